package com.dorronex.sweetlover.biz.intf;

import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.model.OwnerInfo;

/**
 * Methods here without the public modifier are still public, as every interface method is.
 */
public interface IOwner {
	/**
	 * 获取用户名密码登录
	 * 
	 * @param userName
	 * @param passWord
	 */
	public ReturnObj<OwnerInfo> login(String userName, String passWord)
			throws Exception;

	/**
	 * 获取游客登陆帐户。由业务服务器生成的游客id，创建游客帐户
	 * 
	 * @param imei
	 */
	ReturnObj<OwnerInfo> visitorLogin(String imei) throws Exception;

	/**
	 * 第三方QQ登陆
	 */
	ReturnObj<OwnerInfo> loginAsQQ(String token) throws Exception;

	/**
	 * 将游客转正为正式用户,或版本间迁移
	 * 
	 * @return 新的对象包含新的userId
	 */
	ReturnObj<OwnerInfo> register(String mobile, String password, String token,
			String loc) throws Exception;

	/**
	 * 获取验证码请求
	 * 
	 * @param mobileNumber
	 * @param isLongDate
	 * @return 调用验证码 明文
	 * @throws Exception
	 */
	ReturnObj<String> getAuthenCode(String mobileNumber, Boolean isLongDate)
			throws Exception;

	/**
	 * 重置密码
	 * 
	 * @param mobileNumber
	 * @param passWord
	 * @param token
	 * @throws Exception
	 */
	ReturnObj<OwnerInfo> resetPwd(String mobileNumber, String passWord,
			String token) throws Exception;

	/**
	 * 将一个用户手机号绑定成新手机号，并设置密码。
	 */
	ReturnObj<Integer> saveUserMobile(String mobile, String pwd, String token)
			throws Exception;

	/**
	 * 将从服务器获取到的用户信息保存到本地，并同步外键信息
	 * 
	 * @param user
	 * @throws Exception
	 */
	ReturnObj<Integer> saveCurrentUser(OwnerInfo user) throws Exception;

	/**
	 * 清空本地的帐户信息
	 */
	OwnerInfo clearUserInfo();

	/**
	 * Declares Exception like the other server calls; getCurrentUserFromCache below reads the
	 * local copy.
	 */
	ReturnObj<OwnerInfo> refreshUserStatusWithServer() throws Exception;

	/**
	 * 获取当前用户信息的缓存
	 * 
	 * @return 用户信息缓存
	 */
	OwnerInfo getCurrentUserFromCache();

	/**
	 * 兑换密币
	 */
	public ReturnObj<Integer> ExchangeSweetBean() throws Exception;

	/**
	 * 将ownerPreference写入本地存储
	 */
	void persistOwnerPreferenceCahce();
	
	/**
	 * 保存用户信息
	 */
	void persistUserInfo();
	
	/**
	 * 保存UserAuth数值
	 */
	void persistUserAuth();

	/***
	 * 更新服务器端持有的ownerPreference
	 */
	ReturnObj<Integer> persistOwnerPreference() throws Exception;

	/**
	 * These accessors declare no checked exception, unlike persistOwnerPreference above, which
	 * updates the server.
	 */
	public OwnerPreference getCurrentPreference();
	
	public UserAuth getCurrentAuth();

	public String getToken();

}

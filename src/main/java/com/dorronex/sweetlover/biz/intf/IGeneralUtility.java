/*
 * Declares general client utilities. It covers fetching service tokens, checking for updates (the
 * result is an Android Intent), refreshing push and owner tokens, syncing config, uploading usage
 * records and media, and reading an int "dist" state. Callers learn of changes to that state
 * through registered DistListener callbacks.
 */
package com.dorronex.sweetlover.biz.intf;

import android.content.Intent;

import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.UploadAudio;
import com.dorronex.sweetlover.biz.intf.constructs.UploadImage;

import java.util.Map;

/**
 * include some general utility
 * 
 */
public interface IGeneralUtility {
	/**
	 * 获取融云聊天的token
	 * @throws Exception
	 */
	public ReturnObj<String> getRongToken() throws Exception;
	
	/**
	 * 获取腾讯云通行证的token
	 * @throws Exception
	 */
	public ReturnObj<String> getTencentToken() throws Exception;
	
	/**
	 * 检查程序更新
	 * @throws Exception
	 */
	public ReturnObj<Intent> checkUpdate() throws Exception;
	
	/**
	 * 刷新推送token
	 * @throws Exception
	 */
	public ReturnObj<Integer> refreshPushToken() throws Exception;
	
	/**
	 * 刷新用户token
	 * @throws Exception
	 */
	public ReturnObj<Integer> refreshOwnerToken() throws Exception;
	
	/**
	 * 同步配置内容
	 * @throws Exception
	 */
	public ReturnObj<Integer> syncConfig(Boolean onlyPaidCustom) throws Exception;
	
	/**
	 * 上传上报
	 * @param recs
	 */
	public void uploadUsage(Map<String, String> recs);
	/**
	 * 更新聊天使用数据
	 */
	public void increaseChatUsage(int peerId, int duration, int chatType, int chatCount, int payCount, int riskCount);
	
	/**
	 * 获取当前状态
	 */
	public int getCurrentDistState();
	
	/**
	 * 注册状态变化监听
	 */
	public void registerDistChangeListener(DistListener l);
	
	/**
	 * Removes a listener added through registerDistChangeListener; the same instance must be
	 * passed to remove it.
	 */
	public void unregisterDistChangeListener(DistListener l);
	
	/**
	 * Callback interface for state changes; DistChanged receives the new int state, the same kind
	 * of value getCurrentDistState returns.
	 */
	public static interface DistListener {
		public void DistChanged(int status);
	}

	/**
	 * 上传语音文件
	 * @param audio
	 */
	public ReturnObj<String> uploadAudio(UploadAudio audio) throws Exception;

	/**
	 * Image counterpart of uploadAudio; both return a String result inside ReturnObj and may
	 * throw.
	 */
	public ReturnObj<String> uploadPic(UploadImage upImage) throws Exception;
}

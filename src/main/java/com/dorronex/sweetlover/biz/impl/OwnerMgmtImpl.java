/*
 * Holds the signed-in account for the rest of the client. Each sign-in path (mobile password,
 * visitor device id, QQ token exchange, registration, password reset) runs one transaction and, on
 * status 0, hands the reply to startSession, which rewrites the stored owner and auth rows and
 * merges the preference. The three fields cache those rows: the getCurrent methods load them from
 * the database when null, so they work after a restart, and clearUserInfo empties the fields along
 * with the owner and auth tables. getToken reads the cached auth and is what the other
 * transactions here send; it is null until a session exists.
 */
package com.dorronex.sweetlover.biz.impl;

import android.content.Context;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.generated.ChangeTokenTx;
import com.dorronex.sweetlover.proto.generated.ChangeUserPrefTx;
import com.dorronex.sweetlover.proto.generated.ExchangeSweetBeanTx;
import com.dorronex.sweetlover.proto.generated.GetUserInfoTx;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.generated.PwdResetGetActivationTx;
import com.dorronex.sweetlover.proto.generated.PwdResetVerifyResetTx;
import com.dorronex.sweetlover.proto.generated.RegisterActivationTx;
import com.dorronex.sweetlover.proto.generated.RegisterVerifySaveTx;
import com.dorronex.sweetlover.proto.generated.SignupLoginTx;
import com.dorronex.sweetlover.proto.generated.UpdateMobileWithCodeTx;
import com.dorronex.sweetlover.proto.generated.UpdateUserInfoTx;
import com.dorronex.sweetlover.proto.generated.VisitorLoginTx;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;

/**
 * The owner's session. The owner, its token and its preference live in the local database (one
 * OwnerInfo row, the UserAuth and OwnerPreference rows keyed by its id) and are read back from
 * there after a restart.
 */
public class OwnerMgmtImpl implements IOwner {
	/**
	 * Stored as UserAuth.loginType; LOGIN_QQ is also the type sent with the QQ token exchange.
	 * Mobile covers password login, registration and reset, with the mobile number as passport.
	 */
	public static final int LOGIN_MOBILE = 0;
	public static final int LOGIN_QQ = 1;
	public static final int LOGIN_VISITOR = 2;

	/**
	 * In-memory copies of the stored rows, filled lazily by the getCurrent methods or set by
	 * startSession. Every access goes through synchronized methods or blocks on this object.
	 */
	private OwnerInfo owner;
	private UserAuth auth;
	private OwnerPreference pref;

	private Context ctx() {
		return TmlrApplication.getAppContext();
	}

	/**
	 * Keeps a signed-in account: the owner replaces any earlier one, in memory and on disk.
	 */
	private synchronized OwnerInfo startSession(Protocol.User u, String token,
			Protocol.UserPreference up, int loginType, String passport) {
		// The reply's user becomes the new owner. When it differs from the account in memory, the
		// persistence manager is given the context again before any row is rewritten.
		OwnerInfo o = OwnerInfo.deriveFrom(ProtoConverter.getFriendItemFromUser(u));
		Context ctx = ctx();
		if (owner != null && !owner.getId().equals(o.getId())) {
			TmlrFacade.getInstance().getPersist().setContext(ctx);
		}
		// The owner and auth tables are emptied so only one row of each remains. Preference rows
		// are not emptied, so an account signing in again finds its stored preference.
		DBUtil4SweetLoverBasic.truncateOwnerInfo(ctx);
		DBUtil4SweetLoverBasic.truncateUserAuth(ctx);
		DBUtil4SweetLoverBasic.saveORupdate(ctx, o);

		UserAuth a = new UserAuth();
		a.setId(o.getId());
		a.setToken(token);
		a.setLoginType(loginType);
		a.setPassport(passport);
		DBUtil4SweetLoverBasic.saveORupdate(ctx, a);

		// An existing preference is reused, or a default is made. Values from the reply are then
		// laid over it, and the result is saved.
		OwnerPreference p = DBUtil4SweetLoverBasic.getOwnerPreferenceById(ctx, o.getId());
		if (p == null) {
			p = newPreference(o.getId());
		}
		if (up != null) {
			ProtoConverter.populateOwnerPreference(p, up);
		}
		DBUtil4SweetLoverBasic.saveORupdate(ctx, p);

		// The fields are set last, after every row is written, all under the object lock.
		owner = o;
		auth = a;
		pref = p;
		return o;
	}

	private OwnerPreference newPreference(Long id) {
		OwnerPreference p = new OwnerPreference();
		p.setId(id);
		// This default is not saved here; callers decide when it is written.
		p.setRandomChatAvailable(0);
		p.setRecvMsgTs(0L);
		return p;
	}

	@Override
	public ReturnObj<OwnerInfo> login(String userName, String passWord) throws Exception {
		SignupLoginTx tx = new SignupLoginTx();
		// The two trailing arguments are sent as null, and the user name is kept as the passport.
		ReturnObj<Protocol.SignupLogin.S2C> ret = tx.transact(userName, passWord, null, null);
		ReturnObj<OwnerInfo> result = new ReturnObj<OwnerInfo>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = startSession(ret.actual.user, ret.actual.token,
					ret.actual.preference, LOGIN_MOBILE, userName);
		}
		return result;
	}

	@Override
	public ReturnObj<OwnerInfo> visitorLogin(String imei) throws Exception {
		VisitorLoginTx tx = new VisitorLoginTx();
		ReturnObj<Protocol.VisitorLogin.S2C> ret = tx.transact(imei);
		ReturnObj<OwnerInfo> result = new ReturnObj<OwnerInfo>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = startSession(ret.actual.user, ret.actual.token,
					ret.actual.preference, LOGIN_VISITOR, imei);
		}
		return result;
	}

	/**
	 * The QQ token is exchanged for a session. Status 1 marks an account created by this login.
	 */
	@Override
	public ReturnObj<OwnerInfo> loginAsQQ(String token) throws Exception {
		ChangeTokenTx tx = new ChangeTokenTx();
		ReturnObj<Protocol.ChangeToken.S2C> ret = tx.transact(LOGIN_QQ, token, null, null);
		ReturnObj<OwnerInfo> result = new ReturnObj<OwnerInfo>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = startSession(ret.actual.user, ret.actual.token,
					ret.actual.preference, LOGIN_QQ, null);
			// A new account still gets a session; only the returned status changes to 1, so
			// callers must treat 1 as success as well as 0.
			if (ret.actual.isNew != null && ret.actual.isNew == 1) {
				result.status = 1;
			}
		}
		return result;
	}

	/**
	 * Arguments as the callers pass them: mobile, session id of the code request, code,
	 * password. A new account has no profile yet, so success is status 1.
	 */
	@Override
	public ReturnObj<OwnerInfo> register(String mobile, String sessionId, String aCode,
			String passwd) throws Exception {
		RegisterVerifySaveTx tx = new RegisterVerifySaveTx();
		tx.setRepeatable(false);
		ReturnObj<Protocol.RegisterVerifySave.S2C> ret = tx.transact(sessionId, mobile, aCode, passwd);
		ReturnObj<OwnerInfo> result = new ReturnObj<OwnerInfo>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = startSession(ret.actual.user, ret.actual.token,
					ret.actual.preference, LOGIN_MOBILE, mobile);
			// Set after the session is stored, so a successful registration always reports 1,
			// never 0.
			result.status = 1;
		}
		return result;
	}

	/**
	 * Asks for an SMS code, for a new account or (notReset false) for a password reset. The
	 * answer is the session id the code is checked against.
	 */
	@Override
	public ReturnObj<String> getAuthenCode(String mobileNumber, Boolean notReset) throws Exception {
		ReturnObj<String> result = new ReturnObj<String>();
		// Both branches read the session id from the same reply field; only the request sent
		// differs.
		if (notReset) {
			ReturnObj<Protocol.RegisterActivation.S2C> ret = new RegisterActivationTx()
					.transact(mobileNumber);
			result.status = ret.status;
			if (result.status == 0) {
				result.actual = ret.actual.lpsUtgt;
			}
		} else {
			ReturnObj<Protocol.PwdResetGetActivation.S2C> ret = new PwdResetGetActivationTx()
					.transact(mobileNumber);
			result.status = ret.status;
			if (result.status == 0) {
				result.actual = ret.actual.lpsUtgt;
			}
		}
		return result;
	}

	/**
	 * Arguments as the callers pass them: mobile, code, new password. The reset signs in.
	 */
	@Override
	public ReturnObj<OwnerInfo> resetPwd(String mobileNumber, String aCode, String passWord)
			throws Exception {
		PwdResetVerifyResetTx tx = new PwdResetVerifyResetTx();
		tx.setRepeatable(false);
		ReturnObj<Protocol.PwdResetVerifyReset.S2C> ret = tx.transact(mobileNumber, aCode, passWord);
		ReturnObj<OwnerInfo> result = new ReturnObj<OwnerInfo>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = startSession(ret.actual.user, ret.actual.token,
					ret.actual.preference, LOGIN_MOBILE, mobileNumber);
		}
		return result;
	}

	/**
	 * Arguments as the callers pass them: mobile, code, session id of the code request.
	 */
	@Override
	public ReturnObj<Integer> saveUserMobile(String mobile, String aCode, String sessionId)
			throws Exception {
		UpdateMobileWithCodeTx tx = new UpdateMobileWithCodeTx();
		ReturnObj<Protocol.UpdateMobileWithCode.S2C> ret = tx.transact(getToken(), mobile, aCode,
				sessionId);
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		if (result.status == 0) {
			// Expects a signed-in owner. The new number is written to the owner row, and the auth
			// row switches to mobile login with the number as passport.
			OwnerInfo o = getCurrentUserFromCache();
			o.setPhoneNo(mobile);
			persistUserInfo();
			UserAuth a = getCurrentAuth();
			a.setLoginType(LOGIN_MOBILE);
			a.setPassport(mobile);
			persistUserAuth();
			result.actual = 0;
		}
		return result;
	}

	@Override
	public ReturnObj<Integer> saveCurrentUser(OwnerInfo user) throws Exception {
		UpdateUserInfoTx tx = new UpdateUserInfoTx();
		ReturnObj<Protocol.UpdateUserInfo.S2C> ret = tx.transact(
				ProtoConverter.getUserFromFriendItem(user), getToken());
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		if (result.status == 0) {
			// When the reply carries the user, its values are merged into the object passed in;
			// that object then becomes the cached owner and is saved.
			if (ret.actual.user != null) {
				ProtoConverter.populateFriendItem(user, ret.actual.user);
			}
			synchronized (this) {
				owner = user;
			}
			persistUserInfo();
			result.actual = 0;
		}
		return result;
	}

	@Override
	public synchronized OwnerInfo clearUserInfo() {
		// Returns the account just signed out, loaded from disk if not yet cached. Preference rows
		// stay, while the owner and auth tables and all three fields are cleared, and the
		// persistence manager gets the context again.
		OwnerInfo o = getCurrentUserFromCache();
		Context ctx = ctx();
		DBUtil4SweetLoverBasic.truncateOwnerInfo(ctx);
		DBUtil4SweetLoverBasic.truncateUserAuth(ctx);
		owner = null;
		auth = null;
		pref = null;
		TmlrFacade.getInstance().getPersist().setContext(ctx);
		return o;
	}

	@Override
	public ReturnObj<OwnerInfo> refreshUserStatusWithServer() throws Exception {
		OwnerInfo o = getCurrentUserFromCache();
		GetUserInfoTx tx = new GetUserInfoTx();
		// The id comes from the cached owner, so a session must exist. The answer replaces the
		// owner object whole rather than merging into it.
		ReturnObj<Protocol.GetUserInfo.S2C> ret = tx.transact(getToken(), o.getId());
		ReturnObj<OwnerInfo> result = new ReturnObj<OwnerInfo>();
		result.status = ret.status;
		if (result.status == 0) {
			FriendItem f = ProtoConverter.getFriendItemFromUser(ret.actual.user);
			OwnerInfo n = OwnerInfo.deriveFrom(f);
			synchronized (this) {
				owner = n;
			}
			persistUserInfo();
			result.actual = n;
		}
		return result;
	}

	@Override
	public synchronized OwnerInfo getCurrentUserFromCache() {
		if (owner == null) {
			owner = DBUtil4SweetLoverBasic.queryOwnerInfoUniqueResult(ctx(), null);
		}
		return owner;
	}

	@Override
	public ReturnObj<Integer> ExchangeSweetBean() throws Exception {
		ExchangeSweetBeanTx tx = new ExchangeSweetBeanTx();
		tx.setRepeatable(false);
		ReturnObj<Protocol.ExchangeSweetBean.S2C> ret = tx.transact(getToken());
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		// Only the status is returned; no local state changes.
		return result;
	}

	@Override
	public void persistOwnerPreferenceCahce() {
		// Writes the in-memory preference as it stands; with no owner there is no preference, and
		// nothing is written.
		OwnerPreference p = getCurrentPreference();
		if (p != null) {
			DBUtil4SweetLoverBasic.saveORupdate(ctx(), p);
		}
	}

	@Override
	public void persistUserInfo() {
		OwnerInfo o = getCurrentUserFromCache();
		if (o != null) {
			DBUtil4SweetLoverBasic.saveORupdate(ctx(), o);
		}
	}

	@Override
	public void persistUserAuth() {
		UserAuth a = getCurrentAuth();
		if (a != null) {
			DBUtil4SweetLoverBasic.saveORupdate(ctx(), a);
		}
	}

	/**
	 * Sends the preference to the server, then keeps it locally.
	 */
	@Override
	public ReturnObj<Integer> persistOwnerPreference() throws Exception {
		OwnerPreference p = getCurrentPreference();
		ChangeUserPrefTx tx = new ChangeUserPrefTx();
		ReturnObj<Protocol.ChangeUserPref.S2C> ret = tx.transact(getToken(),
				ProtoConverter.getUserPreferenceFromOwnerPreference(p));
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		// The local copy is written whatever status the server gave.
		persistOwnerPreferenceCahce();
		return result;
	}

	@Override
	public synchronized OwnerPreference getCurrentPreference() {
		// Loaded on first use for the cached owner. With no stored row, a default is built and
		// kept in memory until a persist call writes it; this stays null while no owner exists.
		if (pref == null) {
			OwnerInfo o = getCurrentUserFromCache();
			if (o != null) {
				pref = DBUtil4SweetLoverBasic.getOwnerPreferenceById(ctx(), o.getId());
				if (pref == null) {
					pref = newPreference(o.getId());
				}
			}
		}
		return pref;
	}

	@Override
	public synchronized UserAuth getCurrentAuth() {
		// Unlike the preference, no default is made: without a stored auth row this stays null,
		// and getToken returns null.
		if (auth == null) {
			OwnerInfo o = getCurrentUserFromCache();
			if (o != null) {
				auth = DBUtil4SweetLoverBasic.getUserAuthById(ctx(), o.getId());
			}
		}
		return auth;
	}

	@Override
	public String getToken() {
		UserAuth a = getCurrentAuth();
		return a == null ? null : a.getToken();
	}

}

/*
 * Wraps assorted server requests, each returning a ReturnObj with the server's status: IM tokens,
 * update checks, push registration, owner-token renewal, usage reports and file uploads. Tokens
 * the server issues for the owner are written into the cached UserAuth and saved through the
 * owner, which setOwner must supply before any call. Uploads do not use transaction classes:
 * upload posts one file to an HTTP endpoint looked up by key, and uploadAudio and uploadPic parse
 * the returned body as a protocol answer. Changes to the dist-change listener list are made under
 * the list's own lock.
 */
package com.dorronex.sweetlover.biz.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.IGeneralUtility;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.UploadAudio;
import com.dorronex.sweetlover.biz.intf.constructs.UploadImage;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.generated.ChangeTokenTx;
import com.dorronex.sweetlover.proto.generated.CheckUpdateTx;
import com.dorronex.sweetlover.proto.generated.ReportUsageDataTx;
import com.dorronex.sweetlover.proto.generated.RongTokenTx;
import com.dorronex.sweetlover.proto.generated.TencentIMTokenTx;
import com.dorronex.sweetlover.proto.generated.UpdatePushTokenTx;
import com.dorronex.sweetlover.uploadfile.FileInfo;
import com.dorronex.sweetlover.uploadfile.HttpPostFile;
import com.dorronex.sweetlover.uploadfile.ITaskListener;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.LogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

/**
 * Tokens for the IM and push services, update checks, usage reports and file uploads.
 */
public class UtilityImpl implements IGeneralUtility {
	/**
	 * The push-token kind sent along with the push registration id.
	 */
	private static final int PUSH_TOKEN_JPUSH = 1;
	/**
	 * The token kind sent to ChangeTokenTx when renewing the owner's own token.
	 */
	private static final int TOKEN_OWNER = 0;

	private IOwner owner;
	private int distState;
	/**
	 * Listeners without duplicates; every change to the list is made under its own lock.
	 */
	private final ArrayList<DistListener> distListeners = new ArrayList<DistListener>();

	public void setOwner(IOwner owner) {
		this.owner = owner;
	}

	private Context ctx() {
		return TmlrApplication.getAppContext();
	}

	@Override
	public ReturnObj<String> getRongToken() throws Exception {
		RongTokenTx tx = new RongTokenTx();
		ReturnObj<Protocol.RongToken.S2C> ret = tx.transact(owner.getToken(), 0);
		ReturnObj<String> result = new ReturnObj<String>();
		result.status = ret.status;
		if (result.status == 0) {
			// The IM token is cached in the auth, which lets RongIMImpl.connect reuse it instead
			// of requesting a new one.
			result.actual = ret.actual.rongToken;
			UserAuth auth = owner.getCurrentAuth();
			if (auth != null) {
				auth.setImToken(result.actual);
				owner.persistUserAuth();
			}
		}
		return result;
	}

	@Override
	public ReturnObj<String> getTencentToken() throws Exception {
		TencentIMTokenTx tx = new TencentIMTokenTx();
		ReturnObj<Protocol.TencentIMToken.S2C> ret = tx.transact(owner.getToken(), 0);
		ReturnObj<String> result = new ReturnObj<String>();
		result.status = ret.status;
		if (result.status == 0) {
			// Unlike getRongToken, this token is only returned and is never stored.
			result.actual = ret.actual.imToken;
		}
		return result;
	}

	/**
	 * An Intent opening the download when the server offers a newer version; null actual when
	 * this one is the newest.
	 */
	@Override
	public ReturnObj<Intent> checkUpdate() throws Exception {
		Context ctx = ctx();
		// The installed versionName is sent so the server can answer for this build.
		String version = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
		OwnerInfo o = owner.getCurrentUserFromCache();
		CheckUpdateTx tx = new CheckUpdateTx();
		ReturnObj<Protocol.CheckUpdate.S2C> ret = tx.transact(version,
				CommonUtils.getMetaAsString("channelId"), null, null, 0,
				o == null ? null : String.valueOf(o.getId()), 0, null);
		ReturnObj<Intent> result = new ReturnObj<Intent>();
		result.status = ret.status;
		// An empty or missing url leaves actual null even when the status is 0; a null actual is
		// how "no update" is reported.
		if (result.status == 0 && !TextUtils.isEmpty(ret.actual.url)) {
			result.actual = new Intent(Intent.ACTION_VIEW, Uri.parse(ret.actual.url));
		}
		return result;
	}

	@Override
	public ReturnObj<Integer> refreshPushToken() throws Exception {
		UpdatePushTokenTx tx = new UpdatePushTokenTx();
		ReturnObj<Protocol.UpdatePushToken.S2C> ret = tx.transact(owner.getToken(),
				JPushInterface.getRegistrationID(ctx()), PUSH_TOKEN_JPUSH);
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		return result;
	}

	/**
	 * Trades the owner's token for a new one, which is kept.
	 */
	@Override
	public ReturnObj<Integer> refreshOwnerToken() throws Exception {
		UserAuth auth = owner.getCurrentAuth();
		ChangeTokenTx tx = new ChangeTokenTx();
		// The current token is sent with the auth's id, or with a null id when no auth is cached.
		ReturnObj<Protocol.ChangeToken.S2C> ret = tx.transact(TOKEN_OWNER, owner.getToken(), null,
				auth == null ? null : auth.getId());
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		// The new token replaces the old one only when all three conditions hold, so a failed
		// renewal leaves the old token in place.
		if (result.status == 0 && auth != null && ret.actual.token != null) {
			auth.setToken(ret.actual.token);
			owner.persistUserAuth();
		}
		return result;
	}

	@Override
	public ReturnObj<Integer> syncConfig(Boolean onlyPaidCustom) throws Exception {
		// ConfigManager does the sync; the returned ReturnObj is a fresh one and carries no result
		// from that sync.
		ConfigManager.getInstance().syncConfigWithServer();
		return new ReturnObj<Integer>();
	}

	@Override
	public void uploadUsage(Map<String, String> recs) {
		// The array is sized from recs, which must not be null, and i walks it alongside the
		// iterator, so each map entry becomes one key/value record.
		Protocol.ReportUsageData.C2S.UData[] data = new Protocol.ReportUsageData.C2S.UData[recs.size()];
		int i = 0;
		for (Iterator<Map.Entry<String, String>> iter = recs.entrySet().iterator(); iter.hasNext(); i++) {
			Map.Entry<String, String> e = iter.next();
			data[i] = new Protocol.ReportUsageData.C2S.UData();
			data[i].key = e.getKey();
			data[i].value = e.getValue();
		}
		// A failed send is logged, not thrown; the caller sees no error.
		try {
			new ReportUsageDataTx().transact(owner.getToken(), data);
		} catch (Exception e) {
			LogHelper.logException(e);
		}
	}

	@Override
	public void increaseChatUsage(int peerId, int duration, int chatType, int chatCount,
			int payCount, int riskCount) {
		HashMap<String, String> r = new HashMap<String, String>();
		// Every counter is sent as a string under a fixed key, with all six going in one usage
		// report per call.
		r.put("peerId", String.valueOf(peerId));
		r.put("duration", String.valueOf(duration));
		r.put("chatType", String.valueOf(chatType));
		r.put("chatCount", String.valueOf(chatCount));
		r.put("payCount", String.valueOf(payCount));
		r.put("riskCount", String.valueOf(riskCount));
		uploadUsage(r);
	}

	@Override
	public int getCurrentDistState() {
		return distState;
	}

	@Override
	public void registerDistChangeListener(DistListener l) {
		synchronized (distListeners) {
			// A listener that is already registered is not added a second time.
			if (!distListeners.contains(l)) {
				distListeners.add(l);
			}
		}
	}

	@Override
	public void unregisterDistChangeListener(DistListener l) {
		synchronized (distListeners) {
			distListeners.remove(l);
		}
	}

	/**
	 * Posts one file as the upload endpoints take it and returns the body of the answer.
	 */
	private byte[] upload(String key, String localPath, String part, String type) throws Exception {
		List<FileInfo> files = new ArrayList<FileInfo>();
		FileInfo fi = new FileInfo();
		fi.setLocalPath(localPath);
		fi.setType(part);
		files.add(fi);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("token", owner.getToken());
		params.put("type", type);
		// A one-element array lets the anonymous listener hand the body back. Only a 200 response
		// fills it, so any other response leaves null.
		final byte[][] body = new byte[1][];
		// The URL comes from CommonUtils.getHttpApi(key), and body[0] is read as soon as doFile
		// returns.
		new HttpPostFile().doFile(CommonUtils.getHttpApi(key), files, params, new ITaskListener() {
			@Override
			public void onProgressChanged(long totalLength, long currentLength) {
			}

			@Override
			public void OnTaskFinished(int action, int responseCode, Object response) {
				if (responseCode == 200) {
					body[0] = (byte[]) response;
				}
			}
		}, false);
		return body[0];
	}

	@Override
	public ReturnObj<String> uploadAudio(UploadAudio audio) throws Exception {
		ReturnObj<String> result = new ReturnObj<String>();
		// Audio is posted under the audio part name with type "-1".
		byte[] body = upload("POST_AUDIO_UPLOAD", audio.localPath, HttpPostFile.AUDIO_NAME, "-1");
		// 3000 stays as the status when no body came back; a parsed answer replaces it with 0 or
		// with the server's error code.
		result.status = 3000;
		if (body != null) {
			Protocol.UploadAudio.S2C ret = Protocol.UploadAudio.S2C.parseFrom(body);
			if (ret.error == null) {
				result.status = 0;
				result.actual = ret.audioUrl;
			} else {
				result.status = ret.error.errorCode;
			}
		}
		return result;
	}

	@Override
	public ReturnObj<String> uploadPic(UploadImage upImage) throws Exception {
		ReturnObj<String> result = new ReturnObj<String>();
		// Pictures are posted to the picture-wall endpoint under the image part name with type
		// "3".
		byte[] body = upload("POST_PICWALL_UPLOAD", upImage.localPath, HttpPostFile.IMAGE_NAME, "3");
		result.status = 3000;
		if (body != null) {
			Protocol.UploadPicture.S2C ret = Protocol.UploadPicture.S2C.parseFrom(body);
			if (ret.error == null) {
				result.status = 0;
				result.actual = ret.picUrl;
			} else {
				result.status = ret.error.errorCode;
			}
		}
		return result;
	}
}

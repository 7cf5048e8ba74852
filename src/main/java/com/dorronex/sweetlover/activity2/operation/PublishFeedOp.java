/*
 * Publishes a feed, first uploading its picture or audio when the feed type calls for one.
 * heavyWork compresses and uploads the media with this object as the upload listener, so
 * OnTaskFinished writes the returned URL onto the feed that heavyWork then checks and publishes.
 * postExecOnUI closes the loading dialog and updates the publish button. On success it finishes
 * the page and returns the feed to the caller when the owner is a provider.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.tx.PublishFeedTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IFeed;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.uploadfile.FileInfo;
import com.dorronex.sweetlover.uploadfile.HttpPostFile;
import com.dorronex.sweetlover.uploadfile.ITaskListener;
import com.dorronex.sweetlover.utils.AccountPicCloud;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PublishFeedOp extends AbstractOp<BaseActivity> implements ITaskListener{
	private PublishFeedTx tx;
	private ReturnObj<String> result;

	public PublishFeedOp(BaseActivity activity, PublishFeedTx tx) {
		super(activity);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		// Only type 2 with a picture path, type 8 with an audio path and type 1 with text content
		// reach publishFeed. Every other case falls to the last branch with status 3000; for
		// example, type 2 without a picture path fails the first two tests and, not being 1, ends
		// there.
		if(tx.feed.getType().intValue() == 2 && !TextUtils.isEmpty(tx.picAddr)) {
			//压缩并返回本地新路径
			ImageManager.compress(tx.picAddr, AccountPicCloud.getUserLogoDestFilePath(),
 					AccountPicCloud.MAX_WIDTH, AccountPicCloud.MAX_HEIGHT,  
 					AccountPicCloud.MAX_OUTPUT_SIZE,
					AccountPicCloud.COMPRESS_FORMAT, 75);
			// The compressed copy at the user-logo destination path is what gets uploaded, not the
			// original picAddr.
			List<FileInfo> fileInfos = new ArrayList<FileInfo>();
			FileInfo fileInfo = new FileInfo();
			//上传新文件
			fileInfo.setLocalPath(AccountPicCloud.getUserLogoDestFilePath());
			fileInfo.setType(HttpPostFile.IMAGE_NAME);
			HashMap<String, String> stringParams = new HashMap<String, String>();
			stringParams.put("token", CommonUtils.getToken());
			stringParams.put("type", "3");
			fileInfos.add(fileInfo);

			// An empty configured endpoint falls back to a fixed upload address.
			String urlStr = CommonUtils.getHttpApi("POST_PICWALL_UPLOAD");
			if(TextUtils.isEmpty(urlStr)) {
				urlStr = "http://app.service.example/1.0/pic/UploadPicture";
			}

			HttpPostFile httpPost = new HttpPostFile();
			httpPost.doFile(urlStr, fileInfos, stringParams, this, false);

			// If the feed still has no picture URL when doFile returns, status 3000 is set and
			// publishFeed is not called; the audio branch does the same with the audio URL.
			if(tx.feed.getFirstPicUrl() == null){
				result = new ReturnObj<String>();
				result.status = 3000;
				return;
			}
		} else if(tx.feed.getType().intValue() == 8 && !TextUtils.isEmpty(tx.audioLocalAddr)) {
			List<FileInfo> fileInfos = new ArrayList<FileInfo>();
			FileInfo fileInfo = new FileInfo();
			//上传新文件
			fileInfo.setLocalPath(tx.audioLocalAddr);
			fileInfo.setType(HttpPostFile.AUDIO_NAME);
			HashMap<String, String> stringParams = new HashMap<String, String>();
			stringParams.put("token", CommonUtils.getToken());
			// Audio uploads send type -1, where picture uploads send 3.
			stringParams.put("type", "-1");
			fileInfos.add(fileInfo);

			String urlStr = CommonUtils.getHttpApi("POST_AUDIO_UPLOAD");
			if(TextUtils.isEmpty(urlStr)) {
				urlStr = "http://app.service.example/1.0/audio/UploadAudio";
			}

			HttpPostFile httpPost = new HttpPostFile();
			httpPost.doFile(urlStr, fileInfos, stringParams, this, false);

			if(tx.feed.getAudioUrl() == null){
				result = new ReturnObj<String>();
				result.status = 3000;
				return;
			}
		} else if(tx.feed.getType().intValue() != 1 || TextUtils.isEmpty(tx.feed.getContent())) {
			// only text feeds with content may be published without an upload
			result = new ReturnObj<String>();
			result.status = 3000;
			return;
		}
		IFeed ifeed = TmlrFacade.getInstance().getFeed();
		result = ifeed.publishFeed(tx.feed);
		// On success the owner becomes the feed's author and rdTMPubFeed is called on the
		// biz-intel service.
		if(result.status == 0){
			tx.feed.setAuthor(CommonUtils.getOwnerInfo());
		    TmlrFacade.getInstance().getBizIntel().rdTMPubFeed();
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// Without an activity no UI step runs; with one, the dialog is dismissed and the button
		// updated for any status.
		BaseActivity activity = this.standHandleErr(result.status);
		if(activity != null){
			activity.dismissLoadingDialog();
            activity.changePubBtnStatus(result.status);
            if(result.status == 0){
            	tx.feed.setIsSucess(0);
            	//当是天使发动态时，把 feed传回前一页
            	if(CommonUtils.getOwnerInfo().getIsProvider() != null &&
            			CommonUtils.getOwnerInfo().getIsProvider() == 1){
					// Only an owner whose isProvider is 1 puts the feed in a RESULT_OK intent;
					// other owners finish without a result being set here.
					Intent data = null;
					data = new Intent();
					data.putExtra("com.dorronex.sweetlover.activity2.PubFeedActivity.RESULT_FEED_ITEM", tx.feed);
            		activity.setResult(Activity.RESULT_OK, data); 
				}
            	activity.finish();
            }
		}
	}

	@Override
	public void OnTaskFinished(int nMsgId, int nResultCode, Object responseParam) throws Exception {
		// The response bytes are parsed by calling the protocol class's static parseFrom(byte[])
		// through reflection; a non-null message without an error counts as success.
		if(tx.feed.getType().intValue() == 2) {
			Class<?> clazz = Class.forName(Protocol.UploadPicture.S2C.class.getName());
			java.lang.reflect.Method method = clazz.getMethod(
					"parseFrom", byte[].class);
			Object result = method.invoke(null, responseParam);
			Protocol.UploadPicture.S2C picInfo = (Protocol.UploadPicture.S2C)result;
			if(picInfo != null && picInfo.error == null){
				tx.feed.setFirstPicUrl(picInfo.picUrl);
			} else{
				BaseActivity activity = activity();
				if(activity != null){
					activity.showInfo(TmlrApplication.getAppContext().getString(R.string.pic_wall_upload_failed), 3);
				}
			}
		} else if(tx.feed.getType().intValue() == 8){
			Class<?> clazz = Class.forName(Protocol.UploadAudio.S2C.class.getName());
			java.lang.reflect.Method method = clazz.getMethod(
					"parseFrom", byte[].class);
			Object result = method.invoke(null, responseParam);
			Protocol.UploadAudio.S2C audioInfo = (Protocol.UploadAudio.S2C)result;
			if(audioInfo != null && audioInfo.error == null){
				tx.feed.setAudioUrl(audioInfo.audioUrl);
			} else{
				BaseActivity activity = activity();
				if(activity != null){
					// Picture and audio failures both show the picture-wall upload failure text.
					activity.showInfo(TmlrApplication.getAppContext().getString(R.string.pic_wall_upload_failed), 3);
				}
			}
		}
	}

	@Override
	public void onProgressChanged(long nMsgId, long transLength) {
	}

	@Override
	public int isSame(IOperation arg0) {
		return 0;
	}
}

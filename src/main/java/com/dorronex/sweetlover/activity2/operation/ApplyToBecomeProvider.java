/*
 * Runs the provider application as one chain in heavyWork: compress and upload the picture, then
 * upload the voice, then send the application. Each upload reports back through OnTaskFinished,
 * which stores the returned url on the application; the shared uploadingPic flag tells that
 * callback which reply type to parse, so the two uploads have to run one after the other. If an
 * upload leaves its url null, the chain stops with status 3000 and the application is never sent.
 * postExecOnUI closes the loading dialog and passes only status 0 or 1 on to the screen.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.text.TextUtils;

import com.dorronex.sweetlover.activity2.ApplyBecomeLoversActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.DateProviderApplication;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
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

/**
 * Uploads the applicant's picture and voice, then sends the application to become a provider.
 * Status 1 means the owner is a provider now, 0 that the application waits for review.
 */
public class ApplyToBecomeProvider extends AbstractOp<ApplyBecomeLoversActivity> implements ITaskListener {
	private DateProviderApplication application;
	private String picAddr;
	private String audioAddr;
	/**
	 * Set just before each upload call so that OnTaskFinished parses the reply as a picture or an
	 * audio result; if it is set after the call, a picture reply would be parsed as audio.
	 */
	private boolean uploadingPic;
	private ReturnObj<Integer> result;

	public ApplyToBecomeProvider(ApplyBecomeLoversActivity activity, DateProviderApplication app,
			String picAddr, String audioAddr) {
		super(activity);
		this.application = app;
		this.picAddr = picAddr;
		this.audioAddr = audioAddr;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		if (!TextUtils.isEmpty(picAddr)) {
			// The picture is shrunk into a fixed destination file at quality 75. The upload sends
			// that file, not picAddr itself.
			ImageManager.compress(picAddr, AccountPicCloud.getUserLogoDestFilePath(),
					AccountPicCloud.MAX_WIDTH, AccountPicCloud.MAX_HEIGHT,
					AccountPicCloud.MAX_OUTPUT_SIZE,
					AccountPicCloud.COMPRESS_FORMAT, 75);
			uploadingPic = true;
			upload("POST_PICWALL_UPLOAD", AccountPicCloud.getUserLogoDestFilePath(),
					HttpPostFile.IMAGE_NAME, "3");
			// The check reads what OnTaskFinished stored. A reply that is not bytes or that
			// carries an error leaves pic null, which becomes status 3000.
			if (application.getPic() == null) {
				result = new ReturnObj<Integer>();
				result.status = 3000;
				return;
			}
		}
		if (!TextUtils.isEmpty(audioAddr)) {
			uploadingPic = false;
			upload("POST_AUDIO_UPLOAD", audioAddr, HttpPostFile.AUDIO_NAME, "-1");
			if (application.getAudio() == null) {
				result = new ReturnObj<Integer>();
				result.status = 3000;
				return;
			}
		}
		// Reached only when each non-empty path has uploaded with a url. An empty path skips that
		// upload.
		result = TmlrFacade.getInstance().getProvider().apply4becomingProvider(application);
	}

	/**
	 * Builds a one-file post with the token and uploadType ("3" for the picture, "-1" for the
	 * voice, sent as given), with this operation as the listener.
	 */
	private void upload(String api, String path, String type, String uploadType) throws Exception {
		List<FileInfo> fileInfos = new ArrayList<FileInfo>();
		FileInfo fileInfo = new FileInfo();
		fileInfo.setLocalPath(path);
		fileInfo.setType(type);
		fileInfos.add(fileInfo);
		HashMap<String, String> stringParams = new HashMap<String, String>();
		stringParams.put("token", CommonUtils.getToken());
		stringParams.put("type", uploadType);
		new HttpPostFile().doFile(CommonUtils.getHttpApi(api), fileInfos, stringParams, this, false);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		ApplyBecomeLoversActivity a = standHandleErr(result.status);
		if (a != null) {
			a.dismissLoadingDialog();
			// Any other status, such as 3000, only gets standHandleErr's handling and the dialog
			// dismissal.
			if (result.status == 0 || result.status == 1) {
				a.applied(result.status);
			}
		}
	}

	@Override
	public void onProgressChanged(long totalLength, long currentLength) {
	}

	@Override
	public void OnTaskFinished(int nMsgId, int nResultCode, Object responseParam) throws Exception {
		// Anything but a byte array is ignored, so the url stays unset and heavyWork reports 3000.
		if (!(responseParam instanceof byte[])) {
			return;
		}
		if (uploadingPic) {
			Protocol.UploadPicture.S2C picInfo = Protocol.UploadPicture.S2C.parseFrom((byte[]) responseParam);
			if (picInfo != null && picInfo.error == null) {
				application.setPic(picInfo.picUrl);
			}
		} else {
			Protocol.UploadAudio.S2C audioInfo = Protocol.UploadAudio.S2C.parseFrom((byte[]) responseParam);
			if (audioInfo != null && audioInfo.error == null) {
				application.setAudio(audioInfo.audioUrl);
			}
		}
	}
}

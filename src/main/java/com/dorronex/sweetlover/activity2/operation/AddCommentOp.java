/*
 * Publishes a feed comment in the background. For content type 2, heavyWork first uploads the
 * local audio file through HttpPostFile, with this operation as the listener. OnTaskFinished
 * parses the upload reply and, on success, stores the audio URL and a content string on the
 * comment. If the comment still has no image URL once doFile returns, the result is set to status
 * 3000 and nothing is published. Otherwise the comment is published through the facade, and
 * postExecOnUI passes the status to standHandleErr.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.text.TextUtils;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.tx.MakeFeedCommentTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.uploadfile.FileInfo;
import com.dorronex.sweetlover.uploadfile.HttpPostFile;
import com.dorronex.sweetlover.uploadfile.ITaskListener;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddCommentOp extends AbstractOp<BaseActivity> implements ITaskListener {

    /**
     * Set by heavyWork, either from the publish call or as the local 3000 failure. postExecOnUI
     * reads it.
     */
    protected ReturnObj<Long> result;
    private MakeFeedCommentTx tx;

    public AddCommentOp(BaseActivity activity, MakeFeedCommentTx tx) {
        super(activity);
        this.tx = tx;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {

        // Content type 2 takes the audio path: upload first, then publish.
        if(tx.comment.getContentType().intValue() == 2){

            List<FileInfo> fileInfos = new ArrayList<FileInfo>();
            FileInfo fileInfo = new FileInfo();
            fileInfo.setLocalPath(tx.localAddr);
            fileInfo.setType(HttpPostFile.AUDIO_NAME);

            HashMap<String, String> stringParams = new HashMap<String, String>();
            // Form fields sent with the file: the session token and a type of -1.
            stringParams.put("token", CommonUtils.getToken());
            stringParams.put("type", "-1");

            fileInfos.add(fileInfo);

            // The upload URL comes from the configured HTTP API table, and the fixed address is
            // used only when that lookup is empty.
            String url = CommonUtils.getHttpApi("POST_AUDIO_UPLOAD");
            if(TextUtils.isEmpty(url)){
                url = "http://api.example/1.0/audio/UploadAudio";
            }

            HttpPostFile httpPost = new HttpPostFile();
            httpPost.doFile(url, fileInfos, stringParams, this, false);

            // Status 3000 is made up here, not returned by the server. It marks a failed or
            // missing upload, and postExecOnUI hands it to standHandleErr like any other status.
            if(tx.comment.getContentImgUrl() == null){
                result = new ReturnObj<Long>();
                result.status = 3000;
                return;
            }

        }

        // Both text and audio comments are marked with temp 1 before publishing.
        tx.comment.setTemp(1);
        result = TmlrFacade.getInstance().getFeed().publishFeedComment(tx.comment);
        if(result.status == 0){
            // rdTMPubFeedComment 发布留言
            TmlrFacade.getInstance().getBizIntel().rdTMPubFeedComment();
        }

    }

    @Override
    protected void postExecOnUI() throws Exception {


        standHandleErr(result.status);
    }

    @Override
    public void OnTaskFinished(int action, int responseCode, Object response) throws Exception {

        if (tx.comment.getContentType().intValue() == 2) {

            Class cls = Class.forName(Protocol.UploadAudio.S2C.class.getName());
            Method method = cls.getMethod("parseFrom",byte[].class);
            Object result = null;
            result = method.invoke(null,response);

            Protocol.UploadAudio.S2C audioInfo = (Protocol.UploadAudio.S2C) result;
            // A reply without an error field counts as success. Any other reply shows the
            // upload-failed message, and heavyWork then returns status 3000.
            if(audioInfo != null && audioInfo.error == null) {

                tx.comment.setContentImgUrl(audioInfo.audioUrl);
                // For audioUrl u and a time length of 5, the content becomes {url:"u",timelen:5}.
                tx.comment.setContent("{url:\"" + audioInfo.audioUrl + "\",timelen:" + tx.comment.getTimeLen() + "}");

            }else{
                BaseActivity baseActivity = activity();
                if(baseActivity != null){
                    baseActivity.showInfo(TmlrApplication.getAppContext().getString(R.string.pic_wall_upload_failed),3);
                }
            }
        }
    }

    @Override
    public void onProgressChanged(long totalLength, long currentLength) {

    }
}

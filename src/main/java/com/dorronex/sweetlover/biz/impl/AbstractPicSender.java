/*
 * Sends a picture chat message. When the message has no net image URL, the local image is uploaded
 * first. The upload listener parses the reply, stores the returned picture URL on the message, may
 * queue an extra operation for the recipient and then calls the subclass's send. Subclasses
 * implement only send, which runs after a successful upload or directly when a URL already exists.
 */
package com.dorronex.sweetlover.biz.impl;

import android.text.TextUtils;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.operation.SendMsgToFakeUser;
import com.dorronex.sweetlover.biz.intf.IIMAgent;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.uploadfile.FileInfo;
import com.dorronex.sweetlover.uploadfile.HttpPostFile;
import com.dorronex.sweetlover.uploadfile.ITaskListener;
import com.dorronex.sweetlover.uploadfile.UploadTaskManager;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Sends a picture message: a local picture without a net url is uploaded to
 * the server first, then the message is sent.
 */
public abstract class AbstractPicSender {
    private static final String TAG = "AbstractPicSender";

    /**
     * In the upload branch the result stays 0; a failed upload is reported only through
     * sentListener, and only when it is not null.
     */
    public int sendPic(final LeChatInfo ci, final IIMAgent.SentMessageStatusListener sentListener) {
        int result = 0;

        Log.d(TAG, "sendPicture:" + ci);
        if (TextUtils.isEmpty(ci.getImageNetUrl())) {
            List<FileInfo> fileInfos = new ArrayList<FileInfo>();
            FileInfo fileInfo = new FileInfo();
            // Uploads the local image file as an image part, with the session token and a type
            // parameter as form fields.
            fileInfo.setLocalPath(ci.getImageLocalUrl());
            fileInfo.setType(HttpPostFile.IMAGE_NAME);
            HashMap<String, String> stringParams = new HashMap<String, String>();
            stringParams.put("token", CommonUtils.getToken());
            stringParams.put("type", "3");
            fileInfos.add(fileInfo);
            String url = CommonUtils.getHttpApi("POST_PICWALL_UPLOAD");
            UploadTaskManager.getInstance().uploadFile(url, fileInfos, stringParams,
                    new ITaskListener() {
                        @Override
                        public void onProgressChanged(long totalLength, long currentLength) {
                        }

                        @Override
                        public void OnTaskFinished(int action, int responseCode, Object responce) {
                            if (responseCode == 200) {
                                try {
                                    Protocol.UploadPicture.S2C ret = Protocol.UploadPicture.S2C.parseFrom((byte[]) responce);
                                    Log.d(TAG, "sendPicture:" + ci + ", resp:" + ret);
                                    // The picture URL is stored before send runs, so send sees the
                                    // uploaded location.
                                    ci.setImageNetUrl(ret.picUrl);

                                    // fake user
                                    FriendItem f = TmlrFacade.getInstance()
                                            .getIFriends().getFriendInfoFromCache(Long.parseLong(ci.getTo()));
                                    // An uncached friend, a null fake flag or any value other than
                                    // 1 skips the extra operation.
                                    if (f != null && f.getFake() != null && f.getFake() == 1) {
                                        SendMsgToFakeUser send = new SendMsgToFakeUser(TmlrApplication.getAppContext(), ci);
                                        CmdCoordinator.submit(send);
                                    }
                                } catch (InvalidProtocolBufferNanoException e) {
                                    LogHelper.logException(e);
                                    // When the reply cannot be parsed, send is skipped and the
                                    // listener is not notified.
                                    return;
                                }

                                // Runs after any fake-user operation has been submitted.
                                send(ci);
                            } else {
                                Log.d(TAG, "sendPicture:" + ci + ", upload failed:" + responseCode);
                                if(null != sentListener){
                                    // 5: send failed
                                    sentListener.onStatusChanged(ci,
                                            5);
                                }
                            }
                        }
                    }, false);
        } else {
            // A picture that already has a net URL is not uploaded again; send's result becomes
            // the return value.
            result = send(ci);
        }
        return result;
    }

    protected abstract int send(LeChatInfo ci);

}

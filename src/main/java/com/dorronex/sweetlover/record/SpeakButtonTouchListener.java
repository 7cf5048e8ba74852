/*
 * Records a voice clip while a view is held down and hands the file path to a callback if the
 * clip's length is acceptable. ACTION_DOWN notes the start time and posts recorder setup to a
 * background HandlerThread. ACTION_UP posts stop and a duration check to that same thread, and
 * ACTION_CANCEL posts only the stop. Because every recorder task runs in order on that one thread,
 * setup always finishes before the matching stop runs. Toasts are posted back to the view's main
 * looper.
 */
package com.dorronex.sweetlover.record;

import android.app.Dialog;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.LogHelper;

import java.io.File;

public class SpeakButtonTouchListener implements View.OnTouchListener {

    private View parent;
    private Dialog mRecordingDialog;
    private MediaRecorder mMediaRecorder;
    private String absolutePath;
    /**
     * Clips shorter than 2000 ms or longer than 15000 ms are rejected and deleted.
     */
    private static long MIN_INTERVAL_TIME = 2000;
    private static long MAX_INTERVAL_TIME = 15000;
    /**
     * Written on the touch thread at ACTION_DOWN and read on the record thread at ACTION_UP.
     */
    private long startTime;
    private HandlerThread mRecordThread;
    private Handler mRecordHandler;
    private RecordResultCallback callback;

    public SpeakButtonTouchListener(View root, RecordResultCallback callback) {
        this.parent = root;
        this.callback = callback;
        mRecordThread = new HandlerThread("record");
        mRecordThread.start();
        // Tasks on this handler run one at a time in post order, so recorder start, stop and
        // release never overlap.
        mRecordHandler = new Handler(mRecordThread.getLooper());
    }

    /**
     * Both stop() and release() are called only when a recorder exists, so calling this twice is
     * harmless.
     */
    private void stopRecording() {
        try {
            if (mMediaRecorder!=null) {
                // stop() can throw a RuntimeException when the recorder captured no usable data,
                // such as after a failed start; the exception is logged instead.
                mMediaRecorder.stop();
            }
        } catch (Exception e) {
            LogHelper.logException(e);
        } finally {
            // Release and clearing the field happen even if stop failed, so the next ACTION_DOWN
            // always builds a new recorder.
            if (mMediaRecorder!=null) {
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Masking drops the pointer-index bits, so multi-touch variants still match the plain
        // action constants.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                showVoiceRecordPopupWindow(parent);

                startTime = System.currentTimeMillis();
                // Cleared first so that a failed setup leaves no path from an earlier clip to be
                // handed on at ACTION_UP.
                absolutePath = null;
                // 1 means the SD card is available
                if (CommonUtils.getSDCardStatus() == 1) {
                    mRecordHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            String recAudioPath = CommonUtils.getAudioPath();
                            File dir = new File(recAudioPath);
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            try {
                                // The file name is the current time in milliseconds, so each
                                // recording gets a new file.
                                File file = new File(recAudioPath, System.currentTimeMillis() + ".amr");
                                mMediaRecorder = new MediaRecorder();
                                mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                                mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                                mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                                mMediaRecorder.setOutputFile(file.getAbsolutePath());
                                mMediaRecorder.prepare();
                                mMediaRecorder.start();
                                // The path is stored only after start() succeeds, so a null path
                                // means there is no usable file.
                                absolutePath = file.getAbsolutePath();
                            } catch (Exception e) {
                                LogHelper.logException(e);
                            }
                        }
                    });
                } else {
                    showToast("SD不可用");
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                dismissVoiceRecordPopupWindow();
                mRecordHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        stopRecording();
                        // The duration is measured when this task runs, so time spent in
                        // stopRecording counts too: a hold of 1900 ms is rejected as too short,
                        // and a hold of 16000 ms as too long.
                        long intervalTime = System.currentTimeMillis() - startTime;
                        if (intervalTime < MIN_INTERVAL_TIME) {
                            try {
                                showToast("录音失败，录音时间太短！");
                                if (!TextUtils.isEmpty(absolutePath)) {
                                    File file = new File(absolutePath);
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                }
                            } catch (Exception e) {
                                LogHelper.logException(e);
                            }
                            absolutePath = null;
                        }else if(intervalTime > MAX_INTERVAL_TIME){
                            try
                            {
                                showToast("录音失败，录音时间不能超过15s");
                                if (!TextUtils.isEmpty(absolutePath))
                                {
                                    File file = new File(absolutePath);
                                    if (file.exists())
                                    {
                                        file.delete();
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                LogHelper.logException(e);
                            }
                            absolutePath = null;
                        } else if (!TextUtils.isEmpty(absolutePath)) {
                            showToast("录音成功，保存地址为" + absolutePath);
                            callback.onRecordFinished(absolutePath);
                        }
                    }
                });
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                dismissVoiceRecordPopupWindow();
                // The path is cleared before the stop is posted; a cancel neither checks duration
                // nor calls the callback.
                absolutePath = null;
                mRecordHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        stopRecording();
                    }
                });
                break;
            }
        }
        // Returning true consumes ACTION_DOWN, which keeps the later ACTION_UP and ACTION_CANCEL
        // events of the same gesture coming to this listener.
        return true;
    }

    private void dismissVoiceRecordPopupWindow() {
        if (mRecordingDialog != null && mRecordingDialog.isShowing()) {
            mRecordingDialog.dismiss();
        }
    }

    private void showVoiceRecordPopupWindow(View anchor) {
        anchor.invalidate();
    }

    /**
     * Receives the absolute path of an accepted recording, called from the record thread.
     */
    public interface RecordResultCallback {
        public void onRecordFinished(String qarPath);
    }

    private void showToast(final String text) {
        // showToast is called from the record thread, so the toast is posted to the main looper,
        // where Android requires it to be shown.
        Handler mHandler = new Handler(parent.getContext().getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(parent.getContext(), text, 2000).show();
            }
        });
    }

}

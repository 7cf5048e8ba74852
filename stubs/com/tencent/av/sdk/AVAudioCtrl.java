// A stand-in for the Tencent AV SDK's AVAudioCtrl (com.tencent.av.sdk): a device with no audio;
// every switch succeeds.
package com.tencent.av.sdk;

public class AVAudioCtrl {

    public abstract static class Delegate {
        protected void onOutputModeChange(int mode) {
        }
    }

    AVAudioCtrl() {
    }

    public boolean enableMic(boolean enable) {
        return true;
    }

    public boolean enableSpeaker(boolean enable) {
        return true;
    }

    public boolean setAudioOutputMode(int mode) {
        return true;
    }

    public void startTRAEService() {
    }

    public void stopTRAEService() {
    }
}

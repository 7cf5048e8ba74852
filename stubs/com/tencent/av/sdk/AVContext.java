// A stand-in for the Tencent AV SDK's AVContext (com.tencent.av.sdk): an in-process room service
// with no audio. Entering a room tells the newcomer who is there and tells the others of the
// newcomer; leaving tells the others. Callbacks run on the main looper, as the SDK's do.
package com.tencent.av.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Every context in the process shares one static room table, keyed by relation id, with members
 * kept in join order. startContext always reports 0, and enterRoom returns 1 before startContext,
 * after onDestroy, or while already in a room. A newcomer is first given the full member list,
 * itself included, and then onEnterRoomComplete, while the others get only its identifier.
 * stopContext leaves without telling the leaver, whereas exitRoom also sends onExitRoomComplete to
 * it.
 */
public class AVContext {

    public static class Config {
        public int sdk_app_id;
        public String account_type;
        public String app_id_at3rd;
        public String identifier;
    }

    public interface StartContextCompleteCallback {
        void OnComplete(int result);
    }

    public interface StopContextCompleteCallback {
        void OnComplete();
    }

    /** room id -> members (identifier -> room delegate) */
    private static final HashMap<Integer, LinkedHashMap<String, AVRoomMulti.Delegate>> rooms = new HashMap<Integer, LinkedHashMap<String, AVRoomMulti.Delegate>>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Config config;
    private AVAudioCtrl audioCtrl;
    private Integer roomId;

    private AVContext(Config config) {
        this.config = config;
    }

    public static AVContext createContext(Config config) {
        return new AVContext(config);
    }

    public void startContext(Context ctx, final StartContextCompleteCallback cb) {
        audioCtrl = new AVAudioCtrl();
        handler.post(new Runnable() {
            public void run() {
                cb.OnComplete(0);
            }
        });
    }

    public void stopContext(final StopContextCompleteCallback cb) {
        leave(false);
        handler.post(new Runnable() {
            public void run() {
                cb.OnComplete();
            }
        });
    }

    public void onDestroy() {
        audioCtrl = null;
    }

    public AVAudioCtrl getAudioCtrl() {
        return audioCtrl;
    }

    public int enterRoom(int roomType, final AVRoomMulti.Delegate delegate, AVRoomMulti.EnterRoomParam param) {
        if (audioCtrl == null || roomId != null) {
            return 1;
        }
        roomId = param.relationId;
        final String self = config.identifier;
        final ArrayList<AVRoomMulti.Delegate> others;
        final String[] present;
        synchronized (rooms) {
            LinkedHashMap<String, AVRoomMulti.Delegate> room = rooms.get(roomId);
            if (room == null) {
                room = new LinkedHashMap<String, AVRoomMulti.Delegate>();
                rooms.put(roomId, room);
            }
            others = new ArrayList<AVRoomMulti.Delegate>(room.values());
            room.put(self, delegate);
            present = room.keySet().toArray(new String[0]);
        }
        handler.post(new Runnable() {
            public void run() {
                delegate.onEndpointsUpdateInfo(1, present);
                delegate.onEnterRoomComplete(0);
                for (AVRoomMulti.Delegate d : others) {
                    d.onEndpointsUpdateInfo(1, new String[]{self});
                }
            }
        });
        return 0;
    }

    public int exitRoom() {
        return leave(true);
    }

    private int leave(boolean report) {
        if (roomId == null) {
            return 1;
        }
        final String self = config.identifier;
        final AVRoomMulti.Delegate mine;
        final ArrayList<AVRoomMulti.Delegate> others;
        synchronized (rooms) {
            LinkedHashMap<String, AVRoomMulti.Delegate> room = rooms.get(roomId);
            mine = room.remove(self);
            others = new ArrayList<AVRoomMulti.Delegate>(room.values());
            if (room.isEmpty()) {
                rooms.remove(roomId);
            }
        }
        roomId = null;
        handler.post(new Runnable() {
            public void run() {
                for (AVRoomMulti.Delegate d : others) {
                    d.onEndpointsUpdateInfo(2, new String[]{self});
                }
                if (report && mine != null) {
                    mine.onExitRoomComplete(0);
                }
            }
        });
        return 0;
    }
}

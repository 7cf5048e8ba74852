// A stand-in for the Tencent AV SDK's AVRoomMulti (com.tencent.av.sdk): the room callbacks and
// the parameters for entering a room.
package com.tencent.av.sdk;

public class AVRoomMulti {

    public abstract static class Delegate {
        protected void onEnterRoomComplete(int result) {
        }

        protected void onExitRoomComplete(int result) {
        }

        /** eventid 1: endpoints entered, 2: endpoints left */
        protected void onEndpointsUpdateInfo(int eventid, String[] updateList) {
        }
    }

    public static class EnterRoomParam {
        final int relationId;

        public EnterRoomParam(int relationId, long authBits, byte[] authBuffer, String controlRole,
                int audioCategory) {
            this.relationId = relationId;
        }
    }
}

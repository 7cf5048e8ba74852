// A stand-in for the second IM engine's client (io.rong.imlib), written from the app's RongIMImpl:
// a small in-process IM. connect takes a token that names its user before the ':' (as the API
// server stand-in issues them); a message is stamped with its sender and time, reported sent, and
// handed to the receiver while its addressee is connected here, or kept until the addressee
// connects. Callbacks run on the main looper.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RongIMClient {
    /** The token names no user. */
    public static final int ERR_TOKEN_INCORRECT = 31004;
    /** Sent while not connected. */
    public static final int ERR_NOT_CONNECTED = 30001;

    public interface Callback<T> {
        void onSuccess(T result);

        void onError(int code);
    }

    public interface Receiver {
        void onReceived(Message m);
    }

    /** A message: its type and body are the app's; sender and time are stamped on sending. */
    public static class Message {
        public String targetId;
        public String type;
        public byte[] content;
        public String senderUserId;
        public long sentTime;
    }

    private static final RongIMClient instance = new RongIMClient();
    private static final HashMap<String, ArrayList<Message>> mailboxes = new HashMap<String, ArrayList<Message>>();

    private Handler handler;
    private Receiver receiver;
    private String userId;

    public static RongIMClient getInstance() {
        return instance;
    }

    public void init(Context ctx) {
        handler = new Handler(Looper.getMainLooper());
    }

    /** The receiver of the messages to the connected user; a new one replaces the old. */
    public synchronized void setReceiver(Receiver r) {
        receiver = r;
    }

    public void connect(String token, final Callback<String> cb) {
        int at = token == null ? -1 : token.indexOf(':');
        if (at <= 0) {
            post(new Runnable() {
                public void run() {
                    cb.onError(ERR_TOKEN_INCORRECT);
                }
            });
            return;
        }
        final String user = token.substring(0, at);
        final List<Message> pending;
        synchronized (this) {
            userId = user;
            synchronized (mailboxes) {
                pending = mailboxes.remove(user);
            }
        }
        post(new Runnable() {
            public void run() {
                cb.onSuccess(user);
                if (pending != null) {
                    deliver(pending);
                }
            }
        });
    }

    public synchronized void disconnect() {
        userId = null;
    }

    public void sendMessage(final Message m, final Callback<Message> cb) {
        final String self;
        synchronized (this) {
            self = userId;
        }
        if (self == null) {
            post(new Runnable() {
                public void run() {
                    cb.onError(ERR_NOT_CONNECTED);
                }
            });
            return;
        }
        m.senderUserId = self;
        m.sentTime = System.currentTimeMillis();
        final boolean local = self.equals(m.targetId);
        if (!local) {
            synchronized (mailboxes) {
                ArrayList<Message> box = mailboxes.get(m.targetId);
                if (box == null) {
                    box = new ArrayList<Message>();
                    mailboxes.put(m.targetId, box);
                }
                box.add(m);
            }
        }
        post(new Runnable() {
            public void run() {
                cb.onSuccess(m);
                if (local) {
                    ArrayList<Message> one = new ArrayList<Message>();
                    one.add(m);
                    deliver(one);
                }
            }
        });
    }

    private void deliver(List<Message> msgs) {
        Receiver r;
        synchronized (this) {
            r = receiver;
        }
        for (Message m : msgs) {
            if (r != null) {
                r.onReceived(m);
            }
        }
    }

    private void post(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }
}

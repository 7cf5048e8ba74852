// A stand-in for the Tencent IM SDK's TIMManager (com.tencent): a small in-process IM. Login takes
// any non-empty user sig; a C2C message is stamped with its sender and time, reported sent, and
// delivered to the message listeners while its addressee is logged in here, or kept until the
// addressee logs in. Callbacks run on the main looper, as the SDK's do.
package com.tencent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();
    /** messages waiting for an addressee who is not logged in */
    private static final HashMap<String, ArrayList<TIMMessage>> mailboxes = new HashMap<String, ArrayList<TIMMessage>>();

    private final ArrayList<TIMMessageListener> messageListeners = new ArrayList<TIMMessageListener>();
    private TIMConnListener connListener;
    private TIMLogListener logListener;
    private TIMUserStatusListener userStatusListener;
    private Handler handler;
    private String identifier;

    public static TIMManager getInstance() {
        return instance;
    }

    /**
     * setEnv ignores its argument here, while the SDK uses it to choose between its test and
     * production environments.
     */
    public void setEnv(int env) {
    }

    public synchronized void addMessageListener(TIMMessageListener l) {
        messageListeners.add(l);
    }

    /**
     * Only onConnected is ever called on this listener here, after a successful login;
     * onDisconnected never fires.
     */
    public void setConnectionListener(TIMConnListener l) {
        connListener = l;
    }

    public void setLogListener(TIMLogListener l) {
        logListener = l;
    }

    /**
     * The listener is stored but onForceOffline is never called here, whereas the SDK calls it
     * when the same account logs in elsewhere.
     */
    public void setUserStatusListener(TIMUserStatusListener l) {
        userStatusListener = l;
    }

    /**
     * The context is ignored and only the main-looper handler is created, while the SDK's init
     * uses the context to set itself up.
     */
    public void init(Context ctx) {
        handler = new Handler(Looper.getMainLooper());
    }

    public void login(int sdkAppId, final TIMUser user, String userSig, final TIMCallBack cb) {
        if (userSig == null || userSig.length() == 0) {
            post(new Runnable() {
                public void run() {
                    cb.onError(70001, "user sig is empty");
                }
            });
            return;
        }
        final List<TIMMessage> pending;
        synchronized (this) {
            identifier = user.getIdentifier();
            synchronized (mailboxes) {
                pending = mailboxes.remove(identifier);
            }
        }
        log("login:" + identifier);
        post(new Runnable() {
            public void run() {
                cb.onSuccess();
                if (connListener != null) {
                    connListener.onConnected();
                }
                if (pending != null) {
                    deliver(pending);
                }
            }
        });
    }

    public void logout(final TIMCallBack cb) {
        synchronized (this) {
            identifier = null;
        }
        post(new Runnable() {
            public void run() {
                cb.onSuccess();
            }
        });
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(this, peer);
    }

    void send(String peer, final TIMMessage msg, final TIMValueCallBack<TIMMessage> cb) {
        final String self;
        synchronized (this) {
            self = identifier;
        }
        if (self == null) {
            post(new Runnable() {
                public void run() {
                    cb.onError(6014, "not logged in");
                }
            });
            return;
        }
        msg.sender = self;
        msg.timestamp = System.currentTimeMillis() / 1000L;
        log("send from " + self + " to " + peer);
        final boolean local = peer.equals(self);
        if (!local) {
            synchronized (mailboxes) {
                ArrayList<TIMMessage> box = mailboxes.get(peer);
                if (box == null) {
                    box = new ArrayList<TIMMessage>();
                    mailboxes.put(peer, box);
                }
                box.add(msg);
            }
        }
        post(new Runnable() {
            public void run() {
                cb.onSuccess(msg);
                if (local) {
                    ArrayList<TIMMessage> one = new ArrayList<TIMMessage>();
                    one.add(msg);
                    deliver(one);
                }
            }
        });
    }

    private void deliver(List<TIMMessage> msgs) {
        ArrayList<TIMMessageListener> ls;
        synchronized (this) {
            ls = new ArrayList<TIMMessageListener>(messageListeners);
        }
        for (TIMMessageListener l : ls) {
            l.onNewMessages(msgs);
        }
    }

    private void log(String msg) {
        if (logListener != null) {
            logListener.log(3, "TIMManager", msg);
        }
    }

    private void post(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }
}

package com.dorronex.sweetlover.stubserver;

import com.dorronex.sweetlover.proto.Protocol;

/**
 * Puts into the server stand-in's shared state what other areas add there (a published feed, the
 * rating of a date), for tests of the areas that read it.
 */
public final class SharedState {
    private SharedState() {
    }

    public static void addFeed(ApiServer s, Protocol.UserShare f) {
        synchronized (s) {
            s.feeds.add(f);
        }
    }

    public static void addOrderComment(ApiServer s, Protocol.Comment c) {
        synchronized (s) {
            s.orderComments.add(c);
        }
    }
}

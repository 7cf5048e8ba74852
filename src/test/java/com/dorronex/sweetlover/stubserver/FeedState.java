package com.dorronex.sweetlover.stubserver;

import com.dorronex.sweetlover.proto.Protocol;

import java.util.ArrayList;
import java.util.List;

/**
 * The feed tests' view of the server stand-in's feeds (oldest first) and a way to act as a peer.
 */
public final class FeedState {
    private FeedState() {
    }

    public static List<Protocol.UserShare> feeds(ApiServer s) {
        synchronized (s) {
            return new ArrayList<Protocol.UserShare>(s.feeds);
        }
    }
}

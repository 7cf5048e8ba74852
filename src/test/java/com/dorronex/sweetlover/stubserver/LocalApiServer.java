package com.dorronex.sweetlover.stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/**
 * Starts the API server stand-in in-process on a free port and points the app's SERVER_ADDR
 * setting at it.
 */
public final class LocalApiServer {
    private LocalApiServer() {
    }

    public static ApiServer start() throws IOException {
        ApiServer s = new ApiServer(0).start();
        Context ctx = RuntimeEnvironment.getApplication();
        shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName())
                .applicationInfo.metaData.putString("SERVER_ADDR", s.getAddress());
        return s;
    }
}

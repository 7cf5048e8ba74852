/*
 * Checks that ConfigManager.syncConfigWithServer merges server config into its cache. Before the
 * sync, "CONF_REGIST_COIN" reads the asset value "66". After it, the two keys put on the server
 * win, and a key the test never puts still reads "/1.0/api/GetUserInfo".
 */
package com.dorronex.sweetlover.biz;

import static org.junit.Assert.assertEquals;

import com.dorronex.sweetlover.stubserver.ApiServer;
import com.dorronex.sweetlover.stubserver.LocalApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ConfigSyncTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalApiServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void syncFillsCacheWithServerConfig() throws Exception {
        ConfigManager cm = ConfigManager.getInstance();
        // This read comes before any sync, so it shows the starting cache.
        assertEquals("66", cm.getApiConfig("CONF_REGIST_COIN"));
        server.putConfig("CONF_REGIST_COIN", "88");
        server.putConfig("POST_NEW_API", "/1.0/api/NewApi");

        cm.syncConfigWithServer();

        // POST_NEW_API is absent until the sync lands, so the loop waits for it. Each pass idles
        // the main looper so posted results run, with a 10-second cap.
        long end = System.currentTimeMillis() + 10000;
        while (cm.getApiConfig("POST_NEW_API") == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals("/1.0/api/NewApi", cm.getApiConfig("POST_NEW_API"));
        // The server's 88 has replaced the earlier 66.
        assertEquals("88", cm.getApiConfig("CONF_REGIST_COIN"));
        assertEquals("/1.0/api/GetUserInfo", cm.getApiConfig("POST_USER_INFO"));
    }
}

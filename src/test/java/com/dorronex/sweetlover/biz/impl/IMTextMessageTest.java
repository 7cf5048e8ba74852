/*
 * Sends a text from one account to another through TmlrFacade's IM agent and LeChatDataHelper.
 * signIn logs in, registers LeChatDataHelper as both the sent-status listener and the incoming
 * receiver, and waits for CONNECTED. The sender waits for its message to reach status 3. Its IM is
 * then cleaned up and its owner info cleared before the second account signs in. The second
 * account polls the helper's chat map under its session id until the text arrives, then checks the
 * sender id and the opposing flag. Each test re-inits TmlrFacade and starts a fresh server;
 * teardown stops the IM before the server it talks to.
 */
package com.dorronex.sweetlover.biz.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.biz.impl.tencent.TencentIMImpl;
import com.dorronex.sweetlover.biz.intf.IIMAgent;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.stubserver.ApiServer;
import com.dorronex.sweetlover.stubserver.LocalApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class IMTextMessageTest {
    private ApiServer server;
    private Context ctx;

    @Before
    public void setUp() throws Exception {
        server = LocalApiServer.start();
        ctx = RuntimeEnvironment.getApplication();
        // getInstance in signIn and tearDown relies on this init having run.
        TmlrFacade.init(ctx);
    }

    @After
    public void tearDown() {
        TmlrFacade.getInstance().getIM().cleanup();
        server.stop();
    }

    /** Logs in and starts the IM as LoginAsMobileOp does. */
    private void signIn(String mobile) throws Exception {
        // Status 0 is the success the rest of the flow needs.
        assertEquals(0, TmlrFacade.getInstance().getOwner().login(mobile, "secret").status);
        final IIMAgent im = TmlrFacade.getInstance().getIM();
        im.init(ctx);
        // Both listeners are set before connecting, so status and incoming events during the wait
        // reach the helper.
        im.setSentMessageStatusListener(LeChatDataHelper.getInstance());
        im.setIncomingMessageReceiver(LeChatDataHelper.getInstance());
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return im.getState() == TencentIMImpl.CONNECTED;
            }
        });
    }

    /**
     * Polls every 20 ms for up to 10 seconds, idling the main looper so posted callbacks run. The
     * closing assertTrue re-checks, so a timeout fails the test instead of passing on.
     */
    private static void waitFor(Callable<Boolean> cond) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!cond.call() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(cond.call());
    }

    @Test
    public void textReachesAddresseeAndSenderHearsItWasSent() throws Exception {
        final Protocol.User ann = server.addAccount("13800000001", "secret", "ann");
        final Protocol.User bob = server.addAccount("13800000002", "secret", "bob");

        signIn("13800000001");
        // The sender is the first account's id and the addressee the second's.
        final LeChatInfo sent = LeChatInfoFactory.makeNormalInfo(String.valueOf(ann.id),
                String.valueOf(bob.id), "hello bob", "", System.currentTimeMillis(), false);
        LeChatDataHelper.getInstance().sendInfoNoLimit(sent);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The sent-status listener updates this same object, so polling it shows the send
                // finished.
                return sent.getMsgStatus() == 3;
            }
        });
        // The sender's IM session and stored user are dropped so the second login starts from
        // nothing.
        TmlrFacade.getInstance().getIM().cleanup();
        TmlrFacade.getInstance().getOwner().clearUserInfo();

        signIn("13800000002");
        // The session id is built from the receiver's side: own id first, then the peer, then type
        // 0.
        final String session = LeChatSession.getIdStr(String.valueOf(bob.id), String.valueOf(ann.id), 0);
        final LeChatInfo[] got = new LeChatInfo[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                List<LeChatInfo> chat = LeChatDataHelper.getInstance().getMapInfo().get(session);
                // The map has no entry for the session until a message arrives, hence the null
                // check; a later match overwrites an earlier one.
                for (int i = 0; chat != null && i < chat.size(); i++) {
                    if ("hello bob".equals(chat.get(i).getContent())) {
                        got[0] = chat.get(i);
                    }
                }
                return got[0] != null;
            }
        });
        assertEquals(String.valueOf(ann.id), got[0].getFrom());
        // The message must be marked as coming from the other side.
        assertTrue(got[0].isOpposing());
    }
}

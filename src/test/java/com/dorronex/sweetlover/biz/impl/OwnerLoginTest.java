package com.dorronex.sweetlover.biz.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.stubserver.ApiServer;
import com.dorronex.sweetlover.stubserver.LocalApiServer;
import com.dorronex.sweetlover.utils.CommonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OwnerLoginTest {
    private ApiServer server;
    private Protocol.User account;
    private Context ctx;

    @Before
    public void setUp() throws Exception {
        server = LocalApiServer.start();
        account = server.addAccount("13800000001", "secret", "ann");
        ctx = RuntimeEnvironment.getApplication();
        TmlrFacade.init(ctx);
        TmlrFacade.getInstance().getOwner().clearUserInfo();
    }

    @After
    public void tearDown() {
        TmlrFacade.getInstance().getOwner().clearUserInfo();
        server.stop();
    }

    @Test
    public void loginKeepsOwnerAndTokenInLocalDatabase() throws Exception {
        ReturnObj<OwnerInfo> r = TmlrFacade.getInstance().getOwner().login("13800000001", "secret");

        assertEquals(0, r.status);
        String token = DBUtil4SweetLoverBasic.getUserAuthById(ctx, account.id).getToken();
        assertNotNull(token);
        // a fresh facade, as after a restart, reads the session back from the database
        TmlrFacade.init(ctx);
        OwnerInfo owner = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
        assertEquals(account.id, owner.getId());
        assertEquals("ann", owner.getName());
        assertEquals(token, CommonUtils.getToken());
        assertFalse(CommonUtils.isVisitorLogin());
    }

    @Test
    public void wrongPasswordIsRefusedAndNothingStored() throws Exception {
        ReturnObj<OwnerInfo> r = TmlrFacade.getInstance().getOwner().login("13800000001", "guess");

        assertEquals(ApiServer.ERR_WRONG_PASSWORD, r.status);
        assertNull(r.actual);
        assertNull(DBUtil4SweetLoverBasic.queryOwnerInfoUniqueResult(ctx, null));
        assertNull(TmlrFacade.getInstance().getOwner().getToken());
    }
}

/*
 * Logs the stored owner account into the Tencent IM service from a background thread. Each pass
 * reads the owner and its auth record from the local database and uses the cached IM token if
 * there is one. Otherwise it fetches a token from the server and saves it to the auth record, but
 * only if the owner is unchanged. It then passes the token to the TencentIMImpl's login. With no
 * token the loop sleeps five seconds and retries; it stops on interruption, a missing owner or
 * auth record, login type 2, or after one login call.
 */
package com.dorronex.sweetlover.biz.impl.tencent;

import android.text.TextUtils;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

public class ConnectToTencentThread extends Thread {
    private static final String TAG = "ConnectTotencentThread";
    private TencentIMImpl im;

    boolean setTs = true;
    /**
     * Keeps the IM implementation whose login method receives the token at the end of run.
     */
    ConnectToTencentThread(TencentIMImpl im)
    {this.im = im;}

    @Override
    public void run() {


        // Each pass re-reads the owner from the database, so a change of account between passes is
        // picked up; exceptions other than interruption are logged at the bottom and the loop
        // retries at once, without the five-second sleep.
        while (true) {
            if (Thread.currentThread().isInterrupted()) {
                break;
            }

            try {
                OwnerInfo user = DBUtil4SweetLoverBasic.queryOwnerInfoUniqueResult(TmlrApplication.getAppContext(), null);
                if (user == null) {
                    Log.d(TAG, "no user account for fetching tencent token");
                    break;
                }

                UserAuth uauth = DBUtil4SweetLoverBasic.getUserAuthById(TmlrApplication.getAppContext(), user.getId());
                // An auth record with login type 2 ends the thread without asking the server for a
                // token.
                if (uauth == null || uauth.getLoginType() == 2) {
                    Log.d(TAG, "no user account for fetching tencent token");
                    break;
                }

                String token = null;

                if (uauth != null && uauth.getImToken2() != null) {
                    token = uauth.getImToken2();
                }

                if (TextUtils.isEmpty(token)) {
                    ReturnObj<String> result = TmlrFacade.getInstance().getUtility().getTencentToken();


                    // Status 2099 triggers a config sync; the token stays null in that case, so
                    // the pass ends in the five-second sleep.
                    if (result.status == 2099) {
                        ConfigManager.getInstance().syncConfigWithServer();
                    }

                    // The owner is read again after the network call because the fetch can take
                    // long enough for the stored account to change.
                    OwnerInfo olduser = DBUtil4SweetLoverBasic.queryOwnerInfoUniqueResult(TmlrApplication.getAppContext(), null);
                    if (olduser == null) {
                        Log.d(TAG, "no user account aganst tencent token");
                        break;
                    }
                    // the logged-in account changed while the token was fetched
                    if (!user.getId().equals(olduser.getId())) {
                        Log.d(TAG, "incorrect user id aganst tencent token");
                        // continue skips both the save and the sleep, so the next pass starts at
                        // once for the new owner.
                        continue;
                    }

                    if (result.status == 0) {
                        token = result.actual;
                        // Saving the token makes later passes and later runs take the cached-token
                        // path and skip the server call.
                        UserAuth uauth1 = DBUtil4SweetLoverBasic.getUserAuthById(TmlrApplication.getAppContext(), user.getId());
                        uauth1.setImToken2(token);
                        DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), uauth1);
                    }
                }

                if (token == null) {
                    Thread.sleep(5000);
                    continue;
                }
                im.login(token);
                break;
            }catch (InterruptedException e) {
                break;
            }catch (Exception e) {
                LogHelper.logException(e);
            }
        }
    }


}

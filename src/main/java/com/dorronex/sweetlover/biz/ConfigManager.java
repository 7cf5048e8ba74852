/*
 * Resolves API names to URIs through a key-to-value cache shared by every caller of the single
 * instance. getInstance runs init once: it loads the bundled "apiconfig" asset and then, if that
 * succeeded, overlays the entries persisted with the current config data stamp.
 * syncConfigWithServer later queues a background operation. That operation asks the server for
 * config, writes each returned entry into the same cache and persists the list under a new stamp,
 * which the next init and sync then read.
 */
package com.dorronex.sweetlover.biz;

import android.content.Context;
import android.content.res.AssetManager;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.impl.DataStampUtils;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.ApiConfig;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.generated.GetConfigTx;
import com.dorronex.sweetlover.sqlite.generated.PersistentMgr;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The supported config is handled in a special way: config data get from local storage or assets file ASAP, then update config at a background
 * thread.
 */
public class ConfigManager {
    private static final String TAG = "ConfigManager";
    /**
     * Created eagerly, but its loading is deferred until the first getInstance call.
     */
    private static final ConfigManager inst = new ConfigManager();

    /**
     * Set before any loading, so a repeated init returns 0 even when the first attempt failed.
     */
    private boolean init;

    /**
     * Only put and get are overridden to synchronize, because the background sync writes while
     * other threads read; each put is also logged.
     */
    private final HashMap<String, String> cache = new HashMap<String, String>() {
        @Override
        public synchronized String put(String key, String value) {
            Log.d(TAG, "config cache: " + key + ":" + value);
            return super.put(key, value);
        };

        @Override
        public synchronized String get(Object key) {
            return super.get(key);
        };
    };

    public static ConfigManager getInstance() {
        if (!inst.init) {
            inst.init();
        }
        return inst;
    }

    /**
     * Returns 0 on success or on a repeated call, and -1 when reading the asset throws; with -1
     * the persisted entries are not loaded.
     */
    public int init() {
        if (init) {
            return 0;
        }
        init = true;

        // read apiconfig declared at assets
        TmlrApplication ctx = TmlrApplication.getAppContext();
        AssetManager am = ctx.getAssets();
        InputStream in = null;
        int retVat = 0;
        try {
            in = am.open("apiconfig");
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            String line;
            while ((line = br.readLine()) != null) {
                // Splits on runs of spaces, so "login   /a/b" yields key "login" and value "/a/b".
                // A line with no space makes parts[1] throw, which lands in the catch and ends the
                // loop.
                String[] parts = line.split(" +");
                cache.put(parts[0], parts[1]);
            }
        } catch (Exception e) {
            LogHelper.logException(e);
            retVat = -1;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    LogHelper.logException(e);
                }
            }
        }

        // read apiconfig stored in cell phone
        if (retVat == 0) {
            PersistentMgr persist = TmlrFacade.getInstance().getPersist();
            // A null stamp means nothing has been persisted yet, so the asset values stand alone.
            DataStamp dst = persist.getCurrentVersion("ListDataStamp.CONFIGVERSION");
            if (dst != null) {
                // The list returned for the stored stamp is put after the asset values, so a
                // stored URI replaces the asset URI for the same key.
                ArrayList<ApiConfig> apilist = persist.syncApiConfigList(dst, null);
                Iterator<ApiConfig> iter = apilist.iterator();
                while (iter.hasNext()) {
                    ApiConfig cfg = iter.next();
                    cache.put(cfg.getApiKey(), cfg.getApiUri());
                }
            }
        }

        return retVat;
    }

    /**
     * Returns null for a key found in neither the asset, the store nor a finished sync.
     */
    public String getApiConfig(String key) {
        return cache.get(key);
    }

    public String getInitialConfigAddress() {
        StringBuilder sb = new StringBuilder("http://");
        String host = CommonUtils.getMetaAsString("SERVER_ADDR");
        sb.append(host).append("/1.0/config/getConfig");
        return sb.toString();
    }

    /**
     * Returns at once; the cache changes only when the queued operation runs.
     */
    public void syncConfigWithServer() {
        CmdCoordinator.submit(new SyncConfigOp(TmlrApplication.getAppContext(), cache));
    }

    private static class SyncConfigOp extends AbstractCtxOp {
        /**
         * The manager's own map object, so entries written here are seen by getApiConfig.
         */
        private HashMap<String, String> cache;

        public SyncConfigOp(Context activity, HashMap map) {
            super(activity);
            this.cache = map;
        }

        @Override
        public OperationClass getOpClass() {
            return OperationClass.BACKGROUND;
        }

        @Override
        protected void heavyWork() throws Exception {
            PersistentMgr persist = TmlrFacade.getInstance().getPersist();
            DataStamp dst = persist.getCurrentVersion("ListDataStamp.CONFIGVERSION");

            String dt;
            if (dst != null) {
                // Sends the stored stamp's creation time, or "1" when no stamp exists yet.
                dt = dst.getCreateAt().toString();
            } else {
                dt = "1";
            }

            GetConfigTx sync = new GetConfigTx();
            sync.setTargetUrl(ConfigManager.getInstance().getInitialConfigAddress());
            ReturnObj<Protocol.GetConfig.S2C> r = sync.transact(dt, 1, null, null);
            // A non-zero status leaves both the cache and the store as they were.
            if (r.status == 0) {
                ArrayList<ApiConfig> cfgs = new ArrayList<ApiConfig>();
                for (int i = 0; i < r.actual.config.length; i++) {
                    Protocol.GetConfig.S2C.Config cfg = r.actual.config[i];
                    // Each entry reaches the cache before the list is persisted, so readers can
                    // see new values early.
                    cache.put(cfg.key, cfg.value);

                    ApiConfig acf = new ApiConfig();
                    acf.setApiKey(cfg.key);
                    acf.setApiUri(cfg.value);
                    cfgs.add(acf);
                }
                // The new stamp is built from the server's time and item count, and becomes the
                // version read by the next init and sync.
                DataStamp ts = DataStampUtils.obtainConfigList(r.actual.serverTime, r.actual.itemCount);
                persist.syncApiConfigList(ts, cfgs);
            }
        }

        @Override
        protected void postExecOnUI() throws Exception {
        }

        @Override
        public int isSame(IOperation op) {
            return 0;
        }

    }
}

/*
 * A stand-in for the QQ sign-in SDK's Tencent class: login answers at once, as a QQ account
 * that is already signed in would, with an access token (one per process) so the app's QQ login
 * runs against the server.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {
    private static final String TOKEN = UUID.randomUUID().toString().replace("-", "");

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context ctx) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        JSONObject o = new JSONObject();
        try {
            o.put("openid", appId + "-" + TOKEN.substring(0, 8));
            o.put("access_token", TOKEN);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onComplete(o);
        return 0;
    }
}

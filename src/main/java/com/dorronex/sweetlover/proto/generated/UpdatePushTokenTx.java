/*
 * Posts a token, a push token and an Integer tokenType to the "POST_PUSHTOKEN_UPDATE" endpoint,
 * then collapses the HTTP status and any body error into one code where 0 means success.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class UpdatePushTokenTx extends ProtocolBufWrapper<Protocol.UpdatePushToken.S2C, Protocol.UpdatePushToken.C2S> {
  /**
   * Null until setTargetUrl is called; while it stays null, getUrl derives the address from the
   * server address and config.
   */
  private String targetUrl = null;
  @Override
  protected String getUrl() {
    if (targetUrl != null) {
      return targetUrl;
    }

    String serverAddr = CommonUtils.getServerAddr();

    String url = ConfigManager.getInstance().getApiConfig("POST_PUSHTOKEN_UPDATE");
    if (url == null || !url.startsWith("/")) {
      return null;
    }
    return "http://" + serverAddr + "/" + url;
  }

  public void setTargetUrl(String targetUrl) {
    this.targetUrl = targetUrl;
  }

  @Override
  protected Protocol.UpdatePushToken.C2S convertC2S(Object... pObjects) {
    Protocol.UpdatePushToken.C2S c2s = new Protocol.UpdatePushToken.C2S();
    c2s.token = ((String) pObjects[0]);
    c2s.pushToken = ((String) pObjects[1]);
    // tokenType is the only Integer here, at index 2; the first two positions are Strings.
    c2s.tokenType = ((Integer) pObjects[2]);
    return c2s;
  }

  public ReturnObj<Protocol.UpdatePushToken.S2C> transact(String token, String pushToken, Integer tokenType) throws Exception {
    ReturnObj<Protocol.UpdatePushToken.S2C> ret = readPostResponseFully(token, pushToken, tokenType);
    // e.g. a 400 returns 400 directly, while a 200 becomes the body's errorCode if one is present.
    if (ret.status >= 400 || ret.status < 100) {
      // HTTP fail
      return ret;
    }

    if (ret.actual.error != null) {
      // logic fail
      ret.status = ret.actual.error.errorCode;
    }
    else {
      // success
      ret.status = 0;
    }

    return ret;
  }
}

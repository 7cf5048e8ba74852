/*
 * Builds and sends a logout request carrying only a token, then reduces the reply to one status
 * code. transact passes its arguments to readPostResponseFully in the same order that convertC2S
 * reads them by index, so the two must change together.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class SignupLogoutTx extends ProtocolBufWrapper<Protocol.SignupLogout.S2C, Protocol.SignupLogout.C2S> {
  /**
   * When non-null, getUrl returns it verbatim and skips the config lookup.
   */
  private String targetUrl = null;
  @Override
  protected String getUrl() {
    if (targetUrl != null) {
      return targetUrl;
    }

    String serverAddr = CommonUtils.getServerAddr();

    String url = ConfigManager.getInstance().getApiConfig("POST_SIGNUP_LOGOUT");
    if (url == null || !url.startsWith("/")) {
      return null;
    }
    return "http://" + serverAddr + "/" + url;
  }

  public void setTargetUrl(String targetUrl) {
    this.targetUrl = targetUrl;
  }

  @Override
  protected Protocol.SignupLogout.C2S convertC2S(Object... pObjects) {
    Protocol.SignupLogout.C2S c2s = new Protocol.SignupLogout.C2S();
    c2s.token = ((String) pObjects[0]);
    return c2s;
  }

  public ReturnObj<Protocol.SignupLogout.S2C> transact(String token) throws Exception {
    ReturnObj<Protocol.SignupLogout.S2C> ret = readPostResponseFully(token);
    // Statuses under 100 or from 400 up return unchanged, e.g. 404 stays 404.
    if (ret.status >= 400 || ret.status < 100) {
      // HTTP fail
      return ret;
    }

    // For 100 to 399 the body decides: its errorCode replaces the HTTP status, otherwise 0 marks
    // success.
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

/*
 * Requests a token from the endpoint configured under the key read in getUrl, sending the session
 * token and a force flag, and reports one combined status. Although the key begins with GET, the
 * call still goes through readPostResponseFully.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class TencentIMTokenTx extends ProtocolBufWrapper<Protocol.TencentIMToken.S2C, Protocol.TencentIMToken.C2S> {
  private String targetUrl = null;
  @Override
  protected String getUrl() {
    if (targetUrl != null) {
      return targetUrl;
    }

    String serverAddr = CommonUtils.getServerAddr();

    String url = ConfigManager.getInstance().getApiConfig("GET_TENCENT_IM_TOKEN");
    // getUrl returns null when the configured path is absent or does not start with "/".
    if (url == null || !url.startsWith("/")) {
      return null;
    }
    return "http://" + serverAddr + "/" + url;
  }

  public void setTargetUrl(String targetUrl) {
    this.targetUrl = targetUrl;
  }

  @Override
  protected Protocol.TencentIMToken.C2S convertC2S(Object... pObjects) {
    Protocol.TencentIMToken.C2S c2s = new Protocol.TencentIMToken.C2S();
    c2s.token = ((String) pObjects[0]);
    // force is taken as an Integer from index 1; its value is not checked here.
    c2s.force = ((Integer) pObjects[1]);
    return c2s;
  }

  public ReturnObj<Protocol.TencentIMToken.S2C> transact(String token, Integer force) throws Exception {
    ReturnObj<Protocol.TencentIMToken.S2C> ret = readPostResponseFully(token, force);
    if (ret.status >= 400 || ret.status < 100) {
      // HTTP fail
      return ret;
    }

    // A body error overrides the HTTP status with its errorCode; otherwise status is reset to 0.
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

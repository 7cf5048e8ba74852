/*
 * Sends a toggle request for a service provider as a POST and reduces the reply to one status
 * code. getUrl picks the endpoint, convertC2S packs the token and provider passed to transact into
 * the request, and transact maps each outcome onto status.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class ToggleServiceProviderTx extends ProtocolBufWrapper<Protocol.ToggleServiceProvider.S2C, Protocol.ToggleServiceProvider.C2S> {
  private String targetUrl = null;
  @Override
  protected String getUrl() {
    // A URL given through setTargetUrl overrides the configured endpoint.
    if (targetUrl != null) {
      return targetUrl;
    }

    String serverAddr = CommonUtils.getServerAddr();

    String url = ConfigManager.getInstance().getApiConfig("POST_PROVIDER_TOGGLE");
    // A missing config entry, or one not starting with a slash, gives null.
    if (url == null || !url.startsWith("/")) {
      return null;
    }
    return "http://" + serverAddr + "/" + url;
  }

  public void setTargetUrl(String targetUrl) {
    this.targetUrl = targetUrl;
  }

  @Override
  protected Protocol.ToggleServiceProvider.C2S convertC2S(Object... pObjects) {
    Protocol.ToggleServiceProvider.C2S c2s = new Protocol.ToggleServiceProvider.C2S();
    // Argument order follows transact: token first, then provider.
    c2s.token = ((String) pObjects[0]);
    c2s.serviceProvider = ((Integer) pObjects[1]);
    return c2s;
  }

  public ReturnObj<Protocol.ToggleServiceProvider.S2C> transact(String token, Integer serviceProvider) throws Exception {
    ReturnObj<Protocol.ToggleServiceProvider.S2C> ret = readPostResponseFully(token, serviceProvider);
    // Statuses outside 100 to 399 count as HTTP failures and come back unchanged.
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

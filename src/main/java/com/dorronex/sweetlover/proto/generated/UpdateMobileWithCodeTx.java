/*
 * Posts a token, a new mobile number, its authenCode and an lpsUtgt value to the
 * "POST_MOBILE_WITH_CODE" endpoint and maps the reply to one status code. All four values are
 * Strings, so the casts cannot catch an argument-order slip between transact and convertC2S.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class UpdateMobileWithCodeTx extends ProtocolBufWrapper<Protocol.UpdateMobileWithCode.S2C, Protocol.UpdateMobileWithCode.C2S> {
  private String targetUrl = null;
  @Override
  protected String getUrl() {
    // An explicit targetUrl bypasses the config lookup.
    if (targetUrl != null) {
      return targetUrl;
    }

    String serverAddr = CommonUtils.getServerAddr();

    String url = ConfigManager.getInstance().getApiConfig("POST_MOBILE_WITH_CODE");
    if (url == null || !url.startsWith("/")) {
      return null;
    }
    return "http://" + serverAddr + "/" + url;
  }

  public void setTargetUrl(String targetUrl) {
    this.targetUrl = targetUrl;
  }

  @Override
  protected Protocol.UpdateMobileWithCode.C2S convertC2S(Object... pObjects) {
    Protocol.UpdateMobileWithCode.C2S c2s = new Protocol.UpdateMobileWithCode.C2S();
    c2s.token = ((String) pObjects[0]);
    c2s.mobile = ((String) pObjects[1]);
    c2s.authenCode = ((String) pObjects[2]);
    // lpsUtgt is passed through as given at index 3.
    c2s.lpsUtgt = ((String) pObjects[3]);
    return c2s;
  }

  public ReturnObj<Protocol.UpdateMobileWithCode.S2C> transact(String token, String mobile, String authenCode, String lpsUtgt) throws Exception {
    ReturnObj<Protocol.UpdateMobileWithCode.S2C> ret = readPostResponseFully(token, mobile, authenCode, lpsUtgt);
    // Statuses outside 100 to 399, e.g. 401, come back unchanged and the body is not read.
    if (ret.status >= 400 || ret.status < 100) {
      // HTTP fail
      return ret;
    }

    // Within that range, errorCode replaces the status, or 0 is stored.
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

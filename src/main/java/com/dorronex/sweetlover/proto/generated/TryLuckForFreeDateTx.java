/*
 * Posts a token and a target user id to the "POST_TRY_LUCK_FOR_FREE_DATE" endpoint and turns the
 * HTTP status plus any body error into a single code.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class TryLuckForFreeDateTx extends ProtocolBufWrapper<Protocol.TryLuckForFreeDate.S2C, Protocol.TryLuckForFreeDate.C2S> {
  private String targetUrl = null;
  @Override
  protected String getUrl() {
    // A non-null override from setTargetUrl is returned without being combined with the server
    // address.
    if (targetUrl != null) {
      return targetUrl;
    }

    String serverAddr = CommonUtils.getServerAddr();

    String url = ConfigManager.getInstance().getApiConfig("POST_TRY_LUCK_FOR_FREE_DATE");
    // A null path, or one without a leading "/", gives no URL at all.
    if (url == null || !url.startsWith("/")) {
      return null;
    }
    return "http://" + serverAddr + "/" + url;
  }

  public void setTargetUrl(String targetUrl) {
    this.targetUrl = targetUrl;
  }

  @Override
  protected Protocol.TryLuckForFreeDate.C2S convertC2S(Object... pObjects) {
    Protocol.TryLuckForFreeDate.C2S c2s = new Protocol.TryLuckForFreeDate.C2S();
    c2s.token = ((String) pObjects[0]);
    // targetUserId must arrive as a Long at index 1, as transact supplies it.
    c2s.targetUserId = ((Long) pObjects[1]);
    return c2s;
  }

  public ReturnObj<Protocol.TryLuckForFreeDate.S2C> transact(String token, Long targetUserId) throws Exception {
    ReturnObj<Protocol.TryLuckForFreeDate.S2C> ret = readPostResponseFully(token, targetUserId);
    if (ret.status >= 400 || ret.status < 100) {
      // HTTP fail
      return ret;
    }

    // e.g. status 302 reaches this check; an error with errorCode 4 turns the status into 4, and
    // no error turns it into 0.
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

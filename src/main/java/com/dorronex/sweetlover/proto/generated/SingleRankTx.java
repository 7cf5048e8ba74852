/*
 * Posts a token and a user id to the endpoint configured under "POST_LOVER_RANKING" and turns the
 * reply into a single status. convertC2S reads position 0 as the token and position 1 as the user
 * id, which is the order transact forwards them in.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class SingleRankTx extends ProtocolBufWrapper<Protocol.SingleRank.S2C, Protocol.SingleRank.C2S> {
  private String targetUrl = null;
  @Override
  protected String getUrl() {
    if (targetUrl != null) {
      return targetUrl;
    }

    String serverAddr = CommonUtils.getServerAddr();

    String url = ConfigManager.getInstance().getApiConfig("POST_LOVER_RANKING");
    // A config value that is null or lacks a leading "/" makes getUrl return null instead of an
    // address.
    if (url == null || !url.startsWith("/")) {
      return null;
    }
    return "http://" + serverAddr + "/" + url;
  }

  public void setTargetUrl(String targetUrl) {
    this.targetUrl = targetUrl;
  }

  @Override
  protected Protocol.SingleRank.C2S convertC2S(Object... pObjects) {
    Protocol.SingleRank.C2S c2s = new Protocol.SingleRank.C2S();
    c2s.token = ((String) pObjects[0]);
    // A value at index 1 that is not a Long makes this cast throw ClassCastException.
    c2s.userId = ((Long) pObjects[1]);
    return c2s;
  }

  public ReturnObj<Protocol.SingleRank.S2C> transact(String token, Long userId) throws Exception {
    ReturnObj<Protocol.SingleRank.S2C> ret = readPostResponseFully(token, userId);
    if (ret.status >= 400 || ret.status < 100) {
      // HTTP fail
      return ret;
    }

    // e.g. HTTP 200 with an error body carrying errorCode 7 returns status 7; without an error it
    // returns 0.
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

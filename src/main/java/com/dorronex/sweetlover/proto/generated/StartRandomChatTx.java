/*
 * Sends a four-field request (token, peer id, room id, reason) to the endpoint named by
 * "POST_RANDOMCHAT_START", or to a URL set with setTargetUrl, and maps the reply to one status
 * code. The argument order in transact must stay aligned with the indices convertC2S reads.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class StartRandomChatTx extends ProtocolBufWrapper<Protocol.StartRandomChat.S2C, Protocol.StartRandomChat.C2S> {
  private String targetUrl = null;
  @Override
  protected String getUrl() {
    // An explicit target set earlier wins over the configured path; passing null to setTargetUrl
    // restores the config lookup.
    if (targetUrl != null) {
      return targetUrl;
    }

    String serverAddr = CommonUtils.getServerAddr();

    String url = ConfigManager.getInstance().getApiConfig("POST_RANDOMCHAT_START");
    if (url == null || !url.startsWith("/")) {
      return null;
    }
    return "http://" + serverAddr + "/" + url;
  }

  public void setTargetUrl(String targetUrl) {
    this.targetUrl = targetUrl;
  }

  @Override
  protected Protocol.StartRandomChat.C2S convertC2S(Object... pObjects) {
    Protocol.StartRandomChat.C2S c2s = new Protocol.StartRandomChat.C2S();
    c2s.token = ((String) pObjects[0]);
    c2s.peerId = ((Long) pObjects[1]);
    // roomId and reason are read as Integer and peerId as Long; passing the other boxed type at
    // these positions throws ClassCastException.
    c2s.roomId = ((Integer) pObjects[2]);
    c2s.reason = ((Integer) pObjects[3]);
    return c2s;
  }

  public ReturnObj<Protocol.StartRandomChat.S2C> transact(String token, Long peerId, Integer roomId, Integer reason) throws Exception {
    ReturnObj<Protocol.StartRandomChat.S2C> ret = readPostResponseFully(token, peerId, roomId, reason);
    // Only HTTP statuses 100 to 399 reach the body check below.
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

/*
 * Submits a thirteen-field application (token, contact handles, tags, media, prices and payment
 * details) to the endpoint configured under "POST_PROVIDER_TOBE", then merges HTTP and body errors
 * into one status. transact forwards its parameters by position and convertC2S unpacks them by
 * index 0 to 12, so adding or reordering a field means editing both lists identically.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class ToBeServiceProviderTx extends ProtocolBufWrapper<Protocol.ToBeServiceProvider.S2C, Protocol.ToBeServiceProvider.C2S> {
  private String targetUrl = null;
  @Override
  protected String getUrl() {
    // A URL set through setTargetUrl takes precedence over the configured one.
    if (targetUrl != null) {
      return targetUrl;
    }

    String serverAddr = CommonUtils.getServerAddr();

    String url = ConfigManager.getInstance().getApiConfig("POST_PROVIDER_TOBE");
    if (url == null || !url.startsWith("/")) {
      return null;
    }
    return "http://" + serverAddr + "/" + url;
  }

  public void setTargetUrl(String targetUrl) {
    this.targetUrl = targetUrl;
  }

  @Override
  protected Protocol.ToBeServiceProvider.C2S convertC2S(Object... pObjects) {
    Protocol.ToBeServiceProvider.C2S c2s = new Protocol.ToBeServiceProvider.C2S();
    c2s.token = ((String) pObjects[0]);
    c2s.mobile = ((String) pObjects[1]);
    c2s.qq = ((String) pObjects[2]);
    c2s.weixin = ((String) pObjects[3]);
    c2s.momo = ((String) pObjects[4]);
    // Index 5 is the only array argument; a single String here instead of a String[] throws
    // ClassCastException.
    c2s.tag = ((String[]) pObjects[5]);
    c2s.pic = ((String) pObjects[6]);
    c2s.audio = ((String) pObjects[7]);
    // Indices 8, 9 and 12 hold the Integer prices; every other position except the tag array is a
    // String.
    c2s.oneHourPrice = ((Integer) pObjects[8]);
    c2s.wholeDayPrice = ((Integer) pObjects[9]);
    c2s.paymentAccount = ((String) pObjects[10]);
    c2s.accountName = ((String) pObjects[11]);
    c2s.oneAudioPrice = ((Integer) pObjects[12]);
    return c2s;
  }

  public ReturnObj<Protocol.ToBeServiceProvider.S2C> transact(String token, String mobile, String qq, String weixin, String momo, String[] tag, String pic, String audio, Integer oneHourPrice, Integer wholeDayPrice, String paymentAccount, String accountName, Integer oneAudioPrice) throws Exception {
    ReturnObj<Protocol.ToBeServiceProvider.S2C> ret = readPostResponseFully(token, mobile, qq, weixin, momo, tag, pic, audio, oneHourPrice, wholeDayPrice, paymentAccount, accountName, oneAudioPrice);
    // Out-of-range statuses such as 0 or 503 return as they are, skipping the body.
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

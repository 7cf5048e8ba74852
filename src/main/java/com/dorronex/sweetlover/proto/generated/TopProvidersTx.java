/*
 * Posts a filtered list query to the "POST_TOP_PROVIDERS_LIST" endpoint, then folds the reply into
 * one status code. The query is eleven positional values: gender, age and price bounds,
 * occupation, tag, and the fullinfo, skipdata and fakeUsers values. transact and convertC2S share
 * the index order 0 to 10, so they must change together.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class TopProvidersTx extends ProtocolBufWrapper<Protocol.TopProviders.S2C, Protocol.TopProviders.C2S> {
  private String targetUrl = null;
  @Override
  protected String getUrl() {
    // A target set with setTargetUrl replaces the whole computed address.
    if (targetUrl != null) {
      return targetUrl;
    }

    String serverAddr = CommonUtils.getServerAddr();

    String url = ConfigManager.getInstance().getApiConfig("POST_TOP_PROVIDERS_LIST");
    if (url == null || !url.startsWith("/")) {
      return null;
    }
    return "http://" + serverAddr + "/" + url;
  }

  public void setTargetUrl(String targetUrl) {
    this.targetUrl = targetUrl;
  }

  @Override
  protected Protocol.TopProviders.C2S convertC2S(Object... pObjects) {
    Protocol.TopProviders.C2S c2s = new Protocol.TopProviders.C2S();
    c2s.token = ((String) pObjects[0]);
    c2s.fullinfo = ((Integer) pObjects[1]);
    c2s.gender = ((Integer) pObjects[2]);
    // ageFrom and ageTo sit at indices 3 and 4; swapping them in transact would still compile but
    // send the bounds reversed.
    c2s.ageFrom = ((Integer) pObjects[3]);
    c2s.ageTo = ((Integer) pObjects[4]);
    c2s.occupation = ((String) pObjects[5]);
    c2s.tag = ((String) pObjects[6]);
    // priceFrom and priceTo are Integers at indices 7 and 8; neither range is checked for order
    // here.
    c2s.priceFrom = ((Integer) pObjects[7]);
    c2s.priceTo = ((Integer) pObjects[8]);
    c2s.skipdata = ((Integer) pObjects[9]);
    c2s.fakeUsers = ((Integer) pObjects[10]);
    return c2s;
  }

  public ReturnObj<Protocol.TopProviders.S2C> transact(String token, Integer fullinfo, Integer gender, Integer ageFrom, Integer ageTo, String occupation, String tag, Integer priceFrom, Integer priceTo, Integer skipdata, Integer fakeUsers) throws Exception {
    ReturnObj<Protocol.TopProviders.S2C> ret = readPostResponseFully(token, fullinfo, gender, ageFrom, ageTo, occupation, tag, priceFrom, priceTo, skipdata, fakeUsers);
    // Statuses from 100 to 399 go on to the body check; anything else is returned as the HTTP
    // code.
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

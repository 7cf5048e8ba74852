// A stand-in for the WeChat SDK's pay request (no registry serves the SDK): the order to pay.
package com.tencent.mm.sdk.modelpay;

public class PayReq {
	public String appId;
	public String prepayId;
}

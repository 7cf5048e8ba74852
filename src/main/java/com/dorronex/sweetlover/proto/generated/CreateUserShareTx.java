/*
 * Posts a token and thirteen share fields, including two arrays, to the CREATE_USER_SHARE endpoint
 * and returns the reply. transact passes all fourteen values to the inherited
 * readPostResponseFully in the order that convertC2S reads params[0] to params[13], so any change
 * to the field list must be made in both methods at the same place. getUrl takes targetUrl when
 * set, otherwise the configured address, and the status is mapped to an app-level code afterwards.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class CreateUserShareTx extends ProtocolBufWrapper<Protocol.CreateUserShare.S2C, Protocol.CreateUserShare.C2S> {
    /**
     * Overrides the configured share endpoint when non-null.
     */
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        return targetUrl != null ?  targetUrl : getDefaultUrl();
    }

    private String getDefaultUrl() {
        String host = CommonUtils.getServerAddr();
        String uri = ConfigManager.getInstance().getApiConfig("CREATE_USER_SHARE");
        // The configured path must begin with "/"; otherwise the default address is null.
        if (uri != null && uri.startsWith("/"))
            return "http://" + host + "/" + uri;
        else
            return null;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    protected Protocol.CreateUserShare.C2S convertC2S(Object ... params) {
        Protocol.CreateUserShare.C2S msg = new Protocol.CreateUserShare.C2S();
        msg.token = (String)params[0];
        // picUrl and accessories are array casts, String[] and Protocol.ShareAccessory[], and
        // their references are assigned directly into the request.
        msg.picUrl = (String [])params[1];
        msg.audioUrl = (String)params[2];
        msg.linkUrl = (String)params[3];
        msg.content = (String)params[4];
        msg.type = (Integer)params[5];
        msg.fsize = (Integer)params[6];
        msg.vlength = (Integer)params[7];
        // longitude and latitude must be boxed Doubles; passing a Float or Integer fails the cast.
        // A null argument passes any of these casts and is stored as null.
        msg.longitude = (Double)params[8];
        msg.latitude = (Double)params[9];
        msg.mapDesc = (String)params[10];
        msg.accessories = (Protocol.ShareAccessory[])params[11];
        msg.topic = (String)params[12];
        msg.anonymous = (Integer)params[13];
        return msg;
    }

    public ReturnObj<Protocol.CreateUserShare.S2C> transact(String token, String [] picUrl, String audioUrl, String linkUrl, String content, Integer type, Integer fsize, Integer vlength, Double longitude, Double latitude, String mapDesc, Protocol.ShareAccessory[] accessories, String topic, Integer anonymous) throws Exception {
        ReturnObj<Protocol.CreateUserShare.S2C> ret = readPostResponseFully(token, picUrl, audioUrl, linkUrl, content, type, fsize, vlength, longitude, latitude, mapDesc, accessories, topic, anonymous);
        // For example, a 201 with no error in the body yields 0, while a 404 is returned unchanged
        // because it lies outside 100 to 399.
        if (ret.status < 400 && ret.status >= 100)
            if (ret.actual.error != null)
                ret.status = ret.actual.error.errorCode;
            else
                ret.status = 0;
        return ret;
    }

}

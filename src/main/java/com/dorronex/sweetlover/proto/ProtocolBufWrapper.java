package com.dorronex.sweetlover.proto;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.google.protobuf.nano.MessageNano;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

/**
 * One request/response exchange: the C2S message is posted to getUrl() as the body, the body of
 * the answer is parsed into the S2C message. status is the HTTP code; a network failure throws.
 */
public abstract class ProtocolBufWrapper<S2C extends MessageNano, C2S extends MessageNano> {
    private static final int MAX_TRIES = 3;

    private boolean repeatable = true;

    protected abstract String getUrl();

    protected abstract C2S convertC2S(Object... args);

    /**
     * @param repeatable false for calls that must not be sent twice after a network failure
     */
    public void setRepeatable(boolean repeatable) {
        this.repeatable = repeatable;
    }

    protected ReturnObj<S2C> readPostResponseFully(Object... args) throws Exception {
        byte[] body = MessageNano.toByteArray(convertC2S(args));
        String url = getUrl();
        if (url == null) {
            throw new IOException("no address for " + getClass().getSimpleName());
        }

        HttpClient client = TmlrApplication.getAppContext().getHttpClient();
        HttpResponse resp = null;
        for (int i = 1; resp == null; i++) {
            HttpPost post = new HttpPost(url);
            ByteArrayEntity entity = new ByteArrayEntity(body);
            entity.setContentType("application/x-protobuf");
            post.setEntity(entity);
            try {
                resp = client.execute(post);
            } catch (IOException e) {
                if (!repeatable || i >= MAX_TRIES) {
                    throw e;
                }
            }
        }

        ReturnObj<S2C> ret = new ReturnObj<S2C>();
        ret.status = resp.getStatusLine().getStatusCode();
        HttpEntity respEntity = resp.getEntity();
        byte[] data = respEntity != null ? EntityUtils.toByteArray(respEntity) : new byte[0];
        if (ret.status >= 100 && ret.status < 400) {
            ret.actual = MessageNano.mergeFrom(newS2C(), data);
        }
        return ret;
    }

    @SuppressWarnings("unchecked")
    private S2C newS2C() throws Exception {
        ParameterizedType t = (ParameterizedType) getClass().getGenericSuperclass();
        return ((Class<S2C>) t.getActualTypeArguments()[0]).newInstance();
    }
}

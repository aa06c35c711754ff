/*
 * Builds the JSON request envelope for IGmProtocol, which Gson serializes under the SerializedName
 * keys with the payload in data. Both constructors call fill, which reads version, hdid, pcid and
 * traceid from the IMiscApi service and builds context from the uri, a user id and the trace id.
 * If that service is absent, these fields keep their defaults and context stays null.
 */
package com.garvato.business.ent.sydedex;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.norvino.base.IMiscApi;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.protos.IGmProtocol;

import app.service.ServiceLocator;

/**
 * 请求协议
 */
@DontProguardClass
public class GmJSONRequest<T> implements  IGmProtocol<T> {

    @SerializedName("version")
    public String version = "";

    @SerializedName("platform")
    public String platform = "android";

    @SerializedName("hdid")
    public String hdid = "";

    @SerializedName("pcid")
    public String pcid = "";

    @SerializedName("traceid")
    public String traceid = "";

    @SerializedName("context")
    public String context;

    @SerializedName("uri")
    public String uri;

    @SerializedName("data")
    public T data;

    /**
     * Sets uri before fill runs, so the context prefix uses this uri rather than the class-name
     * fallback.
     */
    public GmJSONRequest(String uri) {
        this.uri = uri;
        fill();
    }

    public GmJSONRequest() {
        fill();
    }

    private void fill() {
        IMiscApi appEvn = ServiceLocator.INSTANCE.getService(IMiscApi.class);
        if (appEvn != null) {
            version = appEvn.version();
            IMiscApi misc = appEvn;
            hdid = misc.hdid();
            pcid = misc.pcid();
            String traceId = misc.traceid();
            traceid = traceId;
            long uId = misc.uid();
            // A uid of 0 is replaced by misc.random() for the context string only; no uid field is
            // stored.
            if (uId == 0) {
                uId = misc.random();
            }
            // For example, uri "a/b", uid 42 and traceid "t1" give the context "a/b-42-t1".
            context = getUri() + "-" + uId + "-" + traceId;
        }
    }

    public void setContext(String context) {
        this.context = context;
    }

    @Override
    public String getContext() {
        return this.context;
    }

    @Override
    public String getUri() {
        // An empty or null uri falls back to the runtime class's simple name and is stored, so a
        // subclass built with the no-arg constructor reports its own name.
        if (TextUtils.isEmpty(uri)) {
            uri = getClass().getSimpleName();
        }
        return uri;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public void setData(T data) {
        this.data = data;
    }

    @Override
    public int getVersion() {
        // Always 1, independent of the version string field filled from IMiscApi.version().
        return 1;
    }

    @Override
    public String getTraceid() {
        return traceid;
    }

    @Override
    public String toString() {
        String builder = "GmJSONRequest{" + "uri='" + uri + '\'' +
                ", context='" + context + '\'' +
                ", data=" + data +
                ", version='" + version + '\'' +
                ", platform='" + platform + '\'' +
                ", traceId='" + traceid + '\'' +
                ", pcid='" + pcid + '\'' +
                ", hdid='" + hdid + '\'' +
                '}';
        return builder;
    }
}

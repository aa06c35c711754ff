/*
 * Models the JSON response envelope for IGmProtocol, which Gson fills from the rescode, uri,
 * tarceid, context, msg and data keys. getTraceid returns the value read under the tarceid key.
 */
package com.garvato.business.ent.sydedex;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.protos.IGmProtocol;

@DontProguardClass
public class GmJSONResponse<T> implements IGmProtocol<T>  {

    @SerializedName("rescode")
    public String rescode;

    @SerializedName("uri")
    public String uri;

    @SerializedName("tarceid")
    public String tarceid;

    @SerializedName("context")
    public String context;

    @SerializedName("msg")
    public String msg;

    @SerializedName("data")
    public T data;

    public String getMsg() {
        return msg;
    }

    public String getRescode() {
        return rescode;
    }

    public boolean isSuccess() {
        // Calls equals on the literal "0", so a null rescode yields false instead of throwing;
        // "00" or " 0" also yield false.
        return "0".equals(rescode);
    }

    public GmJSONResponse(String uri) {
        this.uri = uri;
    }

    public GmJSONResponse() {
    }

    @Override
    public String getContext() {
        return context;
    }

    @Override
    public String getUri() {
        // Uses the same fallback as the request: an empty or null uri is replaced by the class's
        // simple name, which is then stored.
        if (TextUtils.isEmpty(uri)) {
            uri = getClass().getSimpleName();
        }
        return uri;
    }

    @Override
    public int getVersion() {
        // Fixed at 1, matching GmJSONRequest.getVersion.
        return 1;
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
    public String getTraceid() {
        return tarceid;
    }

    @Override
    public String toString() {
        // Leaves out tarceid, so the printed response shows no trace id.
        StringBuilder builder = new StringBuilder();
        builder.append("GmJSONResponse{");
        builder.append("rescode=").append(rescode);
        builder.append(", uri='").append(uri).append('\'');
        builder.append(", context='").append(context).append('\'');
        builder.append(", msg='").append(msg).append('\'');
        builder.append(", data=").append(data);
        builder.append('}');
        return builder.toString();
    }
}

/*
 * Incoming game-protocol message in JSON form, holding a uri, a context, a result code, a message
 * text and a typed payload. The constructor sets only the uri and only data has a setter. Within
 * this class rescode, msg and context are only read, so they stay null unless assigned from
 * elsewhere.
 */
package com.garvato.core.ent.sydedex;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.protos.IGmProtocol;

@DontProguardClass
public class GmJSONResponse<T> implements IGmProtocol<T>{

    String uri;

    String context;

    /**
     * 业务错误码，"0" 表示成功
     */
    String rescode;

    String msg;

    T data;

    public GmJSONResponse(String uri) {
        this.uri = uri;
    }

    @Override
    public String getUri() {
        return uri;
    }

    @Override
    public String getContext() {
        return context;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public void setData(T data) {
        this.data = data;
    }

    public String getRescode() {
        return rescode;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * "0".equals keeps a null rescode from throwing and counts it as failure; any other text, such
     * as "00", also fails.
     */
    public boolean isSuccess() {
        return "0".equals(rescode);
    }

    /**
     * Fixed protocol version: every instance reports 1.
     */
    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public String toString() {
        return "GmJSONResponse{" +
                "rescode=" + rescode +
                ", uri='" + uri + '\'' +
                ", context='" + context + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}

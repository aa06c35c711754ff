/*
 * Outgoing game-protocol message in JSON form. The uri is fixed at construction, while the context
 * and the typed payload are set afterwards through setters. toString prints uri, context and data
 * for logging.
 */
package com.garvato.core.ent.sydedex;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.protos.IGmProtocol;

@DontProguardClass
public class GmJSONRequest<T> implements IGmProtocol<T>{

    String uri;

    /**
     * Optional caller tag; stays null unless setContext is called.
     */
    String context;

    /**
     * Typed payload; null until setData is called.
     */
    T data;

    public GmJSONRequest(String uri) {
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

    public void setContext(String context) {
        this.context = context;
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
        return "GmJSONRequest{" +
                "uri='" + uri + '\'' +
                ", context='" + context + '\'' +
                ", data=" + data +
                '}';
    }
}

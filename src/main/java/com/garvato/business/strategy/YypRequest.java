/*
 * Base for JSON requests that report version 2 and the broadcast port as app id, and whose
 * protocol body is the request object itself serialized to JSON bytes.
 */
package com.garvato.business.strategy;

import androidx.annotation.NonNull;

import app.common.PortConfig;

import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.ent.sydedex.GmJSONRequest;

public abstract class YypRequest<T> extends GmJSONRequest<T> {

    public YypRequest() {
    }

    public YypRequest(String tag) {
        super(tag);
    }

    @Override
    public int getVersion() {
        return 2;
    }

    public int getAppid() {
        return PortConfig.svcBroadcastPort;
    }

    @NonNull
    public byte[] getProtocol() {
        getUri();
        return JsonParser.toJson(this).getBytes();
    }
}

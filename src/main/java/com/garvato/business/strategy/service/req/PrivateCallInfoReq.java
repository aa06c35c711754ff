/*
 * Typed request whose Data pairs a target user id with the current user's id. getProtocol
 * serializes the whole request to JSON bytes.
 */
package com.garvato.business.strategy.service.req;

import androidx.annotation.NonNull;

import app.core.CoreManager;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.json.JsonParser;
import com.garvato.business.strategy.YypRequest;

@DontProguardClass
public class PrivateCallInfoReq extends YypRequest<PrivateCallInfoReq.Data> {
    @Override
    public
    @NonNull
    byte[] getProtocol() {
        return JsonParser.toJson(this).getBytes();
    }

    public static final class Data {
        public final long targetId;
        public final long userId;

        public Data(long targetId) {
            this.targetId = targetId;
            // Captured once at construction from the auth core. A Data built before the logged-in
            // user changes keeps the earlier id.
            this.userId = CoreManager.getAuthCore().getUserId();
        }
    }
}

/*
 * Declares the request "IsGuildGiftShowReq". The three-argument constructor chains to the
 * no-argument one to set the name, then attaches a Param.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class IsGuildGiftShowReq extends GmJSONRequest<IsGuildGiftShowReq.Param> {
    public static final String URL = "IsGuildGiftShowReq";

    public IsGuildGiftShowReq(long topSid, long uid, int role) {
        this();
        Param param = new Param(topSid, uid, role);
        setData(param);
    }

    public IsGuildGiftShowReq() {
        super(URL);
    }

    @DontProguardClass
    public static class Param {
        public final String topSid;
        public final String uid;
        public final int role;

        /**
         * Ids become decimal strings while role stays an int, so the payload mixes string and
         * numeric fields.
         */
        public Param(long topSid, long uid, int role) {
            this.topSid = String.valueOf(topSid);
            this.uid = String.valueOf(uid);
            this.role = role;
        }
    }
}

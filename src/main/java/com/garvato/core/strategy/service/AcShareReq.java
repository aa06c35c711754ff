/*
 * Share request whose nested Data carries a data string, an hdId string and a numeric recYY.
 */
package com.garvato.core.strategy.service;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.ent.sydedex.GmJSONRequest;

/**
 * 分享请求
 */
@DontProguardClass
public class AcShareReq extends GmJSONRequest {
    public static final String URL = "AcShareReq";
    public AcShareReq() {
        super(URL);
    }

    @DontProguardClass
    public static class Data {
        public String data;
        public String hdId;
        /**
         * A primitive long, so it holds 0 when left unset.
         */
        public long recYY;
        public Data() {}
    }
}

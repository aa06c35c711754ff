package com.garvato.business.sydedex.bean;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

import java.util.Map;

/**
 * The general broadcast request: the server sends a message named uri, with the extend values, to
 * the sub-channel (needSBC) and/or the top channel (needTBC).
 */
@DontProguardClass
public class GeneralReq extends YypRequest<GeneralReq.Data> {

    @DontProguardClass
    public static class Data {
        public String uri;
        public boolean needSBC;
        public boolean needTBC;
        public Map<String, String> extend;
    }
}

package com.garvato.business.call.callserver;

import com.garvato.business.strategy.YypRequest;
import com.yy.mobile.util.DontProguardClass;

/**
 * The request named QueryDiamondShareHtmlReq: the diamond share page (its answer is QueryDiamondShareHtmlResp).
 */
@DontProguardClass
public class QueryDiamondShareHtmlReq extends YypRequest<QueryDiamondShareHtmlReq.Data> {

    public QueryDiamondShareHtmlReq() {
        super("QueryDiamondShareHtmlReq");
    }

    @DontProguardClass
    public static class Data {
        public String hdid;

        public Data(String hdid) {
            this.hdid = hdid;
        }
    }
}

/*
 * Stop-auction request typed to a Data payload that holds only the auction's idMain.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

/**
 * 停止竞拍请求
 */
@DontProguardClass
public class EndAuctionReq extends GmJSONRequest<EndAuctionReq.Data> {
    public static final String URL = "EndAuctionReq";

    public EndAuctionReq() {
        super(URL);
    }

    @DontProguardClass
    public static class Data {
        /**
         * Final and set only through the constructor; Data has no no-argument constructor.
         */
        public final long idMain;

        public Data(long idMain) {
            this.idMain = idMain;
        }
    }
}

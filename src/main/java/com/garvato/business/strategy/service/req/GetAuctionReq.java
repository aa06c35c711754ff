/*
 * Defines a JSON request whose body type is Data, which holds one long identifier.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

@DontProguardClass
public class GetAuctionReq extends GmJSONRequest<GetAuctionReq.Data> {

    public static final String URL = "GetAuctionReq";

    public GetAuctionReq() {
        super(URL);
    }

    @DontProguardClass
    public static class Data {
        /**
         * The field is final and set only by the constructor, so a Data body cannot change after
         * it is built.
         */
        public final long idMain;

        public Data(long idMain) {
            this.idMain = idMain;
        }
    }
}

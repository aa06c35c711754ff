/*
 * Raise-bid auction request typed to the nested Data payload and created with the
 * AddPriceAuctionReq name.
 */
package com.garvato.business.strategy.service.req;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONRequest;

/**
 * 加价竞拍请求
 */
@DontProguardClass
public class AddPriceAuctionReq extends GmJSONRequest<AddPriceAuctionReq.Data> {
    public static final String URL = "AddPriceAuctionReq";

    public AddPriceAuctionReq() {
        super(URL);
    }

    @DontProguardClass
    public static class Data {
        /**
         * All three fields are final and set only by the constructor, so a new bid needs a new
         * Data, with idMain, price and the priceMore string.
         */
        public final long idMain;
        public final long price;
        public final String priceMore;

        public Data(long idMain, long price, String priceMore) {
            this.idMain = idMain;
            this.price = price;
            this.priceMore = priceMore;
        }
    }
}

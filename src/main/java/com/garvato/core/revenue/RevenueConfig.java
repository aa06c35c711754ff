/*
 * One charge tier: its id, source and destination amounts, display name, level and offer tips.
 * ChargeCurrencyRequest sends the tier's cid and srcAmount.
 */
package com.garvato.core.revenue;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class RevenueConfig {

    public long cid;
    public int srcAmount;
    public int destAmount;
    public String name;
    public int level;
    public String offersTips;

    public RevenueConfig() {

    }

    public RevenueConfig(long cid, int srcAmount, int destAmount) {
        this.cid = cid;
        this.srcAmount = srcAmount;
        this.destAmount = destAmount;
    }

}

/*
 * Orders RevenueConfigs by srcAmount from largest to smallest. For example, comparing 30 with 100
 * returns 70, so the 100 config sorts first.
 */
package app.charge;

import com.garvato.business.revenue.RevenueConfig;

import java.util.Comparator;

public class RevenueConfigAmountComparator implements Comparator<RevenueConfig> {

    public final ChargeConfigSelector owner;

    public RevenueConfigAmountComparator(ChargeConfigSelector owner) {
        this.owner = owner;
    }

    @Override
    public int compare(RevenueConfig o1, RevenueConfig o2) {
        return o2.srcAmount - o1.srcAmount;
    }
}

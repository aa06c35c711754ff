/*
 * Turns a charge currency config response into the single RevenueConfig for the stored price. It
 * sorts the response's config list and then lets ChargeCoreImpl.selectConfig pick an entry for
 * that price.
 */
package app.charge;

import androidx.annotation.NonNull;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.revenue.GetChargeCurrencyConfigResponse;
import com.garvato.business.revenue.RevenueConfig;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

public class ChargeConfigSelector implements Function<GetChargeCurrencyConfigResponse, RevenueConfig> {

    private final ChargeCoreImpl core;
    private final long price;

    public ChargeConfigSelector(ChargeCoreImpl target, long price) {
        core = target;
        this.price = price;
    }

    @Override
    public RevenueConfig apply(@NonNull GetChargeCurrencyConfigResponse configResponse) throws Exception {
        List<RevenueConfig> configs = configResponse.confList;
        // Sorts the response's own list in place, so later readers of confList see it in the new
        // order.
        Collections.sort(configs, new RevenueConfigAmountComparator(this));
        RevenueConfig config = ChargeCoreImpl.selectConfig(core, configs, price, true);
        // If selectConfig returns null, this toString call throws and the error goes downstream
        // instead of a config.
        MLog.info("ChargeCoreImp", "orderFlower hit config = " + config.toString());
        return config;
    }

}

/*
 * Runs the second step of the charge flow. It takes the order response, records a pay report
 * config, and then starts payment with the activity and channel held by the owning
 * GetOrderFunction. The pay result is mapped through PayResultPairer so the order response travels
 * along with it.
 */
package app.charge;

import android.util.Pair;

import app.core.CoreManager;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.revenue.ChargeCurrencyResponse;
import com.garvato.business.revenue.IChargeCore;
import com.garvato.business.revenue.PayResult;
import com.garvato.business.revenue.RevenueConfig;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

public class PayAfterOrderFunction implements Function<ChargeCurrencyResponse, MaybeSource<Pair<ChargeCurrencyResponse, PayResult>>> {

    public final GetOrderFunction orderFunction;
    public final RevenueConfig config;

    public PayAfterOrderFunction(GetOrderFunction orderFunction, RevenueConfig config) {
        this.orderFunction = orderFunction;
        this.config = config;
    }

    @Override
    public MaybeSource<Pair<ChargeCurrencyResponse, PayResult>> apply(ChargeCurrencyResponse response) throws Exception {
        MLog.info("ChargeCoreImp", "orderFlower getOder :" + response.toString());
        // The report config is stored before pay is called, with the config's srcAmount passed as
        // a string.
        CoreManager.getCore(IChargeCore.class).putPayReportConfig( orderFunction.payChannel, "2", String.valueOf(config.srcAmount), response);
        //弹出支付界面

        return CoreManager.getCore(IChargeCore.class).pay(orderFunction.activity,
                response.payUrl, orderFunction.payChannel, response).map(new PayResultPairer(this, response));
    }
}

/*
 * Ends the charge flow. It logs the pay result and pairs it with the order response captured at
 * construction, so downstream code sees both together.
 */
package app.charge;

import android.util.Pair;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.revenue.ChargeCurrencyResponse;
import com.garvato.business.revenue.PayResult;

import io.reactivex.functions.Function;

public class PayResultPairer implements Function<PayResult,Pair<ChargeCurrencyResponse,PayResult>> {

    public final PayAfterOrderFunction payFunction;
    public final ChargeCurrencyResponse response;

    public PayResultPairer(PayAfterOrderFunction payFunction, ChargeCurrencyResponse response) {
        this.payFunction = payFunction;
        this.response = response;
    }

    @Override
    public Pair<ChargeCurrencyResponse, PayResult> apply(PayResult payResult) throws Exception {
        MLog.info("ChargeCoreImp", "orderFlower payResult :" + payResult.toString());
        // The first element is the order response this pairer was built with, not anything taken
        // from the pay result.
        return new Pair<>(response,payResult);
    }
}

/*
 * Starts a charge flow from a chosen RevenueConfig. It asks the charge core for an order on the
 * stored pay channel, then chains PayAfterOrderFunction to pay it. The stream emits the order
 * response paired with the pay result. Later steps read the activity and channel back through this
 * instance.
 */
package app.charge;

import android.app.Activity;
import android.util.Pair;

import androidx.annotation.NonNull;

import app.core.CoreManager;

import com.garvato.business.revenue.ChargeCurrencyResponse;
import com.garvato.business.revenue.IChargeCore;
import com.garvato.business.revenue.PayResult;
import com.garvato.business.revenue.RevenueConfig;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

public class GetOrderFunction implements Function<RevenueConfig, MaybeSource<Pair<ChargeCurrencyResponse,PayResult>>> {

    public final String payChannel;
    public final Activity activity;
    public final ChargeCoreImpl chargeHost;

    public GetOrderFunction(ChargeCoreImpl chargeHost, String payChannel, Activity activity) {
        this.chargeHost = chargeHost;
        this.payChannel = payChannel;
        this.activity = activity;
    }

    @Override
    public MaybeSource<Pair<ChargeCurrencyResponse, PayResult>> apply(@NonNull  RevenueConfig revenueConfig) throws Exception {
        // If getOrder completes empty, flatMap never runs the payment step and the result is empty
        // as well.
        return CoreManager.getCore(IChargeCore.class).getOrder(revenueConfig, payChannel).flatMap(new PayAfterOrderFunction(this, revenueConfig));
    }
}

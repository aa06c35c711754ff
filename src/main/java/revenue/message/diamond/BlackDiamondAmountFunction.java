/*
 * Pulls the black diamond amount out of an API result for an RxJava map step. It returns zero when
 * the result carries no data.
 */
package revenue.message.diamond;

import com.garvato.business.revenue.api.RemoteActivityDiamondApi;
import com.garvato.business.revenue.bean.BlackDiamond;
import com.garvato.business.revenue.bean.BlackDiamondApiResult;

import io.reactivex.functions.Function;

public class BlackDiamondAmountFunction implements Function<BlackDiamondApiResult, Long> {

    public final RemoteActivityDiamondApi.DiamondApiImpl callback;

    public BlackDiamondAmountFunction(RemoteActivityDiamondApi.DiamondApiImpl callback) {
        this.callback = callback;

    }

    @Override
    public Long apply(BlackDiamondApiResult blackDiamondApiResult) throws Exception {
        // A missing data object yields 0 instead of null, because RxJava's map does not allow null
        // values.
        BlackDiamond data = blackDiamondApiResult.getData();
        if (data != null) {
            return data.getAmount();
        }
        return 0l;
    }
}

/*
 * Unwraps a BlackDiamondResult event in an RxJava chain. It rethrows a stored error so the stream
 * ends with it, and otherwise returns the parsed API result.
 */
package revenue.message.diamond;

import com.garvato.business.revenue.api.RemoteActivityDiamondApi;
import com.garvato.business.revenue.bean.BlackDiamondApiResult;

import io.reactivex.functions.Function;

public class BlackDiamondResultFunction implements Function<RemoteActivityDiamondApi.BlackDiamondResult, BlackDiamondApiResult> {

    public final RemoteActivityDiamondApi.DiamondApiImpl callback;

    public BlackDiamondResultFunction(RemoteActivityDiamondApi.DiamondApiImpl callback) {
        this.callback = callback;

    }

    @Override
    public BlackDiamondApiResult apply(RemoteActivityDiamondApi.BlackDiamondResult blackDiamondResult) throws Exception {
        // The error is checked first, so a result that carries an error never returns its data.
        Exception error = blackDiamondResult.error;
        if (error != null) {
            throw error;
        }
        return blackDiamondResult.blackDiamondApiResult;
    }
}

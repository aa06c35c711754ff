/*
 * Filter that passes a call-list response only when the response is non-null and FP.size of its
 * data is greater than 0.
 */
package app.talrelor;

import com.yy.mobile.util.FP;
import com.garvato.business.call.TalreLorCallImpl;
import com.garvato.business.strategy.service.resp.PrivateCallInfosResp;

import io.reactivex.functions.Predicate;

public class NonEmptyResponsePredicate implements Predicate<PrivateCallInfosResp> {
    public final TalreLorCallImpl callImpl;

    public NonEmptyResponsePredicate(TalreLorCallImpl callImpl) {
        this.callImpl = callImpl;
    }

    @Override
    public boolean test(PrivateCallInfosResp response) throws Exception {
        return response != null && FP.size(response.getData()) > 0;
    }
}

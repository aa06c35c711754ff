/*
 * RxJava Function that reduces a PrivateCallCardSetTopResp to the String returned by its
 * getData(). It makes no status check, so the caller receives only that string.
 */
package app.call.response;

import com.garvato.business.strategy.service.resp.PrivateCallCardSetTopResp;

import io.reactivex.functions.Function;

public class CardSetTopMapper implements Function<PrivateCallCardSetTopResp, String> {
    
    public final CallApiManager.YypCallApi owner;
    
    public CardSetTopMapper(CallApiManager.YypCallApi owner) {
        this.owner = owner;
    }
    
    @Override
    public String apply(PrivateCallCardSetTopResp resp) throws Exception {
        return resp.getData();
    }
}

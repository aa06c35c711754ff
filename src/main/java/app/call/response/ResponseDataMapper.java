/*
 * RxJava Function that unwraps a YypResponse carrying CallUserInfo by returning getData(). Unlike
 * EmojiListMapper it does not consult isSuccess(), so a failed response is not replaced with a
 * default.
 */
package app.call.response;

import com.garvato.business.strategy.YypResponse;

import io.reactivex.functions.Function;

public class ResponseDataMapper implements Function<YypResponse<CallUserInfo>, CallUserInfo> {
    
    public final CallApiManager.YypCallApi owner;
    
    public ResponseDataMapper(CallApiManager.YypCallApi owner) {
        this.owner = owner;
    }
    
    @Override
    public CallUserInfo apply(YypResponse<CallUserInfo> response) throws Exception {
        return response.getData();
    }
}

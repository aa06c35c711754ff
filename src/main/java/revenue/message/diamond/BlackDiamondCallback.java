/*
 * Connects an HTTP JSON callback to the RxBus event bus. Success and failure both post a
 * BlackDiamondResult built from this callback: one carries the parsed result, the other carries
 * the exception. Subscribers therefore handle both cases through one event type, and
 * BlackDiamondResultFunction turns the error form back into a thrown exception.
 */
package revenue.message.diamond;

import com.yy.mobile.RxBus;
import com.yy.mobile.http2.callback.JsonCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.revenue.api.RemoteActivityDiamondApi;
import com.garvato.business.revenue.bean.BlackDiamondApiResult;

import okhttp3.Call;

public class BlackDiamondCallback extends JsonCallback<BlackDiamondApiResult> {
    public final RemoteActivityDiamondApi.DiamondApiImpl callback;

    public BlackDiamondCallback(RemoteActivityDiamondApi.DiamondApiImpl callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(BlackDiamondApiResult blackDiamondApiResult) {
        RxBus.getDefault().post(new RemoteActivityDiamondApi.BlackDiamondResult(this, blackDiamondApiResult));
    }

    @Override
    public void onError(Call call, Exception e) {
        // The error is logged before it is posted, so it is recorded even if no subscriber is
        // listening.
        MLog.error("getBlackDiamonds","error:%s",e);
        RxBus.getDefault().post(new RemoteActivityDiamondApi.BlackDiamondResult(this, e));
    }
}

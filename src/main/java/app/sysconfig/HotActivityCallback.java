/*
 * Turns the outcome of one hot activity HTTP request into a RequestResult posted on the RxBus,
 * tagged with the request time so the waiting Maybe in HotActivityProvider can pick it out.
 */
package app.sysconfig;

import com.yy.mobile.RxBus;
import com.yy.mobile.http2.callback.JsonCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.api.TopTagsApiResult;

import okhttp3.Call;

public class HotActivityCallback extends JsonCallback<TopTagsApiResult> {

    public final long requestTime;
    public final HotActivityProvider.HotActivityApiImpl owner;

    public HotActivityCallback(HotActivityProvider.HotActivityApiImpl owner, long requestTime) {
        this.owner = owner;
        this.requestTime = requestTime;
    }

    @Override
    public void onResponse(TopTagsApiResult response) {
        // A null response and a response whose isSuccess is false are both posted as errors, so
        // the subscriber never sees a failed payload as data.
        if (response != null && response.isSuccess()) {
            RxBus.getDefault().post(new HotActivityProvider.RequestResult<>(response, requestTime));
        } else {
            MLog.error("HotActivityApi", "onResponse %s", response);
            RxBus.getDefault().post(new HotActivityProvider.RequestResult<>(new RuntimeException("服务器数据异常"), requestTime));
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        MLog.error("getBannerData:", e);
        RxBus.getDefault().post(new HotActivityProvider.RequestResult<>(e, requestTime));
    }
}

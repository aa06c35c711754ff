/*
 * Turns a stream of generic revenue service responses into typed inner responses. It keeps only
 * responses with one uri, unwraps them on an IO thread, and delivers the result on the Android
 * main thread. A response with any other uri makes the Maybe complete empty.
 */
package app.charge;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.revenue.BaseRevenueResponse;
import com.garvato.business.revenue.ImSalMessageResponse;
import com.garvato.business.revenue.RevenueServiceResponse;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RevenueTransformer<T extends BaseRevenueResponse> implements MaybeTransformer<RevenueServiceResponse, T> {

    @Override
    public MaybeSource<T> apply(Maybe<RevenueServiceResponse> upstream) {
        // The cast in the following map depends on this filter. The filter runs on the upstream
        // thread, and the maps after observeOn run on the IO scheduler.
        return upstream
                // only responses with this uri are ImSalMessageResponse
                .filter(response -> response.uri == 4040225123L)
                .observeOn(Schedulers.io())
                .map(response -> (ImSalMessageResponse) response)
                .<BaseRevenueResponse> map(response -> {
                    MLog.debug("RevenueTransform","response.getResponse thread:"+Thread.currentThread().getName());
                    // The unwrapping happens on the IO scheduler, which the debug log confirms by
                    // printing the thread name.
                    return response.getResponse();
                })
                .map(ResponsePassThrough.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns its argument unchanged, so the ResponsePassThrough step leaves the stream value as
     * it is.
     */
    public static BaseRevenueResponse passThrough(BaseRevenueResponse response) throws Exception {
        return response;
    }
}

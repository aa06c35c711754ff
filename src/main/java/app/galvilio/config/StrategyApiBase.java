/*
 * Runs GET requests whose responses come back through the app-wide RxBus rather than a direct
 * callback. requestApi first subscribes to the bus for a message matching the result class and a
 * millisecond start time. It then fires the request with an ApiCallback, which posts the outcome
 * through postResult or postError. ResponseFilter and ApiResultMapper turn the matching message
 * back into the result or an error, and requestData adds a step that unwraps the payload. The
 * deprecated emit helpers serve callers that build their own Maybe.
 */
package app.galvilio.config;

import app.sydedex.uri.SydeDexUrls;

import com.yy.mobile.RxBus;
import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.api.ApiResult;

import io.reactivex.Maybe;

import io.reactivex.MaybeEmitter;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Strategy http接口基类
 *
 */
public class StrategyApiBase extends ConfigRepository {
    /**
     * One shared instance: every null payload fails with this same exception object, whose stack
     * trace was captured when the class was initialized.
     */
    public static final Exception NULL_DATA_ERROR = new NullPointerException("获取数据异常");

    public static void dispatchResult(StrategyApiBase api, ApiResult result, Class resultClass, long requestTime) {
        api.postResult(result, resultClass, requestTime);
    }

    public static void dispatchError(StrategyApiBase api, Exception e, Class resultClass, long requestTime) {
        api.postError(e, resultClass, requestTime);
    }

    public static Exception dataError() {
        return NULL_DATA_ERROR;
    }

    public <T extends ApiResult> Maybe<T> requestApi(String endPoint, Map<String, String> params, Class<T> tClass) {
        // The start time in milliseconds doubles as the tag that ties the response to this call.
        long requestTime = System.currentTimeMillis();
        // cache keeps the single outcome for any later subscriber; if no matching message arrives
        // within 15 seconds, the Maybe fails with a timeout.
        Maybe<T> result = observeResults(tClass, requestTime).timeout(15L, TimeUnit.SECONDS).cache();
        // Subscribing now registers on the bus before the request is sent, so a fast response is
        // not posted before anyone listens. The empty handlers also give errors a consumer on this
        // internal subscription.
        result.subscribe(t -> { }, e -> { });
        HttpManager.getInstance().get()
                .url(SydeDexUrls.appBaseUrl().concat(endPoint))
                .param(params)
                .build()
                .execute(new ApiCallback(this, tClass, tClass, requestTime));
        return result;
    }

    public <Result, T extends ApiResult<Result>> Maybe<Result> requestData(String endPoint, Map<String, String> params, Class<T> tClass) {
        // The payload comes out of ApiDataExtractor as Object and is cast to Result unchecked.
        return requestApi(endPoint, params, tClass).map(new ApiDataExtractor(this)).map(data -> (Result) data);
    }

    @Deprecated
    public <T extends ApiResult> void emitResult(MaybeEmitter<T> emitter, T t) {
        // A null or disposed emitter receives nothing. A null result becomes an error, and so does
        // one whose isSuccess is false, which is also logged.
        if (emitter != null && !emitter.isDisposed()) {
            if (t == null) {
                emitter.onError(new RuntimeException("http data format error.."));
                return;
            }
            if (t.isSuccess()) {
                emitter.onSuccess(t);
            } else {
                emitter.onError(new RuntimeException("http error" + t));
                MLog.error("HttpStrategyApi", "http error %s, %s", t.getClass(), t);
            }
        }
    }

    @Deprecated
    public void emitError(MaybeEmitter<?> emitter, Throwable e) {
        MLog.error("http result:", e);
        if (emitter != null && !emitter.isDisposed()) {
            emitter.onError(e);
        }
    }

    public final <T extends ApiResult> void postResult(T result, Class<T> tClass, long requestTime) {
        RxBus.getDefault().post(new ApiResult2<>(result, tClass, requestTime));
    }

    public final <T extends ApiResult> void postError(Exception e, Class<T> tClass, long requestTime) {
        RxBus.getDefault().post(new ApiResult2<>(e, tClass, requestTime));
    }

    @SuppressWarnings("all")
    public final <T extends ApiResult> Maybe<T> observeResults(Class<T> tClass, long requestTime) {
        // firstElement ends the bus subscription after the first matching message, so each call
        // observes at most one response.
        return (Maybe<T>) (Maybe) RxBus.getDefault().register(ApiResult2.class).filter(new ResponseFilter(this, tClass, requestTime)).map(new ApiResultMapper(this)).firstElement();
    }
}

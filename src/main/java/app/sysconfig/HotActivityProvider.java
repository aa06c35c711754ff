/*
 * Fetches the hot activity tag list for a place over HTTP and returns it as a Maybe. Each call
 * takes a unique request key, builds an RxBus listener for RequestResult posts, then sends a GET
 * whose HotActivityCallback posts a RequestResult carrying that key. ResultFilter keeps only the
 * matching post, ResultUnwrapper turns a carried exception into a stream error, and TagListMapper
 * extracts the list, with firstElement ending the stream after one match.
 */
package app.sysconfig;

import app.core.CoreManager;
import app.sydedex.uri.SydeDexUrls;
import app.galvilio.config.FitApiBase;
import app.galvilio.config.StrategyApiBase;

import com.yy.mobile.RxBus;
import com.yy.mobile.http2.HttpManager;
import com.garvato.business.amuse.bean.TopTagInfo;
import com.garvato.business.config.IActivityApi;

import io.reactivex.Maybe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.functions.Consumer;

public class HotActivityProvider extends FitApiBase<IActivityApi> {

    /**
     * Shared by all provider instances, so request keys stay unique across them.
     */
    private static final AtomicLong LAST_REQUEST_KEY = new AtomicLong();

    public IActivityApi httpHandler;

    /**
     * Returns a key that is at least the current time in milliseconds and strictly above the last
     * one issued. For example, with the last key 1000 and the clock at 1000 it returns 1001, and
     * with the clock at 1500 it returns 1500. The compare-and-set loop retries when another thread
     * takes a key first, so two concurrent requests never share a key.
     */
    private static long nextRequestKey() {
        while (true) {
            long last = LAST_REQUEST_KEY.get();
            long next = Math.max(System.currentTimeMillis(), last + 1);
            if (LAST_REQUEST_KEY.compareAndSet(last, next)) {
                return next;
            }
        }
    }

    @Override
    public IActivityApi getHttpHandler() {
        // Created lazily on first use and then reused; the check is not synchronized.
        if (httpHandler == null) {
            httpHandler = new HotActivityApiImpl(null);
        }
        return httpHandler;
    }

    @Override
    public IActivityApi getYypHandler() {
        return getHttpHandler();
    }

    final class HotActivityApiImpl extends StrategyApiBase implements IActivityApi {

        public HotActivityApiImpl() {
        }

        @Override
        public Maybe<List<TopTagInfo>> getHotActivityList(int placeId) {

            long requestTime = nextRequestKey();

            // bannerType and place both carry placeId; topSid is read from the current core state
            // at call time.
            Map<String, String> params = new HashMap<>();
            params.put("type", "0");
            params.put("bannerType", String.valueOf(placeId));
            params.put("platform", "android");
            params.put("place", String.valueOf(placeId));
            params.put("version", "7.17.7");
            params.put("topSid", String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()));

            // results arrive on the bus; pick the one tagged with this request's time
            Maybe<List<TopTagInfo>> result = RxBus.getDefault()
                    .register(RequestResult.class)
                    .filter(new ResultFilter(this, requestTime))
                    .map(new ResultUnwrapper(this))
                    .map(new TagListMapper(this))
                    .firstElement()
                    .cache();
            // listen before the request is sent so an early post is kept for the caller
            result.subscribe(new Consumer<List<TopTagInfo>>() {
                @Override
                public void accept(List<TopTagInfo> value) {
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable error) {
                }
            });

            // Because of cache(), the caller's later subscription shares the bus listener above
            // and receives the replayed list or error instead of waiting for a fresh post.
            HttpManager.getInstance()
                    .get()
                    .url(SydeDexUrls.queryValidTagsByPlaceUrl())
                    .param(params)
                    .build()
                    .execute(new HotActivityCallback(this, requestTime));

            return result;
        }

        public HotActivityApiImpl(CtorMarker marker) {
            this();
        }

    }

    /**
     * Holds either a value or an error, never both, with the request key used for matching; each
     * constructor sets the other field to null.
     */
    static final class RequestResult<T> {
        public final Exception error;
        public final T         value;
        public final long      timestamp;

        public RequestResult(T value, long timestamp) {
            this.value = value;
            this.error = null;
            this.timestamp = timestamp;
        }

        public RequestResult(Exception error, long timestamp) {
            this.value = null;
            this.error = error;
            this.timestamp = timestamp;
        }
    }
}

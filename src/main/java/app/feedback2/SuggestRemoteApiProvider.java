/*
 * Supplies two ISuggestRemoteApi handlers to the FitApiBase base class, creating each one on first
 * use and reusing it afterwards. Both handlers take the same route: the HTTP handler forwards its
 * query to getYypHandler(). That handler sends an empty FeedbackReq through IPbServiceCore and
 * casts the response body to FeedbackResp.
 */
package app.feedback2;

import app.galvilio.config.StrategyApiBase;
import app.mapping.PbRequest;
import app.mapping.PbResponse;
import app.core.CoreManager;

import app.galvilio.config.FitApiBase;

import com.yy.lorranex.common.proto.MobservBase;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.common.setting.ISuggestRemoteApi;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Function;

public class SuggestRemoteApiProvider extends FitApiBase<ISuggestRemoteApi> {

    public ISuggestRemoteApi httpHandler;

    public ISuggestRemoteApi yypHandler;

    @Override
    public ISuggestRemoteApi getHttpHandler() {
        if (httpHandler == null) {
            httpHandler = new HttpRemoteApi();
        }
        return httpHandler;
    }

    @Override
    public ISuggestRemoteApi getYypHandler() {
        if (null == yypHandler) {
            yypHandler = new YypRemoteApi();
        }
        return yypHandler;
    }

    private final class YypRemoteApi implements ISuggestRemoteApi {

        @Override
        public Maybe<MobservBase.FeedbackResp> queryFeedBackInfo() {
            MobservBase.FeedbackReq build = MobservBase.FeedbackReq.newBuilder().build();
            // observeOn is placed before map, so the cast runs on the main thread; a body of any
            // other type throws ClassCastException inside map, and the Maybe delivers it as an
            // error.
            return CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(build))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new Function<PbResponse, MobservBase.FeedbackResp>() {
                    @Override
                    public MobservBase.FeedbackResp apply(PbResponse pbResponse) throws Exception {
                        return (MobservBase.FeedbackResp) pbResponse.getBody();
                    }
                });
        }
    }

    private final class HttpRemoteApi extends StrategyApiBase implements ISuggestRemoteApi {

        @Override
        public Maybe<MobservBase.FeedbackResp> queryFeedBackInfo() {
            // Going through the outer getYypHandler() means both handlers share one YypRemoteApi,
            // which this call creates if it does not exist yet.
            return getYypHandler().queryFeedBackInfo();
        }
    }

}

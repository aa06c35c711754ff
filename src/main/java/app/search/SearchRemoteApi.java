/*
 * Supplies two lazily created ISearchApi transports for looking up a channel id by search key. The
 * HTTP one wraps a TopSidSubscriber request in a Maybe and maps the reply through
 * StringResultMapper. The other builds a TopSidSearchReq with the key and the type as a decimal
 * string, sends it through YypRequestCenter and maps the reply through TopSidRespMapper. Both
 * yield the channel id as a String.
 */
package app.search;

import app.galvilio.config.FitApiBase;
import app.galvilio.config.StrategyApiBase;
import app.galvilio.config.YypRequestCenter;

import com.garvato.business.search.ISearchApi;
import com.garvato.business.strategy.service.req.TopSidSearchReq;
import com.garvato.business.strategy.service.resp.GetTopSidNewResp;

import io.reactivex.Maybe;

public class SearchRemoteApi extends FitApiBase<ISearchApi> {

    public ISearchApi httpHandler;
    public ISearchApi yypHandler;

    @Override
    public ISearchApi getHttpHandler() {
        // Created once on first use and reused after that.
        if (httpHandler == null) {
            httpHandler = new HttpSearchApi();
        }
        return httpHandler;
    }

    @Override
    public ISearchApi getYypHandler() {
        if (yypHandler == null) {
            yypHandler = new YypSearchApi();
        }
        return yypHandler;
    }

    final class HttpSearchApi extends StrategyApiBase implements ISearchApi {

        @Override
        public Maybe<String> reqTopSidBySearchKey(String key, int searchType) {
            // Maybe.create runs TopSidSubscriber for each subscriber, so every subscription issues
            // its own HTTP request.
            return Maybe.create(new TopSidSubscriber(this, key, searchType))
                    .map(new StringResultMapper(this));
        }
    }

    final class YypSearchApi implements ISearchApi {

        @Override
        public Maybe<String> reqTopSidBySearchKey(String key, int searchType) {
            TopSidSearchReq req = new TopSidSearchReq();
            TopSidSearchReq.TopSidSearchReqData data = new TopSidSearchReq.TopSidSearchReqData();
            data.key = key;
            // The request carries the type as text, for example 3 becomes "3".
            data.type = String.valueOf(searchType);
            req.setData(data);
            return YypRequestCenter.getInstance().<TopSidSearchReq, GetTopSidNewResp>sendRequest2(req).map(new TopSidRespMapper(this));
        }
    }

}

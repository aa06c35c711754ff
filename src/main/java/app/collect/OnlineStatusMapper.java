/*
 * Unwraps the online-status reply from the Yyp path into the Map returned by queryChannelOnline,
 * casting its data payload without checks.
 */
package app.collect;

import com.garvato.business.strategy.service.resp.QueryCulOnlineResp;

import io.reactivex.functions.Function;

import java.util.Map;

public class OnlineStatusMapper
implements Function<QueryCulOnlineResp, Map<String, String>> {
    public final CollectApiProvider.YypCollectApi owner;

    public OnlineStatusMapper(CollectApiProvider.YypCollectApi yypCollectApi) {
        this.owner = yypCollectApi;
    }

    @Override
    public Map<String, String> apply(QueryCulOnlineResp queryCulOnlineResp) throws Exception {
        // The raw cast means key and value types are not verified here.
        return (Map)queryCulOnlineResp.getData();
    }
}

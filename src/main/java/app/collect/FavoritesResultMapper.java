/*
 * Turns a favorites reply from the Yyp path into the list of MobileGameInfo by returning its data
 * payload with an unchecked cast.
 */
package app.collect;

import com.garvato.business.sydedex.api.MobileGameInfo;
import com.garvato.business.strategy.service.resp.QueryFavoritesResp;

import io.reactivex.functions.Function;

import java.util.List;

public class FavoritesResultMapper
implements Function<QueryFavoritesResp, List<MobileGameInfo>> {
    public final CollectApiProvider.YypCollectApi owner;

    public FavoritesResultMapper(CollectApiProvider.YypCollectApi yypCollectApi) {
        this.owner = yypCollectApi;
    }

    @Override
    public List<MobileGameInfo> apply(QueryFavoritesResp queryFavoritesResp) throws Exception {
        // Returning null here makes RxJava signal an error instead of a value.
        return (List)queryFavoritesResp.getData();
    }
}

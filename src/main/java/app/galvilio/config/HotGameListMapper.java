/*
 * Turns a hot-game top-4 response into the list of TeamGameInfo it carries, for use in map on the
 * Yyp path of queryTeamGameInfo.
 */
package app.galvilio.config;

import com.garvato.business.piazza.bean.TeamGameInfo;
import com.garvato.business.strategy.service.resp.QueryHotGameTop4Resp;

import io.reactivex.functions.Function;

import java.util.List;

/**
 *      hot game top4
 */
public class HotGameListMapper implements Function<QueryHotGameTop4Resp, List<TeamGameInfo>> {
    public final YypStrategy strategy;

    public HotGameListMapper(YypStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public List<TeamGameInfo> apply(QueryHotGameTop4Resp resp) throws Exception {
        // The raw List cast skips generic checks, so element types are only checked when callers
        // read the items.
        return (List) resp.getData();
    }
}

/*
 * Map step for the Yyp game-reply query that unwraps the TeamGameInfo payload from the response; a
 * null payload makes RxJava's map fail the stream.
 */
package app.galvilio.config;

import com.garvato.business.piazza.bean.TeamGameInfo;
import com.garvato.business.strategy.YypResponse;

import io.reactivex.functions.Function;

/**
 *      query game reply method
 */
public class TeamGameInfoMapper implements Function<YypResponse<TeamGameInfo>, TeamGameInfo> {
    public final YypStrategy strategy;

    public TeamGameInfoMapper(YypStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public TeamGameInfo apply(YypResponse<TeamGameInfo> resp) throws Exception {
        return resp.getData();
    }
}

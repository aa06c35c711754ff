/*
 * Unwraps a board tag reply into its StartLiveTagInfo list for YypLiveApi.getLiveTags by returning
 * resp.getData(). A null list makes RxJava's map fail the Maybe with a NullPointerException.
 */
package channel.live;

import com.garvato.business.channel.live.bean.StartLiveTagInfo;
import com.garvato.business.strategy.service.resp.QueryBoardTagResp;

import io.reactivex.functions.Function;

import java.util.List;

public class BoardTagMapper implements Function<QueryBoardTagResp, List<StartLiveTagInfo>> {

    public final LiveApiProvider.YypLiveApi owner;

    public BoardTagMapper(LiveApiProvider.YypLiveApi owner) {
        this.owner = owner;
    }

    @Override
    public List<StartLiveTagInfo> apply(QueryBoardTagResp resp) throws Exception {
        return resp.getData();
    }

}

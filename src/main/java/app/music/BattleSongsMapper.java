/*
 * Extracts the MusicInfo list from a battle-song protocol response. YypMusicApi applies it with
 * map after sendRequest2, so the Maybe succeeds with whatever list getData returns.
 */
package app.music;

import com.garvato.business.sydedex.channel.MusicInfo;
import com.garvato.business.strategy.service.resp.QueryBattleSongResp;

import io.reactivex.functions.Function;

import java.util.List;

public class BattleSongsMapper implements Function<QueryBattleSongResp, List<MusicInfo>> {

    public final MusicApiHolder.YypMusicApi yypApi;

    public BattleSongsMapper(MusicApiHolder.YypMusicApi yypApi) {
        this.yypApi = yypApi;
    }

    @Override
    public List<MusicInfo> apply(QueryBattleSongResp resp) throws Exception {
        return resp.getData();
    }
}

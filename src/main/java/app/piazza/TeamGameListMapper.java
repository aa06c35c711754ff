/*
 * Stores the server's team game list as the owner's cache and returns a new list of TeamGameInfo
 * objects, each built from a cached entry.
 */
package app.piazza;

import com.garvato.business.piazza.bean.TeamGameInfo;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class TeamGameListMapper implements Function<List<TeamGameInfo>, List<TeamGameInfo>> {
    public final AddPiazzaCoreImpl owner;

    public TeamGameListMapper(AddPiazzaCoreImpl _owner) {
        this.owner = _owner;
    }

    @Override
    public List<TeamGameInfo> apply(List<TeamGameInfo> iTeamGameInfos) throws Exception {
        // A null server result keeps the previous cache, and that cache is what gets returned.
        if (iTeamGameInfos != null) {
            owner.teamGames = iTeamGameInfos;
        }
        int size = owner.teamGames.size();
        ArrayList<TeamGameInfo> data = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            data.add(new TeamGameInfo(owner.teamGames.get(i)));
        }
        return data;
    }
}

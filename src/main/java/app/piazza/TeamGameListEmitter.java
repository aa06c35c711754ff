/*
 * Emits a snapshot of the owner's cached team game list. The snapshot is a new list of
 * TeamGameInfo objects, each constructed from a cached entry while holding the list's lock.
 */
package app.piazza;

import com.garvato.business.piazza.bean.TeamGameInfo;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class TeamGameListEmitter implements MaybeOnSubscribe<List<TeamGameInfo>> {
    public final AddPiazzaCoreImpl owner;

    public TeamGameListEmitter(AddPiazzaCoreImpl _owner) {
        this.owner = _owner;
    }

    @Override
    public void subscribe(MaybeEmitter<List<TeamGameInfo>> emitter) throws Exception {
        // Holding this lock stops TeamGameUpdater from inserting or removing entries while the
        // loop reads indexes.
        synchronized (owner.teamGames) {
            if (owner.teamGames != null) {
                int size = owner.teamGames.size();
                ArrayList<TeamGameInfo> data = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    data.add(new TeamGameInfo(owner.teamGames.get(i)));
                }
                emitter.onSuccess(data);
            } else {
                emitter.onError(new RuntimeException("somewhere update game list.."));
            }
        }
    }
}

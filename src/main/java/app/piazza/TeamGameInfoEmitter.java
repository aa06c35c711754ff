/*
 * Emits one cached TeamGameInfo as the Maybe's success value on each subscription. getGameDetails
 * uses it to skip the server when cached quick replies exist, and every subscriber receives the
 * same instance.
 */
package app.piazza;

import com.garvato.business.piazza.bean.TeamGameInfo;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

public class TeamGameInfoEmitter implements MaybeOnSubscribe<TeamGameInfo> {
    public final AddPiazzaCoreImpl owner;
    public final TeamGameInfo gameInfo;

    public TeamGameInfoEmitter(AddPiazzaCoreImpl _owner, TeamGameInfo _info) {
        this.owner = _owner;
        this.gameInfo = _info;
    }

    @Override
    public void subscribe(MaybeEmitter<TeamGameInfo> emitter) throws Exception {
        emitter.onSuccess(gameInfo);
    }
}

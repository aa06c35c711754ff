/*
 * Stores each new subscriber's emitter in the owner and replaces any earlier one, so
 * emitterTeamGameSelectGame pushes selections only to the latest subscriber.
 */
package app.piazza;

import com.garvato.business.piazza.bean.TeamGameInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class GameSelectSubscriber implements ObservableOnSubscribe<TeamGameInfo> {

    public final AddPiazzaCoreImpl owner;

    public GameSelectSubscriber(AddPiazzaCoreImpl _owner) {
        this.owner = _owner;
    }

    @Override
    public void subscribe(ObservableEmitter<TeamGameInfo> e) throws Exception {
        owner.emitter = e;
    }
}

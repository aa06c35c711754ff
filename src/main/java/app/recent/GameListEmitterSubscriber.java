/*
 * Adds each new Observable subscriber's emitter to the owner's emitter collection; nothing is
 * emitted or completed when it subscribes.
 */
package app.recent;

import com.garvato.business.sydedex.api.MobileGameInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class GameListEmitterSubscriber implements ObservableOnSubscribe<List<MobileGameInfo>> {

    public final RecentVisitCoreImpl owner;

    public GameListEmitterSubscriber(RecentVisitCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public void subscribe(ObservableEmitter<List<MobileGameInfo>> e) throws Exception {
        RecentVisitCoreImpl.getEmitters(owner).add(e);
    }
}

/*
 * Answers each Maybe subscription synchronously with the owner's cached visit list and runs no
 * query, so the result is whatever was stored last.
 */
package app.recent;

import com.garvato.business.sydedex.api.MobileGameInfo;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.List;

/**
 * 主动获取
 */

public class GameListSuccessSubscriber implements MaybeOnSubscribe<List<MobileGameInfo>> {
    public final RecentVisitCoreImpl owner;

    public GameListSuccessSubscriber(RecentVisitCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public void subscribe(MaybeEmitter<List<MobileGameInfo>> e) throws Exception {
        e.onSuccess(RecentVisitCoreImpl.getVisitList(owner)); // 空也回调成功
    }
}

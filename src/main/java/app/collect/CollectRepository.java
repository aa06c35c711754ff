/*
 * Implements ICollectCore by looking up CollectApiProvider through RequestCenter2 on each call and
 * delegating to it. The recommendation query also rebuilds recommendList as a side effect, so
 * getRecommendList reflects the most recent recommendation reply that was emitted.
 */
package app.collect;

import app.core.CoreBase;
import app.galvilio.config.RequestCenter2;

import com.garvato.business.amuse.bean.PiazzaFunnyChannelInfo;
import com.garvato.business.collect.ICollectCore;
import com.garvato.business.sydedex.api.MobileGameInfo;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CollectRepository
extends CoreBase
implements ICollectCore {
    /**
     * Filled only by RecommendListUpdater; getRecommendList and recommendListOf hand out this same
     * list instance, not a copy.
     */
    public List<MobileGameInfo> recommendList = new ArrayList();

    public static List recommendListOf(CollectRepository collectRepository) {
        return collectRepository.recommendList;
    }

    @Override
    public List<MobileGameInfo> getRecommendList() {
        return this.recommendList;
    }

    @Override
    public Maybe<Map<String, String>> queryChannelOnline(String topSids) {
        return RequestCenter2.getInstance().getApi(CollectApiProvider.class).queryChannelOnline(topSids);
    }

    @Override
    public Maybe<List<MobileGameInfo>> queryCollectList() {
        return RequestCenter2.getInstance().getApi(CollectApiProvider.class).queryCollectList();
    }

    @Override
    public Maybe<List<PiazzaFunnyChannelInfo>> queryRecommendChannel() {
        // The updater runs inside map, so the cache changes only when the Maybe emits a value.
        return RequestCenter2.getInstance().getApi(CollectApiProvider.class).queryRecommendChannel().map(new RecommendListUpdater(this));
    }
}

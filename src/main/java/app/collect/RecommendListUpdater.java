/*
 * Runs in the recommendation stream to rebuild the repository's cached recommendList from each
 * reply, while passing the reply on unchanged.
 */
package app.collect;

import com.yy.mobile.util.FP;
import com.garvato.business.amuse.bean.PiazzaFunnyChannelInfo;
import com.garvato.business.sydedex.api.MobileGameInfo;

import io.reactivex.functions.Function;

import java.util.List;

public class RecommendListUpdater implements Function {
    public final CollectRepository owner;

    public RecommendListUpdater(CollectRepository repository) {
        this.owner = repository;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // The raw Function type makes this cast unchecked; the same list object is returned so
        // downstream still receives the channel infos.
        List list = (List) o;
        this.refreshRecommend(list);
        return list;
    }

    public List<PiazzaFunnyChannelInfo> refreshRecommend(List<PiazzaFunnyChannelInfo> list) throws Exception {
        // Both branches clear the cache, so an empty reply leaves recommendList empty rather than
        // stale.
        if (!FP.empty(list)) {
            CollectRepository.recommendListOf(this.owner).clear();
        } else {
            CollectRepository.recommendListOf(this.owner).clear();
            return list;
        }
        int n = 0;
        while (n < list.size()) {
            PiazzaFunnyChannelInfo piazzaFunnyChannelInfo = list.get(n);
            // Null entries are skipped: a reply of three entries with one null leaves two
            // MobileGameInfo items in the cache.
            if (piazzaFunnyChannelInfo != null) {
                MobileGameInfo mobileGameInfo = new MobileGameInfo(piazzaFunnyChannelInfo);
                CollectRepository.recommendListOf(this.owner).add(mobileGameInfo);
            }
            ++n;
        }
        return list;
    }
}

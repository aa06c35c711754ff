/*
 * Keeps a cache of channel medals keyed by top channel id and serves the list for the channel
 * currently entered. Push add and remove calls change only the entry for the current top channel;
 * pushes for any other channel are logged and dropped. The query for the user's own medals goes
 * through ChannelMedalHttpApi and then MyMedalCacheUpdater, which stores the result under the
 * current top channel. The online query returns its map without caching. A successful login clears
 * the whole cache.
 */
package app.channel.medal;

import app.core.CoreBase;
import app.core.CoreClient;
import app.core.CoreManager;
import app.galvilio.config.RequestCenter2;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.channel.medal.IChannelMedal;
import com.garvato.business.channel.medal.IChannelMedalApi;
import com.garvato.business.channel.medal.bean.ChannelMedal;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class ChannelMedalCore extends CoreBase implements IChannelMedal {

    private static String TAG = "ChannelMedalCoreImpl";

    /**
     * Keys are top channel ids. The map is concurrent, but the lists it holds are plain lists that
     * the push handlers change in place.
     */
    public ConcurrentHashMap<Long, List<ChannelMedal>> medalMap = new ConcurrentHashMap<>();

    public ChannelMedalCore() {
        // Registers this instance with CoreManager, which the @CoreClient-annotated login handler
        // below relies on to be called.
        CoreManager.addClient(this);
    }

    /**
     * Static accessor that MyMedalCacheUpdater uses to write fetched medals into this cache.
     */
    public static ConcurrentHashMap<Long, List<ChannelMedal>> getMedalMap(ChannelMedalCore core) {
        return core.medalMap;
    }

    /**
     * Drops the medals cached for every channel, so lists cached before this login are not shown
     * after it.
     */
    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLoginSucceed(long uid){
        MLog.info(TAG, "onLoginSucceed clear mMedalMap userId: %s", uid);
        medalMap.clear();
    }

    /**
     * Returns null when no top channel is entered (id of zero or less), and also when nothing is
     * cached for that channel.
     */
    @Override
    public List<ChannelMedal> getCurChannelMedal() {
        long topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        if(topSid <= 0){
            return null;
        }
        return medalMap.get(topSid);
    }

    /**
     * Replaces the entry with the same idMain in place, or inserts the medal at the front.
     * Example: with [A(idMain 1), B(idMain 2)], pushing C with idMain 2 gives [A, C]; then pushing
     * D with idMain 3 gives [D, A, C].
     */
    @Override
    public void addPushMedal(ChannelMedal medal) {
        MLog.info(TAG, "addPushMedal: %s", medal);
        if(medal == null || medal.topSid <= 0){
            return;
        }
        //1.当前频道匹配
        long curTopSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        if (medal.topSid != curTopSid) {
            MLog.info(TAG, "addPushMedal topSid: %s curTopSid: %s", medal.topSid, curTopSid);
            return;
        }
        //2.add
        List<ChannelMedal> list = medalMap.get(medal.topSid);
        // A missing or empty list is replaced by a fresh ArrayList that holds only this medal.
        if(FP.empty(list)){
            list = new ArrayList<>();
            list.add(medal);
            medalMap.put(medal.topSid, list);
            return;
        }

        for(int i = 0; i < list.size(); i++){
            ChannelMedal element = list.get(i);
            if(element != null && medal.idMain == element.idMain){
                list.set(i, medal);
                return;
            }
        }
        //not found
        list.add(0, medal);
    }

    @Override
    public void removePushMedal(ChannelMedal medal) {
        MLog.info(TAG, "removePushMedal: %s", medal);
        if(medal == null){
            return;
        }
        //1.当前频道匹配
        long curTopSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        if (medal.topSid != curTopSid) {
            MLog.info(TAG, "removePushMedal topSid: %s curTopSid: %s", medal.topSid, curTopSid);
            return;
        }
        //2.移除
        List<ChannelMedal> list = medalMap.get(medal.topSid);
        if(FP.empty(list)){
            return;
        }

        // The iterator's own remove is used so that entries can be deleted during the loop without
        // a ConcurrentModificationException.
        Iterator<ChannelMedal> iterator = list.iterator();
        while (iterator.hasNext()){
            ChannelMedal element = iterator.next();
            // removes every matching medal and any null entry
            if(element == null || medal.idMain == element.idMain){
                iterator.remove();
            }
        }

    }

    /**
     * Fails with a timeout error if the request gives no result within 5 seconds. The cache is
     * written in the map step, before subscribers see the list.
     */
    @Override
    public Maybe<List<ChannelMedal>> queryMyChannelMedal() {
        IChannelMedalApi api = RequestCenter2.getInstance().getApi(ChannelMedalHttpApi.class);
        return api.queryMyChannelMedal()
                .timeout(5L, TimeUnit.SECONDS)
                .map(new MyMedalCacheUpdater(this));
    }

    /**
     * Uses the same 5-second timeout, but the result is not stored in medalMap.
     */
    @Override
    public Maybe<Map<Long, List<ChannelMedal>>> queryOnlineChannelMedal() {
        IChannelMedalApi api = RequestCenter2.getInstance().getApi(ChannelMedalHttpApi.class);
        return api.queryOnlineChannelMedal()
                .timeout(5L, TimeUnit.SECONDS);
    }
}

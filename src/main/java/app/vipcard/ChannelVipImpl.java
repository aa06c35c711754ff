/*
 * Keeps a two-level cache of users' VIP cards per channel and fills it from protobuf queries and
 * server pushes. The outer LruCache maps a channel id to an inner LruCache that maps uid to card.
 * Reads, updates and removals all go through getChannelUserVipCardMap, which creates the inner
 * cache on demand. Replies and pushes are observed on the Android main thread, so cache writes and
 * the LiveData update happen there. getChannelVipCardExt reads only this cache, so it returns null
 * until a query or push has stored the current user's card.
 */
package app.vipcard;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;
import androidx.lifecycle.MutableLiveData;

import app.core.CoreBase;
import app.core.CoreManager;
import app.mapping.PbRequest;
import app.mapping.PbResponse;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypNoble.PbUserVipCardsNotice;
import com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardReq;
import com.yy.lorranex.common.proto.YypNoble.PbYypBatchQueryUserVipCardResp;
import com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdReq;
import com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardByUidRoomIdResp;
import com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidReq;
import com.yy.lorranex.common.proto.YypNoble.PbYypQueryUserVipCardsByUidResp;
import com.yy.lorranex.common.proto.YypNoble.UserVipCard;
import com.garvato.business.base.ICallBack;
import com.garvato.business.channel.model.VipCardMsgExt;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.user.UserInfo;
import com.garvato.business.user.vip.IChannelVip;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChannelVipImpl extends CoreBase implements IChannelVip {

    public static String TAG = "h";
    /**
     * At most 10 channels are kept, each with at most 60 cards; entries count one each, so the
     * least recently used channel or card is dropped beyond those sizes.
     */
    public LruCache<Long, LruCache<Long, UserVipCard>> channelVipCardCache = new LruCache(10);

    /**
     * Holds the last card list from the batch uid query; observableUserVipCard returns this same
     * instance.
     */
    public MutableLiveData<List<UserVipCard>> vipCardsLiveData = new MutableLiveData<>();

    public ChannelVipImpl() {
    }

    /**
     * @return null maybe, not found in the channel's cache
     */
    @Override
    public UserVipCard getChannelUserVipCard(@NonNull long topSid, @NonNull Long uid) {
        // The lookup goes through getChannelUserVipCardMap, so even a miss creates and stores an
        // empty cache for topSid, which can evict another channel.
        LruCache<Long, UserVipCard> cardMap = getChannelUserVipCardMap(topSid);
        if (cardMap != null) {
            return cardMap.get(uid);
        }
        return null;
    }

    @Override
    public LruCache<Long, UserVipCard> getChannelUserVipCardMap(@NonNull long topSid) {
        // On a miss a new 60-entry cache is stored for the channel, so the result is never null.
        LruCache<Long, UserVipCard> channelCards = channelVipCardCache.get(topSid);
        if (channelCards == null) {
            channelCards = new LruCache(60);
            channelVipCardCache.put(topSid, channelCards);
        }
        return channelCards;
    }

    @Override
    public String getChannelVipCardExt() {
        // Returns null when no login user is cached, when no channel is current, or when that user
        // has no card in the current channel's cache.
        UserInfo cacheUserInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        if (cacheUserInfo == null) {
            return null;
        }
        long topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        if (topSid <= 0) {
            return null;
        }
        UserVipCard userVipCard = getChannelUserVipCard(topSid, cacheUserInfo.userId);
        if (userVipCard != null) {
            // Only display fields of the cached card are copied into the message extension, which
            // is then serialised with JsonParser.
            VipCardMsgExt msgExt = VipCardMsgExt.create()
                    .setCardId(userVipCard.getCardId())
                    .setCardName(userVipCard.getCardName())
                    .setChatBgColor(userVipCard.getChatBgColor())
                    .setChatBgIgUrl(userVipCard.getChatBgImgUrl())
                    .setIniImgUrl(userVipCard.getMiniImgUrl())
                    .build();
            return JsonParser.toJson(msgExt);
        }
        return null;
    }

    @Override
    public void getUserVipCardByUidRoomId(long uid, long sid, long ssid, ICallBack<UserVipCard> callBack) {

        PbYypQueryUserVipCardByUidRoomIdReq req = PbYypQueryUserVipCardByUidRoomIdReq.newBuilder()
                .setUid(uid)
                .setSid(sid)
                .setSsid(ssid)
                .build();

        // A card is cached under its own room id only when that id is positive, and only then does
        // onSuccessed run; a null reply or a card with room id 0 calls neither callback method.
        CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<PbResponse>) event -> {
                    if (event != null) {
                        PbYypQueryUserVipCardByUidRoomIdResp resp = (PbYypQueryUserVipCardByUidRoomIdResp) event.getMessage();
                        if (resp != null) {
                            UserVipCard card = resp.getUserVipCard();
                            if (card != null && card.getRoomId() > 0) {
                                updateChannelUserVipCard(card.getRoomId(), card);
                                if (callBack != null) {
                                    callBack.onSuccessed(card);
                                }
                            }
                        }
                    }
                }, (Consumer<Throwable>) throwable -> {
                    MLog.error(TAG, "getUserVipCardByUidRoomId error...%s", throwable.getMessage());
                    if (callBack != null) {
                        callBack.onFailed(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getUserVipCardsByUid(long topSid, int page, int rows, final ICallBack<List<UserVipCard>> callback) {

        // The topSid argument is sent as the request's uid field.
        PbYypQueryUserVipCardsByUidReq req = PbYypQueryUserVipCardsByUidReq.newBuilder()
                .setUid(topSid)
                .setPage(page)
                .setRows(rows)
                .build();

        // Uses requestLT; the card list goes to the callback as received and nothing is cached.
        CoreManager.getCore(IPbServiceCore.class).requestLT(new PbRequest(req))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<PbResponse>) event -> {
                    if (event != null) {
                        MLog.info(TAG, "getUserVipCardsByUid  suc");
                        PbYypQueryUserVipCardsByUidResp resp = (PbYypQueryUserVipCardsByUidResp) event.getMessage();
                        if (resp != null) {
                            if (callback != null)
                                callback.onSuccessed(resp.getUserVipCardsList());
                        }
                    }
                }, (Consumer<Throwable>) throwable -> {
                    MLog.error(TAG, "getUserVipCardsByUid  error...%s", throwable.getMessage());
                    if (callback != null)
                        callback.onFailed(throwable.getMessage());
                });
    }

    @Override
    public void getUserVipCardsByUids(List<Long> topSid, long sid, long ssid) {
        // Every id in the list is sent as a uid, together with the room's sid and ssid.
        PbYypBatchQueryUserVipCardReq req = PbYypBatchQueryUserVipCardReq.newBuilder()
                .addAllUids(topSid)
                .setSid(sid)
                .setSsid(ssid)
                .build();

        CoreManager.getCore(IPbServiceCore.class).requestLT(new PbRequest(req))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<PbResponse>) event -> {
                    if (event != null) {
                        MLog.info(TAG, "getUserVipCardsByUids  suc");
                        PbYypBatchQueryUserVipCardResp resp = (PbYypBatchQueryUserVipCardResp) event.getMessage();
                        if (resp != null) {
                            List<UserVipCard> cards = resp.getUserVipCardList();

                            MLog.info(TAG, "getUserVipCardsByUids  userVipCardList:" + FP.size(cards));
                            // Each card is keyed by the same sid, so the map holds one entry that
                            // is replaced on each pass, and each updateChannelUserVipCard call
                            // stores only the current card.
                            Map<Long, UserVipCard> map = new HashMap<>();

                            // each card ends up cached under its own uid
                            for (UserVipCard card : cards) {
                                map.put(sid, card);
                                updateChannelUserVipCard(sid, map);
                            }

                            // setValue must run on the main thread, which observeOn above ensures;
                            // the list is published even when it is empty.
                            vipCardsLiveData.setValue(cards);
                        }
                    }
                }, (Consumer<Throwable>) throwable -> {
                    // Failures are only logged; the LiveData keeps its previous value.
                    MLog.error(TAG, "getUserVipCardsByUids  error...%s", throwable.getMessage());
                });

    }

    @Override
    public void observable() {
        // Each push notice is handed, on the main thread, to UserVipCardNoticeConsumer, which
        // writes into this instance's cache.
        CoreManager.getCore(IPbServiceCore.class)
                .addPushObserver(PbUserVipCardsNotice.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserVipCardNoticeConsumer(this));
    }

    @Override
    public MutableLiveData<List<UserVipCard>> observableUserVipCard() {
        return vipCardsLiveData;
    }

    @Override
    public void removeChannelUserVipCard(@NonNull long sid, @NonNull long uid) {
        // Non-positive ids are ignored; otherwise the channel cache is fetched, and created if
        // absent, before the uid is removed.
        if (sid <= 0 || uid <= 0) {
            return;
        }
        LruCache<Long, UserVipCard> userVipCardMap = getChannelUserVipCardMap(sid);
        userVipCardMap.remove(uid);
    }

    @Override
    public void updateChannelUserVipCard(@NonNull long sid, @NonNull Map<Long, UserVipCard> mapMap) {
        if (sid <= 0) {
            return;
        }
        // Map keys are ignored and each card is stored under its own getUid, e.g. entry 5 → card
        // with uid 7 is cached under 7. Null cards are skipped, and unlike the single-card
        // overload, uids are not checked for being positive.
        LruCache<Long, UserVipCard> cardLruCache = getChannelUserVipCardMap(sid);
        Set<Map.Entry<Long, UserVipCard>> entries = mapMap.entrySet();
        for (Map.Entry<Long, UserVipCard> entry : entries) {
            if (entry.getValue() != null) {
                cardLruCache.put(entry.getValue().getUid(), entry.getValue());
            }
        }
    }

    @Override
    public void updateChannelUserVipCard(@NonNull long sid, @NonNull UserVipCard card) {
        if (sid <= 0) {
            return;
        }
        // Cards with uid 0 or below are never cached.
        if (card.getUid() <= 0) {
            return;
        }
        LruCache<Long, UserVipCard> cardLruCache = getChannelUserVipCardMap(sid);
        cardLruCache.put(card.getUid(), card);
    }
}

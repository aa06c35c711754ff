/*
 * Keeps an in-memory list of recently visited channels, newest first, and mirrors each change to a
 * lazily fetched database. Adds and removes update the memory list, push it to every registered
 * Observable emitter, and then write to the database asynchronously, only logging the outcome. The
 * first list request loads from the database and replaces the memory list; after that the loading
 * flag makes requests serve the memory list directly. Emitters, the list and the flag are plain
 * fields shared by all these methods with no locking.
 */
package app.recent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.api.MobileGameInfo;
import com.garvato.business.recent.IRecentChannelDb;
import com.garvato.business.recent.IRecentVisitCore;
import com.garvato.business.recent.RecentChannelInfo;

import app.cache.DbManager;
import app.core.CoreBase;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 最近访问实现
 */
public class RecentVisitCoreImpl extends CoreBase implements IRecentVisitCore {
    private final static String TAG = "RecentVisitCoreImpl";
    /**
     * Newest visit sits at index 0; this same instance is handed to subscribers and to Maybe
     * results, so later edits show through.
     */
    private List<MobileGameInfo> visitList = new ArrayList<>();
    private IRecentChannelDb mRecentChannelDb;

    /**
     * One emitter per subscription from getRecentObservable; notifyEmitters pushes to all of them.
     */
    private List<ObservableEmitter> emitters = new ArrayList<>();
    /**
     * Guards the one-time database lookup in init.
     */
    private AtomicBoolean initialized = new AtomicBoolean();
    /**
     * Once true, reqRecentVisitChannelList returns the memory list instead of querying the
     * database.
     */
    private boolean loading = false;

    /**
     * Each subscriber is registered and gets nothing until the next add or remove. Disposed
     * emitters are pruned when a new subscriber arrives and when a subscription is disposed.
     */
    @Override
    public Observable<List<MobileGameInfo>> getRecentObservable() {
        final Observable<List<MobileGameInfo>> emitter =
                Observable.create(new ObservableOnSubscribe<List<MobileGameInfo>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<MobileGameInfo>> e) throws Exception {
                        removeDisposedEmitters();
                        emitters.add(e);
                    }
                });
        return emitter.doOnDispose(new Action() {
            @Override
            public void run() throws Exception {
                removeDisposedEmitters();
            }
        });
    }


    /**
     * The first call fetches the database from DbManager; every later call returns the stored
     * reference.
     */
    private IRecentChannelDb init() {
        if(!initialized.getAndSet(true)){
            mRecentChannelDb = DbManager.getDb(IRecentChannelDb.class);
        }
        return mRecentChannelDb;
    }

    /**
     * 添加最近访问的channel到数据库和本地缓存list
     */
    @Override
    public void reqAddChannelToVisitList(MobileGameInfo channelInfo) {
        // The visit time is stamped with the current millis, and the entry is merged into an
        // existing one with the same topSid or inserted at the front.
        MLog.debug(TAG, "reqAddChannelToVisitList : %s", channelInfo);
        if (channelInfo != null && !StringUtils.isNullOrEmpty(channelInfo.getChannelName()) && !StringUtils.isNullOrEmpty(String.valueOf(channelInfo.getTopSid()))) {
            channelInfo.setVisitTime(String.valueOf(System.currentTimeMillis()));
            /**
             * 需要老数据和新数据合并
             */
            int index = -1;
            for (int i = 0; i < visitList.size(); i++) {
                MobileGameInfo oldChannelInfo = visitList.get(i);
                if (oldChannelInfo != null && channelInfo.getTopSid() == oldChannelInfo.getTopSid()) {
                    index = i;
                    mergeChannelInfo(oldChannelInfo, channelInfo);
                    break;
                }
            }
            /**
             * 不存在则插入列表首部，已存在则把合并后的频道移到列表首部
             */
            if(index == -1){
                // Example: list [A(1), B(2)] and new topSid 3 gives [C(3), A(1), B(2)]; adding
                // topSid 2 instead merges into B and gives [B, A].
                visitList.add(0, channelInfo);
            }else{
                MobileGameInfo info = visitList.remove(index);
                visitList.add(0, info);
            }
            /**
             * 通知其他监听者数据发生了改变
             */
            notifyEmitters();
            // Subscribers are notified before this write, so they can see the change even if the
            // write fails. The row is built from the incoming object, not the merged one kept in
            // the list.
            init().insertOrUpdateRecentChannel(new RecentChannelInfo(channelInfo))
                    .subscribe(new Consumer<RecentChannelInfo>() {
                        @Override
                        public void accept(RecentChannelInfo aLong) throws Exception {
                            MLog.info(TAG, "insertOrUpdateRecentChannel — success!");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            MLog.info(TAG, String.format("insertOrUpdateRecentChannel — error %s", throwable));
                        }
                    });

        } else {
            MLog.error(TAG, "AddChannelToVisitList  is NULL!");
        }
    }

    /**
     * Drops null and disposed emitters in place through the iterator, which avoids a
     * ConcurrentModificationException.
     */
    private void removeDisposedEmitters() {
        Iterator<ObservableEmitter> iterator = emitters.iterator();
        while (iterator.hasNext()) {
            ObservableEmitter e = iterator.next();
            if (e == null || e.isDisposed())
                iterator.remove();
        }
    }

    /**
     * These static helpers let other code in this package read, replace or convert this instance's
     * private state.
     */
    static List<ObservableEmitter> getEmitters(RecentVisitCoreImpl owner) {
        return owner.emitters;
    }

    static List<MobileGameInfo> getVisitList(RecentVisitCoreImpl owner) {
        return owner.visitList;
    }

    static void cleanEmitters(RecentVisitCoreImpl owner) {
        owner.removeDisposedEmitters();
    }

    static void setVisitList(RecentVisitCoreImpl owner, List<MobileGameInfo> visitList) {
        owner.visitList = visitList;
    }

    static void setLoading(RecentVisitCoreImpl owner, boolean loading) {
        owner.loading = loading;
    }

    static List<MobileGameInfo> convertChannels(RecentVisitCoreImpl owner, List<RecentChannelInfo> recentChannelInfos) {
        return owner.toMobileGameInfos(recentChannelInfos);
    }

    /**
     * Pushes the live visitList instance to each emitter rather than a copy.
     */
    private void notifyEmitters() {
        for (ObservableEmitter e : emitters) {
            if (e == null && e.isDisposed())
                continue;
            e.onNext(visitList);
        }
    }

    /**
     * 列表query
     */
    @Override
    public Maybe<List<MobileGameInfo>> reqRecentVisitChannelList() {
        // After the first load, the current memory list is emitted without touching the database.
        if (loading) {
            return Maybe.create(new MaybeOnSubscribe<List<MobileGameInfo>>() {
                @Override
                public void subscribe(MaybeEmitter<List<MobileGameInfo>> e) throws Exception {
                    e.onSuccess(visitList);
                }
            });
        } else {
            // The mapped result replaces visitList and sets loading, so entries added before this
            // first load completes are replaced by the database result.
            return init().queryAllRecentChannelList()
                    .map(new Function<List<RecentChannelInfo>, List<MobileGameInfo>>() {
                        @Override
                        public List<MobileGameInfo> apply(@NonNull List<RecentChannelInfo> channelList) throws Exception {
                            List<MobileGameInfo> list = toMobileGameInfos(channelList);
                            visitList = list;
                            loading = true;
                            return list;
                        }
                    });
        }
    }

    /**
     * Removes the first entry whose topSid matches, then deletes the same topSid from the
     * database.
     */
    @Override
    public void reqRemoveVisitChannelList(long topSid) {
        MLog.debug(TAG, "reqRemoveVisitChannelList : %s", topSid);
        // Zero and negative ids are rejected with an error log, and nothing changes.
        if (topSid > 0) {
            int index = -1;
            for (int i = 0; i < visitList.size(); i++) {
                MobileGameInfo mChannelInfo = visitList.get(i);
                if (mChannelInfo != null && topSid == mChannelInfo.getTopSid()) {
                    index = i;
                    break;
                }
            }
            /**
             * 删除本地
             */
            if (index != -1) {
                visitList.remove(index);
            }
            // Subscribers are notified even when no entry matched and the list is unchanged.
            notifyEmitters();
            /**
             * 删除数据库
             */
            init().deleteRecentChannelByTopSid(topSid).
                    subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer aLong) throws Exception {
                            MLog.info(TAG, "deleteRecentChannelByTopSid — success");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            MLog.info(TAG, String.format("deleteRecentChannelByTopSid - err %s", throwable));
                        }
                    });
        } else {
            MLog.error(TAG, "reqRemoveVisitChannelList  topSid <= 0");
        }
    }

    /**
     * recentInfo转成MobileGameInfo
     */
    private List<MobileGameInfo> toMobileGameInfos(@Nullable List<RecentChannelInfo> recentChannelInfos) {
        // A null or empty input yields a new empty list, never null.
        if (FP.empty(recentChannelInfos)) {
            return new ArrayList<>(1);
        }
        List<MobileGameInfo> list = new ArrayList<>(recentChannelInfos.size());
        for (int i = 0; i < recentChannelInfos.size(); i++) {
            // Null elements are skipped, so [r1, null, r2] yields two items.
            if (recentChannelInfos.get(i) != null) {
                list.add(new MobileGameInfo(recentChannelInfos.get(i)));
            }
        }
        return list;
    }

    /**
     * 处理一下数据合并
     */
    private void mergeChannelInfo(MobileGameInfo oldChannelInfo, MobileGameInfo newChannelInfo) {
        // Text fields are copied only when the new value is non-empty, so a blank logo keeps the
        // old one.
        if (oldChannelInfo != null && newChannelInfo != null) {
            if (!FP.empty(newChannelInfo.getChannelId())) {
                oldChannelInfo.setChannelId(newChannelInfo.getChannelId());
            }
            if (!FP.empty(newChannelInfo.getChannelLogo())) {
                oldChannelInfo.setChannelLogo(newChannelInfo.getChannelLogo());
            }
            if (!FP.empty(newChannelInfo.getChannelName())) {
                oldChannelInfo.setChannelName(newChannelInfo.getChannelName());
            }
            if (!FP.empty(newChannelInfo.getNikename())) {
                oldChannelInfo.setNikename(newChannelInfo.getNikename());
            }
            // These fields are always overwritten, including with zero or null values.
            oldChannelInfo.channelType = newChannelInfo.channelType;
            oldChannelInfo.totalScore = newChannelInfo.totalScore;
            oldChannelInfo.setVisitTime(newChannelInfo.getVisitTime());
            oldChannelInfo.setChannelLogoId(newChannelInfo.getChannelLogoId());
            oldChannelInfo.setUid(newChannelInfo.getUid());
            // Only a positive topSid replaces the old one.
            if (newChannelInfo.getTopSid() > 0) {
                oldChannelInfo.setTopSid(newChannelInfo.getTopSid());
            }
        }
    }

}

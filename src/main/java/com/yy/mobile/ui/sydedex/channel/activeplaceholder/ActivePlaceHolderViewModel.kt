/*
 * Keeps a cache of a channel's activity banners and posts the visible ones, sorted by priority, to
 * activeLiveData. A server query fills the cache, and pushed banner changes are merged into it. A
 * push that leaves a banner's name, hide flag and priority unchanged skips the cache; its JSON
 * data is instead parsed into a typed object and emitted on one of the shared flows. Closing a
 * half-screen web dialog whose URL matches the intimate tree banner's jump URL starts a fresh
 * query, and that query's tree banner is emitted on its flow. Pushes and responses arrive on
 * background threads, so every cache access takes the instance lock.
 */
package com.yy.mobile.ui.sydedex.channel.activeplaceholder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.CoreManager
import app.mapping.PbRequest
import com.yy.mobile.ui.sydedex.channel.activeplaceholder.model.ActivePlaceModel
import com.yy.mobile.ui.sydedex.channel.activeplaceholder.model.BountyTaskInfo
import com.yy.mobile.ui.sydedex.channel.activeplaceholder.model.CommonTextAndImageBanner
import com.yy.mobile.ui.sydedex.channel.activeplaceholder.model.IntimateTreeBanner
import com.yy.mobile.ui.utils.ext.parseUrl
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelActivityBanner
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelActivityBannerChangeBC
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelActivityBannerChangeUC
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelActivityBannerReq
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelActivityBannerResp
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelActivityName
import com.garvato.business.ent.pb.IPbServiceCore
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class ActivePlaceHolderViewModel : ViewModel() {
    //活动数据缓存
    private var cacheData: ActivePlaceModel? = null
    /**
     * Holds only the latest tree-banner query, so starting a new one disposes the one still
     * running.
     */
    private var queryBannerRedDisposable: Disposable? = null
    private val mActiveLiveData = MutableLiveData<List<ChannelActivityBanner>>()
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * None of the three flows has replay, so an emitted value reaches only the collectors active
     * at that moment and is dropped if there are none.
     */
    val eventFlowIntimateTreeBanner = MutableSharedFlow<IntimateTreeBanner>()
    val eventFlowTextAndImageBanner = MutableSharedFlow<CommonTextAndImageBanner>()
    val eventFlowBountyBanner = MutableSharedFlow<BountyTaskInfo>()

    val activeLiveData: LiveData<List<ChannelActivityBanner>>
        get() = mActiveLiveData
    /**
     * Event time of the last accepted per-user push. It starts at 0, so the first push always
     * passes.
     */
    private var lastUcUpdateTime: Long = 0L

    /**
     * Runs on the main dispatcher and is cancelled in onCleared, which stops any pending emits.
     */
    val scope = MainScope()

    init {
        // Debounce keeps only the last push of a burst. For example, pushes for two different
        // banners 100 ms apart deliver only the second, 300 ms after it arrives.
        mCompositeDisposable.add(
            CoreManager.getCore(IPbServiceCore::class.java).addPushObserver(ChannelActivityBannerChangeBC::class.java)
                .debounce(300, TimeUnit.MILLISECONDS)
                .map { pbEvent -> pbEvent.message() as ChannelActivityBannerChangeBC }
                .subscribe({ change ->
                    val changeBanner = change?.banner
                    if (changeBanner != null) {
                        MLog.info(
                            TAG,
                            "BannerChangeBC " + changeBanner?.id + "," + changeBanner?.type + "," + changeBanner?.priority +
                                    "," + changeBanner?.hide + "," + changeBanner?.data,
                        )
                    }
                    // If the cached entry with the same id and name has the same hide flag and
                    // priority, only the data can differ. In that case the cache and live data
                    // stay untouched and the data goes to the typed flows.
                    if (!isChangeData(change.banner)) {
                        MLog.info(TAG, "priority or hide no change")
                        emitBanner(change.banner)
                        return@subscribe
                    }
                    // Name, hide flag or priority changed, or the banner is not cached yet, so the
                    // cache is merged and the shown list is rebuilt.
                    updateBanner(change.banner, change.share)
                }, { e ->
                    MLog.error(TAG, "BannerChangeBC err:", e)
                }),
        )

        // Same handling as the push above, but pushes that are older than the last accepted one
        // are ignored.
        mCompositeDisposable.add(
            CoreManager.getCore(IPbServiceCore::class.java).addPushObserver(ChannelActivityBannerChangeUC::class.java)
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribe({ pbEvent ->
                    if (pbEvent != null) {
                        val uc = pbEvent.message() as ChannelActivityBannerChangeUC
                        val ucBanner = uc.banner
                        if (ucBanner != null) {
                            MLog.info(
                                TAG,
                                "BannerChangeUC " + ucBanner?.id + "," + ucBanner?.type + "," + ucBanner?.priority + "," +
                                        ucBanner?.hide + "," + pbEvent.eventTime + "," + ucBanner?.data,
                            )
                        }
                        // The comparison is strict. After a push at time 1000, a push at 999 is
                        // dropped and another push at 1000 is processed.
                        if (pbEvent.eventTime < lastUcUpdateTime) {
                            // 时间早于上一次推送数据，不处理
                            return@subscribe
                        }
                        lastUcUpdateTime = pbEvent.eventTime

                        if (!isChangeData(uc.banner)) {
                            MLog.info(TAG, "priority or hide no change")
                            emitBanner(uc.banner)
                            return@subscribe
                        }
                        updateBanner(uc.banner, uc.share)
                    } else {
                        MLog.info(TAG, "BannerChangeUC data is null")
                    }
                }, { t ->
                    MLog.info(TAG, "BannerChangeUC err:$t")
                }),
        )

        // The event string is the URL of the closed dialog. It is compared on an IO thread against
        // the jump URL of the shown intimate tree banner.
        mCompositeDisposable.add(
            RxUtils.instance().addObserver<String>("EVENT_CLOSE_HALF_WEB_DIALOG")
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({ s ->
                    val list = activeLiveData.value
                    if (list != null) {
                        val treeBanner = ArrayList<ChannelActivityBanner>()
                        treeBanner.addAll(list.filter {!it.hide})
                        // 倒叙查找第一个
                        val cacheTreeBanner = treeBanner.firstOrNull { it.name == ChannelActivityName.INTIMATE_TREE }
                        if (cacheTreeBanner != null) {
                            val data = JsonParser.parseJsonObject(cacheTreeBanner.data, IntimateTreeBanner::class.java)
                            if (data != null) {
                                data.jumpUrl?.parseUrl()?.let {
                                    // The URLs match if either string contains the other, which
                                    // tolerates extra query parameters on one side.
                                    val isInTree = s?.contains(it) == true || it.contains(s)
                                    MLog.info(TAG, "queryBannerRed isTreeUrl:$isInTree")
                                    if (isInTree) {
                                        queryBannerRed()
                                    }
                                }
                            }
                        }
                    }
                }, { throwable ->
                    MLog.error(TAG, "EVENT_CLOSE_HALF_WEB_DIALOG err:", throwable)
                }))
    }

    /**
     * true: 数据有变化  false 没有变化
     * 判断是否优先级或者展示属性改变
     */
    @Synchronized
    private fun isChangeData(banner: ChannelActivityBanner?): Boolean {
        banner?.let { setClass ->
            val cache = cacheData
            if (cache == null) {
                return true
            }
            val currentChangeId = setClass.id
            val name = setClass.name
            cache.banners?.firstOrNull { it.id == currentChangeId && it.name == name }?.let { cacheSetClass ->
                return !cacheSetClass.isSame(setClass)
            }
            cache.shareBanners?.firstOrNull { it.id == currentChangeId && it.name == name }?.let { cacheSetClass ->
                return !cacheSetClass.isSame(setClass)
            }
            return true
        }
        return false
    }

    /**
     * Requests all banners again without touching the cache or the live data. It only emits the
     * highest-priority visible tree banner found in the response.
     */
    private fun queryBannerRed() {
        queryBannerRedDisposable?.safeDispose()
        val requestReq = ChannelActivityBannerReq.newBuilder().build()
        queryBannerRedDisposable = CoreManager.getCore(IPbServiceCore::class.java).request(PbRequest(requestReq))
            .map { it.body() as ChannelActivityBannerResp }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({ resp ->
                val treeBanner = ArrayList<ChannelActivityBanner>()
                // Unlike updateActive, every visible entry of banners is kept here, not only the
                // first.
                resp.bannersList?.filter {!it.hide}?.let { treeBanner.addAll(it) }
                resp.shareBannersList?.filter {!it.hide}?.let { treeBanner.addAll(it) }
                if (treeBanner.size > 1) {
                    // The sort is stable, so at equal priority entries from banners stay ahead of
                    // entries from shareBanners.
                    treeBanner.sortByDescending { it.priority }
                }
                val cacheTreeBanner = treeBanner.firstOrNull { it.name == ChannelActivityName.INTIMATE_TREE }
                if (cacheTreeBanner != null) {
                    val data = JsonParser.parseJsonObject(cacheTreeBanner.data, IntimateTreeBanner::class.java)
                    if (data != null) {
                        // The response arrives on an IO thread, and emit is a suspending call, so
                        // it is launched on the main scope.
                        scope.launch {
                            eventFlowIntimateTreeBanner.emit(data)
                        }
                        MLog.info(TAG, "queryBannerRed suc = $data")
                    }
                }
            }, { throwable ->
                MLog.info(TAG, "queryBannerRed err:$throwable ")
            })
    }

    @Synchronized
    private fun updateActive() {
        val cache = cacheData
        if (cache == null) {
            // Observers receive null, not an empty list, while nothing is cached.
            mActiveLiveData.postValue(null)
        } else {
            val first = cache.banners?.firstOrNull {!it.hide}
            val second: List<ChannelActivityBanner>? = cache.shareBanners?.filter {!it.hide}
            val showList = ArrayList<ChannelActivityBanner>()
            if (first != null) {
                showList.add(first)
            }
            if (second != null) {
                showList.addAll(second)
            }
            if (showList.size > 1) {
                showList.sortByDescending { it.priority }
            }
            MLog.info(TAG, "updateActive:$showList")
            val tr = ArrayList<ChannelActivityBanner>()
            tr.addAll(showList.filter { !it.hide})
            mActiveLiveData.postValue(tr)
        }
    }

    @Synchronized
    private fun updateBanner(banner: ChannelActivityBanner, share: Boolean) {
        if (banner.name != ChannelActivityName.BOUNTY_TASK && banner.name != ChannelActivityName.SEND_ALL_MIC_TO_ENTER_GROUP && banner.name != ChannelActivityName.INTIMATE_TREE && banner.name != ChannelActivityName.ANCHOR_POINT) {
            return
        }
        val notShare: MutableList<ChannelActivityBanner>? = if (share) mutableListOf() else mutableListOf(banner)
        val toShare: MutableList<ChannelActivityBanner>? = if (share) mutableListOf(banner) else mutableListOf()
        val cache = cacheData
        // The first pushed banner creates a model with its own list holding it and the other list
        // empty, so a later banner for the other list is stored too.
        if (cache == null) {
            cacheData = ActivePlaceModel(notShare, toShare)
        } else {
            val data = if (share) cache.shareBanners else cache.banners
            if (data != null) {
                // Replaces by name and id, so the updated banner moves to the end of its list. In
                // banners it is then shown only if no earlier entry is visible.
                data.removeAll { it.name == banner.name && it.id == banner.id }
                data.add(banner)
            }
        }
        updateActive()
    }

    /**
     * Parses the banner's JSON data into the type its name selects and emits it. Bounty task and
     * anchor point banners are handled, and any other name is ignored. Data that fails to parse
     * emits nothing.
     */
    fun emitBanner(banner: ChannelActivityBanner) {
        scope.launch {
            if (!isActive) {
                return@launch
            }
            when(banner.name) {
                ChannelActivityName.BOUNTY_TASK -> {
                    JsonParser.parseJsonObject(banner.data, BountyTaskInfo::class.java)?.let {
                        scope.launch {
                            eventFlowBountyBanner.emit(it)
                        }
                    }
                }
                ChannelActivityName.ANCHOR_POINT -> {
                    JsonParser.parseJsonObject(banner.data, CommonTextAndImageBanner::class.java)?.apply {
                        // The parsed object gets the banner's id so that collectors can tell
                        // anchor point banners apart.
                        id = banner.id
                    }?.let {
                        scope.launch {
                            eventFlowTextAndImageBanner.emit(it)
                        }
                    }
                }
                else -> {}
            }
        }
    }


    /**
     * The data field is left out on purpose, so a data-only change counts as the same. That is how
     * isChangeData routes such pushes to emitBanner.
     */
    fun ChannelActivityBanner.isSame(banner: ChannelActivityBanner): Boolean {
        return name == banner.name && hide == banner.hide && priority == banner.priority
    }

    /**
     * Disposes the push subscriptions and any pending query, and cancels the scope so queued emits
     * do not run after the view model is gone.
     */
    public override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.safeDispose()
        queryBannerRedDisposable?.safeDispose()
        scope.cancel()
    }

    /**
     * Replaces the whole cache with the two lists from the response. A missing list becomes an
     * empty mutable list, so later pushes can be merged into it. The disposable joins the
     * composite, so repeated calls all stay tracked until onCleared.
     */
    public fun queryActive() {
        MLog.info(TAG, "queryActive")
        val requestReq: ChannelActivityBannerReq = ChannelActivityBannerReq.newBuilder().build()
        mCompositeDisposable.add(
            CoreManager.getCore(IPbServiceCore::class.java).request(PbRequest(requestReq))
                .map { it.body() as ChannelActivityBannerResp }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({ resp ->
                    if (resp != null) {
                        val model = ActivePlaceModel(resp.bannersList?.toMutableList()
                            ?: ArrayList(), resp.shareBannersList?.toMutableList() ?: ArrayList())
                        synchronized(this@ActivePlaceHolderViewModel) { cacheData = model }
                    }
                    // Also runs when the response is null, which republishes whatever is already
                    // cached.
                    updateActive()
                    MLog.info(TAG, "queryActive = $resp")
                }, { throwable ->
                    MLog.info(TAG, "queryActive err:$throwable ")
                })
        )
    }

    companion object {
        const val TAG = "ActivePlaceHolderVM"
    }

}

/*
 * Keeps the per-channel seat (mic) list and the current user's privileges, and exposes the channel
 * template's requests and push streams to the rest of the app. Every request method builds a
 * protobuf request, sends it through the PB service core, switches to the main thread (all but the
 * search request) and maps the reply with a mapper object. Seat broadcasts subscribed at
 * construction pass through a filter and `MicListUpdater` into an LRU cache keyed by the current
 * top and sub channel ids. The seat queries read that cache through `getCurrentChannelMicList`.
 * The heartbeat timer and the cached privileges live in the companion, so all instances share
 * them.
 */
package app.channel.mapper

import android.util.LruCache
import app.channel.state.ChannelManager
import app.channel.repo.OnlineUsersRepository
import app.core.CoreBase
import app.core.CoreManager
import app.mapping.PbRequest
import com.yy.lpfm2.clientproto.ChannelInfo
import com.yy.lpfm2.clientproto.ChannelUser
import com.yy.mobile.util.FP
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservBc
import com.yy.lorranex.common.proto.MobservPrivileges
import com.yy.lorranex.common.proto.YypTemplateMic
import com.yy.lorranex.common.proto.YypTemplateMic.Mic
import com.yy.lorranex.common.proto.YypTemplatePlay
import com.yy.lorranex.common.proto.YypTemplateUser
import com.yy.lorranex.common.proto.YypTemplateUser.ChannelUserPrivileges
import com.garvato.business.channel.ChannelUserInfo
import com.garvato.business.channel.config.IChannelConfigCore
import com.garvato.business.ent.pb.IPbServiceCore
import com.garvato.business.sydedex.IChannelRoleCore
import com.garvato.business.sydedex.IOnlineUserCore
import com.garvato.business.template.ITemplateCore
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.concurrent.TimeUnit

abstract class BaseTemplateCoreImpl : CoreBase(), ITemplateCore {

    /**
     * Tag passed to every MLog call in this class; it is a public var, so other code can replace
     * it.
     */
    var logTag = "BaseTemplateCoreImpl"

    init {
        // Registration comes before the subscription. Both run while the base constructor
        // executes, before any subclass property initializers.
        CoreManager.addClient(this)

        // Every instance subscribes to seat broadcasts for as long as it lives. Stream errors go
        // to IgnoreErrorConsumer instead of reaching RxJava's undeliverable-error path.
        observableMicListChangeBc()
            .subscribe(MicListChangeConsumer(this), IgnoreErrorConsumer)
    }

    /**
     * Companion fields are static, so every subclass instance reads and writes the same
     * privileges, heartbeat handles and seat cache.
     */
    companion object {
        /**
         * Null until something assigns it. While it is null, getCurrentChannelUserPrivileges
         * returns an empty built message.
         */
        var cachedPrivileges: ChannelUserPrivileges? = null
        var heartDisposable: Disposable? = null
        /**
         * Subscription of the repeating heartbeat timer. It is replaced on each start and disposed
         * on stop.
         */
        private var heartSendDisposable: Disposable? = null

        // Key: "{topSid}_{subSid}"，Value: 当前 sub 频道麦位列表
        private val micListCache = LruCache<String, MutableList<Mic>>(20)

        /** For the heartbeat ticks: this user's seat index in the core's channel, or -1. */
        internal fun selfMicIndexOf(core: BaseTemplateCoreImpl): Int = core.getSelfMicIndex()

        /**
         * Exposes the private playType lookup to companion-level callers. Like getPlayType, it
         * reads the channel config on every call.
         */
        internal fun playTypeOf(core: BaseTemplateCoreImpl): Int = core.getPlayType()

        /** The last heartbeat request, disposed by stopSendChannelUserHeartInterval. */
        internal fun setHeartDisposable(disposable: Disposable) {
            // Only the latest handle is kept. An earlier one is overwritten without being
            // disposed.
            heartDisposable = disposable
        }
    }

    // ★ 辅助方法：生成 sid 缓存 key
    private fun getChannelKey(): String {
        // Both ids are read on every call, so the key always follows the channel the user is in
        // now. For example, top 1000 and sub 1001 give "1000_1001".
        val topSid = CoreManager.getSydeDexCore().getCurrentTopSid()
        val subSid = CoreManager.getSydeDexCore().getCurrentSubSid()
        return "${topSid}_${subSid}"
    }

    //获取当前子频的权限
    override fun getCurrentChannelUserPrivileges(): ChannelUserPrivileges =
        cachedPrivileges ?: YypTemplateUser.ChannelUserPrivileges.newBuilder().build()


    //获取频道所在麦位列表
    override fun getCurrentChannelMicList(): MutableList<Mic> {
        // The cache holds at most 20 channel keys. When a 21st key is put, the least recently used
        // entry is evicted.
        val key = getChannelKey()
        // LruCache.get returns the stored list itself, so callers that mutate this result change
        // the cache. On a miss a new, uncached empty list comes back.
        val list = micListCache.get(key) ?: ArrayList()
        return list
    }


    override fun canSpeak(): Boolean {
        // Only the first seat with the user's uid counts. The user can speak only if that seat is
        // not banned; not being seated means false.
        for (mic in getCurrentChannelMicList()) {
            if (mic.uid == CoreManager.getAuthCore().userId) {
                return !mic.isBanned
            }
        }
        return false
    }


    override fun clearChannelMicList() {
        // On a cache hit this empties the cached list in place. On a miss it clears a throwaway
        // list and the cache stays unchanged.
        getCurrentChannelMicList().clear()
    }


    override fun getCurrentChannelMicListWithoutEmpty(): MutableList<Mic> {
        // Drops seats whose uid is 0 or negative and returns a new list, so changes to the result
        // never reach the cache.
        return getCurrentChannelMicList().filter { it.uid > 0 }.toMutableList()
    }


    override fun getCurrentMicInfo(): Mic? {
        val list = getCurrentChannelMicList()
        val uid = CoreManager.getAuthCore().userId
        return list.find { it.uid == uid }
    }


    override fun getMicInfoByIndex(index: Int): Mic? {
        val list = getCurrentChannelMicList()
        // Matches the seat's `mid` field, not the list position; contrast getMicPosition, which
        // returns the list index.
        return list.find { it.mid == index }
    }


    override fun getMicInfoByUid(uid: Long): Mic? {
        val list = getCurrentChannelMicList()
        return list.find { it.uid == uid }
    }


    override fun getMicPosition(uid: Long): Int {
        val list = getCurrentChannelMicList()
        // Returns the zero-based list index, or -1 when the uid holds no seat.
        return list.indexOfFirst { it.uid == uid }
    }


    /**
     * 获取上报类型
     */
    override fun getReoprtType(): String {
        // Returns "2" only for play type 1, and "1" for every other play type.
        return if (isAmuse1Plus8()) "2" else "1"
    }


    //判断用户是不是在当前麦位列表上
    override fun isOnMic(uid: Long): Boolean {
        val list = getCurrentChannelMicList()
        return list.any { mic -> mic.uid == uid }
    }


    override fun isOnMic(): Boolean {
        val list = getCurrentChannelMicList()
        val uid = CoreManager.getAuthCore().userId
        return list.any { mic -> mic.uid == uid }
    }


    //获取当前类型
    private fun getPlayType(): Int {
        // Read fresh from the channel config on each call, so the result follows config changes.
        return CoreManager.getCore(IChannelConfigCore::class.java).getChannelConfig().playType
    }


    override fun isAmuse1Plus8(): Boolean {
        return isPlayType(1)
    }


    override fun isAmuse1PlusN(): Boolean {
        return isPlayType(2)
    }


    override fun isAmusePlayType(): Boolean {
        // True for play types 1 and 2, the same two values getSelfMicIndex checks.
        return isAmuse1PlusN() || isAmuse1Plus8()
    }


    override fun isPlayType(playType: Int): Boolean {
        return CoreManager.getCore(IChannelConfigCore::class.java).getChannelConfig().playType == playType
    }


    override fun isAdmin(): Boolean {
        // The channel owner check short-circuits, so an owner counts as admin even when the cached
        // privileges deny it.
        return isOw() || getCurrentChannelUserPrivileges().ableAdmin
    }

    override fun isAdminOr(orValue: Boolean): Boolean {
        return isAdmin() || orValue
    }


    override fun isCanEditNotice(): Boolean {
        // In a top-level channel admins may edit the notice, while in a sub-channel only the owner
        // may. Top 5 with sub 5 uses isAdmin; top 5 with sub 7, or top 0 with sub 0, uses isOw.
        return if (isTopAndSubSidEqual()) {
            isAdmin()
        } else {
            isOw()
        }
    }


    //总频道Id和子频id一样则表示不是子频
    private fun isTopAndSubSidEqual(): Boolean {
        val sydeDexCore = CoreManager.getSydeDexCore()
        val topSid = sydeDexCore.getCurrentTopSid()
        val subSid = sydeDexCore.getCurrentSubSid()
        // The id must be positive as well as equal, so two zero ids (no channel) do not count as a
        // top-level channel.
        return (topSid > 0 && topSid == subSid)
    }


    override fun isOw(): Boolean {
        val role =
            CoreManager.getCore(IChannelRoleCore::class.java).getRole()
        // True only when the role core reports exactly 255.
        return role == 255
    }


    override fun isDisplayOldMicModel(): io.reactivex.Maybe<Boolean> {
        // Asks the server for the current user's privileges instead of reading cachedPrivileges,
        // so the answer reflects the server at request time.
        return getChannelUserPrivileges(CoreManager.getAuthCore().userId).map(
            DisplayOldMicModelMapper
        )
    }


    //雷霆模式
    override fun isAbleThunder(): Boolean {
        val extendInfoMap = getCurrentChannelUserPrivileges().extendInfoMap
        if (extendInfoMap != null) {
            // Only the exact string "1" turns thunder on. A missing key or any other value, such
            // as "true", gives false.
            if (extendInfoMap.containsKey("displayThunder") && extendInfoMap["displayThunder"] == "1")
                return true
        }
        return false
    }

    override fun getChannelMicList(cid: Long): io.reactivex.Maybe<MutableList<Mic>> {
        // The request carries no channel id. The `cid` parameter is not used in building it.
        return CoreManager.getCore(IPbServiceCore::class.java)
            .request(PbRequest(MobservBc.MobservGetChannelMicListReq.newBuilder().build()))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map(ChannelMicListFunction(this))
    }

    override fun getChannelUserList(
        topSid: Long,
        subSid: Int,
        offset: Int,
        channelUserType: YypTemplateUser.ChannelUserType
    ): io.reactivex.Maybe<MutableList<ChannelUser>> =
        OnlineUsersRepository.getChannelUserList(topSid, subSid, offset, channelUserType).map { it.toMutableList() }

    override fun observableMicListChangeBc(): io.reactivex.Flowable<MutableList<Mic>> {
        // throttleLast(160 ms) forwards only the last broadcast of each 160 ms window, so a burst
        // of seat updates reaches the cache once. Logging runs on an io thread; filtering and the
        // cache update run on the main thread.
        return CoreManager.getCore(IPbServiceCore::class.java)
            .addPushObserver(MobservBc.MobservMicListBC::class.java)
            .throttleLast(160, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .map(MicListLogger(this))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .filter(MicListFilter(this))
            .map(MicListUpdater(this))
    }

    override fun observableOptMicBc(): io.reactivex.Flowable<YypTemplateMic.YypOptMicBC> {
        return CoreManager.getCore(IPbServiceCore::class.java)
            .addPushObserver(YypTemplateMic.YypOptMicBC::class.java)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map(OptMicBcMapper)
    }

    override fun observableChannelUserPrivilegesBc(): io.reactivex.Flowable<ChannelUserPrivileges> {
        return CoreManager.getCore(IPbServiceCore::class.java)
            .addPushObserver(MobservPrivileges.MobservChannelUserPrivilegesBC::class.java)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map(ChannelUserPrivilegesMapper)
    }

    override fun observableBannedTextBc(): io.reactivex.Flowable<YypTemplatePlay.YypChannelBannedStatusBC> {
        return CoreManager.getCore(IPbServiceCore::class.java)
            .addPushObserver(YypTemplatePlay.YypChannelBannedStatusBC::class.java)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map(ChannelBannedStatusMapper)
    }

    override fun observableChannelUserCountBC(): io.reactivex.Flowable<YypTemplateUser.YypChannelUserCountBC> {
        return CoreManager.getCore(IPbServiceCore::class.java)
            .addPushObserver(YypTemplateUser.YypChannelUserCountBC::class.java)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map(ChannelUserCountMapper)
    }

    override fun observableOptChannelAdminBc(): io.reactivex.Flowable<YypTemplateUser.YypOptChannelAdminBC> {
        return CoreManager.getCore(IPbServiceCore::class.java)
            .addPushObserver(MobservPrivileges.MobservOptChannelAdminBC::class.java)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map(OptChannelAdminBcMapper)
    }

    override fun channelBanned(
        uid: Long,
        isBanned: Boolean
    ): io.reactivex.Maybe<YypTemplatePlay.YypChannelBannedResp> {
        // Maps the boolean onto the protobuf BannedStatus enum; true becomes YES and false becomes
        // NO.
        val bannedStatus = if (isBanned) YypTemplatePlay.BannedStatus.YES
        else YypTemplatePlay.BannedStatus.NO
        return CoreManager.getCore(IPbServiceCore::class.java)
            .request(
                PbRequest(
                    YypTemplatePlay.YypChannelBannedReq.newBuilder()
                        .setFromUid(CoreManager.getAuthCore().userId)
                        .setToUid(uid)
                        .setBannedStatus(bannedStatus)
                        .build()
                )
            )
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map(ChannelBannedFunction)
    }

    override fun searchOnlineUserByKey(
        searchKey: String,
        type: Int,
        num: Int,
        size: Int
    ): io.reactivex.Maybe<MutableList<YypTemplateUser.ChannelUser>> {
        // This request has no observeOn, so OnlineUserListFunction runs on whichever thread the PB
        // service emits the reply on.
        return CoreManager.getCore(IPbServiceCore::class.java)
            .request(
                PbRequest(
                    YypTemplateUser.YypSearchOnlineUserInfosReq.newBuilder()
                        .setPageParam(YypTemplateUser.PageParam.newBuilder().setPageSize(size).setPageNum(num))
                        .setType(type).setSearchWords(searchKey).build()
                )
            )
            .map(OnlineUserListFunction)
    }

    override fun getDownMicChannelUserList(
        topSid: Long,
        pageNum: Int,
        pageSize: Int,
        channelUserType: YypTemplateUser.ChannelUserType
    ): io.reactivex.Maybe<MutableList<YypTemplateUser.ChannelUser>> {
        return CoreManager.getCore(IPbServiceCore::class.java)
            .request(
                PbRequest(
                    MobservBc.MobservGetDownMicChannelUserListReq.newBuilder()
                        .setUid(topSid)
                        .setPageParam(
                            YypTemplateUser.PageParam.newBuilder().setPageNum(pageNum)
                                .setPageSize(pageSize).build()
                        )
                        .setChannelUserType(channelUserType) //频道用户类型
                        .build()
                )
            )
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map(DownMicChannelUserListFunction)
    }

    override fun getChannelUserPrivileges(uid: Long): io.reactivex.Maybe<ChannelUserPrivileges> {
        return CoreManager.getCore(IPbServiceCore::class.java)
            .request(
                PbRequest(
                    MobservPrivileges.MobservGetChannelUserPrivilegesReq.newBuilder().setUid(uid).build()
                )
            )
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map(ChannelUserPrivilegesFunction)
    }

    override fun optChannelAdmin(
        currentUserId: Long,
        uid: Long,
        optAdminType: YypTemplateUser.OptAdminType?
    ): io.reactivex.Maybe<YypTemplateUser.YypOptChannelAdminResp> {
        return CoreManager.getCore(IPbServiceCore::class.java)
            .request(
                PbRequest(
                    MobservPrivileges.MobservOptChannelAdminReq.newBuilder()
                        .setFromUid(currentUserId)
                        .setToUid(uid)
                        .setTopSid(CoreManager.getSydeDexCore().getCurrentTopSid())
                        .setOptAdminType(optAdminType)
                        .build()
                )
            )
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map(OptChannelAdminRespMapper)
    }

    override fun getChannelAdminList(cid: Long): io.reactivex.Maybe<MutableList<YypTemplateUser.ChannelAdmin>> {
        return CoreManager.getCore(IPbServiceCore::class.java)
            .request(
                PbRequest(
                    MobservPrivileges.MobservGetChannelAdminListReq.newBuilder()
                        .setTopSid(CoreManager.getSydeDexCore().getCurrentTopSid())
                        .build()
                )
            )
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map(ChannelAdminListFunction)
    }

    override fun openMicSwitch(open: Boolean): io.reactivex.Maybe<Boolean> {
        // The reply is not inspected here; the mapper decides the emitted Boolean.
        return CoreManager.getCore(IPbServiceCore::class.java)
            .request(
                PbRequest(YypTemplatePlay.YypOpenWheatSwitchReq.newBuilder().setOpen(open).build())
            )
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map(AlwaysTrueMapper)
    }

    override fun optMic(
        currentUserId: Long,
        uid: Long,
        index: Int,
        optMicType: YypTemplateMic.OptMicType
    ): io.reactivex.Maybe<YypTemplateMic.YypOptMicResp> {
        return CoreManager.getCore(IPbServiceCore::class.java)
            .request(
                PbRequest(YypTemplateMic.YypOptMicReq.newBuilder().setFromUid(currentUserId).setToUid(uid).setMid(index).setOptMicType(optMicType).build())
            )
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map(OptMicRespMapper)
    }

    override fun getChannelNoAdminList(
        uid: Long,
        pageNum: Int,
        pageSize: Int,
        channelUserType: Int
    ): io.reactivex.Maybe<MutableList<YypTemplateUser.ChannelUser>> {
        // The user type is sent as a raw enum number through setChannelUserTypeValue, so values
        // outside the enum are passed on unchecked.
        return CoreManager.getCore(IPbServiceCore::class.java)
            .request(
                PbRequest(
                    YypTemplateUser.YypGetChannelNoAdminUserListReq.newBuilder()
                        .setUid(uid)
                        .setTopSid(CoreManager.getSydeDexCore().getCurrentTopSid())
                        .setPageParam(
                            YypTemplateUser.PageParam.newBuilder().setPageNum(pageNum)
                                .setPageSize(pageSize).build()
                        )
                        .setChannelUserTypeValue(channelUserType)
                        .build()
                )
            )
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map(ChannelNoAdminListFunction)
    }


    override fun getBriefChannelUserInfoList(
        currentUserId: Long,
        uid: Long,
        userType: YypTemplateUser.ChannelUserType
    ): io.reactivex.Maybe<YypTemplateUser.YypGetBriefChannelUserInfoResp> {
        return CoreManager.getCore(IPbServiceCore::class.java)
            .request(
                PbRequest(
                    YypTemplateUser.YypGetBriefChannelUserInfoReq.newBuilder()
                        .setUid(currentUserId)
                        .build()
                )
            )
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map(BriefChannelUserInfoFunction)
    }

    override fun getUserDetail(uid: Long): io.reactivex.Maybe<YypTemplateUser.YypGetUserDetailResp> {
        return CoreManager.getCore(IPbServiceCore::class.java)
            .request(
                PbRequest(
                    YypTemplateUser.YypGetUserDetailReq.newBuilder().setUid(uid).build()
                )
            )
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map(UserDetailFunction)
    }

    override fun kickFromChannel(
        currentUserId: Long,
        uid: Long,
        time: Int
    ): io.reactivex.Maybe<YypTemplatePlay.YypKickFromChannelResp> {
        return CoreManager.getCore(IPbServiceCore::class.java)
            .request(
                PbRequest(
                    YypTemplatePlay.YypKickFromChannelReq.newBuilder()
                        .setFromUid(currentUserId)
                        .setToUid(uid)
                        .setKickMinutes(time)
                        .setMid(getMicInfoByUid(uid)?.mid ?: -1)
                        .build()
                )
            )
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map(KickFromChannelRespMapper)
    }

    override fun startHotLine(
        uid: Long,
        title: String?,
        tag: String?,
        tagColor: String?
    ): io.reactivex.Maybe<YypTemplatePlay.YypStartHotLineResp> {
        return CoreManager.getCore(IPbServiceCore::class.java)
            .request(
                PbRequest(
                    YypTemplatePlay.YypStartHotLineReq.newBuilder()
                        .setUid(uid)
                        .setTitle(title)
                        .setTag(tag)
                        .setTagColor(tagColor)
                        .build()
                )
            )
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map(StartHotLineFunction)
    }

    override fun reqChannelBannedText(uid: Long): io.reactivex.Maybe<YypTemplatePlay.YypChannelBannedStatusResp> {
        return CoreManager.getCore(IPbServiceCore::class.java)
            .request(
                PbRequest(YypTemplatePlay.YypChannelBannedStatusReq.newBuilder().setUid(uid).build())
            )
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map(BannedStatusFunction)
    }

    override fun startSendChannelUserHeartInterval() {
        // Disposing first leaves at most one heartbeat timer running when start is called twice.
        stopSendChannelUserHeartInterval()

        //发送心跳时间间隔
        val interval = kotlin.jvm.internal.Ref.LongRef().apply { element = 30L }

        val intervalTime =
            CoreManager.getCore(IChannelConfigCore::class.java).getChannelConfig().heartbeatInterval
        // Config values of 5 or less are ignored and the 30 second default stays. A config of 10
        // gives 10 s; a config of 5 or 0 gives 30 s.
        if (intervalTime > 5) {
            interval.element = intervalTime.toLong()
        }

        MLog.info(logTag, "startSendChannelUserHeartInterval interval time ${interval.element}")

        // An initial delay of 0 makes the first tick fire at once, then once per interval. Ticks
        // are observed on an io thread.
        heartSendDisposable =
            io.reactivex.Observable.interval(0, interval.element, TimeUnit.SECONDS)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(HeartBeatIntervalConsumer(this, interval), HeartBeatErrorConsumer(this))
    }

    override fun stopSendChannelUserHeartInterval() {
        // Both the in-flight heartbeat request and the timer are disposed, so a request already
        // sent no longer delivers its result.
        heartDisposable?.dispose()
        heartSendDisposable?.dispose()

        MLog.info(logTag, "stopSendChannelUserHeartInterval")
    }

    override fun updateHeartAmuseMicList() {
        val channelMicList = getCurrentChannelMicList()
        // The heart core is only updated while its game is active; otherwise the seat list is read
        // and discarded.
        if (CoreManager.getSydeDexCore().getHeartCore().isHeartGameActive()) {
            val list = ArrayList<ChannelUserInfo>()
            for (channelUser in channelMicList) {
                // Only occupied seats (uid above 0) are wrapped and sent.
                if (channelUser.uid > 0) {
                    list.add(ChannelUserInfo(channelUser))
                }
            }
            CoreManager.getSydeDexCore().getHeartCore().updateAmuseMicList(list)
        }
    }

    override fun switchTemplate(
        uid: Long,
        playType: YypTemplatePlay.PlayType?,
        chairmanToChairman: Boolean
    ): io.reactivex.Maybe<YypTemplatePlay.YypSwitchPlayResp> {
        // The reply is mapped by SwitchPlayFunction on the main thread; no local seat or privilege
        // state changes here.
        return CoreManager.getCore(IPbServiceCore::class.java)
            .request(
                PbRequest(
                    YypTemplatePlay.YypSwitchPlayReq.newBuilder()
                        .setUid(uid)
                        .setPlayType(playType)
                        .setChairmanToChairman(chairmanToChairman)
                        .build()
                )
            )
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map(SwitchPlayFunction)
    }

    override fun canShowMore(): Boolean {
        return getCurrentChannelUserPrivileges().ableEdit
    }

    private fun getSelfMicIndex(): Int {
        val uid = CoreManager.getAuthCore().userId
        val playType = CoreManager.getCore(IChannelConfigCore::class.java).getChannelConfig().playType
        // Seat indexes are looked up only for play types 1 and 2. Any other play type gives -1, as
        // does not being seated.
        if (playType == 1 || playType == 2) {
            val list = getCurrentChannelMicList()
            return list.indexOfFirst { mic -> mic.uid == uid }
        }
        return -1
    }

    private fun getSubChannelInfo(): ChannelInfo? {
        // Null when the live data has no value or no current sub-channel. Every caller must handle
        // that.
        return (ChannelManager.channelLiveData.value)?.requireCurrentSubChannel()?.channelInfo
    }

    internal fun isSameChannel(topSid: Long, subSid: Long): Boolean {
        // The ids are compared as decimal strings against the channel info's tid and sid. Top 1000
        // matches tid "1000"; with no channel info the result is false.
        val ret = getSubChannelInfo()?.run {
            topSid.toString() == getSubChannelInfo()?.tid && subSid.toString() == getSubChannelInfo()?.sid
        } ?: false
        MLog.info(
            logTag,
            "ret:${ret} topSid${topSid},subSid=$subSid,mCurrentSubChannelInfo tid=${getSubChannelInfo()?.tid}" +
                    "mCurrentSubChannelInfo sid=${getSubChannelInfo()?.sid}  "
        )
        return ret
    }

    internal fun updateMicList(micList: List<Mic>) {
        val list = ArrayList<Mic>()
        for (info in micList) {
            if (info.uid > 0) {
                list.add(info)
            }
        }
        // The cache stores its own copy, so later changes to the caller's list do not alter it.
        val copyList = micList.toMutableList()
        // The key uses the channel current at call time, not the channel the broadcast belongs to.
        val key = getChannelKey()
        micListCache.put(key, copyList.toMutableList())
        MLog.info(logTag, "put mic list:" + key + " " + FP.size(copyList))
        // Listeners get a list object distinct from the cached one, so their mutations do not
        // touch the cache. The event is stamped with the current top and sub ids.
        RxUtils.instance().push("KEY_MIC_LIST_BC", IOnlineUserCore.MicConfig(copyList, CoreManager.getSydeDexCore().getCurrentTopSid(), CoreManager.getSydeDexCore().getCurrentSubSid()))
        // A second, payload-free event follows the seat list event, after the cache is already
        // updated.
        RxUtils.instance()
            .push("KEY_AMUSE_UPDATE_MIC_LIST", true)
    }

}

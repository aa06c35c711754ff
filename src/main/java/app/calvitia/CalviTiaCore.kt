package app.calvitia

import app.cache.DbManager
import app.core.CoreBase
import app.core.CoreManager
import app.mapping.PbRequest
import com.yy.mobile.task.SYExecutors
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservDiversion
import com.garvato.business.config.ISystemConfigCore
import com.garvato.business.ent.pb.IPbServiceCore
import com.garvato.business.im.IImDbCore
import com.garvato.business.im.IImFriendCore
import com.garvato.business.im.calvitia.FriendOtherInfo
import com.garvato.business.im.calvitia.FriendOtherInfoModel
import com.garvato.business.im.calvitia.ICalviTiaCore
import com.garvato.business.revenue.IChargeCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CalviTiaCore : CoreBase(), ICalviTiaCore {
    /**
     * Becomes true once the three push observers are registered. After that, initOnce does
     * nothing.
     */
    private val cacheMap = AtomicBoolean(false)
    private val calviTiaCache = ConcurrentHashMap<Long, FriendOtherInfoModel>(10)
    private val eventFlow = MutableSharedFlow<Pair<Long, FriendOtherInfoModel?>>()

    override fun getEventFlow() = eventFlow

    private val coreScope by lazy { MainScope() }
    private val defaultModel by lazy { FirstConsumeModel() }

    /**
     * 查询付费弹窗状态
     */
    private fun queryPayOfferStatus(buddyId: Long) {
        // Friends are never locked (see isLockSendMsg), so their status is not queried from the
        // server.
        if (isMyFriend(buddyId)) {
            MLog.info("CalviTiaCore", "queryPayOfferPopStatus isMyFriend true")
            return
        }
        MLog.info("CalviTiaCore", "queryPayOfferPopStatus buddyId:$buddyId")
        CoreManager.getCore(IPbServiceCore::class.java).request<MobservDiversion.QueryPayOfferPopStatusResp>(PbRequest(MobservDiversion.QueryPayOfferPopStatusReq.newBuilder()
                .setFromUid(CoreManager.getAuthCore().userId)
                .setToUid(buddyId)
                .build()))
                .map { it.data.toCacheModelFromStatusResp() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ cacheCalviTia(buddyId, it) }, { MLog.info("CalviTiaCore", "queryPayOfferStatus error: ${it.message}") })
    }

    private fun initOnce() {
        if (!cacheMap.get()) {
            MLog.info("CalviTiaCore", "init")
            registerPayOfferNotify()
            registerPayOfferRemove()
            registerPayOfferPop()
            // This is set only after all three observers are registered.
            cacheMap.set(true)
        }
    }

    override fun deInit() {
        // Only the first-consume state is reset. Cached pay-chat entries and the push observers
        // stay in place.
        defaultModel.resetFirstConsume()
        MLog.info("CalviTiaCore", "deInit")
    }

    /**
     * 订阅推送支付弹窗
     */
    private fun registerPayOfferPop() {
        CoreManager.getCore(IPbServiceCore::class.java)
                .addPushObserver(MobservDiversion.PayOfferNotifyPopUC::class.java)
                .map { it.data }
                .subscribe({ cacheCalviTia(it.fromUid, getCacheCalviTiaData(it.fromUid)?.apply { isFromUidLocked = true }) }, { MLog.info("CalviTiaCore", "registerPayOfferPop error: ${it.message}") })
    }

    /**
     * 订阅推送移除支付弹窗
     */
    private fun registerPayOfferRemove() {
        CoreManager.getCore(IPbServiceCore::class.java)
                .addPushObserver(MobservDiversion.PayOfferPopRemoveUC::class.java)
                .map { it.data }
                .subscribe({ cacheCalviTia(it.fromUid, it.toCacheModelFromRemoveUC()) }, { MLog.info("CalviTiaCore", "registerPayOfferRemove error: ${it.message}") })
    }

    /**
     * 订阅推送支付弹窗
     */
    private fun registerPayOfferNotify() {
        CoreManager.getCore(IPbServiceCore::class.java)
                .addPushObserver(MobservDiversion.PayOfferPopUC::class.java)
                .map { it.data }
                .subscribe({ cacheCalviTia(it.fromUid, it.toCacheModelFromPopUC()) }, { MLog.info("CalviTiaCore", "registerPayOfferNotify error: ${it.message}") })
    }

    /**
     * 读取缓存
     */
    override fun getCacheCalviTiaData(buddyId: Long): FriendOtherInfoModel? {
        return calviTiaCache[buddyId]
    }

    /**
     * 首充信息
     */
    override fun getFirstConsume(): FirstConsumeModel {
        return defaultModel
    }

    /**
     * 获取首充banner信息
     */
    private fun requestFirstConsume() {
        // Skips the call when the model reports no request is needed. Any earlier request is
        // disposed before the model is marked as requesting.
        if (!defaultModel.isNeedRequest()) return
        SYExecutors.enqueueIO({
            defaultModel.disposeRequest()
            defaultModel.setRequesting()

            CoreManager.getCore(IChargeCore::class.java).firstConsumeBanner
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ defaultModel.onRequestSuccess(it) }, { defaultModel.onRequestError(it) })
        })
    }

    override fun init() {
        requestFirstConsume()
        // When the lazyRegister config is present, push registration waits until register() is
        // called.
        if (!CoreManager.getCore(ISystemConfigCore::class.java).containsSomething("android_common_config", "lazyRegister")) {
            initOnce()
        }
    }

    /**
     * 是否锁定发送消息
     */
    override fun isLockSendMsg(buddyId: Long?): Boolean {
        if (null != buddyId) {
            val isMyFriend = isMyFriend(buddyId)
            // The lock comes only from the cache. A buddy with no cached entry is never locked.
            val pay = getCacheCalviTiaData(buddyId)?.isFromUidLocked ?: false
            return if (isMyFriend) false else pay
        }
        return false
    }

    private fun isMyFriend(buddyId: Long): Boolean {
        return CoreManager.getCore(IImFriendCore::class.java).isMyFriend(buddyId)
    }

    override fun calviTiaSuc(buddyId: Long) {
        // Does nothing when nothing is cached. Re-caching the same instance emits an event and
        // persists the unlocked state.
        getCacheCalviTiaData(buddyId)?.apply {
            isFromUidLocked = false
            cacheCalviTia(buddyId, this)
        }
    }

    override suspend fun register(scope: CoroutineScope, key: String, flow: Flow<Any>) {
        // Only ensures the one-time push registration. The scope, key and flow are not used.
        initOnce()
    }

    override fun syncCalviTiaOnline(buddyId: Long) {
        loadCacheFromDb(buddyId)
        requestFirstConsume()
        // The database load and the server query both write the cache. Whichever result arrives
        // last wins.
        queryPayOfferStatus(buddyId)
        MLog.info("CalviTiaCore", "syncCalviTiaOnline:$buddyId,${isMyFriend(buddyId)}")
    }

    /**
     * 从本地数据库读取缓存
     */
    private fun loadCacheFromDb(buddyId: Long) {
        if (isMyFriend(buddyId)) {
            MLog.info("CalviTiaCore", "loadCacheFromDB isMyFriend true")
            return
        }
        DbManager.getDbCore(IImDbCore::class.java).getFriendOtherInfo(buddyId, "pay_chat", null)
                .subscribeOn(Schedulers.io())
                .map { Pair(buddyId, it.toCacheModel()) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The tip is inserted only when none exists for this buddy, so repeated syncs
                    // do not add duplicates.
                    loadCalviTiaTip(it.first)
                    cacheCalviTia(it.first, it.second)
                }, { MLog.info("CalviTiaCore", "loadCacheFromDB error: ${it.message}") })
    }

    /**
     * 查询付费聊天提示消息
     */
    private fun loadCalviTiaTip(buddyId: Long) {
        DbManager.getDbCore(IImDbCore::class.java).getCommonTipMsgByActionType(buddyId, "MSG_ACTION_TYPE_PAY_CHAT_TIP")
                .subscribeOn(Schedulers.io())
                .subscribe({ if (it == null) insertCalviTiaTip(buddyId) }, { MLog.info("CalviTiaCore", "loadCalviTiaTip $buddyId error: ${it.message}") })
    }

    /**
     * 落库&保存缓存
     */
    private fun cacheCalviTia(buddyId: Long, model: FriendOtherInfoModel?) {
        // A null model is ignored. Otherwise the memory cache is updated synchronously first, so
        // readers see the new value before the event or database write happens.
        if (null != model) {
            calviTiaCache[buddyId] = model
            coreScope.launch { eventFlow.emit(Pair(buddyId, model)) }
            // The database write runs on GlobalScope, so it is not tied to coreScope.
            GlobalScope.launch {
                ensureActive()
                MLog.debug("CalviTiaCore", "cacheCalviTia: %s", model)
                val otherInfo = FriendOtherInfo().apply {
                    this.buddyId = "$buddyId"
                    this.infoValue = model.toJson()
                    this.infoType = "pay_chat"
                }
                DbManager.getDbCore(IImDbCore::class.java).updateFriendOtherInfo(buddyId, otherInfo)
                        .subscribe({}, {})
            }
        }
    }
}

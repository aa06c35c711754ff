/*
 * Keeps a per-buddy pay-offer lock state for chat in an in-memory map keyed by buddy id, fed from
 * a local database record, a status query to the server and three kinds of server pushes. Every
 * cache write goes through cacheCalviTia, which stores the model, emits it on a shared flow and
 * persists it in the background. init requests first-consume data and registers the push
 * observers, unless the system config holds "lazyRegister"; in that case registration waits for
 * register. syncCalviTiaOnline is the per-conversation entry point, and friends are skipped
 * throughout and never treated as locked.
 */
package app.calvitia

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
import com.garvato.business.im.calvitia.FriendOtherInfoModel
import com.garvato.business.im.calvitia.ICalviTiaCore
import com.garvato.common.db.DbHub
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
     * Guards initOnce so the three push observers are registered once. deInit does not clear it,
     * so a later init does not register them again.
     */
    private val cacheMap = AtomicBoolean(false)
    /**
     * Written here only by cacheCalviTia. A buddy's entry is replaced as a whole, never merged
     * field by field.
     */
    private val calviTiaCache = ConcurrentHashMap<Long, FriendOtherInfoModel>(10)
    /**
     * Uses default settings with no replay and no buffer. A collector that starts late misses
     * earlier pairs. The second element is nullable in the type, but cacheCalviTia only emits
     * non-null models.
     */
    private val eventFlow = MutableSharedFlow<Pair<Long, FriendOtherInfoModel?>>()

    override fun getEventFlow() = eventFlow

    /**
     * Emissions launched here run on the main dispatcher; this scope is not cancelled anywhere in
     * this class.
     */
    private val coreScope by lazy { MainScope() }
    private val firstConsumeModel by lazy { FirstConsumeModel() }

    /** The first-consume state that CalviTiaFirstConsumeTask and its consumers update. */
    fun getDefaultModel(): FirstConsumeModel = firstConsumeModel

    /**
     * 查询付费弹窗状态
     */
    private fun queryPayOfferStatus(buddyId: Long) {
        // Friends are never locked (see isLockSendMsg), so no status query is sent for them.
        if (isMyFriend(buddyId)) {
            MLog.info("CalviTiaCore", "queryPayOfferPopStatus isMyFriend true")
            return
        }
        MLog.info("CalviTiaCore", "queryPayOfferPopStatus buddyId:$buddyId")
        // The response is mapped by QueryPayOfferPopStatusMapper and delivered on the main thread
        // to a consumer that holds this core.
        CoreManager.getCore(IPbServiceCore::class.java).request(PbRequest(MobservDiversion.QueryPayOfferPopStatusReq.newBuilder()
                .setFromUid(CoreManager.getAuthCore().userId)
                .setToUid(buddyId)
                .build()))
                .map(QueryPayOfferPopStatusMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(QueryPayOfferPopStatusConsumer(this), QueryPayOfferPopStatusErrorConsumer)
    }

    private fun initOnce() {
        // The check and the set are separate steps. The flag becomes true only after all three
        // registrations have been made.
        if (!cacheMap.get()) {
            MLog.info("CalviTiaCore", "init")
            registerPayOfferNotify()
            registerPayOfferRemove()
            registerPayOfferPop()
            cacheMap.set(true)
        }
    }

    /**
     * Only the first-consume model is reset. Cached buddy entries and push registrations stay as
     * they are.
     */
    override fun deInit() {
        firstConsumeModel.reset()
        MLog.info("CalviTiaCore", "deInit")
    }

    /**
     * 订阅推送支付弹窗
     */
    private fun registerPayOfferPop() {
        CoreManager.getCore(IPbServiceCore::class.java)
                .addPushObserver(MobservDiversion.PayOfferPopUC::class.java)
                .map(PayOfferPopMapper)
                .subscribe(PayOfferPopConsumer(this), PayOfferPopErrorConsumer)
    }

    /**
     * 订阅推送移除支付弹窗
     */
    private fun registerPayOfferRemove() {
        CoreManager.getCore(IPbServiceCore::class.java)
                .addPushObserver(MobservDiversion.PayOfferPopRemoveUC::class.java)
                .map(PayOfferPopRemoveMapper)
                .subscribe(PayOfferPopRemoveConsumer(this), PayOfferPopRemoveErrorConsumer)
    }

    /**
     * 订阅推送支付弹窗
     */
    private fun registerPayOfferNotify() {
        CoreManager.getCore(IPbServiceCore::class.java)
                .addPushObserver(MobservDiversion.PayOfferNotifyPopUC::class.java)
                .map(PayOfferNotifyPopMapper)
                .subscribe(PayOfferNotifyPopConsumer(this), PayOfferNotifyPopErrorConsumer)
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
        return firstConsumeModel
    }

    /**
     * 获取首充banner信息
     */
    private fun requestFirstConsume() {
        // Skips queuing when the model reports that no request is needed; otherwise one task runs
        // on the IO executor.
        if (!firstConsumeModel.needReq()) return
        SYExecutors.enqueueIO(CalviTiaFirstConsumeTask(this))
    }

    override fun init() {
        requestFirstConsume()
        // With the config key present, push registration is deferred until register is called;
        // without it, the observers are registered immediately.
        if (!CoreManager.getCore(ISystemConfigCore::class.java).containsSomething("android_common_config", "lazyRegister")) {
            initOnce()
        }
    }

    /**
     * 是否锁定发送消息
     */
    override fun isLockSendMsg(buddyId: Long?): Boolean {
        // A null buddy id is always treated as unlocked.
        if (null != buddyId) {
            val isMyFriend = isMyFriend(buddyId)
            val pay = getCacheCalviTiaData(buddyId)?.isFromUidLocked ?: false
            // Friendship overrides the cache. A friend with a cached locked flag returns false, a
            // non-friend with no cache entry returns false, and a non-friend with a locked entry
            // returns true.
            return if (isMyFriend) false else pay
        }
        return false
    }

    internal fun isMyFriend(buddyId: Long): Boolean {
        return CoreManager.getCore(IImFriendCore::class.java).isMyFriend(buddyId)
    }

    /**
     * Does nothing when no entry is cached. Otherwise it mutates the cached object in place and
     * passes it back through cacheCalviTia, so listeners and the database see the unlocked state.
     */
    override fun calviTiaSuc(buddyId: Long) {
        getCacheCalviTiaData(buddyId)?.apply {
            isFromUidLocked = false
            cacheCalviTia(buddyId, this)
        }
    }

    /**
     * Only makes sure the push observers are registered; scope, key and flow play no part in the
     * result.
     */
    override suspend fun register(scope: CoroutineScope, key: String, flow: Flow<Any>) {
        initOnce()
    }

    /**
     * The database read is requested before the server query. Both run asynchronously, and their
     * results reach consumers built on this core.
     */
    override fun syncCalviTiaOnline(buddyId: Long) {
        loadCacheFromDb(buddyId)
        requestFirstConsume()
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
        // The record is looked up with "pay_chat" as both keys, read on the IO scheduler and
        // mapped for this buddy before reaching the main thread.
        DbHub.getDbCore<IImDbCore>(IImDbCore::class.java).getFriendOtherInfo(buddyId, "pay_chat", "pay_chat")
                .subscribeOn(Schedulers.io())
                .map(LoadCacheFromDbMapper(buddyId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoadCacheFromDbConsumer(this), LoadCacheFromDbErrorConsumer)
    }

    /**
     * 查询付费聊天提示消息
     */
    internal fun loadCalviTiaTip(buddyId: Long) {
        // Looks up an existing pay-chat tip message for the buddy on the IO scheduler, and hands
        // the result and the buddy id to the consumers.
        DbHub.getDbCore<IImDbCore>(IImDbCore::class.java).getCommonTipMsgByActionType(buddyId, "MSG_ACTION_TYPE_PAY_CHAT_TIP")
                .subscribeOn(Schedulers.io())
                .subscribe(InsertCalviTiaTipConsumer(this, buddyId), CheckCalviTiaTipErrorConsumer(buddyId))
    }

    /**
     * 落库&保存缓存
     */
    internal fun cacheCalviTia(buddyId: Long, model: FriendOtherInfoModel?) {
        // A null model leaves the cache untouched and emits no event.
        if (null != model) {
            calviTiaCache[buddyId] = model
            // The event is launched before the background write, so listeners may see the new
            // model before it is persisted.
            coreScope.launch { eventFlow.emit(Pair(buddyId, model)) }
            GlobalScope.launch {
                ensureActive()
                MLog.debug("CalviTiaCore", "cacheCalviTia: %s", model)
                CacheCalviTiaWriter(buddyId, model).write()
            }
        }
    }
}

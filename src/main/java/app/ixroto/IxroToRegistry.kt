/*
 * Routes incoming protobuf pushes, keyed by message class simple name, to handlers, and lazily
 * wires business modules to them. dispatchPbData finds the handler by pushName and runs it
 * blocking on the caller's thread. BaseHandler optionally emits the message into a replaying
 * shared flow before delegating to realHandle. On its first message, DefaultHandler looks up or
 * creates the classes listed in registerClassMap and hands them that flow.
 */
package app.ixroto

import app.mapping.PbEvent
import com.google.protobuf.GeneratedMessageLite
import com.yy.mobile.task.IActiveEvent
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon
import com.yy.lorranex.common.proto.MobservDiversion
import com.yy.lorranex.common.proto.MobservNewconfig
import com.yy.lorranex.common.proto.YypReportLog
import com.garvato.business.config.INewSystemConfigCore
import com.garvato.business.ent.pb.BcHandler
import com.garvato.business.ent.pb.IIxroToRegister
import com.garvato.business.sydedex.active.IUserActive
import com.garvato.business.im.calvitia.ICalviTiaCore
import com.garvato.common.setting.ISuggestCore
import app.service.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

object IxroToRegistry {


    /**
     * registryScope goes to every DefaultHandler and to register(); handlerScope only to
     * H5MessageHandler. SupervisorJob keeps one failing child from cancelling the others.
     */
    private val registryScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val handlerScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Keys must equal PbEvent.pushName for dispatchPbData to find a handler.
     */
    private val bcHandleMap = ConcurrentHashMap<String, BcHandler<out GeneratedMessageLite<*, *>>>()
    private val registerClassMap = ConcurrentHashMap<String, List<Class<out IIxroToRegister>>>()

    /**
     * Shared by three push names, so its single first-call gate covers all three; the first of
     * them to arrive triggers registration.
     */
    private val payOfferHandler = DefaultHandler<GeneratedMessageLite<*,*>>()

    private val suggestHandler = DefaultHandler<GeneratedMessageLite<*,*>>()

    init {
        bcHandleMap[MobservDiversion.AutoChatNoActivePopUC::class.java.simpleName] =
            DefaultHandler<MobservDiversion.AutoChatNoActivePopUC>(defaultResult = false)

        // Has no registerClassMap entry and does not emit to its flow.
        bcHandleMap[MobservActivityCommon.H5Message::class.java.simpleName] = H5MessageHandler(this, handlerScope, false)

        registerClassMap[MobservDiversion.AutoChatNoActivePopUC::class.java.simpleName] =
            listOf(IUserActive::class.java)

        bcHandleMap[MobservDiversion.PayOfferPopUC::class.java.simpleName] = payOfferHandler
        bcHandleMap[MobservDiversion.PayOfferPopRemoveUC::class.java.simpleName] =
            payOfferHandler
        bcHandleMap[MobservDiversion.PayOfferNotifyPopUC::class.java.simpleName] =
            payOfferHandler

        registerClassMap[MobservDiversion.PayOfferPopUC::class.java.simpleName] =
            listOf(ICalviTiaCore::class.java)
        registerClassMap[MobservDiversion.PayOfferPopRemoveUC::class.java.simpleName] =
            listOf(ICalviTiaCore::class.java)
        registerClassMap[MobservDiversion.PayOfferNotifyPopUC::class.java.simpleName] =
            listOf(ICalviTiaCore::class.java)


        registerClassMap[YypReportLog.SuggestModel::class.java.simpleName] =
            listOf(ISuggestCore::class.java)
        registerClassMap[YypReportLog.ReportLogNotice::class.java.simpleName] =
            listOf(ISuggestCore::class.java)
        bcHandleMap[YypReportLog.SuggestModel::class.java.simpleName] = suggestHandler
        bcHandleMap[YypReportLog.ReportLogNotice::class.java.simpleName] = suggestHandler

        //拦截activity 用户活动
        registerClassMap[MobservActivityCommon.ActivityEventUC::class.java.simpleName] =
            listOf(IActiveEvent::class.java)
        bcHandleMap[MobservActivityCommon.ActivityEventUC::class.java.simpleName] =
            DefaultHandler<MobservActivityCommon.ActivityEventUC>();

        registerClassMap[MobservNewconfig.ConfigChangeBC::class.java.simpleName] =
            listOf(INewSystemConfigCore::class.java)
        bcHandleMap[MobservNewconfig.ConfigChangeBC::class.java.simpleName] =
            DefaultHandler<MobservNewconfig.ConfigChangeBC>()
    }


    /**
     * Returns false when no handler matches or data is null, otherwise the handler's result;
     * runBlocking holds the caller until handle finishes, including any suspension while emitting.
     */
    fun dispatchPbData(pbData: PbEvent): Boolean {
        val bcHandler = bcHandleMap[pbData.pushName] as? BcHandler<GeneratedMessageLite<*, *>>
            ?: return false
        val data = pbData.data
        if (data != null) {
            return runBlocking {
                bcHandler.handle(pbData.pushName, data)
            }
        } else {
            MLog.info("ILazyRegisterBiz", pbData.pushName)
        }
        return false
    }

    abstract class BaseHandler<PB: GeneratedMessageLite<*,*>>(val scope: CoroutineScope, val emitFlow:Boolean = true) : BcHandler<PB> {
        /**
         * Replay of 1 lets a collector that subscribes after an emit still get that message, which
         * DefaultHandler needs because it emits before registering collectors.
         */
        private val _flow: MutableSharedFlow<PB> by lazy { MutableSharedFlow(1) }
        override val flow: Flow<PB> by lazy { _flow.asSharedFlow() }

        abstract suspend fun realHandle(pushName: String, pbEvent: PB):Boolean

        /**
         * Emission comes first, so the flow already holds the message when realHandle registers
         * subscribers.
         */
        override suspend fun handle(pushName: String, pbEvent: PB):Boolean {
                if(emitFlow){
                    _flow.emit(pbEvent)
                }
            // 中转到具体的biz模块
                return realHandle(pushName, pbEvent)
        }
    }


    /**
     * Always uses registryScope with emitFlow left true.
     */
    class DefaultHandler<PB : GeneratedMessageLite<*,*>>(val defaultResult: Boolean = false) :  BaseHandler<PB>(registryScope)   {

        private val requested = AtomicBoolean()
        override suspend fun realHandle(pushName: String, pbEvent: PB): Boolean {
            // Example: PayOfferPopUC arrives first and registers ICalviTiaCore; a later
            // PayOfferNotifyPopUC finds requested true and returns defaultResult, though its
            // message still went to the flow.
            if (requested.getAndSet(true)) {
                return defaultResult
            }
            // The gate is already set, so a push name without an entry disables registration for
            // later messages on this handler.
            val registerList = registerClassMap[pushName] ?: return defaultResult

            for (register in registerList) {
                //每个注册类只会newInstance一次
                try {
                    // A non-interface class is only logged and is still processed.
                    if (!register.isInterface) {
                        MLog.error("ILazyRegisterBiz", " use interface instead:$register")
                    }
                    MLog.info("ILazyRegisterBiz", "newInstance $register ")
                    // ServiceLocator is tried first; newInstance is the fallback, and any
                    // exception it throws is caught below.
                    var instance:IIxroToRegister? = ServiceLocator.get(register) as IIxroToRegister?
                    if(instance == null){
                        instance = register.newInstance();
                    }
                    instance?.register(registryScope, pushName, flow)
                } catch (e: Exception) {
                    MLog.error("ILazyRegisterBiz", "newInstance $register ", e)
                }
            }
            // The result never depends on whether registration succeeded.
            return defaultResult
        }

    }

}

/*
 * Routes server broadcast pushes to their handlers. Once registration has run on the main thread,
 * a connection-state observer and an RPC message listener are bound to this core.
 * handleReceiveMessage then picks the pb or json broadcast service by name, converts the message
 * inside the shared coroutine scope, and queues the result as a zero-delay task. parsePush drops
 * version-filtered events, lets the optional lazy-register biz see the push name, and offers the
 * event to IxroToRegistry, falling back to an Rx push only when the registry does not take it.
 */
package app.ixroto

import androidx.annotation.UiThread
import app.auth.HydraHelper
import app.core.CoreBase
import app.mapping.PbEvent
import app.rpc.RpcNameMapper
import c.J.a.p.svc.GmSvcCore
import com.renvaza.Hydra
import com.irpcservice.Message
import com.irpcservice.ServiceId
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.asynctask.ScheduledTask
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.model.pb.SyyyRpcService.BcConstant
import com.garvato.business.ent.pb.ILazyRegisterBiz
import com.garvato.business.ent.pb.IPbServiceCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class PbServiceCore : CoreBase(), IPbServiceCore {
    internal val tag = "PbServiceCoreKt"
    private var registerBiz: ILazyRegisterBiz? = null
    /**
     * SupervisorJob keeps one failing launch from cancelling the scope, so later conversions and
     * registrations still run.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())


    override fun parsePush(svcType: Int, size: Int, pbPush: PbEvent) {
        if(pbPush.isVersionFiltered){
            MLog.info("PbServiceCoreImpl","版本过滤广播,pb onPush $pbPush")
            return
        }
        // registerBiz stays null until setLazyRegisterBiz is called, and until then this step is
        // skipped. Registration runs before dispatch, even for events the registry later takes.
        registerBiz?.register(scope,pbPush.pushName)
        // 转发
        if (IxroToRegistry.dispatchPbData(pbPush)) {
            // A true result from the registry also skips the Rx push and the log line below.
            return
        }
        RxUtils.instance().push(pbPush.pushName,pbPush)
        MLog.info(tag, "pb onPush svcType=%s,ETSvcData size:%s %s", svcType, size, pbPush)
    }

    override fun setLazyRegisterBiz(biz: ILazyRegisterBiz?) {
        registerBiz = biz
    }

    @UiThread
    fun observeBcOnMainThread(){
        HydraHelper.stateLive.observeForever(ConnectionStateObserver<Any>(this))
        Hydra.hydra().addListener(RpcMessageListener(this))
        MLog.info(tag, "observableBcOnMainThread")
    }

    fun launchBcObserver() {
        scope.launch {
            withContext(Dispatchers.Main) {
                observeBcOnMainThread()
            }
        }
    }

    fun handleReceiveMessage(serviceId: ServiceId?, message: Message?): Boolean {
        // Returns true as soon as a broadcast service name matches, before conversion finishes. A
        // null conversion result is then dropped without a task.
        if (serviceId == null || message == null) return false
        if (serviceId.serviceName == BcConstant.pbBcServiceName.name) {
            MLog.debug(tag, "onRec pbBcServiceName")
            scope.launch {
                RpcNameMapper.castToEtSvcData(message)?.let {
                    ScheduledTask.getInstance().scheduledDelayed(PbServiceCoreImpl.PbReceiveTask(it), 0)
                }
            }
            return true
        } else if (serviceId.serviceName == BcConstant.jsonBcServiceName.name) {
            MLog.debug(tag, "onRec jsonBcServiceName")
            scope.launch {
                RpcNameMapper.castToEtSvcData(message)?.let {
                    ScheduledTask.getInstance().scheduledDelayed(GmSvcCore.UnpackSvcDataRunnable(it), 0)
                }
            }
            return true
        }
        return false
    }
}

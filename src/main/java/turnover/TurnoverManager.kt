/*
 * A process-wide ITurnover singleton that plugs a protocol sender into the shared protocol service
 * and forwards listener and group-subscription calls to it. initTurnover must run first, because
 * until it sets sender those calls are skipped without error by the safe calls. It also installs a
 * log delegate once per process, points traceReport at TraceReporter, and creates the pay methods
 * and pay reporter lazily on first access.
 */
package turnover

import android.content.Context
import app.idgen.RequestIds
import app.log.impl.TurnoverConfig
import app.prop.turnover.MLogDelegate
import app.turnover.report.config.ReportConfig
import com.yy.mobile.util.log.Logger2
import app.pay.alipay.AliPayMethod
import app.pay.wechat.RevenueWechatPayImpl
import app.protocol2.ProtocolServiceHolder
import app.protocol3.ProtocolDataSender
import protocol.result.ProtocolGroup
import com.irpcservice.IRPCService
import com.lorranex.turnover.ITurnover
import com.lorranex.turnover.pay.base.IPayMethod
import com.lorranex.turnover.protocol.IProtocolSender
import com.lorranex.turnover.protocol.IProtocolService
import com.lorranex.turnover.protocol.service.ISubFailed
import com.lorranex.turnover.protocol.service.ISubSuccess
import com.lorranex.turnover.protocol.service.ProtocolMessageListener
import com.lorranex.turnover.protocol.service.ProtocolPbListener
import com.lorranex.turnover.report.IPayReport
import com.lorranex.turnover.report.trace.TraceReport
import com.platform.riskcontrol.sdk.core.common.IRLogDelegate
import revenue.report.PayReporter
import revenue.report.trace.TraceReporter

object TurnoverManager : ITurnover {

    /**
     * Read from the holder when the object initializes and shared with every caller.
     */
    override val service: IProtocolService = ProtocolServiceHolder.protocolService

    override fun addMessageListener(listener: ProtocolMessageListener) {
        sender?.addMessageListener(listener)
    }

    override fun addMessageListener(listener: ProtocolPbListener) {
        sender?.addMessageListener(listener)
    }

    /**
     * Marks that a log delegate has already been added, so repeated initTurnover calls do not
     * register another.
     */
    @Volatile
    private var initialized: Boolean = false

    /**
     * Stays null until initTurnover runs.
     */
    private var sender: IProtocolSender? = null
    override var traceReport: TraceReport? = null

    override fun initTurnover(
        context: Context,
        config: TurnoverConfig,
        reportConfig: ReportConfig,
        rpcService: IRPCService?,
        sender: IProtocolSender?,
        delegate: IRLogDelegate?
    ) {
        Logger2.info("Turnover", "initTurnover $config")

        // Each request gets a fresh id from RequestIds.nextId.
        service.setContextId {
            RequestIds.nextId()
        }
        // A sender passed by the caller wins; otherwise a ProtocolDataSender is built around
        // rpcService, which may be null. The !! on the next line cannot fail because this line
        // always assigns a non-null value.
        this.sender = sender ?: ProtocolDataSender(rpcService)
        service.initSender(this.sender!!)

        if (!initialized) {
            initialized = true
            // Only the first call's delegate takes effect; a delegate passed on later calls is
            // ignored.
            if (delegate != null) Logger2.addDelegate(delegate)
            else Logger2.addDelegate(MLogDelegate())
        }
        // traceReport is reassigned on every call, but TraceReporter.init runs only when
        // reportConfig supplies a reporter.
        traceReport = TraceReporter
        reportConfig.reporter?.let {
            TraceReporter.init(
                it,
                config.version,
                config.packageName,
                config.appId
            )
        }
    }

    override fun onWxPayResult(code: Int, msg: String) {
        // If wechatPay has not been accessed before, this call creates it.
        wechatPay.onWxPayResult(code, msg)
    }

    /**
     * Created on first access through lazy, which synchronizes by default.
     */
    override val aliPay: IPayMethod by lazy { AliPayMethod() }
    override val wechatPay: IPayMethod by lazy { RevenueWechatPayImpl() }
    override val payReport: IPayReport by lazy { PayReporter() }
    private var headerProvider: (() -> MutableMap<String, String>?)? = null

    override fun setHeader(header: (() -> MutableMap<String, String>?)?) {
        headerProvider = header;
        service.setHeader(header)
    }

    override fun subscribeDigitGroups(
        groups: List<ProtocolGroup>,
        success: ISubSuccess,
        failed: ISubFailed
    ) {
        sender?.subscribeDigitGroups(groups, success, failed)
    }

    override fun subscribeStrGroups(
        groups: List<String>,
        success: ISubSuccess,
        failed: ISubFailed
    ) {
        sender?.subscribeStrGroups(groups, success, failed)
    }

    override fun unsubscribeDigitGroups(
        groups: List<ProtocolGroup>,
        success: ISubSuccess,
        failed: ISubFailed
    ) {
        sender?.unsubscribeDigitGroups(groups, success, failed)
    }

    override fun unsubscribeStrGroups(
        groups: List<String>,
        success: ISubSuccess,
        failed: ISubFailed
    ) {
        sender?.unsubscribeStrGroups(groups, success, failed)
    }
}

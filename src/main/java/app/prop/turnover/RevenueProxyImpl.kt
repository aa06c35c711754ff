/*
 * Bridges the app's revenue requests to TurnoverManager.service. Each request method logs, copies
 * fields into a protocol request object and issues the call with a success callback and a failure
 * callback that both hold this proxy and the original request. The callbacks shown here pass their
 * result back through the proxy's handleResp, so each method returns nothing and its result comes
 * only through them. The instance runs initRevenue() while it is constructed. The discount query
 * and charge paths also send payReport events keyed by a TurnoverReport trace id.
 */
package app.prop.turnover

import app.auth.LoginManager
import app.proto.scene.GetAnchorRecvPropsRequest as AnchorRecvPropsProto
import app.proto.scene.GetChargeCurrencyConfigRequest as ChargeCurrencyConfigProto
import app.proto.scene.ChargeCurrencyRequest as ChargeCurrencyProto
import app.proto.scene.ConsumeAndUseRequest as ConsumeAndUseProto
import app.proto.scene.ConsumeAndUseMultipleRequest as ConsumeMultiProto
import app.proto.scene.ToInfoRequest as MyPropsInfoProto
import app.proto.scene.GetPropsByAppIdRequest as PropsByAppIdProto
import app.proto.scene.GetRecvPropsRecRequest as RecvPropsRecProto
import com.yy.mobile.util.log.MLog
import com.garvato.business.prop.service.TurnoverReport
import com.garvato.business.revenue.ChargeCurrencyRequest
import com.garvato.business.revenue.ConsumeAndUseRequest
import com.garvato.business.revenue.ConsumeMultiUserRequest
import com.garvato.business.revenue.GetAnchorRecvPropsRequest
import com.garvato.business.revenue.GetChargeCurrencyConfigRequest
import com.garvato.business.revenue.GetPropsByAppIdRequest
import com.garvato.business.revenue.GetRecvPropsRecRequest
import com.garvato.business.revenue.ToInfoRequest
import turnover.TurnoverManager
import java.util.Locale

class RevenueProxyImpl: RevenueSdkBase(){
    // Declared before init so the tag is set when initRevenue() runs
    private val TAG = "RevenuerProxyImpl"

    init {
        initRevenue()
    }

    override val LOG_TAG: String
        get() = TAG

    /**
     * Reads switchEnabled on every call, so the answer follows the flag's current value rather
     * than one fixed at construction.
     */
    override fun isUseRevenueSdk(): Boolean {
        return switchEnabled.get()
    }

    override fun queryDiscountList(request:GetChargeCurrencyConfigRequest) {
        // One trace id is taken here and shared by the service call, both callbacks and the begin
        // report, so all events of this config query carry the same id.
        val traceId = TurnoverReport.getTraceId()
        MLog.info(logTag, "queryDiscountList $request")
        TurnoverManager.service.getChargeCurrencyConfig(
            traceId,
            ChargeCurrencyConfigProto().apply {
                currencyType = request.currencyType
                usedChannel = request.usedChannel
            },
            QueryDiscountSuccessCallback(this, request, traceId),
            QueryDiscountFailCallback(this, request, traceId)
        )
        // The begin report is sent after the request has been handed to the service, not before.
        TurnoverManager.payReport.actSdkConfigRequestBegin(
            LoginManager.instance.userId,
            traceId
        )
    }

    override fun queryMyPropsInfo(request: ToInfoRequest) {
        // Only usedChannel reaches the protocol request; clientVersion is read just for the log
        // line.
        val usedChannel = request.usedChannel
        val clientVersion = request.clientVersion
        MLog.info(logTag, "queryMyPropsInfo:$usedChannel,$clientVersion")
        TurnoverManager.service.toInfo(
            MyPropsInfoProto().apply {
                this.usedChannel = usedChannel
            },
            QueryMyPropsSuccessCallback(this, request),
            QueryMyPropsFailCallback (this, request)
        )
    }

    override fun queryProps(request: GetPropsByAppIdRequest) {
        MLog.info(logTag, "queryProps $request")
        TurnoverManager.service.getPropsByAppId(
                PropsByAppIdProto().apply {
                    recvUid = request.recvUid
                    // The request's version is narrowed with toInt(), and a null lastMd5Hash is
                    // sent as an empty string; sourceType and extra are fixed values.
                    version = request.version.toInt()
                    sourceType = 0
                    md5 = request.lastMd5Hash ?: ""
                    filterPropsTypes = filterPropsTypes
                    compress = request.compress
                    extra = ""
                    usedChannel = request.usedChannel
                    // This later assignment decides filterPropsTypes and replaces the value set a
                    // few lines above; a null value from the request becomes an empty string.
                    filterPropsTypes = request.filterPropsTypes ?: ""
                },
                QueryPropsSuccessCallback(this, request),
                QueryPropsFailCallback(this, request)
        )
    }

    override fun queryReceivedGiftDetail(request: GetAnchorRecvPropsRequest) {
        val anchorUid = request.anchorUid
        MLog.info(logTag, "queryReceivedGiftDetail $anchorUid")
        TurnoverManager.service.getAnchorRecvProps(
            AnchorRecvPropsProto().apply {
                this.anchorUid = anchorUid
                this.usedChannel = request.usedChannel
            },
            QueryReceivedGiftDetailSuccessCallback(this, request),
            QueryReceivedGiftDetailFailCallback(this, request)
        )
    }

    override fun queryRecvProps(request: GetRecvPropsRecRequest) {
        MLog.info(logTag, "queryRecvProps $request")
        TurnoverManager.service.getRecvPropsRec(
            RecvPropsRecProto().apply {
                lastId = request.lastId
                usedChannel = request.usedChannel
                // needDetail is always true, so every query from here asks for detailed records.
                needDetail = true
            },
            QueryRecvPropsSuccessCallback(this, request),
            RecvPropsRecFailCallback(this, request)
        )
    }

    override fun sendCharge(request: ChargeCurrencyRequest) {
        // traceId is taken before the click report and passed to chargeCurrency; the click report
        // itself calls getTraceId() again.
        val traceId = TurnoverReport.getTraceId()
        // The click report goes out before the charge request. It carries an empty order id, the
        // source type and pay channel lowercased in the default locale, and the config id as text.
        TurnoverManager.payReport.actCreateOrderClick(
            LoginManager.instance.userId,
            TurnoverReport.getTraceId(),
            "",
            TurnoverReport.fromType.name.lowercase(Locale.getDefault()),
            TurnoverReport.payChannel.lowercase(Locale.getDefault()),
            request.chargeCurrencyConfigId.toString()
        )
        MLog.info(logTag, "sendCharge $request")
        // Every listed field is copied unchanged from the business request; the callbacks keep the
        // request so they can build the response and error message from it.
        TurnoverManager.service.chargeCurrency(
            traceId,
            ChargeCurrencyProto().apply {
                payChannel = request.payChannel
                payMethod = request.payMethod
                currencyType = request.currencyType
                amount = request.amount
                chargeCurrencyConfigId = request.chargeCurrencyConfigId
                needUnicast = request.needUnicast
                expand = request.expand
                usedChannel = request.usedChannel
            },
            ChargeCurrencySuccessCallback(this, request),
            ChargeCurrencyFailCallback(this, request)
        )
    }

    override fun sendConsumeAndUse(request: ConsumeAndUseRequest) {
        MLog.info(logTag, "sendConsumeAndUse $request")
        // Besides the body, the call takes a header map that carries the request's sid and ssid as
        // X-Sid and X-Ssid strings.
        TurnoverManager.service.consumeAndUse(
            ConsumeAndUseProto().apply {
                // propsId is narrowed to Int and count converted to Long. Scores, levels and types
                // are sent as 0, and avatars and extraInfo as empty strings, so only ids,
                // nicknames, expand and usedChannel come from the request.
                propsId = request.propsId.toInt()
                count = request.count.toLong()
                senderType = 0
                senderUid = request.senderuid
                senderScore = 0
                senderNickname = request.sendernickname
                recverUid = request.recveruid
                recverScore = 0
                recverNickname = request.recvernickname
                senderAvatar = ""
                senderLevel = 0
                recverLevel = 0
                recverAvatar = ""
                recverType = 0
                extraInfo = ""
                expand = request.expand
                usedChannel = request.usedChannel
            },
            ConsumeAndUseSuccessCallback(this, request),
            ConsumeAndUseFailCallback(this, request),
            mapOf(
                "X-Sid" to request.sid.toString(),
                "X-Ssid" to request.ssid.toString()
            )
        )
    }

    override fun sendConsumeAndUseMulti(request: ConsumeMultiUserRequest) {
        MLog.info(logTag, "sendConsumeAndUseMulti $request")
        TurnoverManager.service.consumeAndUseMultiple(
            ConsumeMultiProto().apply {
                propsId = request.propsId.toInt()
                count = request.count.toLong()
                // The sender and every receiver are converted with toUserDto and toUserDtos; the
                // extra fields are fixed to empty or 0.
                sender = toUserDto(request.senderUserInfo)
                receivers = toUserDtos(request.recverUserInfos)
                extra = ""
                extraType = 0
                extraText = ""
                expand = request.expand
                usedChannel = request.usedChannel
            },
            ConsumeMultiUserSuccessCallback(this, request),
            ConsumeMultiUserFailCallback(this, request)
        )
    }
}

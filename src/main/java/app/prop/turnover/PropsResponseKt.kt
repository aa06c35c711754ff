/*
 * Converts protocol-layer results into the revenue business types. Response converters take a
 * ProtocolResponse together with the original request, and event converters take a pushed event.
 * Every converter returns null when its input is null. Otherwise, each response converter builds
 * its result from resp.code, copies resp.msg into message and carries over the request's seq,
 * using an empty string when seq is null. The query success callbacks call these converters inside
 * owner.handleResp. The failure callbacks instead build a bare response from the fail code and
 * finish it with applyErrMessage.
 */
package app.prop.turnover

import app.proto.event.CurrencyChargeEvent
import app.proto.event.GiftBagAddEvent
import app.proto.event.PropUsedEvent as SytaToPropUsedEvent
import app.proto.event.PropUsedEvent
import app.proto.event.PropUsedMultipleEvent
import app.proto.scene.GetAnchorRecvPropsResponse as AnchorRecvProps
import app.proto.scene.ChargeCurrencyResponse as ChargeCurrency
import app.proto.scene.GetChargeCurrencyConfigResponse as ChargeCurrencyConfig
import app.proto.scene.ConsumeAndUseResponse as ConsumeAndUse
import app.proto.scene.ConsumeAndUseMultipleResponse as ConsumeMultiUser
import app.proto.scene.GetPropsByAppIdResponse as PropsByAppId
import app.proto.scene.ToInfoResponse as PropsInfo
import app.proto.scene.GetRecvPropsRecResponse as RecvPropsRec
import app.charge.CurrencyPropsUpdateMessage
import app.charge.UsedMultipleMessage
import com.yy.mobile.util.json.JsonParser
import com.garvato.business.revenue.BaseRevenueRequest
import com.garvato.business.revenue.BaseRevenueResponse
import com.garvato.business.revenue.ChargeCurrencyRequest
import com.garvato.business.revenue.ChargeCurrencyResponse
import com.garvato.business.revenue.ConsumeAndUseRequest
import com.garvato.business.revenue.ConsumeAndUseResponse
import com.garvato.business.revenue.ConsumeMultiUserRequest
import com.garvato.business.revenue.ConsumeMultiUserResponse
import com.garvato.business.revenue.CurrencyChargeMessage
import com.garvato.business.revenue.GetAnchorRecvPropsRequest
import com.garvato.business.revenue.GetAnchorRecvPropsResponse
import com.garvato.business.revenue.GetChargeCurrencyConfigRequest
import com.garvato.business.revenue.GetChargeCurrencyConfigResponse
import com.garvato.business.revenue.GetPropsByAppIdRequest
import com.garvato.business.revenue.GetPropsByAppIdResponse
import com.garvato.business.revenue.GetRecvPropsRecRequest
import com.garvato.business.revenue.GetRecvPropsRecResponse
import com.garvato.business.revenue.ToInfoResponse
import com.garvato.business.revenue.UsedMessage
import protocol.result.ProtocolFailResult
import protocol.result.ProtocolResponse

internal fun toInfoResponse(resp: ProtocolResponse<PropsInfo>?, request: BaseRevenueRequest?): ToInfoResponse? {
    // Inside run, the bare name message is resp.message, the decoded payload, so the constructor
    // arguments read props and accounts from it. Inside the following apply, the same name is the
    // new response's message field, which is why the text comes from resp.msg.
    return resp?.run {
        ToInfoResponse(
            resp.code,
            toUserPropsAppIds(message.userProps),
            toRevenueAccounts(message.accounts)
        ).apply {
            message = resp.msg
            // This is the only converter that accepts a nullable request. With no request, seq
            // becomes an empty string, just as it does when seq itself is null.
            seq = request?.seq ?: ""
        }
    }
}

internal fun anchorRecvPropsResponse(resp: ProtocolResponse<AnchorRecvProps>?, request: GetAnchorRecvPropsRequest): GetAnchorRecvPropsResponse?  {
    return resp?.run {

        GetAnchorRecvPropsResponse(
            resp.code,
            toReceivePropInfos(resp.message.propsList)
        ).apply {
            message = resp.msg
            seq = request.seq ?: ""
        }
    }
}

internal fun consumeAndUseResponse(resp: ProtocolResponse<ConsumeAndUse>?, request: ConsumeAndUseRequest): ConsumeAndUseResponse?   {
    return resp?.run {
        // Only the code goes through the constructor. Every payload field is assigned in apply,
        // and amount is converted with toInt() first.
        ConsumeAndUseResponse(resp.code).apply {
            message = resp.msg
            amount = resp.message.amount.toInt()
            propsId = resp.message.propsId
            count = resp.message.count
            buyCount = resp.message.buyCount
            currencyType = resp.message.currencyType
            senderuid = resp.message.senderUid
            recveruid = resp.message.recverUid
            expand = resp.message.expand
            seq = request.seq ?: ""
        }
    }
}

internal fun consumeMultiUserResponse(resp: ProtocolResponse<ConsumeMultiUser>?, request: ConsumeMultiUserRequest): ConsumeMultiUserResponse?    {
    return resp?.run {
        ConsumeMultiUserResponse(
            resp.code).apply {
            message = resp.msg
            // This is the same copy as consumeAndUseResponse, except that the sender and receivers
            // arrive as user records, which toRevenueUserInfo and toRevenueUserInfos map into the
            // business user fields instead of plain uids.
            amount = resp.message.amount.toInt()
            propsId = resp.message.propsId
            count = resp.message.count
            buyCount = resp.message.buyCount
            currencyType = resp.message.currencyType
            senderUserInfo = toRevenueUserInfo(resp.message.senderUser)
            recverUserInfos = toRevenueUserInfos(resp.message.recverUsers)
            seq = request.seq ?: ""
        }
    }
}

internal fun propsByAppIdResponse(resp: ProtocolResponse<PropsByAppId>?, request: GetPropsByAppIdRequest): GetPropsByAppIdResponse? {
    return resp?.run {
        GetPropsByAppIdResponse(resp.code).apply {
            message = resp.msg
            md5Version = resp.message.md5Version
            compress = resp.message.compress
            compressData = resp.message.compressData
            propsList = toPropInfos(resp.message.propsList)

            // compressData must be assigned before this check because decompress reads that field.
            // Only a compress value of exactly 1 takes this branch: the payload is decompressed
            // into a map and passed to compressToList within this response's apply scope. Any
            // other value, such as 0, leaves only the plain propsList set above.
            if (compress == 1) {
                val map = decompress(compressData)
                compressToList(map)
            }
            seq = request.seq ?: ""
        }
    }
}

internal fun chargeCurrencyConfigResponse(resp: ProtocolResponse<ChargeCurrencyConfig>?, request: GetChargeCurrencyConfigRequest): GetChargeCurrencyConfigResponse?   {
    return resp?.run {
        GetChargeCurrencyConfigResponse(resp.code).apply {
            message = resp.msg
            currencyType = resp.message.currencyType
            confList = toRevenueConfigs(resp.message.confList)
            expand = resp.message.expand
            seq = request.seq ?: ""
        }
    }
}

internal fun chargeCurrencyResponse(resp: ProtocolResponse<ChargeCurrency>?, request: ChargeCurrencyRequest): ChargeCurrencyResponse? {
    return resp?.run {
        ChargeCurrencyResponse(resp.code).apply {
            message = resp.msg
            payUrl = resp.message.payUrl
            appOrderId = resp.message.appOrderId
            // orderId is turned into its string form, whatever numeric type the payload uses,
            // because the business field receives a String.
            orderId = resp.message.orderId.toString()
            seq = request.seq ?: ""
        }
    }
}

internal fun recvPropsRecResponse(resp: ProtocolResponse<RecvPropsRec>?, request: GetRecvPropsRecRequest): GetRecvPropsRecResponse? {
    return resp?.run {
        GetRecvPropsRecResponse(resp.code).apply {
            message = resp.msg
            propsUsedInfoList = toReceivePropInfoList(resp.message.records)
            hasMore = resp.message.hasMore
            seq = request.seq ?: ""
        }
    }
}

internal fun usedMessage(propUsedEvent: PropUsedEvent?): UsedMessage? {
    return propUsedEvent?.run {
        UsedMessage().apply {
            // The ids, props id, business type and version are converted to the business field
            // types with toLong and toShort. toShort keeps only the low 16 bits, so a business
            // type of 70000 would become 4464.
            uid = propUsedEvent.uid.toLong()
            userYyNum = propUsedEvent.userYyNum
            userNickName = propUsedEvent.userNickName
            recvUid = propUsedEvent.recvUid.toLong()
            recvYyNum = propUsedEvent.recvYyNum
            recvNickName = propUsedEvent.recvNickName
            businessType = propUsedEvent.businessType.toShort()
            propsId = propUsedEvent.propsId.toLong()
            propsCount = propUsedEvent.propsCount
            version = propUsedEvent.version.toShort()
            expand = propUsedEvent.expand
            // expand is read back from the field just assigned, so s holds the raw extension text
            // that is parsed into mExpand below.
            val s = expand
            propsCurrencyAmount = propUsedEvent.propsCurrencyAmount
            mExpand = JsonParser.parseJsonObject(s, UsedMessage.Expand::class.java)
            realRecvUid = propUsedEvent.realRecvUid
            realRecvYyNum = propUsedEvent.realRecvYyNum
            realRecvNickName = propUsedEvent.realRecvNickName

            // This call must stay after mExpand is assigned, because the combo number is read from
            // the parsed extension object and then stored through setComboNum.
            setComboNum(getComboNum(mExpand))
        }
    }
}

internal fun convertPropsInfo(propUsedMultipleEvent: PropUsedMultipleEvent?): UsedMultipleMessage? {
    return propUsedMultipleEvent?.run {
        UsedMultipleMessage().apply {
            senderUserInfo = toAppItem(propUsedMultipleEvent.sender)
            recverUserInfos = toAppItems(propUsedMultipleEvent.recverUsers)
            recverCount = propUsedMultipleEvent.recverCount
            businessType = propUsedMultipleEvent.businessType.toShort()
            propsId = propUsedMultipleEvent.propsId.toLong()
            propsCount = propUsedMultipleEvent.propsCount
            version = propUsedMultipleEvent.version.toShort()
            expand = propUsedMultipleEvent.expand
            // Unlike usedMessage, this combo number comes straight from the expand text through
            // parseComboNum, with no parsed extension object. The line must follow the expand
            // assignment it reads.
            comboNum = parseComboNum(expand)
        }
    }
}

internal fun currencyChargeMessage(currencyChargeEvent: CurrencyChargeEvent?): CurrencyChargeMessage? {
    return currencyChargeEvent?.run {
        CurrencyChargeMessage().apply {
            // Each field is copied unchanged, with no conversion.
            uid = currencyChargeEvent.uid
            amount = currencyChargeEvent.amount
            currencyType = currencyChargeEvent.currencyType
            currencyAmount = currencyChargeEvent.currencyAmount
            expand = currencyChargeEvent.expand
        }
    }
}

/**
 * Mirrors usedMessage but marks the message isFromSytaTo. The ids, props id and nick names are
 * assigned without conversion.
 */
internal fun sytaToUsedMessage(sytaToPropUsedEvent: SytaToPropUsedEvent?): UsedMessage? {
    return sytaToPropUsedEvent?.run {
        val msg = UsedMessage()
        msg.isFromSytaTo = true
        msg.uid = sytaToPropUsedEvent.uid
        msg.userYyNum = sytaToPropUsedEvent.userYyNum
        msg.userNickName = sytaToPropUsedEvent.userNickName
        msg.recvUid = sytaToPropUsedEvent.recvUid
        msg.recvYyNum = sytaToPropUsedEvent.recvYyNum
        msg.recvNickName = sytaToPropUsedEvent.recvNickName
        msg.businessType = sytaToPropUsedEvent.businessType.toShort()
        msg.propsId = sytaToPropUsedEvent.propsId
        msg.propsCount = sytaToPropUsedEvent.propsCount
        msg.version = sytaToPropUsedEvent.version.toShort()
        msg.expand = sytaToPropUsedEvent.expand
        // sJsonData captures msg.expand after it is set, and it is parsed into msg.mExpand two
        // lines further down.
        var sJsonData = msg.expand
        msg.propsCurrencyAmount = sytaToPropUsedEvent.propsCurrencyAmount
        msg.mExpand = JsonParser.parseJsonObject<UsedMessage.Expand>(sJsonData, UsedMessage.Expand::class.java)
        msg.realRecvUid = sytaToPropUsedEvent.realRecvUid
        msg.realRecvYyNum = sytaToPropUsedEvent.realRecvYyNum
        msg.realRecvNickName = sytaToPropUsedEvent.realRecvNickName
        // As in usedMessage, the combo number depends on msg.mExpand, so this call must follow
        // that assignment. msg then becomes the value of the run block.
        msg.setComboNum(msg.getComboNum(msg.mExpand))
        msg
    }
}

/**
 * The event's content is ignored: any non-null event yields a new CurrencyPropsUpdateMessage with
 * default fields, and a null event yields null.
 */
internal fun toEmptyResult(props: GiftBagAddEvent?): CurrencyPropsUpdateMessage? {
    return props?.run {
        CurrencyPropsUpdateMessage()
    }
}


/**
 * Completes a failure response in place and returns that same object, so it can be chained onto a
 * constructor as the fail callbacks do. message becomes the failure's desc, or an empty string
 * when error is null, and seq comes from the request, or is empty when null. For example,
 * GetPropsByAppIdResponse(code).applyErrMessage(request, fail) yields that code, fail.desc and
 * request.seq.
 */
fun <T: BaseRevenueResponse> T.applyErrMessage(request: BaseRevenueRequest, error: ProtocolFailResult?) = this.apply {
    this.message = error?.desc ?: ""
    this.seq = request.seq ?: ""
}

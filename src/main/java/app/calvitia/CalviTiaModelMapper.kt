/*
 * Converts pay-offer protocol messages and stored database records into FriendOtherInfoModel, and
 * turns a model into JSON. The three protocol mappers differ mainly in the lock flag. The status
 * response keeps the server's flag, a pop push always locks, and a remove push yields a blank,
 * unlocked model.
 */
package app.calvitia

import android.text.TextUtils
import com.yy.mobile.util.json.JsonParser
import com.yy.lorranex.common.proto.MobservDiversion
import com.garvato.business.im.calvitia.FriendOtherInfo
import com.garvato.business.im.calvitia.FriendOtherInfoModel

/**
 * Used for the status query result. Unlike the pop mapper, it passes giftLogo through without an
 * empty-string default.
 */
fun MobservDiversion.QueryPayOfferPopStatusResp.toCacheModelFromStatusResp(): FriendOtherInfoModel {
    // Derived fields, for example giftAmount 10 and giftNum 3: giftNumDesc is "x3", giftAmount is
    // "10" and giftAmountTotal is "30".
    return FriendOtherInfoModel(
            isFromUidLocked = this.isFromUidLocked,
            fromLogo = this.fromLogo ?: "",
            toLogo = this.toLogo ?: "",
            giftId = this.giftId,
            giftNum = this.giftNum,
            giftNumDesc = "x" + this.giftNum.toString(),
            giftAmount = this.giftAmount.toString(),
            propName = this.giftName ?: "",
            isInteract = this.isInteract.toString(),
            giftAmountTotal = (this.giftAmount * this.giftNum).toString(),
            androidGearAmount = this.androidGearAmount ?: "",
            giftLogo = this.giftLogo
    )
}

/**
 * Locks on every pop push, whatever its contents. The gift fields are derived the same way as in
 * the status mapper, with the total computed before string conversion.
 */
fun MobservDiversion.PayOfferPopUC.toCacheModelFromPopUC(): FriendOtherInfoModel {
    return FriendOtherInfoModel(
            isFromUidLocked = true,
            fromLogo = this.fromLogo ?: "",
            toLogo = this.toLogo ?: "",
            giftId = this.giftId,
            giftNum = this.giftNum,
            giftNumDesc = "x" + this.giftNum.toString(),
            giftAmount = this.giftAmount.toString(),
            propName = this.giftName ?: "",
            isInteract = this.isInteract.toString(),
            giftAmountTotal = (this.giftAmount * this.giftNum).toString(),
            androidGearAmount = this.androidGearAmount ?: "",
            giftLogo = this.giftLogo ?: ""
    )
}

/**
 * Caching this model replaces the whole buddy entry. That clears the lock and also empties every
 * gift and logo field.
 */
fun MobservDiversion.PayOfferPopRemoveUC.toCacheModelFromRemoveUC(): FriendOtherInfoModel {
    return FriendOtherInfoModel(
            isFromUidLocked = false,
            fromLogo = "",
            toLogo = "",
            giftId = 0L,
            giftNum = 0,
            giftNumDesc = "",
            giftAmount = "",
            propName = "",
            isInteract = "",
            giftAmountTotal = "",
            androidGearAmount = "",
            giftLogo = ""
    )
}

/**
 * Serialises every field of the model via JsonParser.
 */
fun FriendOtherInfoModel.toJson():String {
    return JsonParser.toJson(this)
}

fun FriendOtherInfo.toCacheModel(): FriendOtherInfoModel? {
    // Returns null for an empty record or an empty infoValue. cacheCalviTia then ignores the
    // result.
    return if (!isEmpty() && !TextUtils.isEmpty(infoValue))
        // The whole infoValue string is parsed as one model object.
        return JsonParser.parseJsonObject(this.infoValue, FriendOtherInfoModel::class.java)
    else null
}

/*
 * Copies gift and interaction fields between a CalviTiaViewModel's observable holders and a
 * FriendOtherInfoModel, and turns that model to and from JSON text. fillFromCacheModel writes
 * every model field into the view model, toCacheModel reads them back, and
 * FriendOtherInfo.toCacheModel parses stored JSON into the model.
 */
package com.yy.mobile.ui.im.chat.calvitia

import android.text.TextUtils

import com.yy.mobile.util.json.JsonParser
import com.garvato.business.im.calvitia.FriendOtherInfo
import com.garvato.business.im.calvitia.FriendOtherInfoModel

fun CalviTiaViewModel.fillFromCacheModel(model: FriendOtherInfoModel) {
    isFromUidLocked.set(model.isFromUidLocked)
    fromLogo.set(model.fromLogo)
    toLogo.set(model.toLogo)
    giftId.set(model.giftId)
    giftNum.set(model.giftNum)
    giftNumDesc.set(model.giftNumDesc)
    giftAmount.set(model.giftAmount)
    giftAmountTotal.set(model.giftAmountTotal)
    propName.set(model.propName)
    isInteract.set(model.isInteract)
    androidGearAmount.set(model.androidGearAmount)
    giftLogo.set(model.giftLogo)
}

fun CalviTiaViewModel.toCacheModel(): FriendOtherInfoModel {
    // Arguments are positional, so their order must match the model's constructor. Null holders
    // become defaults: false, empty strings, 0L and 0, "0" for isInteract; giftLogo is passed
    // through unchanged.
    return FriendOtherInfoModel(
        isFromUidLocked.get() ?: false,
        fromLogo.get() ?: "",
        toLogo.get() ?: "",
        giftId.get() ?: 0L,
        giftNum.get() ?: 0,
        giftNumDesc.get() ?: "",
        giftAmount.get() ?: "",
        propName.get() ?: "",
        isInteract.get() ?: "0",
        giftAmountTotal.get() ?: "",
        androidGearAmount.get() ?: "",
        giftLogo.get()
    )
}

fun FriendOtherInfoModel.toJson(): String {
    return JsonParser.toJson(this)
}

fun FriendOtherInfo.toCacheModel(): FriendOtherInfoModel? {
    return when {
        // Returns null when the info is empty or its infoValue text is null or empty; otherwise
        // infoValue is parsed as JSON.
        isEmpty() || TextUtils.isEmpty(infoValue) -> null
        else -> JsonParser.parseJsonObject(infoValue, FriendOtherInfoModel::class.java)
    }
}

/*
 * Converts between third-party channel strings and the ThirdType and LoginType enums, and derives
 * the report code for a login. It also chooses avatar and display-name fallbacks from
 * LoginManager's stored third-party info. Unknown or null inputs map to None or an empty string
 * rather than failing.
 */
@file:JvmName("LoginUtilsKt")

package app.auth

import com.garvato.business.auth.AccountInfo
import com.garvato.business.auth.LoginType
import com.garvato.business.auth.ThirdInfoModel
import com.garvato.business.auth.ThirdType

import app.util2.JsonUtils

/**
 * Inverse of toThirdType for the three known channels. For example, WECHAT gives "wechat", which
 * toThirdType maps back to WECHAT. Any other type gives "".
 */
internal fun ThirdType.toChannelKey(): String = when (this) {
    ThirdType.WECHAT -> "wechat"
    ThirdType.QQ -> "qq"
    ThirdType.JIGUANG -> "china-jiguang"
    else -> ""
}

fun toThirdType(type: String?): ThirdType = when (type) {
    "wechat" -> ThirdType.WECHAT
    "qq" -> ThirdType.QQ
    "china-jiguang" -> ThirdType.JIGUANG
    else -> ThirdType.None
}


/**
 * All three third-party channel strings collapse to ThirParty, so the specific channel has to come
 * from toThirdType.
 */
fun toLoginType(ch: String?): LoginType = when (ch) {
    "ACCOUNT_PWD" -> LoginType.YY
    "PHONE_PWD" -> LoginType.PhonePwd
    "sms" -> LoginType.Sms
    "wechat", "qq" -> LoginType.ThirParty
    "china-jiguang" -> LoginType.ThirParty
    else -> LoginType.None
}

internal fun parseThirdInfo(thirdInfo: String?): ThirdInfoModel? =
    thirdInfo?.let { JsonUtils.fromJson3(it, ThirdInfoModel::class.java) }

/**
 * Example: ThirParty with QQ gives "3". ThirParty with None, or any unlisted login type, gives "".
 */
fun getReportType(loginType: LoginType, thirdType: ThirdType): String {
    return when (loginType) {
        LoginType.YY, LoginType.Passport -> "1"
        LoginType.Sms -> "4"
        LoginType.PhonePwd -> "7"
        LoginType.ThirParty -> when (thirdType) {
            ThirdType.WECHAT -> "2"
            ThirdType.QQ -> "3"
            ThirdType.JIGUANG -> "5"
            else -> ""
        }
        else -> ""
    }
}

val AccountInfo?.reportType: String
    get() = this?.let { getReportType(it.loginType, it.thirdPartyType) } ?: ""

/**
 * An empty avatar counts as missing. The stored third-party avatar is returned as it is, so it may
 * itself be empty.
 */
fun getAvatarOrEmpty(avatar: String?): String {
    return avatar?.takeIf { it.isNotEmpty() }
        ?: LoginManager.instance.thirdInfoModel?.avatar
        ?: ""
}

/**
 * Falls back to the stored third-party nickname, then to the user id. For example, a null name
 * with no stored model and userId 42 gives "42".
 */
fun getDisplayName(name: String?): String {
    return name?.takeIf { it.isNotEmpty() }
        ?: LoginManager.instance.thirdInfoModel?.nickname
        ?: LoginManager.instance.userId.toString()
}

/**
 * The nickname as the profile header shows it: a missing one shows as empty, surrounding blanks dropped.
 */
fun formatNickName(nickName: String?): String = nickName?.trim() ?: ""

/**
 * The logged-in user's own portrait URL for the profile header's background: a missing one gives an empty URL.
 */
fun formatOwnPortraitUrl(url: String?): String = url ?: ""

/*
 * Helpers for turning channel update messages into a new ChannelInfo. Protocol strings are parsed
 * with the lenient converters here. applyChanges folds a list of field updates over a snapshot of
 * the old info and builds a fresh object from the result. The file also holds a bulk unsubscribe
 * for subscription lists and two role-value thresholds.
 */
package app.channel.fieldmap

import com.yy.lpfm2.clientproto.ChannelInfo
import com.yy.lpfm2.clientproto.UpdateInfo
import com.yy.lpfm2.common.ChannelInfoField
import tv.athena.live.base.service.ISubscription

/**
 * 将字符串从通信协议转换成Boolean
 */
fun String.protocolToBoolean(): Boolean = this == "1"

/**
 * Any parse failure yields 0 rather than throwing, including non-digits or values outside Int
 * range such as "3000000000". A bad update therefore sets the field to 0.
 */
fun String.safeToInt(): Int {
    return try {
        toInt()
    } catch (e: Throwable) {
        0
    }
}

/**
 * Same as safeToInt but for Long, so "" or "1.5" give 0L.
 */
fun String.safeToLong(): Long {
    return try {
        toLong()
    } catch (e: Throwable) {
        0L
    }
}

/**
 * 根据变化列表生成新的频道信息
 *
 * @receiver 原频道信息
 * @param updates 变更信息列表
 * @return 新频道信息
 */
fun ChannelInfo.applyChanges(updates: List<UpdateInfo>): ChannelInfo {
    // Copies each field into a local, and the receiver itself is not modified. The val ones (sid,
    // asid, uid, tid, pid, createTime, sort) cannot be changed by any update. The var ones are
    // overwritten by matching updates.
    val sid = sid
    val asid = asid
    val uid = uid
    var name = name
    var userLimit = userLimit
    var logoIdx = logoIdx
    var logoUrl = logoUrl
    val tid = tid
    val pid = pid
    val createTime = createTime
    var hasPassword = hasPassword
    var style = style
    var microTime = microTime
    var channelTextDisabled = isChannelTextDisabled
    var sendUrlTxt = sendUrlTxt
    var memberSendUrlTxt = memberSendUrlTxt
    var txtLimit = isTxtLimit
    var txtLimitTime = txtLimitTime
    var guestLimit = guestLimit
    var guestVoice = guestVoice
    var guestJoinMaixu = guestJoinMaixu
    var guestWaitTime = guestWaitTime
    var guestMaxTxtLen = guestMaxTxtLen
    var guestTxtSpeed = guestTxtSpeed
    var guestAccessLimit = guestAccessLimit
    val sort = sort

    // Parses one update by field type. Text fields take the raw value, and numbers go through
    // safeToInt. Flags are true only for exactly "1", so "true" gives false. Fields not listed
    // here are ignored.
    fun update(field: ChannelInfoField, value: String) {
        when (field) {
            ChannelInfoField.NAME -> name = value
            ChannelInfoField.USER_LIMIT -> userLimit = value.safeToInt()
            ChannelInfoField.LOGO_IDX -> logoIdx = value.safeToInt()
            ChannelInfoField.LOGO_URL -> logoUrl = value
            ChannelInfoField.HAS_PASSWORD -> hasPassword = value.protocolToBoolean()
            ChannelInfoField.STYLE -> style = value.safeToInt()
            ChannelInfoField.MICRO_TIME -> microTime = value.safeToInt()
            ChannelInfoField.IS_CHANNEL_TEXT_DISABLED -> channelTextDisabled =
                value.protocolToBoolean()
            ChannelInfoField.SEND_URL_TXT -> sendUrlTxt = value.protocolToBoolean()
            ChannelInfoField.MEMBER_SEND_URL_TXT -> memberSendUrlTxt = value.protocolToBoolean()
            ChannelInfoField.IS_TXT_LIMIT -> txtLimit = value.protocolToBoolean()
            ChannelInfoField.TXT_LIMIT_TIME -> txtLimitTime = value.safeToInt()
            ChannelInfoField.GUEST_LIMIT -> guestLimit = value.protocolToBoolean()
            ChannelInfoField.GUEST_VOICE -> guestVoice = value.protocolToBoolean()
            ChannelInfoField.GUEST_JOIN_MAIXU -> guestJoinMaixu = value.protocolToBoolean()
            ChannelInfoField.GUEST_WAIT_TIME -> guestWaitTime = value.safeToInt()
            ChannelInfoField.GUEST_MAX_TXT_LEN -> guestMaxTxtLen = value.safeToInt()
            ChannelInfoField.GUEST_TXT_SPEED -> guestTxtSpeed = value.protocolToBoolean()
            ChannelInfoField.GUEST_ACCESS_LIMIT -> guestAccessLimit = value.protocolToBoolean()
            else -> {
            }
        }
    }
    // Updates are applied in list order, so if two updates name the same field the later one wins.
    // An empty list yields a new object with the same values.
    updates.forEach { update(it.field_, it.value) }
    // Arguments are positional and must stay in the order of the ChannelInfo constructor.
    return ChannelInfo(
        sid,
        asid,
        uid,
        name,
        userLimit,
        logoIdx,
        logoUrl,
        tid,
        pid,
        createTime,
        hasPassword,
        style,
        microTime,
        channelTextDisabled,
        sendUrlTxt,
        memberSendUrlTxt,
        txtLimit,
        txtLimitTime,
        guestLimit,
        guestVoice,
        guestJoinMaixu,
        guestWaitTime,
        guestMaxTxtLen,
        guestTxtSpeed,
        guestAccessLimit,
        sort
    )
}

/**
 * Calls unsubscribe on each entry in order; the list itself is not cleared.
 */
fun List<ISubscription>.unsubscribe() {
    forEach {
        it.unsubscribe()
    }
}

/**
 * Role values of 150 and up count as senior and 100 and up as trusted, so 120 is trusted but not
 * senior while 150 is both.
 */
fun Int.isSeniorRole() = this >= 150

fun Int.isTrustedRole() = this >= 100

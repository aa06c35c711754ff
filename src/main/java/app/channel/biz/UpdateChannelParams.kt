/*
 * Collects channel-field changes as an ordered list of UpdateInfo entries, each pairing a
 * ChannelInfoField with a string value. Every setter appends through one of the createUpdate
 * overloads. Those overloads turn Int into decimal text and Boolean into "1" or "0", so callers
 * read updates afterwards to get the whole change set.
 */
package app.channel.biz

import com.yy.lpfm2.clientproto.UpdateInfo
import com.yy.lpfm2.common.ChannelInfoField

/**
 * 修改频道信息时用到的更新参数类
 */
class UpdateChannelParams {

    /**
     * Entries keep call order and are never replaced, so calling setName twice leaves two NAME
     * entries in the list.
     */
    val updates = mutableListOf<UpdateInfo>()

    fun setName(name: String) { updates.add(createUpdate(ChannelInfoField.NAME, name)) }
    fun setMicroTime(microTimeSecond: Int) { updates.add(createUpdate(ChannelInfoField.MICRO_TIME, microTimeSecond)) }
    fun setStyle(style: Int) { updates.add(createUpdate(ChannelInfoField.STYLE, style)) }
    fun setLogoIdx(logoIndex: Int) { updates.add(createUpdate(ChannelInfoField.LOGO_IDX, logoIndex)) }
    fun setPassword(password: String) { updates.add(createUpdate(ChannelInfoField.PASSWORD, password)) }
    /**
     * Stored as text: true becomes "1" and false becomes "0", the same as setGuestAccessLimit.
     */
    fun setGuestJoinMaixu(value: Boolean) { updates.add(createUpdate(ChannelInfoField.GUEST_JOIN_MAIXU, value)) }
    fun setLogoUrl(logoUrl: String) { updates.add(createUpdate(ChannelInfoField.LOGO_URL, logoUrl)) }
    fun setGuestMaxTxtLen(guestMaxTxtLen: Int) { updates.add(createUpdate(ChannelInfoField.GUEST_MAX_TXT_LEN, guestMaxTxtLen)) }
    fun setGuestAccessLimit(value: Boolean) { updates.add(createUpdate(ChannelInfoField.GUEST_ACCESS_LIMIT, value)) }

    override fun toString(): String {
        return "UpdateChannelParams{$updates}"
    }

    fun createUpdate(field: ChannelInfoField, value: String) = UpdateInfo(field, value)
    /**
     * Delegates to the String overload with decimal text, for example 30 becomes "30" and -5
     * becomes "-5".
     */
    fun createUpdate(field: ChannelInfoField, value: Int) = createUpdate(field, value.toString())
    fun createUpdate(field: ChannelInfoField, value: Boolean) = createUpdate(field, if (value) "1" else "0")
}

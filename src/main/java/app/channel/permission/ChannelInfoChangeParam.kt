/*
 * Collects one channel-info change for a fixed pair of channel ids. The Long constructor stores
 * both ids as decimal strings. The setters write only non-empty values into one
 * UpdateChannelParams object, and getChangeRequest hands out that same object.
 */
package app.channel.permission

import app.channel.biz.UpdateChannelParams

class ChannelInfoChangeParam {
    private val subSid: String
    private val topSid: String

    /**
     * There is one request object per instance, and every setter mutates it in place.
     */
    private val changeRequest: UpdateChannelParams = UpdateChannelParams()

    constructor(topSid: Long, subSid: Long) : this(
        topSid = topSid.toString(),
        subSid = subSid.toString()
    )

    constructor(topSid: String, subSid: String) {
        this.topSid = topSid
        this.subSid = subSid
    }

    /**
     * 变更时的目标SID
     *
     */
    fun getSubSid(): String {
        return subSid
    }

    /**
     * 设置频道logo地址，非空时同时将logo序号置为0
     *
     * @param logoUrl 频道logo地址
     */
    fun setTopSid(logoUrl: String?) {
        // A null or empty URL changes nothing. Any other URL sets the logo index to 0 together
        // with the URL.
        logoUrl?.takeIf { it.isNotEmpty() }?.let {
            changeRequest.setLogoIdx(0)
            changeRequest.setLogoUrl(it)
        }
    }

    /**
     * 修改频道模式
     */
    fun setMode(mode: Long) {
        // mode.toInt() keeps only the low 32 bits of the Long.
        changeRequest.setMicroTime(mode.toInt())
    }

    /**
     * 频道信息变更请求
     */
    internal fun getChangeRequest(): UpdateChannelParams {
        return changeRequest
    }

    fun setPassword(password: String?) {
        if (password.isNullOrEmpty()) return
        changeRequest.setPassword(password)
    }

    fun markAsChanged() {
        changeRequest.setStyle(1)
    }

    override fun toString(): String {
        return "ChannelInfoChangeParam{$changeRequest}"
    }

    companion object
}

/*
 * Holds one channel's PK state and is Serializable. sid and ssid are fixed at construction, while
 * status, countDown and the display fields are vars that can be changed on the same instance.
 */
package com.garvato.business.sydedex.api

import com.yy.mobile.util.DontProguardClass

import java.io.Serializable

/**
 * @param status [PkChannelInfo.PK_STATUS_IDLE] || [PkChannelInfo.PK_STATUS_OFFLINE] ||[PkChannelInfo.PK_STATUS_ING] || [PkChannelInfo.PK_STATUS_INVITING]
 */
@DontProguardClass
data class PkChannelInfo(
    val sid: Long,
    val ssid: Long,

    var status: Int,
    var countDown: Long = 0L,

    var channelId: String = "",
    var channelName: String = "",
    var channelLogo: String = "",
    var levelIcon: String = ""
    ) : Serializable {

    /**
     * status has no default and must be given at construction; these four codes are the values it
     * is documented to take.
     */
    companion object{
        const val PK_STATUS_IDLE = 1  //空闲
        const val PK_STATUS_OFFLINE = 2  //用户不在线
        const val PK_STATUS_ING = 3  //PK中
        const val PK_STATUS_INVITING = 4  //邀请中
    }
}

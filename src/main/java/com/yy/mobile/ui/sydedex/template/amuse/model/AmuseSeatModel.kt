/*
 * Mutable view model for one seat in the amuse room, holding its occupant's display data and mic
 * state. Equality and hashing cover identity, profile and mic fields but leave out the three
 * effect URLs, so two seats that differ only in those compare equal. The model can be turned into
 * a ChannelUserInfo for the current channel.
 */
package com.yy.mobile.ui.sydedex.template.amuse.model

import app.core.CoreManager
import com.yy.lorranex.common.proto.YypTemplateMic
import com.garvato.business.channel.ChannelUserInfo

class AmuseSeatModel {
    var roleId: Int = 0
    var mid: Int = 0
    var userName: String = ""
    var userOrnamentUrl: String = ""
    var userDynamicOrnamentSVGAUrl: String = ""
    var isMale: Boolean = false
    var userIconUrl: String = ""
    var userId: Long = 0
    var micStatus: YypTemplateMic.MicStatus =
        YypTemplateMic.MicStatus.FREE
    var isBanned: Boolean = false
    var micRole: YypTemplateMic.MicRole = YypTemplateMic.MicRole.CUSTOMER

    /**
     * Seat number to use: mid when the core reports the 1+8 layout, index otherwise; both default
     * to 0.
     */
    fun getReallyIndex(): Int {
        return if (CoreManager.getTemplateCore().isAmuse1Plus8()) {
            mid
        } else {
            index
        }
    }

    var fullGiftPropUrl: String? = null

    var index: Int = 0

    override fun equals(other: Any?): Boolean {
        if (other !is AmuseSeatModel) return false
        val o = other as AmuseSeatModel
        return userId == o.userId &&
                mid == o.mid &&
                index == o.index &&
                roleId == o.roleId &&
                userName == o.userName &&
                userOrnamentUrl == o.userOrnamentUrl &&
                userDynamicOrnamentSVGAUrl == o.userDynamicOrnamentSVGAUrl &&
                isMale == o.isMale &&
                userIconUrl == o.userIconUrl &&
                micStatus == o.micStatus &&
                isBanned == o.isBanned &&
                micRole == o.micRole
    }

    /**
     * Hashes the same twelve fields that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int {
        return listOf(
            userId, mid, index, roleId, userName, userOrnamentUrl, userDynamicOrnamentSVGAUrl,
            isMale, userIconUrl, micStatus, isBanned, micRole
        ).hashCode()
    }

    var commonSvagUrl: String? = null

    /**
     * Fills channel ids from the current top and sub channel, then copies the occupant's id, role,
     * avatar and name; gender becomes 1 for male and 0 otherwise.
     */
    fun convertToChannelUserInfo(): ChannelUserInfo {
        val userInfo = ChannelUserInfo()
        userInfo.topSid = CoreManager.getSydeDexCore().getCurrentTopSid()
        userInfo.subSid = CoreManager.getSydeDexCore().getCurrentSubSid()
        userInfo.userId = userId
        userInfo.setRole(roleId)
        userInfo.logo = userIconUrl
        userInfo.name = userName
        userInfo.setGender(if (isMale) 1 else 0)
        return userInfo
    }

    var interactSvga: String = ""

    override fun toString(): String {
        return "AmuseSeatModel(roleId=$roleId, mid=$mid, userName='$userName', userOrnamentUrl='$userOrnamentUrl', userDynamicOrnamentSVGAUrl='$userDynamicOrnamentSVGAUrl', isMale=$isMale, userIconUrl='$userIconUrl', userId=$userId, micStatus=$micStatus, isBanned=$isBanned, micRole=$micRole, fullGiftPropUrl=$fullGiftPropUrl)"
    }
}

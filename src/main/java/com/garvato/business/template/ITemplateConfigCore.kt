/*
 * Declares synchronous queries on the current channel's template: the mic list with lookups by
 * uid, index or the current user, play-type checks, user privileges and a report type string.
 */
package com.garvato.business.template

import com.yy.lorranex.common.proto.YypTemplateMic
import com.yy.lorranex.common.proto.YypTemplateUser
import com.garvato.common.core.IBaseCore

interface ITemplateConfigCore : IBaseCore {
    fun clearChannelMicList()
    fun getMicPosition(uid: Long): Int
    /**
     * The mic lookups return nullable values, so callers must handle the case where no matching
     * mic exists.
     */
    fun getCurrentMicInfo(): YypTemplateMic.Mic?
    fun getMicInfoByIndex(index: Int): YypTemplateMic.Mic?
    fun getMicInfoByUid(uid: Long): YypTemplateMic.Mic?
    fun getCurrentChannelMicList(): MutableList<YypTemplateMic.Mic>?
    fun getCurrentChannelMicListWithoutEmpty(): MutableList<YypTemplateMic.Mic>?
    fun isOnMic(): Boolean
    /**
     * Overload that takes an explicit uid, alongside the parameterless isOnMic above.
     */
    fun isOnMic(uid: Long): Boolean
    fun isPlayType(playType: Int): Boolean
    fun isAmuse1Plus8(): Boolean
    fun isAmuse1PlusN(): Boolean
    fun isAmusePlayType(): Boolean
    fun canShowMore(): Boolean
    /**
     * Unlike the mic lookups, this returns a non-null privileges value.
     */
    fun getCurrentChannelUserPrivileges(): YypTemplateUser.ChannelUserPrivileges
    fun getReoprtType(): String
}

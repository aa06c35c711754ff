/*
 * Works out which bottom-menu titles to disable from a user's channel privileges, and turns a
 * template mic list into amuse seat entities. The three title builders check privilege flags. Each
 * adds titles looked up by index in ChannelBottomMenuDialog.mMenuTitle, plus some fixed titles.
 * toAmuseSeatModels copies each mic's fields into a seat model, then fills an empty name or icon
 * from the user cache.
 */
package com.yy.mobile.ui.utils.ext

import com.yy.mobile.aop.TimeLog
import com.yy.mobile.ui.sydedex.channelview.ChannelBottomMenuDialog
import com.yy.mobile.ui.sydedex.template.amuse.adapter.AmuseEntity
import com.yy.lorranex.common.proto.YypTemplateMic
import com.yy.lorranex.common.proto.YypTemplateUser

/**
 * This list always starts with the two fixed titles, so it is never empty. Any index missing from
 * mMenuTitle is skipped by let.
 */
fun YypTemplateUser.ChannelUserPrivileges.getAmuseDisableAdminMenuTitles(): ArrayList<String> {
    val arrayList = ArrayList<String>()
    arrayList.add("拍卖")
    arrayList.add("老板麦位")
    if (!getAblePrize()) {
        ChannelBottomMenuDialog.mMenuTitle.get(12)?.let { arrayList.add(it) }
    }
    if (!getAbleAdmin()) {
        ChannelBottomMenuDialog.mMenuTitle.get(11)?.let { arrayList.add(it) }
    }
    // When extend info has displayThunder equal to "1", the list returns here without the index-21
    // title.
    if (getExtendInfoMap() != null && getExtendInfoMap().containsKey("displayThunder") && getExtendInfoMap().get("displayThunder") == "1") {
        return arrayList
    }
    // If index 21 has no title, the elvis return hands back the list as it is instead of adding
    // null.
    arrayList.add(ChannelBottomMenuDialog.mMenuTitle.get(21) ?: return arrayList)
    return arrayList
}

fun YypTemplateUser.ChannelUserPrivileges.getBlackDisableAdminMenuTitles(): ArrayList<String> {
    val arrayList = ArrayList<String>()
    // Both fixed titles depend on the prize flag here, not on nothing as in the amuse list.
    if (!getAblePrize()) {
        arrayList.add("拍卖")
        arrayList.add("老板麦位")
    }
    if (!getAblePrize()) {
        ChannelBottomMenuDialog.mMenuTitle.get(12)?.let { arrayList.add(it) }
    }
    if (!getAbleAdmin()) {
        // If index 11 has no title, the list built so far is returned.
        arrayList.add(ChannelBottomMenuDialog.mMenuTitle.get(11) ?: return arrayList)
    }
    return arrayList
}

fun YypTemplateUser.ChannelUserPrivileges.getDisableFunMenuTitles(): ArrayList<String> {
    val arrayList = ArrayList<String>()
    if (!getAbleChangePlay()) {
        ChannelBottomMenuDialog.mMenuTitle.get(9)?.let { arrayList.add(it) }
    }
    if (!getAbleBackground()) {
        ChannelBottomMenuDialog.mMenuTitle.get(13)?.let { arrayList.add(it) }
    }
    if (!getAbleMusic()) {
        ChannelBottomMenuDialog.mMenuTitle.get(16)?.let { arrayList.add(it) }
    }
    if (!getAbleStopMusic()) {
        ChannelBottomMenuDialog.mMenuTitle.get(17)?.let { arrayList.add(it) }
    }
    if (!getAbleBoardCast()) {
        ChannelBottomMenuDialog.mMenuTitle.get(15)?.let { arrayList.add(it) }
    }
    if (!getAbleSchedule()) {
        ChannelBottomMenuDialog.mMenuTitle.get(14)?.let { arrayList.add(it) }
    }
    if (!getAblePrize()) {
        ChannelBottomMenuDialog.mMenuTitle.get(12)?.let { arrayList.add(it) }
    }
    if (!getAbleAdmin()) {
        ChannelBottomMenuDialog.mMenuTitle.get(11)?.let { arrayList.add(it) }
    }
    // With change-play disabled, the index-9 title is added twice, once above and once here, so
    // the list can hold duplicates.
    if (!getAbleChangePlay()) {
        ChannelBottomMenuDialog.mMenuTitle.get(9)?.let { arrayList.add(it) }
        arrayList.add("房间模板")
    }
    if (!getAbleAdmin()) {
        ChannelBottomMenuDialog.mMenuTitle.get(19)?.let { arrayList.add(it) }
    }
    if (!getAbleMediaQuality()) {
        ChannelBottomMenuDialog.mMenuTitle.get(20)?.let { arrayList.add(it) }
    }
    if (getExtendInfoMap() != null && getExtendInfoMap().containsKey("displayThunder") && getExtendInfoMap().get("displayThunder") == "1") {
        return arrayList
    }
    arrayList.add(ChannelBottomMenuDialog.mMenuTitle.get(21) ?: return arrayList)
    return arrayList
}

@TimeLog
fun List<YypTemplateMic.Mic>.toAmuseSeatModels(): List<AmuseEntity> {
    // Here size is still the receiver list's size, because the local val is only declared on the
    // next line.
    val models: List<AmuseEntity> = AmuseEntity.getEmptyModel(size - 1)
    val size = this.size
    models.forEachIndexed { i, amuseEntity ->
        val amuseSeatModel = amuseEntity.amuseSeatModel
        // Entities past the end of the mic list, and null mics, keep their empty values.
        if (i < size) {
            get(i)?.let {
                amuseSeatModel.mid = it.mid
                amuseSeatModel.index = i
                amuseSeatModel.userId = it.uid
                amuseSeatModel.roleId = it.roleId
                amuseSeatModel.userName = it.userName
                // Only gender 1 counts as male; any other value gives false.
                amuseSeatModel.isMale = it.gender == 1
                amuseSeatModel.userIconUrl = it.headUrl
                amuseSeatModel.userOrnamentUrl = it.headPendantUrl
                amuseSeatModel.userDynamicOrnamentSVGAUrl = it.dynamicHeadUrl
                amuseSeatModel.micStatus = it.micStatus
                amuseSeatModel.isBanned = it.isBanned
                amuseSeatModel.micRole = it.micRole
            }
        }
        // This runs for every entity, filled or not. It replaces an empty name or icon with cached
        // user data when userId is above 0.
        amuseSeatModel.undertakeAll()
    }
    return models
}

/*
 * Declares the two interfaces a seat screen and its presenter share. IPresenter holds the one-shot
 * requests and the long-lived subscriptions the view can start. IView holds the callbacks through
 * which results, broadcasts and errors come back. ChannelAmuseSeatPresenter is built with an IView
 * and implements IPresenter, so each presenter method ends in one or more IView calls. The outer
 * class only groups the two interfaces.
 */
package com.yy.mobile.ui.sydedex.template.amuse.presenter

import com.yy.mobile.ui.base.mvp.IBasePresenter
import com.yy.mobile.ui.base.mvp.IBaseView
import com.yy.mobile.ui.sydedex.template.amuse.adapter.AmuseEntity
import com.yy.mobile.ui.sydedex.template.amuse.model.AmuseActionSheetModel
import com.yy.lorranex.common.proto.YypNoble
import com.yy.lorranex.common.proto.YypRecommend
import com.yy.lorranex.common.proto.YypTemplateMic
import com.garvato.business.channel.ChannelUserInfo
import com.garvato.business.user.UserInfo

class ChannelAmuseSeatContract {

    /**
     * Seat data arrives as lists of AmuseEntity. Position arguments are mic positions looked up by
     * uid. updateVipCards may receive a null map together with a sid.
     */
    interface IView: IBaseView {
        fun updateOptMic(toUid: Long, optMicType: YypTemplateMic.OptMicType, data: YypTemplateMic.YypOptMicResp?)
        fun updateChannelSeatTips(data: List<AmuseEntity>)
        fun updateChannelMicList(data: List<AmuseEntity>)
        fun handleBandResp(fromUid: Long, banned: Boolean)
        fun bindMoreUserInfo(position: Int, userInfo: UserInfo?)
        fun updateSheetOption(model: AmuseActionSheetModel)
        fun showReceivedGiftAnimation(position: Int, propUrl: String?)
        fun updateTelriTorTag(tagMap: Map<Long, YypRecommend.ValuableTag>)
        fun toast(msg: String?)
        fun handleOptMicBc(bc: YypTemplateMic.YypOptMicBC)
        fun updateVipCards(sid: Long?, userVipCardMap: Map<Long, YypNoble.UserVipCard>?)
        fun reOpenMic()
        fun updateBriefChannelUserInfoList(users: List<ChannelUserInfo>)
        fun updateSeatSpeakers(uidList: Collection<Long>)
    }

    /**
     * The observe methods set up subscriptions that last until destroy; the rest are single
     * requests.
     */
    interface IPresenter: IBasePresenter {
        fun updateUpDownMicBtnState()
        fun getChannelMicList()
        fun optMic(fromUid: Long, toUid: Long, micId: Int, optMicType: YypTemplateMic.OptMicType)
        fun bannedText(uid: Long, banned: Boolean)
        fun kickChannel(uid: Long, mins: Int)
        fun observableAmuseChannelBc()
        fun observableOptMicBc()
        fun observerChannelUserChange()
        fun getBriefChannelUserInfoList()
        fun reqSheetOption(user: ChannelUserInfo)
    }
}

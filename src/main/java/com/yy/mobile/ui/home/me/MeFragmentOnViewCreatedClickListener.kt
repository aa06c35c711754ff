/*
 * Click handler that takes the viewer into the channel of the user shown in the fragment's header.
 * It reads the channel info from the header view model, reports two join statistics, builds the
 * entry extras, navigates, then reports the entry with the header's yyid.
 */
package com.yy.mobile.ui.home.me

import android.view.View

import app.channel.broadcast.EnterChannelExtend
import app.core.CoreManager

import com.yy.mobile.ui.utils.NavigationUtils
import com.garvato.business.sydedex.joinchannel.EnterChannelFrom
import com.garvato.business.statistic.WellatoStaticEnum.JoinChannelFromType
import com.garvato.business.statistic.IWellatoStatisticCore

class MeFragmentOnViewCreatedClickListener(private val fragment: MeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val meTopHeaderViewModel = fragment.mMeTopHeaderViewModel
        // Nothing happens unless the view model, its channel-info holder and the held value are
        // all non-null.
        if (null != meTopHeaderViewModel) {
            val userInChannelInfo = meTopHeaderViewModel.userInChannelInfo
            if (null != userInChannelInfo) {
                val info = userInChannelInfo.get()
                if (null != info) {
                    CoreManager.getCore(IWellatoStatisticCore::class.java).reportJoinChannelByUser("detail")
                    CoreManager.getCore(IWellatoStatisticCore::class.java).reportJoinChannelFrom(JoinChannelFromType.ENUM_9, info.topSid)
                    // Entry extras are only passed when viewing another user's page
                    val channelInfo = if (fragment.mUid != CoreManager.getAuthCore().userId && fragment.mUid != 0L) EnterChannelExtend(info.topSid, info.subSid, mutableMapOf("uid" to fragment.mUid, "from" to EnterChannelFrom.STAY_ROOM_STATUS.ordinal)) else EnterChannelExtend.EMPTY
                    // When the fragment's uid is the logged-in user's own or 0,
                    // EnterChannelExtend.EMPTY is passed instead of extras.
                    NavigationUtils.toSydeDexChannel(fragment.context, info.topSid, info.subSid, channelInfo)
                    // Reads the view model again from the fragment and asserts it is non-null.
                    CoreManager.getWellatoStatisticCore().reportEnterChannelFromUserInfo(fragment.mMeTopHeaderViewModel!!.mYyid.get().toString(), info.topSid.toString(), info.subSid.toString())
                }
            }
        }
    }
}

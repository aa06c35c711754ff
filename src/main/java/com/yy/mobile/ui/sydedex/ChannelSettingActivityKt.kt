/*
 * Base for channel settings screens that turns view model results into abstract callbacks for
 * subclasses. Channel info is observed only after bindChannelInfo is called, and a one-time hook
 * runs on the first non-null value. Subchannel deletion reports back through onReqDelSubChannel,
 * and the online-user request reports through onGetPageUsers.
 */
package com.yy.mobile.ui.sydedex

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.channel.fieldmap.showResultToast
import app.core.CoreManager
import com.yy.lpfm2.clientproto.ChannelInfo
import com.garvato.business.channel.ChannelUserInfo
import com.garvato.business.sydedex.ISydeDexCore
import tv.athena.live.base.Result

internal abstract class ChannelSettingActivityKt : BaseInnerChannelActivity() {

    val mViewModel by viewModels<ChannelSettingViewModel>()

    fun bindChannelInfo() {
        // If channelInfo is null, nothing is observed and neither callback ever fires.
        mViewModel.channelInfo?.observe(this, Observer {
            if (it != null) {
                updateChannelInfo(it)
                // Reading the lazy property runs onFirstBindChannelInfo only on the first non-null
                // value; later updates only call updateChannelInfo.
                firstBindChannelInfo
            }
        })
    }

    private val firstBindChannelInfo by lazy {
        onFirstBindChannelInfo()
    }

    abstract fun updateChannelInfo(channelInfo: ChannelInfo)

    abstract fun onFirstBindChannelInfo()

    abstract fun onReqDelSubChannel()

    fun deleteSubChannel(subSid: Long) {
        // The block starts and continues only while the activity is resumed, so the callback or
        // toast is not delivered to a paused screen.
        lifecycleScope.launchWhenResumed {
            val result = mViewModel.deleteSubChannel(subSid)
            if (result is Result.Success<*>) {
                onReqDelSubChannel()
            } else {
                // Any result other than Result.Success goes to the toast.
                result.showResultToast("")
            }
        }
    }

    fun requestOnlineList(subSid: Long, topSid: Long) {
        // Unlike deleteSubChannel, the reply is passed to onGetPageUsers directly, with no
        // lifecycle gating.
        CoreManager.getCore(ISydeDexCore::class.java)
            .reqChannelOnlineUsers(
                1,
                8,
                topSid,
                subSid
            ) { result ->
                onGetPageUsers(result)
            }
    }

    abstract fun onGetPageUsers(result: List<ChannelUserInfo>)

}

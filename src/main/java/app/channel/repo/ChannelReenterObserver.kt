/*
 * Reacts to channel notifications: when a reenter fails or the user is in another channel, the
 * client leaves the channel and then notifies listeners, passing the type's ordinal.
 */
package app.channel.repo

import androidx.lifecycle.Observer

import app.core.CoreManager

import com.garvato.business.sydedex.ISydeDexClient

import tv.athena.live.channel.biz.IAthChannelBiz

object ChannelReenterObserver : Observer<IAthChannelBiz.ChannelNotifyType> {
    override fun onChanged(t: IAthChannelBiz.ChannelNotifyType?) {
        // Every other type, including null, is ignored.
        if (t == IAthChannelBiz.ChannelNotifyType.REENTER_FAIL
                || t == IAthChannelBiz.ChannelNotifyType.IN_OTHER_CHANNEL) {
            CoreManager.getSydeDexCore().leaveChannel()
            CoreManager.notifyClients(ISydeDexClient::class.java,
                    "onChannelReenterFail", t.ordinal)
        }
    }
}

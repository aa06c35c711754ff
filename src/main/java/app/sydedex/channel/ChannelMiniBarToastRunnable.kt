/*
 * Shows one of two fixed toasts when run, chosen from the sydedex core's current channel info.
 */
package app.sydedex.channel

import app.core.CoreManager
import com.yy.mobile.ui.utils.ext.toast
import com.garvato.business.sydedex.ISydeDexCore

class ChannelMiniBarToastRunnable : Runnable {
    override fun run() {
        val sydeDexCore: ISydeDexCore = CoreManager.getSydeDexCore()
        // A topSid of 0 is treated as not being in any channel.
        if (sydeDexCore.currentChannelInfo.topSid == 0L) {
            toast("未加入频道")
        } else {
            toast("fl_bar--频道缩小状态栏已移除")
        }
    }
}

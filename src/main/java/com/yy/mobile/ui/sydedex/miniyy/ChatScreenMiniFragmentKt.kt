/*
 * Shows the channel name with its online count as the title, rebuilding it whenever either live
 * value changes.
 */
package com.yy.mobile.ui.sydedex.miniyy

import android.content.Context
import app.channel.state.mapChannelField
import app.channel.state.switchSubChannelLive

abstract class ChatScreenMiniFragmentKt(context: Context) : MiniYYLifecycleFragment(context) {

    private companion object {
        /**
         * 默认标题
         */
        const val DEFAULT_TITLE = "公屏聊天"
    }

    private val channelName = mapChannelField { name }

    val onlineCount = switchSubChannelLive {
        sessionSwitcher.getOnlineCount()
    }

    /**
     * Missing values fall back to a count of 1 and the default title; 999 shows "name(999)" while
     * 1500 shows "name(999+)".
     */
    private fun updateTitle() {
        val count = onlineCount.value ?: 1
        val name = channelName.value ?: DEFAULT_TITLE
        if (count >= 1000) {
            setTitle("$name(999+)")
        } else {
            setTitle("$name($count)")
        }
    }

    override fun onCreate() {
        // Called first so the lifecycle is already resumed and each observer receives its current
        // value at once.
        super.onCreate()
        channelName.observe(viewLifecycleOwner) {
            updateTitle()
        }

        onlineCount.observe(viewLifecycleOwner) {
            updateTitle()
        }
    }
}

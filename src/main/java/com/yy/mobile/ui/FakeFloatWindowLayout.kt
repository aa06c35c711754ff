/*
 * Mirrors the real floating window from FloatWindowManager inside the current activity. It builds
 * its own call bar and channel bar, copies which real bars are visible along with their url, logo
 * index and title, and then moves itself to the real window's coordinates. setVisible drives the
 * whole sync and ends by calling setLocation. After releaseFakeFloatWindow the bar references are
 * null, so setVisible leaves the bars alone but still repositions the layout.
 */
package com.yy.mobile.ui

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.yy.mobile.ui.sydedex.SydeDexChannelActivity
import com.yy.mobile.ui.widget.channel.CallRoomBar
import com.yy.mobile.ui.widget.channel.ChannelRoomBar
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.utils.FloatWindowManager

/**
 * 假的悬浮窗：按真实悬浮窗的显示状态和位置展示
 */
class FakeFloatWindowLayout(context: Context) : LinearLayout(context) {
    private var callRoomBar: CallRoomBar? = null
    private var channelRoomBar: ChannelRoomBar? = null

    init {
        setId(R.id.fake_popup)
        setGravity(Gravity.CENTER_VERTICAL)
        // Wrap-content FrameLayout params mean this view sits in a FrameLayout parent and is
        // placed through x and y, not margins.
        setLayoutParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))

        callRoomBar = CallRoomBar(context)
        addView(callRoomBar)
        channelRoomBar = ChannelRoomBar(context)
        addView(channelRoomBar)
    }

    fun releaseFakeFloatWindow() {
        callRoomBar = null
        channelRoomBar = null
    }

    /**
     * A null activity leaves the position unchanged. With no real floating window, both
     * coordinates fall back to 0.
     */
    fun setLocation(activity: Activity?) {
        if (activity == null) {
            return
        }

        setX(FloatWindowManager.getFloatWindowFrameLayout()?.x ?: 0f)
        var y = FloatWindowManager.getFloatWindowFrameLayout()?.y ?: 0f
        // In SydeDexChannelActivity the fake is moved down by the status bar height, e.g. real y
        // 200 with a 72 px bar gives 272.
        if (activity is SydeDexChannelActivity) {
            val statusBarHeight = ResolutionUtils.getStatusBarHeight(activity)
            y += statusBarHeight
        }
        setY(y)
    }

    fun setVisible(activity: Activity?) {
        // Visibility is copied per bar, so either, both or neither fake bar may show; a missing
        // real window hides both.
        val callRoomBar = FloatWindowManager.getFloatWindowFrameLayout()?.callRoomBar
        if (callRoomBar != null && callRoomBar.visibility == View.VISIBLE) {
            this.callRoomBar?.setVisibility(View.VISIBLE)
            this.callRoomBar?.fakeDefaultChannel(callRoomBar.mUrl, callRoomBar.mLogoIndex)
        } else {
            this.callRoomBar?.setVisibility(View.GONE)
        }

        val channelRoomBar = FloatWindowManager.getFloatWindowFrameLayout()?.channelRoomBar
        if (channelRoomBar != null && channelRoomBar.visibility == View.VISIBLE) {
            this.channelRoomBar?.setVisibility(View.VISIBLE)
            this.channelRoomBar?.fakeDefaultChannel(channelRoomBar.title, channelRoomBar.mUrl, channelRoomBar.mLogoIndex)
        } else {
            this.channelRoomBar?.setVisibility(View.GONE)
        }

        setLocation(activity)
    }
}

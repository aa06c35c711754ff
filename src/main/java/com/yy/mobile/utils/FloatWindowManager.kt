/*
 * Keeps one floating overlay with a channel-room bar and a call-room bar, and moves it into
 * whichever activity resumes while a voice channel, mic room or mic connection is active.
 * onActivityResumed reads those three core states, re-attaches the overlay and then decides each
 * bar's visibility from the resumed activity and the liveness flags. onActivityDestroyed clears
 * those flags and re-shows a bar when its own screen closes. A second, fake layout goes onto the
 * previous host before the real overlay leaves it. The layouts, a weak reference to the host, and
 * the flags are shared state.
 */
package com.yy.mobile.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.core.CoreManager
import com.yy.mobile.R
import com.yy.mobile.GarvaToApp
import com.yy.mobile.andpermission.bridge.BridgeActivity
import com.yy.mobile.ui.FakeFloatWindowLayout
import com.yy.mobile.ui.FloatWindowLayout
import com.yy.mobile.ui.call.CallIncomingActivity
import com.yy.mobile.ui.call.CallPhoneActivity
import com.yy.mobile.ui.call.CallRoomActivity
import com.yy.mobile.ui.sydedex.SydeDexChannelActivity
import com.yy.mobile.ui.home.MainActivity
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.call.ITalreLorCore
import com.garvato.business.channel.ChannelState
import java.lang.ref.WeakReference

object FloatWindowManager {
    private const val TAG = "FloatWindowManager"
    /**
     * Built lazily with the application context, so the one instance can be moved from activity to
     * activity and kept for reuse.
     */
    private var mFloatWindowLayout: FloatWindowLayout? = null
    private var mFakeFloatWindowLayout: FakeFloatWindowLayout? = null

    //语音频道Activity是否存活
    @JvmStatic
    var isChannelLive: Boolean = false

    //通话房间Activity是否存活
    @JvmStatic
    var isCallRoomLive: Boolean = false

    //悬浮窗当前所在的Activity
    private var mActivity: WeakReference<Activity>? = null

    //当前resume的是否为语音频道或通话房间Activity
    private var mIsChannelOrCallRoomResume = false

    /**
     * Returns the status bar height only while the float window sits in a
     * SydeDexChannelActivity, and 0 anywhere else, including when no activity is recorded.
     */
    fun channelRoomOffsetHeight(): Int {
        val currentActivity = getCurrentActivity()
        return if (currentActivity is SydeDexChannelActivity) {
            ResolutionUtils.getStatusBarHeight(currentActivity)
        } else {
            0
        }
    }

    private fun addFloatWindow(currentActivity: Activity?) {

        // Detaching first is required: addView throws for a view that still has a parent.
        removeFloatWindow()

        // mActivity still points at the previous host here, because it is reassigned only at the
        // end of this method. So the fake layout lands on the activity being left.
        addFakeFloatWindow(mActivity?.get())

        var currentWindow = currentActivity?.findViewById(android.R.id.content) as ViewGroup?
        //频道页面的悬浮窗加在频道Fragment的根布局上
        if (currentActivity is SydeDexChannelActivity) {
            // If the fragment or its view is missing, currentWindow becomes null. Then nothing is
            // attached and mActivity keeps the old host.
            val fragment: Fragment? = (currentActivity as SydeDexChannelActivity?)!!.channelFragment
            currentWindow = fragment?.view?.findViewById(R.id.channel_root) as ViewGroup?
            if (currentWindow != null) {
                currentWindow.visibility = View.VISIBLE
            }
        }
        if (currentWindow != null) {
            if (mFloatWindowLayout == null) {
                mFloatWindowLayout = FloatWindowLayout(GarvaToApp.getContext())
            }
            mFloatWindowLayout?.visibility = View.VISIBLE
            currentWindow.addView(mFloatWindowLayout)
            // Set only on success. A later resume of this same activity then returns early in
            // onActivityResumed.
            mActivity = WeakReference(currentActivity)
        }
    }

    /**
     * The bar visibilities checked below still hold the previous activity's settings, because
     * onActivityResumed sets them only after addFloatWindow returns.
     */
    private fun addFakeFloatWindow(currentActivity: Activity?) {
        MLog.info(TAG, "addFakeFloatWindow Activity = $currentActivity")
        removeFakeFloatWindow()
        var currentWindow = currentActivity?.findViewById(android.R.id.content) as FrameLayout?

        if (currentWindow != null && (mFloatWindowLayout?.channelRoomBar?.visibility == View.VISIBLE
                        || mFloatWindowLayout?.callRoomBar?.visibility == View.VISIBLE)
        ) {

            if (mFakeFloatWindowLayout == null) {
                mFakeFloatWindowLayout = FakeFloatWindowLayout(GarvaToApp.getContext())
            }
            mFakeFloatWindowLayout?.visibility = View.VISIBLE
            currentWindow?.addView(mFakeFloatWindowLayout)
            mFakeFloatWindowLayout?.setVisible(currentActivity)
        } else {
            // With no visible bar, an existing fake layout is only hidden, never attached.
            mFakeFloatWindowLayout?.visibility = View.GONE
        }
    }

    fun onActivityResumed(activity: Activity?) {

        if (activity == null) return

        // The liveness flags and mIsChannelOrCallRoomResume are updated before the same-host
        // return below, so a re-resumed host still refreshes them.
        if (activity is SydeDexChannelActivity) {
            isChannelLive = true
        }
        if (activity is CallRoomActivity) {
            isCallRoomLive = true
        }
        var newChannelMic = activity is SydeDexChannelActivity
        var newCallMic = isCallRoomResume(activity)
        mIsChannelOrCallRoomResume = newChannelMic || newCallMic

        MLog.info(TAG, "onActivityResumed = $activity  isChannelLive = $isChannelLive  isCallRoomLive = $isCallRoomLive")
        // The overlay is already on this activity, so re-attaching and recomputing the bars is
        // skipped.
        if (activity == mActivity?.get()) return
        var inChannel = CoreManager.getSydeDexCore().channelState == ChannelState.In_Channel
        var inMicRoom = (CoreManager.getCore(ITalreLorCore::class.java) as ITalreLorCore).isInMicRoom
        var newCallMicrophone = CoreManager.getSytaToCore().isMicConnected

        MLog.info(TAG, "inChannel = $inChannel  inMicRoom = $inMicRoom  newCallMicrophone = $newCallMicrophone")
        // Any one of the three sessions is enough to show the overlay.
        if (inChannel || inMicRoom || newCallMicrophone) {
            //权限桥接页不显示悬浮窗
            if (activity is BridgeActivity) {
                return
            }
            addFloatWindow(activity)
            // Mic connected. Example: on MainActivity while also in a channel, both bars are
            // shown. On CallPhoneActivity and not in a channel, both are hidden.
            if (newCallMicrophone) {
                if (newChannelMic) {
                    mFloatWindowLayout?.channelRoomBar?.visibility = View.GONE //语音频道
                } else if (inChannel && (activity is MainActivity || !isChannelLive)) {
                    mFloatWindowLayout?.channelRoomBar?.visibility = View.VISIBLE //语音room
                } else {
                    mFloatWindowLayout?.channelRoomBar?.visibility = View.GONE //语音room
                }

                if (activity is MainActivity) {
                    //通话
                    mFloatWindowLayout?.callRoomBar?.visibility = View.VISIBLE
                } else if (isCallRoomResume(activity)) {
                    mFloatWindowLayout?.callRoomBar?.visibility = View.GONE //通话房间
                } else {
                    mFloatWindowLayout?.callRoomBar?.visibility = View.VISIBLE
                }
            } else {
                // No mic connection. On the channel screen or any call screen, both bars are
                // hidden, since that screen shows the session itself.
                if (newChannelMic || isCallRoomResume(activity)) {
                    mFloatWindowLayout?.channelRoomBar?.visibility = View.GONE //语音频道和通话房间
                    mFloatWindowLayout?.callRoomBar?.visibility = View.GONE //语音频道和通话房间
                } else {
                    // A mic room takes precedence over a channel: the channel bar stays hidden
                    // even when inChannel is also true.
                    if (inMicRoom) {
                        mFloatWindowLayout?.channelRoomBar?.visibility =
                            View.GONE
                        if (activity is MainActivity) {
                            mFloatWindowLayout?.callRoomBar?.visibility =
                                View.VISIBLE
                        } else if (isCallRoomLive) {
                            mFloatWindowLayout?.callRoomBar?.visibility = View.GONE
                        } else {
                            mFloatWindowLayout?.callRoomBar?.visibility = View.VISIBLE
                        }
                    } else {
                        // Channel only. The bar shows on MainActivity, or when no channel activity
                        // is alive to return to.
                        if (activity is MainActivity || !isChannelLive) {
                            mFloatWindowLayout?.channelRoomBar?.visibility =
                                View.VISIBLE //语音room开播
                        } else {
                            mFloatWindowLayout?.channelRoomBar?.visibility = View.GONE //语音room开播
                        }
                        mFloatWindowLayout?.callRoomBar?.visibility = View.GONE
                    }
                }
            }

            // The bar update runs only while the call bar is shown. Otherwise its animation is
            // stopped, so it does not keep running hidden.
            if (mFloatWindowLayout?.callRoomBar?.visibility == View.VISIBLE) {
                mFloatWindowLayout?.callRoomBarUIUpdate()
            } else {
                mFloatWindowLayout?.callRoomBar?.stopAnimation()
            }
            if (mFloatWindowLayout?.channelRoomBar?.visibility == View.VISIBLE) {
                mFloatWindowLayout?.channelRoomBar?.setUpdateTitle()
            }

            // Issued after both visibilities are final, so the layout is laid out once for the
            // final pair.
            mFloatWindowLayout?.requestLayoutFloat()
        } else {
            // No session at all. The overlay and fake layout are detached and hidden but kept for
            // reuse.
            mFloatWindowLayout?.callRoomBar?.stopAnimation()
            removeFloatWindow()
            mFloatWindowLayout?.visibility = View.GONE

            removeFakeFloatWindow()
            mFakeFloatWindowLayout?.visibility = View.GONE
        }
    }

    fun onActivityDestroyed(activity: Activity?) {
        MLog.info(TAG, "onActivityResumed = onActivityDestroyed = $activity")

        // The fake layout belongs to a previous host, so it is dropped whenever any activity is
        // destroyed.
        removeFakeFloatWindow()

        var currentWindow = activity?.findViewById(android.R.id.content) as ViewGroup?

        var floatLayout = currentWindow?.findViewById(R.id.call_room_pop_float_ball_layout) as LinearLayout?
        if (floatLayout != null) {
            MLog.info(TAG, "onActivityDestroyed = $activity")
            // Removes a view with this id from the dying activity's content, if one is present.
            currentWindow?.removeView(floatLayout)
        }

        if (activity is SydeDexChannelActivity) {
            isChannelLive = false
            // Re-shows the channel bar only if the channel session continues, no mic room claims
            // the overlay, and the current host is not another channel screen.
            if (CoreManager.getSydeDexCore().channelState == ChannelState.In_Channel
                && mFloatWindowLayout?.channelRoomBar?.visibility == View.GONE
                && !(CoreManager.getCore(ITalreLorCore::class.java) as ITalreLorCore).isInMicRoom
                && mActivity?.get() !is SydeDexChannelActivity
            ) {
                //显示语音频道角标
                mFloatWindowLayout?.channelRoomBar?.visibility = View.VISIBLE
                mFloatWindowLayout?.requestLayoutFloat()
            }
        }

        //支持重复进入CallRoomActivity不销毁，所以需要做activity对象判断
        if (activity is CallRoomActivity &&
            mActivity?.get() !is CallRoomActivity
        ) { //需要判断上个进入的是否一个房间
            isCallRoomLive = false
            // The call bar comes back only while a mic room or mic connection is still active.
            if ((CoreManager.getCore(ITalreLorCore::class.java) as ITalreLorCore).isInMicRoom
                || CoreManager.getSytaToCore().isMicConnected
            ) {
                if (mFloatWindowLayout?.callRoomBar?.visibility == View.GONE
                    && mActivity?.get() !is CallRoomActivity
                ) {
                    //显示通话房间角标
                    mFloatWindowLayout?.callRoomBar?.visibility = View.VISIBLE
                    mFloatWindowLayout?.callRoomBarUIUpdate()
                    mFloatWindowLayout?.requestLayoutFloat()
                }
            }
        }
    }

    /**
     * After the call bar goes away, a relayout is needed only if the channel bar remains visible.
     */
    fun callRoomGoneRequestLayout() {
        if (mFloatWindowLayout?.channelRoomBar?.visibility == View.VISIBLE) {
            mFloatWindowLayout?.requestLayoutFloat()
        }
    }

    /**
     * Mirror of callRoomGoneRequestLayout, keyed on the call bar.
     */
    fun channelRoomGoneRequestLayout() {
        if (mFloatWindowLayout?.callRoomBar?.visibility == View.VISIBLE) {
            mFloatWindowLayout?.requestLayoutFloat()
        }
    }

    fun isCallRoomBarVisible(): Boolean {
        return mFloatWindowLayout?.callRoomBar?.visibility == View.VISIBLE
    }

    /**
     * Null if the overlay was never attached or the host has been collected.
     */
    fun getCurrentActivity(): Activity? {
        val activity = mActivity?.get()
        MLog.info(TAG, "getCurrentActivity = $activity")
        return activity
    }

    fun getFloatWindowFrameLayout(): FloatWindowLayout? {
        return mFloatWindowLayout
    }

    /**
     * True for all three call screens, not only CallRoomActivity.
     */
    private fun isCallRoomResume(activity: Activity): Boolean {
        return activity is CallRoomActivity ||
                activity is CallPhoneActivity || activity is CallIncomingActivity
    }

    /**
     * Detaches only from a FrameLayout parent. The layout object is kept, so addFloatWindow can
     * reuse it.
     */
    private fun removeFloatWindow() {
        var parent = mFloatWindowLayout?.parent
        if (parent is FrameLayout) {
            parent.removeView(mFloatWindowLayout)
        }
    }

    /**
     * Clears the host and drops the layout, so the next addFloatWindow builds a new one.
     */
    private fun releaseFloatWindow() {
        mActivity = null
        mFloatWindowLayout?.releaseFloatWindow()
        mFloatWindowLayout = null
    }

    private fun removeFakeFloatWindow() {
        var parent = mFakeFloatWindowLayout?.parent
        if (parent is FrameLayout) {
            parent.removeView(mFakeFloatWindowLayout)
        }
    }

    /**
     * Drops the fake layout, so the next addFakeFloatWindow creates a fresh one.
     */
    private fun releaseFakeFloatWindow() {
        mFakeFloatWindowLayout?.releaseFakeFloatWindow()
        mFakeFloatWindowLayout = null
    }

    /**
     * Reflects the most recently resumed non-null activity.
     */
    fun isChannelOrCallRoomResume(): Boolean {
        return mIsChannelOrCallRoomResume
    }
}

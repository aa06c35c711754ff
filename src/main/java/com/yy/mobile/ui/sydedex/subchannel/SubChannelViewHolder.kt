/*
 * Base holder for a sub-channel list item that keeps one ChannelLiveState's channelInfo and
 * onlineCount LiveData observed while the item view is attached to a window. bind moves the attach
 * listener and the observers to the new item. After that, the attach listener adds the observers
 * again on attach and removes them on detach. observeForever is not tied to a lifecycle, so this
 * attach/detach pairing is what stops updates to detached views. Each non-null change goes to the
 * subclass through updateChannelInfo or updateOnlineCount, and mLastChannelTreeItem records which
 * item currently holds the observers.
 */
package com.yy.mobile.ui.sydedex.subchannel

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import app.channel.info.model.ChannelLiveState
import app.channel.state.isCurrentChannel
import com.yy.lpfm2.clientproto.ChannelInfo
import com.yy.mobile.util.log.MLog

/**
 * 子频道item View Holder
 */
abstract class SubChannelViewHolder(val mView: View) {
    /**
     * The item whose LiveData currently carries this holder's observers, or null when none does,
     * for example after the view detaches.
     */
    private var mLastChannelTreeItem: ChannelLiveState? = null

    /**
     * 子频道Item监听子频道LiveData变化回调函数
     */
    private val mChannelInfoObserver: Observer<ChannelInfo> = object : Observer<ChannelInfo> {
        // Null values are dropped, so subclasses only ever receive a non-null ChannelInfo.
        override fun onChanged(channelInfo: ChannelInfo?) {
            channelInfo?.run {
                MLog.debug(TAG, "update channel info, sid: $sid, " +
                        "name: $name, locked: $hasPassword")
                updateChannelInfo(this)
            }
        }
    }

    private inner class OnlineCountObserver : Observer<Int> {
        override fun onChanged(onlineCount: Int?) {
            onlineCount?.run {
                val value: Int = this
                MLog.debug(TAG, "update online count: ${mLastChannelTreeItem?.channelInfo?.value?.name}, " +
                        "count: $value")
                updateOnlineCount(this)
            }
        }
    }

    /**
     * 子频道Item监听频道在线人数LiveData回调函数
     */
    private val mOnlineCountObserver: Observer<Int> = OnlineCountObserver()

    /**
     * 子频道Item 视频道在 Window 上的状态监听回调函数
     */
    private var mAttachStateChangeListener: View.OnAttachStateChangeListener? = null

    /**
     * subchannel item bind data by attaching item view holder to window
     */
    fun bind(channelTreeItem: ChannelLiveState) {
        // remove last observers
        mAttachStateChangeListener?.run {
            // Without this, a recycled view would keep the old item's listener and subscribe to
            // that item again on its next attach.
            mView.removeOnAttachStateChangeListener(this)
        }

        mLastChannelTreeItem?.removeObservers()

        // Observers are added right away as well, since a view that is already attached gets no
        // attach callback for a listener registered afterwards.
        channelTreeItem.addObservers()
        
        mAttachStateChangeListener = object: View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View?) {
                channelTreeItem.addObservers()
            }

            override fun onViewDetachedFromWindow(v: View?) {
                channelTreeItem.removeObservers()
            }
        }.also(mView::addOnAttachStateChangeListener)
    }

    private fun ChannelLiveState.addObservers () {
        // Removing first means at most one item is observed at a time, and adding the same item
        // again does not register its observers twice.
        mLastChannelTreeItem?.removeObservers()

        if (mLastChannelTreeItem == this) {
            //local data is same as new data, if observer is already added, return directly
            return
        }
        channelInfo.observeForever(mChannelInfoObserver)
        onlineCount.observeForever(mOnlineCountObserver)

        mLastChannelTreeItem = this
    }

    /**
     * mLastChannelTreeItem is cleared only when this receiver is the recorded item, so removing a
     * stale item leaves the current record intact.
     */
    private fun ChannelLiveState.removeObservers() {
        channelInfo.removeObserver(mChannelInfoObserver)
        onlineCount.removeObserver(mOnlineCountObserver)

        if (this == mLastChannelTreeItem) {
            mLastChannelTreeItem = null
        }
    }

    val context: Context
        get() = mView.context

    /**
     * Reads the LiveData's current value, so this is null while no item is observed.
     */
    val channelInfo: ChannelInfo?
        get() = mLastChannelTreeItem?.channelInfo?.value

    fun isSelected(info: ChannelInfo?) : Boolean {
        // A null info is never treated as selected.
        return info?.let { isCurrentChannel(it) } ?: false
    }

    fun getName(info: ChannelInfo?) = info?.name ?: ""

    /**
     * Falls back to 0 when no item is observed or the count LiveData holds no value yet.
     */
    val onlineCount: Int
        get() = mLastChannelTreeItem?.onlineCount?.value ?: 0

    fun isLocked(channelInfo: ChannelInfo) = channelInfo.hasPassword

    fun setBgSelected(view: View, isSelected: Boolean) {
        if (isSelected) {
            view.setBackgroundResource(R.drawable.bg_channel_management_selected)
        } else {
            view.setBackgroundResource(R.drawable.selector_channel_management_select)
        }
    }

    /**
     * 子频道信息变化回调函数
     */
    abstract fun updateChannelInfo(info: ChannelInfo)

    /**
     * 子频道在线人数变化回调函数
     */
    abstract fun updateOnlineCount(count: Int)
}

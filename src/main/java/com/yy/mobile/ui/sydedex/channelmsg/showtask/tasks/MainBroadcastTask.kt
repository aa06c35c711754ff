/*
 * Shows a MainBroadcastView for one top-broadcast message in a weakly held container, and ends the
 * task when the view reports that it has finished.
 */
package com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks

import android.view.ViewGroup
import android.widget.FrameLayout

import com.yy.mobile.ui.sydedex.channelmsg.view.MainBroadcastView
import com.yy.lorranex.common.proto.YypRoomPlay
import com.garvato.business.prop.FullAnimatorTask

import java.lang.ref.WeakReference

class MainBroadcastTask(private val pb: YypRoomPlay.PbYypSyTopBC, container: ViewGroup, private val clickListener: ((String) -> Unit)? = null) : FullAnimatorTask() {

    private val containerWeakReference = WeakReference(container)

    override fun getPriority(): Int {
        return 0
    }

    override fun finish() {
        super.finish()
        // Clears every child of the container, not only the view this task added.
        containerWeakReference.get()?.removeAllViews()
    }

    override fun start() {
        // If the container was collected, nothing is added and finish is not called here.
        containerWeakReference.get()?.apply {
            val channelMsgView = MainBroadcastView(context)
            addView(channelMsgView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
            channelMsgView.initModel(pb, clickListener)
            channelMsgView.addFinishCallBack(Runnable {
                finish()
            })
        }
    }

}

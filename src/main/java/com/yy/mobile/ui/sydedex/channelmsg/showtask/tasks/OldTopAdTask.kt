/*
 * Shows one top ad in a TopAdView inside a weakly held container and passes along a weakly held
 * click callback. The task ends when the view reports that it is done.
 */
package com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks

import android.view.ViewGroup
import android.widget.FrameLayout

import com.yy.mobile.R
import com.yy.mobile.ui.sydedex.channelmsg.ChannelMsgViewModel
import com.yy.mobile.ui.sydedex.channelmsg.model.TopAdModel
import com.yy.mobile.ui.sydedex.channelmsg.view.TopAdView
import com.yy.mobile.util.log.MLog
import com.garvato.business.prop.FullAnimatorTask

import java.lang.ref.WeakReference

class OldTopAdTask(private val model: TopAdModel, container: ViewGroup,
                   callBack: ChannelMsgViewModel.ChannelBCClickCallBack?) : FullAnimatorTask() {

    private val containerWeakReference = WeakReference(container)
    /**
     * If the callback is collected before start, the view simply gets no click handler.
     */
    private val callBackWeakReference = WeakReference(callBack)

    override fun getPriority(): Int {
        return 0
    }

    override fun finish() {
        super.finish()
        containerWeakReference.get()?.apply {
            // Errors from cleaning or removing views are caught, and only whether the step
            // succeeded is logged.
            val result = runCatching {
                findViewById<TopAdView?>(R.id.top_ad_view)?.clean()
                removeAllViews()
            }
            MLog.debug(TAG, "finish result:${result.isSuccess}")
        }
    }

    override fun start() {
        // A collected container ends the task at once.
        if (containerWeakReference.get() == null) {
            finish()
        } else {
            containerWeakReference.get()?.apply {
                val topAdView = TopAdView(context)
                // The fixed id lets finish find this view again, so it can call clean before
                // clearing the container.
                topAdView.id = R.id.top_ad_view
                addView(topAdView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
                callBackWeakReference.get()?.let { topAdView.setClickCallBack(it) }
                topAdView.addAdModel(model)
                topAdView.addFinishCallBack(Runnable {
                    finish()
                })
            }
        }
    }
}

/*
 * Click listener for the no-data view that sends each click through ClickEventHook. onClick packs
 * itself, the view and an execution join point into a closure and passes it to clickFilterHook.
 * The closure runs onClick_aroundBody0. That method reports the inner click through
 * clickOutInClickListenerHook and then calls the fragment's noDataClick listener.
 */
package com.yy.mobile.ui.home.amuse

import android.view.View

import com.yy.mobile.ui.aop.click.ClickEventHook

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class AmuseChannelShowNoDataClickListener(private val fragment: AmuseChannelFragment) : View.OnClickListener {

    // the click passes the click filter hook before reaching the fragment's no-data click listener
    override fun onClick(view: View) {
        val hook = ClickEventHook.aspectOf()
        val args = arrayOf<Any>(this, view, Factory.makeJP(`ajc$tjp_1`, this, this, view))
        hook.clickFilterHook(view, AmuseChannelShowNoDataClickClosure(args).linkClosureAndJoinPoint(69648))
    }

    companion object {
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        /**
         * The static parts are built when the companion class initializes, so they exist before
         * any onClick builds a join point from them.
         */
        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("AmuseChannelFragment.kt", AmuseChannelShowNoDataClickListener::class.java)
            // tjp_0 describes the call to the inner OnClickListener.onClick, and tjp_1 describes
            // the execution of this listener's own onClick.
            `ajc$tjp_0` = factory.makeSJP("method-call", factory.makeMethodSig("401", "onClick", "android.view.View\$OnClickListener", "android.view.View", "arg0", "", "void"), 348)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.yy.mobile.ui.home.amuse.AmuseChannelFragment\$showNoDataView\$3", "android.view.View", "v", "", "void"), 348)
        }

        @JvmStatic
        fun onClick_aroundBody0(listener: AmuseChannelShowNoDataClickListener, view: View, joinPoint: JoinPoint) {
            // noDataClick is read at click time, so if it is null the click does nothing and makes
            // no hook call.
            val noDataClick = listener.fragment.noDataClick
            if (noDataClick != null) {
                val clickJoinPoint = Factory.makeJP(`ajc$tjp_0`, listener, noDataClick, view)
                ClickEventHook.aspectOf().clickOutInClickListenerHook(view, clickJoinPoint)
                noDataClick.onClick(view)
            }
        }
    }
}

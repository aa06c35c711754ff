/*
 * Opens the channel VIP rank list when a view is clicked, but only by way of ClickEventHook's
 * around-advice. onClick wraps the listener, the view and a join point into a
 * BindViewRankListClosure, and passes it to clickFilterHook. The join point is built from the
 * static part made at class load. If the hook lets the click proceed, the closure calls
 * onClickAroundBody, which does the navigation through the fragment's activity.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import android.view.View
import com.yy.mobile.ui.aop.click.ClickEventHook
import com.yy.mobile.ui.utils.NavigationUtils
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class BindViewRankListClickListener(private val fragment: BaseAmuseSeatFragment) :
    View.OnClickListener {

    // The click is routed through ClickEventHook, which decides whether the body runs.
    override fun onClick(it: View) {
        val point = Factory.makeJP(clickJoinPoint, this, this, it)
        val hook = ClickEventHook.aspectOf()
        val state = arrayOf<Any?>(this, it, point)
        // The closure reads this array by index, so the order listener, view, join point must
        // match BindViewRankListClosure.run.
        hook.clickFilterHook(it, BindViewRankListClosure(state).linkClosureAndJoinPoint(69648))
    }

    companion object {
        @JvmField
        var clickJoinPoint: JoinPoint.StaticPart? = null

        init {
            // Runs once at class load, before any onClick can read clickJoinPoint.
            preClinit()
        }

        @JvmStatic
        fun preClinit() {
            val factory = Factory("BaseAmuseSeatFragment.kt", BindViewRankListClickListener::class.java)
            clickJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "onClick",
                    "com.yy.mobile.ui.sydedex.template.amuse.BaseAmuseSeatFragment\$bindView\$\$inlined\$run\$lambda\$1",
                    "android.view.View",
                    "it",
                    "",
                    "void"
                ),
                257
            )
        }

        @JvmStatic
        fun onClickAroundBody(
            o: BindViewRankListClickListener,
            it: View?,
            jp: JoinPoint
        ) {
            NavigationUtils.toChannelVipRankList(o.fragment.activity)
        }
    }
}

/*
 * Routes a click to the fragment's onClickViewSubChannels through ClickEventHook's around-advice.
 * onClick builds a join point from the static part created at class load. It packs the listener,
 * the view and that join point into a BindViewSubChannelsClosure and passes it to clickFilterHook.
 * Only if the hook proceeds does the closure call onClickAroundBody.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import android.view.View
import com.yy.mobile.ui.aop.click.ClickEventHook
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class BindViewSubChannelsClickListener(private val fragment: BaseAmuseSeatFragment) :
    View.OnClickListener {

    // The click is routed through ClickEventHook, which decides whether the body runs.
    override fun onClick(it: View) {
        val point = Factory.makeJP(clickJoinPoint, this, this, it)
        val hook = ClickEventHook.aspectOf()
        val state = arrayOf<Any?>(this, it, point)
        // The array order must match the indices that BindViewSubChannelsClosure.run casts from,
        // or those casts fail.
        hook.clickFilterHook(it, BindViewSubChannelsClosure(state).linkClosureAndJoinPoint(69648))
    }

    companion object {
        @JvmField
        var clickJoinPoint: JoinPoint.StaticPart? = null

        init {
            // Fills clickJoinPoint once, before any instance can be clicked.
            preClinit()
        }

        @JvmStatic
        fun preClinit() {
            val factory = Factory("BaseAmuseSeatFragment.kt", BindViewSubChannelsClickListener::class.java)
            clickJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "onClick",
                    "com.yy.mobile.ui.sydedex.template.amuse.BaseAmuseSeatFragment\$bindView\$\$inlined\$run\$lambda\$2",
                    "android.view.View",
                    "it",
                    "",
                    "void"
                ),
                261
            )
        }

        @JvmStatic
        fun onClickAroundBody(
            o: BindViewSubChannelsClickListener,
            it: View?,
            jp: JoinPoint
        ) {
            o.fragment.onClickViewSubChannels()
        }
    }
}

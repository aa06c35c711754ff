/*
 * Handles a click that should call showStartLive on the fragment by routing it through
 * ClickEventHook. onClick makes a JoinPoint from the static part and the view, and wraps the
 * listener, view and join point in a ShowStartLiveClosure. It hands that closure to
 * clickFilterHook, which decides whether it runs. The closure calls onClickAroundBody0, which logs
 * and then calls showStartLive.
 */
package com.yy.mobile.ui.home.amuse

import android.view.View

import com.yy.mobile.ui.aop.click.ClickEventHook
import com.yy.mobile.util.log.MLog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class ShowStartLiveClickListener(private val fragment: NewAmuseTabFragment, private val signAnchor: Boolean) : View.OnClickListener {

    override fun onClick(view: View) {
        val jp = Factory.makeJP(onClickStaticPart, this@ShowStartLiveClickListener, this@ShowStartLiveClickListener, view)
        ClickEventHook.aspectOf().clickFilterHook(view, ShowStartLiveClosure(arrayOf<Any?>(this, view, jp)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Set once in the companion init and reused for every onClick of every instance.
         */
        private val onClickStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("NewAmuseTabFragment.kt", ShowStartLiveClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.yy.mobile.ui.home.amuse.NewAmuseTabFragment\$updateStartIcon\$\$inlined\$let\$lambda\$1", "android.view.View", "it", "", "void"), 188)
        }

        internal fun onClickAroundBody0(o: ShowStartLiveClickListener, view: View, p: JoinPoint) {
            MLog.info("NNewAmuseTabFragment", "show live start")
            o.fragment.showStartLive()
        }
    }
}

/*
 * Opens search from the amuse tab's search entry and reports the click. onClick builds a join
 * point from the static clickJoinPoint and passes it, along with the listener and view, to
 * ClickEventHook inside AmuseSearchClickAjcClosure, which calls onClickBody. The companion's init
 * sets clickJoinPoint when the class loads, before any click reads it.
 */
package com.yy.mobile.ui.home.amuse

import android.view.View
import com.yy.mobile.ui.aop.click.ClickEventHook
import com.yy.mobile.ui.utils.NavigationUtils
import com.garvato.business.statistic.IWellatoStatisticCore
import app.core.CoreManager
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class AmuseSearchClickListener (private val fragment: NewAmuseTabFragment) : View.OnClickListener {

    // Runs onClickBody through ClickEventHook's click filter
    override fun onClick(view: View) {
        ClickEventHook.aspectOf().clickFilterHook(view, AmuseSearchClickAjcClosure(arrayOf(this, view, Factory.makeJP(clickJoinPoint, this, this, view))).linkClosureAndJoinPoint(0x11010))
    }

    companion object {

        @JvmField
        var clickJoinPoint: JoinPoint.StaticPart? = null

        init { preClinit() }

        @JvmStatic
        fun preClinit() {
            val factory = Factory("NewAmuseTabFragment.kt", AmuseSearchClickListener::class.java)
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.yy.mobile.ui.home.amuse.NewAmuseTabFragment\$initListener\$1", "android.view.View", "it", "", "void"), 153)
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onClickBody(o: AmuseSearchClickListener, view: View, point: JoinPoint) {
            // Navigation happens first, then the statistic report, which always sends the fixed
            // value "1".
            NavigationUtils.toSearchActivity(o.fragment.activity)
            CoreManager.getCore(IWellatoStatisticCore::class.java)
                .reportSearchEntranceClick("1")
        }
    }

}

/*
 * Opens the user's own info page from the MeFragment title bar. onClick wraps the click in a
 * MyInfoClickClosure and gives it to ClickEventHook's filter, which decides whether onClickBody
 * runs. The body logs the entrance click with the statistic core before it navigates.
 */
package com.yy.mobile.ui.home.me

import android.view.View
import app.core.CoreManager
import com.yy.mobile.ui.aop.click.ClickEventHook
import com.yy.mobile.ui.utils.NavigationUtils
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class MyInfoClickListener(val fragment: MeFragment) : View.OnClickListener{

    // The click goes through the click filter aspect, which runs onClickBody when it lets the click pass.
    override fun onClick(v: View?) {
        val point = Factory.makeJP(onClickJoinPoint, this, this, v)
        val hook = ClickEventHook.aspectOf()
        val os = arrayOf<Any?>(this, v, point)
        hook.clickFilterHook(v, MyInfoClickClosure(os).linkClosureAndJoinPoint(69648))
    }

    companion object {
        var onClickJoinPoint: JoinPoint.StaticPart? = null;

        @JvmStatic
        fun initJoinPoints() {
          val factory = Factory("MeFragment.kt", MyInfoClickListener::class.java)
          onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick",
              "com.yy.mobile.ui.home.me.MeFragment\$initTitleBar\$\$inlined\$run\$lambda\$2",
              "android.view.View", "it", "", "void"), 250);
        }

        init {
          initJoinPoints()
        }

        @JvmStatic
        fun onClickBody(o: MyInfoClickListener, v: View?, jp: JoinPoint) {
          CoreManager.getWellatoStatisticCore().myInfoEditEntranceClicked("1")
          // fragment.context is read at click time and is null if the fragment is detached by
          // then.
          NavigationUtils.toMyInfo(o.fragment.context)
        }
    }
}

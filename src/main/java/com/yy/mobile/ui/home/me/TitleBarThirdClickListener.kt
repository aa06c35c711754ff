package com.yy.mobile.ui.home.me

import android.view.View
import com.yy.mobile.ui.aop.click.ClickEventHook
import com.yy.mobile.ui.utils.NavigationUtils
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class TitleBarThirdClickListener(val fragment: MeFragment) : View.OnClickListener{

    // The click goes through the click filter aspect, which runs onClickBody when it lets the click pass.
    override fun onClick(v: View?) {
        val point = Factory.makeJP(onClickJoinPoint, this, this, v)
        val hook = ClickEventHook.aspectOf()
        val os = arrayOf<Any?>(this, v, point)
        hook.clickFilterHook(v, TitleBarThirdClickClosure(os).linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Set by the companion init before any onClick can read it.
         */
        var onClickJoinPoint: JoinPoint.StaticPart? = null;

        @JvmStatic
        fun initJoinPoints() {
          val factory = Factory("MeFragment.kt", TitleBarThirdClickListener::class.java)
          onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick",
              "com.yy.mobile.ui.home.me.MeFragment\$initTitleBar\$\$inlined\$run\$lambda\$3",
              "android.view.View", "v", "", "void"), 253);
        }

        init {
          initJoinPoints()
        }

        @JvmStatic
        fun onClickBody(o: TitleBarThirdClickListener, v: View?, jp: JoinPoint) {
          // The title bar's setting button, shown on the me tab.
          NavigationUtils.toSetting(v?.context ?: o.fragment.context)
        }
    }
}

/*
 * Closes the activity that hosts MeFragment when the title bar back button is clicked. onClick
 * routes the click through ClickEventHook's filter inside a BackClickClosure, and that closure
 * calls onClickBody.
 */
package com.yy.mobile.ui.home.me

import android.view.View
import com.yy.mobile.ui.aop.click.ClickEventHook
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class BackClickListener(val fragment: MeFragment) : View.OnClickListener {

  // The click goes through the click filter aspect, which runs onClickBody when it lets the click pass.
  override fun onClick(v: View?) {
    val point = Factory.makeJP(onClickJoinPoint, this, this, v)
    val hook = ClickEventHook.aspectOf()
    val os = arrayOf<Any?>(this, v, point)
    hook.clickFilterHook(v, BackClickClosure(os).linkClosureAndJoinPoint(69648))
  }

  companion object {
    var onClickJoinPoint: JoinPoint.StaticPart? = null;

    @JvmStatic
    fun initJoinPoints() {
      // The static part is built once, when the companion is initialised, and is reused for every
      // click.
      val factory = Factory("MeFragment.kt", BackClickListener::class.java)
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick",
          "com.yy.mobile.ui.home.me.MeFragment\$initTitleBar\$\$inlined\$run\$lambda\$1",
          "android.view.View", "it", "", "void"), 243);
    }

    init {
      initJoinPoints()
    }

    @JvmStatic
    fun onClickBody(o: BackClickListener, v: View?, jp: JoinPoint) {
      // activity is null once the fragment is detached, and the safe call then does nothing
      // instead of throwing.
      o.fragment.activity?.finish()
    }
  }
}

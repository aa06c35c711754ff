/*
 * Opens a stranger chat, from MeFragment's bottom menu, with the user the fragment shows. onClick
 * sends the click through ClickEventHook's filter inside a StrangerChatClickClosure, which calls
 * onClickBody. The body navigates first and passes CheckBindPhoneFromType.ENUM_12 as the source.
 * It then reports the stranger-message entrance with the uid as a string.
 */
package com.yy.mobile.ui.home.me

import android.view.View
import app.core.CoreManager
import com.yy.mobile.ui.aop.click.ClickEventHook
import com.yy.mobile.ui.utils.NavigationUtils
import com.garvato.business.statistic.WellatoStaticEnum
import com.garvato.business.statistic.IWellatoStatisticCore
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class StrangerChatClickListener(val holder: MeFragment.BottomMenuViewHolder)
  : View.OnClickListener {

  // The click goes through the click filter aspect, which runs onClickBody when it lets the click pass.
  override fun onClick(v: View?) {
    val point = Factory.makeJP(onClickJoinPoint, this, this, v)
    val hook = ClickEventHook.aspectOf()
    val os = arrayOf<Any?>(this, v, point)
    hook.clickFilterHook(v, StrangerChatClickClosure(os).linkClosureAndJoinPoint(69648))
  }

  companion object {
    /**
     * Shared by all instances and assigned by the companion's init block before any click can read
     * it.
     */
    var onClickJoinPoint: JoinPoint.StaticPart? = null;

    @JvmStatic
    fun initJoinPoints() {
      val factory = Factory("MeFragment.kt", StrangerChatClickListener::class.java)
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick",
          "com.yy.mobile.ui.home.me.MeFragment\$BottomMenuViewHolder\$4", "android.view.View", "it",
          "", "void"), 642);
    }

    init {
      initJoinPoints()
    }

    @JvmStatic
    fun onClickBody(o: StrangerChatClickListener, v: View?, jp: JoinPoint) {
      NavigationUtils.toStrangerChat(o.holder.fragment.context, o.holder.fragment.mUid,
          WellatoStaticEnum.CheckBindPhoneFromType.ENUM_12)
      // This runs only after toStrangerChat returns. The uid is sent as text, e.g. 123 as "123".
      CoreManager.getCore(IWellatoStatisticCore::class.java).reportStrangerMsgEntrance(o.holder.fragment.mUid.toString(), "5")
    }
  }
}

/*
 * Opens a personal chat, from MeFragment's bottom menu, with the user the fragment is showing. A
 * click is packed into a PersonalChatClickClosure and passed to ClickEventHook's filter. The
 * closure then calls onClickBody, which navigates using the fragment's activity and mUid.
 */
package com.yy.mobile.ui.home.me

import android.view.View
import com.yy.mobile.ui.aop.click.ClickEventHook
import com.yy.mobile.ui.utils.NavigationUtils
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class PersonalChatClickListener(val holder: MeFragment.BottomMenuViewHolder)
  : View.OnClickListener {

  // The click goes through the click filter aspect, which runs onClickBody when it lets the click pass.
  override fun onClick(v: View?) {
    val point = Factory.makeJP(onClickJoinPoint, this, this, v)
    val hook = ClickEventHook.aspectOf()
    val os = arrayOf<Any?>(this, v, point)
    hook.clickFilterHook(v, PersonalChatClickClosure(os).linkClosureAndJoinPoint(69648))
  }

  companion object {
    var onClickJoinPoint: JoinPoint.StaticPart? = null;

    @JvmStatic
    fun initJoinPoints() {
      val factory = Factory("MeFragment.kt", PersonalChatClickListener::class.java)
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick",
          "com.yy.mobile.ui.home.me.MeFragment\$BottomMenuViewHolder\$3", "android.view.View", "it",
          "", "void"), 639);
    }

    init {
      initJoinPoints()
    }

    @JvmStatic
    fun onClickBody(o: PersonalChatClickListener, v: View?, jp: JoinPoint) {
      // Unlike the add-attention and cancel-follow buttons, this body does not check the
      // blacklist, and unlike stranger chat it reports no statistic.
      NavigationUtils.toPersonalChat(o.holder.fragment.activity, o.holder.fragment.mUid);
    }
  }
}

/*
 * Follows the user MeFragment is showing when the add-attention button in its bottom menu is
 * clicked. onClick builds a join point for the click, packs it with this listener and the view
 * into an AddAttentionClickClosure, and hands that closure to ClickEventHook's filter. The body
 * checks the fragment's mUid against the cached blacklist before it reports the click and follows
 * the user.
 */
package com.yy.mobile.ui.home.me

import android.view.View
import app.core.CoreManager
import com.yy.mobile.ui.aop.click.ClickEventHook
import com.yy.mobile.ui.utils.SingleToastUtil
import com.garvato.business.blackList.IImBlackListCore
import com.garvato.business.follow.IFansAndAttentionCore
import com.garvato.business.statistic.IWellatoStatisticCore
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class AddAttentionClickListener(val holder: MeFragment.BottomMenuViewHolder)
  : View.OnClickListener {

  // The click goes through the click filter aspect, which runs onClickBody when it lets the click pass.
  override fun onClick(v: View?) {
    val point = Factory.makeJP(onClickJoinPoint, this, this, v)
    val hook = ClickEventHook.aspectOf()
    // The closure casts slot 0 to the listener, slot 1 to the view and slot 2 to the join point,
    // so this order must stay.
    val os = arrayOf<Any?>(this, v, point)
    hook.clickFilterHook(v, AddAttentionClickClosure(os).linkClosureAndJoinPoint(69648))
  }

  companion object {
    var onClickJoinPoint: JoinPoint.StaticPart? = null;

    @JvmStatic
    fun initJoinPoints() {
      val factory = Factory("MeFragment.kt", AddAttentionClickListener::class.java)
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick",
          "com.yy.mobile.ui.home.me.MeFragment\$BottomMenuViewHolder\$1", "android.view.View", "it",
          "", "void"), 609);
    }

    init {
      initJoinPoints()
    }

    @JvmStatic
    fun onClickBody(o: AddAttentionClickListener, v: View?, jp: JoinPoint) {
      var imBlackListCore = CoreManager.getCore(IImBlackListCore::class.java)
      if (!imBlackListCore.cachedBlackList.contains(o.holder.fragment.mUid)) {
        // The report is sent before the follow request, with the uid as text, e.g. 123 becomes
        // "123".
        CoreManager.getCore(IWellatoStatisticCore::class.java).reportAttentionClick("2", "" + o.holder.fragment.mUid + "")
        CoreManager.getCore(IFansAndAttentionCore::class.java).addAttentionUser(o.holder.fragment.mUid)
      } else {
        SingleToastUtil.showToast("你已经把该用户拉黑，请先解除拉黑")
      }
    }
  }
}

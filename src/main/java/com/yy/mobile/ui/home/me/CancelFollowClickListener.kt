/*
 * Handles the cancel-follow button in MeFragment's bottom menu. Clicks pass through
 * ClickEventHook's filter inside a CancelFollowClickClosure, which calls onClickBody. The body
 * does not unfollow directly. For a user who is not in the cached blacklist it opens a confirm
 * dialog, whose listener calls the fragment's clickCancelFollow on OK. A blacklisted user gets a
 * toast instead.
 */
package com.yy.mobile.ui.home.me

import android.graphics.Color
import android.view.View
import app.core.CoreManager
import com.yy.mobile.ui.aop.click.ClickEventHook
import com.yy.mobile.ui.utils.SingleToastUtil
import com.garvato.business.blackList.IImBlackListCore
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class CancelFollowClickListener(val holder: MeFragment.BottomMenuViewHolder)
  : View.OnClickListener {

  // The click goes through the click filter aspect, which runs onClickBody when it lets the click pass.
  override fun onClick(v: View?) {
    val point = Factory.makeJP(onClickJoinPoint, this, this, v)
    val hook = ClickEventHook.aspectOf()
    // The closure casts these three slots back in this order.
    val os = arrayOf<Any?>(this, v, point)
    hook.clickFilterHook(v, CancelFollowClickClosure(os).linkClosureAndJoinPoint(69648))
  }

  companion object {
    var onClickJoinPoint: JoinPoint.StaticPart? = null;

    @JvmStatic
    fun initJoinPoints() {
      val factory = Factory("MeFragment.kt", CancelFollowClickListener::class.java)
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick",
          "com.yy.mobile.ui.home.me.MeFragment\$BottomMenuViewHolder\$2", "android.view.View", "it",
          "", "void"), 618);
    }

    init {
      initJoinPoints()
    }

    @JvmStatic
    fun onClickBody(o: CancelFollowClickListener, v: View?, jp: JoinPoint) {
      val core = CoreManager.getCore(IImBlackListCore::class.java)
      if (!core.cachedBlackList.contains(o.holder.fragment.mUid)) {
        // The dialog listener keeps a reference to this click listener, so it can reach the
        // fragment through holder when OK is pressed.
        o.holder.fragment.dialogManager.showOkCancleCancelBigTips("是否取消关注？",
            "取消关注后将不再收到他的频道邀请",
            "取消关注", Color.parseColor("#666666"),
            "暂不取消", Color.parseColor("#ffc600"),
            true, CancelFollowDialogListener(o));
      } else {
        SingleToastUtil.showToast("你已经把该用户拉黑，请先解除拉黑")
      }
    }
  }
}

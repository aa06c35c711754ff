/*
 * Handles a tap on the recent-history entry by passing it through ClickEventHook's click filter,
 * which decides whether the real work in onClickBody runs. onClick packs the listener, the view
 * and a join point built from the static clickJoinPoint into AmuseHistoryClickAjcClosure, whose
 * run calls onClickBody. onClickBody looks up the FragmentActivity from the fragment's mHistory
 * view and does nothing if there is none. Otherwise it shows RecentChannelDialogFragment and
 * reports the entrance click.
 */
package com.yy.mobile.ui.home.amuse

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.trello.rxlifecycle3.android.FragmentEvent
import com.yy.mobile.ui.aop.click.ClickEventHook
import com.yy.mobile.ui.home.square.RecentChannelDialogFragment
import com.yy.mobile.util.AppHelperUtils
import com.yy.mobile.util.RxUtils
import app.core.CoreManager
import io.reactivex.android.schedulers.AndroidSchedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class AmuseHistoryClickListener (private val fragment: NewAmuseTabFragment) : View.OnClickListener {

    // Runs onClickBody through ClickEventHook's click filter
    override fun onClick(view: View) {
        ClickEventHook.aspectOf().clickFilterHook(view, AmuseHistoryClickAjcClosure(arrayOf(this, view, Factory.makeJP(clickJoinPoint, this, this, view))).linkClosureAndJoinPoint(0x11010))
    }

    companion object {

        @JvmField
        var clickJoinPoint: JoinPoint.StaticPart? = null

        /**
         * The companion's init runs when the class loads, so clickJoinPoint is set before the
         * first onClick reads it.
         */
        init { preClinit() }

        @JvmStatic
        fun preClinit() {
            val factory = Factory("NewAmuseTabFragment.kt", AmuseHistoryClickListener::class.java)
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.yy.mobile.ui.home.amuse.NewAmuseTabFragment\$initListener\$2", "android.view.View", "it", "", "void"), 157)
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onClickBody(o: AmuseHistoryClickListener, view: View, point: JoinPoint) {
            (AppHelperUtils.findActivity(o.fragment.mHistory?.context) as? FragmentActivity)?.let {
                    activity ->
                val fragment = RecentChannelDialogFragment.newInstance()
                // A K_CLOSE_DIALOG event dismisses the dialog on the main thread. bindUntilEvent
                // ends the subscription when the dialog is destroyed, so observers from earlier
                // opens do not build up.
                RxUtils.instance().addObserver<Any>("K_CLOSE_DIALOG")
                    .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        fragment.dismiss()
                    }
                // the tag is the simple name of the companion object
                fragment.show(activity.supportFragmentManager, RecentChannelDialogFragment.javaClass.simpleName)
                CoreManager.getWellatoStatisticCore()
                    .reportRecentEntranceClick("1") // 最近访问的入口点击 1
            }
        }
    }

}

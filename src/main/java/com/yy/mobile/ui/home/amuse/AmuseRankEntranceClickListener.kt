/*
 * Opens the rank pages from the amuse tab's rank entrance. onClick hands the work to
 * ClickEventHook inside AmuseRankEntranceClickAjcClosure, which calls onClickBody. The static
 * clickJoinPoint is set when the class loads and describes the click for the hook. onClickBody
 * reads the fragment's rankModel and starts PeachBlossomLotteryActivity with matching title and
 * URL lists.
 */
package com.yy.mobile.ui.home.amuse

import android.content.Intent
import android.view.View
import com.yy.mobile.ui.aop.click.ClickEventHook
import com.yy.mobile.ui.home.square.h5activity.PeachBlossomLotteryActivity
import com.yy.mobile.ui.utils.ext.parseUrl
import app.amuse.rank.hasRankData
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class AmuseRankEntranceClickListener (private val fragment: NewAmuseTabFragment) : View.OnClickListener {

    // Runs onClickBody through ClickEventHook's click filter
    override fun onClick(view: View) {
        ClickEventHook.aspectOf().clickFilterHook(view, AmuseRankEntranceClickAjcClosure(arrayOf(this, view, Factory.makeJP(clickJoinPoint, this, this, view))).linkClosureAndJoinPoint(0x11010))
    }

    companion object {

        @JvmField
        var clickJoinPoint: JoinPoint.StaticPart? = null

        init { preClinit() }

        @JvmStatic
        fun preClinit() {
            val factory = Factory("NewAmuseTabFragment.kt", AmuseRankEntranceClickListener::class.java)
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.yy.mobile.ui.home.amuse.NewAmuseTabFragment\$initRankEntrance\$1", "android.view.View", "it", "", "void"), 648)
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onClickBody(o: AmuseRankEntranceClickListener, view: View, point: JoinPoint) {
            // Nothing happens unless hasRankData accepts the model, so a tap with no rank data
            // does nothing.
            if (hasRankData(o.fragment.rankModel)) {
                // titles and urls are mapped from the same list in the same order, so index i in
                // each refers to the same page. A null model or list gives two empty lists.
                val titles = o.fragment.rankModel?.data?.let { list ->
                    list.map { it.title }.toCollection(arrayListOf())
                } ?: arrayListOf()
                val urls = o.fragment.rankModel?.data?.let { list ->
                    list.map { it.url.parseUrl() }.toCollection(arrayListOf())
                } ?: arrayListOf()
                val intent = Intent(o.fragment.activity, PeachBlossomLotteryActivity::class.java).apply {
                    putStringArrayListExtra("titles", titles)
                    putStringArrayListExtra("urls", urls)
                    putExtra("reportType", "rank")
                    // A null or empty model title falls back to a fixed default title; for
                    // example, a title of "" gives the default.
                    val name = o.fragment.rankModel?.title?.let { if (it.isNotEmpty()) it else null } ?: "荣誉殿堂"
                    putExtra("titleName", name)
                }
                o.fragment.activity?.startActivity(intent)
            }
        }
    }

}

/*
 * Triggers a refresh of the amuse tab when a chat pager item is tapped. onClick wraps the
 * listener, the view and a join point from the static clickJoinPoint in
 * ChatPagerItemClickAjcClosure and passes it to ClickEventHook, which calls onClickBody. The
 * companion's init sets clickJoinPoint when the class loads. onClickBody reaches the refresh
 * layout through the adapter's fragment.
 */
package com.yy.mobile.ui.home.amuse

import android.view.View
import com.yy.mobile.ui.aop.click.ClickEventHook
import com.garvato.business.strategy.service.resp.QueryFunnyTypeResp
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class ChatPagerItemClickListener (private val adapter: NewAmuseTabFragment.ChatPagerAdapter, private val item: QueryFunnyTypeResp.QueryFunnyTypeItem, private val position: Int) : View.OnClickListener {

    // Runs onClickBody through ClickEventHook's click filter
    override fun onClick(view: View) {
        ClickEventHook.aspectOf().clickFilterHook(view, ChatPagerItemClickAjcClosure(arrayOf(this, view, Factory.makeJP(clickJoinPoint, this, this, view))).linkClosureAndJoinPoint(0x11010))
    }

    companion object {

        @JvmField
        var clickJoinPoint: JoinPoint.StaticPart? = null

        init { preClinit() }

        @JvmStatic
        fun preClinit() {
            val factory = Factory("NewAmuseTabFragment.kt", ChatPagerItemClickListener::class.java)
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.yy.mobile.ui.home.amuse.NewAmuseTabFragment\$ChatPagerAdapter\$getItem\$\$inlined\$also\$lambda\$1", "android.view.View", "it", "", "void"), 460)
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onClickBody(o: ChatPagerItemClickListener, view: View, point: JoinPoint) {
            val refreshLayout = o.adapter.fragment.mRefreshView
            // autoRefresh starts the layout's refresh as if the user had pulled it; a null
            // mRefreshView means the tap does nothing.
            refreshLayout?.autoRefresh()
        }
    }

}

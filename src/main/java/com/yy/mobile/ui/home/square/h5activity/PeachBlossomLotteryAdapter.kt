/*
 * Supplies one web view fragment per URL to a ViewPager, caching each by position until the pager
 * destroys it, and tracks the fragment now in front.
 */
package com.yy.mobile.ui.home.square.h5activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.yy.mobile.ui.webview.WebViewFragment

class PeachBlossomLotteryAdapter(fm: FragmentManager, val titles: MutableList<String>, val urls: MutableList<String>) : FragmentStatePagerAdapter(fm) {

    /**
     * Keyed by the Int position, so the remove(position) in destroyItem clears the same entry
     * getItem created.
     */
    private val fragmentMap = hashMapOf<Any, Fragment>()

    var currFragment: WebViewFragment? = null

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
        fragmentMap.remove(position)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        // Updated on every primary-item change, before the superclass call, so currFragment
        // follows the page in front.
        currFragment = obj as WebViewFragment
        super.setPrimaryItem(container, position, obj)
    }

    override fun getCount(): Int {
        return urls.size
    }

    override fun getItem(position: Int): Fragment {
        // Read before the cache lookup, so a position past the end of urls throws even when
        // cached; page count comes from urls, and missing titles give empty page titles.
        val url = urls[position]
        return fragmentMap.getOrPut(position) {
            val bundle = Bundle()
            bundle.putString("yyweburl", url)
            bundle.putBoolean("hasTitle", false)
            bundle.putBoolean("show_progressbar", true)
            WebViewFragment.getInstance(bundle)
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles.getOrNull(position) ?: ""
    }
}

package com.yy.mobile.ui.accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.ApiUrls
import com.duowan.sydedex.R
import com.yy.mobile.ui.webview.WebViewFragment
import com.yy.mobile.ui.widget.pager.PagerFragment

class MyProfitFragment : PagerFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWebFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_my_profit, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The web page is added through childFragmentManager, so it follows this fragment's view. It
     * is skipped if the fragment has no activity yet. commit runs asynchronously.
     */
    private fun initWebFragment() {
        val args = Bundle().apply {
            putInt("webviewFeature", 1)
            putBoolean("is_tran", true)
            putBoolean("hasTitle", false)
            putBoolean("webRefresh", true)
            putBoolean("is_channel_half_window", false)
            putBoolean("show_progressbar", true)
            // The page URL comes from ApiUrls.incomeUrl (the income page), while the other keys configure
            // WebViewFragment.
            putString("yyweburl", ApiUrls.incomeUrl)
        }
        val webViewFragment = WebViewFragment.getInstance(args)
        activity?.let {
            childFragmentManager
                    .beginTransaction()
                    .replace(R.id.fl_profit, webViewFragment, TAG)
                    .commit()
        }
    }

    companion object {

        const val TAG = "MyProfitFragment"
        fun newInstance(): MyProfitFragment {
            return MyProfitFragment()
        }
    }
}

/*
 * Shows a list of feedback categories and forwards the chosen one to SuggestActivity. loadData
 * asks ISuggestCore for a local copy and then a network copy of the list; each result replaces
 * suggestInfos and the adapter data, so the last one to arrive is what is shown. A tapped row
 * opens SuggestActivity with request code 2000, along with the calling page name. When that
 * activity returns, this one passes result 2000 back and closes. Statistics events are reported
 * when the screen opens, when a row is tapped and when the user leaves.
 */
package com.yy.mobile.ui.setting.suggest

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.CoreManager
import com.duowan.sydedex.R
import com.trello.rxlifecycle3.android.ActivityEvent
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.setting.adpater.SuggestGuideListAdapter
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.widget.SimpleTitleBar
import com.yy.mobile.util.log.MLog
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.common.setting.ISuggestCore
import com.garvato.common.setting.bean.FeedBackInfo
import io.reactivex.functions.Consumer

class SuggestGuideActivity : BaseActivity() {
    companion object {
        const val TAG = "SuggestGuideActivity"
    }

    /**
     * The click handler indexes this list by adapter position, so it must always be replaced
     * together with the adapter data.
     */
    private var suggestInfos: List<FeedBackInfo> = ArrayList()
    private val adapter = SuggestGuideListAdapter()

    /**
     * Set in onCreate from the "login_page" extra after initUi runs; the click listener reads it
     * only when a row is tapped, so it is already set by then.
     */
    private var mFromPageName: String? = null

    private fun initUi() {
        findViewById<SimpleTitleBar>(R.id.title_bar).apply {
            setTitlte(resources.getString(R.string.setting_suggest))
            setLeftBtn(R.drawable.navbar_return) {
                finish()
                CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0514_0003("8")
            }
        }
        val rvItem = findViewById<RecyclerView>(R.id.rv_item)
        rvItem.adapter = adapter
        val layoutManager = LinearLayoutManager(context)
        rvItem.layoutManager = layoutManager
        val dividerItemDecoration = DividerItemDecoration(context, layoutManager.orientation).apply {
            setDrawable(ContextCompat.getDrawable(context, R.drawable.shape_divider_e0e0e0_0_5)!!)
        }
        rvItem.addItemDecoration(dividerItemDecoration)
        // The position indexes suggestInfos and is reported one-based: tapping the third row sends
        // suggestInfos[2] and reports "3".
        adapter.setOnItemClickListener { _, _, position ->
            Intent().apply {
                setClass(context, SuggestActivity::class.java)
                putExtra("extra_suggest_item", suggestInfos[position] as Parcelable)
                putExtra("login_page", mFromPageName)
                NavigationUtils.slideStartActivityForResult(context, this, 2000)
            }
            CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0514_0003("${position + 1}")
        }

        // Highlight the first five characters of the tips text
        val tvTips = findViewById<TextView>(R.id.tv_tips)
        val string: CharSequence = tvTips.text
        val spannable = SpannableStringBuilder(string)
        // The span covers indices 0 to 5, so the tips text must have at least five characters or
        // setSpan throws.
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFB711")),
            0,
            5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tv_tips).text = spannable
    }

    @SuppressLint("CheckResult")
    private fun loadData() {
        // Both loads assign suggestInfos, so whichever emission finishes last sets the visible
        // list.
        CoreManager.getCore(ISuggestCore::class.java).loadLocalFeedBackInfo()
            .subscribe(Consumer {
                suggestInfos = it.feedback
                adapter.setNewData(suggestInfos)
            }, Consumer {
                MLog.info(TAG, "get local suggest info error :%s", it.message)
            })
        // Bound to DESTROY so the network result is not applied after the activity is destroyed.
        CoreManager.getCore(ISuggestCore::class.java).requestFeedBackInfo()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(Consumer {
                suggestInfos = it.feedback
                adapter.setNewData(suggestInfos)
            }, Consumer {
                MLog.info(TAG, "request suggest info error :%s", it.message)
            })
    }

    /**
     * Empty override, so this screen does none of the base class's re-login checking.
     */
    override fun checkIfNeedReLogin() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_suggest_guide)
        // Works before initUi because the adapter is a field; data set early appears once the
        // RecyclerView is attached.
        loadData()
        initUi()
        CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0514_0002()
        intent?.let {
            mFromPageName = it.getStringExtra("login_page")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is ignored: any return from SuggestActivity, cancelled or not, closes
        // this screen with result 2000.
        if (requestCode == 2000) {
            setResult(2000)
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Reports the same event value as the title bar's return button.
        CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0514_0003("8")
    }
}

/*
 * Lets the user type a number, looks up one user with AthBizHolder.userBiz.getUserInfoByImid, and
 * shows the match as a one-row list, or an empty-state view when nothing is found. A search starts
 * from the keyboard's search action or from btnSearch through SearchUserClickListener, and both
 * paths end in doSearch. doSearch and the text watcher both feed updateUI. The first call to
 * updateUI creates the adapter and attaches it to recyclerView. updateUI then calls showEmpty,
 * which inflates the ViewStub once and caches it in viewEmpty.
 */
package com.yy.mobile.ui.im.serachuser

import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.channel.broadcast.AthBizHolder

import com.alibaba.android.arouter.facade.annotation.Route
import com.duowan.sydedex.R
import com.yy.lpfm2.clientproto.UserInfo
import com.yy.mobile.ui.base.BaseDetailActivity
import com.yy.mobile.ui.base.mvp.IBasePresenter
import com.yy.mobile.ui.utils.MathUtils
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.widget.EasyClearEditText
import com.yy.mobile.ui.widget.SimpleTitleBar

import kotlinx.android.synthetic.main.actipvity_search_user.*
import kotlinx.coroutines.launch

/** 搜索用户。依赖imid。*/
@Route(path = "/GVJump/Jump/user/search_user")
class SearchUserActivity : BaseDetailActivity<IBasePresenter>() {

    /**
     * Stays null until showEmpty first inflates viewEmptyStub. After that the inflated view is
     * reused, because a ViewStub can only be inflated once.
     */
    var viewEmpty: View? = null
    /**
     * Created by the first updateUI call, which also attaches it to recyclerView.
     */
    var searchUserItemAdapter: SearchUserItemAdapter? = null

    override fun createPresenter(): IBasePresenter? {
        return null
    }

    override fun getLayoutRes(): Int {
        return R.layout.actipvity_search_user
    }

    override fun initTitleBar(titleBar: SimpleTitleBar?) {
        titleBar?.setTitlte("搜索用户")
    }

    override fun isUseDataBinding(): Boolean {
        return false
    }

    override fun initViews(root: View?, viewDataBinding: ViewDataBinding?) {
        searchInput.setSmartIconClickListener(EasyClearEditText.getDefaultSmartIconClickListener())
        // Limits the keyboard to digits, which fits doSearch parsing the text as a Long.
        searchInput.inputType = InputType.TYPE_CLASS_NUMBER
        searchInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // IME_ACTION_UNSPECIFIED is accepted as well, so an Enter key that reports no
                // specific action still searches. Returning true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    doSearch()
                    return true
                }
                return false
            }
        })
        btnSearch.setOnClickListener(SearchUserClickListener(this))
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(newText: Editable?) {
                // Only the empty case is handled here, so typing does not search, but clearing the
                // field removes the last result.
                val imidKey = searchInput.text.toString()
                if (TextUtils.isEmpty(imidKey)) {
                    updateUI(null)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
    }

    /**
     * An empty query clears the result. Otherwise the text is parsed with MathUtils.parseLong and
     * the lookup runs in lifecycleScope, so it is cancelled if the activity is destroyed.
     */
    fun doSearch() {
        searchInput?.text?.toString()?.apply {
            if (isNullOrEmpty()) {
                updateUI(null)
                return
            }
            val yyId = MathUtils.parseLong(this)
            lifecycleScope.launch {
                val result = AthBizHolder.userBiz.getUserInfoByImid(yyId)
                // Runs on the main thread after the suspended lookup. A null result and a null
                // orNull both reach updateUI as null.
                updateUI(result?.orNull)
            }
        } ?: run {
            // Reached only when searchInput or its text is null, since apply returns its non-null
            // string.
            updateUI(null)
        }
    }

    /**
     * Toggles visibility so that exactly one of the empty view and recyclerView is shown.
     */
    private fun showEmpty(isEmpty: Boolean) {
        if (viewEmpty == null) {
            viewEmpty = findViewById<ViewStub>(R.id.viewEmptyStub)?.inflate()
        }
        (viewEmpty as? ViewGroup)?.apply {
            // The tip repeats the current query, for example 没有搜到123.
            findViewById<TextView>(R.id.textTips)?.text = "没有搜到" + searchInput.text
        }
        viewEmpty?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        recyclerView?.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    /**
     * Shows at most one user. A non-null userInfo becomes a one-item list, and null clears the
     * list. Tapping a row opens that user's profile by uid.
     */
    private fun updateUI(userInfo: UserInfo?) {
        if (searchUserItemAdapter == null) {
            searchUserItemAdapter = SearchUserItemAdapter().apply {
                setOnItemClickListener { adapter, view, position ->
                    ((adapter.getItem(position) as? UserInfo))?.apply {
                        NavigationUtils.toUserInfo(
                            this@SearchUserActivity.context,
                            uid,
                            5
                        )
                    }
                }
            }
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = searchUserItemAdapter
        }
        searchUserItemAdapter?.setNewData(userInfo?.let { arrayListOf(it) })
        // The empty view appears only for a miss with a non-empty field. A miss for 123 shows it,
        // while a cleared field just shows an empty list.
        showEmpty(userInfo == null && !TextUtils.isEmpty(searchInput.text.toString()))
    }
}

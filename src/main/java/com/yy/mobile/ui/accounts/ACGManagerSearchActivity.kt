/*
 * Runs a keyword search over interest items and lets the user toggle results into a selection that
 * is handed back to the caller. onCreate reads searchType and any earlier selection from the
 * intent, then sets hints, listeners, the result list and the view model observer. A search goes
 * from goSearch to loadData and on to the view model. Results come back through LiveData, pass
 * through changeData to mark items already chosen, and reach updateChannelUserList, which drops
 * stale replies and either replaces or appends rows. selectData and clickData are shared by the
 * item click handler and finishView, which returns both.
 */
package com.yy.mobile.ui.accounts

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FixGridLayoutManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.core.CoreManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.duowan.sydedex.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.accounts.adapter.ACGSearchAdapter
import com.yy.mobile.ui.accounts.adapter.SearchACGListItem
import com.yy.mobile.ui.accounts.viewmodel.ACGManagerSearchViewModel
import com.yy.mobile.ui.profile.user.SocialUserInterestDTO
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.widget.square.TeamTagAdapter
import com.yy.mobile.util.FP
import com.yy.mobile.util.ImeUtil
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.config.ISystemConfigCore
import kotlinx.android.synthetic.main.activity_acg_search.*

@Route(path = "/GVJump/Jump/user/like_games_search")
class ACGManagerSearchActivity : BaseActivity(), OnRefreshListener, OnLoadMoreListener,
    BaseQuickAdapter.RequestLoadMoreListener {

    // Assigned in initViewModel, and loadData dereferences it, so no search may start before
    // onCreate has finished.
    private lateinit var mACGManagerSearchViewModel: ACGManagerSearchViewModel
    // Assigned at the end of initsearchRecycler; goSearch, the clear button and
    // updateChannelUserList all rely on it.
    private lateinit var mGamesSerachAdapter: ACGSearchAdapter

    // Values 0, 1 and 2 choose the hint, the grid layout and the empty-state icon. loadData
    // unwraps it with !!, so it must be non-null whenever a search runs.
    var searchType :Int? = -1
    /**
     * 搜索词
     */
    private var searchKey = ""

    /**
     * 当前页码
     */
    private var curPage = DEFAULT_PAGE_NUM

    // Seeded from the "selectData" intent extra and returned by finishView. Items are added or
    // removed as the user toggles rows.
    var selectData: MutableList<SocialUserInterestDTO> = ArrayList()

    // Holds only the items toggled in this screen. Deselecting an item removes it here as well as
    // from selectData.
    var clickData: MutableList<SocialUserInterestDTO> = ArrayList()

    // Builds a map of the selected interestIds, storing a null id as 0, and marks each matching
    // incoming item as selected. For example, with selected ids 5 and 9, an incoming item with id
    // 9 gets isSelect = true. Flags are only ever set, never cleared, and a null list comes back
    // as a new empty list.
    private fun changeData(data : MutableList<SearchACGListItem>?) : MutableList<SearchACGListItem> {
        if (!FP.empty(selectData)){
            val map = hashMapOf<Long,Long>()
            selectData.forEach {
                map[it.interestId ?: 0] = it.interestId ?: 0
            }
            data?.forEach {
                if(map.containsKey(it.socialUserInterestDTO.interestId)){
                    it.socialUserInterestDTO.isSelect = true
                }
            }
        }
        return data ?: ArrayList()
    }

    // Copies both lists into ArrayLists because putParcelableArrayListExtra takes that type, sets
    // result code 111 and closes the screen.
    internal fun finishView() {
        val intent = Intent()
        var bundle = Bundle()
        intent.putParcelableArrayListExtra("selectData", ArrayList(selectData))
        intent.putParcelableArrayListExtra("clickData",ArrayList(clickData))
        intent.putExtras(bundle)
        setResult(111, intent)
        finish()
    }

    /**
     * desc   : 按关键词搜索，关键词为空时清空结果
     */
    internal fun goSearch(key : String) {
        MLog.info(TAG,"goSearch: $key")
        // An empty key clears the results and stops any refresh or load-more spinner instead of
        // running a search.
        if(FP.empty(key)){
            searchKey = ""
            mGamesSerachAdapter.reset()
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
            return
        }
        // Repeating the current key does nothing, so tapping search twice does not fetch again.
        // Clearing resets searchKey, which lets the same word be searched again.
        if(searchKey == key){
            return
        }
        searchKey = key
        loadData(true)
    }

    /**
     * desc   : 弹出隐藏输入法
     */
    private fun hideIME(hidden: Boolean) {
        if (hidden) {
            ImeUtil.hideIME(this)
        } else {
            // Posting defers the focus request and keyboard display until the input view has been
            // laid out.
            mSearchInput.post{
                mSearchInput.requestFocus()
                ImeUtil.showIME(this, mSearchInput)
            }
        }
    }


    private fun initListener() {
        // Both listeners are registered, but pull-to-refresh is turned off just below, so only
        // load-more fires from this layout.
        smartRefreshLayout.setOnRefreshListener(this)
        smartRefreshLayout.setOnLoadMoreListener(this)
        //禁用下拉刷新的功能
        smartRefreshLayout.setEnableRefresh(false)
        // Needs searchType to be set already, because it picks the layout manager; onCreate
        // assigns it before calling initListener.
        initsearchRecycler()
        img_back.setOnClickListener {
            hideIME(true)
            finishView()
        }

        mSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Trims characters up to and including space, then only shows or hides the clear
                // button. Typing alone never starts a search.
                val str = s.toString().trim { it <= ' ' }
                if (FP.empty(str)) {
                    search_clear.visibility = View.GONE
                } else {
                    search_clear.visibility = View.VISIBLE
                }
            }
        })

        // Resetting searchKey also makes updateChannelUserList discard any reply that is still in
        // flight.
        search_clear.setOnClickListener {
            mSearchInput.setText("")
            searchKey = ""
            mGamesSerachAdapter.reset()
            nullView.visibility = View.GONE
        }

        tv_search.setOnClickListener {
            val s = mSearchInput.text.toString()
            goSearch(s.trim())
            hideIME(true)
        }


        // Returns true for every action, so the editor action is always consumed, whether or not
        // it was a search.
        mSearchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val s = mSearchInput.text.toString()
                goSearch(s.trim())
                hideIME(true)
            }
            true
        }

        acg_search_customer_feedback.setOnClickListener {
            // Falls back to a fixed survey page when the configured feedback URL is empty.
            var acgSearchFeedbackUrl = CoreManager.getCore(ISystemConfigCore::class.java).acgSearchFeedbackUrl
            if (TextUtils.isEmpty(acgSearchFeedbackUrl)) {
                acgSearchFeedbackUrl = "https://www.wjx.cn/vj/SURVEY_ID.aspx"
            }
            var intent = Intent()
            intent.putExtra("usepagetitle", true)
            NavigationUtils.toJSSupportedWebView(this, acgSearchFeedbackUrl, intent)
        }
    }

    private fun initTags() {
        // Any other value leaves the layout's default hint in place.
        when(searchType){
            0 -> mSearchInput.hint = "搜索游戏名称"
            1 -> mSearchInput.hint = "搜索剧集"
            2 -> mSearchInput.hint = "搜索音乐"
        }
    }

    private fun initViewModel() {
        mACGManagerSearchViewModel = ViewModelProvider(this).get(ACGManagerSearchViewModel::class.java)
        //搜索结果
        mACGManagerSearchViewModel.searchChannelUserListLiveData.observe(this, Observer {
            updateChannelUserList(it.onRefresh, it.key, changeData(it.data))
            CoreManager.getWellatoStatisticCore().reportEvent0506_0051(searchKey,if(FP.empty(it.data)) "0" else "1")
        })
    }

    private fun initsearchRecycler() {
        val adapter = ACGSearchAdapter()
        // Types 0 and 1 use a three-column spaced grid, and type 2 uses a single column. Other
        // values get no layout manager from this code.
        when(searchType){
            0 ,1 ->{
                searchRecyclerView.layoutManager = FixGridLayoutManager(context, 3)
                searchRecyclerView.addItemDecoration(TeamTagAdapter.GridSpacingItemDecoration(3,
                    ResolutionUtils.dip2px(context, 30F),
                    ResolutionUtils.dip2px(context, 24F),true))
            }
            2 ->{
                searchRecyclerView.layoutManager = FixGridLayoutManager(context, 1)
            }
        }
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int,
            ) {
                hideIME(true)
                // Toggles the tapped item. A selected item is removed from both lists; an
                // unselected one is added, subject to the cap. The flag is then flipped and the
                // row is refreshed with a payload chosen by item type.
                val temp: SearchACGListItem? = adapter.getItem(position) as SearchACGListItem?
                if (temp != null) {
                    MLog.debug(TAG, "click btn_action pos = $position")
                    if (temp.socialUserInterestDTO != null) {
                        if (temp.socialUserInterestDTO.isSelect) {
                            // Removal matches by the DTO's equality, so it depends on how
                            // SocialUserInterestDTO compares its instances.
                            selectData.remove(temp.socialUserInterestDTO)
                            clickData.remove(temp.socialUserInterestDTO)
                            Log.d(TAG, "")
                        } else {
                            // With 30 items already selected, adding a 31st shows a toast and
                            // returns before the flag is flipped, so the row stays unselected.
                            if (selectData.size >= 30) {
                                toast("最多只能选择30个哦~")
                                return
                            }
                            selectData.add(temp.socialUserInterestDTO)
                            clickData.add(temp.socialUserInterestDTO)
                            toast("已添加" + temp.socialUserInterestDTO.interestName)
                        }
                        temp.socialUserInterestDTO.isSelect = !temp.socialUserInterestDTO.isSelect
                        if (temp.type == 0 || temp.type == 1){
                            adapter.refreshNotifyItemChanged(position, 1)
                        } else if (temp.type == 2){
                            adapter.refreshNotifyItemChanged(position, 2)
                        }
                        MLog.debug(TAG, "selectData = " + FP.size(selectData))
                    }
                }
            }
        }
        adapter.bindToRecyclerView(searchRecyclerView)
        // Keeps a first page that does not fill the screen from triggering load-more straight
        // away.
        adapter.disableLoadMoreIfNotFullPage()
        adapter.setOnLoadMoreListener(this, searchRecyclerView)
        adapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                quickAdapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int,
            ) {
                // This button clears the list and fetches the first page again for the current
                // searchKey.
                if (view.id == R.id.guess_like_Button) {
                    adapter.reset()
                    loadData(true)
                }
            }
        }
        mGamesSerachAdapter = adapter
    }

    /**
     * 加载搜索结果
     */
    internal fun loadData(isRefresh: Boolean) {
        // A refresh asks for DEFAULT_PAGE_NUM. Load-more asks for curPage + 1, but curPage only
        // advances when a reply arrives, so two load-more calls before a reply request the same
        // page.
        if (isRefresh) {
            curPage = DEFAULT_PAGE_NUM
            mACGManagerSearchViewModel.searchACGByKey(
                isRefresh,
                searchKey,
                searchType!!,
                curPage,
                DEFAULT_PAGE_SIZE
            )
        } else {
            mACGManagerSearchViewModel.searchACGByKey(
                isRefresh,
                searchKey,
                searchType!!,
                curPage + 1,
                DEFAULT_PAGE_SIZE
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to -1 when the extra is missing, which matches none of the handled types.
        searchType = intent?.getIntExtra("searchType",-1)
        // Carries in items chosen earlier so that changeData can mark them in the results.
        selectData = intent?.getParcelableArrayListExtra("selectData") ?: ArrayList()

        MLog.info(TAG, "searchType:%s,", searchType)

        // Must come before the init calls, because those access views from this layout.
        setContentView(R.layout.activity_acg_search)
        initTags()
        initListener()
        initViewModel()
    }

    /**
     * 更新频道用户列表
     * @param onRefresh 是否下拉刷新
     * @param key 搜索词
     * @param ret 搜索到相关数据
     */
    private fun updateChannelUserList(
        onRefresh: Boolean,
        key: String?, // 返回的数据的key，需要校验
        ret: MutableList<SearchACGListItem>?
    ) {
        // Discards replies for an older key, such as a late reply for "a" after the user has
        // searched "ab". Replies are also dropped once the key has been cleared.
        if (key != searchKey || searchKey.isEmpty()) {
            MLog.info(TAG, "retKey:$key is not equal to searchKey:$searchKey ,drop data")
            return
        }
        // An empty first page clears the list and shows the empty-state view with an icon chosen
        // by searchType.
        if (onRefresh && (ret == null || ret.isEmpty())) {
            smartRefreshLayout.finishRefresh() // 刷新完成
            mGamesSerachAdapter.reset()
            nullView.visibility = View.VISIBLE
            when(searchType){
                0 -> no_data_icon.setBackgroundResource(R.drawable.ic_acg_author_null)
                1 -> no_data_icon.setBackgroundResource(R.drawable.ic_acg_author_null)
                2 -> no_data_icon.setBackgroundResource(R.drawable.ic_acg_music_null)
            }
            no_data_text.text = "我们还没发现这个东西呢~可后续向在线客服反映"
            return
        }
        nullView.visibility = View.GONE
        if (!onRefresh && ret==null) {  // 没有更多数据了
            mGamesSerachAdapter.loadMoreEnd(true)
        }
        ret?.let {
            // A short page, such as 12 rows against a page size of 20, disables SmartRefresh's
            // load-more.
            if (it.size < DEFAULT_PAGE_SIZE) {
                smartRefreshLayout.setEnableLoadMore(false)
            }
            if (onRefresh) {
                // A refresh resets the page to 1 and replaces the data. A load-more moves curPage
                // from 1 to 2 and so on, and appends the rows.
                curPage = DEFAULT_PAGE_NUM
                smartRefreshLayout.finishRefresh() // 刷新完成
                mGamesSerachAdapter.setNewData(ret)
            } else {
                curPage += 1 //页码+1
                smartRefreshLayout.finishLoadMore() // 加载完成
                mGamesSerachAdapter.addData(ret)
                // A short appended page ends the adapter's load-more; a full page leaves it ready
                // for the next request.
                if (it.size < DEFAULT_PAGE_SIZE) {
                    mGamesSerachAdapter.loadMoreEnd(true) // 没有更多数据了
                } else {
                    mGamesSerachAdapter.loadMoreComplete() // 加载完成
                }
            }
        }
    }
    // System back returns the selection exactly as the back image does.
    override fun onBackPressed() {
        finishView()
    }

    // SmartRefresh's load-more and the adapter's load-more both lead to the same next-page
    // request.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    override fun onLoadMoreRequested() {
        loadData(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    companion object {
        const val TAG = "ACGSearchActivity"
        /**
         * 每页条数
         */
        const val DEFAULT_PAGE_SIZE = 20
        /**
         * 默认页码
         */
        const val DEFAULT_PAGE_NUM = 1
    }
}

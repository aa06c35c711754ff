/*
 * Provides a search screen for channel users who are not on a mic, and lets the user hug one of
 * them onto the mic slot given in the arguments. Each edit to the input is trimmed and debounced
 * by 400 ms on a Timer. Then loadData asks ChannelOnlineUserViewModel for a page of results. Those
 * results come back through LiveData into updateChannelUserList, which drops any result whose key
 * no longer matches searchKey. A successful hug removes that user from the list. Search statistics
 * are sent on item clicks and on destroy, but not again while the key equals the last one
 * reported.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.core.CoreManager

import com.duowan.sydedex.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yy.mobile.RxBus
import com.yy.mobile.ui.BaseFragment
import com.yy.mobile.ui.sydedex.template.amuse.adapter.AmuseNotOnMicAdapter
import com.yy.mobile.ui.sydedex.template.amuse.model.ChannelUsersListItem
import com.yy.mobile.ui.sydedex.template.amuse.model.MicPlayReportEvent
import com.yy.mobile.ui.sydedex.template.amuse.onlineuser.ChannelOnlineUserViewModel
import com.yy.mobile.ui.widget.EasyClearEditText
import com.yy.mobile.util.FP
import com.yy.mobile.util.ImeUtil
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypTemplateMic
import com.garvato.business.template.ITemplateCore
import com.yy.mobile.ui.utils.NavigationUtils

import kotlinx.android.synthetic.main.fragment_amuse_not_on_mic_user_search_fragment.*

import java.util.Timer
import java.util.TimerTask

class ChannelAmuseNotOnMicUsersSearchFragment : BaseFragment(),
    OnRefreshListener, OnLoadMoreListener {

    private lateinit var amuseNotOnMicAdapter: AmuseNotOnMicAdapter
    private lateinit var mOnlineUserViewModel: ChannelOnlineUserViewModel

    /**
     * Holds the pending debounced search. It is assigned on the main thread and cleared from the
     * timer thread, both inside synchronized blocks on the fragment.
     */
    private var searchTask: TimerTask? = null
    /**
     * Runs its tasks on its own background thread, so debounced calls to loadData happen off the
     * main thread. After onDestroy cancels it, the timer accepts no further tasks.
     */
    private val searchTimer = Timer()
    /**
     * Stays -1 unless the arguments carry BUNDLE_KEY_MID.
     */
    private var micId = -1

    /**
     * Tracks the last page shown. A refresh resets it to 1, and it only advances when a load-more
     * result actually arrives.
     */
    private var curPage = DEFAULT_PAGE_NUM

    /**
     * Holds the trimmed key of the current search. Results tagged with any other key are
     * discarded.
     */
    private var searchKey = ""

    // report ->
    private var lastSearchKey = ""
    /**
     * Set to "1" when the latest result had items and "0" otherwise, then sent along with the
     * search report.
     */
    private var lastSearchRet = "0"
    /**
     * Records the last key sent to statistics, so the same key is not reported twice in a row.
     */
    private var hasReportedSearchKey = ""
    // report <-

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = View.inflate(context, R.layout.fragment_amuse_not_on_mic_user_search_fragment, null)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mic id is read only when the key is present; otherwise micId keeps its default of
        // -1.
        arguments?.let {
            if (it.containsKey(BUNDLE_KEY_MID)) it else null
        }?.also {
            micId = it.getInt(BUNDLE_KEY_MID, -1)
        }
        MLog.info(TAG, "micId $micId")

        // The observers are registered before initView runs, but LiveData delivers only once the
        // view lifecycle has started. By then amuseNotOnMicAdapter is already assigned.
        initViewModel()
        initView()
        // Reports the page-open event with the current top and sub channel ids.
        CoreManager.getWellatoStatisticCore().reportEvent1013_0100("1", CoreManager.getSydeDexCore().currentTopSid.toString(), CoreManager.getSydeDexCore().currentSubSid.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops a pending search from firing after destroy. The last search
        // is then reported and the report state cleared.
        searchTimer.cancel()
        reportSearchEvent()
        resetReport()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        hideIME(hidden)
    }

    companion object {
        const val TAG = "AmuseNotOnMicUsersSearchFg"
        const val BUNDLE_KEY_MID = "BUNDLE_KEY_MID"
        const val DEFAULT_PAGE_SIZE = 50
        const val DEFAULT_PAGE_NUM = 1
        fun newInstance(mid: Int): ChannelAmuseNotOnMicUsersSearchFragment {
            return ChannelAmuseNotOnMicUsersSearchFragment().apply {
                arguments = Bundle().apply {
                    putInt(BUNDLE_KEY_MID, mid)
                }
            }
        }
    }

    /**
     * Hides the keyboard only when hiding the fragment; showing it again relies on onResume.
     */
    private fun hideIME(hidden: Boolean) {
        if (hidden)
            ImeUtil.hideIME(activity, searchUserInput)
    }

    /**
     * Debounces searching: each non-empty key replaces any pending task. For example, typing "a"
     * then "ab" within 400 ms searches only "ab".
     */
    private fun goSearch(key: String) {
        MLog.info(TAG, "goSearch;$key")
        // An empty key cancels any pending search, clears the list and stops the refresh spinners.
        if (FP.empty(key)) {
            searchTask?.cancel()
            searchTask = null
            searchKey = ""
            amuseNotOnMicAdapter.reset()

            searchRefresh.finishRefresh()
            searchRefresh.finishLoadMore()
            return
        }
        // The key is recorded for reporting as soon as it is typed, before any result arrives.
        lastSearchKey = key
        searchKey = key
        searchTask?.also { searchTask?.cancel() }
        val task = object : TimerTask() {
            override fun run() {
                // Runs on the timer thread and always starts again from the first page.
                loadData(isRefresh = true)
                // The task clears searchTask itself while it is still the current one, so a later
                // empty key finds no pending search.
                cancel()
                synchronized(this@ChannelAmuseNotOnMicUsersSearchFragment) {
                    if (searchTask === this) searchTask = null
                }
            }
        }
        searchTimer.schedule(task, 400)
        // The task is stored after scheduling, under the same lock the task uses to clear itself.
        synchronized(this) {
            searchTask = task
        }
    }

    private fun initView() {
        // Clearing the text fires afterTextChanged with an empty key. That cancels any pending
        // search and resets the list before the fragment is popped.
        iv_back.setOnClickListener {
            hideIME(true)
            it.post(object : Runnable {
                override fun run() {
                    searchUserInput.setText("")
                    parentFragmentManager.popBackStack()
                }
            })
        }

        searchUserInput.setSmartIconClickListener(EasyClearEditText.getDefaultSmartIconClickListener())
        searchUserInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val key = s.toString()
                // Trims both ends by hand. For example, "  ab " gives start 2 and end 3, so the
                // result is "ab". An all-blank input such as "   " pushes start to 3, past end, so
                // subSequence(3, 3) yields "" and the search is cleared.
                var trimStartIndex = 0
                var trimEndIndex = key.length - 1
                var startFound = false
                // trim whitespace and control characters from both ends
                while (trimStartIndex <= trimEndIndex) {
                    // Any character at or below a space counts as blank, which covers whitespace
                    // and control characters.
                    val isBlankChar = key[if (!startFound) trimStartIndex else trimEndIndex] <= ' '
                    if (!startFound) {
                        if (!isBlankChar) {
                            startFound = true
                        } else {
                            trimStartIndex++
                        }
                    } else {
                        if (!isBlankChar) {
                            break
                        }
                        trimEndIndex--
                    }
                }
                goSearch(key.subSequence(trimStartIndex, trimEndIndex + 1).toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        searchUserInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Pressing search re-runs the current trimmed key without debouncing. Returning
                // true consumes every editor action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goSearch(searchKey)
                }
                return true
            }

        })

        val adapter = AmuseNotOnMicAdapter()

        // Both gestures start disabled. updateChannelUserList later enables load-more whenever a
        // page has items.
        searchRefresh.setEnableRefresh(false)
        searchRefresh.setEnableLoadMore(false)
        searchRefresh.setOnLoadMoreListener(this)
        searchRefresh.setOnRefreshListener(this)

        with(searchRecyclerView) {
            layoutManager = LinearLayoutManager(this@ChannelAmuseNotOnMicUsersSearchFragment.context, LinearLayoutManager.VERTICAL, false)
            setAdapter(adapter)
            itemAnimator = null
        }

        // Any item click first reports the search. The user page opens only for non-null items
        // whose type is not 0.
        adapter.setOnItemClickListener { adapter, view, position ->
            reportSearchEvent()
            val data = adapter.getItem(position) as ChannelUsersListItem?
            if (data != null && data.type != 0) {
                NavigationUtils.toUserInfo(context, data.userInfo.userId);
            }
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            reportSearchEvent()
            if (view.id == R.id.btn_hug_mic) {
                val data = adapter.getItem(position) as ChannelUsersListItem?
                data?.also {
                    val userInfo = data.userInfo
                    userInfo?.also {
                        // In 1+N mode the hug request is sent directly. Otherwise the slot at
                        // micId must exist and have uid <= 0 (empty), or a toast is shown instead.
                        if (CoreManager.getTemplateCore().isAmuse1PlusN()) {
                            mOnlineUserViewModel.optMic(userInfo.userId, micId, YypTemplateMic.OptMicType.HUG_MIC)
                        } else {
                            val channelMicList = CoreManager.getCore(ITemplateCore::class.java).getCurrentChannelMicList().orEmpty()
                            // getOrNull turns a micId of -1, or one past the list, into null,
                            // which leads to the toast.
                            val target = channelMicList?.getOrNull(micId)
                            if (target != null && target.uid <= 0) {
                                mOnlineUserViewModel.optMic(userInfo.userId, micId, YypTemplateMic.OptMicType.HUG_MIC)
                            } else {
                                toast("当前麦位不为空，请选择其他麦位")
                            }
                        }
                    }
                }
            }
        }

        // The field is assigned last, after all listeners are attached.
        this.amuseNotOnMicAdapter = adapter
    }

    private fun initViewModel() {
        mOnlineUserViewModel = ViewModelProvider(this).get(ChannelOnlineUserViewModel::class.java)
        mOnlineUserViewModel.getSearchChannelUserListLiveData().observe(viewLifecycleOwner, object : Observer<ChannelOnlineUserViewModel.SearchByKeyRet> {
            override fun onChanged(ret: ChannelOnlineUserViewModel.SearchByKeyRet) {
                lastSearchRet = if (ret.data.isNullOrEmpty()) "0" else "1"
                updateChannelUserList(ret.onRefresh, ret.key, ret.data)
            }

        })
        mOnlineUserViewModel.optMicLiveData.observe(viewLifecycleOwner, object : Observer<ChannelOnlineUserViewModel.OptMicRet> {
            override fun onChanged(ret: ChannelOnlineUserViewModel.OptMicRet) {
                // A non-null data field marks success. The message is toasted either way.
                if (ret.data != null) {
                    toast(ret.msg)
                    optMicSuc(ret.toUid, ret.optMicType, ret.data)
                } else {
                    toast(ret.msg)
                }
            }
        })
    }

    //抱麦成功
    private fun optMicSuc(toUid: Long, optMicType: YypTemplateMic.OptMicType, data: YypTemplateMic.YypOptMicResp) {
        // Only hug results are handled: a MicPlayReportEvent is posted and the hugged user is
        // removed from the list by user id.
        if (optMicType == YypTemplateMic.OptMicType.HUG_MIC) {
            RxBus.getDefault().post(MicPlayReportEvent(toUid, true, data.mic, "3"))
            val data = amuseNotOnMicAdapter.data
            data.also {
                // When no item matches, indexOfFirst returns -1, which takeIf turns into null, so
                // nothing is removed.
                val position = it?.indexOfFirst { item -> item.userInfo.userId == toUid }
                    ?.takeIf { index -> index >= 0 && index < it.size }
                position?.also {
                    with(amuseNotOnMicAdapter) {
                        remove(position)
                    }
                }
            }
        }
    }

    // report ->
    private fun reportSearchEvent() {
        // Blank keys and a repeat of the last reported key are skipped.
        if (lastSearchKey.isNullOrBlank()) return
        if (lastSearchKey == hasReportedSearchKey) return
        hasReportedSearchKey = lastSearchKey
        CoreManager.getWellatoStatisticCore().reportEvent1013_0101("0", lastSearchKey, lastSearchRet, CoreManager.getSydeDexCore().currentTopSid.toString(), CoreManager.getSydeDexCore().currentSubSid.toString())
    }

    private fun resetReport() {
        lastSearchRet = "0"
        lastSearchKey = ""
        hasReportedSearchKey = ""
    }
    // report <-

    private fun updateChannelUserList(onRefresh: Boolean, key: String?, ret: List<ChannelUsersListItem>?) {
        // Stale replies are dropped, for example results for "ab" that arrive after the key became
        // "abc", or any reply after the key was cleared.
        if (key != searchKey || searchKey.isNullOrEmpty()) {
            MLog.info(TAG, "retKey:$key is not equal to searchKey:$searchKey ,drop data")
            return
        }

        // data is null or size of data is 0
        if (onRefresh && (ret == null || ret.isEmpty())) {
            searchRefresh.finishRefresh()
            amuseNotOnMicAdapter.setNewData(AmuseNotOnMicAdapter.EMPTY_LIST)
            return
        }

        // A null load-more reply ends paging in the adapter; the block below is then skipped.
        if (!onRefresh && ret == null) {
            amuseNotOnMicAdapter.loadMoreEnd(true);
            searchRefresh?.finishLoadMore()
        }

        ret?.also { it ->
            // 没有更多数据了
            searchRefresh?.setEnableLoadMore(it.isNotEmpty())
            if (onRefresh) {
                curPage = DEFAULT_PAGE_NUM
                amuseNotOnMicAdapter.setNewData(it.toMutableList())
                searchRefresh?.finishRefresh()
            } else {
                // curPage advances only here, keeping it in step with the pages actually appended.
                curPage += 1
                amuseNotOnMicAdapter.addData(it)
                searchRefresh?.finishLoadMore()
            }
        }

    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    override fun onResume() {
        super.onResume()
        searchUserInput.requestFocus()
        // Showing the keyboard is delayed 50 ms after focus and skipped if the fragment is already
        // detached.
        searchUserInput.postDelayed(object : Runnable {
            override fun run() {
                if (activity != null) {
                    ImeUtil.showIME(activity, searchUserInput)
                }
            }

        }, 50)
    }

    /**
     * Runs on the timer thread for debounced searches and on the main thread for refresh and
     * load-more gestures. A refresh asks for page 1; load-more asks for curPage + 1, each with 50
     * items.
     */
    fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            curPage = DEFAULT_PAGE_NUM
            mOnlineUserViewModel.searchOnlineUserByKey(isRefresh, searchKey, 2, curPage, DEFAULT_PAGE_SIZE)
        } else {
            mOnlineUserViewModel.searchOnlineUserByKey(isRefresh, searchKey, 2, curPage + 1, DEFAULT_PAGE_SIZE)
        }
    }
}

/*
 * Searches the current channel's online users as the user types. Input is debounced by 400 ms on a
 * Timer, and then ChannelOnlineUserViewModel is asked for pages of 50. Results come back through
 * LiveData and are kept only if their key still equals searchKey. They either replace the list
 * (refresh) or are appended (load more), and curPage advances only when appended results arrive.
 * Tapping a row opens the profile, or for operators chains a banned-text query and a follow query
 * into a moderation bottom sheet. Moderation results return through further LiveData. The last key
 * and whether it found anything are reported on item click and on destroy.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.CoreClient
import app.core.CoreManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.duowan.sydedex.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yy.mobile.RxBus
import com.yy.mobile.ui.BaseFragment
import com.yy.mobile.ui.sydedex.ChannelUserActions
import com.yy.mobile.ui.sydedex.template.amuse.adapter.AmuseChannelOnlineUserAdapter
import com.yy.mobile.ui.sydedex.template.amuse.model.ChannelUsersListItem
import com.yy.mobile.ui.sydedex.template.amuse.model.MicPlayReportEvent
import com.yy.mobile.ui.sydedex.template.amuse.onlineuser.ChannelOnlineUserViewModel
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.widget.EasyClearEditText
import com.yy.mobile.ui.widget.dialog.ButtonItem
import com.yy.mobile.ui.widget.dialog.ButtonItem.OnClickListener
import com.yy.mobile.util.FP
import com.yy.mobile.util.ImeUtil
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypTemplateMic
import com.garvato.business.channel.ChannelUserInfo
import com.garvato.business.follow.IFansAndAttentionCore
import com.garvato.business.follow.IFollowCore
import com.garvato.business.sydedex.IChannelInfoCore
import com.garvato.business.sydedex.IChannelRoleCore
import com.garvato.business.sydedex.ISydeDexClient
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.business.template.ITemplateCore
import com.garvato.business.user.UserInfo
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_online_users_search.*
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask

/**
 * Two load-more sources feed this class: SmartRefresh's OnLoadMoreListener and the adapter's
 * RequestLoadMoreListener. Both end in loadData(false), and each one returns early while the other
 * is already loading.
 */
class ChannelOnlineUsersSearchFragment : BaseFragment(), OnRefreshListener, OnLoadMoreListener,
    BaseQuickAdapter.RequestLoadMoreListener {
    companion object {
        const val TAG = "OLUsersSearchFg"
        const val DEFAULT_PAGE_NUM = 1
    }

    private lateinit var amuseChannelOnlineUserAdapter: AmuseChannelOnlineUserAdapter
    private lateinit var mOnlineUserViewModel: ChannelOnlineUserViewModel

    /**
     * Set on item click and read later when the banned-text and kick results arrive; currentPos is
     * the adapter position removed after a successful kick.
     */
    var currentOptUser: ChannelUserInfo? = null
    var currentPos: Int = 0

    /**
     * Written by the main thread in goSearch and by the Timer thread when a task finishes, both
     * under this fragment's monitor.
     */
    @Volatile
    var searchTask: TimerTask? = null
    /**
     * One background thread runs the debounced searches; it is cancelled in onDestroy, after which
     * java.util.Timer rejects further schedule calls with IllegalStateException.
     */
    private val searchTimer = Timer()

    var searchKey = ""
    var curPage = DEFAULT_PAGE_NUM

    /**
     * lastSearchKey is the last non-empty key typed, lastSearchRet is "1" when the last delivered
     * result was non-empty, and hasReportedSearchKey stops the same key being reported twice in a
     * row.
     */
    var lastSearchKey = ""
    var lastSearchRet = "0"
    var hasReportedSearchKey = ""

    /**
     * Showing is posted so focus is requested after the view is attached; the activity check
     * covers a fragment detached before the post runs.
     */
    fun hideIME(hidden: Boolean) {
        if (hidden) {
            ImeUtil.hideIME(activity)
        } else {
            searchUserInput.post {
                if (activity != null) {
                    searchUserInput.requestFocus()
                    ImeUtil.showIME(activity, searchUserInput)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cancel button hides the IME first, then in a post clears the text, which runs
        // goSearch("") and drops any pending search, and pops the back stack.
        return inflater.inflate(R.layout.fragment_online_users_search, null).apply {
            findViewById<View>(R.id.btn_search_cancel).setOnClickListener {
                hideIME(true)
                it.post {
                    searchUserInput.setText("")
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()
        initView(view)

        // Reports opening the search page with the current top and sub channel ids.
        CoreManager.getWellatoStatisticCore()
            .reportEvent1013_0100(
                "0",
                CoreManager.getSydeDexCore().getCurrentTopSid().toString(),
                CoreManager.getSydeDexCore().getCurrentSubSid().toString()
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling first means no pending task can call loadData after destroy; the pending key
        // is then reported once and the report state cleared.
        searchTimer.cancel()
        reportSearchEvent()
        resetReport()
    }

    private fun goSearch(key: String) {
        MLog.info(TAG, "goSearch;$key")
        // An empty key cancels any pending task and clears the search state and list.
        if (FP.empty(key)) {
            searchTask?.cancel()
            searchTask = null
            searchKey = ""
            amuseChannelOnlineUserAdapter.reset()
            searchRefresh.finishRefresh()
            searchRefresh.finishLoadMore()
            return
        }
        // Recorded before the debounce, so a key is reported even if its search never runs.
        lastSearchKey = key
        searchKey = key
        // Cancelling the previous task makes only the last keystroke in a burst search: typing "a"
        // then "ab" 200 ms apart cancels the "a" task, and "ab" is searched 400 ms after the
        // second keystroke.
        searchTask?.cancel()
        val task = object : TimerTask() {
            override fun run() {
                // Runs on the Timer thread and reads searchKey at run time, not the key captured
                // at scheduling.
                loadData(true)
                this.cancel()
                // Clears the field only if it still points at this task, so a newer task stored by
                // goSearch meanwhile is kept.
                synchronized(this@ChannelOnlineUsersSearchFragment) {
                    if (searchTask === this) {
                        searchTask = null
                    }
                }
            }
        }
        searchTimer.schedule(task, 400)
        synchronized(this) {
            searchTask = task
        }
    }

    private fun initView(view: View) {
        MLog.info(TAG, "initView")
        searchRefresh.apply {
            setOnRefreshListener(this@ChannelOnlineUsersSearchFragment)
            setOnLoadMoreListener(this@ChannelOnlineUsersSearchFragment)
            // Pull-to-refresh stays off; load more is enabled later by updateChannelUserList once
            // a non-empty page arrives.
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
        initAdapter()
        searchUserInput.apply {
            setSmartIconClickListener(EasyClearEditText.getDefaultSmartIconClickListener())
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {
                    // strip leading and trailing whitespace before searching
                    val str = editable.toString()
                    // Any character <= ' ' counts as whitespace. For "  ab " i stops at 2 and
                    // length shrinks to 3, giving "ab"; for "   " i passes length, the substring
                    // is empty and goSearch clears the list.
                    var i = 0
                    var startFound = false
                    var length = str.length - 1
                    while (i <= length) {
                        val isWhitespace = str[if (!startFound) i else length] <= ' '
                        if (!startFound) {
                            if (!isWhitespace) {
                                startFound = true
                            } else {
                                i++
                            }
                        } else if (!isWhitespace) {
                            break
                        } else {
                            length--
                        }
                    }
                    goSearch(str.subSequence(i, length + 1).toString())
                }

                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            })
            // IME_ACTION_SEARCH re-runs the current key. Returning true consumes every editor
            // action.
            setOnEditorActionListener { _, actionId: Int, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Reschedules the same key, so pressing search restarts the 400 ms delay.
                    goSearch(searchKey)
                }
                true
            }
        }

        // Opens the keyboard as soon as the page is shown.
        hideIME(false)
    }

    private fun initAdapter() {
        // Read once when the adapter is built; later privilege changes do not affect click
        // handling.
        val ableOperate = CoreManager.getCore(ITemplateCore::class.java).getCurrentChannelUserPrivileges().getAbleOperate()
        amuseChannelOnlineUserAdapter = AmuseChannelOnlineUserAdapter().apply {
            searchRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { _, _, i ->
                    reportSearchEvent()
                    hideIME(true)
                    val item = getItem(i) ?: return@OnItemClickListener
                    // Rows of type 0 ignore clicks after the IME is hidden and the search
                    // reported.
                    if (item.type == 0) {
                        return@OnItemClickListener
                    }
                    currentOptUser = item.userInfo
                    currentPos = i
                    MLog.debug(TAG, "click btn_action pos = $i")
                    // Users without operate rights, and anyone tapping their own row, go straight
                    // to the profile page.
                    if (!ableOperate || CoreManager.getAuthCore().isMe(item.userInfo.userId)) {
                        NavigationUtils.toUserInfo(activity, item.userInfo.userId, 7)
                        return@OnItemClickListener
                    }
                    // Operators get the bottom sheet only after this status arrives through
                    // reqBannedTextLiveData and handleBannedTextStatus.
                    mOnlineUserViewModel.reqChannelBannedText(item.userInfo.userId)
                }
            bindToRecyclerView(searchRecyclerView)
            disableLoadMoreIfNotFullPage()
            setOnLoadMoreListener(this@ChannelOnlineUsersSearchFragment, searchRecyclerView)
            onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, view, _ ->
                if (view.id == R.id.reload_btn) {
                    reset()
                    loadData(true)
                }
            }
        }
    }

    private fun initViewModel() {
        mOnlineUserViewModel = ViewModelProvider(this).get(ChannelOnlineUserViewModel::class.java)
        mOnlineUserViewModel.getSearchChannelUserListLiveData().observe(viewLifecycleOwner, Observer {
            // Set before the key check in updateChannelUserList, so results that are then dropped
            // still change the reported flag.
            lastSearchRet = if (it.data.isNullOrEmpty()) "0" else "1"
            updateChannelUserList(it.onRefresh, it.key, it.data)
        })

        mOnlineUserViewModel.optMicLiveData.observe(viewLifecycleOwner, Observer {
            // The message is shown in both cases; the mic report event is posted only when
            // response data is present.
            if (it.data != null) {
                toast(it.msg)
                optMicSuc(it.toUid, it.optMicType, it.data!!)
            } else {
                toast(it.msg)
            }

        })

        mOnlineUserViewModel.kickChannelLiveData.observe(viewLifecycleOwner, Observer {
            handleKickChannel()
        })

        mOnlineUserViewModel.reqBannedTextLiveData.observe(viewLifecycleOwner, Observer {
            handleBannedTextStatus(it)
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The adapter's load-more may already be fetching the same page.
        if (amuseChannelOnlineUserAdapter.isLoading) {
            refreshLayout.finishLoadMore()
            return
        }
        loadData(false)
    }

    override fun onLoadMoreRequested() {
        // Skipped while SmartRefresh is already loading, mirroring the adapter check in
        // onLoadMore.
        if (searchRefresh.state == RefreshState.Loading) {
            return
        }
        loadData(false)
    }

    /**
     * A refresh asks for DEFAULT_PAGE_NUM, and load more asks for curPage + 1. curPage itself
     * moves only when the response arrives: after page 1, load more asks for 2, and curPage
     * becomes 2 only when that page is added.
     */
    fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            curPage = DEFAULT_PAGE_NUM
            mOnlineUserViewModel.searchOnlineUserByKey(
                isRefresh,
                searchKey,
                DEFAULT_PAGE_NUM,
                curPage,
                50
            )
        } else {
            mOnlineUserViewModel.searchOnlineUserByKey(
                isRefresh,
                searchKey,
                DEFAULT_PAGE_NUM,
                curPage + 1,
                50
            )
        }
    }

    fun reportSearchEvent() {
        // Nothing is reported for a blank key or for the key reported last.
        if (lastSearchKey.isNullOrBlank() || lastSearchKey == hasReportedSearchKey) {
            return
        }
        hasReportedSearchKey = lastSearchKey
        CoreManager.getWellatoStatisticCore().reportEvent1013_0101("0",
            lastSearchKey,
            lastSearchRet,
            CoreManager.getSydeDexCore().getCurrentTopSid().toString(),
            CoreManager.getSydeDexCore().getCurrentSubSid().toString()
        )
    }

    private fun resetReport() {
        lastSearchRet = "0"
        lastSearchKey = ""
        hasReportedSearchKey = ""
    }

    /**
     * Actions are built in a fixed order: follow when not followed, profile, a mic action, kick
     * from channel, typing ban toggle, then the role items from ChannelUserActions. A mic position
     * below 0 means the user is off mic, so hugging needs hug rights and kicking needs kick rights
     * while on mic.
     */
    fun showBottomSheet(user: ChannelUserInfo?, disableTyping: Boolean, isFollowed: Boolean) {
        user ?: return
        val privileges = CoreManager.getCore(ITemplateCore::class.java).getCurrentChannelUserPrivileges()

        val actions = mutableListOf<ButtonItem>()
        if (!isFollowed) {
            val attentionItem = ButtonItem("关注", OnClickListener {
                CoreManager.getCore(IWellatoStatisticCore::class.java).reportAttentionClick("0", "" + user.userId)
                CoreManager.getCore(IFansAndAttentionCore::class.java).addAttentionUser(user.userId)
            })
            attentionItem.drawableLeftResId = R.drawable.ic_userinfo_attention
            actions += attentionItem
        }
        actions += ButtonItem("查看个人资料", OnClickListener {
            NavigationUtils.toUserInfo(activity, user.userId, 7)
        })

        val micPosition = CoreManager.getCore(ITemplateCore::class.java).getMicPosition(user.userId)
        if (privileges.getAbleHugMic() && micPosition < 0) {
            actions += ButtonItem("抱TA上麦", OnClickListener {
                // Hugging passes -1 as the position, while kicking passes the user's current mic
                // position.
                mOnlineUserViewModel.optMic(user.userId, -1, YypTemplateMic.OptMicType.HUG_MIC)
            })
        } else if (privileges.getAbleKickMic() && micPosition >= 0) {
            actions += ButtonItem("抱TA下麦", OnClickListener {
                mOnlineUserViewModel.optMic(user.userId, micPosition, YypTemplateMic.OptMicType.KICK_MIC)
            })
        }

        if (privileges.getAbleKickChannel()) {
            actions += ButtonItem("请离", OnClickListener {
                showKickChannelDialog(user)
            })
        }

        // disableTyping comes from the banned-text query, so the sheet offers the opposite of the
        // current state.
        if (privileges.getAbleOpenAndCloseBanned() && !disableTyping) {
            actions += ButtonItem("禁止打字", OnClickListener {
                mOnlineUserViewModel.bannedText(user.userId, true)
            })
        } else if (privileges.getAbleOpenAndCloseBanned() && disableTyping) {
            actions += ButtonItem("允许打字", OnClickListener {
                mOnlineUserViewModel.bannedText(user.userId, false)
            })
        }

        val topSid = CoreManager.getSydeDexCore().getCurrentTopSid()
        val subSid = CoreManager.getSydeDexCore().getCurrentSubSid()
        val isSecondSid = CoreManager.getCore(IChannelInfoCore::class.java).isSecondSid(subSid)
        val managerOptButton: List<ButtonItem> =
            ChannelUserActions.Config.getInstance()
                .setTargetUser(user)
                .setMyRole(CoreManager.getCore(IChannelRoleCore::class.java).getRole())
                .setOtherRole(user.role)
                .setIsSecondary(isSecondSid)
                .setCanDoSubChannel(topSid != subSid)
                .setOnlyRole(true)
                .setSid(topSid, subSid)
                .buildItems()
        actions.addAll(managerOptButton)
        ChannelUserActions.mergeManagerOperation(actions, user.userId, dialogManager)
        dialogManager.showCommonPopupDialog(actions, getString(R.string.key_cancel))
    }

    /**
     * The 1, 5 and 30 passed to kickChannel match the minutes shown on each label.
     */
    private fun showKickChannelDialog(user: ChannelUserInfo) {
        val actions =
            listOf(ButtonItem("1分钟不允许进入", OnClickListener {
                mOnlineUserViewModel.kickChannel(user.userId, 1)
            }), ButtonItem("5分钟不允许进入", OnClickListener {
                mOnlineUserViewModel.kickChannel(user.userId, 5)
            }), ButtonItem("30分钟不允许进入", OnClickListener {
                mOnlineUserViewModel.kickChannel(user.userId, 30)
            }))
        dialogManager.showCommonPopupDialog(actions, getString(R.string.key_cancel))
    }

    /**
     * Hug posts true and kick posts false with the mic from the response; any other operation type
     * posts nothing.
     */
    fun optMicSuc(toUid: Long, optMicType: YypTemplateMic.OptMicType, data: YypTemplateMic.YypOptMicResp) {
        if (optMicType == YypTemplateMic.OptMicType.HUG_MIC) {
            RxBus.getDefault().post(MicPlayReportEvent(toUid, true, data.getMic(), "3"))
        } else if (optMicType == YypTemplateMic.OptMicType.KICK_MIC) {
            RxBus.getDefault().post(MicPlayReportEvent(toUid, false, data.getMic(), "3"))
        }
    }

    private fun updateChannelUserList(onRefresh: Boolean, key: String, ret: List<ChannelUsersListItem>?) {
        // Drops replies for an older key or arriving after the input was cleared; e.g. a reply for
        // "ab" after the user typed "abc" is logged and ignored.
        if (key != searchKey || searchKey.isEmpty()) {
            MLog.info(TAG, "retKey:$key is not equal to searchKey:$searchKey ,drop data")
            return
        }
        // An empty first page shows the adapter's EMPTY_LIST placeholder instead of a blank list.
        if (onRefresh && ret.isNullOrEmpty()) {
            searchRefresh.finishRefresh()
            amuseChannelOnlineUserAdapter.setNewData(AmuseChannelOnlineUserAdapter.EMPTY_LIST)
            return
        }
        // A null load-more reply ends paging on the adapter, and the let below is then skipped.
        if (!onRefresh && ret == null) {
            searchRefresh.finishLoadMore()
            amuseChannelOnlineUserAdapter.loadMoreEnd(true)
        }

        ret?.let {
            // A non-empty page keeps load more enabled; an empty appended page disables it, though
            // curPage still advances.
            searchRefresh.setEnableLoadMore(!it.isNullOrEmpty())
            if (onRefresh) {
                curPage = DEFAULT_PAGE_NUM
                searchRefresh.finishRefresh()
                amuseChannelOnlineUserAdapter.setNewData(ret.toMutableList())
            } else {
                ++curPage
                searchRefresh.finishLoadMore()
                amuseChannelOnlineUserAdapter.loadMoreComplete()
                amuseChannelOnlineUserAdapter.addData(ret)
            }
        }
    }

    private fun handleKickChannel() {
        // Removes the row recorded at click time; the list is not re-queried.
        amuseChannelOnlineUserAdapter.remove(currentPos)
    }

    private fun handleBannedTextStatus(isBanned: Boolean) {
        currentOptUser?.apply {
            // The relationship flag is read on the io scheduler and delivered on the main thread,
            // bound to this fragment's lifecycle. A null flag or a failed query counts as not
            // followed, so "关注" is offered.
            CoreManager.getCore(IFollowCore::class.java).queryRelationshipFlagWithCache(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnSuccess(Consumer {
                    showBottomSheet(this, isBanned, it ?: false)
                })
                .subscribe(Consumer { }, Consumer {
                    MLog.info(TAG, "queryRelationshipFlag error: $it")
                    // The sheet is shown on error only while the fragment is still attached.
                    if (this@ChannelOnlineUsersSearchFragment.isAdded) {
                        showBottomSheet(this, isBanned, false)
                    }
                })
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding the fragment closes the keyboard and showing it reopens it.
        hideIME(hidden)
    }

    /**
     * Called as an ISydeDexClient callback when a channel member changes; only rows already in the
     * list are updated.
     */
    @CoreClient(coreClientClass = ISydeDexClient::class)
    fun onUpdateChanelMember(userInfo: UserInfo?, shouldToast: Boolean) {
        userInfo ?: return

        // Rows are matched by userId; the role is updated in place and the row rebound with
        // payload 1 rather than fully redrawn.
        val i = amuseChannelOnlineUserAdapter.data.indexOfFirst {
                it.userInfo.userId == userInfo.userId
            }
        if (i < 0) return
        val item: ChannelUsersListItem? = amuseChannelOnlineUserAdapter.getItem(i)
        item?.userInfo?.role = userInfo.role
        amuseChannelOnlineUserAdapter.notifyItemChanged(i, 1)
    }
}

/*
 * Shows a paginated list of the users online in one channel, identified by a top sid and a sub sid
 * passed in the launch intent, and lets the caller act on a chosen user or move the sub channel's
 * mobile users. initTitleBar reads the ids and works out whether the caller is in that channel.
 * initViews builds the adapter and refresh listeners and loads page 1. Pages come back through
 * updateChannelUserList. A row click stores the user and position, then asks the presenter for the
 * user's typing-ban status. That answer triggers a follow lookup and then the action sheet.
 * Actions go through the presenter and report back through handleBannedOpt, handleKickChannel and
 * optMicSuc.
 */
package com.yy.mobile.ui.sydedex.template.amuse.presenter

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import app.core.CoreClient
import app.core.CoreManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.duowan.sydedex.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yy.mobile.RxBus
import com.yy.mobile.ui.base.BaseDetailActivity
import com.yy.mobile.ui.sydedex.ChannelUserActions
import com.yy.mobile.ui.sydedex.template.amuse.ChannelOnlineUsersSearchFragment
import com.yy.mobile.ui.sydedex.template.amuse.adapter.AmuseChannelOnlineUserAdapter
import com.yy.mobile.ui.sydedex.template.amuse.model.ChannelUsersListItem
import com.yy.mobile.ui.sydedex.template.amuse.model.MicPlayReportEvent
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.widget.SimpleTitleBar
import com.yy.mobile.ui.widget.dialog.ButtonItem
import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypTemplateMic
import com.yy.lorranex.common.proto.YypTemplateUser
import com.garvato.business.channel.ChannelUserInfo
import com.garvato.business.follow.IFansAndAttentionCore
import com.garvato.business.follow.IFollowCore
import com.garvato.business.sydedex.IChannelInfoCore
import com.garvato.business.sydedex.IChannelRoleCore
import com.garvato.business.sydedex.ISydeDexClient
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.business.strategy.IProtocol
import com.garvato.business.template.ITemplateCore
import com.garvato.business.user.UserInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.amuse_activity_channel_online_user.*

@Route(path = "/GVJump/Jump/amuse/manager_user_online")
class ChannelAmuseOnlineUserActivity : BaseDetailActivity<ChannelUserPresenter>(),
    ChannelUserContract.IListView, ChannelUserContract.IUserView, ChannelUserContract.IOptView,
    OnRefreshListener, OnLoadMoreListener {

    // Channel being viewed, read from the intent in initTitleBar; every list request and every
    // pull request uses mSubSid as the source channel.
    private var mTopSid: Long = 0
    private var mSubSid: Long = 0
    private lateinit var amuseChannelOnlineUserAdapter: AmuseChannelOnlineUserAdapter

    private var inCurrentChannel: Boolean = true

    // Last page added to the adapter; it only moves when a response arrives in
    // updateChannelUserList, not when a request is sent.
    private var curPage = 1

    private fun inCurrentChannel(): Boolean {
        return CoreManager.getSydeDexCore().getCurrentTopSid() == mTopSid && CoreManager.getSydeDexCore()
            .getCurrentSubSid() == mSubSid
    }

    override fun getLayoutRes(): Int {
        return R.layout.amuse_activity_channel_online_user
    }

    override fun initTitleBar(titleBar: SimpleTitleBar?) {
        // A missing extra reads as 0, which is handled just below.
        mTopSid = intent.getLongExtra(KEY_TOP_SID, 0L)
        mSubSid = intent.getLongExtra(KEY_SUB_SID, 0L)

        if (mTopSid == 0L) {
            SingleToastUtil.showToast("查询异常")
            finish()
        }

        // A top-level channel is addressed by its top sid, e.g. launched with (100, 0) the list is
        // requested for sub sid 100.
        if (mSubSid == 0L) {
            mSubSid = mTopSid
        }
        val currentTopSid: Long = CoreManager.getSydeDexCore().getCurrentTopSid()
        val currentSubSid: Long = CoreManager.getSydeDexCore().getCurrentSubSid()
        // The caller's own channel is its sub sid, or its top sid when no sub channel is set. E.g.
        // sitting in top 100 with sub 0 gives 100, so viewing (100, 0) or (100, 100) counts as
        // in-channel.
        val channelSid: Long = if (currentSubSid == 0L) currentTopSid else currentSubSid
        inCurrentChannel = (mSubSid == channelSid && mTopSid == currentTopSid)

        titleBar?.run {
            // Batch scheduling is only offered to an owner (isOw) who is viewing a channel other
            // than their own, since users are moved to where the caller sits.
            if (canShowDisp()) {
                setRightTextBtn("批量调度") {
                    confirmSchedule()
                }
            }
            setTitlte("现场用户")
        }
    }

    override fun initViews(root: View?, viewDataBinding: ViewDataBinding?) {
        // Relies on the inCurrentChannel flag set in initTitleBar; search is only available for
        // the caller's own channel.
        if (inCurrentChannel) {
            siv_onlineusers.setOnClickListener { showSearch() }
            siv_onlineusers.visibility = View.VISIBLE
        } else {
            siv_onlineusers.visibility = View.GONE
        }

        // Read once here, so a privilege change after the screen opens does not affect row clicks.
        val canUseGm: Boolean = CoreManager.getCore(ITemplateCore::class.java).getCurrentChannelUserPrivileges().ableOperate

        amuseChannelOnlineUserAdapter = AmuseChannelOnlineUserAdapter().apply {
            this@ChannelAmuseOnlineUserActivity.recyclerView.layoutManager =
                LinearLayoutManager(this@ChannelAmuseOnlineUserActivity.context, LinearLayoutManager.VERTICAL, false)
            // Saves the clicked user and row in currentOptUser and currentPos for the later
            // presenter callbacks. An operator clicking someone else gets the action sheet via the
            // ban-status request; anyone else, or a click on oneself, opens the profile.
            setOnItemClickListener { _, _, position ->
                val channelUser = getItem(position)
                if (channelUser != null) {
                    currentOptUser = channelUser.userInfo
                    currentPos = position
                    MLog.debug(TAG, "click btn_action pos = $position")
                    if (canUseGm && !CoreManager.getAuthCore().isMe(channelUser.userInfo.userId)) {
                        mPresenter.reqChannelBannedText(channelUser.userInfo.userId)
                    } else {
                        NavigationUtils.toUserInfo(
                            this@ChannelAmuseOnlineUserActivity,
                            channelUser.userInfo.userId, 7
                        )
                    }
                }
            }
        }.apply {
            bindToRecyclerView(this@ChannelAmuseOnlineUserActivity.recyclerView)
        }

        smartRefreshLayout.setOnRefreshListener(this)
        smartRefreshLayout.setOnLoadMoreListener(this)

        loadData(true)
    }

    // A refresh asks for page 1 again. Load-more asks for curPage + 1 without changing curPage,
    // e.g. after two pages it requests page 3, and curPage becomes 3 only when that page arrives.
    private fun loadData(isRefresh: Boolean) {
        val userId: Long = CoreManager.getAuthCore().userId
        if (isRefresh) {
            curPage = 1
            mPresenter.getChannelUserList(
                true, mSubSid, userId, curPage,
                DEFAULT_PAGE_SIZE, YypTemplateUser.ChannelUserType.ALL
            )
        } else {
            mPresenter.getChannelUserList(
                false, mSubSid, userId, curPage + 1,
                DEFAULT_PAGE_SIZE, YypTemplateUser.ChannelUserType.ALL
            )
        }
    }

    // Roles 255 and 230 may always schedule. Admin-power holders may schedule only while
    // dispSwitch is 0; otherwise they get a toast and false. All other users get false silently.
    private fun canDisp(): Boolean {
        val currMobileRole = CoreManager.getSydeDexCore().getCurrentLoginUserRole()
        val role = CoreManager.getCore(IChannelRoleCore::class.java).getRole(mTopSid, mSubSid)
        var result = false
        // channel owner or VP
        if (role == 255 || role == 230) {
            result = true
        } else if (currMobileRole?.hasAdminPower() ?: false || CoreManager.getCore(IChannelRoleCore::class.java)
                .hasAdminPower(mTopSid, mSubSid)
        ) {
            if (dispSwitch != 0) {
                toast("您已暂时被会长/VP关闭了调度权限")
            } else {
                result = true
            }
        }
        return result
    }

    private fun canShowDisp(): Boolean {
        return CoreManager.getTemplateCore().isOw() && !inCurrentChannel
    }

    // Nonzero blocks admins in canDisp but never the 255/230 roles.
    private var dispSwitch = 0

    // -1 means no known limit and does not block; only 0 stops scheduleMobileUsers.
    private var mLeftScheduleCount: Int = -1
    private fun confirmSchedule() {
        getDialogManager().showOkCancelDialog(
            "批量调度该子频道的手机成员到我所在的频道", "确定", "取消",
            oneScheduleListener)
    }

    // Confirming the dialog re-checks permissions through canDisp at that moment, not when the
    // button was added.
    private val oneScheduleListener: DialogManager.OkCancelDialogListener =
        object : DialogManager.OkCancelDialogListener {
            override fun onOk() {
                if (canDisp()) {
                    scheduleMobileUsers()
                }
            }

            override fun onCancel() {
            }
        }

    private fun scheduleMobileUsers() {
        // Guards run in order (network, login, remaining count), and each one ends the attempt
        // with its own toast.
        if (!checkNetToast()) {
            toast(com.yy.pushsvc.R.string.network_error)
            return
        }

        val myUid: Long = CoreManager.getAuthCore().getUserId()

        if (myUid == 0L) {
            toast("您当前处于未登录状态")
            return
        }

        if (mLeftScheduleCount == 0) {
            toast("您在该频道调度次数今日已达上限")
            return
        }

        val topSid: Long = CoreManager.getSydeDexCore().getCurrentTopSid()
        val subSidFrom: Long = CoreManager.getSydeDexCore().getCurrentSubSid()
        val subSidTo: Long = mSubSid
        val currMobileRole = CoreManager.getSydeDexCore().getCurrentLoginUserRole()
        // Falls back to a fixed visitor label when no role is known, and to an empty nickname
        // below when no cached login user exists.
        val myRole: String = if (currMobileRole != null) currMobileRole.getRoleName() else "游客"
        val myUserInfo: UserInfo? = CoreManager.getUserCore().getCacheLoginUserInfo()
        val myNickname: String = if (myUserInfo != null) myUserInfo.nickName else ""

        // All ids are sent as strings. The request's subSid is the caller's current sub channel,
        // where the users are moved to, and its fromSubSid is the sub channel being viewed.
        CoreManager.getCore(IProtocol::class.java).oneKeyScheduleMobile(
            topSid.toString(), subSidFrom.toString(), subSidTo.toString(),
            myUid.toString(), myNickname, myRole, 2
        )

    }

    private var currentOptUser: ChannelUserInfo? = null
    private var currentPos: Int = 0
    override fun handleBannedOpt(isBanned: Boolean) {
        val banTips = if (isBanned) "禁止" else "允许"
        CoreManager.getSydeDexCore()
            .addSystemMessage("已" + banTips + currentOptUser?.name + "打字")
    }

    // The follow lookup runs on the io scheduler, and its result is delivered on the main thread.
    // It is tied to the activity lifecycle, so it is dropped once the activity goes away. A null
    // flag counts as not followed. On error, only a log line is written and no sheet is shown.
    override fun handleBannedTextStatus(isBanned: Boolean) {
        currentOptUser?.let {
            CoreManager.getCore(IFollowCore::class.java)
                .queryRelationshipFlagWithCache(it.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnSuccess { isFollow -> showBottomSheet(it, isBanned, isFollow ?: false) }
                .subscribe({ _ -> }, { e -> MLog.info(TAG, "query follow relationship error: $e") })
        }
    }

    override fun handleKickChannel() {
        // Removes the row saved by the last click, so the kicked user disappears without reloading
        // the list.
        amuseChannelOnlineUserAdapter.remove(currentPos)
    }

    private fun showBottomSheet(user: ChannelUserInfo?, disableTyping: Boolean, isFollowed: Boolean) {
        if (user == null) {
            return
        }
        val userPrivileges: YypTemplateUser.ChannelUserPrivileges =
            CoreManager.getCore(ITemplateCore::class.java).getCurrentChannelUserPrivileges()
        // Button order is: follow (only if not yet followed), profile, one mic action, kick, one
        // typing toggle, then the ChannelUserActions items; mergeManagerOperation may change the
        // list before it is shown.
        val list = arrayListOf<ButtonItem>()
        if (!isFollowed) {
            list.add(ButtonItem("关注", ButtonItem.OnClickListener {
                CoreManager.getCore(IWellatoStatisticCore::class.java).reportAttentionClick(
                    "0",
                    "" + user.userId.toString()
                )
                CoreManager.getCore(IFansAndAttentionCore::class.java).addAttentionUser(user.userId)
            }).apply {
                drawableLeftResId = R.drawable.gvcp_add_follow
            })
        }

        list.apply {
            add(ButtonItem("查看个人资料", {
                NavigationUtils.toUserInfo(
                    this@ChannelAmuseOnlineUserActivity,
                    user.userId, 7
                )
            }))

            //把人加到麦上，把人从麦上抱下去
            val micPosition =
                CoreManager.getCore(ITemplateCore::class.java).getMicPosition(user.userId).toInt()

            // A negative mic position means the user is not on a mic, so only hugging up is
            // offered. Otherwise only kicking down is offered, sending the current position; the
            // hug request passes -1.
            when {
                userPrivileges.ableHugMic && micPosition < 0 -> add(ButtonItem("抱TA上麦", ButtonItem.OnClickListener {
                    mPresenter.optMic(user.userId, -1, YypTemplateMic.OptMicType.HUG_MIC)
                }))
                userPrivileges.ableKickMic && micPosition >= 0 -> add(ButtonItem("抱TA下麦", ButtonItem.OnClickListener {
                    mPresenter.optMic(
                        user.userId,
                        micPosition,
                        YypTemplateMic.OptMicType.KICK_MIC
                    )
                }))
            }

            if (userPrivileges.ableKickChannel) {
                add(ButtonItem("请离", { showKickChannelDialog(user) }))
            }

            when {
                // The toggle shows the opposite of the current state, e.g. a user already banned
                // from typing (disableTyping true) gets the allow option.
                userPrivileges.ableOpenAndCloseBanned && !disableTyping -> add(ButtonItem("禁止打字", {
                    mPresenter.bannedText(user.userId, true)
                }))
                userPrivileges.ableOpenAndCloseBanned && disableTyping -> add(ButtonItem("允许打字", {
                    mPresenter.bannedText(user.userId, false)
                }))
            }

            //跳调度
            val topSid = CoreManager.getSydeDexCore().currentTopSid
            val subSid = CoreManager.getSydeDexCore().currentSubSid
            val isSecondSid = CoreManager.getCore(IChannelInfoCore::class.java).isSecondSid(subSid)

            // ChannelUserActions.Config is a shared singleton filled fresh for this user on each
            // sheet and cleared in onDestroy.
            ChannelUserActions.Config.getInstance()
                .setTargetUser(user)
                .setMyRole(CoreManager.getCore(IChannelRoleCore::class.java).getRole())
                .setOtherRole(user.role)
                .setIsSecondary(isSecondSid)
                .setCanDoSubChannel(topSid != subSid)
                .setOnlyRole(true)
                .setSid(topSid, subSid)
                .setAbleSchedule(userPrivileges.ableSchedule).apply {
                    val ableSchedule = userPrivileges.ableSchedule
                    val targetIsVp = user.role >= 230
                    val isOw = CoreManager.getTemplateCore().isOw()
                    MLog.info(TAG, "ableSchedule:$ableSchedule,targetIsVp:$targetIsVp,isOw:$isOw")
                    // Pulling is added only when the caller can schedule a target whose role is
                    // below 230, or is the owner, and only when the caller sits in a different sub
                    // channel. E.g. caller in 200 viewing 300 with ableSchedule and a target role
                    // of 100 gets the option.
                    if (((ableSchedule && !targetIsVp) || isOw) && subSid != mSubSid) {
                        setTuorenListener(tuoRenListener)
                            .setTuorenInfo(getTuorenInfo(user.userId))
                    }
                }.buildItems().let {
                    addAll(it)
                }
        }

        //mergeManagerOperation
        ChannelUserActions.mergeManagerOperation(list, user.userId, getDialogManager())
        getDialogManager().showCommonPopupDialog(list, getString(R.string.str_cancel))
    }

    // Sends nothing when checkNetToast returns false; otherwise it reports the statistic first,
    // then moves the user with the ids from getTuorenInfo.
    private val tuoRenListener: ChannelUserActions.OnTuorenListener = object : ChannelUserActions.OnTuorenListener {
        override fun onTuoren(info: ChannelUserActions.TuorenInfo) {
            if (!checkNetToast()) return
            CoreManager.getCore(IWellatoStatisticCore::class.java).reportTuoren2Here()
            CoreManager.getSydeDexCore()
                .tuoren(info.uid, info.mFromChannelId, info.mToChannelId, info.mIsChannel)
        }
    }

    // The move goes from the viewed sub channel to the caller's current sub channel. It is always
    // a sub-channel move (mIsChannel false).
    private fun getTuorenInfo(uid: Long): ChannelUserActions.TuorenInfo {
        val myCurrSub: Long = CoreManager.getSydeDexCore().getCurrentSubSid()
        val tuorenInfo: ChannelUserActions.TuorenInfo = ChannelUserActions.TuorenInfo()
        tuorenInfo.uid = uid
        tuorenInfo.mFromChannelId = mSubSid
        tuorenInfo.mToChannelId = myCurrSub
        tuorenInfo.mIsChannel = false
        return tuorenInfo

    }

    // Each call adds a new fragment into channel_search_container on the back stack, so Back
    // closes the search. commitAllowingStateLoss lets the commit proceed even after state has been
    // saved.
    private fun showSearch() {
        val currentFragment = ChannelOnlineUsersSearchFragment()

        if (!currentFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.channel_search_container, currentFragment)
                .show(currentFragment).addToBackStack("OLUsersSearchFg")
                .commitAllowingStateLoss()
        }
    }

    // Each choice passes 1, 5 or 30 as the duration argument to kickChannel, matching its label.
    // The row is removed later through handleKickChannel.
    private fun showKickChannelDialog(user: ChannelUserInfo) {
        val items = arrayListOf(
            ButtonItem("1分钟不允许进入") {
                mPresenter.kickChannel(user.userId, 1)
            },
            ButtonItem("5分钟不允许进入") {
                mPresenter.kickChannel(user.userId, 5)
            },
            ButtonItem("30分钟不允许进入") {
                mPresenter.kickChannel(user.userId, 30)
            }
        )
        getDialogManager().showCommonPopupDialog(items, getString(R.string.str_cancel))
    }

    // Runs as a core client callback for ISydeDexClient events. It only updates the role of a user
    // already in the list, and users not shown are ignored. The payload 1 in notifyItemChanged
    // requests a partial rebind of that row instead of a full one.
    @CoreClient(coreClientClass = ISydeDexClient::class)
    fun onUpdateChanelMember(userInfo: UserInfo?, shouldToast: Boolean) {
        if (userInfo != null) {
            val uid: Long = userInfo.userId

            val indexOfFirst =
                amuseChannelOnlineUserAdapter.data.indexOfFirst { it.userInfo.userId == uid }
            if (indexOfFirst < 0) return
            amuseChannelOnlineUserAdapter.getItem(indexOfFirst)?.userInfo?.let {
                it.role = userInfo.role
            }
            amuseChannelOnlineUserAdapter.notifyItemChanged(indexOfFirst, 1)
        }

    }

    override fun createPresenter(): ChannelUserPresenter {
        return ChannelUserPresenter(this)
    }

    // Posts a report event with true for a hug up and false for a kick down, using the mic slot
    // from the response; other operation types post nothing.
    override fun optMicSuc(toUid: Long, optMicType: YypTemplateMic.OptMicType, data: YypTemplateMic.YypOptMicResp) {
        if (optMicType == YypTemplateMic.OptMicType.HUG_MIC) {
            RxBus.getDefault().post(MicPlayReportEvent(toUid, true, data.mic, "3"))
        } else if (optMicType == YypTemplateMic.OptMicType.KICK_MIC) {
            RxBus.getDefault().post(MicPlayReportEvent(toUid, false, data.mic, "3"))
        }
    }

    override fun updateChannelUserList(onRefresh: Boolean, data: List<ChannelUsersListItem>) {
        // Load-more stays on only while the newest response is non-empty, so an empty page ends
        // paging until the next refresh.
        smartRefreshLayout.setEnableLoadMore(data.size > 0)
        if (onRefresh) {
            curPage = 1
            smartRefreshLayout.finishRefresh()
            // A refresh replaces the rows with a mutable copy, whereas load-more appends and
            // advances curPage.
            amuseChannelOnlineUserAdapter.setNewData(data.toMutableList())
        } else {
            curPage++
            smartRefreshLayout.finishLoadMore()
            amuseChannelOnlineUserAdapter.addData(data)
        }

        // 曝光埋点
        data.forEach {
            CoreManager.getCore(IWellatoStatisticCore::class.java)
                .reportEvent1013_0090(
                    it.userInfo.userId.toString(),
                    CoreManager.getSydeDexCore().currentTopSid.toString()
                )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared singleton so it stops holding the last target user and this activity's
        // pull listener.
        ChannelUserActions.Config.getInstance().clear()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    companion object {
        const val TAG = "ChannelAmuseOnlineUserActivity"
        /**
         * These keys must match what initTitleBar reads; a top sid of 0 closes the screen, and a
         * sub sid of 0 falls back to the top sid.
         */
        const val KEY_TOP_SID = "topsSid"
        const val KEY_SUB_SID = "subSid"
        const val DEFAULT_PAGE_SIZE = 50
        @JvmStatic
        fun launch(context: Context, topSid: Long, subSid: Long) {
            val intent = Intent(context, ChannelAmuseOnlineUserActivity::class.java)
            intent.putExtra(KEY_TOP_SID, topSid)
            intent.putExtra(KEY_SUB_SID, subSid)
            NavigationUtils.slideStartActivity(context, intent)
        }
    }
}

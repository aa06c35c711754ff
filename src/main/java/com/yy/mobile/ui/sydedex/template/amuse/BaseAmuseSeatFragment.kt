/*
 * Runs the seat grid of an amuse room. It inflates a subclass layout, shows AmuseEntity seats in a
 * four-column RecyclerView, and acts as the view side of ChannelAmuseSeatContract.
 * ChannelAmuseSeatPresenter fetches mic lists, user lists and broadcasts, then calls back into
 * updateChannelMicList, updateSheetOption, updateOptMic and the other overrides here. Setup order
 * matters: onCreate builds the presenter and registers it on the lifecycle, onCreateView creates
 * viewHolder, and onActivityCreated wires view models, views and subscriptions before asking the
 * presenter for data. Seat refreshes go through integer payloads, either per item or over the
 * visible range, or through the subclass's updateChairView. Row heights are measured after list
 * changes and summed to size the list.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FixGridLayoutManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.CoreClient
import app.core.CoreManager
import app.channel.state.switchSubChannelLive
import app.talrelor.ConnectedState
import app.talrelor.ConnectingState
import com.chad.library.adapter.base.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.trello.rxlifecycle3.android.FragmentEvent
import com.yy.mobile.RxBus
import com.yy.mobile.aop.TimeLog
import com.yy.mobile.mem.AnimationHook
import com.yy.mobile.ui.sydedex.ChannelUserActions
import com.yy.mobile.ui.sydedex.adjustseat.ChannelMicroSeatAdjustDialog
import com.yy.mobile.ui.sydedex.channel.gamecenter.TitleModel
import com.yy.mobile.ui.sydedex.template.TemplateWrap
import com.yy.mobile.ui.sydedex.template.amuse.adapter.AmuseEntity
import com.yy.mobile.ui.sydedex.template.amuse.adapter.AmuseSeatAdapter
import com.yy.mobile.ui.sydedex.template.amuse.model.AmuseActionSheetModel
import com.yy.mobile.ui.sydedex.template.amuse.model.AmuseViewHolder
import com.yy.mobile.ui.sydedex.template.amuse.model.MicPlayReportEvent
import com.yy.mobile.ui.sydedex.template.amuse.model.SeatPoint
import com.yy.mobile.ui.sydedex.template.amuse.presenter.ChannelAmuseSeatContract
import com.yy.mobile.ui.sydedex.template.amuse.presenter.ChannelAmuseSeatPresenter
import com.yy.mobile.ui.sydedex.template.amuse.viewmodel.AmuseSeatTipsViewModel
import com.yy.mobile.ui.profile.user.UserHeadView
import com.yy.mobile.ui.utils.AudioUtils
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.ext.getGridLayoutVisibleRange
import com.yy.mobile.ui.utils.ext.isMe
import com.yy.mobile.ui.utils.ext.logi
import com.yy.mobile.ui.utils.ext.toAmuseSeatModels
import com.yy.mobile.ui.widget.channel.ChannelOnlineUserView
import com.yy.mobile.ui.widget.dialog.ButtonItem
import com.yy.mobile.ui.widget.dialog.userinfo.UserInfoViewModel
import com.yy.mobile.ui.widget.emoji.EmojiPlayView
import com.yy.mobile.util.FP
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon
import com.yy.lorranex.common.proto.YypCard
import com.yy.lorranex.common.proto.YypNoble
import com.yy.lorranex.common.proto.YypRecommend
import com.yy.lorranex.common.proto.YypTemplateMic
import com.yy.lorranex.common.proto.YypTemplateUser
import com.garvato.business.call.ITalreLorCore
import com.garvato.business.channel.ChannelUserInfo
import com.garvato.business.channel.config.IChannelConfigCore
import com.garvato.business.ent.pb.IPbServiceCore
import com.garvato.business.follow.IFansAndAttentionClient
import com.garvato.business.follow.IFansAndAttentionCore
import com.garvato.business.sydedex.IChannelInfoCore
import com.garvato.business.sydedex.IChannelRoleCore
import com.garvato.business.sydedex.ISydeDexClient
import com.garvato.business.sydedex.api.MobileChannelRole
import com.garvato.business.sydedex.channel.MobileChannelInfo
import com.garvato.business.sydedex.events.InitChannelNoticEvent
import com.garvato.business.im.IImFriendClient
import com.garvato.business.intimacy.IIntimacyCore
import com.garvato.business.statistic.WellatoStaticEnum.CheckBindPhoneFromType
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.business.template.ITemplateCore
import com.garvato.business.user.UserInfo
import com.garvato.business.user.vip.IChannelVip
import com.garvato.common.core.CoreError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Has the same text as the RxUtils key that initObserver subscribes to for opening the user action
 * sheet; initObserver passes the literal string rather than this constant.
 */
const val SHOW_ACTION_SHEET = "SHOW_ACTION_SHEET"

/**
 * Subclasses supply the layout, the adapter, an optional span lookup and the updateChairView and
 * updateUserRole refreshes; seat clicks, mic operations, action sheets and height handling are
 * shared here.
 */
abstract class BaseAmuseSeatFragment : TemplateWrap(), ChannelAmuseSeatContract.IView {

    /**
     * Null until onCreateView, so every view access below goes through ?. and does nothing before
     * the view exists.
     */
    var viewHolder: AmuseViewHolder? = null
    var amuseSeatAdapter: AmuseSeatAdapter? = null
    /**
     * Assigned only in initSeatView; getItemSeatViewHeight and getUserSeatPoint read it without a
     * check, so they throw if called before bindView has run.
     */
    lateinit var layoutManager: FixGridLayoutManager
    /**
     * Height last written to the list's layoutParams; it stays 0 until a positive height is
     * applied, which keeps the early-return in updateSeatViewHeight from firing.
     */
    private var lastHeight = 0// 麦位view上次高度
    /**
     * The three row heights are filled by runnableMeasureSeatHeight and summed in
     * getPriorityHeight; heightRowThree is only measured in the 1+8 template and otherwise keeps
     * its last value, 0 at first.
     */
    var heightRowOne = 0// 第一排高度
    var heightRowTwo = 0// 第二排高度
    var heightRowThree = 0// 第三排高度
    /**
     * Created in onCreate; anything that calls mPresenter before then throws, because the property
     * is lateinit.
     */
    lateinit var mPresenter: ChannelAmuseSeatPresenter
    /**
     * Set only when an operator opens the action sheet for someone else; updateOptMic and
     * handleBandResp read its name, so their messages name the last user whose sheet was opened.
     */
    private var currentOptUser: ChannelUserInfo? = null // 点击麦位选择操作事件用户
    abstract fun getLayoutResId(): Int
    /**
     * A var read by the helper listener and consumer classes through fragment.TAG, so their logs
     * share this tag.
     */
    var TAG = "BaseAmuseSeatFragment"

    /**
     * Scoped to the activity, so any other fragment of the same activity shares this tip state and
     * selected position.
     */
    private val seatTipsViewModel: AmuseSeatTipsViewModel by activityViewModels()
    /**
     * Kept so a second tips request does not add another fragment while this one is still added.
     */
    private var seatTipsFragment: ChannelAmuseSeatTipsFragment? = null// 空麦位提示气泡

    /**
     * Called once from onActivityCreated, after initViewModel; views get their listeners first,
     * then the grid is built, then bus subscriptions are made.
     */
    open fun bindView() {
        viewHolder?.run {
            // The rank list and the sub channel drawer, through the click listeners woven for these two views.
            giftListBtn.setOnClickListener(BindViewRankListClickListener(this@BaseAmuseSeatFragment))

            tvSubChannel.setOnClickListener(BindViewSubChannelsClickListener(this@BaseAmuseSeatFragment))

            giftListBtnContainer?.let {
                // The hook is applied before startShimmer so it covers the animation from its
                // first frame; onDestroy stops the shimmer.
                with(AnimationHook) { it.hookShimmerAnimInvalidateSelf() }
                it.startShimmer()// 加载动画
            }
        }
        // The grid and adapter are built before initObserver so events that refresh seats find an
        // adapter already bound.
        initSeatView()
        initObserver()
    }

    /**
     * Builds the seat grid: the subclass adapter, a four-span FixGridLayoutManager with an
     * optional span lookup, fixed size, no item animator and no nested scrolling, plus click, long
     * click and recycle hooks.
     */
    private fun initSeatView() {
        amuseSeatAdapter = initDefaultAmuseSeatAdapter()
        // 麦位
        val layoutManager = FixGridLayoutManager(context, 4)
        // A null lookup leaves every seat one span wide.
        getGirdSpanSizeLookup()?.let {
            layoutManager.spanSizeLookup = it
        }
        with(viewHolder?.speakerList) {
            this?.layoutManager = layoutManager
        }
        amuseSeatAdapter?.let {
            // Attaches the adapter to the seat list; nothing is bound if either the adapter or the
            // list is missing.
            with(viewHolder?.speakerList) {
                this?.let { recyclerView ->
                    it.bindToRecyclerView(recyclerView)
                }
            }
        }
        with(viewHolder?.speakerList) {
            this?.itemAnimator = null// 关闭默认动画
            // The list height is set from measured rows in updateSeatViewHeight, so adapter
            // changes are not allowed to resize the list.
            this?.setHasFixedSize(true)
            this?.isNestedScrollingEnabled = false
            // When a holder is recycled, any running animation on its avatar is cleared so it does
            // not carry over to the seat the holder shows next.
            this?.setRecyclerListener {
                val holder = it as? BaseViewHolder ?: return@setRecyclerListener
                with(holder) {
                    getView<UserHeadView>(R.id.channel_seat_usericon_iv)?.clearAnimation()
                }
            }
        }
        // The field is written after the local setup; height measurement and seat point lookups
        // read this field.
        this.layoutManager = layoutManager
        // 布局完成后
        this.layoutManager.addOnLayoutCompletedListener(FixGridLayoutManager.OnLayoutCompletedListener {
            updateSeatLayoutDone(0)
        })

        // Items that are not AmuseEntity are ignored; others go to itemClick, which subclasses may
        // override.
        amuseSeatAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as? AmuseEntity ?: return@setOnItemChildClickListener
            itemClick(view, item, position)
        }

        // Returning true consumes long presses on child views, so they trigger nothing else.
        amuseSeatAdapter?.setOnItemChildLongClickListener { _, _, _ -> true }

        // 旁听用户
        viewHolder?.onlineUserView?.setOnlineUserClickListener(OnlineUserClickHandler(this))
    }

    @SuppressLint("CheckResult")
    private fun initObserver() {
        RxBus.getDefault().register(InitChannelNoticEvent::class.java)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<InitChannelNoticEvent> {
                    updateChairView(10)
                })

        // 显示用户操作弹窗
        RxUtils.instance().addObserver<ChannelUserInfo>("SHOW_ACTION_SHEET")
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<ChannelUserInfo> {
                    onClickSeatNotEmptyUser(it)
                    CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent1013_0092(it.userId.toString(),
                            CoreManager.getSydeDexCore().currentTopSid.toString())
                }, Consumer<Throwable> {
                    it.printStackTrace()
                })

        // 上下麦统计
        RxBus.getDefault().register(MicPlayReportEvent::class.java)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<MicPlayReportEvent> {
                    reportMic(it)
                }, Consumer<Throwable> {
                    it.printStackTrace()
                })

        // 更新麦位提示
        RxUtils.instance().addObserver<Any>("KEY_UPDATE_CHAIR_NOTICE_VIEW")
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it != null }
                .subscribe(Consumer {
                    updateChairView(7)
                }, Consumer<Throwable> {
                    MLog.error(TAG, "KEY_UPDATE_CHAIR_NOTICE_VIEW err:", it)
                })

        // 观众数量
        switchSubChannelLive { sessionSwitcher.getOnlineCount() }
                .observe(viewLifecycleOwner, Observer<Int> {
                    if (it != null) {
                        viewHolder?.onlineUserView?.setOnlineNum(it)
                    }
                })

        // 用户权限改变
        RxUtils.instance().addObserver<Boolean>("KEY_UPDATE_USER_PRIVILEGES")
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(Consumer<Boolean> {
                    updateChairView(10)
                }, Consumer<Throwable> {
                    MLog.error(TAG, "KEY_UPDATE_USER_PRIVILEGES:", it)
                })
    }

    // 是否显示送礼物按钮
    private fun isShowSendGiftBtn(): Boolean {
        val iChannelConfigCore = CoreManager.getCore(IChannelConfigCore::class.java)
        val channelConfig = iChannelConfigCore.getChannelConfig(CoreManager.getSydeDexCore().currentTopSid,
                CoreManager.getSydeDexCore().currentSubSid)
        return channelConfig.isSendGift != 0
    }

    /**
     * 按测得的各排高度调整麦位列表高度
     */
    open fun updateSeatViewHeight() {
        val priorityHeight = getPriorityHeight()
        // Skips repeat work when the same positive height was already applied.
        if (lastHeight == priorityHeight && lastHeight > 0) return
        if (priorityHeight > 0) {
            viewHolder?.speakerList?.let { speakerList ->
                if (speakerList.layoutParams != null && speakerList.layoutParams.height != priorityHeight) {
                    speakerList.layoutParams.height = priorityHeight
                    speakerList.requestLayout()
                    lastHeight = priorityHeight
                    MLog.info(TAG, "updateSeatViewHeight requestLayout:%s", lastHeight)
                }
            }
        }
    }


    /**
     * The view is inflated without attaching, and viewHolder wraps it before any other setup reads
     * it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = inflater.inflate(getLayoutResId(), container, false)
        viewHolder = AmuseViewHolder(inflate)
        return inflate
    }

    /**
     * The presenter observes the fragment lifecycle from creation; onDestroy removes it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = ChannelAmuseSeatPresenter(this)
        lifecycle.addObserver(mPresenter)
    }

    /**
     * Order matters: view models and views are wired before the presenter fetches mic and user
     * lists and starts listening to broadcasts, so results arriving through updateChannelMicList
     * find the adapter ready.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewModel()
        bindView()
        mPresenter.getChannelMicList()
        mPresenter.observableAmuseChannelBc()
        mPresenter.observableOptMicBc()
        mPresenter.getBriefChannelUserInfoList() // 旁听用户列表
        mPresenter.observerChannelUserChange() // 旁听用户状态改变
    }

    private fun initViewModel() {
        seatTipsViewModel.apply {
            // 观察消失空麦提示气泡事件
            emptySeatTipsDismissLiveData.observe(viewLifecycleOwner, Observer {
                MLog.info(TAG, "emptySeatTipsDismiss ret:$it")
            })
            // 观察麦位选择提示气泡事件
            hereSeatTipsSelectPositionLiveData.observe(viewLifecycleOwner, Observer { position ->
                MLog.info(TAG, "hereSelectPosition:$position")
                if (position != null && position != -1) {
                    with(viewHolder?.speakerList) {
                        this?.layoutManager?.let {
                            val lm = it
                            (lm as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                        }
                    }
                }
            })
        }

        // 心动/雷霆
        CoreManager.getBombCore().getGameInfoLive()?.apply {
            observe(viewLifecycleOwner, Observer {
                MLog.info(TAG, "bomb status:${it?.second?.status}")
                updateMicValue()
            })
        }
        // 雷霆首次通知
        CoreManager.getBombCore().getThunderFirstLive()?.apply {
            observe(viewLifecycleOwner, Observer {
                updateMicValue()
            })
        }
        // 告白通知
        CoreManager.getCore(IPbServiceCore::class.java)
                .addPushObserver(MobservActivityCommon.CommonMicAnimationBC::class.java)
                .delay(100, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it != null }
                .map {
                    val bc = it.message<MobservActivityCommon.CommonMicAnimationBC>()
                    playCommonAnimation(bc.uidListList, bc.svgaUlr)
                    MLog.info(TAG, "CommonMicAnimationBC suc")
                }
                .subscribe(Consumer { }, Consumer<Throwable> {
                    MLog.error(TAG, "CommonMicAnimationBC err:", it)
                })

        // 亲密度
        CoreManager.getCore(IIntimacyCore::class.java)
                .curSytaToFrame.observe(viewLifecycleOwner, Observer {
                    updateSytaToFrame(it)
                })

        // 贵族 勋章
        val curSid = CoreManager.getSydeDexCore().currentTopSid
        val userVipCardLive = CoreManager.getCore(IChannelVip::class.java).observableUserVipCard()
        userVipCardLive?.apply {
            observe(viewLifecycleOwner, Observer {
                MLog.info(TAG, "observableUserVipCard change: ${it?.size}")
                // Every card is stored under the same curSid key and updateVipCards is called once
                // per card; updateVipCards ignores its arguments, so three cards simply trigger
                // three visible-range refreshes with payload 3.
                if (FP.size(it) > 0) {
                    val userVipCardMap = HashMap<Long, YypNoble.UserVipCard>()
                    for (userVipCard in it!!) {
                        userVipCardMap[curSid] = userVipCard!!
                        updateVipCards(curSid, userVipCardMap)
                    }
                }
            })
        }
    }

    /**
     * A null list refreshes nothing; any non-null list, even an empty one, refreshes the visible
     * seats with payload 16.
     */
    private fun updateSytaToFrame(data: List<YypCard.ChannelUserToUserMicFrameInfo>?) {
        data?.let {
            MLog.debug(TAG, "updateSytaToFrame")
            notifyItemRefreshVisible(16)
        }
    }

    /**
     * <pre>
     *     告白动画通知
     * </pre>
     */
    override fun playCommonAnimation(uidList: List<Long>?, svgaUrl: String?) {
        // For each seat whose user id is positive and in uidList, stores the animation url on its
        // model and refreshes that item with payload 15; empty seats carry id 0 and are never
        // matched.
        if (svgaUrl == null || uidList == null) return
        amuseSeatAdapter?.data?.forEachIndexed { index, item ->
            val amuseEntity = item as AmuseEntity
            val uid = amuseEntity.amuseSeatModel?.userId ?: 0L
            if (uidList.contains(uid) && uid > 0) {
                amuseEntity.amuseSeatModel?.commonSvagUrl = svgaUrl
                notifyItemChanged(index, 15)
            }
        }
    }

    /**
     * 雷霆展示时刷新雷霆值，否则刷新心动值
     */
    open fun updateMicValue() {
        updateSeatViewHeight()
        CoreManager.getBombCore()?.let {
            val show = it.isShowThunder()
            MLog.info(TAG, "isShowThunder:$show，isActive:${CoreManager.getBombCore()?.isActive()}")
            if (show) updateThunderValue() else updateHeartValueReally()
            scheduleMeasureSeatHeight()
        }
    }

    /**
     * Routed through updateMicValue so that while thunder is shown, a heart update refreshes
     * thunder values instead.
     */
    override fun updateHeartValue() {
        updateMicValue()
    }

    fun updateHeartValueReally() {
        notifyItemRefreshVisible(2)
    }

    fun updateThunderValue() {
        notifyItemRefreshVisible(14)
    }

    /**
     * 麦位高度测量
     */
    private val runnableMeasureSeatHeight = Runnable {
        var shouldPost = false
        val rowOneTop = getItemSeatViewHeight(0)// 第一排第一个位置
        if (rowOneTop > 0 && heightRowOne != rowOneTop) {
            heightRowOne = rowOneTop
            MLog.debug(TAG, "calc heightRowOne:%s", heightRowOne)
            shouldPost = true
        }
        val rowTwoTop = getItemSeatViewHeight(4)// 第二排第一个位置
        if (rowTwoTop > 0 && heightRowTwo != rowTwoTop) {
            heightRowTwo = rowTwoTop
            MLog.debug(TAG, "calc heightRowTwo:%s", heightRowTwo)
            shouldPost = true
        }
        if (CoreManager.getTemplateCore().isAmuse1Plus8()) {// 1+8
            val rowThreeTop = getItemSeatViewHeight(5)// 第三排第一个位置
            if (rowThreeTop > 0 && heightRowThree != rowThreeTop) {
                heightRowThree = rowThreeTop
                MLog.debug(TAG, "calc heightRowThree:%s", heightRowThree)
                shouldPost = true
            }
        }
        if (shouldPost) {
            updateSeatViewHeight()
        }
    }

    /**
     * Removing before posting collapses bursts of calls into one measurement 168 ms after the last
     * call.
     */
    fun scheduleMeasureSeatHeight() {
        // 列表更新后延迟测量
        handler.removeCallbacks(runnableMeasureSeatHeight)
        handler.postDelayed(runnableMeasureSeatHeight, 168)
    }

    override fun updateChannelMicList(data: List<AmuseEntity>) {
        // New seat data can change item heights, so a measurement follows every update.
        amuseSeatAdapter?.setNewDiffData(data)
        scheduleMeasureSeatHeight()
    }

    override fun updateChannelSeatTips(data: List<AmuseEntity>) {
        checkNeedShowEmptySeatTips(data)
    }

    // 需要时显示空麦位提示气泡
    private fun checkNeedShowEmptySeatTips(data: List<AmuseEntity>) {
        // The view model decides whether tips are due; the parent's view with that id is made
        // visible each time, and a new tips fragment is added only when none is currently added.
        if (seatTipsViewModel.checkNeedShowSeatTips(data)) {
            parentFragment?.view?.findViewById<View>(2131296708)?.visibility = View.VISIBLE
            MLog.info(TAG, "checkNeedShowEmptySeatTips show$seatTipsFragment")
            if (seatTipsFragment?.isAdded == true) {
                MLog.info(TAG, "seatTipsFragment already isAdded before ")
                return
            }
            seatTipsFragment = ChannelAmuseSeatTipsFragment()
            val transaction = parentFragmentManager.beginTransaction()
            transaction.add(2131296708, seatTipsFragment!!)
            // commitAllowingStateLoss lets the transaction go through even after the state was
            // saved, at the cost of losing it on restore.
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Called once, from initSeatView.
     */
    abstract fun initDefaultAmuseSeatAdapter(): AmuseSeatAdapter

    /**
     * 麦位布局管理器变化
     */
    abstract fun getGirdSpanSizeLookup(): GridLayoutManager.SpanSizeLookup?

    /**
     * 旁听用户列表
     */
    override fun updateBriefChannelUserInfoList(users: List<ChannelUserInfo>) {
        // The user list is left out of the log when it has more than ten entries.
        MLog.info(TAG, "updateBriefChannelUserInfoList,number =,users = ${if (FP.size(users) > 10) "" else users.toString()}")
        val data = mutableListOf<ChannelUserInfo>()
        // The current user is filtered out and a copy built from the cached login info is put
        // first, so self appears once at the top. Example: [A, me, B] becomes [me, A, B].
        users.forEachIndexed { _, item ->
            if (item.userId != CoreManager.getAuthCore().userId) {
                data.add(item)
            }
        }
        data.add(0, ChannelUserInfo(CoreManager.getUserCore().getCacheLoginUserInfo()))
        viewHolder?.onlineUserView?.updateOnlineUsers(data)

    }

    /**
     * 支持的玩法类型
     */
    override fun isShowGameType(gameType: TitleModel.GameType): Boolean {
        // Only these four game types are shown for this seat template.
        return mutableListOf(TitleModel.GameType.HEART, TitleModel.GameType.LOTTERY,
                TitleModel.GameType.PK, TitleModel.GameType.THUNDER).contains(gameType)
    }

    /**
     * Re-requests the mic list and the brief user list; broadcast subscriptions made in
     * onActivityCreated are not repeated.
     */
    override fun reloadData() {
        mPresenter.getChannelMicList()
        mPresenter.getBriefChannelUserInfoList() // 旁听用户列表
    }

    /**
     * Toggles the current user on or off a mic from the up/down button. Going down uses the user's
     * own seat, closes the local mic and reports with origin "2"; going up first checks phone
     * binding, sends position -1 instead of a chosen seat, may reopen the mic, and reports with
     * origin "2". Errors show the server message or a fallback toast.
     */
    override fun onClickOnMicUpAndDown() {
        CoreManager.getCore(ITemplateCore::class.java)?.let { templateCore ->
            val currentUserId = CoreManager.getAuthCore().userId
            if (templateCore.isOnMic()) {
                templateCore.optMic(currentUserId, currentUserId, templateCore.getMicPosition(currentUserId), YypTemplateMic.OptMicType.DOWN_MIC)
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            closeChannelMic()
                            MLog.info(TAG, "optMic DOWN_MIC suc")
                            RxBus.getDefault().post(MicPlayReportEvent(CoreManager.getAuthCore().userId, false, it.mic, "2"))
                        }, Consumer<Throwable> {
                            toast(it.message ?: "下麦失败")
                            MLog.error(TAG, "optMic DOWN_MIC err", it)
                        })
            } else {
                // 判断是否需要绑定手机号
                if (checkNeedBindPhone("绑定手机号后才可以上麦发言哟～", CheckBindPhoneFromType.ENUM_16)) return

                templateCore.optMic(currentUserId, currentUserId, -1, YypTemplateMic.OptMicType.UP_MIC)
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            MLog.info(TAG, "optMic UP_MIC suc")
                            checkHistoryReOpenMic()
                            RxBus.getDefault().post(MicPlayReportEvent(CoreManager.getAuthCore().userId, true, it.mic, "2"))
                        }, Consumer<Throwable> {
                            toast(it.message ?: "上麦失败")
                            MLog.error(TAG, "optMic UP_MIC err ${it.message}")
                        })
            }
        }
    }

    /**
     * Takes the exact seat that was tapped; the success report uses origin "1", unlike the up/down
     * button's "2".
     */
    open fun upMicMyself(position: Int) {
        val currentUserId = CoreManager.getAuthCore().userId
        // 判断是否需要绑定手机号
        if (checkNeedBindPhone("绑定手机号后才可以上麦发言哟～", CheckBindPhoneFromType.ENUM_16)) return

        CoreManager.getCore(ITemplateCore::class.java).optMic(currentUserId, currentUserId, position, YypTemplateMic.OptMicType.UP_MIC)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    checkHistoryReOpenMic()
                    MLog.info(TAG, "optMic UP_MIC suc")
                    RxBus.getDefault().post(MicPlayReportEvent(CoreManager.getAuthCore().userId, true, it.mic, "1"))
                }, Consumer<Throwable> {
                    toast(it.message ?: "上麦失败")
                    MLog.error(TAG, "optMic UP_MIC err ${it.message}")
                })
    }

    /**
     * Does nothing while isMicConnected is true; otherwise ToggleMicStateRunnable runs only after
     * the audio permission check passes.
     */
    override fun toggleMicState() {
        if (CoreManager.getSytaToCore().isMicConnected) return
        AudioUtils.checkAudioPermission(activity, ToggleMicStateRunnable(this))
    }

    /**
     * Opens the mic once the audio permission check passes.
     */
    override fun reOpenMic() {
        AudioUtils.checkAudioPermission(activity, Runnable {
            CoreManager.getMediaCore().openMic(true, false, false)
            MLog.info(TAG, "reOpenCloeMic try auto open mic ")
        })
    }

    /**
     * Only the 1+8 template reopens the mic, following the K_HAND_MIC_STATUS flag that
     * ToggleMicStateRunnable writes, with true when the flag was never saved; other templates
     * never reopen here.
     */
    private fun checkHistoryReOpenMic() {
        val reOpenMic = if (CoreManager.getTemplateCore().isAmuse1Plus8()) {
            CommonPref.instance().getBoolean("K_HAND_MIC_STATUS", true)
        } else false
        if (reOpenMic) {
            reOpenMic()
        }
    }

    @SuppressLint("CheckResult")
    private fun reportMic(event: MicPlayReportEvent) {
        CoreManager.getCore(ITemplateCore::class.java).getChannelUserPrivileges(event.toUserid)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(Consumer {
                    MLog.info(TAG, "reportMic uid:${event.toUserid} privileges:$it")
                }, Consumer<Throwable> {
                    it.printStackTrace()
                })
    }

    /**
     * Null users are ignored. An operator tapping someone else has the user remembered and the
     * presenter asked for sheet options, which return through updateSheetOption; everyone else
     * gets the user info dialog with gift callbacks.
     */
    override fun onClickSeatNotEmptyUser(user: ChannelUserInfo?) {
        user ?: return
        if (CoreManager.getCore(ITemplateCore::class.java).getCurrentChannelUserPrivileges().ableOperate &&
                !CoreManager.getAuthCore().isMe(user.userId)) {
            currentOptUser = user
            mPresenter.reqSheetOption(user)
        } else {
            getDialogManager().showUserInfoDialog(user, 0, object : UserInfoViewModel.SendGiftCallback {
                override fun onSendGift() {
                    MLog.info(TAG, "onSendGift user=$user")
                    amuseFragmentCallback?.showGift(user, 1)
                }

                override fun onSendInteractiveGift() {
                    amuseFragmentCallback?.showInteractiveGift(user, 1, 1)
                }
            })
        }
    }

    override fun onClickViewChannelUserOnline() {
        NavigationUtils.toOnlineUsers(activity, CoreManager.getSydeDexCore().currentTopSid,
                CoreManager.getSydeDexCore().currentSubSid)
    }

    /**
     * Called by the presenter once follow, typing-ban and privilege data for the user are known.
     */
    override fun updateSheetOption(model: AmuseActionSheetModel) {
        showBottomDialogMenu(model.user, model.disableTyping, model.isFollowed, model.privileges)
    }

    /**
     * Builds the operator menu in a fixed order: gift at the top, follow, profile, seat move, kick
     * or hug, mic sound ban, channel kick, role actions, typing ban, then merged manager
     * operations.
     */
    private fun showBottomDialogMenu(user: ChannelUserInfo, disableTyping: Boolean, isFollowed: Boolean, privileges: YypTemplateUser.ChannelUserPrivileges) {
        MLog.info(TAG, "showBottomDialogMenu userId=" + user.userId + ",disableText=" + disableTyping + ",isFollowed = " + isFollowed + ".privileges = " + privileges)
        val iTemplateCore = CoreManager.getCore(ITemplateCore::class.java)
        // Captured when the menu is built and used to decide which buttons appear; a negative
        // value means the user holds no seat.
        val micPosition = iTemplateCore.getMicPosition(user.userId)
        val mList = mutableListOf<ButtonItem>()

        // 有礼物权限的可以显示
        if (isShowSendGiftBtn()) {
            val b = ButtonItem("送礼物", ButtonItem.OnClickListener {
                amuseFragmentCallback?.showGift(user, 1)
            })
            b.drawableLeftResId = 2131231650
            mList.add(0, b)
        }

        if (!isFollowed) {
            val focuseButtonItem = ButtonItem("关注", ButtonItem.OnClickListener {
                CoreManager.getCore(IFansAndAttentionCore::class.java).addAttentionUser(user.userId)
            })
            focuseButtonItem.drawableLeftResId = 2131231988
            mList.add(focuseButtonItem)
        }

        val userButtonItem = ButtonItem("查看个人资料", ButtonItem.OnClickListener {
            // A user id of 0 opens nothing and only logs.
            user.takeIf { it.userId != 0L }?.apply {
                getDialogManager().showUserInfoDialog(this, 0,
                        object : UserInfoViewModel.SendGiftCallback {
                            override fun onSendGift() {
                                MLog.info(TAG, "onSendGift user=$user")
                                amuseFragmentCallback?.showGift(this@apply, 1)
                            }

                            override fun onSendInteractiveGift() {
                                amuseFragmentCallback?.showInteractiveGift(user, 1, 1)
                            }
                        })
            } ?: let {
                MLog.info(TAG, "showBottomDialogMenu invalid userId")
            }
        })
        mList.add(userButtonItem)
        if (isShowMicSeatMoveBtn()) {
            mList.add(ButtonItem("麦序移动") {
                activity?.supportFragmentManager?.let { fragmentManager ->
                    val info = user.toUserInfo()
                    ChannelMicroSeatAdjustDialog.newInstance(info.mediumUrl, micPosition, user.userId).show(fragmentManager, TAG)
                }
            })
        }
        // 有踢用户权限并且用户在麦上
        if (privileges.ableKickMic && micPosition >= 0) {
            if (privileges.ableOpenAndCloseMic) {
                mList.add(ButtonItem("抱TA下麦且封锁此麦位") {
                    val latestMicPosition = iTemplateCore.getMicPosition(user.userId)
                    if (latestMicPosition >= 0) {
                        mPresenter.optMic(CoreManager.getAuthCore().userId, user.userId, latestMicPosition, YypTemplateMic.OptMicType.KICK_MIC)
                    }
                })
            }
            mList.add(ButtonItem("抱TA下麦", ButtonItem.OnClickListener {
                val latestMicPosition = iTemplateCore.getMicPosition(user.userId)
                if (latestMicPosition >= 0) {
                    mPresenter.optMic(CoreManager.getAuthCore().userId, user.userId, latestMicPosition, YypTemplateMic.OptMicType.KICK_MIC)
                }
            }))
        }

        // 拥有抱用户权限并且 没有在麦上
        if (privileges.ableHugMic && micPosition < 0) {
            // Hug passes -1 as position rather than a chosen seat.
            mList.add(ButtonItem("抱TA上麦", ButtonItem.OnClickListener {
                mPresenter.optMic(CoreManager.getAuthCore().userId, user.userId, -1, YypTemplateMic.OptMicType.HUG_MIC)
            }))
        }
        val currentTopSid = CoreManager.getSydeDexCore().currentTopSid// 频道id
        val currentSubSid = CoreManager.getSydeDexCore().currentSubSid// 当前子频道号
        val isSecond = CoreManager.getCore(IChannelInfoCore::class.java).isSecondSid(currentSubSid)// 是否二级频道
        // Built here but added to the list after the ban and channel-kick buttons;
        // setCanDoSubChannel is true only when the current sub channel differs from the top
        // channel.
        val actionModel = ChannelUserActions.Config.getInstance()
                .setTargetUser(user)
                .setMyRole(CoreManager.getCore(IChannelRoleCore::class.java).getRole())
                .setOtherRole(user.role)
                .setIsSecondary(isSecond)
                .setCanDoSubChannel(currentTopSid != currentSubSid)
                .setOnlyRole(true)
                .setSid(currentTopSid, currentSubSid)
                .buildItems()
        // 封闭麦位声音 -- 有权封麦并且用户在麦上
        if (privileges.ableBanMic && micPosition >= 0) {
            val micInfo = CoreManager.getCore(ITemplateCore::class.java).getMicInfoByUid(user.userId)
            // Null mic info counts as not banned, so the ban button is shown.
            if (micInfo?.isBanned == true) {
                mList.add(ButtonItem("打开此麦位声音", ButtonItem.OnClickListener {
                    val latestMicPosition = iTemplateCore.getMicPosition(user.userId)
                    if (latestMicPosition >= 0) {
                        mPresenter.optMic(CoreManager.getAuthCore().userId, user.userId, latestMicPosition, YypTemplateMic.OptMicType.UNBANNED_MIC)
                    }
                }))
            } else {
                mList.add(ButtonItem("封闭此麦位声音", ButtonItem.OnClickListener {
                    val latestMicPosition = iTemplateCore.getMicPosition(user.userId)
                    if (latestMicPosition >= 0) {
                        mPresenter.optMic(CoreManager.getAuthCore().userId, user.userId, latestMicPosition, YypTemplateMic.OptMicType.BANNED_MIC)
                    }
                }))
            }
        }
        // 有踢用户权限
        if (privileges.ableKickChannel) {
            mList.add(ButtonItem("请离") {
                showKickChannelDialog(user)
            })
        }

        // 当前频道的一些操作流程
        mList.addAll(actionModel)

        // 有权限才能显示禁言功能
        if (privileges.ableOpenAndCloseBanned && !disableTyping) {
            mList.add(ButtonItem("禁止打字", ButtonItem.OnClickListener { mPresenter.bannedText(user.userId, true) }))
        } else if (privileges.ableOpenAndCloseBanned && disableTyping) {
            mList.add(ButtonItem("允许打字", ButtonItem.OnClickListener { mPresenter.bannedText(user.userId, false) }))
        }
        ChannelUserActions.mergeManagerOperation(mList, user.userId, getDialogManager())

        getDialogManager().showCommonPopupDialog(mList, getString(2131755667))
    }

    private fun showKickChannelDialog(user: ChannelUserInfo) {
        // The three values 1, 5 and 30 are passed straight to kickChannel and match the minutes in
        // the labels.
        val mList = mutableListOf(
                ButtonItem("1分钟不允许进入") {
                    mPresenter.kickChannel(user.userId, 1)
                },
                ButtonItem("5分钟不允许进入") {
                    mPresenter.kickChannel(user.userId, 5)
                },
                ButtonItem("30分钟不允许进入") {
                    mPresenter.kickChannel(user.userId, 30)
                })
        getDialogManager().showCommonPopupDialog(mList, getString(2131755667))
    }

    override fun updateOptMic(toUid: Long, optMicType: YypTemplateMic.OptMicType, data: YypTemplateMic.YypOptMicResp?) {
        MLog.info(TAG, "updateOptMic  $optMicType")
        // Only BANNED_MIC produces a system message, naming currentOptUser; every other type maps
        // to an empty string and adds nothing.
        val dec = when (optMicType) {
            YypTemplateMic.OptMicType.BANNED_MIC -> "您关闭了${currentOptUser?.name}的麦克风"
            YypTemplateMic.OptMicType.DOWN_MIC     -> ""
            YypTemplateMic.OptMicType.KICK_MIC     -> ""
            YypTemplateMic.OptMicType.UNBANNED_MIC -> ""
            else                                   -> ""
        }
        if (dec.isNotBlank()) {
            CoreManager.getSydeDexCore().addSystemMessage(dec)
        }
        // A successful kick with a response posts a mic-down report for the kicked user with
        // origin "3".
        if (optMicType == YypTemplateMic.OptMicType.KICK_MIC && data != null) {
            RxBus.getDefault().post(MicPlayReportEvent(toUid, false, data.mic, "3"))
        }
    }

    override fun handleOptMicBc(bc: YypTemplateMic.YypOptMicBC) {
        MLog.info(TAG, "handleOptMicBc[] msg = ${bc.msg},optuid = ${bc.uid},type = ${bc.optMicType}")
        handleCurrentMicOptBC(bc)
    }

    private fun handleCurrentMicOptBC(bc: YypTemplateMic.YypOptMicBC) {
        // Messages from operations the current user made are not added, so the operator does not
        // see their own broadcast as a system message.
        if (bc.msg.isNotEmpty() && bc.msg.isNotBlank()) {
            if (CoreManager.getAuthCore().userId != bc.uid) {
                CoreManager.getSydeDexCore().addSystemMessage(bc.msg, bc.uid)
            }
        }
        // The toast is shown only for hug, kick and ban, and only when someone else performed the
        // operation.
        when (bc.optMicType) {
            YypTemplateMic.OptMicType.HUG_MIC -> if (!bc.uid.isMe()) toast(bc.msg)
            YypTemplateMic.OptMicType.KICK_MIC -> if (!bc.uid.isMe()) toast(bc.msg)
            YypTemplateMic.OptMicType.BANNED_MIC -> if (!bc.uid.isMe()) toast(bc.msg)
            else -> {
            }
        }
    }

    /**
     * The message names currentOptUser, the last user whose action sheet was opened.
     */
    override fun handleBandResp(fromUid: Long, banned: Boolean) {
        val action = if (banned) "禁止" else "允许"
        CoreManager.getSydeDexCore().addSystemMessage("已$action${currentOptUser?.name}打字")
    }

    /**
     * Subclasses may override; by default, rows of 200, 180 and 0 give 380.
     */
    open fun getPriorityHeight(): Int {
        return heightRowOne + heightRowTwo + heightRowThree
    }

    /**
     * Name (payload 13) and avatar (payload 1) are updated only if the seat at that position still
     * holds the same user, so a reply arriving after the seat changed is dropped.
     */
    override fun bindMoreUserInfo(position: Int, userInfo: UserInfo?) {
        userInfo ?: return
        val targetModel = (amuseSeatAdapter?.data?.get(position) as AmuseEntity?)?.amuseSeatModel

        userInfo.nickName?.takeIf { it.isNotEmpty() }?.let { newName ->
            if (targetModel != null && targetModel.userId == userInfo.userId) {
                targetModel.userName = newName
                notifyItemChanged(position, 13)
            }
        }

        userInfo.mediumUrl?.takeIf { it.isNotEmpty() }?.let { newAvatar ->
            if (targetModel != null && targetModel.userId == userInfo.userId) {
                targetModel.userIconUrl = newAvatar
                notifyItemChanged(position, 1)
            }
        }
    }

    /**
     * 更新勋章信息
     */
    override fun updateVipCards(sid: Long?, userVipCardMap: Map<Long, YypNoble.UserVipCard>?) {
        notifyItemRefreshVisible(3)
        updateChairView(3)
    }

    /**
     * The tag map is ignored; visible seats refresh with payload 4 and the subclass redraws.
     */
    override fun updateTelriTorTag(tagMap: Map<Long, YypRecommend.ValuableTag>) {
        notifyItemRefreshVisible(4)
        updateChairView(4)
    }

    /**
     * 更新频道内基础信息
     */
    override fun updateChannelInfo(info: MobileChannelInfo?) {
        // After the shared channel info update, the presenter recomputes the state of the mic
        // up/down button.
        super.updateChannelInfo(info)
        mPresenter.updateUpDownMicBtnState()
    }


    /**
     * 外部调用和子类重写方法
     */
    abstract fun updateChairView(payload: Int)


    /**
     * 更新用户身份
     */
    abstract fun updateUserRole(uid: Long, roleId: Int)


    /**
     * 收到礼物后刷新对应麦位
     */
    override fun showReceivedGiftAnimation(position: Int, propUrl: String?) {
        MLog.info(TAG, "position:$position")
        // Negative positions are ignored; any exception from an out-of-range index or a
        // non-AmuseEntity item is caught and only logged.
        if (position < 0) return
        try {
            // 更新状态
            (amuseSeatAdapter?.data?.get(position) as AmuseEntity?)?.run {
                this.amuseSeatModel?.fullGiftPropUrl = propUrl
            }
            notifyItemChanged(position, 12)
        } catch (e: Exception) {
            MLog.error(TAG, "position:$position,$propUrl,err")
        }
    }

    // 刷新动态挂件
    override fun refreshDynamicOrnamentView(uidList: List<Long>) {
        MLog.info(TAG, "refreshDynamicOrnamentView:$uidList")
        // Seats whose user id is positive and listed are refreshed with payload 1, the same
        // payload as an avatar change.
        amuseSeatAdapter?.data?.forEachIndexed { index, item ->
            val uid = (item as AmuseEntity).amuseSeatModel?.userId ?: 0L
            if (uidList.contains(uid) && uid > 0) {
                notifyItemChanged(index, 1)
            }
        }
    }

    @TimeLog
    override fun updateSeatSpeakers(uidList: Collection<Long>) {
        MLog.debug(TAG, "updateSeatSpeakers uidList size = ${uidList.size}")
        // Only seats whose user is in uidList refresh with payload 5; a Set keeps contains fast
        // for large lists.
        amuseSeatAdapter?.data?.forEachIndexed { index, item ->
            if (uidList.contains((item as AmuseEntity).amuseSeatModel?.userId ?: 0L)) {
                notifyItemChanged(index, 5)
            }
        }
    }

    private fun notifyItemChanged(index: Int, payload: Int) {
        amuseSeatAdapter?.notifyItemChangedProxy(index, payload)
    }

    // 只刷新可见范围内的麦位
    private fun notifyItemRefreshVisible(payload: Any) {
        val range = viewHolder?.speakerList?.getGridLayoutVisibleRange() ?: return
        amuseSeatAdapter?.notifyItemRangeChangedProxy(range.first, range.second, payload)
    }

    // pk 接入
    override fun getInteractView(uid: Long): SVGAImageView? {
        // Returns null when the user has no seat or the seat's view is not currently laid out.
        val position = amuseSeatAdapter?.getUserItemPosition(uid)?.takeIf { it >= 0 } ?: return null
        val baseViewHolder = viewHolder?.speakerList?.layoutManager?.findViewByPosition(position)?.let {
            viewHolder?.speakerList?.getChildViewHolder(it)
        }
        return (baseViewHolder as? BaseViewHolder)?.getView(R.id.channel_seat_interact_bg)
    }

    //pk 接入
    override fun getEmojiView(uid: Long): EmojiPlayView? {
        // Same lookup as getInteractView, returning the emoji view of the seat; null when off
        // screen or seatless.
        val position = amuseSeatAdapter?.getUserItemPosition(uid)?.takeIf { it >= 0 } ?: return null
        val baseViewHolder = viewHolder?.speakerList?.layoutManager?.findViewByPosition(position)?.let {
            viewHolder?.speakerList?.getChildViewHolder(it)
        }
        return (baseViewHolder as? BaseViewHolder)?.getView(R.id.amuse_seat_emoji_anim)
    }

    open fun itemClick(view: View, item: AmuseEntity, position: Int) {
        // All listed ids act as the seat tap: empty seats go to onClickEmptyMicSeat, occupied ones
        // open the user sheet or dialog and tell the tip view model which seat was tapped; the
        // attention button follows the seat's user, with 0 when the model is missing.
        when (view.id) {
            R.id.boss_bg,
            R.id.channel_seat_empty_gra,
            2131298043,
            2131299005,
            R.id.channel_seat_usericon_iv -> {// 头像用户头像框
                if (item.isEmptySeat) {
                    onClickEmptyMicSeat(position, item.isLocked)
                } else {
                    onClickSeatNotEmptyUser(item.amuseSeatModel?.convertToChannelUserInfo())
                    seatTipsViewModel.checkClickedHereTipsPosition(position)// 是否展示第一次用户点击的提示蒙层(点这里)
                }
            }
            R.id.iv_attention -> {// 加关注
                CoreManager.getCore(IFansAndAttentionCore::class.java)
                        .addAttentionUser(item.amuseSeatModel?.userId ?: 0L)
            }
            else -> {

            }
        }
    }

    private fun onClickEmptyMicSeat(position: Int, isLock: Boolean) {
        // Decision order: an operator with a dialog manager gets the seat operation dialog, even
        // for a locked seat; a non-operator on an unlocked seat goes up to it; a non-operator on a
        // locked seat gets a toast. The tip view model is told about the tap in every case.
        var handleOperateMicPosition = false//点击麦位事件是否被处理
        //点击麦位时，判断操作麦位权限
        val channelUserPrivileges = CoreManager.getCore(ITemplateCore::class.java).getCurrentChannelUserPrivileges()
        //当前用户具备麦位操作权限
        if (channelUserPrivileges != null && channelUserPrivileges.ableOperate) {
            val dlgManager = getDialogManager()
            if (dlgManager != null) {
                dlgManager.showAmuseEmptySeatOperationDialog(position, isLock)
                handleOperateMicPosition = true
            }
        }
        if (!handleOperateMicPosition) {
            if (!isLock) {
                upMicMyself(position)
                handleOperateMicPosition = true
            }
        }
        if (!handleOperateMicPosition) {// 麦位被封锁
            toast("此麦位已被封锁")
        }
        seatTipsViewModel.checkClickedEmptyTipsPosition(position)// 如果有点击麦位气泡提示，隐藏提示气泡
    }

    override fun getUserSeatPoint(uid: Long): SeatPoint? {
        // Returns the avatar's global visible rect; null when the user has no seat or the seat is
        // not on screen.
        val position = amuseSeatAdapter?.getUserItemPosition(uid) ?: return null
        if (position < 0) return null
        logi("getUserSeatPoint $position")
        val itemView = layoutManager.findViewByPosition(position) ?: return null
        val baseViewHolder = viewHolder?.speakerList?.getChildViewHolder(itemView) as? BaseViewHolder
        val userHeadView = baseViewHolder?.getView<UserHeadView>(R.id.channel_seat_usericon_iv) ?: return null
        val rect = Rect()
        userHeadView.getGlobalVisibleRect(rect)
        return SeatPoint(rect, true)
    }

    /**
     * Zero when the item at that position is not laid out, which the measurement treats as
     * unknown.
     */
    private fun getItemSeatViewHeight(position: Int): Int {
        return layoutManager.findViewByPosition(position)?.height ?: 0
    }

    /**
     * Uses the core's cached mic list when it is non-empty, and the adapter's empty model
     * otherwise.
     */
    fun getDefaultOrCacheModel(): List<AmuseEntity> {
        val cacheList = CoreManager.getCore(ITemplateCore::class.java).getCurrentChannelMicList().orEmpty().takeIf { it.isNotEmpty() }
        return cacheList?.toAmuseSeatModels() ?: AmuseEntity.getEmptyModel()
    }

    fun hasPositionScrolledBySeatTips(): Boolean {
        // Uses the same test as the scroll observer in initViewModel: null or -1 means no scroll
        // happened.
        val value = seatTipsViewModel.hereSeatTipsSelectPositionLiveData.value
        return value != null && value != -1
    }

    open fun updateSeatLayoutDone(chair: Long) {
        seatTipsViewModel.updateSeatLayoutDone(viewHolder, chair)
    }

    private fun isShowMicSeatMoveBtn(): Boolean {
        val privileges = CoreManager.getCore(ITemplateCore::class.java).getCurrentChannelUserPrivileges()
        // A missing ableMoveMic entry counts as "0"; only "1" together with the 1+N template shows
        // the seat move button.
        val isAble = privileges.extendInfoMap?.get("ableMoveMic") ?: "0"
        MLog.info(TAG, "isShowMicSeatMoveBtn: $isAble")
        return isAble == "1" && CoreManager.getCore(ITemplateCore::class.java).isAmuse1PlusN()
    }

    override fun getOnlineEmojiViews(): MutableList<EmojiPlayView> {
        val result = mutableListOf<EmojiPlayView>()
        // Only users whose seat view is currently laid out contribute an emoji view; empty seats
        // are excluded by the core call.
        val mics = CoreManager.getCore(ITemplateCore::class.java).getCurrentChannelMicListWithoutEmpty().orEmpty()
        MLog.info(TAG, "getOnlineEmojiViews users = %s", mics)
        mics.forEach {
            val emojiPlayView = getEmojiView(it.uid)
            if (emojiPlayView != null) {
                result.add(emojiPlayView)
            }
        }
        return result
    }

    /**
     * Stops the shimmer started in bindView and unregisters the presenter added in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewHolder?.giftListBtnContainer?.stopShimmer()
        lifecycle.removeObserver(mPresenter)
    }


    /**
     * 关注成功，刷新麦位
     */
    @CoreClient(coreClientClass = IFansAndAttentionClient::class)
    open fun addAttentionUserSuccess(uid: Long) {
        // Both branches call updateChairView(7), so the seats refresh whether or not the user
        // holds a mic; the same holds for the three friend and follow callbacks below.
        CoreManager.getCore(ITemplateCore::class.java).getMicInfoByUid(uid)?.let {
            updateChairView(7)
        } ?: let {
            updateChairView(7)
        }
    }

    /**
     * 取消关注成功，刷新麦位
     */
    @CoreClient(coreClientClass = IFansAndAttentionClient::class)
    open fun deleteAttentionUserSuccess(uid: Long, needToast: Boolean) {
        CoreManager.getCore(ITemplateCore::class.java).getMicInfoByUid(uid)?.let {
            updateChairView(7)
        } ?: let {
            updateChairView(7)
        }
    }

    /**
     * 添加好友通知，刷新麦位
     */
    @CoreClient(coreClientClass = IImFriendClient::class)
    open fun onAddFriendNotify(uid: Long) {
        CoreManager.getCore(ITemplateCore::class.java).getMicInfoByUid(uid)?.let {
            updateChairView(7)
        } ?: let {
            updateChairView(7)
        }
    }

    /**
     * 删除好友通知，刷新麦位
     */
    @CoreClient(coreClientClass = IImFriendClient::class)
    open fun onDeleteFriendNotify(deleteBySelf: Boolean, friendUid: Long, error: CoreError) {
        CoreManager.getCore(ITemplateCore::class.java).getMicInfoByUid(friendUid)?.let {
            updateChairView(7)
        } ?: let {
            updateChairView(7)
        }
    }


    @CoreClient(coreClientClass = ISydeDexClient::class)
    open fun updateMobileChannelInfo(info: MobileChannelInfo) {
        // Channel info is updated only when a phone state exists and is neither connected nor
        // connecting; a null core or state skips the update as well.
        val iTalreLorCore = CoreManager.getCore(ITalreLorCore::class.java)
        //连麦成功或连麦中就不更新频道信息
        iTalreLorCore?.phoneState?.let {
            if (!(it is ConnectedState || it is ConnectingState)) {
                updateChannelInfo(info)
            }
        }
    }


    /**
     * 频道成员变化时刷新麦位和用户身份
     */
    @CoreClient(coreClientClass = ISydeDexClient::class)
    override fun onUpdateChanelMember(userInfo: UserInfo?, shouldToast: Boolean, subSid: String?) {
        // A non-null user refreshes the seats, and the up/down button state is always recomputed.
        // A role update needs subSid to parse as a decimal long, since toLong throws otherwise,
        // and the user to be in the current sub channel or have a role of 200 or more.
        userInfo?.let {
            updateChairView(10)
        }
        mPresenter.updateUpDownMicBtnState()
        subSid?.let { subLongId ->
            val sidLongValue = subLongId.toLong()
            userInfo?.let {
                if (CoreManager.getSydeDexCore().currentSubSid == sidLongValue || it.role >= 200) {
                    updateUserRole(it.userId, it.role)
                }
            }
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient::class)
    open fun updateCurLoginUserRole(role: MobileChannelRole?) {
        updateChairView(8)
    }

}

/*
 * Builds the profile screen with the user header, the paged content tabs, the title bar and, on
 * another user's page, a bottom follow and chat menu. It is used both as the signed-in user's home
 * tab and as a standalone page for any uid. The uid and the main-tab flag are read in onCreateView
 * before the pager, view model and title bar are built, because all of them depend on those two
 * values. Rx requests bound to fragment events fill in ban status, follow and friend state, the
 * voice card and a floating SVGA effect. Lifecycle callbacks, hidden-state changes and core-client
 * notifications refresh or stop these parts as the page comes and goes.
 */
package com.yy.mobile.ui.home.me

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import app.auth.LoginManager
import app.core.CoreClient
import app.core.CoreLocator
import app.core.CoreManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import com.duowan.sydedex.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.opensource.svgaplayer.SVGAImageView
import com.trello.rxlifecycle3.android.FragmentEvent
import com.yy.mobile.aop.TimeLog
import com.yy.mobile.framework.R.dimen
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.home.MainTabFragment
import com.yy.mobile.ui.home.me.viewmodel.MeTopHeaderViewModel
import com.yy.mobile.ui.home.me.widgets.MeTopHeaderView
import com.yy.mobile.ui.home.moment.MomentListFragment
import com.yy.mobile.ui.home.moment.widgets.MomentAudioView
import com.yy.mobile.ui.profile.user.UserInfoVoiceView
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.utils.ViewUtils
import com.yy.mobile.ui.utils.ext.getValue
import com.yy.mobile.ui.utils.ext.isMe
import com.yy.mobile.ui.utils.ext.setBottomMargin
import com.yy.mobile.ui.utils.ext.startPlaySVGA
import com.yy.mobile.ui.utils.ext.toPx
import com.yy.mobile.ui.widget.dialog.userinfo.UserMedalViewModel
import com.yy.mobile.ui.widget.indicator.navigator.BasicNavigator
import com.yy.mobile.ui.widget.indicator.navigator.badgeindicator.MeLineIndicatorAdapter
import com.yy.mobile.util.FP
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.StringUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypCard
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain
import com.garvato.business.findfriend.IFindFriendCore
import com.garvato.business.follow.IFansAndAttentionClient
import com.garvato.business.follow.IFansAndAttentionCore
import com.garvato.business.follow.IFollowCore
import com.garvato.business.im.IImFriendClient
import com.garvato.business.im.IImFriendCore
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.business.user.IUserCore
import com.garvato.business.user.UserInfo
import com.garvato.common.core.CoreError

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper

import kotlin.math.abs
import kotlin.math.min

/**
 * 个人主页 首页底部导航栏 "我" tab
 */
@SuppressLint("CheckResult")
class MeFragment : MainTabFragment() {
    /**
     * Factories write the same three argument keys that initParams reads and onSaveInstanceState
     * writes back, so all three places must keep the key strings in step.
     */
    companion object {

        const val PAGER_CHANGE = "PAGER_CHANGE"

        const val TAG = "MeFragment"

        /**
         * Returns a fragment with no arguments, so initParams leaves mUid at 0 and the main-tab
         * flag false.
         */
        fun newInstance(): MeFragment {
            return MeFragment()
        }

        /**
         * Standalone page for the given uid, never treated as the home tab; from defaults to "0".
         */
        fun newInstance(uid: Long, from: String = "0"): MeFragment {
            return newInstance(uid, false, from)
        }

        /**
         * @param isMain 是否在首页tab中
         */
        @TimeLog
        fun newInstance(uid: Long, isMain: Boolean, from: String = "0"): MeFragment {
            // Packs uid, the main-tab flag and the from value into the argument bundle. When
            // isMain is true, initParams ignores the stored uid and uses the logged-in user's id
            // instead.
            val bundle = Bundle().apply {
                putLong("key_yyuid", uid)
                putBoolean("key_is_in_main_tab", isMain)
                putString("key_from", from)
            }

            return MeFragment().apply {
                arguments = bundle
            }
        }

        /**
         * 首页的实例个人tab初始化
         */
        fun homeInstance(): MeFragment {
            // Home-tab instance: both the logged-in user id and the main-tab flag are written,
            // though initParams reads the id again from the auth core when the view is built.
            MLog.info(TAG, "homeInstance userId:${CoreManager.getAuthCore().userId}")
            return newInstance(CoreManager.getAuthCore().userId, true)
        }
    }

    /**
     * Indicator navigator and pager are lateinit: initViewPager must run before initPageIndicator,
     * initTitleBar or reportLoadingTab touch them, or access throws.
     */
    private lateinit var mNavigator: BasicNavigator
    internal lateinit var mViewPager: ViewPager
    private lateinit var mIndicator: MagicIndicator
    internal lateinit var mAdapter: MePageAdapter
    private var mIndicatorAdapter: MeLineIndicatorAdapter? = null
    /**
     * Uid of the profile being shown; 0 until initParams runs, and on the home tab it is replaced
     * by the current login id, also again in onLoginSucceed.
     */
    internal var mUid: Long = 0
    internal var mIsInMainTab = false
    /**
     * Set true in onResume and false in onPause; together with isHidden it gates resumeUpdateInfo
     * and startFloatScreenSvga.
     */
    private var isOnResume = false
    internal var mMeTopHeaderViewModel: MeTopHeaderViewModel? = null
    internal var mMeTopHeaderView: MeTopHeaderView? = null
    internal var mTitleBarViewHolder: TitleBarViewHolder? = null
    /**
     * Created only when the bottom-menu stub is inflated for another user's page, so it stays null
     * on the home tab and on the user's own page.
     */
    private var mBottomMenuViewHolder: BottomMenuViewHolder? = null
    private var mFrom: String = "0"
    private var mAppBarLayout: AppBarLayout? = null
    /**
     * Tracks whether the app bar was last seen fully expanded, so the indicator top margin is
     * bumped only on the transition back to expanded.
     */
    var isAppbarExpand = true
    private var mCollapsingToolbarLayout: CollapsingToolbarLayout? = null
    private var mBottomMenuViewStub: ViewStub? = null
    /**
     * Ban mask view and its stub: the stub is inflated at most once, the first time a ban is
     * reported, and the view is kept for later toggling.
     */
    private var mBanMaskView: View? = null
    private var mBanMaskViewStub: ViewStub? = null
    /**
     * URL of the floating-screen SVGA; empty means no effect, and startFloatScreenSvga then stops
     * any running animation instead of loading.
     */
    private var mFloatScreenSvga = ""

    /**
     * Holds the in-flight voice-card request; requestVoice starts a new one only when this is null
     * or disposed.
     */
    private var requestVoiceDis: Disposable? = null

    /**
     * One-shot fetch of the float-screen effect for mUid. Success stores the URL and tries to
     * start playback; failure stops any running effect. It is bound to DESTROY, so a late result
     * after destruction is dropped.
     */
    private fun getCurUserFloatScreen() {
        CoreManager.getUserCore()
            .getUserFloatScreen(mUid)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribeOn(AndroidSchedulers.mainThread())
            .map { rsp -> rsp.userFloatScreen }
            .subscribe(Consumer {
                MLog.info(TAG, "getUserFloatScreen[] $it")
                mFloatScreenSvga = it.svgaUrl
                startFloatScreenSvga()
            }, Consumer {
                MLog.error(TAG, "getUserFloatScreen[] error ${it.message}")
                stopFloatScreenSvga()
            })
    }

    /**
     * View lookups for the title bar; the username starts fully transparent and is faded in by the
     * app-bar offset listener in initTitleBar.
     */
    inner class TitleBarViewHolder(view: View) {
        var ivBack: ImageButton
        var titleBarContainer: ConstraintLayout
        var ivEditInfo: ImageButton
        var ivMore: ImageButton
        var ivSetting: ImageButton
        var tvDiamond: TextView
        var tvUsername: TextView

        init {
            with(view) {
                ivBack = view.findViewById(R.id.iv_back)
                titleBarContainer = view.findViewById(R.id.title_bar_container)
                ivEditInfo = view.findViewById(R.id.iv_edit_info)
                ivMore = view.findViewById(R.id.iv_more)
                ivSetting = view.findViewById(R.id.iv_setting)
                tvDiamond = view.findViewById(R.id.tv_diamond)
                tvUsername = view.findViewById<TextView>(R.id.tvUserName).apply {
                    alpha = 0f
                }
            }
        }
    }

    /**
     * Wires the bottom menu buttons: follow and both chat buttons get listener objects built from
     * this holder, while cancel-follow calls clickCancelFollow directly.
     */
    inner class BottomMenuViewHolder(view: View) {
        // The fragment that holds this menu; its click listeners reach the fragment through it.
        val fragment: MeFragment get() = this@MeFragment
        var llBottomContainer: View
        var tvFollow: TextView
        var tvCancelFollow: TextView
        var tvStartChat: TextView
        var tvStrangerChat: View

        init {
            with(view) {
                llBottomContainer = view.findViewById(R.id.ll_bottom_container)
                tvFollow = view.findViewById(R.id.tv_follow)
                tvCancelFollow = view.findViewById(R.id.tv_cancel_follow)
                tvStartChat = view.findViewById(R.id.tv_start_chat)
                tvStrangerChat = view.findViewById(R.id.tv_stranger_chat)
                tvFollow.setOnClickListener(AddAttentionClickListener(this@BottomMenuViewHolder))
                tvCancelFollow.setOnClickListener {
                    clickCancelFollow()
                }
                tvStartChat.setOnClickListener(PersonalChatClickListener(this@BottomMenuViewHolder))
                tvStrangerChat.setOnClickListener(StrangerChatClickListener(this@BottomMenuViewHolder))
            }
        }
    }

    /**
     * Fills the header, registers the in-channel callback, requests the voice card and checks ban
     * status. It runs from onViewCreated and again from onHiddenChanged when the view model
     * reports no user-info request yet.
     */
    private fun initData() {
        mMeTopHeaderView?.initData()
        // The callback must be removed in onDestroyView, because it calls requireView, which
        // throws once the view is gone.
        mMeTopHeaderViewModel?.userInChannelInfo?.addOnPropertyChangedCallback(propertyChangedCallback)
        requestVoice()
        initBanUI()
    }

    private fun initBanUI() {
        // Ban status is only queried for other users viewed outside the home tab.
        if (mIsInMainTab || mUid.isMe()) return
        // 查询主播封禁情况
        CoreManager.getCore(IUserCore::class.java)
            .getUserBanStatus(mUid)
            .subscribe(
                Consumer {
                    val msg = it.tips
                    MLog.info(TAG, "getUserBanStatus suc:${it.banStatus}," + msg)
                    if (it.banStatus) {
                        // Inflates the mask lazily on the first banned result; later results reuse
                        // mBanMaskView because a stub can be inflated only once.
                        if (mBanMaskView == null && mBanMaskViewStub != null) {
                            mBanMaskView = mBanMaskViewStub!!.inflate()
                        }
                        // A null tips value shows an empty message; the pager is made INVISIBLE
                        // rather than GONE while the mask covers it.
                        mBanMaskView?.run {
                            this.findViewById<TextView>(R.id.banMessage)?.text = msg ?: ""
                            this.visibility = View.VISIBLE
                            mViewPager.visibility = View.INVISIBLE
                        }
                    } else {
                        // Unbanned result hides the mask if it exists and always restores the
                        // pager.
                        mBanMaskView?.run { this.visibility = View.GONE }
                        mViewPager.run { this.visibility = View.VISIBLE }
                    }
                },
                Consumer {
                    MLog.error(TAG, "getUserBanStatus error ${it.message}")
                }
            )
    }

    /**
     * Shared Runnable so onDeleteFriendNotify can cancel a pending refresh before posting a new
     * one.
     */
    private val delayUpdateBottomMenu = Runnable {
        showBottomMenu()
    }

    /**
     * 用户在房间中时显示在房状态
     */
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        // Fires whenever userInChannelInfo changes. The in-channel badge is shown only when
        // channel info is present and the page is not the viewer's own.
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // The check is true only when isMySelf is exactly false; a null view model or a null
            // isMySelf gives false.
            val isShowInChannel = mMeTopHeaderViewModel?.userInChannelInfo ?.get() != null
                && mMeTopHeaderViewModel?.isMySelf?.get() == false
            MLog.info(
                TAG,
                "isMySelf?.get() >>> ${mMeTopHeaderViewModel?.isMySelf?.get()}"
            )
            if (isShowInChannel) {
                requireView().findViewById<RelativeLayout>(R.id.in_channel_state).visibility = View.VISIBLE


            requireView().let {
                // The SVGA view is looked up on each check, and playback starts only if it is not
                // already animating, so repeated property changes do not restart the animation.
                if (it.findViewById<SVGAImageView>(R.id.inRoomSVGA) != null && !it.findViewById<SVGAImageView>(R.id.inRoomSVGA).isAnimating) {
                    it.findViewById<SVGAImageView>(R.id.inRoomSVGA).startPlaySVGA("svga/me_top_header_channel_online_new.svga")
                }
            }


            }
        }
    }

    /**
     * On the user's own page it also subscribes to live float-screen updates; every page then does
     * the one-shot fetch for mUid.
     */
    private fun initFloatScreen() {
        if (mUid == CoreManager.getAuthCore().userId) {
            CoreManager.getUserCore().observerCurrentUserFloatScreen()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .map { rsp -> rsp.userFloatScreen }
                .subscribe(Consumer {
                    MLog.info(TAG, "PbYypFloatScreenUC[] $it")
                    mFloatScreenSvga = it.svgaUrl
                    startFloatScreenSvga()
                }, Consumer {
                    MLog.error(TAG, "PbYypFloatScreenUC[] error ${it.message}")
                    stopFloatScreenSvga()
                })
        }
        // Runs for both own and other pages, so on the own page the URL can be set twice, by the
        // fetch and by the live stream.
        getCurUserFloatScreen()
    }

    /**
     * The indicator gets its tab titles from MePageAdapter.mTitles and is bound to mViewPager, so
     * scrolling and tab clicks stay in sync.
     */
    private fun initPageIndicator() {
        mNavigator = BasicNavigator(context)
        mIndicatorAdapter = MeLineIndicatorAdapter(MePageAdapter.mTitles.toList(), mViewPager)
        mNavigator.adapter = mIndicatorAdapter
        mIndicator.navigator = mNavigator
        ViewPagerHelper.bind(mIndicator, mViewPager)
    }

    /**
     * Reads the factory arguments; missing keys fall back to uid 0, not-main-tab and from "0".
     * With no arguments at all, mUid stays as it is and no user info is fetched.
     */
    private fun initParams() {
        val args = arguments
        if (args != null) {
            mUid = args.getLong("key_yyuid", 0)
            mIsInMainTab = args.getBoolean("key_is_in_main_tab", false)
            mFrom = args.getString("key_from", "0")

            // On the home tab the stored uid is overwritten by the current login id, so a stale
            // uid in the arguments is never used there.
            if (mIsInMainTab) {
                //这里取当前登录用户的uid
                mUid = CoreManager.getAuthCore().userId
                MLog.info(TAG, "initParams mIsInMainTab userId:${CoreManager.getAuthCore().userId}")
            }

            MLog.info(this, "uid:%s  , mIsInMainTab:%s", mUid, mIsInMainTab)
            getCurrentUserInfo()
        }
        // Listens for the user's own voice-card updates published through RxUtils, until DESTROY.
        RxUtils.instance()
            .addObserver<Pair<String?, Int>>("key_my_voice_card_updated")
            .compose(bindUntilEvent<Pair<String?, Int>>(FragmentEvent.DESTROY))
            .subscribe(Consumer {
                MLog.info(
                    TAG,
                    "KEY_MY_VOICE_CARD_UPDATED mUid:$mUid suc $it"
                )
                // Applies only when this page shows the logged-in user. The Pair carries the card
                // URL as first and the duration as second, which are rebuilt into a CardInfo for
                // mUid.
                if (mUid == LoginManager.instance.userId) {
                    refreshVoiceCard(YypCard.CardInfo.newBuilder().setCardUrl(it.first).setDuration(it.second).setUid(mUid).build())
                }
            }, Consumer {
                MLog.error(TAG, "KEY_MY_VOICE_CARD_UPDATED error ${it.message}")
            })
    }

    /**
     * Sets up medal clicks, the title-bar buttons, the three layout cases (home tab, own page,
     * other user's page) and the app-bar scroll behaviour.
     */
    private fun initTitleBar(view: View) {
        // A medal click is reported only when the header has a non-zero id, but navigation to the
        // URL happens whenever the activity is valid.
        mMeTopHeaderViewModel?.setMedalItemClickListener(object : UserMedalViewModel.OnMedalItemClickListener {
            override fun onItemClick(navigateUrl: String?, metalId: Long) {
                if (checkActivityValid()) {
                    val enterUyid = mMeTopHeaderViewModel?.mYyid?.get() ?: 0L
                    if (enterUyid != 0L) {
                        CoreManager.getStatisticCore().reportEvent0506_0018("$metalId", "$enterUyid")
                    }
                    NavigationUtils.navTo(activity, navigateUrl)
                }
            }
        })

        // The holder is created once and reused if initTitleBar runs again.
        if (mTitleBarViewHolder == null) {
            mTitleBarViewHolder = TitleBarViewHolder(view)
        }
        mTitleBarViewHolder?.also {
            it.ivBack.setOnClickListener(BackClickListener(this@MeFragment))
            it.ivSetting.setOnClickListener(TitleBarThirdClickListener(this@MeFragment))
            it.ivEditInfo.setOnClickListener(MyInfoClickListener(this@MeFragment))
            it.ivMore.setOnClickListener {
                mMeTopHeaderView?.showMoreMenuDialog()
            }
            it.tvDiamond.setOnClickListener { v ->
                NavigationUtils.toRechargeDiamond(v.context)
            }

            // Home tab: no back or more button, the settings and edit buttons are shown, the title
            // is capped at dp_90, and the pager gets no bottom margin because there is no bottom
            // menu.
            if (mIsInMainTab) {
                it.ivBack.visibility = View.GONE
                it.ivSetting.visibility = View.VISIBLE
                it.ivEditInfo.visibility = View.VISIBLE
                it.ivMore.visibility = View.GONE
                it.tvUsername.maxWidth = dimen.dp_90.toPx()
                //首页不显示底部的关注、私信menu
                mBottomMenuViewHolder?.llBottomContainer?.visibility = View.GONE
                mViewPager.setBottomMargin(0)
            } else if (mMeTopHeaderViewModel?.mYyid?.get() == CoreManager.getAuthCore().userId) {
                it.ivBack.visibility = View.VISIBLE
                it.ivSetting.visibility = View.GONE
                it.ivEditInfo.visibility = View.VISIBLE
                it.ivMore.visibility = View.GONE
                it.tvUsername.maxWidth = dimen.dp_160.toPx()
                //自己的个人页不显示底部的关注、私信menu
                mBottomMenuViewHolder?.llBottomContainer?.visibility = View.GONE
                mViewPager.setBottomMargin(0)
            } else {
                //别人的个人页显示底部的关注、私信menu
                if (mBottomMenuViewHolder == null && mBottomMenuViewStub != null) {
                    val bottomMenuView = mBottomMenuViewStub?.inflate()
                    bottomMenuView?.also { view ->
                        mBottomMenuViewHolder = BottomMenuViewHolder(view)
                    }
                }
                mBottomMenuViewHolder?.llBottomContainer?.visibility = View.VISIBLE
                mViewPager.setBottomMargin(dimen.dp_75.toPx())

                it.tvUsername.maxWidth = dimen.dp_160.toPx()
                it.ivMore.visibility = View.VISIBLE
                it.ivSetting.visibility = View.GONE
                it.ivEditInfo.visibility = View.GONE
                it.ivBack.visibility = View.VISIBLE
            }

            // The diamond listener receives the title-bar holder so it can update the diamond
            // text; it is cleared in onDestroyView.
            mMeTopHeaderView?.setQueryDiamondListener(MeFragmentDiamondListener(it, this@MeFragment))
            // The title nickname is set only for other users; on the own page or the home tab the
            // title text is left alone.
            mMeTopHeaderView?.setQueryUserListener(object : MeTopHeaderView.QueryUserListener {
                override fun loadUserSuc(userInfo: UserInfo) {
                    // 加载UserInfo成功后, 设置标题栏的用户昵称
                    val isMeInfo = mMeTopHeaderViewModel?.mYyid?.get() == CoreManager.getAuthCore().userId || mIsInMainTab
                    if (!isMeInfo) {
                        val nick = mMeTopHeaderViewModel?.userNick?.get()
                        if (nick != null) {
                            mTitleBarViewHolder?.also {
                                it.tvUsername.text = nick
                            }
                        }
                    }
                }
            })
            // The cancel-follow entry in the header uses the same clickCancelFollow path as the
            // bottom menu button.
            mMeTopHeaderView?.onCancelFollowClickListener =
                object : MeTopHeaderView.OnCancelFollowClickListener {
                    override fun onCancelFollow() {
                        clickCancelFollow()
                    }
                }

            mMeTopHeaderView?.onBlackListItemClickListener = BlackListItemClickListener(this@MeFragment)

            // Work is posted to the app bar so it reads totalScrollRange after layout; the
            // listener is added each time initTitleBar runs.
            mAppBarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                    appBarLayout?.post {
                        val totalRange = appBarLayout.totalScrollRange
                        var topMargin = 0

                        // Offset 0 means fully expanded. topMargin stays 0 except on the callback
                        // where the bar returns to expanded after being collapsed, where it
                        // becomes dp_2.
                        if (verticalOffset == 0) {
                            if (!isAppbarExpand) {
                                isAppbarExpand = true
                                topMargin = dimen.dp_2.toPx()
                            }
                            if (it.tvUsername.visibility != View.VISIBLE) {
                                it.tvUsername.visibility = View.VISIBLE
                            }
                        } else if (abs(verticalOffset) >= totalRange) {
                            // Fully collapsed: the expanded flag is cleared and the username is
                            // hidden with GONE.
                            if (isAppbarExpand) {
                                isAppbarExpand = false
                                topMargin = 0
                            }

                            if (it.tvUsername.visibility == View.VISIBLE) {
                                it.tvUsername.visibility = View.GONE
                            }
                        }

                        // Title alpha works out to min(1, 2*|offset|/range). For example, with a
                        // range of 400 and an offset of -100 the alpha is 0.5, and from -200
                        // onward it is 1, so the name is fully visible halfway through the
                        // collapse.
                        val ratio = 1 - min(1f, abs(verticalOffset / totalRange.toFloat() * 2))
                        it.tvUsername.alpha = 1 - ratio

                        // The three cases reduce to isMe() || !mIsInMainTab, so the margin is left
                        // untouched only for another user shown as the home tab.
                        val shallChangeMargin =
                            (isMe() && mIsInMainTab) || (isMe() && !mIsInMainTab) || (!isMe() && !mIsInMainTab)
                        // Only the home-tab own page re-reads the header height as the bar
                        // scrolls.
                        if (isMe() && mIsInMainTab) {
                            mMeTopHeaderView?.observeMeHeaderHeight()
                        }
                        // The margin change is applied to the indicator's FrameLayout params on
                        // every offset callback, so in-between offsets reset it to 0.
                        mIndicator.updateLayoutParams<FrameLayout.LayoutParams> {
                            if (shallChangeMargin) {
                                this.topMargin = topMargin
                            }
                        }
                    }
                }
            })

            //titlebar的适配
            ViewUtils.setVirtualStatusBarMargin(it.titleBarContainer)
            // Collapsed height is the status bar plus dp_46, so the pinned title bar clears the
            // status bar.
            val statusBarHeight = ResolutionUtils.getStatusBarHeight(context)
            mCollapsingToolbarLayout?.setMinimumHeight(
                statusBarHeight + resources.getDimensionPixelOffset(
                    dimen.dp_46
                )
            )
        }
    }

    /**
     * Finds the header, app bar, stubs, indicator and pager, then builds the page adapter and the
     * header view model for mUid. It depends on initParams having already set mUid and
     * mIsInMainTab.
     */
    private fun initViewPager(root: View) {
        mIndicator = root.findViewById(R.id.index_page_tabs) as MagicIndicator
        mViewPager = root.findViewById(R.id.viewPager) as ViewPager
        mMeTopHeaderView = root.findViewById<MeTopHeaderView>(R.id.me_top_header)
        mAppBarLayout = root.findViewById<AppBarLayout>(R.id.appbar_layout)
        mCollapsingToolbarLayout = root.findViewById<CollapsingToolbarLayout>(R.id.header_collapsing_toolbar_layout)
        mBottomMenuViewStub = root.findViewById<ViewStub>(R.id.bottom_menu_view_stub)
        mBanMaskViewStub = root.findViewById(R.id.ban_mask_view_stub)

        // Child fragment manager, so the tab pages belong to this fragment and not to the
        // activity.
        val fragmentManager = childFragmentManager
        mAdapter = MePageAdapter(
            fragmentManager, mUid, mIsInMainTab,
            object : MomentListFragment.LoadDataListener {
                override fun firstLoadData(suc: Boolean) {}
            }
        )

        mViewPager.apply {
            // Keeps up to three pages on each side of the current one alive, so switching tabs
            // does not rebuild them.
            offscreenPageLimit = 3
            adapter = mAdapter
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    reportLoadingTab()
                }
            })
        }
        // The host activity must be a BaseActivity; any other host makes this cast throw.
        val baseActivity = (activity as BaseActivity)
        mMeTopHeaderViewModel = MeTopHeaderViewModel(baseActivity, null, mUid)
        mMeTopHeaderView?.initView(mMeTopHeaderViewModel!!, mIsInMainTab)
        // Tied to viewLifecycleOwner, so updates stop with the view; null user values are ignored.
        mMeTopHeaderViewModel?.mUserInfoLiveData?.observe(viewLifecycleOwner, Observer { user ->
            if (user != null) {
                requireView().findViewById<UserInfoVoiceView>(R.id.top_voice_view).setUserInfo(user)
            }
        })
    }

    /**
     * Checks on the io scheduler whether mUid is in the attention list, then updates the bottom
     * menu on the main thread. Errors are only logged, so the menu keeps its last state.
     */
    private fun showBottomMenu() {
        CoreManager.getCore(IFansAndAttentionCore::class.java).isInAttentionList(
            mUid
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .doOnSuccess(Consumer { aBoolean -> updateBottomUi(aBoolean) })
            .subscribe(Consumer { }, Consumer {
                MLog.error(TAG, "isInAttentionList error ${it.message}")
            })
    }

    /**
     * The outer check limits it to other users' pages outside the home tab. The friend state is
     * read synchronously from the IM friend core, and the follow state comes from the caller.
     */
    private fun updateBottomUi(isFollow: Boolean) {
        if (!mIsInMainTab && mUid != CoreManager.getAuthCore().userId) {
            val isMyFriend = CoreLocator.getCore(IImFriendCore::class.java).isMyFriend(mUid)
            MLog.info(TAG, "isFollow:$isFollow,isMyFriend:$isMyFriend")
            // Friends get the normal chat button; non-friends get the stranger-chat button
            // instead, which is hidden on the user's own page.
            mBottomMenuViewHolder?.also {
                    if (isMyFriend) {
                        it.tvStartChat.visibility = View.VISIBLE
                        it.tvStrangerChat.visibility = View.GONE
                    } else {
                        it.tvStrangerChat.visibility = if (isMe()) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        it.tvStartChat.visibility = View.GONE
                    }

                    // Following hides the follow button; not following shows it and hides
                    // cancel-follow. The header then gets the follow state and rebuilds its
                    // more-menu, which is where unfollow is offered.
                    if (isFollow) {
                        it.tvFollow.visibility = View.GONE
                    } else {
                        it.tvFollow.visibility = View.VISIBLE
                        it.tvCancelFollow.visibility = View.GONE
                    }
                    mMeTopHeaderViewModel?.setCancelFollow(isFollow)
                    mMeTopHeaderView?.initMoreMenuItems()
            }
        }
    }

    /**
     * Order matters: initParams sets the uid and the flags, initViewPager builds the views and
     * view model from them, initPageIndicator needs the pager, and initTitleBar needs the pager,
     * view model and stubs.
     */
    @TimeLog
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_me, container, false)
        initParams()

        initViewPager(root)
        initPageIndicator()
        // 进行标题栏的适配
        initTitleBar(root)
        return root
    }

    /**
     * Forwards activity results to the header view, which handles the requests it started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        MLog.info(TAG, "onActivityResult requestCode:%d ,resultCode:%d", requestCode, resultCode)
        mMeTopHeaderView?.apply {
            onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Only the home tab follows login changes. It switches to the new id and reloads user info,
     * header data, the voice card and the float screen for it.
     */
    override fun onLoginSucceed(userId: Long) {
        if (mIsInMainTab) {
            mUid = userId
            getCurrentUserInfo()
            mMeTopHeaderViewModel?.setUid(userId)
            mMeTopHeaderView?.initData()
            requestVoice()
            getCurUserFloatScreen()
        }
    }

    /**
     * When shown again it reports exposure of the current moment list and the active tab,
     * refreshes counts, medals, the float screen and user data. When hidden it stops audio and the
     * float screen.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        MLog.info(TAG, "onHiddenChanged  hidden= $hidden")
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (mAdapter.getCurrentFragment() != null) {
                val currentFragment = mAdapter.getCurrentFragment()
                if (currentFragment is MomentListFragment) {
                    currentFragment.reportExposeEvent()
                }
            }
            reportLoadingTab()
        }

        if (hidden) {
            MomentAudioView.stopPlayAudio()
        }

        if (!hidden) {
            with(mMeTopHeaderViewModel) {
                this?.queryFansAndAttentionNum()
                this?.requestUserMedal()
            }
            startFloatScreenSvga()

            // If the view model has not requested user info yet, the full initData runs; otherwise
            // only the diamond balance is refreshed.
            mMeTopHeaderViewModel?.also {
                val reqUserInfo = it.isReqUserInfo()
                MLog.info(TAG, "isReqUserInfo $reqUserInfo")
                if (!reqUserInfo) {
                    initData()
                    MLog.info(
                        TAG,
                        "onHiddenChanged initData hidden:$hidden, isMe:${isMe()},user:$mUid,mIsInMainTab:$mIsInMainTab"
                    )
                } else {
                    it.queryMyDiamonds()
                }
            }
        } else {
            stopFloatScreenSvga()
        }
    }

    /**
     * Maps the pager position to a tab code: 0 gives "2", 1 gives "1", 2 gives "3", and anything
     * else gives "4". Own and other pages report through different events, and only the other-page
     * event carries the uid.
     */
    private fun reportLoadingTab() {
        var loadingTab = "1"
        val currentPosition = mViewPager.currentItem
        when (currentPosition) {
            0 -> loadingTab = "2"
            1 -> loadingTab = "1"
            2 -> loadingTab = "3"
            else -> loadingTab = "4"
        }
        if (mUid != CoreManager.getAuthCore().userId) {
            CoreManager.getStatisticCore().reportEvent0506_0015(loadingTab, mUid.toString(), "1")
        } else {
            CoreManager.getStatisticCore().reportEvent0506_0014(loadingTab, "1")
        }
    }

    /**
     * Leaving the visible state stops any playing moment audio.
     */
    override fun setUserVisibleHint(visble: Boolean) {
        super.setUserVisibleHint(visble)
        if (!visble) {
            // 处于不可见状态时，停止播放音频
            MomentAudioView.stopPlayAudio()
        }
    }

    // 就是我
    fun isMe() = mUid == CoreManager.getAuthCore().userId

    /**
     * Runs after onCreateView has built everything; it loads data, sets the bottom menu, reports
     * the first tab, syncs relationship status and starts the float-screen requests.
     */
    @TimeLog
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData()
        showBottomMenu()
        reportLoadingTab()
        reqRelationShipStatus()
        initFloatScreen()
        // The voice view gets a callback with an empty body.
        view.findViewById<UserInfoVoiceView>(R.id.top_voice_view).setCallBack(mVoiceViewCallBack)
        // Tapping the in-channel badge asks the view model to jump to that channel.
        view.findViewById<RelativeLayout>(R.id.in_channel_state)?.setOnClickListener {
            mMeTopHeaderViewModel?.jumpToChannel()
        }
    }

    private val mVoiceViewCallBack = UserInfoVoiceView.VoiceViewCallBack { }

    /**
     * Saves the same three keys as the factory, so a recreated fragment reads them back in
     * onViewStateRestored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.run {
            putLong("key_yyuid", mUid)
            putBoolean("key_is_in_main_tab", mIsInMainTab)
            putString("key_from", mFrom)
        }
        super.onSaveInstanceState(outState)
        MLog.info(TAG, "onSaveInstanceState $mUid,$mIsInMainTab")
    }

    /**
     * Compares the saved uid with the current mUid. If the saved state was the home tab with a
     * positive uid that differs, the login has changed; for example, a saved 100 with a current
     * 200 calls onLoginSucceed with the auth core's id.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        val nowYyId: Long? =
            savedInstanceState?.run {
                this.getLong("key_yyuid", 0)
            }
        val nowIsInMainTab: Boolean? =
            savedInstanceState?.run {
                this.getBoolean("key_is_in_main_tab", false)
            }

        MLog.info(TAG, "onViewStateRestored $mUid,$mIsInMainTab,$nowYyId,$nowIsInMainTab")

        if (nowIsInMainTab == true && mIsInMainTab
            && nowYyId != null && (nowYyId > 0 && nowYyId != mUid)
        ) {
            val userId = CoreManager.getAuthCore().userId
            MLog.info(TAG, "onViewStateRestored onLoginSucceed $userId")
            onLoginSucceed(userId)
        }
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * 请求音频卡片
     */
    @SuppressLint("CheckResult")
    fun requestVoice() {
        // A uid of 0 means no user yet, so no request is made.
        MLog.info(TAG, "refreshVoiceCard uid = ${CoreManager.getAuthCore().userId}")
        MLog.info(TAG, "refreshVoiceCard mUid = $mUid")
        if (mUid == 0L) {
            return
        }
        // Guards against overlapping requests: a new fetch starts only when none is pending. Both
        // outcomes clear the handle so the next call can fetch again.
        if (requestVoiceDis == null || (requestVoiceDis != null && requestVoiceDis!!.isDisposed)) {
            requestVoiceDis =
                CoreManager.getCore(IFindFriendCore::class.java).getUserCard(mUid).observeOn(AndroidSchedulers.mainThread())
                    .compose(
                        bindUntilEvent<YypCard.CardInfo>(
                            FragmentEvent.DESTROY
                        )
                    )
                    .subscribe(
                        Consumer { it ->
                            refreshVoiceCard(it)
                            requestVoiceDis = null
                        }, Consumer {
                            // A failed fetch is shown as having no card.
                            refreshVoiceCard(null)
                            requestVoiceDis = null
                        }
                    )
        }
    }

    /**
     * Caches the UserInfo for mUid in myInfo, which refreshVoiceCard passes to the voice view.
     * Null results are ignored, so an earlier value is kept.
     */
    fun getCurrentUserInfo() {
        CoreManager.getCore(IUserCore::class.java)
            .getUser(mUid)
            .compose(bindUntilEvent<UserInfo>(FragmentEvent.DESTROY))
            .compose(RxUtils.applyMaybeSchedulers())
            .subscribe(
                Consumer {
                    MLog.info(TAG, "getCurrentUserInfo toUid:%s,userInfo:%s", mUid, it)
                    if (null != it) {
                        myInfo = it
                    }
                },
                Consumer {
                    MLog.error(TAG, "getCurrentUserInfo error ${it.message}")
                }
            )
    }

    private var myInfo: UserInfo? = null

    /**
     * Treats a null card or an empty card URL as no card. On another user's page the voice view is
     * hidden when there is no card; on the own page it is always shown.
     */
    private fun refreshVoiceCard(cardInfo: YypCard.CardInfo?) {
        val modCard = if (cardInfo == null || StringUtils.isEmpty(cardInfo.cardUrl)) {
            null
        } else {
            cardInfo
        }
        MLog.info(TAG, "refreshVoiceCard = $cardInfo")
        MLog.info(TAG, "refreshVoiceCard myInfo:%s ", myInfo)
        requireView().findViewById<UserInfoVoiceView>(R.id.top_voice_view).setCardInfo(modCard, myInfo)
        if (mUid != CoreManager.getAuthCore().userId && modCard == null) {
            requireView().findViewById<LinearLayout>(R.id.top_voice_view).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.top_voice_view).visibility = View.VISIBLE
        }
    }

    /**
     * Calls the resume-gated refresh and float-screen start; both return early unless the fragment
     * is resumed and not hidden.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        resumeUpdateInfo()
        startFloatScreenSvga()
    }

    /**
     * True only between onResume and onPause while the fragment is not hidden.
     */
    private fun isShowAndOnresume(): Boolean {
        return isOnResume && !isHidden
    }

    /**
     * Refreshes header data and the voice card, but only when the page is resumed and visible.
     */
    private fun resumeUpdateInfo() {
        if (!isShowAndOnresume()) {
            return
        }
        MLog.info(TAG, "resumeUpdateInfo: ")
        mMeTopHeaderView?.reFreshData()
        requestVoice()
    }

    /**
     * Clears the resume flag before the super call, then stops the float screen and the voice
     * playback.
     */
    override fun onPause() {
        MLog.info(TAG, "onPause")
        isOnResume = false
        super.onPause()
        stopFloatScreenSvga()

        requireView().findViewById<UserInfoVoiceView>(R.id.top_voice_view)?.stop()
    }

    /**
     * The flag is set before resumeUpdateInfo and startFloatScreenSvga, because both check it.
     */
    override fun onResume() {
        MLog.info(TAG, "onResume")
        isOnResume = true
        super.onResume()
        resumeUpdateInfo()
        startFloatScreenSvga()
    }

    /**
     * Detaches listeners and the in-channel callback from the header and its view model before
     * dropping the view model, so nothing calls into the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mMeTopHeaderView?.onDestroyView()
        mMeTopHeaderView?.onBlackListItemClickListener = null
        mMeTopHeaderView?.setQueryDiamondListener(null)
        mMeTopHeaderViewModel?.userInChannelInfo?.removeOnPropertyChangedCallback(propertyChangedCallback)
        mMeTopHeaderViewModel = null
    }

    /**
     * Stops the in-room SVGA if a view is still attached; view may already be null here.
     */
    override fun onDestroy() {
        MLog.info(TAG, "onDestroy")
        super.onDestroy()
        view?.findViewById<SVGAImageView>(R.id.inRoomSVGA)?.stopAnimation()
    }

    /**
     * Reports the cancel action, then asks the attention core to delete mUid. The UI refresh comes
     * later, through deleteAttentionUserSuccess.
     */
    fun clickCancelFollow() {
        CoreManager.getCore(IWellatoStatisticCore::class.java).reportCancelAttention("1", mUid.toString())
        CoreManager.getCore(IFansAndAttentionCore::class.java).deleteAttentionUser(mUid, true)
    }

    /**
     * Attention-core callback: after a follow succeeds it re-queries the attention list to redraw
     * the bottom menu. It reacts to any uid, not only mUid.
     */
    @CoreClient(coreClientClass = IFansAndAttentionClient::class)
    fun addAttentionUserSuccess(uid: Long) {
        showBottomMenu()
        MLog.info(TAG, "addAttentionUserSuccess,uid:$uid")
    }

    /**
     * Same refresh after an unfollow succeeds; needToast is not used here.
     */
    @CoreClient(coreClientClass = IFansAndAttentionClient::class)
    fun deleteAttentionUserSuccess(uid: Long, needToast: Boolean) {
        showBottomMenu()
        MLog.info(TAG, "addAttentionUserSuccess,uid:$uid")
    }

    /**
     * Skipped on the own page. Syncs the local attention list with the server's relationship flag
     * between the viewer and mUid, then redraws the bottom menu.
     */
    private fun reqRelationShipStatus() {
        if (isMe()) return
        CoreManager.getCore(IFollowCore::class.java)
            .queryRelationshipFlag(CoreManager.getAuthCore().userId, mUid)
            .subscribe(Consumer {
                val info = it.relationshipStatusInfo
                if (info != null && info.followRelationshipStatus != null) {
                    val status = info.followRelationshipStatus
                    // Statuses where the viewer does not follow mUid remove it from the local
                    // list; duplex or single-active statuses add it. Any other status leaves the
                    // list unchanged.
                    if (SpfRelationshipchain.RelationshipStatus.SINGLEPASSIVE == status || SpfRelationshipchain.RelationshipStatus.NORELATIONSHIP == status) {
                        CoreManager.getCore(IFansAndAttentionCore::class.java).removeAttentionUid(mUid)
                    } else if (SpfRelationshipchain.RelationshipStatus.DUPLEXRELATIONSHIP == status ||
                        SpfRelationshipchain.RelationshipStatus.SINGLEACTIVE == status
                    ) {
                        CoreManager.getCore(IFansAndAttentionCore::class.java).addAttentionUid(mUid)
                    }
                    // The refresh runs for every status once relationship info is present.
                    showBottomMenu()
                }
            }, Consumer {
                MLog.error(TAG, "queryRelationshipFlag error ${it.message}")
            })
    }

    /**
     * Handles remark changes for the shown user only. A non-empty remark becomes the nickname and
     * the title is limited to 12; otherwise it falls back to the friend core's nickname, limited
     * to 20, or an empty string.
     */
    @CoreClient(coreClientClass = IImFriendClient::class)
    fun updateFriendRemarkInfo(uid: Long, remark: String?) {
        MLog.info(TAG, "updateFriendRemarkInfo %s", remark)
        if (uid == mUid) {
            val userInfo2 = CoreManager.getCore(IImFriendCore::class.java).getUserInfo(uid)
            // Views are updated on the UI thread through the activity; with no activity the update
            // is dropped.
            activity?.runOnUiThread(object : Runnable {
                override fun run() {
                    if (!FP.empty(remark)) {
                        mMeTopHeaderViewModel?.userNick?.set(remark)
                        mTitleBarViewHolder?.also {
                            it.tvUsername.text = StringUtils.getLimitString(
                                remark, 12
                            )
                        }
                    } else {
                        mMeTopHeaderViewModel?.userNick?.set(userInfo2?.nickName ?: "")
                        mTitleBarViewHolder?.also {
                            it.tvUsername.text = StringUtils.getLimitString(
                                userInfo2?.nickName ?: "", 20
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * A new friend with mUid is treated as followed, so the bottom menu switches to normal chat.
     */
    @CoreClient(coreClientClass = IImFriendClient::class)
    fun onAddFriendNotify(uid: Long) {
        MLog.info(TAG, " onAddFriendNotify uid = $uid")
        if (uid == mUid) {
            updateBottomUi(true)
        }
    }

    @CoreClient(coreClientClass = IImFriendClient::class)
    fun onDeleteFriendNotify(
        deleteBySelf: Boolean,
        friendUid: Long,
        error: CoreError?
    ) {
        // Debounces refreshes: each delete notice cancels the pending one and reschedules it after
        // 500 ms, so a burst of notices ends in a single showBottomMenu.
        handler.removeCallbacks(delayUpdateBottomMenu)
        handler.postDelayed(delayUpdateBottomMenu, 500)
        MLog.info(TAG, "onDeleteFriendNotify,friendUid:$friendUid")
        // The toast is shown only when the user removed the friend themselves; the refresh runs
        // either way.
        if (deleteBySelf) {
            SingleToastUtil.showToast("删除好友成功")
        }
    }

    /**
     * Starts the floating-screen animation only with a context, while resumed and visible, and
     * with a non-empty URL; an empty URL stops any current animation.
     */
    private fun startFloatScreenSvga() {
        if (context == null) {
            return
        }
        if (!isShowAndOnresume()) {
            return
        }
        if (mFloatScreenSvga.isEmpty()) {
            stopFloatScreenSvga()
            return
        }
        MLog.info(TAG, "startFloatScreenSvga[],url = $mFloatScreenSvga")
        // Loads the URL with Glide straight into the SVGA image view.
        Glide.with(requireContext())
            .load(mFloatScreenSvga)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Both listener methods return false, so Glide still handles failures and
                    // delivers the resource to the target itself.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(requireView().findViewById<SVGAImageView>(R.id.svga_float_screen))
    }

    /**
     * Stops the float-screen view only when it is animating; the nullable isAnimating is read
     * through getValue. requireView means this must only run while a view exists.
     */
    private fun stopFloatScreenSvga() {
        if (requireView().findViewById<SVGAImageView>(R.id.svga_float_screen)?.isAnimating.getValue()) {
            MLog.info(TAG, "stopFloatScreenSvga[]")
            requireView().findViewById<SVGAImageView>(R.id.svga_float_screen)?.stopAnimation()
        }
    }
}

/*
 * Shows the signed-in user's channels in a top list and three tabbed pages below it (favourites,
 * recent visits, joined clubs), all fed by LiveData streams from MyChannelSummaryViewModel.
 * initView must run first, from onCreateView: it sets up the observers, the lists and the pager.
 * requestAll then loads data on the first onResume and on each pull-to-refresh. The three page
 * lists are cached in fields, which the pager adapter reads when it builds a page and which
 * deletion edits. Channel creation goes through auth, real-name and bind-phone gates behind a
 * progress dialog, and every early exit hides that dialog.
 */
package com.yy.mobile.ui.home.square.channelsummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.channel.mic.AvatarBitmaps
import app.core.CoreManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yy.mobile.R
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.BaseFragment
import com.yy.mobile.ui.sydedex.VoiceChannelFragment
import com.yy.mobile.ui.home.square.channelsummary.model.MyChannelSummaryItem
import com.yy.mobile.ui.home.square.channelsummary.model.SummaryType
import com.yy.mobile.ui.login.OneTouchLoginHelper
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.widget.SimpleTitleBar
import com.yy.mobile.ui.widget.adapter.ViewHolderCreator
import com.yy.mobile.ui.widget.adapter.addItem
import com.yy.mobile.ui.widget.adapter.getItems
import com.yy.mobile.ui.widget.adapter.removedData
import com.yy.mobile.ui.widget.adapter.setup
import com.yy.mobile.ui.widget.adapter.submitList
import com.yy.mobile.ui.widget.adapter.setImageResource
import com.yy.mobile.ui.widget.adapter.setText
import com.yy.mobile.ui.widget.adapter.visible
import com.yy.mobile.ui.widget.adapter.gone
import com.yy.mobile.ui.widget.adapter.setImageBitmap
import com.yy.mobile.ui.widget.adapter.itemClicked
import com.yy.mobile.ui.widget.adapter.longClicked
import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog
import com.yy.mobile.ui.widget.indicator.navigator.BasicNavigator
import com.yy.mobile.ui.widget.indicator.navigator.badgeindicator.LineIndicatorAdapter
import com.yy.mobile.util.FP
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.StringUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.AccountPref
import com.yy.lorranex.common.proto.YypBindPhone
import com.garvato.business.channel.ListViewMenuItem
import com.garvato.business.sydedex.api.MobileGameInfo
import com.garvato.business.security.ISecurityCore
import com.garvato.business.statistic.WellatoStaticEnum
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.business.user.IUserCore
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import tv.athena.util.common.SizeUtils

/**
 * 我的频道
 */
class MyChannelSummaryFragment : BaseFragment(), OnRefreshListener {

    /**
     * Pull-to-refresh container. The fragment is its refresh listener and load-more is turned off,
     * so only pull-down triggers requestAll.
     */
    private var smartRefreshLayout: SmartRefreshLayout? = null
    private var myChannelRv: RecyclerView? = null
    private var viewPager: ViewPager? = null
    private var indicator: MagicIndicator? = null

    /**
     * Created lazily on the first createMyChannel and reused after that. The create-result
     * observer, each early exit of the create flow and onDestroyView all hide it.
     */
    private var timeOutProgressDialog: TimeOutProgressDialog? = null
    /**
     * Set only when initView finds an attached activity. Every use is a null-safe call, so while
     * it is unset the requests and actions do nothing.
     */
    private var viewModel: MyChannelSummaryViewModel? = null
    //viewpager的3个页面数据缓存
    private var favList: List<MyChannelSummaryItem> = mutableListOf()
    /**
     * Per-page caches that updateViewPagerChannelData replaces whole. instantiateItem reads them
     * for pages built later, and deleteTargetChannelInUI edits them in step with the page adapter.
     */
    private var recentList: List<MyChannelSummaryItem> = mutableListOf()
    private var clubList: List<MyChannelSummaryItem> = mutableListOf()
    /**
     * A fixed three-page adapter, created together with the fragment.
     */
    private val pagerAdapter = ViewPagerAdapter()

    /**
     * Makes the first-show statistic and the initial requestAll run once per fragment instance.
     * After that, data is reloaded only by pull-to-refresh.
     */
    var firstShow = true

    /**
     * Tab titles, in the same order as FAV_INDEX, RECENT_INDEX and CLUB_INDEX.
     */
    private val mTitles = listOf("我的收藏", "最近访问", "入会频道")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starts a bind-phone status query before any view exists. The fragment does not handle
        // its result.
        CoreManager.getCore(ISecurityCore::class.java).requestBindPhoneNumStatus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView = inflater.inflate(R.layout.my_channel_summary_fg, container, false)
        initView(contentView)
        return contentView
    }

    override fun onDestroyView() {
        timeOutProgressDialog?.hideProcessProgress()
        super.onDestroyView()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        MLog.info(TAG, "onRefreshUi:")
        requestAll()
    }

    private fun initView(contentView: View) {
        MLog.info(TAG, "initView")
        val fragment = activity
        if (fragment != null) {
            // Scoped to the fragment, so it outlives a view recreation. The observers are tied to
            // viewLifecycleOwner and are removed when the view is destroyed.
            val model = ViewModelProvider(this).get(MyChannelSummaryViewModel::class.java)
            model.getMyChannelLiveData().observe(viewLifecycleOwner, Observer {
                // Apart from requestAll's early returns, the refresh indicator is stopped only
                // when the my-channel list arrives. The pager lists do not stop it.
                smartRefreshLayout?.finishRefresh()
                // A null emission still stops the refresh indicator but leaves the list unchanged.
                it?.apply {
                    updateMyChannelData(it)
                }
            })

            // Each page stream is cached and pushed to the page at the matching index: favourites
            // to FAV_INDEX, recent to RECENT_INDEX, clubs to CLUB_INDEX.
            model.getMyFavLiveData().observe(viewLifecycleOwner, Observer {
                it?.apply {
                    updateViewPagerChannelData(it, FAV_INDEX)
                }
            })

            model.getMyRecentLiveData().observe(viewLifecycleOwner, Observer {
                it?.apply {
                    updateViewPagerChannelData(it, RECENT_INDEX)
                }
            })

            model.getMyClubLiveData().observe(viewLifecycleOwner, Observer {
                it?.apply {
                    updateViewPagerChannelData(it, CLUB_INDEX)
                }
            })

            model.getCreateChannelLiveData().observe(viewLifecycleOwner, Observer {
                // The dialog is hidden for every result. Only a success that carries channel info
                // goes on to navigation.
                timeOutProgressDialog?.hideProcessProgress()
                if (it.resultType is MyChannelSummaryViewModel.ChannelCreateResultType.Success && it.channelInfo != null) {
                    val topSid = it.channelInfo.topSid
                    VoiceChannelFragment.showInviteDialog = 1
                    val account = CoreManager.getAuthCore()
                    // Saves the new topSid under "newChannel" in this account's preferences, then
                    // opens the channel, passing the parsed topSid as both ids.
                    AccountPref.instance(account.userId).put("newChannel", topSid)
                    NavigationUtils.toSydeDexChannelWithNewGuide(
                            activity,
                            StringUtils.safeParseLong(topSid),
                            StringUtils.safeParseLong(topSid)
                    )
                }
            })

            // Removes the deleted channel from the matching cached list and page. Recent deletions
            // are also removed earlier, straight from the menu.
            model.channelDelLiveData
                .observe(viewLifecycleOwner, Observer { deleteInfo ->
                    deleteTargetChannelInUI(deleteInfo.topSid, deleteInfo.type)
                })
            viewModel = model
        }

        // 标题
        val simpleTitleBar = contentView.findViewById<SimpleTitleBar>(R.id.title_bar)
        simpleTitleBar.setTitlte("我的频道")
        // The back button finishes the host activity, not only this fragment.
        simpleTitleBar.setLeftBtn(R.drawable.arrow_back_modify) {
            /**
             * 退出
             */
            activity?.finish()
        }

        smartRefreshLayout = contentView.findViewById(R.id.smart_refresh_layout)
        smartRefreshLayout?.setOnRefreshListener(this)
        smartRefreshLayout?.setEnableLoadMore(false)

        myChannelRv = contentView.findViewById(R.id.my_channel_list_rv)
        myChannelRv?.run {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Uses the same doBindViewHolder as the pager pages, so rows bind the same way in all
            // four lists.
            setup<MyChannelSummaryItem> {
                adapter {
                    addItem(R.layout.my_channel_item_info) {
                        bindViewHolder { data, position, holder ->
                            doBindViewHolder(data, position, holder)
                        }
                    }
                }
            }
        }

        this.viewPager = contentView.findViewById(R.id.view_pager)
        viewPager?.adapter = pagerAdapter
        // Keeps all three pages attached as children of the pager. updateViewPagerChannelData and
        // deleteTargetChannelInUI look a page up by child index with getChildAt.
        viewPager?.offscreenPageLimit = 3
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        indicator = contentView.findViewById(R.id.magic_indicator)
        val commonNavigator = BasicNavigator(context)
        // Adjust mode spreads the three titles evenly across the indicator width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = LineIndicatorAdapter(mTitles, viewPager)
        indicator?.navigator = commonNavigator
        // Links the indicator to the pager's scrolling and selection, so tab taps and swipes stay
        // in sync.
        ViewPagerHelper.bind(indicator, viewPager)
        pagerAdapter.notifyDataSetChanged()
    }

    /**
     * Binds one row from the item's MobileGameInfo. A null item or null info returns without
     * touching the row. The icon placeholder depends on channelType: 1 gets bg_default_icon and
     * any other value gets pic_default_image. It is shown directly when the logo is empty and
     * otherwise used as the fallback for a 45dp image load.
     */
    fun doBindViewHolder(
        data: MyChannelSummaryItem?,
        position: Int,
        holder: ViewHolderCreator<MyChannelSummaryItem>
    ) {
        if (data == null) return
        val info = data.info
        info?.apply {
            val bg = if (this.channelType == 1L) R.drawable.bg_default_icon else R.drawable.pic_default_image

            if (FP.empty(info.getChannelLogo())) {
                holder.setImageResource(R.id.my_channel_item_icon, bg)
            } else {
                ImageManager.instance().loadImage(
                        this@MyChannelSummaryFragment.context,
                    info.getChannelLogo(),
                    holder.findViewById<ImageView>(R.id.my_channel_item_icon),
                    SizeUtils.dp2px(45f),
                    SizeUtils.dp2px(45f),
                    bg
                )
            }

            holder.setText(R.id.my_channel_item_tv_sid to this.getChannelId())

            // For example, an online count of 12 shows "12人在线".
            val onlineText = String.format("%s人在线", this.getOnlineNum())
            holder.setText(
                R.id.my_channel_item_pv_num_tv to onlineText
            )

            // Tabs, newlines and carriage returns are stripped so the name stays on one line. A
            // null name shows as empty.
            holder.setText(
                    R.id.my_channel_item_name_tv to (this.getChannelName() ?: "").replace("[\\t\\n\\r]".toRegex(), "")
            )

            // The role badge shows only on club rows whose role is 0 or above and whose
            // channelType is 0. Any other row hides it, which also clears a badge left on a reused
            // holder. A current sex other than 0 picks one avatar variant.
            if (data.type is SummaryType.ClubItem && info.getRole() > -1 && info.channelType == 0L) {
                //性别
                val sex = CoreManager.getUserCore().getCurrentSex()
                holder.visible(R.id.my_channel_item_role_iv)
                holder.setImageBitmap(
                    R.id.my_channel_item_role_iv,
                    AvatarBitmaps.getRoleAvatar(info.getRole(), sex != 0)
                )
            } else {
                holder.gone(R.id.my_channel_item_role_iv)
            }

            // The click reports the join source first, then opens the channel by topSid.
            holder.itemClicked {
                reportItemClick(data, info)
                NavigationUtils.toSydeDexChannel(activity, info.getTopSid())
            }

            // Long press is wired only for the three page types. Rows of other types, such as
            // MyItem rows in the top list, get no long-press handler here.
            if (data.type is SummaryType.RecentItem || data.type is SummaryType.FavItem || data.type is SummaryType.ClubItem) {
                holder.longClicked(R.id.my_channel_item_root_view,object : View.OnLongClickListener {
                    override fun onLongClick(v: View?): Boolean {

                        val type = data.type

                        // Favourites open the unfavourite menu and recent rows the delete menu. A
                        // club row of a channel the user owns returns false, so the press is not
                        // consumed and no menu opens. Every other handled case returns true.
                        if (type == SummaryType.FavItem) {
                            showDelFavConfirm(data.info!!)
                        } else if (type == SummaryType.ClubItem) {
                            if (data.info!!.isOwner()) {
                                return false
                            }
                            showQuitClubConfirm(data.info!!)
                        } else {
                            if (type == SummaryType.RecentItem) {
                                showDelRecentConfirm(data.info!!)
                            }
                        }
                        return true
                    }
                })
            }
        }
    }

    /**
     * Maps the row type to its join-source enum and reports it with the channel's topSid. Any
     * other type reports nothing.
     */
    fun reportItemClick(data: MyChannelSummaryItem, gameInfo: MobileGameInfo) {
        val fromType = when (data.type) {
            SummaryType.RecentItem -> WellatoStaticEnum.JoinChannelFromType.ENUM_2
            SummaryType.ClubItem -> WellatoStaticEnum.JoinChannelFromType.ENUM_8
            SummaryType.MyItem -> WellatoStaticEnum.JoinChannelFromType.ENUM_23
            SummaryType.FavItem -> WellatoStaticEnum.JoinChannelFromType.ENUM_6
            else -> null
        }
        if (fromType != null) {
            CoreManager.getWellatoStatisticCore().reportJoinChannelFrom(fromType, gameInfo.getTopSid())
        }
    }

    /**
     * 请求我的频道，我的收藏，我的最近的三个列表数据
     */
    private fun requestAll() {
        MLog.info(TAG, "requestAll")
        // Both early exits stop the refresh indicator themselves, because no LiveData emission
        // will arrive to stop it.
        if (checkNoNetwork()) {
            smartRefreshLayout?.finishRefresh()
            return
        }
        if (!isLogined()) {
            smartRefreshLayout?.finishRefresh()
            showNoLogin()
            return
        }
        // 获取我的频道信息
        requestMyChannelData()
        // 获取我的收藏频道信息
        requestMyFavData()
        // 获取最近访问的频道信息
        requestMyRecentData()
    }

    private fun requestMyChannelData() {
        viewModel?.queryMyClub()
    }

    private fun requestMyFavData() {
        viewModel?.queryMyFav()
    }

    private fun requestMyRecentData() {
        viewModel?.queryMyRecent()
    }

    /**
     * Replaces the cache for the page first, so a page instantiated later shows the new list. The
     * list is submitted only when the pager child at that index is itself a RecyclerView.
     */
    private fun updateViewPagerChannelData(list: List<MyChannelSummaryItem>, pos: Int) {
        when (pos) {
            FAV_INDEX -> {
                favList = list
            }
            RECENT_INDEX -> {
                recentList = list
            }
            CLUB_INDEX -> {
                clubList = list
            }
        }
        val recyclerView = viewPager?.getChildAt(pos)
        if (recyclerView is RecyclerView) {
            recyclerView.submitList(list)
        }
    }

    /**
     * Picks the cache and page index from the type; any type other than the three page types
     * returns. It finds the first adapter item with the same type and topSid and removes that
     * index from both the cache and the adapter. For example, a recent page holding topSids 10, 20
     * and 30, deleting 20, gives index 1, and both drop position 1. A missing entry gives -1 and
     * nothing is removed.
     */
    private fun deleteTargetChannelInUI(topSid: Long, type: SummaryType) {
        var data: List<MyChannelSummaryItem> = favList

        var pos = -1
        if (type == SummaryType.FavItem) {
            pos = FAV_INDEX
            data = favList
        } else if (type == SummaryType.RecentItem) {
            pos = RECENT_INDEX
            data = recentList
        } else if (type == SummaryType.ClubItem) {
            pos = CLUB_INDEX
            data = clubList
        }

        if (pos == -1) return

        val recyclerView = viewPager?.getChildAt(pos)

        if (recyclerView is RecyclerView) {
            val list = recyclerView.getItems()
            list?.run {
                val dataIndex = this.indexOfFirst {
                    val item = it as MyChannelSummaryItem
                    val info = item.info
                    item.type == type && info != null && info.getTopSid() == topSid
                }

                MLog.info(TAG, "delete channel record index:$dataIndex topSid:$topSid")

                // 防止越界
                if (dataIndex > -1 && dataIndex < data.size) {
                    (data as MutableList).removeAt(dataIndex)
                    recyclerView.removedData(dataIndex)
                }
            }
        }
    }

    /**
     * The top list has no cache, so each emission is submitted directly.
     */
    private fun updateMyChannelData(list: List<MyChannelSummaryItem>) {
        myChannelRv?.submitList(list)
    }

    /**
     * Always uses ENUM_5 as the source and the caller's hint text. The caller treats true as a
     * signal to stop and hides the dialog.
     */
    private fun checkNeedBindPhone(bindHint: String): Boolean {
        return OneTouchLoginHelper.checkIfNeedBindPhone(
            requireContext(),
            bindHint,
            true,
            WellatoStaticEnum.CheckBindPhoneFromType.ENUM_5
        )
    }

    /**
     * Public entry point for creating a channel. It shows the progress dialog first, then passes
     * the gates in order: security auth scene, the asynchronous real-name check, bind phone, then
     * startCreateChannel. A gate that stops the flow hides the dialog; on success the
     * create-result observer hides it.
     */
    fun createMyChannel() {
        if (timeOutProgressDialog == null) {
            //创建频道超时弹窗
            timeOutProgressDialog = TimeOutProgressDialog(activity)
        }
        timeOutProgressDialog?.showProcessProgress(
            "创建频道中..",
            10000
        )

        val securityCore = CoreManager.getCore(ISecurityCore::class.java)
        if (securityCore.handleAuthScene(
                requireActivity(),
                YypBindPhone.IdentityAuthSceneType.CHANNEL_OW, WellatoStaticEnum.CheckBindPhoneFromType.ENUM_5
            )
        ) {
            MLog.info(TAG, "createMyChannel handleAuthScene")
            timeOutProgressDialog?.hideProcessProgress()
            return
        }

        // The first callback argument is ignored; only the real-name flag decides the branch.
        viewModel?.checkNeedRealName { _, needRealName ->
            if (needRealName) {
                showRealNameDialog()
            } else {
                //判断是否需要强制绑定手机号弹窗
                if (checkNeedBindPhone("绑定手机号后才可以创建频道哟～")) {
                    MLog.info(TAG, "need bind phone")
                    timeOutProgressDialog?.hideProcessProgress()
                    return@checkNeedRealName
                }
                startCreateChannel()
                //行为统计
                CoreManager.getCore(IWellatoStatisticCore::class.java).reportClickCreate(1)
            }
        }
    }

    /**
     * Hides the progress dialog before showing the prompt. OK only reports a statistic and cancel
     * does nothing.
     */
    private fun showRealNameDialog() {
        MLog.info(TAG, "need real name")
        timeOutProgressDialog?.hideProcessProgress()
        getDialogManager().showNewStyleDialog(
            "创建频道实名提示",
            "创建自己的频道之前，要先完成实名认证哦~",
            "现在去实名",
            "下次再说",
            object : DialogManager.OkCancelDialogListener {
                override fun onOk() {
                    CoreManager.getCore(IWellatoStatisticCore::class.java).reportAuthClick()
                }

                override fun onCancel() {
                }
            }
        )
    }

    /**
     * A user who is not logged in is sent to login with the dialog hidden. A logged-in user's
     * create click is reported, detailed user info is requested if nothing is cached (without
     * waiting for it), and then realCreateChannel runs.
     */
    private fun startCreateChannel() {
        val fragment = activity
        if (fragment != null) {
            val account = CoreManager.getAuthCore()
            if (!account.isLogined) {
                timeOutProgressDialog?.hideProcessProgress()
                NavigationUtils.toLogin(
                    fragment,
                    false,
                    false,
                    "CreateChannelManager_startCreateChannel"
                )
                return
            } else {

                reportClickCreateBtn()
                if (CoreManager.getUserCore().getCacheLoginUserInfo() == null) {
                    CoreManager.getUserCore()
                        .requestDetailUserInfo(CoreManager.getAuthCore().getUserId(), true)
                }
                realCreateChannel()
            }
        }
    }

    private fun reportClickCreateBtn() {
        CoreManager.getCore(IWellatoStatisticCore::class.java).reportCreateChannel()
    }

    /**
     * Checks login again and requires a strictly available network before asking the view model to
     * create. Each failure hides the dialog, either with a toast or by going to login.
     */
    private fun realCreateChannel() {
        val account = CoreManager.getAuthCore()
        if (account.isLogined) {
            if (!NetworkUtils.isNetworkStrictlyAvailable(requireActivity())) {
                SingleToastUtil.showToast(
                    requireActivity().getString(R.string.str_network_not_capable),
                    Toast.LENGTH_SHORT
                )
                timeOutProgressDialog?.hideProcessProgress()
                return
            } else {
                viewModel?.createMyChannel()
            }
        } else {
            timeOutProgressDialog?.hideProcessProgress()
            NavigationUtils.toLogin(requireActivity(), false, false, "CreateChannelManager_createChannel")
        }
    }

    /**
     * Only channels whose channelType is 0 and whose topSid is positive get the menu. On tap it
     * checks the network again and requires cached login user info. The row leaves the UI only
     * when channelDelLiveData reports the deletion.
     */
    private fun showDelFavConfirm(selectedGameInfo: MobileGameInfo?) {
        if (selectedGameInfo == null || selectedGameInfo.channelType != 0L || selectedGameInfo.getTopSid() <= 0) {
            return
        }

        val list = mutableListOf<ListViewMenuItem>()
        list.add(
            ListViewMenuItem(
                "取消收藏该频道",
                object : ListViewMenuItem.OnClickListener {
                    override fun onClick() {
                        if (checkNoNetwork()) {
                            return
                        }
                        if (CoreManager.getCore(IUserCore::class.java)
                                .getCacheLoginUserInfo() != null
                        ) {
                            //取消收藏
                            viewModel?.cancelFav(selectedGameInfo.getTopSid())
                        }
                    }

                })
        )
        getDialogManager().showListViewMenu(list)
    }

    /**
     * A negative topSid is rejected, while zero is let through. Unlike the favourite and club
     * menus, this one does not check the network.
     */
    private fun showDelRecentConfirm(mobileGameInfo: MobileGameInfo) {
        if (mobileGameInfo.getTopSid() < 0) return
        val list = mutableListOf<ListViewMenuItem>()
        val item = ListViewMenuItem("删除该频道", object : ListViewMenuItem.OnClickListener {
            override fun onClick() {

                // Removes the row from the UI at once, before the view model request, without
                // waiting for a result.
                deleteTargetChannelInUI(mobileGameInfo.getTopSid(), SummaryType.RecentItem)

                viewModel?.deleteRecent(mobileGameInfo.getTopSid())
            }

        })
        list.add(item)
        getDialogManager().showListViewMenu(list)
    }

    /**
     * Uses the same guard as favourites: channelType 0 and a positive topSid. The topSid is
     * captured when the menu is built, and the tap re-checks the network before quitting.
     */
    private fun showQuitClubConfirm(selectedGameInfo: MobileGameInfo?) {
        val gameInfo = selectedGameInfo ?: return
        gameInfo.run {
            if (this.channelType == 0L && gameInfo.getTopSid() > 0) {
                val topSid = gameInfo.getTopSid()
                val list = mutableListOf<ListViewMenuItem>()
                val exitItem = ListViewMenuItem("退出公会", object : ListViewMenuItem.OnClickListener {
                    override fun onClick() {
                        if (checkNoNetwork()) {
                            return
                        }
                        viewModel?.quitChannelGuild(topSid)
                    }
                })
                list.add(exitItem)
                getDialogManager().showListViewMenu(list)
            }
        }
    }

    /**
     * Serves three fixed pages, each a freshly inflated view used as its own key object. A page's
     * RecyclerView starts from whichever cached list is current when the page is instantiated;
     * later changes arrive through submitList.
     */
    inner class ViewPagerAdapter : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            container.removeView(view as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            MLog.info(TAG, "instantiateItem pos:$position")
            // Any position other than FAV_INDEX and RECENT_INDEX falls through to clubList.
            val data = when (position) {
                FAV_INDEX -> {
                    favList
                }
                RECENT_INDEX -> {
                    recentList
                }
                else -> {
                    clubList
                }
            }

            // Inflated with no parent, then added to the container by hand; destroyItem removes it
            // again.
            val contentView = LayoutInflater.from(container.context)
                .inflate(R.layout.my_channel_summary_viewpager_item, null)
            val recyclerView: RecyclerView? = contentView.findViewById(R.id.my_channel_rv)
            recyclerView?.setup<MyChannelSummaryItem> {
                dataSource(data)
                adapter {
                    addItem(R.layout.my_channel_item_info) {
                        bindViewHolder { item, itemPosition, holder ->
                            doBindViewHolder(item, itemPosition, holder)
                        }
                    }
                }
            }
            container.addView(contentView)
            return contentView
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun getCount() = 3
    }

    override fun onResume() {
        super.onResume()
        // The first resume sends the show statistic and starts the initial load, because creation
        // itself requests no list data.
        if(firstShow) {
            firstShow = false

            //行为统计
            CoreManager.getWellatoStatisticCore().reportEvent0506_0030("1", "1")
            requestAll()
        }
    }

    companion object {
        const val TAG = "MyChannelSummaryFg"

        /**
         * These indices must match the order of mTitles and the pagers' child positions.
         */
        const val FAV_INDEX = 0

        const val RECENT_INDEX = 1

        const val CLUB_INDEX = 2

        @JvmStatic
        fun getInstance(): MyChannelSummaryFragment {
            return MyChannelSummaryFragment()
        }
    }
}

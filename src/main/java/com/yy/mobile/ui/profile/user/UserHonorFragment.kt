/*
 * Shows a user's honor page: a header view for cards, gift title and account level above a
 * four-column gift grid, inside a pull-to-refresh layout with load-more turned off.
 * onActivityCreated reads the uid from the arguments set by newInstance, builds a
 * UserHonorViewModel with this fragment as its listener, then wires up the grid and header. Data
 * is requested through refreshData, which runs from lazyLoadData, pull-to-refresh and login.
 * Results return through the UserHonorFragListener methods, which pass cards and level to the
 * header, turn gifts into GiftInfoItem rows and show or hide the channel entry. The gift-show and
 * gift-scroll statistics are each sent at most once.
 */
package com.yy.mobile.ui.profile.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FixGridLayoutManager

import androidx.recyclerview.widget.RecyclerView

import app.core.CoreManager

import com.duowan.sydedex.R
import com.yy.mobile.ui.accounts.gift.GiftInfoItem
import com.yy.mobile.ui.accounts.gift.MultiGiftAdapter
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.widget.pager.PagerFragment
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypNoble
import com.garvato.business.sydedex.api.MobileGameInfo
import com.garvato.business.prop.ReceivePropInfo
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.common.core.CoreError

import kotlinx.android.synthetic.main.fragment_user_honor_view.*

class UserHonorFragment : PagerFragment(), UserHonorFragListener {

    companion object {

        val KEY_YYUID = "key_yyuid"
        val KEY_IS_IN_MAIN_TAB = "key_is_in_main_tab"
        val TAG = "UserHonorFragment"
        /**
         * This flag lives in the companion, so every instance shares it. Once any
         * UserHonorFragment reports the gift-scroll event, none reports it again while the process
         * lives.
         */
        private var reportGiftScroll = false
        private const val SPAN_COUNT = 4

        /**
         * Without these arguments, onActivityCreated falls back to uid 0 and refreshData treats
         * the page as outside the main tab.
         */
        fun newInstance(uid: Long, isMainTab: Boolean): UserHonorFragment = UserHonorFragment().apply {
            val bundle = Bundle().apply {
                putLong(KEY_YYUID, uid)
                putBoolean(KEY_IS_IN_MAIN_TAB, isMainTab)
            }
            arguments = bundle
        }
    }

    private var mViewModel: UserHonorViewModel? = null
    private var honorHeadView: HonorHeadView? = null
    // This flag is per instance, unlike reportGiftScroll, so the gift-show event is sent at most
    // once per fragment.
    private var reportGiftShow = false
    private var mGiftAdapter: MultiGiftAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_user_honor_view, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val userId = arguments?.getLong(KEY_YYUID, 0) ?: 0
        // onDestroyView only destroys the view model. A rebuilt view therefore cleans the old one
        // here before replacing it.
        mViewModel?.clean()
        mViewModel = UserHonorViewModel(this, userId)
        MLog.info(TAG, "arguments = $userId")
        initUI()
        // This must run after mViewModel is assigned, because the header receives it there.
        initGiftView()
    }

    private fun initUI() {
        recycler_view_gift.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!reportGiftScroll) {
                        reportGiftScroll = true
                        // "1" marks one's own page and "2" someone else's. With no view model,
                        // fuid becomes the text "null".
                        val myuid = if (mViewModel?.isMySelf?.get() == true) "1" else "2"
                        val fuid = "${mViewModel?.mYyid?.get()}"
                        CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0506_0026(myuid, fuid)
                    }
                }
            }
        })
        smLayout.setOnRefreshListener {
            // onChannelDataUpdate also finishes the refresh once channel data arrives.
            refreshData()
            it.finishRefresh(3000)
        }
        smLayout.setEnableLoadMore(false)
    }

    private fun initGiftView() {
        honorHeadView = activity?.let { HonorHeadView(it, null, 0) }
        mViewModel?.let {
            honorHeadView?.setViewModel(it)
        }

        recycler_view_gift.layoutManager = FixGridLayoutManager(context, SPAN_COUNT)
        mGiftAdapter = MultiGiftAdapter()
        mGiftAdapter?.addHeaderView(honorHeadView)
        recycler_view_gift.adapter = mGiftAdapter
    }

    private fun refreshData() {
        // Only on the main tab does the page follow the logged-in account. For example, if it
        // shows uid 5 and user 7 is logged in, setUid(7) runs before reqData. If no one is logged
        // in, uid 5 stays.
        if (arguments?.getBoolean(KEY_IS_IN_MAIN_TAB, false) == true) {
            if (mViewModel?.mYyid?.get() == CoreManager.getAuthCore().userId) {
                // 已是当前登录用户，无需切换 uid
            } else {
                if (CoreManager.getAuthCore().isLogined) {
                    // 切换为当前登录用户
                    mViewModel?.setUid(CoreManager.getAuthCore().userId)
                }
            }
        }
        // Data is requested whether or not the uid changed.
        mViewModel?.reqData()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Data is requested here and on refresh; onActivityCreated only builds the view model.
        refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is destroyed with the view but stays in the field until onDestroy or the
        // next onActivityCreated cleans it.
        mViewModel?.destroy()

    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel?.clean()
    }

    override fun onLoginSucceed(userId: Long) {
        MLog.info(TAG, "onLoginSucceed uid:%d", userId)
        mViewModel?.let {
            // Recomputes isMySelf against the account that just logged in, then reloads.
            it.isMySelf?.set(it.mYyid?.get() == userId)
            refreshData()
        }
    }

    override fun onLowMemoryMode(tag: String?) {
        val isMySelf: Boolean = (mViewModel?.isMySelf?.get() == true)
        // For example, this passes "UserHonorFragmenttrue" on one's own page.
        super.onLowMemoryMode(TAG + isMySelf)
        if (isMySelf) {
            // This rebuilds the header and gives the grid a fresh adapter, which stays empty until
            // the next onGiftDataUpdate.
            initGiftView()
        }

    }

    override fun onCardDataUpdate(items: List<YypNoble.UserVipCard>?) {
        honorHeadView?.onCardDataUpdate(items)
    }

    override fun onGiftDataUpdate(items: List<ReceivePropInfo>, isReal: Boolean) {
        honorHeadView?.initGiftTitle(items, isReal)
        val giftItems = mutableListOf<GiftInfoItem>()
        items.forEach {
            giftItems.add(GiftInfoItem(it))
        }
        // Replaces the grid's rows with exactly the items received, in the same order.
        mGiftAdapter?.setNewData(giftItems)
        // An empty list does not use up the once-per-fragment report.
        if (items.size > 0 && !reportGiftShow) {
            reportGiftShow = true
            val myuid = if (mViewModel?.isMySelf?.get() == true) "1" else "2"
            val isExist = if (items.size > 0) "1" else "2"
            val fuid = "${mViewModel?.mYyid?.get()}"
            CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0506_0025(myuid, isExist, fuid)
        }
    }

    //游戏厅列表处理
    override fun onChannelDataUpdate(items: List<UserInfoBindingListItem<*, *>>?) {
        // This only ends the refresh and logs the count; the items are not shown.
        smLayout.finishRefresh()
        MLog.info(TAG, "onChannelDataUpdate  items== ${FP.size(items)}")
    }

    //游戏厅列表处理
    override fun onClickChannel(topSid: Long, subSid: Long) {
        CoreManager.getCore(IWellatoStatisticCore::class.java).reportJoinChannelByUser("detail")
        NavigationUtils.toSydeDexChannel(activity, topSid, subSid)
    }

    override fun onShowAccountLevel(isShow: Boolean) {
        honorHeadView?.onShowAccountLevel(isShow)
    }

    //是否展示厅
    override fun updateAllMyChannelList(list: List<MobileGameInfo>?, error: CoreError?) {
        MLog.info(TAG, " updateAllMyChannelList uid:%s  list:%s error:%s", mViewModel?.mYyid?.get(), list, error);
        if (item_channel != null) {
            // Visibility changes only when viewing someone else's page. If isMySelf is true or
            // null, the entry keeps its current state; otherwise an empty list or any error hides
            // it.
            if (mViewModel?.isMySelf?.get() == false) {
                if (FP.empty(list) || error != null) {
                    item_channel.visibility = View.GONE
                } else {
                    item_channel.visibility = View.VISIBLE
                }
            }
        }
    }
}

/*
 * Shows a paged, vertical list of online users filtered by a sex code, and loads more pages as the
 * user scrolls. An OnlinePlayDataPresenter fetches pages and calls back getOnlinePlayDataSuc or
 * getOnlinePlayDataFailed. Those callbacks replace or append adapter rows, show a no-data row, and
 * turn further loading on or off. The sex code and the last full page live in the companion
 * object, so every instance shares them. Lazy load, login and sex-change events from RxBus reset
 * them, and visibility changes report a tab-click statistic whose status tells a first view from
 * later ones.
 */
package com.yy.mobile.ui.home.square.onlineplay

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FixLinearLayoutManager

import androidx.recyclerview.widget.RecyclerView

import app.core.CoreManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.animation.AlphaInAnimation
import com.yy.mobile.RxBus
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.lm.IRecyclerHolder
import com.yy.mobile.ui.home.event.IndexFragmentRefreshEvent
import com.yy.mobile.ui.home.event.OnlineUserUpdateListEvent
import com.yy.mobile.ui.home.square.item.OnlineNoDataItem
import com.yy.mobile.ui.home.square.item.OnlineUserItem
import com.yy.mobile.ui.widget.pager.PagerFragment
import com.yy.mobile.util.FP
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.onlineuser.bean.OnlineUserApiResult
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.business.user.IUserCore
import com.garvato.business.user.UserInfo

class OnlineUserListFragment : PagerFragment(), OnlinePlayDataContract.IView,
    BaseQuickAdapter.RequestLoadMoreListener {

    var mOnlinePlayDataPresenter: OnlinePlayDataPresenter? = null
    private var firstLoad = true
    var recyclerView: RecyclerView? = null
    var mAdapter = OnlineUserListAdapter(arrayListOf())

    companion object {
        const val TAG = "OnlineUserListFragment"
        const val DEFAULT_PAGE_NUMBER = 1
        const val DEFAULT_PAGE_SIZE = 16
        const val DEFAULT_SEX = ""
        // Set once from the cached login user's gender when the companion is first used. Later
        // changes come from resetSexAndRefreshData and the sex-change event.
        var mCurrentSex = getDefaultSex()
        // Holds the last page that came back full, so the next load-more asks for this number plus
        // one.
        var mCurrentPage =
            DEFAULT_PAGE_NUMBER // 记录分页信息 登录成功时重置分页

        fun newInstance(): OnlineUserListFragment {
            return OnlineUserListFragment()
        }

        // The default argument is read at each call, so a call with no argument uses the cached
        // user at that moment. For example, Female maps to "1", and null or any other gender maps
        // to DEFAULT_SEX.
        fun getDefaultSex(gender: UserInfo.Gender? = CoreManager.getUserCore().getCacheLoginUserInfo()?.gender): String {
            return when (gender) {
                UserInfo.Gender.Male -> "0"
                UserInfo.Gender.Female -> "1"
                else -> {
                    DEFAULT_SEX
                }
            }
        }
    }

    /**
     * Null entries are skipped. Each remaining user gets a view type: 3 when it has pictures, else
     * 4 when it has audio, else 0, so a user with both is typed 3.
     */
    private fun convertToItems(data: OnlineUserApiResult?): List<OnlineUserItem> {
        val items: MutableList<OnlineUserItem> = ArrayList()
        data?.data?.let { list ->
            if (list.isNotEmpty()) {
                list.forEach {
                    if (it == null) return@forEach
                    var type: Int = 0
                    when {
                        FP.empty(it.picInfos).not() -> {
                            type = 3
                        }
                        FP.empty(it.audioInfos).not() -> {
                            type = 4
                        }
                    }
                    val item = OnlineUserItem(type, it)
                    items.add(item)
                }
            }
        }
        return items
    }

    override fun getOnlinePlayDataFailed(page: Int, msg: String) {
        MLog.info(TAG, "getOnlinePlayDataFailed :%s", msg)
        // A first-page failure leaves the adapter empty, so the no-data row is shown. Once any row
        // exists, including that no-data row, later failures only mark load-more as failed.
        if (mAdapter.itemCount == 0) {
            showEmptyData()
        } else {
            mAdapter.loadMoreFail()
        }
    }

    override fun getOnlinePlayDataSuc(page: Int, data: OnlineUserApiResult) {
        MLog.info(TAG, "getOnlinePlayDataSuc $page,${data.data?.size}")
        mAdapter.loadMoreComplete()
        MLog.info(TAG, "onlinePlayData :%s", data.data)
        val items: List<OnlineUserItem> = convertToItems(data)
        items.let { list ->
            if (page == DEFAULT_PAGE_NUMBER) {
                if (list.isEmpty()) {
                    showEmptyData()
                } else {
                    mAdapter.setNewData(list.toMutableList())
                }
            } else {
                mAdapter.addData(list)
            }

            // The page counter moves only on a full page. Page 2 with 16 rows sets mCurrentPage to
            // 2, so the next load asks for page 3, while 10 rows leave it unchanged.
            if (items.size >= DEFAULT_PAGE_SIZE) {
                mCurrentPage = page
            }
        }

        // A short page is taken as the end of the data, so load-more stays off until a full page
        // arrives again.
        if (FP.size(items) >= DEFAULT_PAGE_SIZE) {
            mAdapter.setEnableLoadMore(true)
            mAdapter.setPreLoadNumber(0)
        } else {
            mAdapter.setEnableLoadMore(false)
            mAdapter.setPreLoadNumber(0)
        }
        // In debug builds only, logs uids that appear more than once across all rows. runCatching
        // discards any exception from this check.
        if (BasicConfig.getInstance().isDebuggable) {
            kotlin.runCatching {
                mAdapter.data?.map { it.data.uid ?: "" }?.groupBy({ it }, { it })?.filter {
                    return@filter FP.size(it.value) > 1
                }?.let {
                    MLog.info(TAG, "getOnlinePlayDataSuc group result:$it")
                }
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        resetSexAndRefreshData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return initViews(inflater, container).apply {
            // The presenter is created before the observers because both event handlers end up
            // calling it.
            mOnlinePlayDataPresenter = OnlinePlayDataPresenter(this@OnlineUserListFragment)
            initObserver()
        }
    }

    @SuppressLint("CheckResult")
    private fun initObserver() {
        RxBus.getDefault().registerOnFragment(OnlineUserUpdateListEvent::class.java, this)
            .subscribe({
                // An event carrying the sex already in use is ignored. A new sex reloads page 1
                // without resetting mCurrentPage.
                if (mCurrentSex != it.sex) {
                    mCurrentSex = it.sex
                    mOnlinePlayDataPresenter?.getOnlinePlayData(
                        DEFAULT_PAGE_NUMBER,
                        DEFAULT_PAGE_SIZE,
                        mCurrentSex
                    )
                }
            }, {
                MLog.info(TAG, "unknown error !!!")
            })

        RxBus.getDefault().registerOnFragment(IndexFragmentRefreshEvent::class.java, this)
            .subscribe({
                refresh()
            }, {
                MLog.info(TAG, it?.message ?: "")
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewHolder 被回收时调用 IRecyclerHolder.recycle()
        recyclerView?.setRecyclerListener{ viewHolder: RecyclerView.ViewHolder ->
            (viewHolder as? IRecyclerHolder)?.recycle()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLogout() {
        super.onLogout()
        // The next time the tab becomes visible, it is reported as a first load again.
        firstLoad = true
    }

    override fun onLoginSucceed(userId: Long) {
        super.onLoginSucceed(userId)
        // Paging restarts from page 1 for the newly logged-in user before the gender lookup
        // triggers a reload.
        mCurrentPage = DEFAULT_PAGE_NUMBER
        resetSexAndRefreshData()
    }

    private fun initViews(inflater: LayoutInflater, container: ViewGroup?): View? {
        val mView = inflater.inflate(R.layout.fragment_online_user_list, container, false)
        recyclerView = mView.findViewById(R.id.online_play_fragment)
        val linearLayoutManager = FixLinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL

        // The adapter is bound to this RecyclerView before load-more is set up, because
        // disableLoadMoreIfNotFullPage works on the bound view. The fragment itself serves as the
        // load-more listener.
        recyclerView!!.apply {
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            adapter = mAdapter
            mAdapter.bindToRecyclerView(this)
            mAdapter.disableLoadMoreIfNotFullPage()
            mAdapter.setOnLoadMoreListener(this@OnlineUserListFragment, this)
        }
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)

        // Runs after openLoadAnimation(ALPHAIN), which creates the AlphaInAnimation the hook
        // reads, so new rows fade in from 0.4 alpha.
        hookDefaultAlphaFrom(0.4f)
        return mView
    }


    override fun onLowMemoryMode(tag: String?) {
        super.onLowMemoryMode(TAG)
        // Passing an empty result as page 1 clears the list to the no-data row and disables
        // load-more.
        getOnlinePlayDataSuc(DEFAULT_PAGE_NUMBER, OnlineUserApiResult())
    }

    // 通过反射修改 AlphaInAnimation 的起始透明度
    private fun hookDefaultAlphaFrom(from: Float) {
        try {
            val mSelectAnimation = BaseQuickAdapter::class.java.getDeclaredField("mSelectAnimation")
            mSelectAnimation.isAccessible = true
            val animation = mSelectAnimation[mAdapter]

            if (animation != null) {
                val mFrom = AlphaInAnimation::class.java.getDeclaredField("mFrom")
                mFrom.isAccessible = true
                mFrom[animation] = from
                MLog.info(TAG, "AlphaInAnimation hook mFrom suc")
            }
        } catch (e: Exception) {
            // Any reflection failure, such as a missing field, is only logged, and the library's
            // default start alpha stays in place.
            MLog.error(TAG, "AlphaInAnimation getDeclaredField err:", e)
        }
    }

    override fun onLoadMoreRequested() {
        MLog.info(TAG, "loadMore sex:$mCurrentSex ${mCurrentPage + 1} $DEFAULT_PAGE_SIZE")
        // Asks for the page after the last full one, using the current sex. For example,
        // mCurrentPage 2 requests page 3 with 16 rows.
        mOnlinePlayDataPresenter?.getOnlinePlayData(
            mCurrentPage + 1,
            DEFAULT_PAGE_SIZE,
            mCurrentSex
        )
    }

    private fun reportTabLoading(tabName: String) {
        var status = 2
        // Status is 1 for the first report since creation or logout, and 2 for every later report.
        if (firstLoad) {
            status = 1
        }
        CoreManager.getCore(IWellatoStatisticCore::class.java)
            .reportHomePageSecondTabClickEvent(tabName, status)
        firstLoad = false
    }

    override fun refresh() {
        super.refresh()
        MLog.info(TAG, "refresh sex:${mCurrentSex}")
        // Always reloads from page 1. mCurrentPage keeps its value until a full page comes back.
        mOnlinePlayDataPresenter?.getOnlinePlayData(
            DEFAULT_PAGE_NUMBER,
            DEFAULT_PAGE_SIZE,
            mCurrentSex
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        MLog.info(TAG, "setUserVisibleHint:${isVisibleToUser} ")
        if (isVisibleToUser) {
            reportTabLoading("2")
        }
    }


    /**
     * 1、登录成功再刷新sex
     * 2、定向异常重置
     */
    private fun resetSexAndRefreshData() {
        val userCore = CoreManager.getCore(IUserCore::class.java)
        val authCore = CoreManager.getAuthCore()
        // Looks up the current auth user. On success the gender is mapped to a sex code, and on
        // error the sex falls back to DEFAULT_SEX. Both paths then reload page 1.
        userCore.getUser(authCore.userId)
            .compose(RxUtils.applyMaybeSchedulers())
            .subscribe({
                mCurrentSex = getDefaultSex(it?.gender)
                refresh()
                MLog.info(TAG, "resetSexAndRefreshData refresh online User:${it?.gender}")
            }, {
                MLog.error(TAG, "resetSexAndRefreshData err:", it)
                mCurrentSex = DEFAULT_SEX
                refresh()
            })
    }

    private fun showEmptyData() {
        val data: MutableList<OnlineUserItem> = arrayListOf()
        var item = OnlineNoDataItem()
        data.add(item)

        // The single no-data row makes itemCount 1, so getOnlinePlayDataFailed then treats the
        // list as non-empty.
        mAdapter.setNewData(data)

    }
}

/*
 * Screen that lists channel users who are not admins and lets the viewer promote one to admin.
 * Rows are paged through the presenter, refresh loads page 1, and load-more asks for the page
 * after `loadedPage`. The presenter answers through the `IView` callbacks below, which fill the
 * adapter and close the refresh or load-more spinner. A successful promotion removes that row from
 * the list and then fetches the admin list, which leads to a statistics report.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import android.view.View
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.core.CoreManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.duowan.sydedex.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yy.mobile.ui.base.BaseDetailActivity
import com.yy.mobile.ui.sydedex.template.amuse.adapter.AmuseManagerUserAddAdapter
import com.yy.mobile.ui.sydedex.template.amuse.presenter.ChannelUserNoAdminContract
import com.yy.mobile.ui.sydedex.template.amuse.presenter.ChannelUserNoAdminPresenter
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.widget.SimpleTitleBar
import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.lorranex.common.proto.YypTemplateUser

import kotlinx.android.synthetic.main.activity_channel_amuse_manager_user_add.*

@Route(path = "/GVJump/Jump/amuse/manager_user_add")
class ChannelAmuseManagerUserAddActivity : BaseDetailActivity<ChannelUserNoAdminPresenter>(),
        OnRefreshListener,
        OnLoadMoreListener, ChannelUserNoAdminContract.IView {

    // Set at the end of `initViews`; every presenter callback below reads it.
    lateinit var amuseManagerUserAddAdapter: AmuseManagerUserAddAdapter

    // Last page whose rows are in the list; set to 1 by a refresh.
    private var loadedPage = 1

    companion object {
        const val DEFAULT_PAGE_SIZE = 50
    }

    // Created on first use with this activity as its view, so its callbacks land in the overrides
    // below.
    internal val channelUserAddPresenter by lazy { ChannelUserNoAdminPresenter(this) }

    // Shows either the empty-state container or the list, never both; the container lookup is
    // null-safe.
    private fun showNoDataLayout(show: Boolean) {
        findViewById<LinearLayout>(R.id.liNoDataContainer)?.isVisible = show
        recyclerView.isVisible = !show
    }

    override fun finishLoadMore() {
        smartRefreshLayout?.finishLoadMore()
    }

    override fun finishRefresh() {
        smartRefreshLayout?.finishRefresh()
    }

    override fun initTitleBar(titleBar: SimpleTitleBar?) {
        titleBar?.setTitlte("新增管理员")
    }

    override fun getLayoutRes() = R.layout.activity_channel_amuse_manager_user_add

    override fun initViews(root: View?, viewDataBinding: ViewDataBinding?) {
        // This local shadows the field and is copied into it at the end of this method.
        val amuseManagerUserAddAdapter = AmuseManagerUserAddAdapter()
        smartRefreshLayout.setEnableRefresh(true)
        // Load-more stays off until a refresh returns a full page.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnLoadMoreListener(this)
        smartRefreshLayout.setOnRefreshListener(this)
        // 初始化recyclerView
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Tapping `tvAdd` opens a confirm dialog whose text depends on `isNewTemplate`; on OK the
        // presenter is asked to add that `uid` as admin, and the outcome arrives in
        // `optChannelAdminSuc`.
        amuseManagerUserAddAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvAdd -> {
                    amuseManagerUserAddAdapter.getItem(position)?.run {
                        getDialogManager().showOkCancelDialog(
                                if (isNewTemplate)
                                    "确认将  $nick  添加为管理员吗？"
                                else
                                    "${this.nick}  为老版本用户，管理员功能仅在新版本生效，确认将TA设为管理员吗？",
                                true,
                                object : DialogManager.OkCancelDialogListener {
                                    override fun onOk() {
                                        channelUserAddPresenter.optChannelAdmin(uid, YypTemplateUser.OptAdminType.ADD)
                                    }

                                    override fun onCancel() {
                                    }
                                }
                        )
                    }
                }
                else -> {
                }
            }
        }
        recyclerView.adapter = amuseManagerUserAddAdapter
        // First fetch is a refresh, so it always starts at page 1.
        loadData(true)
        // Tapping anywhere else on a row opens that user's profile.
        amuseManagerUserAddAdapter.setOnItemClickListener { _, _, position ->
            amuseManagerUserAddAdapter.getItem(position)?.run {
                NavigationUtils.toUserInfo(context, this.uid)
            }
        }

        this.amuseManagerUserAddAdapter = amuseManagerUserAddAdapter
    }

    // A refresh always requests page 1. Load-more requests `loadedPage + 1`, e.g. with
    // `loadedPage` at 2 it asks for page 3.
    fun loadData(isRefresh: Boolean) {
        val currentId = CoreManager.getAuthCore().userId
        if (isRefresh) {
            channelUserAddPresenter.getChannelNoAdminList(isRefresh, currentId, 1, DEFAULT_PAGE_SIZE, 1)
        } else {
            val page = loadedPage + 1
            channelUserAddPresenter.getChannelNoAdminList(isRefresh, currentId, page, DEFAULT_PAGE_SIZE, 1)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    // Finds the row whose `uid` matches `toUid`; `indexOfFirst` gives -1 when there is none and
    // `takeIf` then yields null, so nothing is removed. The admin list is fetched afterwards
    // either way.
    override fun optChannelAdminSuc(optAdminType: YypTemplateUser.OptAdminType, data: YypTemplateUser.YypOptChannelAdminResp) {
        toastOfficial("新增管理员成功")
        amuseManagerUserAddAdapter.data?.let { data1 ->
            // 锁定对应位置
            data1.indexOfFirst { it.uid == data.toUid }.takeIf { it >= 0 && it < data1.size }
        }?.let {
            // 移除位置
            amuseManagerUserAddAdapter.remove(it)
        }
        channelUserAddPresenter.getChannelAdminList()
    }

    // Reports the current top and sub channel ids with a count equal to the admin list size minus
    // 2.
    override fun updateChannelAdminList(data: List<YypTemplateUser.ChannelAdmin>) {
        // 上报管理员数量
        CoreManager.getWellatoStatisticCore().reportEvent1013_0056(
                CoreManager.getSydeDexCore().currentTopSid.toString(),
                CoreManager.getSydeDexCore().currentSubSid.toString(),
                (data.size - 2).toString()
        )
    }

    // A refresh replaces the rows and resets `loadedPage`. It turns load-more on only for a full
    // page, e.g. 50 rows turns it on and 49 turns it off. It also toggles the empty state. An
    // append leaves the load-more switch unchanged.
    override fun updateChannelNoAdminList(onRefresh: Boolean, data: List<YypTemplateUser.ChannelUser>) {
        if (onRefresh) {
            amuseManagerUserAddAdapter.setNewData(data)
            loadedPage = 1
            smartRefreshLayout.setEnableLoadMore(data.size >= DEFAULT_PAGE_SIZE)
            finishRefresh()
            showNoDataLayout(data.isEmpty())
        } else {
            amuseManagerUserAddAdapter.addData(data)
            // `loadedPage` only advances when rows came back, so after an empty page the next
            // load-more asks for the same page again.
            if (data.isNotEmpty()) loadedPage++
            finishLoadMore()
        }
    }

    override fun createPresenter() = null
}

/*
 * Shows a refreshable list of a channel's room administrators and lets the viewer remove them or
 * open the add-admin screen. ManagerUserPresenter fetches the list on every resume and on
 * pull-to-refresh. It hands the rows back through updateChannelAdminList, which replaces the
 * adapter data. Deleting a row takes one confirm dialog, or two for a VP, before the presenter's
 * optChannelAdmin runs. optChannelAdminSuc then drops the row locally and reports a statistics
 * event, so no full reload is needed.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.core.CoreManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.duowan.sydedex.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yy.mobile.ui.base.BaseDetailActivity
import com.yy.mobile.ui.sydedex.template.amuse.adapter.AmuseManagerUserAdapter
import com.yy.mobile.ui.sydedex.template.amuse.presenter.ManagerUserContract
import com.yy.mobile.ui.sydedex.template.amuse.presenter.ManagerUserPresenter
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.widget.SimpleTitleBar
import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypTemplateUser
import com.garvato.business.channel.config.IChannelConfigCore
import com.garvato.business.sydedex.IChannelRoleCore

/**
 * The activity is opened through this ARouter path; the add and description screens are also
 * reached by path.
 */
@Route(path = "/GVJump/Jump/amuse/manager_user_list")
class ChannelAmuseManagerUserActivity : BaseDetailActivity<ManagerUserPresenter>(), OnRefreshListener, ManagerUserContract.IView {

    /**
     * It is assigned only after initViews builds the adapter, so the presenter callbacks and click
     * handlers below must not run before initViews.
     */
    private lateinit var amuseManagerUserAdapter: AmuseManagerUserAdapter

    override fun getLayoutRes(): Int {
        return R.layout.activity_amuse_manager_user
    }

    override fun initTitleBar(titleBar: SimpleTitleBar?) {
        titleBar?.setTitlte("房间管理员设置")
    }

    /**
     * Inside apply, bare calls like getItem, setOnItemClickListener and the adapter assignment
     * target the new adapter, while findViewById resolves to the activity.
     */
    override fun initViews(root: View?, viewDataBinding: ViewDataBinding?) {
        val adapter = AmuseManagerUserAdapter().apply {
            // Load-more is disabled, so the list only ever changes through a full refresh or local
            // removal.
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(true)
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener(this@ChannelAmuseManagerUserActivity)
            findViewById<RecyclerView>(R.id.recyclerView).apply {
                layoutManager = LinearLayoutManager(this@ChannelAmuseManagerUserActivity.context, LinearLayoutManager.VERTICAL, false)
                setOnItemChildClickListener{_, childView, position ->
                    when (childView.id) {
                        R.id.itemTvDelete -> {
                            getItem(position)?.let { showConfirmDialog(it) }
                        }
                        else -> {
                        }
                    }
                }
            }
            // A non-positive configured limit falls back to 10, so a limit of 0 shows 10 and a
            // limit of 5 shows 5.
            findViewById<TextView>(R.id.tvTips).text =
                    "最多${CoreManager.getCore(IChannelConfigCore::class.java).channelConfig.adminLimit.takeIf { it > 0 } ?: 10}个管理，仅ow有权限调整"

            findViewById<TextView>(R.id.managerUserAdd).run {
                // only the channel owner (role 255) may add admins
                visibility = if (CoreManager.getCore(IChannelRoleCore::class.java).getRole() == 255) View.VISIBLE else View.GONE
                setOnClickListener {
                    val adminLimit = CoreManager.getCore(IChannelConfigCore::class.java).channelConfig.adminLimit.takeIf { it > 0 } ?: 10
                    // Rows with roleId 1 are excluded from the count. With a limit of 5 and six
                    // rows, one of them roleId 1, the count is 5 >= 5, so the toast shows and
                    // navigation is skipped.
                    if (this@ChannelAmuseManagerUserActivity.amuseManagerUserAdapter.getData().filter { it.roleId != 1 }.size.takeIf { it >= adminLimit } != null) {
                        toastOfficial("最多可添加${adminLimit}个管理，当前频道管理员数量已达上限")
                        return@setOnClickListener
                    }

                    // The network check runs only after the limit check passes, and it also stops
                    // navigation when it fails.
                    if (!checkNetToast()) return@setOnClickListener
                    ARouter.getInstance().build("/GVJump/Jump/amuse/manager_user_add").navigation()
                }
            }

            findViewById<RecyclerView>(R.id.recyclerView).adapter = this


            // Tapping a row, rather than its delete button, opens that user's profile by uid.
            this.setOnItemClickListener { _, _, position ->
                this.getItem(position)?.let {
                    NavigationUtils.toUserInfo(context, it.uid)

                }
            }

            findViewById<TextView>(R.id.tvHelp).setOnClickListener {
                ARouter.getInstance().build("/GVJump/Jump/amuse/manager_template_description").navigation()
            }
        }

        this.amuseManagerUserAdapter = adapter
    }

    /**
     * A pull-to-refresh reuses the same presenter call as onResume; the spinner is stopped in
     * updateChannelAdminList.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter.getChannelAdminList()
    }

    override fun createPresenter(): ManagerUserPresenter {
        return ManagerUserPresenter(this)
    }


    /**
     * The list is reloaded on every resume, so it is refetched after returning from the add
     * screen.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.getChannelAdminList()
    }

    override fun finishRefresh() {
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
    }

    override fun finishLoadMore() {
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
    }

    /**
     * Stops the refresh spinner and replaces the whole list with a mutable copy of the server
     * result.
     */
    override fun updateChannelAdminList(data: List<YypTemplateUser.ChannelAdmin>) {
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        this.amuseManagerUserAdapter.setNewData(data.toMutableList())
    }

    /**
     * Removes the row whose uid matches toUid. indexOfFirst yields -1 when there is no match, the
     * range check rejects it, and nothing is removed. The event then reports the current top and
     * sub channel ids with the remaining item count.
     */
    override fun optChannelAdminSuc(optAdminType: YypTemplateUser.OptAdminType, data: YypTemplateUser.YypOptChannelAdminResp) {
        toastOfficial("删除管理员成功")
        this.amuseManagerUserAdapter.getData()
                ?.indexOfFirst { it.uid == data.toUid }
                ?.takeIf { it in 0 until amuseManagerUserAdapter.data.size }
                ?.apply { this@ChannelAmuseManagerUserActivity.amuseManagerUserAdapter.remove(this) }

        CoreManager.getWellatoStatisticCore().reportEvent1013_0057(CoreManager.getSydeDexCore().currentTopSid.toString(),
            CoreManager.getSydeDexCore().currentSubSid.toString(), amuseManagerUserAdapter.itemCount.toString())
    }

    /**
     * A first confirmation dialog. For a VP it chains to a second dialog instead of deleting, so
     * both dialogs must be accepted before the presenter request is sent.
     */
    private fun showConfirmDialog(channelAdmin: YypTemplateUser.ChannelAdmin) {
        MLog.info(TAG, "showConfirmDialog")
        dialogManager.showOkCancelDialog("确认将  ${channelAdmin.username}  移除管理员吗？", true, object : DialogManager.OkCancelDialogListener {
            override fun onOk() {
                // vest code 230 marks a channel VP
                if (230L == channelAdmin.vestCode) {
                    showVPConfirmDelDialog(channelAdmin)
                } else {
                    mPresenter.optChannelAdmin(channelAdmin.uid, YypTemplateUser.OptAdminType.DELETE)
                }
            }

            override fun onCancel() {

            }
        })
    }

    /**
     * A second confirmation for VPs. Accepting it sends the same DELETE request as the ordinary
     * path, which also ends the VP status.
     */
    private fun showVPConfirmDelDialog(channelAdmin: YypTemplateUser.ChannelAdmin) {
        MLog.info(TAG, "showVPConfirmDelDialog")
        dialogManager.showOkCancelDialog("该用户是频道总管理员（VP），撤下房管的同时会解除VP马甲身份。是否要同时移除VP马甲身份和房间管理员权限？", true, object : DialogManager.OkCancelDialogListener {
            override fun onOk() {
                mPresenter.optChannelAdmin(channelAdmin.uid, YypTemplateUser.OptAdminType.DELETE)
            }

            override fun onCancel() {

            }
        })
    }

    companion object {
        /**
         * Log tag used by both dialog methods.
         */
        const val TAG = "ManagerUser"
    }

}

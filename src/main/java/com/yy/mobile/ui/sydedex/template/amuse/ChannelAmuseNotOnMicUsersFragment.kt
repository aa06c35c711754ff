/*
 * Shows a paged list of channel users who are not on a mic, with pull-to-refresh, load-more, a
 * search overlay, profile opening on tap and a "hug onto mic" button for the slot given in the
 * arguments. The presenter is created in onCreate and is used by every later step. onViewCreated
 * reads micId and requests page 1. The presenter answers through updateChannelUserList, which
 * replaces or appends rows and moves curPage. A hug tap calls optMic, and its success callback
 * optMicSuc posts a report event and drops that user's row.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.core.CoreManager

import com.duowan.sydedex.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yy.mobile.RxBus
import com.yy.mobile.ui.BaseFragment
import com.yy.mobile.ui.sydedex.template.amuse.adapter.AmuseNotOnMicAdapter
import com.yy.mobile.ui.sydedex.template.amuse.model.ChannelUsersListItem
import com.yy.mobile.ui.sydedex.template.amuse.model.MicPlayReportEvent
import com.yy.mobile.ui.sydedex.template.amuse.presenter.ChannelUserContract
import com.yy.mobile.ui.sydedex.template.amuse.presenter.ChannelUserPresenter
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypTemplateMic
import com.yy.lorranex.common.proto.YypTemplateUser
import com.garvato.business.template.ITemplateCore

class ChannelAmuseNotOnMicUsersFragment : BaseFragment(), OnRefreshListener, OnLoadMoreListener,
    ChannelUserContract.IView {

    companion object {
        const val TAG = "ChannelAmuseNotOnMicUsersFragment"

        const val BUNDLE_KEY_MID = "BUNDLE_KEY_MID"

        const val DEFAULT_PAGE_NUM = 1
        const val DEFAULT_PAGE_SIZE = 20

        /**
         * Stores the mic slot under BUNDLE_KEY_MID; onViewCreated reads it back into micId.
         */
        fun newInstance(mid: Int): ChannelAmuseNotOnMicUsersFragment {
            val fragment = ChannelAmuseNotOnMicUsersFragment()
            val bundle = Bundle()
            bundle.putInt(BUNDLE_KEY_MID, mid)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Mic slot the hug action targets; it stays -1 when the arguments lack the key.
     */
    var micId = -1
    /**
     * Last page shown; only updateChannelUserList changes it, so a load-more that never gets a
     * result leaves it unchanged.
     */
    private var curPage = DEFAULT_PAGE_NUM

    private lateinit var amuseNotOnMicAdapter: AmuseNotOnMicAdapter

    private lateinit var mPresenter: ChannelUserPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must exist before onCreateView and onViewCreated, whose click handlers and loadData call
        // it.
        mPresenter = ChannelUserPresenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = View.inflate(context, R.layout.fragment_channel_amuse_not_on_mic_user, null)

        val amuseNotOnMicAdapter = AmuseNotOnMicAdapter()
        rootView.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).apply {
            setEnableRefresh(true)
            // Load-more starts off; updateChannelUserList turns it on only after a page with items
            // arrives.
            setEnableLoadMore(false)
            setOnLoadMoreListener(this@ChannelAmuseNotOnMicUsersFragment)
            setOnRefreshListener(this@ChannelAmuseNotOnMicUsersFragment)
        }
        rootView.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            amuseNotOnMicAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tvHugMic -> { // 抱麦
                        amuseNotOnMicAdapter.getItem(position)?.userInfo?.run {
                            // In 1+n mode the user is hugged straight onto micId with no seat
                            // check.
                            if (CoreManager.getTemplateCore().isAmuse1PlusN()) { // 1+n
                                mPresenter.optMic(
                                    this.userId.toLong(),
                                    micId,
                                    YypTemplateMic.OptMicType.HUG_MIC
                                )
                            } else { // 8麦
                                // micId is used as the index into the current mic list
                                val mic = CoreManager.getCore(ITemplateCore::class.java).getCurrentChannelMicList().orEmpty()
                                    ?.getOrNull(micId)
                                // The user is hugged only when the entry at index micId exists and
                                // has no user (uid <= 0); for example, micId -1 makes getOrNull
                                // return null and the toast is shown instead.
                                if (mic != null && mic.uid <= 0) {
                                    mPresenter.optMic(
                                        this.userId,
                                        micId,
                                        YypTemplateMic.OptMicType.HUG_MIC
                                    )
                                } else {
                                    toast("当前麦位不为空，请选择其他麦位")
                                }
                            }
                        }
                    }
                }
            }
            adapter = amuseNotOnMicAdapter
            // With item animations off, rows removed after a hug disappear without an animation.
            itemAnimator = null
            amuseNotOnMicAdapter.setOnItemClickListener { _, _, position ->
                amuseNotOnMicAdapter.getItem(position)?.run {
                    NavigationUtils.toUserInfo(rootView.context, userInfo.userId)
                }
            }
        }

        // Fills the lateinit field so that optMicSuc and updateChannelUserList can reach the
        // adapter; if either ran before this line it would throw.
        this.amuseNotOnMicAdapter = amuseNotOnMicAdapter

        return rootView
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            // Only overwrites micId when the key is present; otherwise it keeps -1.
            if (containsKey(BUNDLE_KEY_MID)) {
                micId = getInt(BUNDLE_KEY_MID, -1)
            }
        }
        MLog.info(TAG, "micId $micId")

        // The search tap opens the search fragment for the same micId.
        view.findViewById<View>(R.id.vSearch).setOnClickListener {
            showSearch()
        }

        loadData(true)
    }

    private fun showNoDataLayout(show: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.liNoDataContainer)?.run {
            visibility = if (show) View.VISIBLE else View.GONE
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            visibility = if (show) View.GONE else View.VISIBLE
        }
    }


    private fun showSearch() {
        activity?.run {
            val frame = ChannelAmuseNotOnMicUsersSearchFragment.newInstance(micId)
            // Adds the search fragment on top inside flMenuContainer and puts it on the back
            // stack, so Back removes it; commitAllowingStateLoss does not throw when the state is
            // already saved.
            childFragmentManager
                .beginTransaction()
                .add(R.id.flMenuContainer, frame)
                .addToBackStack("AmuseNotOnMicUsersSearchFg")
                .commitAllowingStateLoss()
        }
    }

    /**
     * A refresh resets curPage to 1 and asks for page 1. A load-more asks for curPage + 1 without
     * changing curPage, so after two pages it requests page 3.
     */
    fun loadData(isRefresh: Boolean) {
        val uid = CoreManager.getAuthCore().userId
        if (isRefresh) {
            curPage = DEFAULT_PAGE_NUM
            mPresenter.getDownMicChannelUserList(
                true,
                uid,
                curPage,
                DEFAULT_PAGE_SIZE,
                YypTemplateUser.ChannelUserType.ALL
            )
        } else {
            mPresenter.getDownMicChannelUserList(
                false,
                uid,
                curPage + 1,
                DEFAULT_PAGE_SIZE,
                YypTemplateUser.ChannelUserType.ALL
            )
        }
    }

    /**
     * Handles only HUG_MIC, posting a MicPlayReportEvent with the returned mic and removing the
     * hugged user's row; other operation types do nothing.
     */
    override fun optMicSuc(
        toUid: Long,
        optMicType: YypTemplateMic.OptMicType,
        data: YypTemplateMic.YypOptMicResp
    ) {
        when (optMicType) {
            YypTemplateMic.OptMicType.HUG_MIC -> {
                RxBus.getDefault().post(MicPlayReportEvent(toUid, true, data.mic, "3"))
                // indexOfFirst gives -1 when the user is no longer listed; takeIf drops that, so
                // nothing is removed.
                amuseNotOnMicAdapter.data?.indexOfFirst { it.userInfo.userId == toUid }
                    ?.takeIf { it >= 0 && it < amuseNotOnMicAdapter.data.size }?.run {
                        amuseNotOnMicAdapter.remove(this)
                    }
            }
            else -> {
            }
        }
    }

    override fun updateChannelUserList(
        isRefreshMode: Boolean,
        list: List<ChannelUsersListItem>
    ) {
        // An empty page turns load-more off, which ends paging until the next refresh.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(
            list?.size ?: 0 > 0
        )
        // A refresh result replaces all rows, resets to page 1 and shows the empty placeholder
        // when the list has no items.
        if (isRefreshMode) {
            curPage = DEFAULT_PAGE_NUM
            amuseNotOnMicAdapter.setNewData(list.toMutableList())
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishRefresh()

            showNoDataLayout(list.isEmpty())
        } else {
            // An appended page moves curPage forward, so the next load-more asks for the following
            // page.
            curPage++
            amuseNotOnMicAdapter.addData(list)
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishLoadMore()
        }
    }

    fun searchUser(searchText: String) {

    }
}

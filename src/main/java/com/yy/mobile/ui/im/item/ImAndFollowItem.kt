/*
 * Shows a horizontal strip of users who are currently in channels inside one message-list row, and
 * keeps that strip up to date. convert builds or reuses one ImAndFollowHolder for the bound
 * itemView, asks it to refresh, and starts an Rx subscription to friend-channel change events when
 * none is live. Each refresh calls OnChannelUsersModel.requestOnChannelList. The reply comes back
 * through the holder's LiveData observer, which trims the list with makeData and diffs it into the
 * inner adapter. Detaching disposes the Rx subscription, so the next convert subscribes again.
 */
package com.yy.mobile.ui.im.item

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.LoginManager
import app.channel.broadcast.EnterChannelExtend
import app.channel.fieldmap.safeToInt
import app.core.CoreManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import com.yy.mobile.router.Router
import com.yy.mobile.ui.im.SafeSVGAImageView
import com.yy.mobile.ui.im.item.adapter.BaseAdapterBiding
import com.yy.mobile.ui.im.item.adapter.MsgListEntity
import com.yy.mobile.ui.im.model.OnChannelUsersModel
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.ext.dp2px
import com.yy.mobile.util.AppHelperUtils
import com.yy.mobile.util.FP
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.log.MLog
import com.garvato.business.follow.IImAndAttentionChannelInfoCore
import com.garvato.business.follow.UserInChannelInfo
import com.garvato.business.sydedex.joinchannel.EnterChannelFrom
import com.garvato.business.statistic.WellatoStaticEnum.JoinChannelFromType
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.business.strategy.service.resp.PageQueryCulUserListResp
import com.garvato.common.view.facehelper.FaceHelper
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class ImAndFollowItem : BaseAdapterBiding() {

    /**
     * View types for the inner strip: TYPE_MORE marks the trailing "more" entry and TYPE_ITEM
     * marks a user. ImAndFollowChildItem reports these types, and the adapter maps each one to its
     * layout.
     */
    companion object {
        const val TYPE_MORE = 0
        const val TYPE_ITEM = 1
    }

    val TAG = "ImAndFollowItem"
    /**
     * Only one holder is tracked per ImAndFollowItem; it is replaced whenever convert is called
     * with a different itemView.
     */
    var holder: ImAndFollowHolder? = null

    // Keeps at most 15 users and appends a "more" entry when there are more.
    private fun makeData(data: List<UserInChannelInfo>): List<ImAndFollowChildItem> {
        val childItemList = mutableListOf<ImAndFollowChildItem>()
        // Example: 20 users give size 14, so indices 0..14 keep 15 users and the more entry makes
        // 16. Exactly 15 users give size 14 and no more entry. An empty list gives 0..-1, an empty
        // range, so the result is empty.
        var size = data.size - 1
        var isMore = false
        if (data.size > 15) {
            isMore = true
            size = 14
        }
        for (i in 0..size) {
            childItemList.add(ImAndFollowChildItem(data[i], false))
        }
        if (isMore) {
            childItemList.add(ImAndFollowChildItem(UserInChannelInfo(), true))
        }
        return childItemList
    }

    override fun convert(helper: BaseViewHolder, data: MsgListEntity) {
        // The holder is built from the itemView bound. Later binds reuse it while the itemView is the same.
        if (holder?.view !== helper.itemView) {
            // Before the holder is replaced, its Rx subscription and its LiveData observer are
            // released so the old view stops receiving updates.
            safeDispose(holder?.updateDisposable)
            holder?.usersObserver?.let { OnChannelUsersModel.onChannelUsers.removeObserver(it) }
            holder = ImAndFollowHolder(helper.itemView)
        }
        holder?.updateView()
        // Subscribe only when no subscription is live, for example after onViewDetachedFromWindow
        // disposed it; addUpdateObserver also disposes any earlier one first.
        if (holder?.updateDisposable == null ||
            (holder?.updateDisposable != null && holder?.updateDisposable?.isDisposed == true)
        ) {
            holder?.addUpdateObserver()
        }
    }

    /**
     * Only the Rx subscription is disposed here. The LiveData observer stays registered until
     * convert replaces the holder or the host activity's lifecycle ends.
     */
    override fun onDestroy() {
        safeDispose(holder?.updateDisposable)
    }

    /**
     * Detaching the row stops change events through onDestroy; the next convert for this row sees
     * the disposed subscription and subscribes again.
     */
    override fun onViewDetachedFromWindow(baseHolder: BaseViewHolder, item: MsgListEntity?) {
        super.onViewDetachedFromWindow(baseHolder, item)
        onDestroy()
    }

    /**
     * Owns the inner strip and both update paths for one row view: an Rx subscription that
     * triggers refreshes and a LiveData observer that receives the results. The cast below throws
     * if the row's root view is not a ViewGroup.
     */
    inner class ImAndFollowHolder(var view: View) : RecyclerView.ViewHolder(view) {
        var container: ViewGroup = view as ViewGroup
        private var recyclerView: RecyclerView? = null
        private var mAdapter: ImAndFollowInChannelAdapter
        var updateDisposable: Disposable? = null
        var usersObserver: Observer<PageQueryCulUserListResp>? = null

        init {
            mAdapter = ImAndFollowInChannelAdapter(mutableListOf())
            // Tapping a TYPE_MORE entry opens the full list of users in channels; tapping any
            // other entry enters the tapped user's channel.
            mAdapter.setOnItemClickListener { _, _, position ->
                val type = mAdapter.getItemViewType(position)
                if (type == TYPE_MORE) {
                    Router.go("/GVJump/Jump/user/user_in_channel")
                    CoreManager.getCore(IWellatoStatisticCore::class.java)
                        .reportTimesEvent("0308", "0004")
                    MLog.info(TAG, "click_more ")
                } else {
                    val childItem = mAdapter.getItem(position)
                    childItem?.info?.let {
                        NavigationUtils.toSydeDexChannel(
                            view.context,
                            it.topSid, it.subSid,
                            if (it.uid != 0L && it.uid != LoginManager.instance.userId) {
                                EnterChannelExtend(
                                    it.topSid, it.subSid,
                                    mutableMapOf<String, Any>().apply {
                                        put("uid", it.uid)
                                        put(
                                            "from",
                                            EnterChannelFrom.MESSAGE_TAB_ONLINE_FRIENDS.ordinal
                                        )
                                    }
                                )
                            } else {
                                EnterChannelExtend.EMPTY
                            }
                        )
                        // The first argument is "1" when attentionState is 3 and "2" otherwise;
                        // the ids are passed as strings.
                        CoreManager.getWellatoStatisticCore().reportEvent0308_0002(
                            if (it.attentionState == 3) "1" else "2",
                            it.uid.toString(),
                            it.topSid.toString(),
                            it.subSid.toString(),
                        )
                        CoreManager.getWellatoStatisticCore()
                            .reportJoinChannelFrom(JoinChannelFromType.ENUM_31, it.topSid, it.subSid)
                    }
                }
            }
            // If the layout lacks this RecyclerView, recyclerView stays null, the adapter is never
            // attached, and the strip shows nothing.
            recyclerView = view.findViewById<RecyclerView?>(R.id.rv_im_in_channel_recyclerView)?.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                        val count = mAdapter.itemCount
                        // Every child gets 12dp on both sides, so neighbouring entries sit 24dp
                        // apart.
                        outRect.left = 12f.dp2px()
                        outRect.right = 12f.dp2px()
                    }
                })
            }
            recyclerView?.adapter = mAdapter
        }

        fun addUpdateObserver() {
            safeDispose(updateDisposable)
            // debounce emits only after one second with no new event, so a burst of friend-channel
            // changes leads to a single updateView; errors are only logged.
            updateDisposable = CoreManager.getCore(IImAndAttentionChannelInfoCore::class.java)
                .addImFriendChannelObserver()
                .debounce(1, TimeUnit.SECONDS)
                .subscribe({ updateView() }, { throwable: Throwable ->
                    MLog.error(TAG, "err", throwable)
                })
        }

        @SuppressLint("CheckResult")
        fun updateView() {
            // The LiveData observer is registered once per holder, tied to the host activity, and
            // removed when convert replaces the holder. If the context is not an RxFragmentActivity,
            // the method returns before requesting, and usersObserver stays null.
            if (usersObserver == null) {
                (AppHelperUtils.findActivity(view.context) as? RxFragmentActivity)?.let {
                    // Because the observer is bound to the activity's lifecycle, it receives
                    // values only while that activity is started.
                    OnChannelUsersModel.onChannelUsers.observe(it, Observer<PageQueryCulUserListResp> { resp ->
                        if (resp == null || resp.data?.data == null) {
                            MLog.error(TAG, "empty data")
                            return@Observer
                        }
                        val dataList = makeData(resp.data?.data!!)
                        // makeData returns at most 16 entries, and 16 only when it appended the
                        // more entry, so this event is reported only when more than 15 users came
                        // back.
                        if (FP.size(dataList) > 15) {
                            CoreManager.getCore(IWellatoStatisticCore::class.java)
                                .reportTimesEvent("0308", "0003")
                        }
                        MLog.info(TAG, "data_back:" + resp)
                        // Rows are matched by uid and redrawn only when their UserInChannelInfo
                        // differs by equals, so the adapter updates changed rows instead of
                        // rebinding every row.
                        mAdapter.setNewDiffData(object : BaseQuickDiffCallback<ImAndFollowChildItem>(dataList) {
                            override fun areContentsTheSame(
                                oldItem: ImAndFollowChildItem,
                                newItem: ImAndFollowChildItem
                            ): Boolean = oldItem.info == newItem.info

                            override fun areItemsTheSame(
                                oldItem: ImAndFollowChildItem,
                                newItem: ImAndFollowChildItem
                            ): Boolean = oldItem.info.uid == newItem.info.uid
                        })
                    }.also { observer -> usersObserver = observer })
                } ?: return
            }
            // The request runs on every call, even when the observer already existed; its reply
            // reaches the view only through that observer.
            OnChannelUsersModel.requestOnChannelList()
            MLog.info(TAG, "updateView:")
        }
    }

    class ImAndFollowChildItem(val info: UserInChannelInfo, private val moreItem: Boolean = false) : MultiItemEntity {
        override fun getItemType(): Int {
            // The more flag decides the type: true gives TYPE_MORE (0) and false gives TYPE_ITEM
            // (1).
            return if (!moreItem) TYPE_ITEM else TYPE_MORE
        }
    }

    class ImAndFollowInChannelAdapter(dataList: MutableList<ImAndFollowChildItem>) :
        BaseMultiItemQuickAdapter<ImAndFollowChildItem, BaseViewHolder>(dataList) {

        init {
            // Each type is registered with its own layout, and getItemType of ImAndFollowChildItem
            // picks which layout a row inflates.
            addItemType(TYPE_MORE, R.layout.layout_im_and_follow_more)
            addItemType(TYPE_ITEM, R.layout.layout_im_and_follow_item)
        }

        override fun convert(helper: BaseViewHolder, item: ImAndFollowChildItem?) {
            // Only user rows are bound; the more row shows its layout as inflated.
            if (helper.itemViewType == TYPE_ITEM) {
                item?.info?.let {
                    // The shown name comes from getNickIfRemark with the uid and nick. The avatar
                    // comes from FaceHelper using logoIndex (converted by safeToInt) and logo. The
                    // online animation is started again on every bind.
                    val core = CoreManager.getCore(IImAndAttentionChannelInfoCore::class.java)
                    helper.setText(
                        R.id.tv_im_channel_name,
                        core.getNickIfRemark(it.uid, it.nick)
                    )
                    val headIcon = helper.getView<ImageView>(R.id.iv_im_channel_icon)
                    FaceHelper.loadFriendFace(it.logoIndex.safeToInt(), it.logo, headIcon)

                    helper.getView<SafeSVGAImageView?>(R.id.im_follow_in_channel_svga)
                        ?.startPlaySVGASafe("svga/im_channel_online.svga")
                }
            }
        }
    }
}

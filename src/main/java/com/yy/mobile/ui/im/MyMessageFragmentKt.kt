/*
 * Shows a paged list of message entries in a RecyclerView, in which entries of item type 100 carry
 * a MyMessageInfo. onCreateView runs intView, which builds the layout manager, the adapter over
 * defaultItemList and the presenter; onViewCreated then runs observableListener and initData,
 * which attaches the click handlers, so the adapter must already exist. When the adapter asks for
 * more rows, loadMore uses the last type-100 entry as the cursor for the presenter's next page.
 * getMsgListResult drops senders that are already listed and appends the rest, and updateInChannel
 * redraws the rows whose sender is in a given uid list.
 */
package com.yy.mobile.ui.im

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FixLinearLayoutManager

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yy.mobile.ui.im.item.adapter.MsgListAdapter
import com.yy.mobile.ui.im.item.adapter.MsgListEntity
import com.yy.mobile.ui.im.msglist.MsgPageContract
import com.yy.mobile.ui.im.msglist.MsgPagePresenter
import com.yy.mobile.ui.utils.MathUtils
import com.yy.mobile.ui.widget.StatusLayout2
import com.yy.mobile.ui.widget.pager.PagerFragment
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.garvato.business.im.MyMessageInfo

open class MyMessageFragmentKt : PagerFragment(), MsgPageContract.IView {

    //im type 100
    open var mMessageAdapter: MsgListAdapter? = null
    /**
     * The initial data list handed to the adapter; it is empty until pages are appended.
     */
    private val defaultItemList = mutableListOf<MsgListEntity>()

    open var mMessageList: androidx.recyclerview.widget.RecyclerView? = null
    open var mStatusLayout: StatusLayout2? = null
    open var smartRefreshLayout: SmartRefreshLayout? = null

    /**
     * The listener comes from createItemClickListener, which returns null here, so clicks reach
     * nothing unless a subclass overrides that method.
     */
    open var mOnMessageListClickListener: MyMessageFragment.OnMessageListClickListenerI? = createItemClickListener()

    open fun createItemClickListener(): MyMessageFragment.OnMessageListClickListenerI? = null

    fun getItemList() : MutableList<MsgListEntity>? {
        return mMessageAdapter?.data
    }

    /**
     * Scans in order and returns the first match, e.g. types [1, 100, 100] with 100 give 1; gives
     * -1 when nothing matches or the adapter is not set.
     */
    fun findItemPosition(itemType: Int): Int {

        getItemList()?.forEachIndexed { index, data ->
            if (data.itemType == itemType) {
                return index
            }
        }

        return -1
    }

    /**
     * Also false when the adapter is null.
     */
    fun isExitItem(itemType: Int): Boolean {
        return getItemList()?.firstOrNull { it.itemType == itemType } != null
    }

    open var msgPagePresenter: MsgPagePresenter? = null

    /**
     * Searches from the end, so the newest appended type-100 entry becomes the paging cursor;
     * gives null if there is none or its itemData is null.
     */
    private fun findLastImItem(): MyMessageInfo? {
        getItemList()?.let {
            val findLastIndexedOrNull = it.lastOrNull { msg ->
                msg.itemType == 100
            }
            if (findLastIndexedOrNull != null) {
                val itemData = findLastIndexedOrNull.itemData
                if (itemData != null) {
                    return itemData
                }
            }
        }
        return null
    }

    open fun initData() {
        // The IM row and the room row pass the entry's itemData, which is null when the item at
        // position is not a MsgListEntity.
        mMessageAdapter?.setOnItemChildClickListener { adapter, view, position ->

            when (view.id) {
                R.id.tvHeaderLiseChatOnlineTip -> {
                    mOnMessageListClickListener?.onOpenNotify()
                }
                R.id.ivHeaderLiseChatTip ->{
                    mOnMessageListClickListener?.onCloseTip()
                }
                R.id.rlItemImMsg -> {
                    val entity = adapter.getItem(position) as? MsgListEntity
                    mOnMessageListClickListener?.onClickImMsg(entity?.itemData)
                }
                R.id.rlItemMusRoom -> {
                    val entity = adapter.getItem(position) as? MsgListEntity
                    mOnMessageListClickListener?.onInChannelRoomClick(entity?.itemData, position)
                }
                R.id.layoutHeaderControlAddress -> {
                    mOnMessageListClickListener?.onClickInviteItem()
                }
            }
        }

        // Only the IM row reports a long click, but every long press on a child view is returned
        // as consumed.
        mMessageAdapter?.setOnItemChildLongClickListener { adapter, view, position ->
            if (view.id == R.id.rlItemImMsg) {
                val entity = adapter.getItem(position) as? MsgListEntity
                mOnMessageListClickListener?.onLongClickImMsg(entity?.itemData)
            }
            //fixme return true, 弹窗时不会回调onItemClickListener
            return@setOnItemChildLongClickListener true
        }

    }

    open fun intView(view: View) {
        mStatusLayout = view.findViewById(R.id.statusLayoutMessage)
        mMessageList = view.findViewById(R.id.rvMessage)

        val linearLayoutManager = FixLinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        mMessageList?.layoutManager = linearLayoutManager
        // With no item animator, the payload updates from updateInChannel redraw rows without a
        // change animation.
        mMessageList?.itemAnimator = null
        mMessageList?.setHasFixedSize(true)

        mMessageAdapter = MsgListAdapter(defaultItemList).apply {
            // Load-more fires once the list scrolls to within 20 items of its end.
            setPreLoadNumber(20)
            setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
                override fun onLoadMoreRequested() {
                    loadMore()
                }
            }, mMessageList)
        }

        val dividerItemDecoration: MessageItemDecoration = MessageItemDecoration(requireContext(), LinearLayoutManager.VERTICAL).apply {
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_common_dl_divider_1_12_191221)?.let { setDrawable(it) }
        }
        mMessageList?.addItemDecoration(dividerItemDecoration)
        mMessageList?.adapter = mMessageAdapter

        // The presenter is created last; loadMore stops early while it is still null.
        msgPagePresenter = MsgPagePresenter(this)
    }

    open fun observableListener() {

    }

    /**
     * Builds the cursor from the last type-100 entry's sendTime and its reserve2 parsed as a long.
     * If there is no such entry or no presenter, it closes the load-more state without sending a
     * request, so the adapter can ask again.
     */
    fun loadMore() {
        val lastItem = findLastImItem()
        if (lastItem == null) {
            MLog.info(TAG, "loadMore lastItem is null")
            mMessageAdapter?.loadMoreComplete()
            return
        }
        if (msgPagePresenter == null) {
            MLog.info(TAG, "loadMore msgPagePresenter is null")
            mMessageAdapter?.loadMoreComplete()
            return
        }
        msgPagePresenter?.let {
            val itemImMsg = lastItem
            val time = itemImMsg.sendTime
            val sid1 = MathUtils.parseLong(itemImMsg.reserve2)
            it.getMsgLit(true, 0, time, sid1)
        }
    }


    /**
     * Load-more state is always closed first. A failed result leaves load-more enabled so it can
     * retry, and an empty or null page turns it off.
     */
    override fun getMsgListResult(isLoadMore: Boolean, isSuc: Boolean, data: List<MyMessageInfo>?, throwable: Throwable?) {
        mMessageAdapter?.loadMoreComplete()
        if (!isSuc) {
            return
        }
        if (data.isNullOrEmpty()) {
            //全部数据加载完成后关闭
            mMessageAdapter?.setEnableLoadMore(false)
            return
        }

        //过滤数据，不显示已存在的
        val existIdList= getItemList()?.filter { it.itemType == 100 }?.map {
            it.itemData?.senderUid
        }
        val demandData = data.filterNot {
            existIdList?.contains(it.senderUid)?:false
        }.toMutableList()

        // Only load-more results are appended. A page made up entirely of senders already in the
        // list also turns load-more off.
        if (isLoadMore) {
            val isEnableLoadMoreTmp = demandData.isNotEmpty()
            mMessageAdapter?.setEnableLoadMore(isEnableLoadMoreTmp)
            mMessageAdapter?.setPreLoadNumber(20)
            MLog.info(TAG, "getMsgListResult ${mMessageAdapter?.itemCount},${FP.size(data)},${FP.size(demandData)}")

            if (isEnableLoadMoreTmp) {
                mMessageAdapter?.addData(demandData.map {
                    // Each new row holds a copy of the info with item type 100.
                    MsgListEntity(100, it.copy())
                })
            }
        }
    }

    open fun refreshChannelStateByUidList(uidList: MutableList<Long>) {
        msgPagePresenter?.getChannelStateByUidList(uidList)
    }

    /**
     * Marks each type-100 row whose sender is in uidList with the channel-state payload, so the
     * adapter rebinds it with that payload instead of fully.
     */
    override fun updateInChannel(uidList: List<Long>) {
        getItemList()?.let {
            mMessageAdapter?.let { adapter ->
                it.forEachIndexed { index, data ->
                    if (data.itemData != null && data.itemType == 100 &&
                            uidList.contains(data.itemData?.senderUid)) {
                        adapter.notifyItemChanged(index, "PAYLOAD_CHANNEL_STATE")
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observableListener()
        // The views already exist here because onCreateView ran intView before returning.
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewRoot = LayoutInflater.from(activity).inflate(R.layout.fragment_messagelist, container, false)
        intView(viewRoot)
        return viewRoot
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter is released when the fragment is destroyed, not when its view is destroyed.
        mMessageAdapter?.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

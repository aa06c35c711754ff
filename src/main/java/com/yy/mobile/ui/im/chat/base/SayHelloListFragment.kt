/*
 * Shows the current user's greeting and stranger conversations in a pull-to-refresh list and
 * leaves out senders who are friends. Building the view wires up the list and asks the message
 * core for every conversation. The core answers later through onQueryAllMineMessageList, which
 * filters the answer into mList and passes it to setData. setData rebuilds mItemList, the list the
 * adapter displays. A tap reports statistics and, unless clickIntercept takes it, opens a private
 * chat; a long press offers delete, clear or cancel, handled by onItemSelect.
 */
package com.yy.mobile.ui.im.chat.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FixLinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.duowan.sydedex.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yy.mobile.ui.BaseFragment
import com.yy.mobile.ui.im.item.ImMsgItem
import com.yy.mobile.ui.utils.MathUtils
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.ext.getValue
import com.yy.mobile.ui.widget.StatusLayout2
import com.yy.mobile.ui.widget.dialog.ButtonItem
import com.yy.mobile.ui.widget.recycler.RVBaseAdapter
import com.yy.mobile.ui.widget.recycler.RVBaseItem
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.garvato.business.blackList.Consumer
import com.garvato.business.im.IIm1v1Core
import com.garvato.business.im.IImFriendCore
import com.garvato.business.im.IImMyMessageCore
import com.garvato.business.im.IMineMessageClient
import com.garvato.business.im.MessageInfo
import com.garvato.business.im.MessageInfoBatch
import com.garvato.business.im.MessageType
import com.garvato.business.im.MyMessageInfo
import com.garvato.business.statistic.IWellatoStatisticCore
import app.core.CoreClient
import app.core.CoreManager

class SayHelloListFragment : BaseFragment() {


    /**
     * When this returns true, onClickImMsg skips opening the private chat. The two statistics
     * calls before the check still run.
     */
    internal var clickIntercept: ((myMessageInfo: MyMessageInfo) -> Boolean?)? = null

    private var mSmartRefreshLayout: SmartRefreshLayout? = null

    private var statuslayout: StatusLayout2? = null

    private var mMessageList: RecyclerView? = null

    /**
     * Holds the messages kept by the latest query result after greeting senders are filtered out.
     */
    private val mList = ArrayList<MyMessageInfo>()
    /**
     * This same list object is passed to RVBaseAdapter, so the display changes by clearing and
     * refilling this list and then calling notifyDataSetChanged.
     */
    private val mItemList = ArrayList<RVBaseItem<*>>()

    private var mMessageAdapter: RVBaseAdapter? = null

    private val logTag: String = "SayHelloListActivity"

    /**
     * While true, reportMsgUidCount returns without reporting. It is set on the first report and
     * is only cleared through setReportMsgUserCount.
     */
    private var isReportMsgUserCount = false

    /**
     * Must run before any query result arrives, because onQueryAllMineMessageList and showEmpty
     * dereference the views found here with !!.
     */
    private fun intiView(view:View) {
        mMessageList = view.findViewById(R.id.recycler_view)
        mSmartRefreshLayout = view.findViewById(R.id.smart_refresh_layout)
        statuslayout = view.findViewById(R.id.status_layout)

        // Only pull-down refresh is offered; each refresh queries the full list again.
        mSmartRefreshLayout?.setEnableLoadMore(false)

        val mLayoutManager: LinearLayoutManager = FixLinearLayoutManager(activity)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        mMessageList?.setLayoutManager(mLayoutManager)
        mMessageList?.setHasFixedSize(true)

        // The adapter receives mItemList itself, not a copy.
        mMessageAdapter = RVBaseAdapter(mItemList, activity)
        mMessageList?.setAdapter(mMessageAdapter)

        mSmartRefreshLayout?.setOnRefreshListener(object: OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                reqMessage()
            }
        })
        // Starts the first load. The result comes back through the CoreClient callback, not as a
        // return value.
        reqMessage()
    }

    private val mOnMessageListClickListener = object : ImMsgItem.OnImMsgListener {
        override fun onClickImMsg(myMessageInfo: MyMessageInfo) {
            CoreManager.getWellatoStatisticCore().reportStrangerMsgEntrance(myMessageInfo.senderUid.toString(), "7")
            CoreManager.getWellatoStatisticCore().reportEvent0307_0011("2", myMessageInfo.unReadCount.toString())
            if (clickIntercept?.invoke(myMessageInfo).getValue()) {
                return
            }
            NavigationUtils.toPersonalChat(activity, myMessageInfo.senderUid)
        }

        override fun onInChannelRoomClick(myMessageInfo: MyMessageInfo, visibility: Int) {}

        override fun onLongClickImMsg(info: MyMessageInfo) {
            val buttons = arrayListOf<ButtonItem>()
            // The menu ids map to the onItemSelect branches: 1 deletes the entry, 2 clears the
            // history and the entry, 3 cancels.
            buttons.add(ButtonItem(getString(R.string.str_my_message_delete)) { onItemSelect(info, 1) })
            buttons.add(ButtonItem(getString(R.string.str_my_message_clear)) { onItemSelect(info, 2) })
            val cancel = ButtonItem(getString(R.string.str_my_message_cancel), 1) { onItemSelect(info, 3) }
            dialogManager.showCommonPopupDialog(getString(R.string.str_my_message_delete_title), buttons, cancel)
        }
    }

    /**
     * A null info does nothing. An id other than 1, 2 or 3 is only logged as an error.
     */
    internal fun onItemSelect(info: MyMessageInfo?, menuId: Int) {
        if (info == null) return

        when (menuId) {
            1 -> {
                MLog.debug(logTag, "deleteMessage CTX_MENU_DEL id ${info.id}")
                CoreManager.getCore(IImMyMessageCore::class.java).requestDeleteMineMessageById(info.id)
                CoreManager.getWellatoStatisticCore().reportEvent0301_0011("1", info.senderUid.toString())
            }
            2 -> {
                MLog.debug(logTag, "deleteMessage CTX_MENU_CLEAR id ${info.id}")
                val msgTye = info.msgType
                // History is deleted only for these four message types. For any other type, option
                // 2 removes nothing but still sends the statistic.
                if (msgTye == MessageType.FriendMsg ||
                        msgTye == MessageType.SayHello  ||
                        msgTye == MessageType.Stranger ||
                        msgTye == MessageType.SYSTEM_MSG) {
                    CoreManager.getCore(IIm1v1Core::class.java).deleteAllMsg(info.senderUid)
                    CoreManager.getCore(IImMyMessageCore::class.java).requestDeleteMineMessageById(info.id)
                }
                CoreManager.getWellatoStatisticCore().reportEvent0301_0011("2", info.senderUid.toString())
            }
            3 -> {
            }
            else -> {
                MLog.error(this, "unknow item id!")
            }
        }
    }

    private fun showEmpty() {
        statuslayout!!.showEmpty("没有消息～")
    }


    /**
     * Counts conversations that have unread messages and sums their unread counts. For example,
     * items with 3, 0 and 2 unread report unReadCount 2, unReadTotal 5 and a list size of 3.
     */
    @Synchronized
    private fun reportMsgUidCount() {
        if (isReportMsgUserCount) {
            return
        }
        isReportMsgUserCount = true
        var unReadTotal = 0
        var unReadCount = 0
        for (item in mItemList) {
            if (item is ImMsgItem) {
                if (item.item != null && item.item.unReadCount > 0) {
                    unReadCount++
                    unReadTotal += item.item.unReadCount
                }
            }
        }
        CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0307_0007(unReadCount.toString(), mItemList.size.toString())
        CoreManager.getWellatoStatisticCore().reportEvent0307_0010("2", unReadTotal.toString())

    }

    /**
     * The query is sent only if the core is available. If it is not, no callback runs and the
     * refresh spinner is not stopped here.
     */
    private fun reqMessage() {
        if (CoreManager.getCore(IImMyMessageCore::class.java) != null) {
            CoreManager.getCore(IImMyMessageCore::class.java).requestQueryAllMineMessageList()
        }
    }
    @CoreClient(coreClientClass = IMineMessageClient::class)
    fun onQueryAllMineMessageList(result: Int, mlist: List<MyMessageInfo>?) {
        // Runs on both success and failure, so the pull-to-refresh spinner always stops when an
        // answer arrives.
        mSmartRefreshLayout!!.finishRefresh()
        if (result == 0 && mlist != null) {

            MLog.debug(logTag, "onQueryAllMineMessageList list size:%s", mlist.size)
            // Senders missing from the friend cache are fetched in one batch. The callback is
            // empty, so the list is built now without waiting for that data.
            val uidList: List<Long> = CoreManager.getCore(IImMyMessageCore::class.java).checkUidIsNotInFriendCache(mlist)

            if (!FP.empty(uidList)) {
                CoreManager.getCore(IImFriendCore::class.java).reqUserInfoBatch(uidList, object : Consumer<List<MessageInfoBatch>?> {
                    override fun accept(t: List<MessageInfoBatch>?, error: Int, message: String) {
                    }
                } )
            }

            mList.clear()
            // Filtering works on a copy, so the iterator's remove does not change the list the
            // core passed in.
            val msgList = ArrayList<MyMessageInfo>(mlist)
            val iterator = msgList.iterator()
            while (iterator.hasNext()) {
                val e: MessageInfo = iterator.next()
                // A SayHello message is dropped when its sender is a say-hello user. It is kept
                // only when that sender is the current user, and setData then skips the current
                // user's messages anyway.
                if (e.msgType == MessageType.SayHello) {
                    if (CoreManager.getCore(IImFriendCore::class.java).isSayHelloUser(e.senderUid)) {
                        if (CoreManager.getAuthCore().userId == e.senderUid) {
                            MLog.debug(logTag, "e.senderUid = ${e.senderUid}")
                        } else {
                            iterator.remove()
                        }
                    }
                }
            }
            // If every message was filtered out, mList stays cleared and setData still runs, so
            // the empty state is shown.
            msgList.takeUnless { list -> list.isEmpty() }?.let { mList.addAll(it) }
            setData(mList)

        } else {
            showEmpty()
            MLog.error(logTag, "onQueryAllMineMessageList result:%d", result)
        }
    }

    /**
     * Rebuilds the displayed items from the given list. It keeps a message only if it is not from
     * the current user, is FriendMsg, SayHello or Stranger (SYSTEM_MSG is left out), and comes
     * from a non-friend or a uid of 0 or below.
     */
    fun setData(mList: List<MyMessageInfo>) {
        if (mMessageAdapter != null) {
            mItemList.clear()
            for (i in mList.indices) {
                // Null entries are skipped.
                val e = mList[i] ?: continue
                if (e.senderUid != CoreManager.getAuthCore().userId) {
                    MLog.debug(logTag, e.toString())

                    val msgType = e.msgType
                    if (msgType == MessageType.FriendMsg || msgType == MessageType.SayHello || msgType == MessageType.Stranger) {

                        //陌生人 或 好友消息
                        if (e.senderUid <= 0 || !CoreManager.getCore(IImFriendCore::class.java).isMyFriend(e.senderUid)) {
                            // The parsed reserve3 must be below 2 and not -1. For example, 0 and 1
                            // are kept, while 2 and -1 are dropped.
                            if (MathUtils.parseLong(e.reserve3) < 2 && MathUtils.parseLong(e.reserve3) != -1L) {
                                val item = ImMsgItem(activity, 1, e, false, mOnMessageListClickListener, R.layout.item_channel_my_message_item)
                                mItemList.add(item)
                            }
                        }
                    }
                }
            }
            // Switches between the empty state and the list depending on whether any item passed
            // the filters.
            if (mItemList.size <= 0) {
                showEmpty()
            } else {
                statuslayout!!.showSuccess()
            }
            mMessageAdapter!!.notifyDataSetChanged()
        } else {
            // With no adapter yet, only the empty state is shown and mItemList is left as it was.
            showEmpty()
        }
        // Runs after every rebuild, but it sends counts only the first time unless the flag has
        // been reset.
        reportMsgUidCount()
    }


    /**
     * When the fragment attaches again while items are still held, it reports the sum of all
     * unread counts. Unlike reportMsgUidCount, this path has no once-only guard.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(!mItemList.isEmpty()){
            var unReadTotal = 0
            for (item in mItemList) {
                if (item is ImMsgItem) {
                    if (item.item != null) {
                        unReadTotal += item.item.unReadCount
                    }
                }
            }
            CoreManager.getWellatoStatisticCore().reportEvent0307_0010("2", unReadTotal.toString())
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.activity_say_hello_list, container, false)
        intiView(view)
        return view
    }


    companion object {
        const val TAG = "SayHelloListFragment"
        /**
         * Stores the optional intercept before the fragment is shown, so the first tap already
         * uses it.
         */
        fun newInstance(clickIntercept:((MyMessageInfo) ->Boolean)?=null) : SayHelloListFragment{
            val  fragment = SayHelloListFragment()
            fragment.clickIntercept=clickIntercept
            return fragment
        }
    }

    /**
     * Lets callers read the reporting guard.
     */
    fun isReportMsgUserCount() = isReportMsgUserCount

    /**
     * Setting this to false allows the next setData to send the counts again.
     */
    fun setReportMsgUserCount(reportMsgUserCount: Boolean) {
        isReportMsgUserCount = reportMsgUserCount
    }

}

/*
 * Shows chat items in a vertical RecyclerView and decides when new messages should pull the list
 * to the bottom. Touch scrolls and scrollTo set mScroll to pause auto-scrolling, and a handler
 * task clears it ten seconds later. setData then calls scrollToBottom, which jumps or
 * smooth-scrolls depending on how far behind the view is. init must run first, since it installs
 * the layout manager, adapter and listener.
 */
package com.yy.mobile.ui.sydedex.chat

import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import app.channel.chat.item.ChannelSendGiftAdapter
import app.channel.chat.item.ServiceComeAdapter
import app.channel.chat.item.SimpleChatItem

import com.yy.mobile.list.BaseListItem
import com.yy.mobile.ui.sydedex.ChannelChatAdapterKt
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.garvato.business.channel.chat.message.ChannelAtMessage
import com.garvato.business.user.UserInfo

class ShowChatRvView(val recyclerView: RecyclerView) : IShowChatView {
    val TAG = "ShowChatRvView"
    private var mChannelChatAdapterKt: ChannelChatAdapterKt
    private var mTouchScrollControl: Boolean = false
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * True while auto-scrolling is paused; scrollToBottom does nothing while it is set.
     */
    private var mScroll = false
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Posted by stopScrollState to resume auto-scrolling after ten seconds.
     */
    private val mChatListScrollTask = Runnable { mScroll = false }
    /**
     * Picks the next scroll style in setData: true makes scrollToBottom jump, false makes it
     * smooth-scroll.
     */
    private var mScrollBottom = true
    /**
     * Milliseconds per inch for the smooth scroller; scrollToBottom switches it between 60 and
     * 200.
     */
    private var mScrollTimeCalculation = 60f

    init {
        mChannelChatAdapterKt = ChannelChatAdapterKt(ArrayList())
    }

    /**
     * Resumes auto-scrolling at once and drops the pending reset, which would only set mScroll
     * false again.
     */
    private fun startScrollState() {
        mScroll = false
        mScrollBottom = false
        mHandler.removeCallbacks(mChatListScrollTask)
    }

    /**
     * Pauses auto-scrolling and restarts the ten second timer from this call; mScrollBottom true
     * makes the first catch-up afterwards a jump.
     */
    private fun stopScrollState() {
        mScroll = true
        mScrollBottom = true
        mHandler.removeCallbacks(mChatListScrollTask)
        mHandler.postDelayed(mChatListScrollTask, 10 * 1000L)
    }

    private val mChatRvScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            Log.d(TAG, "onScrollStateChanged " + newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_SETTLING -> {
                    if (mTouchScrollControl) {
                        // 只有手指触摸造成的滑动才设置
                        mScroll = true
                    }
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    mTouchScrollControl = true
                    mScroll = true
                }
                RecyclerView.SCROLL_STATE_IDLE -> {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val positionLast = layoutManager.findLastCompletelyVisibleItemPosition()
                    // Stopping away from the last item after a touch pauses auto-scrolling;
                    // stopping on the last item, or after a scroll started by code, resumes it.
                    if (positionLast != mChannelChatAdapterKt.itemCount - 1 && mTouchScrollControl) {
                        //滚到了中间
                        stopScrollState()
                    } else {
                        // 滑到底部
                        startScrollState()
                    }
                    mTouchScrollControl = false
                }

            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    override fun getCount(): Int {
        return mChannelChatAdapterKt.itemCount
    }

    override fun init(viewRoot: ViewGroup) {
        recyclerView.itemAnimator = null
        recyclerView.visibility = View.VISIBLE
        recyclerView.setHasFixedSize(true)
        // Only smoothScrollToPosition is changed, so scrollToPosition jumps are unaffected.
        linearLayoutManager = object : LinearLayoutManager(recyclerView.context, VERTICAL, false) {
            override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
                val scroller = object : LinearSmoothScroller(recyclerView.context) {
                    // Time per pixel is mScrollTimeCalculation over density: at 480 dpi, 60f gives
                    // 0.125 ms and 200f about 0.42 ms, so 200f scrolls slower.
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        return mScrollTimeCalculation / displayMetrics.densityDpi
                    }

                    // Ignores snapPreference and always aligns the target item's start with the
                    // list's start.
                    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
                        return boxStart - viewStart
                    }
                }
                scroller.targetPosition = position
                startSmoothScroll(scroller)
            }
        }
        recyclerView.layoutManager = linearLayoutManager
        val itemDecoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(recyclerView.context, R.drawable.line_channel_chat_list_divider)
        itemDecoration.setDrawable(drawable!!)
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.adapter = mChannelChatAdapterKt
        recyclerView.addOnScrollListener(mChatRvScrollListener)
    }

    override fun notifyDataSetChanged() {
        mChannelChatAdapterKt.notifyDataSetChanged()
    }

    /**
     * Also drops the pending ten second reset, so mScroll keeps whatever value it had.
     */
    override fun release() {
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun scrollTo(msg: ChannelAtMessage) {
        val datas = mChannelChatAdapterKt.data
        if (!FP.empty(datas)) {
            // There is no break, so each matching item triggers its own scroll.
            for (i in datas.indices) {
                val data = datas[i]!!
                if (data is SimpleChatItem && data.chatMessage == msg
                        || data is ChannelSendGiftAdapter && data.giftMessage == msg
                        || data is ServiceComeAdapter && data.serviceMessage == msg) {
                    MLog.info(TAG, "On click at msg, scroll to index: %s", i)


                    // Pauses auto-scrolling so incoming messages do not pull the list away from
                    // the target.
                    stopScrollState()

                    val first: Int = linearLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1
                    val last: Int = linearLayoutManager?.findLastCompletelyVisibleItemPosition() ?: -1
                    // Requests one item past the target so a neighbour shows too: for i = 8 above
                    // the view, position 7; for i = 1, i - 1 > 0 fails and 1 is used.
                    if (i < first && first != -1) {
                        recyclerView.scrollToPosition(if (i - 1 > 0) i - 1 else i)
                    } else if (i > last && last != -1) {
                        recyclerView.scrollToPosition(if (i < datas.size - 1) i + 1 else i)
                    } else {
                        recyclerView.scrollToPosition(i)
                    }
                }
            }
        }
    }

    override fun scrollToBottom(slowScroll: Boolean) {
        if (!mScroll) {
            // Later appends then take the smooth path until something sets it true again.
            mScrollBottom = false
            if (mChannelChatAdapterKt.itemCount > 0) {
                if (slowScroll) {
                    //中间慢
                    val lastCompletelyVisibleItemPosition = linearLayoutManager?.findLastCompletelyVisibleItemPosition() ?: 0
                    val itemCount = mChannelChatAdapterKt.itemCount - 1
                    val diff = itemCount - lastCompletelyVisibleItemPosition
                    Log.d(TAG, "scrollToBottom $lastCompletelyVisibleItemPosition   $itemCount   diff:$diff")
                    // diff counts items after the last fully visible row: with 100 items and row
                    // 70 visible, diff is 29 and the list jumps; at row 96, diff is 3 and it
                    // glides slowly.
                    if (diff > 20) {
                        recyclerView.scrollToPosition(mChannelChatAdapterKt.itemCount - 1)
                    } else if (diff < 5) {
                        mScrollTimeCalculation = 200f
                        recyclerView.smoothScrollToPosition(mChannelChatAdapterKt.itemCount - 1)
                    } else {
                        mScrollTimeCalculation = 60f
                        recyclerView.smoothScrollToPosition(mChannelChatAdapterKt.itemCount - 1)
                    }
                } else {
                    recyclerView.scrollToPosition(mChannelChatAdapterKt.itemCount - 1)
                }
            }
        }
    }

    override fun setData(items: List<BaseListItem>, globalRefresh: Boolean) {
        Log.d(TAG, " setData:" + FP.size(items) + " mScrollBottom:" + mScrollBottom)
        if (globalRefresh || items.isEmpty()) { //全局刷新
            mChannelChatAdapterKt.setNewData(items as MutableList<BaseListItem>?)
            //直接滚底
            mScrollBottom = true
        } else {
            mChannelChatAdapterKt.addData(items)
        }
        // mScrollBottom true, after a refresh or a pause, asks for a jump; false asks for the
        // graded smooth scroll.
        scrollToBottom(!mScrollBottom)
    }

    override fun notifyDataSetChanged(userInfo: UserInfo) {
        // Rebinds only fully visible rows: first 3 and last 7 refresh 5 items; -1 from either, or
        // no layout manager, means a full refresh.
        val first: Int = linearLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1
        val last: Int = linearLayoutManager?.findLastCompletelyVisibleItemPosition() ?: -1
        if (first == -1 || last == -1) {
            mChannelChatAdapterKt.notifyDataSetChanged()
        } else {
            mChannelChatAdapterKt.notifyItemRangeChanged(first, last - first + 1)
        }
    }
}

/*
 * Shows a post's comments as one flat list: each top comment, then its child comments, then a
 * footer that folds or unfolds them when there are more than three. The source data is kept in
 * mDataList, and mExpandedStatus holds a fold state for each top comment. Every change rebuilds
 * mUIList from both, diffs it against the adapter's current rows and gives the result to the
 * adapter on the main thread. The public notify methods and footer clicks each launch on the IO
 * dispatcher and hold mLock, so rebuilds run one at a time. The coroutine scope is cancelled when
 * the hosting lifecycle is destroyed.
 */
package com.yy.mobile.ui.home.moment.widgets.comments

import android.content.Context
import android.util.AttributeSet
import android.util.SparseIntArray

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.yy.mobile.ui.utils.LifecycleUtils
import com.yy.mobile.ui.utils.ext.logi
import com.yy.mobile.util.RxUtils
import com.yy.spf.proto.SpfAsyncdynamic
import com.yy.spf.proto.SpfAsyncdynamic.CommentInfo
import com.yy.spf.proto.SpfAsyncdynamic.CommentShowInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The view registers itself with its context's lifecycle and owns a MainScope, which onDestroy
 * cancels.
 */
class CommentsListView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs), CoroutineScope by MainScope(), LifecycleObserver {
    private var mListener: ReplyClick? = null
    /**
     * Top comments in display order. Their indices are the keys of mExpandedStatus, so removals
     * must go through removeDataAt to keep both aligned.
     */
    private var mDataList: ArrayList<CommentShowInfo> = ArrayList()
    // Per top comment: 0 = no footer, 1 = collapsed, 2 = expanded
    private val mExpandedStatus: SparseIntArray = SparseIntArray()
    /**
     * Flattened rows rebuilt by initList. They match what the adapter shows only after
     * calculateDiff or setData has delivered them.
     */
    private var mUIList: ArrayList<CommentsSectionEntity> = ArrayList()
    private var mAdapter: CommentsListAdapter = CommentsListAdapter(R.layout.item_comment_group, mUIList)
    /**
     * Serializes every coroutine that reads or writes mDataList, mExpandedStatus and mUIList,
     * since IO dispatcher threads can run them in parallel.
     */
    private val mLock = Mutex()

    init {
        LifecycleUtils.addObserver(context, this)
        adapter = mAdapter
        layoutManager = LinearLayoutManager(context)
        initClickListener()
    }

    // Drops an existing comment with the same id
    private fun distinct(addedList: List<CommentShowInfo>): ArrayList<CommentShowInfo> {
        // Ids are checked only against items already in mDataList, so duplicates inside addedList
        // itself are all appended, and a re-sent comment moves to the end.
        addedList.forEach { item ->
            val i = mDataList.indexOfFirst { it.commentInfo.commentId == item.commentInfo.commentId }
            if (i >= 0) removeDataAt(i)
        }
        mDataList.addAll(addedList)
        return mDataList
    }

    // Removes item i and moves the expanded states after it down by one
    private fun removeDataAt(i: Int) {
        mDataList.removeAt(i)
        // Example: removing index 1 of 4 copies state 2 to key 1 and state 3 to key 2, then
        // deletes key 3; a missing key reads as 0.
        for (j in i until mDataList.size) mExpandedStatus.put(j, mExpandedStatus.get(j + 1))
        mExpandedStatus.delete(mDataList.size)
    }

    private fun initClickListener() {
        // Positions are adapter positions, used directly as indices into mUIList.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_item_comment_group_c_content, R.id.tv_item_comment_group_r_content -> onReply(position)
                R.id.iv_circle_head, R.id.item_comments_group_header -> onUserClicked(position)
                R.id.tv_item_comment_group_f_content, R.id.tv_expand_footer_loadMore_p -> onShowMore(position)
                // The footer toggle changes shared state, so it runs like the notify methods: off
                // the main thread and under mLock.
                R.id.item_footer_expand -> launch(Dispatchers.IO) { mLock.withLock { expandFooterClick(position) } }
            }
        }

        mAdapter.setOnItemClickListener { _, _, _ -> }
    }

    private fun onReply(position: Int) {
        mListener?.let {
            // Rows whose comment is null are ignored here, so clicks on them call nothing.
            mUIList[position].comment?.apply { it.onReplyCommentClicked(this) }
        }
    }

    private fun onUserClicked(position: Int) {
        mListener?.let {
            mUIList[position].comment?.apply { it.onUserAvatarClicked(this) }
        }
    }

    private fun onShowMore(position: Int) {
        mListener?.let {
            mUIList[position].comment?.apply { it.onCommentMoreClicked(this) }
        }
    }

    fun setReplyListener(listReplyClick: ReplyClick) {
        mListener = listReplyClick
    }

    /**
     * Rebuilds all data and fold states from scratch, unlike the notify methods, which keep the
     * user's fold choices.
     */
    fun setData(comments: List<CommentShowInfo>) {
        launch(Dispatchers.IO) { mLock.withLock {
            mDataList = ArrayList(comments)

            initExpandedStatus()
            initList()
            withContext(Dispatchers.Main) {
                // A copy is passed so the adapter's rows stay separate from mUIList, which later
                // rebuilds clear and refill off the main thread.
                mAdapter.setNewData(mUIList.toMutableList())
            }

        } }
    }

    fun notifyTopCommentInsert(comment: CommentShowInfo) {
        launch(Dispatchers.IO) { mLock.withLock {
            mDataList.add(comment)
            refreshExpandedStatus()
            refreshView()

            // Called after refreshView, so the scroll is queued once the new rows have been handed
            // to the adapter.
            scrollToBottom()
        } }
    }

    fun notifyCommentsInsert(comments: List<CommentShowInfo>) {
        launch(Dispatchers.IO) { mLock.withLock {
            distinct(comments)
            refreshExpandedStatus()
            refreshView()
        } }
    }

    fun notifyCommentDeleted(commentId: Long) {
        launch(Dispatchers.IO) { mLock.withLock {
            notifyCommentItemDeleted(commentId)
            refreshExpandedStatus()
            refreshView()
        } }
    }

    private fun notifyChildCommentItemUpdate(comment: CommentShowInfo) {
        // Appends the child to the top comment whose id equals its topCommentId. The return leaves
        // the method after the first match, and nothing changes if no top comment matches.
        mDataList.forEachIndexed { index, item ->
            if (item.commentInfo.commentId == comment.commentInfo.topCommentId) {
                mDataList[index] = mDataList[index].toBuilder().addChildComment(comment).build()
                return
            }
        }
    }

    private fun scrollToBottom() {
        (this.parent.parent as NestedScrollView).apply {
            post { this.fullScroll(NestedScrollView.FOCUS_DOWN) }
        }
    }

    fun notifyChildCommentUpdate(comment: CommentShowInfo) {
        launch(Dispatchers.IO) { mLock.withLock {
            notifyChildCommentItemUpdate(comment)
            // Unlike refreshExpandedStatus, this sets every top comment with more than three
            // children to expanded, so a newly added child is visible.
            refreshStatusWhenChildCommentUpdate()
            refreshView()
        } }
    }

    private fun notifyCommentItemDeleted(commentId: Long) {

        mDataList.forEachIndexed { index, item ->
            if (item.commentInfo.commentId == commentId) {
                // Removing a top comment also removes its children, so the count drops by their
                // number plus one; with 4 children it pushes -5.
                RxUtils.instance().push("K_UPDATE_COMMENT_COUNT", -(item.childCommentCount + 1L))
                removeDataAt(index)
                return
            } else {
                var cid = -1
                // If several children match, the last matching index is the one used.
                item.childCommentList.forEachIndexed { subById, subItem ->
                    if (subItem.commentInfo.commentId == commentId) {
                        cid = subById
                    }
                }

                if (cid != -1) {
                    RxUtils.instance().push("K_UPDATE_COMMENT_COUNT", -1L)
                    // A deleted child is not removed. It is rebuilt with the same fields plus
                    // hideState 1 and put back at the same index, so the child count and fold
                    // states stay as they were.
                    val build = item.toBuilder().getChildComment(cid)
                    val commentInfo = build.commentInfo
                    build.apply {
                        val comment = CommentInfo.newBuilder()
                                .setDynamicId(commentInfo.dynamicId)
                                .setCommentId(commentInfo.commentId)
                                .setContent(commentInfo.content)
                                .setCtime(commentInfo.ctime)
                                .setTopCommentId(commentInfo.topCommentId)
                                .setParentCommentId(commentInfo.parentCommentId)
                                .setCommentNum(commentInfo.commentNum)
                                .setHideState(1)
                                .build()

                        val commentShowInfo = SpfAsyncdynamic.CommentShowInfo.newBuilder()
                                .setCommentInfo(comment)
                                .setParentUserInfo(parentUserInfo)
                                .setUserInfo(userInfo)
                                .addAllChildComment(childCommentList)
                        mDataList[index] = item.toBuilder().setChildComment(cid, commentShowInfo).build()
                    }
                    return
                }
            }
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Stops any pending IO work, so no later diff reaches the adapter.
        cancel()
        LifecycleUtils.removeObserver(context, this)
        this.logi("CommentsListView onDestroy")
    }

    private fun refreshStatusWhenChildCommentUpdate() {
        mDataList.forEachIndexed { index, info ->
            if (info.childCommentList != null) {
                if (info.childCommentList.size <= 3) {
                    mExpandedStatus.put(index, 0)
                } else {
                    mExpandedStatus.put(index, 2)
                }
            }
        }
    }

    /**
     * An existing 1 or 2 is kept, so the user's fold choice survives inserts and deletes. Only a
     * comment that now has more than three children but still reads 0 is set to collapsed.
     */
    private fun refreshExpandedStatus() {
        mDataList.forEachIndexed { index, info ->
            if (info.childCommentList != null) {
                if (info.childCommentList.size <= 3) {
                    mExpandedStatus.put(index, 0)
                } else {
                    if (mExpandedStatus.get(index) == 0) {
                        mExpandedStatus.put(index, 1)
                    }
                }
            }
        }
    }

    /**
     * Example: 5 children gives 1 (collapsed); 2 children gives 0 (no footer).
     */
    internal fun initExpandedStatus() {
        mDataList.forEachIndexed { index, info ->
            if (info.childCommentList != null) {
                if (info.childCommentList.size > 3) {
                    mExpandedStatus.put(index, 1)
                } else {
                    mExpandedStatus.put(index, 0)
                }
            }
        }
    }

    /**
     * Callers must hold mLock, because this clears and refills mUIList.
     */
    suspend fun refreshView() {
        initList()
        calculateDiff()
    }

    internal fun initList() {
        mUIList.clear()
        // An empty list still produces one row, built with (0, false, 0).
        if (mDataList.isEmpty()) {
            mUIList.add(CommentsSectionEntity(0, false, 0))
            return
        }
        var commentInfo: CommentShowInfo
        var childList: List<CommentShowInfo>
        mDataList.withIndex().forEach {
            commentInfo = it.value
            mUIList.add(CommentsSectionEntity(true, "", commentInfo))
            childList = commentInfo.childCommentList

            if (childList != null)
                for (subIt in childList.withIndex()) {

                    // When collapsed, the loop stops at the fourth child and adds a footer keyed
                    // by the top comment's index. So 5 children give a header, 3 children and a
                    // footer.
                    if (subIt.index == 3 && mExpandedStatus.get(it.index) == 1) {
                        mUIList.add(CommentsSectionEntity(2, false, it.index))
                        break
                    }

                    val childComment = subIt.value
                    mUIList.add(CommentsSectionEntity(1, childComment))
                }

            // When expanded, the footer follows all children, so 5 children give 7 rows. State 0
            // adds no footer.
            if (mExpandedStatus.get(it.index) == 2) {
                mUIList.add(CommentsSectionEntity(2, true, it.index))
            }
        }
    }

    suspend fun expandFooterClick(itemIndex: Int) {
        // The footer's section is its top comment's index in mDataList, which is also its key in
        // mExpandedStatus.
        val section = mUIList[itemIndex].section
        val status = mExpandedStatus.get(section)
        // Toggles between 1 and 2; any other state becomes 1.
        mExpandedStatus.put(section, if (status == 1) 2 else 1)
        initList()
        calculateDiff()
    }

    suspend fun calculateDiff() {
        val new = mUIList.toMutableList()
        val diffCallback = object : BaseQuickDiffCallback<CommentsSectionEntity>(new) {
            override fun areItemsTheSame(oldItem: CommentsSectionEntity, newItem: CommentsSectionEntity): Boolean {
                // Rows without a comment compare null ids, so two such rows of the same type count
                // as the same item.
                return oldItem.itemType == newItem.itemType &&
                        (oldItem.comment?.commentInfo?.commentId == newItem.comment?.commentInfo?.commentId)
            }

            override fun areContentsTheSame(oldItem: CommentsSectionEntity, newItem: CommentsSectionEntity): Boolean {
                return oldItem == newItem
            }
        }
        // The old list is what the adapter currently shows, so the diff runs against the displayed
        // rows rather than the previous mUIList.
        diffCallback.setOldList(mAdapter.data)

        // Computed on the IO thread with move detection off, so a comment that changes position
        // shows as a removal plus an insertion.
        val diffUtil = DiffUtil.calculateDiff(diffCallback, false)
        withContext(Dispatchers.Main) { mAdapter.setNewDiffData(diffUtil, new) }
    }
}

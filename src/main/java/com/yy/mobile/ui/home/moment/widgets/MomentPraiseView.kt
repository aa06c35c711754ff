/*
 * Draws the like and comment bar under one moment post: a heart toggle with a one-shot SVGA burst,
 * like and comment counts, and a more-menu that offers delete to the post's owner and report to
 * everyone else. Like state lives in a companion LruCache of PraiseItem keyed by dynamic id and
 * shared by every instance. setData seeds that cache; praise, setLikeNum and setCommentNum change
 * it; updateView only reads it. After a change the item is pushed on the RxUtils bus under
 * K_UPDATE_PRAISE_NUM, and each subscribed view showing the same id redraws, which keeps several
 * copies of one post in step. Ids start at 0, so setData or setCommentNum must run before clicks
 * act on a real post.
 */
package com.yy.mobile.ui.home.moment.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.LruCache
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.pb.service.error.ErrorMessages
import app.ixroto.getNetCode
import app.core.CoreManager
import com.opensource.svgaplayer.SVGAImageView
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import com.yy.mobile.GarvaToApp
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.home.moment.IMomentItemClickListener
import com.yy.mobile.ui.home.moment.MomentItemConvert
import com.yy.mobile.ui.toast.Toast
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.utils.ext.clickWithTrigger
import com.yy.mobile.ui.utils.ext.logi
import com.yy.mobile.ui.utils.ext.numberFormatThousand
import com.yy.mobile.ui.utils.ext.startPlaySVGA
import com.yy.mobile.ui.widget.dialog.ButtonItem
import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.mobile.util.AppHelperUtils
import com.yy.mobile.util.FP
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.log.MLog
import com.yy.spf.proto.SpfAsyncdynamic
import com.garvato.business.moment.IMomentCore
import com.garvato.business.statistic.IWellatoStatisticCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class MomentPraiseView : ConstraintLayout {

    /**
     * Set in init, which every constructor calls, so it is assigned before any other method can
     * run.
     */
    lateinit var viewHolder: ViewHolder
    /**
     * Owner uid of the shown post; getMenuItems compares it with the signed-in user to choose
     * between delete and report.
     */
    private var mUid: Long = 0
    /**
     * Key for every cache read. It stays 0 until setData, setLikeNum or setCommentNum runs, so
     * earlier reads get the default item for id 0.
     */
    private var mDynamicId = 0L
    /**
     * Last count passed to setCommentNum. setLikeNum copies it into the rebuilt cache entry, so it
     * belongs to this view, not to a post, and can carry over when the view is reused.
     */
    private var mCommentCount = 0L

    /**
     * Holds the pending delete request; onOk disposes it before starting another, so only the
     * latest delete stays subscribed.
     */
    var mDeleteCommentDisposable: Disposable? = null

    /**
     * Set by the host. It is sent unchanged with like and unlike events and remapped for the
     * comment-click event; -1 means it was never set.
     */
    var type = -1

    /**
     * Raw post last passed to setData or setLikeNum; the heart click and the statistic reports
     * read from it.
     */
    var mData: SpfAsyncdynamic.DynamicShowInfo? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    constructor(context: Context, ivPlay: ImageView) : super(context) {
        init(context)
    }

    /**
     * Returns the host's DialogManager only when the context resolves to a BaseActivity. Callers
     * using ?. then show nothing, while the more button's !! throws.
     */
    private fun getDialogManager(): DialogManager? {
        val activity = AppHelperUtils.findActivity(context)
        return if (activity is BaseActivity) {
            activity.dialogManager
        } else {
            null
        }
    }

    /**
     * Reads the cached entry for the current id. On a miss it builds a zeroed item that is not
     * stored, so changes made to it are lost and the next read returns a fresh zeroed copy.
     */
    private val itemData: PraiseItem
        get() {
            val itemData = mCache[mDynamicId]
            return itemData ?: PraiseItem(mDynamicId, 0, false, 0, 0L)
        }

    /**
     * Offers delete only when the signed-in user owns the post and both ids are positive; everyone
     * else gets report. When no activity is found the list stays empty.
     */
    private fun getMenuItems(context: Context): MutableList<ButtonItem> {
        val menuItems = mutableListOf<ButtonItem>()
        val activity = AppHelperUtils.findActivity(context)
        if (activity != null) {
            if (mUid > 0 && mUid == CoreManager.getAuthCore().userId && mDynamicId > 0) {
                menuItems.add(ButtonItem("删除该动态", object : ButtonItem.OnClickListener {
                    override fun onClick() {
                        deleteDynamic()
                    }
                }))
            } else {
                menuItems.add(
                    ButtonItem(
                        context.resources.getString(R.string.dialog_menu_item_report),
                        object : ButtonItem.OnClickListener {
                            override fun onClick() {
                                if (!NetworkUtils.isNetworkStrictlyAvailable(context)) {
                                    Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show()
                                    return
                                }
                                if (!isLogined()) {
                                    return
                                }
                                // Reports need a 2000 ms gap since the last accepted one. E.g.
                                // taps at T, T+1500 and T+2100 ms send reports at T and T+2100
                                // only; the network and login checks run first, so taps they
                                // reject do not reset the timer.
                                val currentTimeMillis = System.currentTimeMillis()
                                if (currentTimeMillis - reportTime >= 2000) {
                                    reportTime = currentTimeMillis
                                    reportDynamic(mDynamicId, -1, mUid)
                                }
                            }
                        })
                )
            }
        }
        return menuItems
    }

    /**
     * Only opens the confirmation dialog; the request waits for onOk.
     */
    private fun deleteDynamic() {
        MLog.info(TAG, "deleteDynamic click $mDynamicId")
        showDeleteConfirmDialog(mDynamicId)
    }

    /**
     * Inflates moment_praise_layout into this view, caches its child views and wires the three
     * click handlers. clipChildren is off, so children may draw outside their own bounds.
     */
    private fun init(context: Context) {
        clipChildren = false
        LayoutInflater.from(context).inflate(R.layout.moment_praise_layout, this, true)
        val vh = ViewHolder(this)
        viewHolder = vh

        // Toggles against the cached like state: a liked post sends an unlike and anything else
        // sends a like. Nothing flips locally until the server answers.
        vh.ivHeartIcon.clickWithTrigger(1000) {
            vh.praiseAnim
            praise(mData, !itemData.like)
        }

        vh.tvCommentCount.setOnClickListener {
            // Remaps type for this statistic only: 4 becomes 8, 5 and 6 become 7, and any other
            // value is sent unchanged.
            var itclickType = type
            when (itclickType) {
                4 -> {
                    itclickType = 8
                }
                5, 6 -> {
                    itclickType = 7
                }

            }

            itemData.let {
                CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0602_0012(
                    itclickType.toString(),
                    MomentItemConvert.getReportMediaType(mData),
                    mData?.userInfo?.uid.toString(),
                    mData?.dynamicInfo?.dynamicId.toString()
                )
            }

            // A host-supplied ItemClick takes over the tap and receives the cached comment count;
            // without one, the view opens the post detail itself.
            itemClick?.apply {
                commentClick(mDynamicId, itemData.commentCount)
            } ?: run {
                NavigationUtils.toMomentsDetail(mUid, mDynamicId, true)
            }

        }

        // Needs a BaseActivity host, because getDialogManager returns null otherwise and !!
        // throws.
        vh.ivMore.setOnClickListener {
            getDialogManager()!!.showCommonPopupDialog(null, getMenuItems(it.context), "取消")
        }
        // Subscribes only in RxFragmentActivity hosts and lasts until the activity's DESTROY, not
        // until detach, so a reused view keeps listening and filters by whatever id it shows when
        // an event arrives.
        val activity = AppHelperUtils.findActivity(context)
        if (activity != null && activity is RxFragmentActivity) {
            RxUtils.instance()
                .addObserver<PraiseItem>("K_UPDATE_PRAISE_NUM")
                .compose(activity.bindUntilEvent<PraiseItem>(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Only events for the post now shown cause a redraw, and updateView reads the
                    // cache entry, not the pushed object.
                    if (mDynamicId == it.dynamicId) {
                        itemData.apply {
                            it.praiseCount = it.praiseCount
                            it.like = it.like
                            it.lastSucOperation = it.lastSucOperation
                            it.commentCount = it.commentCount
                            updateView()
                        }
                    }
                }, Consumer {
                    MLog.error(TAG, "MomentPraiseView err:", it)
                })
        }

    }

    private fun setPraiseAnim() {
        kotlin.run {

        }
    }

    /**
     * Returns the auth core's logged-in flag unchanged; the report entry silently stops when it is
     * false.
     */
    fun isLogined(): Boolean {
        return CoreManager.getAuthCore().isDisconnectButHaveLogined
    }

    //点赞或取消点赞接口调用
    private fun praise(data: SpfAsyncdynamic.DynamicShowInfo?, praiseState: Boolean) {
        // Action code 1 likes and 2 unlikes. Nothing is sent without network, an
        // RxFragmentActivity host and dynamicInfo, and the result is dropped once the activity is
        // destroyed.
        if (!NetworkUtils.checkNetworkWithNormalToast(context)) return
        val activity = AppHelperUtils.findActivity(context)
        if (activity != null && activity is RxFragmentActivity && data != null && data.dynamicInfo != null) {
            CoreManager.getCore(IMomentCore::class.java)
                .likeDynamic(data.dynamicInfo!!.dynamicId, if (praiseState) 1 else 2)
                .compose(activity.bindUntilEvent<SpfAsyncdynamic.LikeDynamicResp>(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    if (it.resCode == 0) {
                        //记录上一次成功的操作
                        val item = itemData
                        // Counts move only when the last accepted action differs, so a repeated
                        // success is not counted twice. E.g. count 5 with lastSucOperation 0: a
                        // like gives 6 and OPERATION_LIKE, a second like keeps 6, an unlike gives
                        // 5 and OPERATION_UNLIKE.
                        if (praiseState) {
                            if (item.lastSucOperation != OPERATION_LIKE) {
                                item.praiseCount++
                                item.lastSucOperation = OPERATION_LIKE
                            }
                            CoreManager.getCore(IWellatoStatisticCore::class.java)
                                .reportEvent0602_0010(
                                    type.toString(),
                                    MomentItemConvert.getReportMediaType(data),
                                    data?.userInfo?.uid.toString(),
                                    data?.dynamicInfo?.dynamicId.toString()
                                )
                        } else {
                            if (item.lastSucOperation != OPERATION_UNLIKE) {
                                item.praiseCount--
                                item.lastSucOperation = OPERATION_UNLIKE
                            }
                            CoreManager.getCore(IWellatoStatisticCore::class.java)
                                .reportEvent0602_0011(
                                    type.toString(),
                                    MomentItemConvert.getReportMediaType(data),
                                    data?.userInfo?.uid.toString(),
                                    data?.dynamicInfo?.dynamicId.toString()
                                )
                        }

                        // The like flag is written only after the server accepts; when item is the
                        // uncached default, this write and the count change are lost.
                        item.like = praiseState
                        if (item.like) {
                            // Plays the burst once and skips it while one is still running.
                            // itemData is read again here, so it sees the new flag only when item
                            // came from the cache.
                            viewHolder?.let {
                                val praiseAnim = it.praiseAnim
                                praiseAnim.loops = 1
                                if (!praiseAnim.isAnimating && itemData.like) {
                                    praiseAnim.visibility = VISIBLE
                                    praiseAnim.startPlaySVGA("svga/moment_praise.svga")
                                }
                            }
                        }
                        updateView()
                        // Sends the updated item to every subscribed view of this post, this one
                        // included.
                        RxUtils.instance().push(K_UPDATE_PRAISE_NUM, item)
                    } else {
                        MLog.info(TAG, "likeDynamic err:" + it.message)
                        // Uses a generic failure text when no message is mapped for resCode;
                        // updateView then redraws the unchanged cached state.
                        var msg = ErrorMessages.getMessage(it.resCode)
                        if (msg.isNullOrEmpty()) {
                            msg = "操作失败"
                        }
                        SingleToastUtil.showToast(msg)
                        updateView()
                    }
                }, Consumer {
                    MLog.error(TAG, "likeDynamic err:", it)
                    // Net codes 7 and 9 get the deleted-post toast and any other error gets the
                    // generic one; either way the view redraws from the cache.
                    if (it?.getNetCode() in arrayOf(7, 9)) {
                        SingleToastUtil.showToast("动态已删除")
                        updateView()
                    } else {
                        SingleToastUtil.showToast("操作失败")
                    }
                    updateView()
                })
        }
    }

    fun showMore(show: Boolean) {
        // GONE removes the button from layout rather than leaving blank space.
        viewHolder?.ivMore?.visibility = if (show) VISIBLE else GONE
    }

    //举报动态
    private fun reportDynamic(dynamicId: Long, commentId: Long, targetUid: Long) {
        // Sends the report-open event, then loads reasons and uses only the list under key "zh".
        // Each reason becomes a button that reports with the given ids; the menu passes -1 as
        // commentId.
        if (!NetworkUtils.isNetworkStrictlyAvailable(context)) {
            return
        }
        val statisticCore = CoreManager.getWellatoStatisticCore()
        statisticCore.reportEvent0602_0016("2", targetUid.toString(), dynamicId.toString())

        val buttonItems = mutableListOf<ButtonItem>()
        val mapRxMaybe =
            CoreManager.getCore(IMomentCore::class.java).getReportReasonList()
        mapRxMaybe?.subscribe(Consumer {
            if (!FP.empty(it)) {
                val get = it.get("zh")
                get?.let {
                    get.reasonList.forEach { s ->
                        buttonItems.add(ButtonItem(s, object : ButtonItem.OnClickListener {
                            override fun onClick() {
                                CoreManager.getCore(IMomentCore::class.java)
                                    .reportContent(dynamicId, commentId, s!!, targetUid)
                            }
                        }))
                    }
                    // The dialog opens only when at least one reason arrived; its cancel label is
                    // read from the app context.
                    if (!FP.empty(buttonItems)) {
                        getDialogManager()?.showCommonPopupDialog(
                            null,
                            buttonItems,
                            GarvaToApp.gContext.getString(R.string.dialog_report_button)
                        )
                    }
                }
            }
        }, Consumer {
            MLog.error(TAG, "getReportReasonList err:", it)
        })
    }

    /**
     * Sends the delete-click event with a media code: audio 3 without text or 1 with it, image 4
     * or 2 the same way, and text 5. Any other type, or a null mData, sends nothing.
     */
    internal fun reportDynamicDeleteClicked() {
        mData?.let { data ->
            when (data.dynamicInfo.mediaType) {
                SpfAsyncdynamic.MediaType.AUDIO -> {
                    if (FP.empty(data.dynamicInfo.content)) {
                        CoreManager.getWellatoStatisticCore().reportEvent0602_0017(
                            "3",
                            data.dynamicInfo.dynamicId.toString()
                        )
                    } else {
                        CoreManager.getWellatoStatisticCore().reportEvent0602_0017(
                            "1",
                            data.dynamicInfo.dynamicId.toString()
                        )
                    }
                }
                SpfAsyncdynamic.MediaType.IMAGE -> {
                    if (FP.empty(data.dynamicInfo.content)) {
                        CoreManager.getWellatoStatisticCore().reportEvent0602_0017(
                            "4",
                            data.dynamicInfo.dynamicId.toString()
                        )
                    } else {
                        CoreManager.getWellatoStatisticCore().reportEvent0602_0017(
                            "2",
                            data.dynamicInfo.dynamicId.toString()
                        )
                    }
                }
                SpfAsyncdynamic.MediaType.TEXT -> {
                    CoreManager.getWellatoStatisticCore().reportEvent0602_0017(
                        "5",
                        data.dynamicInfo.dynamicId.toString()
                    )
                }
                else -> {
                }
            }
        }
    }

    /**
     * Uses the same media coding as reportDynamicDeleteClicked, sent as the delete-success event.
     */
    internal fun reportDynamicDeleted() {
        mData?.let { data ->
            when (data.dynamicInfo.mediaType) {
                SpfAsyncdynamic.MediaType.AUDIO -> {
                    if (FP.empty(data.dynamicInfo.content)) {
                        CoreManager.getWellatoStatisticCore().reportEvent0602_0018(
                            "3",
                            data.dynamicInfo.dynamicId.toString()
                        )
                    } else {
                        CoreManager.getWellatoStatisticCore().reportEvent0602_0018(
                            "1",
                            data.dynamicInfo.dynamicId.toString()
                        )
                    }
                }
                SpfAsyncdynamic.MediaType.IMAGE -> {
                    if (FP.empty(data.dynamicInfo.content)) {
                        CoreManager.getWellatoStatisticCore().reportEvent0602_0018(
                            "4",
                            data.dynamicInfo.dynamicId.toString()
                        )
                    } else {
                        CoreManager.getWellatoStatisticCore().reportEvent0602_0018(
                            "2",
                            data.dynamicInfo.dynamicId.toString()
                        )
                    }
                }
                SpfAsyncdynamic.MediaType.TEXT -> {
                    CoreManager.getWellatoStatisticCore().reportEvent0602_0018(
                        "5",
                        data.dynamicInfo.dynamicId.toString()
                    )
                }
                else -> {
                }
            }
        }
    }

    /**
     * Time in ms of the last report the menu accepted; 0 lets the first report through.
     */
    private var reportTime = 0L

    /**
     * Colours only the heart and the count text from the cached like flag; the count text itself
     * is set in updateView.
     */
    private fun setPraiseView(tvPraiseCount: TextView, ivHeartIcon: ImageView) {
        val itemData = itemData
        if (itemData.like) {
            ivHeartIcon.setImageResource(R.drawable.svg_icon_heart_red)
            tvPraiseCount.setTextColor(Color.parseColor("#FF567D"))
        } else {
            ivHeartIcon.setImageResource(R.drawable.svg_icon_heart)
            tvPraiseCount.setTextColor(Color.parseColor("#9C9DA6"))
        }
    }

    private fun showDeleteConfirmDialog(dynamicId: Long) {
        getDialogManager()?.showNewStyleDialog(
            "",
            "确认要删除这条动态吗？",
            "确认",
            "取消",
            object : DialogManager.OkCancelDialogListener {
                override fun onCancel() {
                    getDialogManager()?.dismissDialog()
                }

                // The network check comes first, so a failed check leaves the dialog open. Then
                // the click event is sent, the dialog is dismissed and any earlier delete is
                // disposed before the new request starts.
                override fun onOk() {
                    if (!NetworkUtils.isNetworkStrictlyAvailable(context)) {
                        Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show()
                        return
                    }
                    reportDynamicDeleteClicked()
                    getDialogManager()?.dismissDialog()
                    mDeleteCommentDisposable.safeDispose()
                    mDeleteCommentDisposable = CoreManager.getCore(IMomentCore::class.java).deleteDynamic(dynamicId)
                        .subscribe({
                            reportDynamicDeleted()
                            Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show()
                            MLog.info(TAG, "Delete success $mDynamicId")
                            // Success puts the id on K_DELETE_DYNAMIC_ITEM so that bus listeners
                            // can remove the post; this view itself does not change.
                            RxUtils.instance().push(K_DELETE_DYNAMIC_ITEM, dynamicId)
                        }, { error ->
                            Toast.makeText(
                                context,
                                "删除失败",
                                Toast.LENGTH_SHORT
                            ).show()
                            MLog.info(
                                TAG,
                                "Delete dynamic $mDynamicId failed message = %s",
                                error.message
                            )
                        })
                }

            })
    }

    /**
     * Counts of zero or below show the placeholder words 评论 and 点赞 instead of a number. E.g.
     * praiseCount 0 shows 点赞, while 3 shows 3 passed through numberFormatThousand.
     */
    internal fun updateView() {
        val vh = viewHolder
        val itemData = itemData
        vh.tvCommentCount.text = if (itemData.commentCount <= 0L) "评论"
        else itemData.commentCount.numberFormatThousand()

        vh.tvPraiseCount.text = if (itemData.praiseCount <= 0L) "点赞"
        else itemData.praiseCount.numberFormatThousand()

        setPraiseView(vh.tvPraiseCount, vh.ivHeartIcon)
    }

    /**
     * Lets the host handle comment taps instead of the default detail navigation.
     */
    interface ItemClick {
        fun commentClick(dynamicId: Long, commentCount: Long)
    }

    var itemClick: ItemClick? = null

    /**
     * Seeds the cache only when no entry exists, so a like made earlier survives rebinding the
     * same post while it stays cached. When dynamicInfo is null, the ids keep their old values.
     */
    fun setData(dynamicShowInfo: SpfAsyncdynamic.DynamicShowInfo?) {
        mData = dynamicShowInfo
        mData?.let { dynamicShowInfo ->
            dynamicShowInfo.dynamicInfo?.let {
                mUid = it.uid
                mDynamicId = it.dynamicId
            }
            if (mCache[mDynamicId] == null) {
                mCache.put(mDynamicId, MomentItemConvert.convertToPraiseItem(dynamicShowInfo))
            }
        }
        updateView()
    }

    /**
     * Unlike setData, this always overwrites the entry from server data and then replaces its
     * comment count with mCommentCount, so setCommentNum should run first. The view redraws
     * through its own bus subscription, not by a direct call.
     */
    fun setLikeNum(likeInfo: SpfAsyncdynamic.DynamicShowInfo?) {
        logi("setCommentNum2" + likeInfo?.statisticsInfo?.commentNum)
        mData = likeInfo
        mData?.let { data ->
            data.dynamicInfo?.let {
                mUid = it.uid
                mDynamicId = it.dynamicId
            }
            mCache.put(mDynamicId, MomentItemConvert.convertToPraiseItem(data).apply {
                commentCount = mCommentCount
            })
        }
        mCache[mDynamicId]?.let {
            RxUtils.instance().push(K_UPDATE_PRAISE_NUM, it)
        }
    }

    /**
     * Writes the count into the cached entry and broadcasts it. With no entry yet, the write lands
     * on a throwaway default and nothing is pushed; the count then appears only after a later
     * setLikeNum copies mCommentCount.
     */
    fun setCommentNum(dynamicId: Long, uid: Long, commentCount: Long) {
        mUid = uid
        mDynamicId = dynamicId
        logi("setCommentNum1$commentCount")
        mCommentCount = commentCount
        itemData?.apply {
            this.commentCount = mCommentCount
        }
        val mItemData = mCache[mDynamicId]
        mItemData?.let {
            RxUtils.instance().push(K_UPDATE_PRAISE_NUM, it)
        }
    }

    /**
     * Stops the SVGA burst when the view leaves the window so it does not keep running off screen.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewHolder?.let {
            val praiseAnim = it.praiseAnim
            praiseAnim?.stopAnimation()
            praiseAnim?.clearAnimation()
        }

    }

    /**
     * Extends RecyclerView.ViewHolder only to hold the looked-up child views; init creates it, not
     * an adapter.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvPraiseCount: TextView = itemView.findViewById(R.id.tv_praise_count)
        val tvCommentCount: TextView = itemView.findViewById(R.id.tv_comment_count)
        val ivMore: ImageView = itemView.findViewById(R.id.iv_more)
        val praiseAnim: SVGAImageView = itemView.findViewById(R.id.iv_praise_anim)
        val ivHeartIcon: ImageView = itemView.findViewById(R.id.iv_heart_icon)
    }

    /**
     * Fields are mutable and the cached instance is shared, so a change made through one view
     * shows in every view that reads the same id.
     */
    data class PraiseItem(
        var dynamicId: Long,
        var praiseCount: Long,
        var like: Boolean,
        var lastSucOperation: Int,
        var commentCount: Long
    )

    companion object {
        /**
         * Bus key for sending a changed PraiseItem to every view.
         */
        const val K_UPDATE_PRAISE_NUM = "K_UPDATE_PRAISE_NUM"
        /**
         * Bus key that carries the id of a deleted post.
         */
        const val K_DELETE_DYNAMIC_ITEM = "K_DELETE_DYNAMIC_ITEM"
        const val TAG = "MomentPraiseView"

        //本地点赞数据缓存
        @Volatile
        var mCache = LruCache<Long, PraiseItem>(200)
        /**
         * The cache above holds 200 posts across all views, and an evicted post reads as zeroed
         * until setData seeds it again. OPERATION_LIKE and OPERATION_UNLIKE are the values kept in
         * lastSucOperation; a default item starts at 0, which is neither.
         */
        const val OPERATION_LIKE = 1
        const val OPERATION_UNLIKE = 2
    }

    var mItemClickListener: IMomentItemClickListener? = null

}

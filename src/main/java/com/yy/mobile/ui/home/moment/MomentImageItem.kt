/*
 * Binds one moment entry (a DynamicShowInfo) into a recycler row with an image block, either a
 * user header or a two-part time line, a rich-text description, up to three topics and a praise
 * bar. The secondary constructor stores the data, click listener and display flags.
 * onCreateViewHolder inflates the row, ViewHolder caches its views, and onBindViewHolder fills
 * them. The header and time line sit in ViewStubs that are inflated on first use and only toggled
 * by visibility afterwards, so a recycled holder may already hold either one. The description's
 * measured line count decides whether the detail link shows, and that in turn sets the topic
 * view's top margin.
 */
package com.yy.mobile.ui.home.moment

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import app.core.CoreManager
import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.GarvaToApp
import com.yy.mobile.framework.R
import com.yy.mobile.lm.IRecyclerHolder
import com.yy.mobile.richtext.AtMemberFilter
import com.yy.mobile.richtext.RichTextManager
import com.yy.mobile.richtext.RichTextManager.Feature
import com.yy.mobile.ui.home.moment.widgets.MomentImageView
import com.yy.mobile.ui.home.moment.widgets.MomentPraiseView
import com.yy.mobile.ui.home.moment.widgets.MomentUserHeaderView
import com.yy.mobile.ui.home.moment.widgets.TopicClickedListener
import com.yy.mobile.ui.home.moment.widgets.TopicView
import com.yy.mobile.ui.utils.ext.setLeftMargin
import com.yy.mobile.ui.utils.ext.setTopMargin
import com.yy.mobile.ui.utils.ext.toPx
import com.yy.mobile.ui.utils.ext.toTimeLineList
import com.yy.mobile.ui.widget.recycler.RVBaseItem
import com.yy.mobile.util.ResolutionUtils
import com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo
import com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo
import com.yy.spf.proto.SpfAsyncdynamic.TopicBaseInfo
import com.garvato.business.statistic.IWellatoStatisticCore

class MomentImageItem : RVBaseItem<MomentImageItem.ViewHolder> {

    companion object {
        /**
         * Width used to measure description lines: screen width minus the header-mode left margin
         * and a right-side dimension. It is a companion val, so it is computed once for all items
         * on first access and keeps that value afterwards.
         */
        val mTextWith = ResolutionUtils.getScreenWidth(GarvaToApp.gContext) - 2131165882.toPx() - R.dimen.dp_12.toPx()
    }


    /**
     * Stays -1 unless the full constructor sets it; the header view, the praise view and the topic
     * statistics event all receive it.
     */
    private var mType = -1
    private var mShowHeaderView = true

    constructor(context: Context, viewType: Int) : super(context, viewType)

    /**
     * Full constructor used to show real content; the two-argument form leaves mItem null, so
     * binding then only attaches click listeners.
     */
    constructor(
        context: Context,
        viewType: Int,
        item: DynamicShowInfo?,
        itemClickListener: IMomentItemClickListener?,
        showHeaderView: Boolean,
        showMore: Boolean,
        type: Int
    ): this(context, viewType) {
        mItem = item
        mItemClickListener = itemClickListener
        mShowHeaderView = showHeaderView
        mShowMore = showMore
        mType = type
    }

    /**
     * Rich-text filters applied to the description: emoticons and @-mentions, with the mention
     * spans supplied by generateAtInfoList.
     */
    val features: List<Feature> = object : ArrayList<Feature>() {
        init {
            add(Feature.EMOTICON)
            add(Feature.ATMEMBER)
        }
    }

    /**
     * Topic view top margins, chosen near the end of binding by whether the detail link is
     * visible.
     */
    val mHasDetailMargin = R.dimen.dp_25.toPx()
    val mUnHasDetailMargin = R.dimen.dp_5.toPx()

    var mItem: DynamicShowInfo ? = null

    var mItemClickListener: IMomentItemClickListener? = null

    private var mShowMore = false

    /**
     * Turns each mentioned user into a span running from position to position plus length, e.g.
     * position 4 and length 6 give 4..10 with that nickname; no mentions gives an empty list.
     */
    private fun generateAtInfoList(dynamicInfo: DynamicInfo): List<AtMemberFilter.AtInfo> {
        val atInfoList = ArrayList<AtMemberFilter.AtInfo>()
        for (atUserInfo in dynamicInfo.atUserInfosList) {
            val startPos = atUserInfo.position
            val endPos = atUserInfo.position + atUserInfo.length
            val name = atUserInfo.nickName
            val atInfo = AtMemberFilter.AtInfo(startPos, endPos, name)
            atInfoList.add(atInfo)
        }
        return atInfoList
    }

    override fun onBindViewHolder(holder: ViewHolder) {

        this.holder = holder

        val item = mItem
        // With a null item all content binding is skipped, but the click listeners at the end are
        // still attached.
        if (item != null) {

            if (mShowHeaderView) {
                //inflate user header view
                holder.timeLineContainer.visibility = View.GONE

                // A null userHeadView means the stub was never inflated; a ViewStub can be
                // inflated only once, so later binds reuse the view and only make it visible.
                if (holder.userHeadView == null) {
                    holder.userHeadView = holder.userHeadViewContainer.inflate()
                        .findViewById(R.id.user_header_view)
                } else {
                    holder.userHeadView?.visibility = View.VISIBLE
                }
                // Called on both the first-inflate and the reuse path, so a recycled header is
                // reset before setUserInfo fills it.
                holder.userHeadView?.reInit()

                val leftMargin = 2131165882.toPx()
                holder.momentImageView.setLeftMargin(leftMargin)
                holder.momentImageView.contentLeftMargin = leftMargin
                holder.topicView.setLeftMargin(2131165882.toPx())
            } else {

                //inflate time line view
                holder.userHeadView?.visibility = View.GONE
                // tvTimeLineFirst doubles as the marker that the time-line stub has already been
                // inflated.
                if (holder.tvTimeLineFirst == null) {
                    val viewRoot = holder.timeLineContainer.inflate()
                    holder.tvTimeLineFirst = viewRoot.findViewById(R.id.tv_time_line_first)
                    holder.tvTimeLineSecond = viewRoot.findViewById(R.id.tv_time_line_second)
                } else {
                    holder.timeLineContainer.visibility = View.VISIBLE
                }

                val leftMargin = R.dimen.dp_72.toPx()
                holder.momentImageView.setLeftMargin(leftMargin)
                holder.momentImageView.contentLeftMargin = leftMargin
                holder.topicView.setLeftMargin(R.dimen.dp_72.toPx())
                item.dynamicInfo?.let {
                    val ctime = it.ctime
                    // Only the first and last elements are shown, and leading zeros are removed,
                    // e.g. "05" becomes "5", while "00" becomes empty.
                    ctime.toTimeLineList().apply {
                        // strip leading zeros
                        val regex = Regex("^0*")
                        firstOrNull()?.let { first ->
                            holder.tvTimeLineFirst?.text = regex.replace(first, "")
                        }
                        lastOrNull()?.let { last ->
                            holder.tvTimeLineSecond?.text = regex.replace(last, "")
                        }
                    }
                }
            }

            //加载图片
            holder.momentImageView.setData(item, mItemClickListener)

            // In time-line mode userHeadView is null if it was never inflated, and these ?. calls
            // then do nothing.
            holder.userHeadView?.type = mType
            holder.userHeadView?.setUserInfo(item, mItemClickListener)

            //加载描述和detail,文字和话题加载
            item.dynamicInfo?.let {
                if (TextUtils.isEmpty(it.content)) {
                    holder.tvDesc.visibility = View.GONE
                } else {
                    holder.tvDesc.visibility = View.VISIBLE
                }
                it.content?.apply {
                    holder.tvDesc.text = RichTextManager.getInstance()
                        .getSpannableStringWithFilterSet(
                            GarvaToApp.gContext,
                            this,
                            features,
                            generateAtInfoList(it)
                        )
                    holder.tvDesc.tag = it

                    // Measures the raw content, not the span text, at mTextWith with spacing
                    // multiplier 1, no extra spacing and no font padding; more than three lines
                    // shows the detail link, e.g. four lines show it and three hide it.
                    val staticLayout = StaticLayout(
                        this,
                        holder.tvDesc.paint,
                        mTextWith,
                        Layout.Alignment.ALIGN_NORMAL,
                        1f,
                        0f,
                        false
                    )
                    if (staticLayout.lineCount > 3) {
                        holder.tvDetail.visibility = View.VISIBLE
                    } else {
                        holder.tvDetail.visibility = View.GONE
                    }
                }

                // The topic view is hidden while it is refilled and shown again after its data and
                // listener are set.
                holder.topicView.visibility = View.GONE
                holder.topicView.isNestedScrollingEnabled = false
                // An empty list becomes null; otherwise at most the first three topics are kept,
                // e.g. five topics give three.
                val topicList = it.topicList
                    ?.let { list ->
                        if (list.size <= 0) null else list
                    }
                    ?.take(3)
                holder.topicView.topicIcon = R.drawable.moment_ic_topic
                holder.topicView.setData(topicList)
                holder.topicView.addClickListener(object : TopicClickedListener {
                    override fun onTopClicked(topicInfo: TopicBaseInfo) {
                        ARouter.getInstance().build("/GVJump/Jump/moment/topics")
                            .withString("topicId", "${topicInfo.topicId}")
                            .withString("title", topicInfo.title)
                            .withString("coverUrl", topicInfo.coverUrl)
                            .withString("description", topicInfo.description)
                            .navigation()

                        // Types 5 and 6 are reported as 4, e.g. mType 6 sends "4"; other values
                        // pass through unchanged, including -1.
                        var type = mType
                        if (type == 5 || type == 6) {
                            type = 4
                        }

                        CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0602_0015(
                            type.toString(),
                            topicInfo.title,
                            topicInfo.topicId.toString(),
                            it.uid.toString(),
                            it.dynamicId.toString()
                        )
                    }
                })
                holder.topicView.visibility = View.VISIBLE
            }

            // This reads tvDetail's current visibility, which the measuring step set, or which
            // remains from an earlier bind when content is null.
            if (holder.tvDetail.visibility == View.VISIBLE) {
                holder.topicView.setTopMargin(mHasDetailMargin)
            } else {
                holder.topicView.setTopMargin(mUnHasDetailMargin)
            }

            //加载点赞信息
            holder.momentPraiseView.setData(item)
            holder.momentPraiseView.showMore(mShowMore)
            holder.momentPraiseView.type = mType
        }

        // Tapping the description, the detail link or any image opens the image-item detail, while
        // a tap on the container opens the text-item detail; each listener reads mItem at click
        // time, not at bind time.
        val detailClickListener = View.OnClickListener {
            mItemClickListener?.onImageItemDetailClick(mItem)
        }
        holder.tvDesc.setOnClickListener(detailClickListener)
        holder.tvDetail.setOnClickListener(detailClickListener)
        holder.momentImageView.itemClick = object : MomentImageView.ItemClick {
            override fun imageClick(imageUrl: String) {
                mItemClickListener?.onImageItemDetailClick(mItem)
            }
        }

        holder.clContainer.setOnClickListener {
            mItemClickListener?.onTextItemDetailClick(mItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val inflate = inflate!!.inflate(R.layout.z_layout_moment_image_item, parent, false)
        return ViewHolder(inflate)
    }

    /**
     * Caches the row's fixed child views once, while the stub-backed header and time-line views
     * start null and are filled lazily during binding.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        IRecyclerHolder {
        var userHeadView: MomentUserHeaderView?= null

        val userHeadViewContainer: ViewStub
        val tvDesc: TextView
        val tvDetail: TextView
        val momentImageView: MomentImageView
        val praiseAnim: SVGAImageView
        val momentPraiseView: MomentPraiseView
        val topicView: TopicView
        val clContainer: ConstraintLayout
        val timeLineContainer: ViewStub

        init {
            tvDesc = itemView.findViewById(R.id.tv_desc)
            userHeadViewContainer = itemView.findViewById(R.id.userHeadViewContainer)
            timeLineContainer = itemView.findViewById(R.id.time_line_container)
            tvDetail = itemView.findViewById(R.id.tv_detail)
            momentImageView = itemView.findViewById(R.id.recycler_image_view)
            praiseAnim = itemView.findViewById(R.id.iv_praise_anim)
            momentPraiseView = itemView.findViewById(R.id.momentPraiseView)
            topicView = itemView.findViewById(R.id.topicsview)
            clContainer = itemView.findViewById(R.id.cl_container)
        }

        /**
         * Both stay null until the time-line stub is inflated.
         */
        var tvTimeLineFirst: TextView? = null
        var tvTimeLineSecond: TextView? = null

        /**
         * Only the header view gets a recycle call; the other cached views are overwritten on the
         * next bind.
         */
        override fun recycle() {
            userHeadView?.recycle()
        }
    }
}

/*
 * Binds one text moment card in a RecyclerView. The secondary constructor stores the item, click
 * listener and display flags, onCreateViewHolder inflates the card, and onBindViewHolder fills it.
 * Binding chooses between a user header and a two-line timeline, each inflated from a ViewStub on
 * first use. It renders the content with emoticon and @-member spans built by generateAtInfoList,
 * and measures the text to decide whether the detail link shows. That visibility then sets the
 * topic row's top margin, and taps on the text, detail link or container all reach the listener's
 * detail callback.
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
import com.yy.mobile.richtext.AtMemberFilter.AtInfo
import com.yy.mobile.richtext.RichTextManager
import com.yy.mobile.richtext.RichTextManager.Feature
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

class MomentTextItem(
    context: Context,
    viewType: Int
) : RVBaseItem<MomentTextItem.ViewHolder>(context, viewType) {

    /**
     * Passed to the header and praise views and to the topic click report; it stays -1 unless the
     * secondary constructor sets it.
     */
    private var mType = -1//埋点参数
    private var mShowHeaderView = true //是否显示头部
    /**
     * These features are applied to the content text; the @-member spans use the ranges that
     * generateAtInfoList builds.
     */
    private val features = object : ArrayList<Feature>() {
        init {
            add(Feature.EMOTICON)
            add(Feature.ATMEMBER)
        }

    }

    /**
     * These are the topic row's top margins: the larger one applies when the detail link is
     * visible, the smaller one when it is hidden.
     */
    val mHasDetailMargin = R.dimen.dp_25.toPx()
    val mUnHasDetailMargin = R.dimen.dp_5.toPx()
    var mItem: DynamicShowInfo? = null
    var mItemClickListener: IMomentItemClickListener? = null

    /**
     * @param showHeaderView，是否显示头部，true:显示，false:隐藏
     */
    constructor(
        context: Context,
        viewType: Int,
        item: DynamicShowInfo?,
        itemClickListener: IMomentItemClickListener?,
        showHeaderView: Boolean,
        showMore: Boolean,
        type: Int
    ) : this(
        context, viewType
    ) {
        // Every field assigned here has an initializer that has already run, so these values
        // replace the defaults.
        mItem = item
        mItemClickListener = itemClickListener
        mShowHeaderView = showHeaderView
        mShowMore = showMore
        mType = type
    }

    /**
     * mTextWith is computed once, when the companion is first loaded. It is the screen width minus
     * the header-mode left offset and a 12dp dimension, and it serves as the wrap width when
     * counting content lines.
     */
    companion object {
        /**
         * 动态文本的宽度
         */
        val mTextWith: Int =
            ResolutionUtils.getScreenWidth(GarvaToApp.gContext) - 2131165882.toPx() - R.dimen.dp_12.toPx()
    }

    /**
     * The view is inflated without attaching to the parent, because RecyclerView adds it. Either
     * !! throws if the inflater or the inflated view is null.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = getInflate()!!
        val itemView = inflater.inflate(R.layout.item_moment_text, parent, false)!!
        return ViewHolder(itemView)
    }

    private var mShowMore = false

    /**
     * Each ViewStub can be inflated only once, so the nullable view fields stay null until their
     * stub is inflated. Later binds on a recycled holder only toggle visibility.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userHeadViewContainer: ViewStub = itemView.findViewById(R.id.userHeadViewContainer)
        var userHeadView: MomentUserHeaderView? = null
        val tvDesc: TextView = itemView.findViewById(R.id.tv_desc)
        val tvDetail: TextView = itemView.findViewById(R.id.tv_detail)
        val praiseAnim: SVGAImageView = itemView.findViewById(R.id.iv_praise_anim)
        val momentPraiseView: MomentPraiseView = itemView.findViewById(R.id.momentPraiseView)
        val topicView: TopicView = itemView.findViewById(R.id.topicsview)
        val clContainer: ConstraintLayout = itemView.findViewById(R.id.cl_container)
        val timeLineContainer: ViewStub = itemView.findViewById(R.id.time_line_container)
        var tvTimeLineFirst: TextView? = null
        var tvTimeLineSecond: TextView? = null
    }

    /**
     * When mItem is null nothing is filled, but the click listeners are still attached and pass a
     * null item to the callback.
     */
    override fun onBindViewHolder(holder: ViewHolder) {
        setHolder(holder)
        mItem?.let { mItem ->
            if (mShowHeaderView) {
                holder.timeLineContainer.visibility = View.GONE
                // A null userHeadView marks the first header bind on this holder. A recycled
                // holder reuses the view inflated earlier.
                if (holder.userHeadView == null) {
                    holder.userHeadView =
                        holder.userHeadViewContainer.inflate().findViewById(R.id.view_header)
                } else {
                    holder.userHeadView?.visibility = View.VISIBLE
                }
                holder.tvDesc?.setLeftMargin(2131165882.toPx())
                holder.topicView?.setLeftMargin(2131165882.toPx())
            } else {
                // In timeline mode the header is hidden. Its safe calls do nothing if the header
                // was never inflated.
                holder.userHeadView?.visibility = View.GONE
                if (holder.tvTimeLineFirst == null) {
                    val timeLineView = holder.timeLineContainer.inflate()
                    holder.tvTimeLineFirst = timeLineView.findViewById(R.id.tv_time_line_first)
                    holder.tvTimeLineSecond = timeLineView.findViewById(R.id.tv_time_line_second)
                } else {
                    holder.timeLineContainer.visibility = View.VISIBLE
                }
                // The wider left margin leaves room for the timeline column beside the text.
                holder.tvDesc?.setLeftMargin(R.dimen.dp_72.toPx())
                holder.topicView?.setLeftMargin(R.dimen.dp_72.toPx())
                // The first entry of the ctime list fills the first line and the last entry fills
                // the second. A one-element list puts the same text on both lines.
                mItem.dynamicInfo?.ctime?.toTimeLineList()?.let { timeLineList ->
                    timeLineList.firstOrNull()?.let {
                        // The regex strips leading zeros, so "05" becomes "5" and "00" becomes
                        // empty.
                        holder.tvTimeLineFirst?.text = it.replace("^0*".toRegex(), "")
                    }
                    timeLineList.lastOrNull()?.let {
                        holder.tvTimeLineSecond?.text = it.replace("^0*".toRegex(), "")
                    }
                }
            }
            // This runs in both modes. In timeline mode the header may be hidden or not inflated,
            // and the safe calls skip it when it is null.
            holder.userHeadView?.type = mType
            holder.userHeadView?.setUserInfo(mItem, mItemClickListener)

            mItem.dynamicInfo?.let { dynamicInfo ->

                holder.tvDesc?.visibility =
                    if (TextUtils.isEmpty(dynamicInfo.content)) View.GONE else View.VISIBLE
                // The text, tag and detail-link visibility are set only when content is non-null.
                dynamicInfo.content?.let {
                    holder.tvDesc?.text =
                        RichTextManager.getInstance().getSpannableStringWithFilterSet(
                            GarvaToApp.gContext,
                            it,
                            features,
                            generateAtInfoList(dynamicInfo)
                        )
                    // The tag holds the DynamicInfo, so code that reads the view can get the bound
                    // item.
                    holder.tvDesc?.tag = dynamicInfo
                    // This lays out the plain content at mTextWith with the TextView's paint and
                    // no extra spacing, only to count wrapped lines. For example, four lines show
                    // tvDetail and three hide it.
                    val staticLayout = StaticLayout(
                        it,
                        holder.tvDesc.paint, mTextWith,
                        Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false
                    )
                    // 总行数大于3时显示详情
                    if (staticLayout.lineCount > 3) {
                        holder.tvDetail?.visibility = View.VISIBLE
                    } else {
                        holder.tvDetail?.visibility = View.GONE
                    }

                }
                // The topic row is hidden while its data and listener are set, then shown again at
                // the end of this block.
                holder.topicView.visibility = View.GONE
                holder.topicView.isNestedScrollingEnabled = false

                // An empty topic list becomes null. Otherwise at most the first three topics are
                // kept, so five topics give three.
                var data =
                    dynamicInfo.topicList?.let { if (it.size > 0) it else null }
                        ?.take(3)
                holder.topicView.topicIcon = R.drawable.moment_topic_icon
                holder.topicView.setData(data)
                holder.topicView.addClickListener(object : TopicClickedListener {
                    override fun onTopClicked(topicInfo: TopicBaseInfo) {
                        // The tap opens the topic page, passing its id, title, cover and
                        // description as strings.
                        ARouter.getInstance()
                            .build("/GVJump/Jump/moment/topics")
                            .withString(
                                "topicId",
                                topicInfo.topicId.toString()
                            )
                            .withString("title", topicInfo.title)
                            .withString("coverUrl", topicInfo.coverUrl)
                            .withString("description", topicInfo.description)
                            .navigation()
                        // Types 5 and 6 are both reported as 4, and every other type is reported
                        // unchanged.
                        val _type = if (mType == 5 || mType == 6) 4 else mType
                        // 0602-0015 话题点击
                        CoreManager.getCore(IWellatoStatisticCore::class.java)
                            .reportEvent0602_0015(
                                _type.toString(),
                                topicInfo.title, topicInfo.topicId.toString(),
                                dynamicInfo.uid.toString(), dynamicInfo.dynamicId.toString()
                            )
                    }
                })
                holder.topicView.visibility = View.VISIBLE
            }
            // The praise view gets the whole item, the more-button flag and the tracking type.
            holder.momentPraiseView.setData(mItem)
            // 设置是否显示更多
            holder.momentPraiseView.showMore(mShowMore)
            holder.momentPraiseView.type = mType
            // This reads the tvDetail visibility chosen by the line count above, so it must stay
            // after the content binding.
            if (holder.tvDetail.visibility == View.VISIBLE) {
                holder.topicView.setTopMargin(mHasDetailMargin)
            } else {
                holder.topicView.setTopMargin(mUnHasDetailMargin)
            }
        }

        // One listener is shared by the text and the detail link. It reads mItem at click time,
        // not at bind time.
        val detailClickListener = View.OnClickListener {
            mItemClickListener?.onTextItemDetailClick(mItem)
        }
        holder.tvDesc.setOnClickListener(detailClickListener)
        holder.tvDetail.setOnClickListener(detailClickListener)

        //点击内容区域进入详情
        holder.clContainer.setOnClickListener {
            mItemClickListener?.onTextItemDetailClick(mItem)
        }
    }

    /**
     * Each @-user entry becomes an AtInfo running from position to position + length. For example,
     * position 3 with length 5 gives 3 to 8. With no entries, the list is empty.
     */
    private fun generateAtInfoList(dynamicInfo: DynamicInfo): List<AtInfo> {
        val filteredAtList = mutableListOf<AtInfo>()
        dynamicInfo.atUserInfosList.let {
            it.forEach { atUserInfo ->
                //building AtMemberFilter.AtInfo
                val startLength = atUserInfo.position
                val endLength = atUserInfo.position + atUserInfo.length
                filteredAtList.add(AtInfo(startLength, endLength, atUserInfo.nickName))
            }
        }
        return filteredAtList
    }
}

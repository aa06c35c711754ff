/*
 * Binds one voice moment into a RecyclerView row, showing the audio bar, rich-text body, up to
 * three topic chips, the praise bar, and either a user header or a two-line time line in the left
 * column. The secondary constructor stores the moment, the click listener and the display flags,
 * and onBindViewHolder reads those fields on every bind. mType picks the audio bar style, is
 * handed to the praise and header views, and feeds the topic click report. The header and time
 * line ViewStubs are inflated at most once per holder and afterwards only shown or hidden.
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
import app.core.CoreManager
import com.alibaba.android.arouter.launcher.ARouter
import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.GarvaToApp
import com.yy.mobile.framework.R
import com.yy.mobile.richtext.AtMemberFilter
import com.yy.mobile.richtext.RichTextManager
import com.yy.mobile.ui.home.moment.widgets.MomentAudioView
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
import com.yy.spf.proto.SpfAsyncdynamic
import com.garvato.business.statistic.IWellatoStatisticCore

/*
 *语音动态item：展示语音、文本、话题、点赞，以及头像或时间线
 */
class MomentAudioItem(
    context: Context,
    viewType: Int
) : RVBaseItem<MomentAudioItem.ViewHolder>(context, viewType) {

    companion object {
        /**
         * Evaluated once, when the companion is first used, so later screen size changes are not
         * picked up; it serves only as the measuring width for the three-line check in
         * onBindViewHolder and is never applied to the TextView.
         */
        val mTextWith =
            ResolutionUtils.getScreenWidth(GarvaToApp.gContext) - R.dimen.dp_80.toPx() - R.dimen.dp_12.toPx()//屏宽减去左边头像和右侧的边距

        const val playPraiseAnim = "svga/moment_praise.svga"
    }

    /**
     * -1 matches no branch of the audio style switch, so with the primary constructor the audio
     * view keeps whatever type it already had.
     */
    private var mType = -1
    private var mShowHeaderView: Boolean = true
    var mPraiseCount: Int? = null
    var mLike: Boolean? = null

    private val features = arrayListOf(RichTextManager.Feature.EMOTICON, RichTextManager.Feature.ATMEMBER)
    /**
     * Topic top margins: the larger one is used while the expand link tvDetail is visible, the
     * smaller one otherwise.
     */
    val mHasDetailMargin = R.dimen.dp_25.toPx()
    val mUnHasDetailMargin = R.dimen.dp_5.toPx()

    var mItem: SpfAsyncdynamic.DynamicShowInfo? = null

    var mItemClickListener: IMomentItemClickListener? = null
    private var mShowMore: Boolean = false

    /**
     * Only this constructor sets mShowHeaderView, mShowMore and mType; the primary one leaves
     * header shown, more hidden and type -1.
     */
    constructor(
        context: Context,
        viewType: Int,
        item: SpfAsyncdynamic.DynamicShowInfo?,
        itemClickListener: IMomentItemClickListener?,
        showHeaderView: Boolean,
        showMore: Boolean,
        type: Int
    ) : this(context, viewType) {
        mItem = item
        mItemClickListener = itemClickListener
        mShowHeaderView = showHeaderView
        mShowMore = showMore
        mType = type
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // inflate is provided by RVBaseItem; the !! makes view holder creation throw
        // NullPointerException if it is null.
        return ViewHolder(inflate!!.inflate(R.layout.view_moment_create_item, parent, false)!!)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userHeadViewContainer = itemView.findViewById<ViewStub>(R.id.userHeadViewContainer)
        val tvDesc = itemView.findViewById<TextView>(R.id.tv_desc)
        /**
         * The nullable views stay null until their ViewStub is inflated in onBindViewHolder; the
         * null checks there rely on this because a ViewStub can be inflated only once.
         */
        var tvTimeLineFirst: TextView? = null
        val tvDetail = itemView.findViewById<TextView>(R.id.tv_detail)
        val momentAudioView = itemView.findViewById<MomentAudioView>(R.id.moment_audio_view)
        val praiseAnim = itemView.findViewById<SVGAImageView>(R.id.iv_praise_anim)
        val topicView = itemView.findViewById<TopicView>(R.id.topicsview)
        val momentPraiseView = itemView.findViewById<MomentPraiseView>(R.id.momentPraiseView)
        val clContainer = itemView.findViewById<ConstraintLayout>(R.id.cl_container)
        val timeLineContainer = itemView.findViewById<ViewStub>(R.id.time_line_container)
        var tvTimeLineSecond: TextView? = null
        var userHeadView: MomentUserHeaderView? = null
    }

    override fun onBindViewHolder(holder: ViewHolder) {
        setHolder(holder)
        with(holder) {
            mItem?.run {
                dynamicInfo?.run {
                    // Gender value 1 selects the male audio bar style; any other value, or missing
                    // user info, gives the other style.
                    val isMale = 1 == userInfo?.gender

                    audioInfo?.let {
                        holder.momentAudioView.setAudioViewStyle(isMale)
                        holder.momentAudioView.setVoiceUrl(it.audioUrl, dynamicId, it.duration, uid)
                        //按列表类型设置语音条样式
                        when (mType) {
                            2 -> {
                                holder.momentAudioView.type = 1
                            }
                            4 -> {
                                holder.momentAudioView.type = 4
                            }
                            5, 6 -> {
                                holder.momentAudioView.type = 3
                            }
                            7 -> {
                                holder.momentAudioView.type = 1
                            }
                            else -> {}
                        }
                    }
                }

                holder.momentPraiseView.setData(this)
                holder.momentPraiseView.showMore(mShowMore)
                holder.momentPraiseView.type = mType

                if (holder.tvDetail.visibility == View.VISIBLE) {
                    holder.topicView.setTopMargin(mHasDetailMargin)
                } else {
                    holder.topicView.setTopMargin(mUnHasDetailMargin)
                }

                this.dynamicInfo?.run {
                    // Null or empty content hides the description; when content is null the text,
                    // tag and tvDetail visibility below are left as set by earlier binds.
                    holder.tvDesc.visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
                    content?.let {
                        // Emoticons and @mentions are styled, with mention ranges taken from
                        // generateAtInfoList.
                        holder.tvDesc.text = RichTextManager.getInstance().getSpannableStringWithFilterSet(
                            GarvaToApp.gContext,
                            it,
                            features,
                            generateAtInfoList(this)
                        )
                        holder.tvDesc.tag = this

                        // Measures the raw content, not the styled spannable, with the
                        // description's paint at mTextWith and no extra line spacing; for example
                        // 4 lines shows the expand link, 3 lines hides it.
                        val staticlayout = StaticLayout(
                            content,
                            holder.tvDesc.paint,
                            mTextWith,
                            Layout.Alignment.ALIGN_NORMAL,
                            1f,
                            0f,
                            false
                        )
                        if (staticlayout.lineCount > 3) {
                            holder.tvDetail.visibility = View.VISIBLE
                        } else {
                            holder.tvDetail.visibility = View.GONE
                        }
                    }

                    // Hidden while data and listener are replaced, then shown again at the end
                    // even when data stayed null.
                    holder.topicView.visibility = View.GONE
                    holder.topicView.isNestedScrollingEnabled = false
                    var data: List<SpfAsyncdynamic.TopicBaseInfo>? = null
                    topicList?.let {
                        if (it.size > 0) {
                            // At most three topics are kept; a null or empty list leaves data
                            // null.
                            data = it.take(3)
                        }
                    }
                    holder.topicView.topicIcon = R.drawable.ic_moment_topic
                    holder.topicView.setData(data)
                    holder.topicView.addClickListener(object : TopicClickedListener {
                        override fun onTopClicked(topicInfo: SpfAsyncdynamic.TopicBaseInfo) {
                            // Opens the topic page, passing every field as a string; topicId is
                            // converted with toString.
                            ARouter.getInstance()
                                .build("/GVJump/Jump/moment/topics")
                                .withString("topicId", topicInfo.topicId.toString())
                                .withString("title", topicInfo.title)
                                .withString("coverUrl", topicInfo.coverUrl)
                                .withString("description", topicInfo.description)
                                .navigation()

                            //类型5、6按4上报
                            val finalType = if (mType == 5 || mType == 6) {
                                4
                            } else mType
                            // uid and dynamicId come from the enclosing DynamicInfo captured by
                            // this listener, not from the topic.
                            CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0602_0015(
                                finalType.toString(),
                                topicInfo.title,
                                topicInfo.topicId.toString(),
                                uid.toString(), dynamicId.toString()
                            )
                        }
                    })
                    holder.topicView.visibility = View.VISIBLE
                }

                // Description and expand link share this listener, which calls
                // onAudioItemDetailClick; the container click below calls onTextItemDetailClick
                // instead.
                val onTextClick = View.OnClickListener {
                    mItemClickListener?.onAudioItemDetailClick(mItem)
                }
                holder.tvDesc.setOnClickListener(onTextClick)
                holder.tvDetail.setOnClickListener(onTextClick)

                // Header mode indents the audio bar and topics by dp_80, time line mode by dp_72,
                // so both margins are reset on every bind to suit a recycled holder.
                if (mShowHeaderView) {
                    holder.timeLineContainer.visibility = View.GONE
                    if (holder.userHeadView == null) {
                        // First bind in header mode inflates the stub; later binds only make the
                        // inflated header visible again.
                        holder.userHeadView = holder.userHeadViewContainer.inflate().findViewById(R.id.muhv_item_user_header_show)
                    } else {
                        holder.userHeadView?.visibility = View.VISIBLE
                    }
                    holder.momentAudioView?.setLeftMargin(R.dimen.dp_80.toPx())
                    holder.topicView?.setLeftMargin(R.dimen.dp_80.toPx())
                } else {
                    holder.userHeadView?.visibility = View.GONE
                    if (holder.tvTimeLineFirst == null) {
                        // Both time line TextViews come from the same inflated layout, so
                        // tvTimeLineFirst being null also means tvTimeLineSecond was never set.
                        val inflateStub = holder.timeLineContainer.inflate()
                        holder.tvTimeLineFirst = inflateStub.findViewById(R.id.tv_base_time_line_first)
                        holder.tvTimeLineSecond = inflateStub.findViewById(R.id.tv_base_time_line_second)
                    } else {
                        holder.timeLineContainer.visibility = View.VISIBLE
                    }
                    holder.momentAudioView?.setLeftMargin(R.dimen.dp_72.toPx())
                    holder.topicView?.setLeftMargin(R.dimen.dp_72.toPx())
                    // The first and last entries of the time line list fill the two lines; a
                    // one-element list puts the same text in both.
                    this.dynamicInfo?.ctime?.toTimeLineList()?.run {
                        // Strips leading zeros, e.g. "07" becomes "7"; a value made only of zeros
                        // becomes empty.
                        val ohReplace = "^0*".toRegex()
                        this.firstOrNull()?.let {
                            holder.tvTimeLineFirst?.text = it.replace(ohReplace, "")
                        }
                        this.lastOrNull()?.let {
                            holder.tvTimeLineSecond?.text = it.replace(ohReplace, "")
                        }
                    }
                }

                holder.clContainer.setOnClickListener {
                    mItemClickListener?.onTextItemDetailClick(mItem)
                }

                // Type is assigned before setUserInfo; in time line mode userHeadView is null
                // until header mode inflates it, so both calls are skipped.
                holder.userHeadView?.type = mType
                holder.userHeadView?.setUserInfo(this, mItemClickListener)
            }
        }
    }

    private fun generateAtInfoList(dynamicInfo: SpfAsyncdynamic.DynamicInfo): List<AtMemberFilter.AtInfo> {
        val atInfoList = ArrayList<AtMemberFilter.AtInfo>()
        dynamicInfo.atUserInfosList.forEach {
            atInfoList.add(AtMemberFilter.AtInfo(it.position, it.position + it.length, it.nickName))
        }
        return atInfoList
    }
}

/*
 * A RecyclerView that shows topics as chips, each with its title, a rounded coloured background
 * and an optional close button. Every constructor runs initView, which reads the XML attributes,
 * creates the one TopicsViewAdapter and picks either a LinearLayoutManager or a wrapping Flexbox
 * row. setData, setTopList and addData swap the adapter's topics list and redraw it all. A close
 * button drops one entry from that same list, and getSelectedTopics then returns the shortened
 * list.
 */
package com.yy.mobile.ui.home.moment.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.core.CoreManager

import com.duowan.sydedex.R.styleable
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.yy.mobile.framework.R
import com.yy.mobile.ui.utils.ext.toPx
import com.yy.mobile.ui.utils.ext.toResColor
import com.yy.spf.proto.SpfAsyncdynamic

import java.util.Random

/**
 * @Description: RecyclerView形式
 */
class TopicView : RecyclerView {

    /**
     * Set by initView, which every constructor calls, so the !! uses in setData, setTopList and
     * addData find it non-null.
     */
    var mAdapter: TopicsViewAdapter? = null

    /**
     * 是否显示编辑状态
     */
    var mShowEdit = false

    /**
     * TopicView 点击事件
     */
    var listener: TopicClickedListener? = null

    /**
     * 删除按钮图标
     */
    var mCloseBtnRes = -1

    /**
     * Read only in initView, so changing it after construction does not change the layout manager.
     */
    var isLinearLayoutManager = false

    /**
     * Compared case-insensitively with "VERTICAL". When the XML omits the attribute, getString
     * gives null and this default is lost, but initView treats null as vertical too. Any other
     * string gives horizontal.
     */
    var layoutOrientation: String? = "VERTICAL"

    /**
     * Read on every bind, so a change made through setIsRandom shows up the next time items are
     * rebound.
     */
    var isColorRandom = true

    var topicIcon = 0

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(attrs)
    }

    /**
     * When attrs is null, as with the Context-only constructor, the field defaults stay. The
     * adapter gets showEdit and the close icon as constructor values, so changing mShowEdit or
     * mCloseBtnRes later does not reach it.
     */
    private fun initView(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, styleable.TopicView)
            mShowEdit = typedArray.getBoolean(styleable.TopicView_showEdit, false)
            mCloseBtnRes = typedArray.getResourceId(styleable.TopicView_closeBtn, -1)
            isLinearLayoutManager = typedArray.getBoolean(styleable.TopicView_isLinearLayoutManager, false)
            layoutOrientation = typedArray.getString(styleable.TopicView_layoutOrientation)
            isColorRandom = typedArray.getBoolean(styleable.TopicView_isColorRandom, true)
            typedArray.recycle()
        }
        mAdapter = TopicsViewAdapter(mShowEdit, mCloseBtnRes)
        adapter = mAdapter
        if (isLinearLayoutManager) {
            val layoutManager = LinearLayoutManager(context)
            // 未设置方向时默认纵向
            layoutManager.orientation = if (layoutOrientation == null || "VERTICAL" == layoutOrientation?.uppercase()) {
                LinearLayoutManager.VERTICAL
            } else {
                LinearLayoutManager.HORIZONTAL
            }
            setLayoutManager(layoutManager)
        } else {
            val layoutManager = FlexboxLayoutManager(context)
            //设置主轴排列方式
            layoutManager.flexDirection = FlexDirection.ROW
            //设置是否换行
            layoutManager.flexWrap = FlexWrap.WRAP
            //设置子item在主轴方向的对齐方式
            layoutManager.justifyContent = JustifyContent.FLEX_START

            setLayoutManager(layoutManager)
        }

        adapter
    }

    /**
     * 设置topic的数据
     * @param topics List<SpfAsyncdynamic.TopicBaseInfo>?  数据源
     */
    fun setData(topics: List<SpfAsyncdynamic.TopicBaseInfo>?) {
        // A null list becomes an empty list, which clears the view.
        mAdapter!!.topics = topics ?: ArrayList()
        mAdapter!!.notifyDataSetChanged()
    }

    /**
     * Unwraps each ShowTopicInfo into its topicBaseInfo. A null list clears the view, just as
     * setData does.
     */
    fun setTopList(topics: List<SpfAsyncdynamic.ShowTopicInfo>?) {
        val mData = mutableListOf<SpfAsyncdynamic.TopicBaseInfo>()
        topics?.forEach {
            mData.add(it.topicBaseInfo)
        }
        mAdapter!!.topics = mData
        mAdapter!!.notifyDataSetChanged()
    }

    fun addData(topics: List<SpfAsyncdynamic.TopicBaseInfo>) {
        // The + operator builds a new list with the old items first and the new ones after. The
        // adapter never changes its list in place.
        mAdapter!!.topics = mAdapter!!.topics + topics
        mAdapter!!.notifyDataSetChanged()
    }

    fun setIsRandom(random: Boolean) {
        this.isColorRandom = random
    }

    /**
     * The adapter's copy is the one item clicks use. The copy kept here is only stored.
     */
    fun addClickListener(listener: TopicClickedListener) {
        this.listener = listener
        mAdapter?.addClickListener(listener)
    }

    /**
     * 获取当前的 List<SpfAsyncdynamic.TopicBaseInfo> 列表
     * @return List<SpfAsyncdynamic.TopicBaseInfo>
     */
    fun getSelectedTopics(): List<SpfAsyncdynamic.TopicBaseInfo> {
        // Includes any removals made with the close buttons since the last setData.
        return mAdapter?.topics ?: ArrayList()
    }

    /**
     * The color argument is a color resource id that toResColor resolves. The corner radius is the
     * dp_11 dimension passed through toPx.
     */
    fun getBgDrawable(color: Int): Drawable {
        val drawable = GradientDrawable()
        drawable.setCornerRadius(R.dimen.dp_11.toPx().toFloat())
        drawable.setColor(color.toResColor())
        return drawable
    }

    companion object {
        //随机背景色
        private val ids = intArrayOf(R.drawable.ic_topic_icon_1, R.drawable.ic_topic_icon_2,
                R.drawable.ic_topic_icon_3, R.drawable.ic_topic_icon_4, R.drawable.ic_topic_icon_5)
        /**
         * There are five entries, matching the bound of nextInt(5) in onBindViewHolder.
         */
        private val colors = intArrayOf(R.color.topic_color_1, R.color.topic_color_2, R.color.topic_color_3,
                R.color.topic_color_4, R.color.topic_color_5)

    }

    inner class TopicsViewAdapter(
        private val showEdit: Boolean,
        private val mCloseBtnRes: Int
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Always replaced as a whole list, so every change goes through this setter and a full
         * notifyDataSetChanged.
         */
        var topics: List<SpfAsyncdynamic.TopicBaseInfo> = ArrayList()
            set(value) {
                field = value
            }
        var listener: TopicClickedListener? = null

        fun addClickListener(listener: TopicClickedListener) {
            this.listener = listener
        }

        override fun getItemCount(): Int {
            return topics.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is TopicViewHolder) {
                if (showEdit) {
                    holder.background.background = holder.background.getResources()
                            .getDrawable(R.drawable.shape_dynamic_topic_del)
                    holder.edit.visibility = View.VISIBLE
                } else {
                    holder.edit.visibility = View.GONE
                    holder.background.background = null
                }
                // -1 is what getResourceId returns when closeBtn is absent, so the built-in close
                // icon is used.
                holder.edit.setImageResource(if (mCloseBtnRes == -1) {
                    R.drawable.ic_topic_close_btn
                } else {
                    mCloseBtnRes
                })
                holder.topic.text = topics[position].title
                // A new random index from 0 to 4 is drawn on each bind. A chip's color can
                // therefore change whenever the list is redrawn, for example after one item is
                // removed.
                if (isColorRandom) {
                    val random = Random()
                    val index = random.nextInt(5)
                    holder.background.background = getBgDrawable(colors[index])
                } else {
                    holder.background.background = getBgDrawable(colors.first())
                }
                // The position is captured at bind time. It stays right because every list change
                // calls notifyDataSetChanged, which rebinds all holders.
                holder.topic.setOnClickListener {
                    listener?.onTopClicked(topics[position])
                }
                // The event is reported before the removal, while topics[position] still exists.
                // filterIndexed then keeps every index except this one: closing the chip at
                // position 1 in [A, B, C] leaves [A, C]. The click listener is not told about the
                // removal.
                holder.edit.setOnClickListener {
                    CoreManager.wellatoStatisticCore.reportEvent0602_0027(topics[position].title, topics[position].topicId.toString())
                    topics = topics.filterIndexed { index, _ -> index != position }
                    notifyDataSetChanged()
                }
            }
        }

        /**
         * attachToRoot is false because RecyclerView attaches item views itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_dynamic_topic,
                    parent, false)
            return TopicViewHolder(view)
        }

        /**
         * Looks up the child views once, so each bind can reuse them.
         */
        inner class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var topic: TextView = itemView.findViewById(R.id.tv_topic)
            var topicIcon: ImageView = itemView.findViewById(R.id.iv_icon)
            var background: LinearLayout = itemView.findViewById(R.id.ll_background)
            var edit: ImageView = itemView.findViewById(R.id.iv_edit)
        }
    }
}

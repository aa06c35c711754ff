/*
 * A RecyclerView item that shows a row of topics with a refresh control. The secondary constructor
 * and refresh keep only the TopicBaseInfo of each ShowTopicInfo in mItem. onBindViewHolder hands
 * that list to the TopicView and sends refresh taps to the item listener. A topic tap opens the
 * topic route and reports a statistic event. onCreateViewHolder inflates the layout, and
 * ViewHolder looks up the two views that binding uses.
 */
package com.yy.mobile.ui.home.moment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.mobile.ui.home.moment.widgets.TopicClickedListener
import com.yy.mobile.ui.home.moment.widgets.TopicView
import com.yy.mobile.ui.widget.recycler.RVBaseItem
import com.yy.spf.proto.SpfAsyncdynamic
import com.garvato.business.statistic.IWellatoStatisticCore
import app.core.CoreManager

class MomentTopicItem : RVBaseItem<MomentTopicItem.ViewHolder> {
    /**
     * Holds only the TopicBaseInfo of each topic shown. The secondary constructor and refresh
     * clear it and refill it in order.
     */
    var mItem: MutableList<SpfAsyncdynamic.TopicBaseInfo> = ArrayList()
    var mItemClickListener: IMomentItemClickListener? = null

    constructor(context: Context, viewType: Int): super(context, viewType)

    constructor(
        context: Context,
        viewType: Int,
        item: List<SpfAsyncdynamic.ShowTopicInfo>?,
        itemClickListener: IMomentItemClickListener?
    ) :this(context, viewType) {
        mItem.clear()
        // A null list leaves mItem empty, so the TopicView later receives an empty list.
        item?.forEach { mItem.add(it.topicBaseInfo) }
        mItemClickListener = itemClickListener
    }

    /**
     * This only swaps the data and does not touch any view. The new list reaches the TopicView on
     * the next onBindViewHolder.
     */
    fun refresh(item: List<SpfAsyncdynamic.ShowTopicInfo>?){
        mItem.clear()
        item?.forEach { mItem.add(it.topicBaseInfo) }
    }


    override fun onBindViewHolder(holder: ViewHolder) {
        holder.run {
            // If no listener was given, the tap does nothing because of the safe call.
            tvTopicRefresh.setOnClickListener {
                mItemClickListener?.run {
                    topicRefresh()
                }
            }
            mItem?.let { topicView.setData(it) }
            topicView?.addClickListener(object : TopicClickedListener {
                override fun onTopClicked(topicInfo: SpfAsyncdynamic.TopicBaseInfo) {
                    // Each value goes to the route as a string, and the numeric topicId is
                    // converted with toString.
                    ARouter.getInstance().build("/GVJump/Jump/moment/topics")
                        .withString("topicId", topicInfo.topicId.toString())
                        .withString("title", topicInfo.title)
                        .withString("coverUrl", topicInfo.coverUrl)
                        .withString("description", topicInfo.description)
                        .navigation()

                    // The event is reported after navigation starts, carrying the tapped topic's
                    // title and id.
                    CoreManager.getCore<IWellatoStatisticCore>(IWellatoStatisticCore::class.java).reportEvent0602_0015("5",topicInfo.title,topicInfo.topicId.toString(),"", "")
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val itemView = inflate!!.inflate(R.layout.moment_topic_item, parent, false)
        return ViewHolder(itemView!!)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val tvTopicRefresh: TextView = itemView.findViewById(R.id.tv_topic_refresh)
        val topicView: TopicView = itemView.findViewById(R.id.topicview)
    }
}

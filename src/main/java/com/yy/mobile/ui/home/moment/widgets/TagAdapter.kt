/*
 * A RecyclerView adapter for topic tags that the user toggles, capped at maxSelectNum selected
 * tags. Selection is stored in each TopicInfo's isSelect flag. selectedSize therefore re-filters
 * the whole list on every read. setListData replaces the items. updateListDataBySelected only
 * marks matching topics as selected. A click toggles one item and rebinds it.
 */
package com.yy.mobile.ui.home.moment.widgets

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garvato.business.statistic.StatisticReporter

import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.spf.proto.SpfAsyncdynamic

class TagAdapter(var maxSelectNum: Int) : RecyclerView.Adapter<TagHolder>() {
    private var topics: MutableList<TopicInfo> = mutableListOf()

    override fun getItemCount() = topics.size

    internal val selectedSize: Int
        get() = getSelectedTopics().size

    fun getSelectedTopics(): List<TopicInfo> {
        return topics.filter { it.isSelect }
    }

    /**
     * A null list is ignored and the current items stay.
     */
    fun setListData(list: List<TopicInfo>?) {
        if (list == null) return
        topics.clear()
        topics.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Only sets flags to true; topics absent from the list keep whatever selection they already
     * had. Matching compares topicId across every pair.
     */
    fun updateListDataBySelected(list: List<SpfAsyncdynamic.TopicBaseInfo>) {
        topics.forEach { topicInfo ->
            list.forEach {
                if (it.topicId == topicInfo.topicInfo.topicId) {
                    topicInfo.isSelect = true
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TagHolder, position: Int) {
        val info = topics[position]
        holder.itemTopic.setText(info.topicInfo.title)
        holder.itemTopic.setSelected(info.isSelect)
        // Selected tags use the darker text colour.
        holder.itemTopic.setTextColor(Color.parseColor(if (info.isSelect) "#333333" else "#FF666666"))
        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                // Deselecting is always allowed; selecting is refused once the count reaches the
                // cap, e.g. cap 3 with 3 already selected.
                if (!info.isSelect && selectedSize>=maxSelectNum) {
                    SingleToastUtil.showToast("最多可添加${maxSelectNum}个标签")
                } else {
                    info.isSelect=!info.isSelect
                    holder.itemTopic.setSelected(info.isSelect)

                    // Only a newly selected tag reports the statistics event, with its title and
                    // topic id.
                    if (info.isSelect){
                        StatisticReporter.getInstance().reportEvent0602_0026(

                            info.topicInfo.title,  info.topicInfo.topicId.toString()
                        )

                    }
                    // Rebinding the item applies the text colour for the new state.
                    notifyItemChanged(position)
                }
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder {
        // topic item layout
        val view = LayoutInflater.from(parent.context).inflate(2131493361, parent, false)
        return TagHolder(view);
    }
}

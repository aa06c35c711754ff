/*
 * Lists FeedBackOption texts and marks one row through the text view's selected state, driven by
 * selectedPosition.
 */
package com.yy.mobile.ui.setting.adpater

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.pushsvc.R
import com.garvato.common.setting.bean.FeedBackOption

class SuggestListAdapter :
        BaseQuickAdapter<FeedBackOption, BaseViewHolder>(R.layout.adapter_feedback_title) {

    var selectedPosition = -1
        set(value) {
            field = value
            // Any change rebinds every row, so the old row loses its selection and the new one
            // gains it.
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: FeedBackOption?) {
        item?.apply {
            val textView: TextView = helper.getView(R.id.tv_item)
            textView.text = item.content
            textView.isSelected = selectedPosition == helper.adapterPosition
        }
    }
}

/*
 * Shows FeedBackInfo entries as a numbered list of titles, each with its description beneath.
 */
package com.yy.mobile.ui.setting.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.pushsvc.R
import com.garvato.common.setting.bean.FeedBackInfo

class SuggestGuideListAdapter :
        BaseQuickAdapter<FeedBackInfo, BaseViewHolder>(R.layout.adapter_feedback_guide_title) {
    override fun convert(helper: BaseViewHolder, item: FeedBackInfo?) {
        item?.let {
            // Numbers are one-based from the row position, so row 0 with title "Login" reads
            // "1.Login", and a null title leaves only "1.".
            helper.setText(R.id.tv_title, "${helper.adapterPosition + 1}." + (it.title ?: ""))
            helper.setText(R.id.tv_desc, it.desc ?: "")
        }
    }
}

/*
 * Binds each AmuseSwitchTemplateModel row from the layout_sydedex_channel_template_switch_item
 * layout, writing its title and subtitle into two text views.
 */
package com.yy.mobile.ui.sydedex.template.amuse.adapter

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.duowan.sydedex.R
import com.yy.mobile.ui.sydedex.template.amuse.model.AmuseSwitchTemplateModel

class AmuseChannelTemplateSwitchAdapter : BaseQuickAdapter<AmuseSwitchTemplateModel, BaseViewHolder>(R.layout.layout_sydedex_channel_template_switch_item) {
    override fun convert(helper: BaseViewHolder, item: AmuseSwitchTemplateModel) {
        helper.let {
            it.setText(R.id.tv_mode_name, item.title)
            it.setText(R.id.tv_mode_des, item.subTitle)
            // Set on every bind, so a recycled row never keeps the previous item's check state.
            it.getView<CheckBox>(R.id.item_check).isChecked = item.isChecked
        }
    }



}

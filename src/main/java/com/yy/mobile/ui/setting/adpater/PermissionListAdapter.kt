/*
 * Binds each PermissionBean to a recycled row layout. ImageManager loads the resource string into
 * the image, and the title and description go into two text views.
 */
package com.yy.mobile.ui.setting.adpater

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.setting.model.PermissionBean
import com.yy.pushsvc.R

class PermissionListAdapter : BaseQuickAdapter<PermissionBean, BaseViewHolder>(R.layout.adapter_permission_item) {
    override fun convert(helper: BaseViewHolder, item: PermissionBean?) {
        // A null item leaves the row untouched, so whatever the recycled view showed before stays
        // visible.
        item ?: return
        val ivPermission: ImageView = helper.getView(R.id.item_permission_image)
        val tvPermissionTitle: TextView = helper.getView(R.id.item_permission_name)
        val tvContent: TextView = helper.getView(R.id.item_permission_describe)
        // An empty field clears its view.
        if (!TextUtils.isEmpty(item.resource)) {
            ImageManager.instance().loadImage(mContext, item.resource, ivPermission)
        } else {
            // Rows are reused, so without this clearing an empty resource would keep showing the
            // previous row's image.
            ivPermission.setImageDrawable(null)
        }
        if (!TextUtils.isEmpty(item.permissionTitle)) {
            tvPermissionTitle.text = item.permissionTitle
        } else {
            tvPermissionTitle.text = ""
        }
        if (!TextUtils.isEmpty(item.describe)) {
            tvContent.text = item.describe
        } else {
            tvContent.text = ""
        }
    }
}

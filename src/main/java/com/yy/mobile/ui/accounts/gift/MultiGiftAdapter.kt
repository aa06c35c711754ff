package com.yy.mobile.ui.accounts.gift

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.duowan.sydedex.R
import com.garvato.business.prop.ReceivePropInfo
import com.yy.mobile.image.ImageManager

/**
 * Title and info types must stay distinct, or the adapter cannot tell rows apart.
 */
const val TYPE_GIFT_TITLE = 0          // 头部标题的itemType 

const val TYPE_GIFT_INFO = 1     // 礼物列表的itemType

/**
 * The received gifts of a profile as cells (icon, name, count), below the header views.
 */
class MultiGiftAdapter : BaseMultiItemQuickAdapter<GiftInfoItem, BaseViewHolder>(null) {

    init {
        addItemType(TYPE_GIFT_INFO, R.layout.item_my_receive_grid_gift)
    }

    override fun convert(helper: BaseViewHolder, item: GiftInfoItem) {
        val info = item.info
        ImageManager.instance().loadImage(mContext, info.iconUrl, helper.getView<ImageView>(R.id.icon_gift))
        helper.setText(R.id.tv_gift_name, info.propName)
        helper.setText(R.id.tv_gift_count, "x" + info.count)
        helper.setGone(R.id.tv_gift_count, info.count > 0)
    }
}

/** One received gift as a cell of [MultiGiftAdapter]. */
class GiftInfoItem(val info: ReceivePropInfo) : MultiItemEntity {
    override fun getItemType(): Int = TYPE_GIFT_INFO
}

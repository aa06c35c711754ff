/*
 * Lists PropsModel gifts with an icon, name, description, total price and count, and marks one row
 * through selectIndex. setGiftListAndSelect replaces the data and the selection together, and
 * setSelectGift moves the selection. Both redraw every row. selectPropInfo returns the item at
 * selectIndex, or null when the index falls outside the list.
 */
package com.yy.mobile.ui.gift

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.framework.R
import com.yy.mobile.image.ImageManager
import com.yy.mobile.util.FP
import com.garvato.business.prop.PropsModel

import tv.athena.util.common.SizeUtils

/**
 * <p> 礼物</p>
 *
 */
class GiftRvItemAdapter : BaseQuickAdapter<PropsModel, BaseViewHolder>(R.layout.yy_item_rv_gift) {

    var selectIndex = 0
        private set

    val selectPropInfo: PropsModel?
        get() = if (this.selectIndex >= 0 && this.selectIndex < FP.size(mData)) this.mData.get(this.selectIndex) else null

    fun setGiftListAndSelect(data: List<PropsModel>, defaultIndex: Int) {
        this.mData.clear()
        if (!FP.empty(data)) {
            this.mData.addAll(data)
        }
        // defaultIndex is stored as given. An out-of-range value marks no row and makes
        // selectPropInfo return null.
        this.selectIndex = defaultIndex
        this.notifyDataSetChanged()
    }

    fun setSelectGift(newPosition: Int) {
        //防止重复更新
        if (newPosition != selectIndex) {
            this.selectIndex = newPosition
            this.notifyDataSetChanged()
        }
    }

    override fun convert(helper: BaseViewHolder, item: PropsModel?) {
        var mPropModel = item ?: return
        helper.setText(R.id.name_tv, mPropModel.orderName)
        helper.setText(R.id.desc_tv, mPropModel.orderIntro)
        var mPropIconIv: ImageView = helper.getView(R.id.icon_iv)

        ImageManager.instance()
            .loadImage(
                mPropIconIv.context, mPropModel.staticIcon, mPropIconIv,
                SizeUtils.dp2px(66f).toInt(),
                SizeUtils.dp2px(64f).toInt(),
                R.drawable.icon_default_gift
            )
        // The price is count times unit price, so a count of 5 at 20 each shows 100.
        helper.setText(R.id.price_tv, "${mPropModel.giftNumber * mPropModel.diamondPrice}")
        var mIndexTv: TextView = helper.getView(R.id.index_tv)
        mIndexTv.setText(String.format("x%s", mPropModel.giftNumber))
        if (mPropModel.giftNumber <= 0) {
            mIndexTv.visibility = View.GONE
        } else {
            mIndexTv.visibility = View.VISIBLE
        }
        var mSelectView: View = helper.getView(R.id.check_view)
        // Compares against adapterPosition. The selected row replays the scale animation on every
        // bind, including the full redraws caused by selection changes.
        if (selectIndex == helper.adapterPosition) {
            mSelectView.visibility = View.VISIBLE
            mPropIconIv.startAnimation(AnimationUtils.loadAnimation(mPropIconIv.context, R.anim.amuse_prop_scale))
        } else {
            mSelectView.visibility = View.INVISIBLE
        }
    }
}

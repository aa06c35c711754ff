/*
 * Renders each TopTagInfo as a card in the function-button list. The card's width, end margin and
 * title size depend on the total item count and on the card's position. Title and subtitle use the
 * tag's texts and colours, with fixed fallbacks. The background is loaded from tagUrl with Glide.
 * The layout's own width is remembered the first time, so cells can go back to it when the list
 * drops below three items.
 */
package com.yy.mobile.ui.home.moment

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.GarvaToApp
import com.yy.mobile.framework.R
import com.yy.mobile.ui.utils.ext.setEndMargin
import com.yy.mobile.ui.utils.ext.toPx
import com.yy.mobile.ui.widget.userinfo.PhotoMaskTransformation
import com.yy.mobile.util.FP
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.amuse.bean.TopTagInfo

class MomentFunItemAdapter : BaseQuickAdapter<TopTagInfo, BaseViewHolder>(R.layout.layout_home_fun_button_item) {

    /**
     * Type codes returned by getBackgroundType.
     */
    private var TYPE_PIC = 0
    private val TYPE_GIF = 1
    /**
     * Fixed cell width in pixels for three or more items, converted from 140dp once at
     * construction using the application context.
     */
    val DEFAULT_WITH = ResolutionUtils.dip2px(GarvaToApp.getContext(), 140f)
    /**
     * Width from the item layout, captured on the first convert before any override; when the list
     * has fewer than three items, cells are restored to it.
     */
    private var layoutWidth: Int? = null

    override fun convert(helper: BaseViewHolder, item: TopTagInfo?) {
        item?.also { info ->
            val container = helper.getView<View>(R.id.item_container) as FrameLayout     //子项view，FrameLayout
            val size = FP.size(mData)                                                     //子项总数
            val params = container.layoutParams
            if (layoutWidth == null) layoutWidth = params.width
            // Three or more items get the fixed width, which matches the horizontal list
            // MomentFunBtnItem picks. Fewer items, for example 2 in its two-column grid, use the
            // layout width.
            if (size >= 3) {                                                              //子项总数大于等于3
                params.width = DEFAULT_WITH
                container.layoutParams = params
            } else {
                params.width = layoutWidth ?: params.width
                container.layoutParams = params
            }
            // The last cell gets a 12dp end margin and all others get 8dp; for example, with 4
            // items only position 3 gets 12dp.
            if (helper.adapterPosition == size - 1) {
                container.setEndMargin(R.dimen.dp_12.toPx())
            } else {
                container.setEndMargin(R.dimen.dp_8.toPx())
            }
            val mTitle = helper.getView<TextView>(com.yy.pushsvc.R.id.tv_title)           //标题
            val mSubTitle = helper.getView<TextView>(R.id.tv_sub_title)                   //内容
            // Denser lists use smaller titles: 13sp for three or more items, 15sp otherwise.
            if (size >= 3) {                                                              //设置字体
                mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            } else {
                mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
            // Only a null tagName falls back to the default title; an empty string is shown as it
            // is.
            mTitle.text = info.tagName ?: ("优质陪玩")                       //设置标题
            // A null, empty or malformed tagColor or subColor, which Color.parseColor throws on,
            // falls back to the default colour.
            mTitle.setTextColor(runCatching { Color.parseColor(info.tagColor ?: "#F95C93") }.getOrDefault(Color.parseColor("#F95C93")))             //标题颜色
            // Same rule as the title: only a null subName gets the default text.
            mSubTitle.text = info.subName ?: ("陪玩啦")                 //设置内容
            mSubTitle.setTextColor(runCatching { Color.parseColor(info.subColor ?: "#DAA2B7") }.getOrDefault(Color.parseColor("#DAA2B7")))          //内容颜色
            setBackground(helper.getView<ImageView>(R.id.iv_bg), info)
        }
    }

    /**
     * Matches by substring anywhere in the URL, so "a.png?x=.gif" counts as a GIF.
     */
    private fun getBackgroundType(url: String): Int {
        return if (url.contains(".gif")) {                  //判断url中是否包含了gif
            TYPE_GIF
        } else {
            TYPE_PIC
        }
    }

    /**
     * Both types take the same path: the view is made visible and Glide loads tagUrl as a
     * drawable, centre-cropped, masked, and rounded to 8dp, applied in that order. The view is
     * never hidden here, so a recycled view keeps its previous visibility.
     */
    private fun setBackground(iv_back: ImageView?, mTopTagInfo: TopTagInfo) {
        MLog.info(BaseQuickAdapter.TAG, "background type is %s: ", getBackgroundType(mTopTagInfo.tagUrl))
        val bt = getBackgroundType(mTopTagInfo.tagUrl)                                              //url中是否包含了gif
        if (bt == TYPE_PIC || bt == TYPE_GIF) {                                                     //如果是gif或者是图片
            iv_back?.apply {
                setVisibility(View.VISIBLE)
                Glide.with(mContext).asDrawable().load(mTopTagInfo.tagUrl)
                    .apply(
                        RequestOptions().transforms(
                            CenterCrop(),
                            PhotoMaskTransformation(R.color.transparent),
                            RoundedCorners(ResolutionUtils.dip2px(mContext, 8f))
                        )
                    ).into(this)
            }
        }
    }

}

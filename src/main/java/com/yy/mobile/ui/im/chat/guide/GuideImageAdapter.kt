/*
 * Binds each picture entry to a square, rounded-corner ImageView loaded through Glide. The cell
 * size is computed once and used both for the view's width and height and for the size passed with
 * the image key, so the requested image matches the cell. The corner radius and the cross-fade
 * factory are also built once per adapter and shared by every bound row.
 */
package com.yy.mobile.ui.im.chat.guide

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.load.DecodeFormat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.GarvaToApp
import com.yy.mobile.framework.R
import com.yy.mobile.ui.utils.ext.overrideCropOssPicSize
import com.yy.mobile.ui.utils.ext.toPx
import com.yy.mobile.util.ResolutionUtils
import com.garvato.business.im.guide.GuideStrangerModel
import tv.athena.util.common.SizeUtils

class GuideImageAdapter : BaseQuickAdapter<GuideStrangerModel.PicInfo, BaseViewHolder>(R.layout.item_guide_photo) {

    val imageCorner = R.dimen.dp_6.toPx()
    /**
     * Four cells per row after 106dp of total padding; on a 1080px screen at density 3, (1080 -
     * 318) / 4 = 190px per side.
     */
    val mWith: Int by lazy {  ((ResolutionUtils.getScreenWidth(GarvaToApp.gContext) - SizeUtils.dp2px(106f)) / 4) }

    private val crossFactory by lazy {
        DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()
    }
    override fun convert(helper: BaseViewHolder, item: GuideStrangerModel.PicInfo?) {
        val imageView = helper.getView<ImageView>(R.id.im_guide_photo_iv)
        imageView?.layoutParams?.apply {
            width = mWith
            height = mWith
        }
        Glide.with(imageView.context)
            .asBitmap()
            .load(item?.key?.overrideCropOssPicSize(mWith, mWith) ?: "" )
            .placeholder(ContextCompat.getDrawable(imageView.context,R.drawable.bg_black))
            .format(DecodeFormat.PREFER_RGB_565)
            .transition(BitmapTransitionOptions.withCrossFade(crossFactory))
            .apply(RequestOptions().transforms(RoundedCorners(imageCorner)))
            .into(imageView)
    }

}

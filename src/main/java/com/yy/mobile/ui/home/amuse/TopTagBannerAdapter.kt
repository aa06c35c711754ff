package com.yy.mobile.ui.home.amuse

import app.oss.OssThumbnailBuilder
import com.bumptech.glide.Glide
import com.garvato.business.amuse.bean.TopTagInfo
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * The amuse tab's top banner: each page shows its tag's picture, fetched as a webp thumbnail; a
 * tag without a picture leaves its page empty.
 */
class TopTagBannerAdapter(datas: List<TopTagInfo>?) : BannerImageAdapter<TopTagInfo>(datas) {

    override fun onBindView(holder: BannerImageHolder?, data: TopTagInfo?, position: Int, size: Int) {
        val imageView = holder?.imageView ?: return
        val url = data?.tagUrl ?: run {
            Glide.with(imageView).clear(imageView)
            imageView.setImageDrawable(null)
            return
        }
        Glide.with(imageView)
            .load(OssThumbnailBuilder(url).enableWebp().build())
            .into(imageView)
    }
}

package com.yy.mobile.ui.home.amuse

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.garvato.business.amuse.bean.TopTagInfo
import app.oss.OssThumbnailBuilder

class AmuseBannerAdapter(list: MutableList<TopTagInfo>) :
    BannerImageAdapter<TopTagInfo>(list) {

    override fun onBindView(holder: BannerImageHolder?, data: TopTagInfo?, position: Int, size: Int) {
        // Binding is skipped when the holder has no image view. An item with no tagUrl leaves the
        // page empty.
        val view = holder?.imageView?: return

        val url = data?.tagUrl?: run {
            Glide.with(view).clear(view)
            view.setImageDrawable(null)
            return
        }
        // Images load as WebP thumbnails.
        Glide.with(view)
            .load(OssThumbnailBuilder(url).apply { enableWebp() }.build())
            .into(holder.imageView)
    }

}

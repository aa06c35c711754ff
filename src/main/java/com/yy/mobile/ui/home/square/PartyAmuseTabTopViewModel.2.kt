package com.yy.mobile.ui.home.square

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.yy.mobile.util.log.MLog

@BindingAdapter("loadBannerImgUrl")
fun loadBannerImgUrl(view: ImageView, imageUrl: String?) {
    // A null URL leaves the image the view already shows.
    imageUrl?.let {
        try {
            Glide.with(view.context)
                .load(it).into(view)
            MLog.info("PartyAmuseTabTopViewMod", "loadBannerImgUrl suc:%s", it)
        } catch (e: Exception) {
            // Load failures are logged and never thrown to the binding.
            MLog.debug("PartyAmuseTabTopViewMod", "loadBannerImgUrl $it err:", e)
        }
    }
}

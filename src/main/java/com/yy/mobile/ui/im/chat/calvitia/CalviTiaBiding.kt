/*
 * Data-binding adapters for the chat views. The two image adapters load a URL into an ImageView
 * through Glide as a bitmap, with a cross-fade and a fallback drawable if loading fails. The third
 * adapter shows a looping SVGA arrow while its count is positive and hides it otherwise. Any
 * exception thrown while setting up a load is logged, not rethrown.
 */
package com.yy.mobile.ui.im.chat.calvitia

import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.framework.R
import com.yy.mobile.ui.utils.ext.startPlaySVGA
import com.yy.mobile.util.log.MLog

@BindingAdapter("loadChatGiftUrl")
fun loadChatGiftUrl(view: ImageView, imageUrl: String?) {
    // A null URL starts no load, so the view keeps whatever image it already shows.
    imageUrl?.let {
        try {
            val options = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
            Glide.with(view.context)
                .asBitmap()
                .load(it)
                .error(R.drawable.icon_gift_default)
                .transition(BitmapTransitionOptions.withCrossFade(options))
                .into(view)
            MLog.info("CalviTiaViewModel", "loadChatGiftUrl suc:%s", it)
        } catch (e: Exception) {
            MLog.debug("CalviTiaViewModel", "loadChatGiftUrl " + imageUrl + " err:", e)
        }
    }
}

/**
 * Same flow as loadChatGiftUrl, but a failed load shows the default portrait instead of the gift
 * icon.
 */
@BindingAdapter("loadChatHeadUrl")
fun loadChatHeadUrl(view: ImageView, imageUrl: String?) {
    imageUrl?.let {
        try {
            val options = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
            Glide.with(view.context)
                .asBitmap()
                .load(it)
                .error(R.drawable.icon_default_portrait_online)
                .transition(BitmapTransitionOptions.withCrossFade(options))
                .into(view)
            MLog.info("CalviTiaViewModel", "loadChatHeadUrl suc:%s", it)
        } catch (e: Exception) {
            MLog.debug("CalviTiaViewModel", "loadChatHeadUrl " + imageUrl + " err:", e)
        }
    }
}

@BindingAdapter("playChatArrow")
fun playChatArrow(view: SVGAImageView, count: Int) {
    MLog.debug("CalviTiaViewModel", "playChatArrow:" + count)
    // Zero or a negative count stops the animation and sets the view to GONE, so it also gives up
    // its layout space.
    if (count > 0) {
        view.visibility = View.VISIBLE
        // A loops value of 0 makes the arrow repeat until stopAnimation runs in the else branch.
        view.loops = 0
        view.startPlaySVGA("svga/pay_chat_dialog_arrow_svga.svga")
    } else {
        view.stopAnimation()
        view.visibility = View.GONE
    }
}

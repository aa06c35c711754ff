/*
 * Extension helpers that drive SVGAImageView through Glide: loading from a url or from assets,
 * stopping and clearing. playAndShow stores the last url as a view tag keyed by the view's id to
 * skip reloading a running animation, and cleanSvgaView consults SvgaCleanFlag.tagMap. The asset
 * loaders log results through listeners that return false, so Glide still delivers to the target.
 */
package com.yy.mobile.ui.utils.ext

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import app.glide.svga.SvgaGlide
import com.yy.mobile.ui.utils.Utils
import com.yy.mobile.util.log.MLog

/**
 * Log tag shared with SvgaCleanFlag.
 */
const val TTAG = "SvgaImageViewExt"
/**
 *  Stops and clears the view only when [tag] is listed in [SvgaCleanFlag].
 */
fun SVGAImageView?.cleanSvgaView(tag:String) {
    try {
        //判空
        if (this == null || !this.isAnimating)return
        if (SvgaCleanFlag.tagMap.containsKey(tag)) {
            this.stopAnimation()
            this.setVideoItem(null)
            // Glide.with on a destroyed activity throws, so clearing the request is skipped when
            // the view's activity is no longer valid.
            if (Utils.checkActivityValid(this.context)) {
                Glide.with(this).clear(this)
            }
        }
    } catch (e: Exception) {
        MLog.error(TTAG, "cleanSvgaView:", e)
    }

}


fun SVGAImageView?.playAndShow(url: String?){
    if (url == null || this==null){
        return
    }
    val lastPos = this.getTag(this.id)
    // Loading is skipped only for the same url while the view is visible and still animating; a
    // hidden or stopped view reloads even with the same url.
    if (lastPos != null && lastPos == url && this.visibility == View.VISIBLE && this.isAnimating) {
        MLog.debug(TTAG, "already playSytaTo pos:%s", url)
        return
    }
    this.visibility = View.VISIBLE
    this.setTag(this.id, url)
    Glide.with(this.context).load(url).into(this)
}
fun SVGAImageView?.setVideoItemEmpty(){
     // Both calls are null-safe, so a null view is a no-op; visibility is not changed.
     this?.stopAnimation()
     this?.setVideoItem(null)
}
fun SVGAImageView.startPlaySVGA(assetsResName: String){
    if (TextUtils.isEmpty(assetsResName)) {
        MLog.info(TTAG, "startPlaySVGA empty url")
        return
    }
    MLog.info(TTAG, "startPlaySVGA:$assetsResName ${this.isAttachedToWindow} ")
    try {
        // A plain Drawable request into the view itself, unlike the overload below, which decodes
        // an SVGAVideoEntity and starts playback by hand.
        Glide.with(this).load("file:///android_asset/${assetsResName}")
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        MLog.error(TTAG, "onLoadFailed:$assetsResName", e)
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        MLog.info(TTAG, "onResourceReady:$assetsResName")
                        return false
                    }
                })
                .into(this)
    } catch (e: Exception) {
        MLog.error(TTAG, "err", e)
    }
}

fun SVGAImageView?.stopAndHide(){
    if (this != null && this.isAnimating) {
        // Set before stopAnimation so this stop uses the clear-after-stop behaviour; a view that
        // is not animating is left as is.
        this.clearsAfterStop = true
        this.stopAnimation()
    }
}
fun SVGAImageView.startPlaySVGA(assetsResName: String, glideCallback: AbsGlideCallback?,clearCallbackFirst: Boolean = false){
    if (TextUtils.isEmpty(assetsResName)) {
        MLog.info(TTAG, "startPlaySVGA empty url")
        return
    }
    MLog.info(TTAG, "startPlaySVGA:$assetsResName ${this.isAttachedToWindow} ")
    try {
        val mainImgLoader = Glide.with(this)
        // SvgaGlide decodes the asset into an SVGAVideoEntity delivered to a SimpleTarget, not the
        // view, so playback begins only in onResourceReady.
        SvgaGlide.asSvga(mainImgLoader)
                .load("file:///android_asset/${assetsResName}")
                .addListener(object : RequestListener<SVGAVideoEntity> {
                    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<SVGAVideoEntity>, isFirstResource: Boolean): Boolean {
                        MLog.error(TTAG, "onLoadFailed:$assetsResName", e)
                        return false
                    }

                    override fun onResourceReady(resource: SVGAVideoEntity?, model: Any, target: Target<SVGAVideoEntity>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        MLog.info(TTAG, "onResourceReady:$assetsResName")
                        return false
                    }
                })
                .into(object : SimpleTarget<SVGAVideoEntity>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        // Failures reach the caller only through glideCallback; the listener above
                        // just logs them.
                        glideCallback?.onLoadFailed(errorDrawable)
                    }

                    override fun onResourceReady(resource: SVGAVideoEntity, transition: Transition<in SVGAVideoEntity>?) {
                        // With clearCallbackFirst the view's callback is dropped before the item
                        // is set, so earlier listeners get no events from this playback;
                        // glideCallback hears only after startAnimation.
                        if (clearCallbackFirst){
                            this@startPlaySVGA.callback=null
                        }
                        this@startPlaySVGA.setVideoItem(resource)
                        this@startPlaySVGA.startAnimation()
                        glideCallback?.onResourceReady(resource,transition)
                    }
                })

    } catch (e: Exception) {
        MLog.error(TTAG, "err", e)
    }
}

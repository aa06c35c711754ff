/*
 * Plays an SVGA animation inside a MagicSvga container, with per-key images and texts filled in at
 * run time from an SvgaWidgetModel. analysisDetailData sets up the player and forwards its
 * callbacks, then starts a Glide bitmap load for each image key. It then plays either assetUrl
 * directly or the entity loaded from sourceUrl. In the sourceUrl path, updateTextEntity builds a
 * one-line StaticLayout for each text key, and the Init helpers shorten each string to the width
 * of its sprite. The SVGADynamicEntity is created once per analysisDetailData call and shared by
 * the image callbacks and the text pass.
 */
package com.yy.mobile.ui.sydedex.channelmsg.view.join

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.Log
import app.ixvovex.gift.IxvoVexProxy
import app.core.CoreManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.yy.magerpage.model.widget.base.SvgaText
import com.yy.magerpage.model.widget.base.SvgaTextAlignment
import com.yy.magerpage.model.widget.base.SvgaWidgetModel
import com.yy.magerpage.ui.widget.view.base.MagicSvga
import com.yy.mobile.ui.utils.ext.startPlaySVGA
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.garvato.business.config.ISystemConfigCore

/**
 * mContentView and callback are inherited from MagicSvga; every player access here goes through
 * mContentView.
 */
class MagicSvgaViewNew(context: Context) : MagicSvga(context) {
    val TAG = "MagicSvgaViewNew"

    /**
     * Removes "raw_username" from the model's own map, so a later call on the same map finds no
     * such key. When that key held non-empty text, every remaining entry shows that text instead
     * of its own.
     */
    private fun updateTextEntity(videoItem: SVGAVideoEntity, dynamicEntity: SVGADynamicEntity, textMap: HashMap<String, SvgaText>?) {
        var rawUserName = ""
        val rawUserNameText = textMap?.get("raw_username")?.text
        val hasRawUserName = !TextUtils.isEmpty(rawUserNameText)
        textMap?.remove("raw_username")?.text?.let { rawUserName = it }
        // 遍历当前项目的所有TextMap
        val entryIterator = textMap?.entries
        // Entries are skipped only when the key or the entry's own text is empty, even if the
        // raw_username text would have replaced it.
        entryIterator?.forEach { entry ->
            if (TextUtils.isEmpty(entry.key) || TextUtils.isEmpty(entry.value.text)) {
                // This return skips only this entry. Later entries still get their text layout.
                return@forEach
            }
            // 优先获取“raw_username”的文本
            val text =
                if (hasRawUserName) {
                    rawUserName
                } else {
                    entry.value.text ?: ""
                }
            // Size and colour are applied only when the model gives them; otherwise the TextPaint
            // defaults stay.
            val textPaint = TextPaint().apply {
                isAntiAlias = true
                entry.value.textSize?.let { textSize = it }
                entry.value?.color?.let { color = it }
            }
            // Below P the relative NORMAL and OPPOSITE values are used, which give left and right
            // for left-to-right text.
            val textAlignment = when (entry.value.alignment) {
                SvgaTextAlignment.LEFT -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        Layout.Alignment.ALIGN_LEFT
                    } else {
                        Layout.Alignment.ALIGN_NORMAL
                    }
                }
                SvgaTextAlignment.RIGHT -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        Layout.Alignment.ALIGN_RIGHT
                    } else {
                        Layout.Alignment.ALIGN_OPPOSITE
                    }
                }
                SvgaTextAlignment.CENTER -> {
                    Layout.Alignment.ALIGN_CENTER
                }
            }
            // Shortening uses the same paint that lays the text out, so the measured widths match
            // the drawn widths.
            val contentText = Init.getContentAutoAdjust(textPaint, videoItem, entry.key, text)
            // Both branches use a multiplier of 1 and an extra spacing of 5; the builder branch
            // also limits the layout to one line.
            val textLayout =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    StaticLayout.Builder.obtain(contentText, 0, contentText.length, textPaint, 0).apply {
                        setLineSpacing(5.0f, 1.0f)
                        setMaxLines(1)
                        setAlignment(textAlignment)
                    }.build()
                } else {
                    StaticLayout(contentText, textPaint, 0, textAlignment, 1F, 5F, true)
                }
            // The layout is bound to the sprite named by the map key, the same key used to look up
            // its bounds.
            dynamicEntity.setDynamicText(textLayout, entry.key)
        }
    }

    /**
     * Does nothing but log when the content view is missing or its context fails the activity
     * check.
     */
    override fun analysisDetailData(model: SvgaWidgetModel) {
        val imageView = mContentView
        if (imageView != null && CommonUtils.checkActivityValid(imageView.context)) {
            imageView.loops = model.loops
            imageView.clearsAfterStop = model.cleanAfterStop
            // onFinished also stops the inherited timer before notifying. Pause and repeat are
            // only forwarded, and step events are ignored.
            imageView.callback = object : SVGACallback {
                override fun onFinished() {
                    stopTimer()
                    callback?.let {
                        it.onFinished()
                    }
                    MLog.info(TAG, "svga onFinished")
                }

                override fun onPause() {
                    callback?.let {
                        it.onPause()
                    }
                }

                override fun onRepeat() {
                    callback?.let {
                        it.onRepeat()
                    }
                }

                override fun onStep(frame: Int, percentage: Double) {

                }
            }
            val dynamicEntity = SVGADynamicEntity()
            // Each pair with a non-empty key and URL starts its own asynchronous bitmap load.
            // These loads run independently of the SVGA load below.
            model.imageMap.entries.forEach { map ->
                if (!TextUtils.isEmpty(map.key) && !TextUtils.isEmpty(map.value)) {
                    // Both listener methods return false, so Glide still delivers the result to
                    // the target; the listener only logs.
                    Glide.with(imageView).asBitmap().load(map.value).addListener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                            MLog.error(TAG, "进场秀头像加载失败:$model,$e")
                            return false
                        }

                        override fun onResourceReady(resource: Bitmap, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            MLog.info(TAG, "进场秀头像加载成功")
                            return false
                        }
                    }).into(object : CustomTarget<Bitmap>() {
                        // Stores the bitmap in the shared dynamic entity under the image key.
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            dynamicEntity.setDynamicImage(resource, map.key)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })
                }
            }

            // assetUrl takes precedence; sourceUrl is used only when assetUrl is empty.
            if (!TextUtils.isEmpty(model.assetUrl)) {
                mContentView?.startPlaySVGA(model.assetUrl!!, null, false)
            } else if (!TextUtils.isEmpty(model.sourceUrl)) {
                try {
                    IxvoVexProxy.loadSvga(model.sourceUrl!!, object : RequestListener<SVGAVideoEntity> {
                        override fun onResourceReady(videoItem: SVGAVideoEntity?, url: Any?, target: Target<SVGAVideoEntity>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            if (videoItem != null) {
                                val width = videoItem.videoSize.width
                                val height = videoItem.videoSize.height
                                val params = mContentView?.layoutParams
                                // A model dimension of -2.0 is derived from the video's aspect
                                // ratio. Example: a view 300 wide and a 750x1334 video give a
                                // height of 300*1334/750 = 533.6, truncated to 533.
                                if (model.width == -2.0) {
                                    params?.width = this@MagicSvgaViewNew.width
                                    if (model.height == -2.0) {
                                        params?.height = (this@MagicSvgaViewNew.width * height / width).toInt()
                                    }
                                } else if (model.height == -2.0) {
                                    params?.height = (mContentView!!.width * height / width).toInt()
                                }

                                // Texts are set before setVideoItem so that the entity passed in
                                // already holds them. Reassigning layoutParams applies the changed
                                // size.
                                updateTextEntity(videoItem, dynamicEntity, model.textMap)
                                mContentView?.layoutParams = params
                                mContentView?.setVideoItem(videoItem, dynamicEntity)
                                mContentView?.startAnimation()
                            }
                            return false
                        }

                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<SVGAVideoEntity>?, isFirstResource: Boolean): Boolean {
                            return false
                        }
                    })
                } catch (e: Exception) {
                    // Catches only exceptions thrown while starting the load; a failed load is
                    // reported through onLoadFailed, which does nothing.
                    MLog.error(TAG, "load_svga_failed:", e)
                }
            }
        } else {
            MLog.error(TAG, "context is not valid")
        }
    }

    /**
     * Stateless helpers that fit a text to the width of its sprite.
     */
    object Init {

        private val TAG = "MagicSvgaViewNew_Init"

        /**
         *  判断动态字体长度自动适应
         */
        @JvmStatic
        fun getContentAutoAdjust(paint: TextPaint, videoItem: SVGAVideoEntity, key: String, rawUserName: String): String {
            // A sprite width of zero or less, or the config switch being off, falls back to strip.
            return videoItem.spriteBounds(key).width().let { maxWidth ->
                when {
                    maxWidth <= 0 ->
                        strip(rawUserName)
                    else -> {
                        if (enableJoinShowTextAutoAdjustment()) {
                            compute(paint, maxWidth, rawUserName)
                        } else {
                            strip(rawUserName)
                        }
                    }
                }
            }
        }

        /**
         * Only the list's size is used. block maps an index to the value compared with key, and
         * the result follows the binary-search convention: the index on a hit, else -(insertion
         * point + 1).
         */
        private fun indexedBinarySearch(list: List<Int>, key: Int, block: (Int) -> Int): Int {
            var low = 0
            var high = list.size - 1
            while (low <= high) {
                val mid = (low + high).ushr(1) // safe from overflows
                val value = block(mid)
                val comp = value.compareTo(key)
                if (comp < 0)
                    low = mid + 1
                else if (comp > 0)
                    high = mid - 1
                else
                    return mid // key found
            }
            return -(low + 1)  // key not found
        }

        /**
         * 计算出合适字符长度
         */
        fun compute(paint: TextPaint, maxWidth: Int, name: String): String {
            // Searches prefix lengths 0 to length, measuring each prefix. This relies on width
            // never shrinking as characters are added. Example: widths 0,10,20,30 for lengths 0..3
            // and maxWidth 20 give an exact hit at 2, so two characters are kept. The full name is
            // measured as the last prefix.
            val arr: Int = indexedBinarySearch(ArrayList<Int>(name.length + 1).also { list -> for (i in 0..name.length) list.add(i) }, maxWidth) {
                // Each probe builds a prefix of length it and truncates its measured width to an
                // Int. A width of 20.7 thus counts as 20 and can give an exact hit.
                val sub = name.substring(0, it)
                Log.d(TAG, "indexedBinarySearch:$it")
                paint.measureText(sub).toInt()
            }
            // A miss gives -(insertion point + 1), and the length just before that point is used,
            // the longest prefix that fits. An empty name gives -2, so final is 0 and it falls
            // back to strip. A hit at index 0 also goes to strip.
            return if (arr > 0) {
                // An exact hit at length n keeps n characters.
                name.substring(0, arr)
            } else {
                // Example: prefix widths 0, 10, 20, 30 and maxWidth 25 return -4, so final is 2
                // and two characters are kept.
                val final = -arr - 2
                if (final > 0) name.substring(0, final) else strip(name)
            }
        }

        /**
         * 是否开启进场秀文字长度自动适应
         */
        fun enableJoinShowTextAutoAdjustment(): Boolean {
            // Read on every call, so each text entry checks the switch again. A missing config or
            // value, or a value without that substring, gives false.
            return (CoreManager.getCore(ISystemConfigCore::class.java).getConfig("android_common_config")?.let {
                (it?.configValue?.contains("JoinShowTextAutoAdjustment")) == true
            } ?: false)!!
        }

        /**
         * An ellipsis is appended only when raw has more than 10 characters and FP.take returned a
         * non-empty string.
         */
        fun strip(raw: String): String {
            var name = FP.take(10, raw)
            if (!TextUtils.isEmpty(name) && raw.length > 10)
                name = "$name..."
            return name
        }
    }
}

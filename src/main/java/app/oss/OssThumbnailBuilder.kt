/*
 * Rewrites an image URL so the image server applies processing: the builder collects width,
 * height, corner radius, fill mode and a WebP flag, and build() turns them into a single
 * "x-oss-process" query value that starts with "image". Each setter and crop() return the same
 * instance, so calls chain in any order before build(). enableWebp sets its flag only when the
 * nested WebpConfig finds WebP switched on in system config. The companion helpers build
 * fixed-size WebP thumbnails and turn a null URL into an empty string.
 */
package app.oss

import android.net.Uri
import android.text.TextUtils
import app.core.CoreManager
import com.yy.mobile.util.log.MLog
import com.garvato.business.config.ISystemConfigCore
import tv.athena.util.common.SizeUtils

/**
 * 增加OSS对图片二次处理的方案
 */
class OssThumbnailBuilder(private val originUrl: String) {

    /**
     * 圆角半径
     */
    private var radius = 0

    /**
     * Zero or negative leaves this dimension out of the resize segment.
     */
    private var width = 0
    private var height = 0

    private var webp = false

    /**
     * Whether the resize fills width x height and crops the overflow (OSS mode m_fill) instead of
     * fitting inside it.
     */
    private var fill = false

    /**
     * Any value the original URL already has under this key is dropped and replaced, never merged.
     */
    private val processParam = "x-oss-process"

    fun setWidth(width: Int): OssThumbnailBuilder {
        this.width = width
        return this
    }

    fun setHeight(height: Int): OssThumbnailBuilder {
        this.height = height
        return this
    }

    fun setRadius(radius: Int): OssThumbnailBuilder {
        this.radius = radius
        return this
    }

    fun crop(): OssThumbnailBuilder {
        this.fill = true
        return this
    }

    private fun roundedCornersParam() : String {
        return if (radius > 0) "/rounded-corners,r_$radius" else ""
    }

    /**
     * 根据开关配置，决定是不是要调用
     */
    fun enableWebp() : OssThumbnailBuilder {
        // isWebpEnabled returns Boolean?, so comparing with true treats null (config unread or key
        // absent) as disabled.
        if (true == WebpConfig.isWebpEnabled()) {
            webp = true
        }
        return this
    }

    fun build(): String {
        val sb = StringBuilder()
        // An empty URL is returned unchanged without parsing.
        if (TextUtils.isEmpty(originUrl)) {
            sb.append(originUrl)
        } else {
            // 如果原来URL后面有额外参数，需要进行一次参数归纳
            val uri = Uri.parse(originUrl)
            // Segments join in the fixed order resize, rounded-corners, format: width 160, height
            // 160, radius 8 and webp give
            // "image/resize,w_160,h_160/rounded-corners,r_8/format,webp".
            val resizeParamStatement = resizeParam()
            val radiusParamStatement = roundedCornersParam()
            val webpParamStatement = webpParam()
            val actualParamStatement = resizeParamStatement + radiusParamStatement + webpParamStatement
            // With no option set, the URL comes back untouched, including any existing process
            // parameter.
            if (TextUtils.isEmpty(actualParamStatement)) {
                sb.append(originUrl)
            } else {
                val queryParamKeys = uri.queryParameterNames
                // getQueryParameter yields only the first value of a repeated key, and HashMap
                // iteration decides the order in which the kept parameters are re-appended.
                val keysAndValues = hashMapOf<String, String>()
                for (key in queryParamKeys) {
                    if (key == processParam) {
                        continue
                    }
                    val value = uri.getQueryParameter(key) ?: ""
                    keysAndValues[key] = value
                }
                // Clearing the query and re-appending makes the process parameter appear once and
                // last.
                val uriBuilder = uri.buildUpon().clearQuery()
                for (key in keysAndValues.keys) {
                    uriBuilder.appendQueryParameter(key, keysAndValues[key])
                }
                uriBuilder.appendQueryParameter(processParam, "image" + actualParamStatement)
                sb.append(uriBuilder.build().toString())
                MLog.debug("OssThumbnailBuilder", sb.toString())
            }
        }
        return sb.toString()
    }

    private fun webpParam() : String {
        return if (webp) "/format,webp" else ""
    }

    private fun resizeParam(): String {
        val sb = StringBuilder()
        if (width > 0) {
            sb.append(",w_$width")
        }
        if (height > 0) {
            sb.append(",h_$height")
        }
        // crop() alone adds nothing, because m_fill is appended only after at least one dimension.
        if (fill && sb.length > 0) {
            sb.append(",m_fill")
        }
        // The leading comma of the first item sits right after "/resize", e.g.
        // "/resize,w_72,h_96".
        return if (sb.length > 0) "/resize$sb" else ""
    }

    object WebpConfig {
        /**
         * 64dp is converted to pixels once, on first use.
         */
        private val defaultSizeLazy = lazy { SizeUtils.dp2px(64F) }

        fun getDefaultSize() : Int {
            return defaultSizeLazy.value
        }

        /**
         * Stays null until the config contains "enableWebp", then stays true; while it is null,
         * each isWebpEnabled call reads the config again.
         */
        @Volatile
        private var webpSupported: Boolean? = null

        private fun loadWebpConfig() {
            val configInfo =
                CoreManager.getCore(ISystemConfigCore::class.java).getConfig("android_common_config")
            if (configInfo != null && configInfo.getConfigValue() != null) {
                val commonConfig = configInfo.getConfigValue()
                // This is a substring test on the raw config text, not a JSON lookup, so the text
                // appearing anywhere enables WebP.
                if (!commonConfig.contains("enableWebp")) {
                    return
                }
                webpSupported = true
            }
        }

        fun isWebpEnabled(): Boolean? {
            if (webpSupported == null) {
                loadWebpConfig()
            }
            return webpSupported
        }
    }

    companion object {
        @JvmStatic
        fun thumbnailAvatar(originUrl: String?) : String {
            if (originUrl != null) {
                // Avatar thumbnails are 72 by 96 dp, converted to pixels.
                val avatarWidth = SizeUtils.dp2px(72F)
                val avatarHeight = SizeUtils.dp2px(96F)

                return OssThumbnailBuilder(originUrl)
                    .setWidth(avatarWidth)
                    .setHeight(avatarHeight)
                    .enableWebp()
                    .build()
            } else {
                return ""
            }
        }

        @JvmStatic
        fun thumbnailConfigured(originUrl: String?): String {
            if (originUrl != null) {
                // Both dimensions use the same 64dp default, giving a square thumbnail.
                val defaultWidth = OssThumbnailBuilder.WebpConfig.getDefaultSize()
                val defaultHeight = OssThumbnailBuilder.WebpConfig.getDefaultSize()

                return OssThumbnailBuilder(originUrl)
                        .setWidth(defaultWidth)
                        .setHeight(defaultHeight)
                        .enableWebp()
                        .build()
            } else {
                return ""
            }
        }

        @JvmStatic
        fun thumbnail160(originUrl: String?) : String {
            if (originUrl != null) {
                return OssThumbnailBuilder(originUrl)
                    .setWidth(160)
                    .setHeight(160)
                    .enableWebp()
                    .build()
            } else {
                return ""
            }
        }
    }

}

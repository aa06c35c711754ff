/*
 * Configures Glide for the app. Glide calls applyOptions to build the caches, the bitmap pool, the
 * default request options and a global listener, then registerComponents to add an SVGA decoder
 * and an OkHttp-backed GlideUrl loader ahead of the defaults. Cache sizes come from one
 * MemorySizeCalculator, the double-disk choice from the system config core, and the decode format
 * from a JSON string stored in CommonPref under android_glide_config.
 */
package com.yy.mobile

import android.content.Context
import app.core.CoreManager
import app.svga.loader.SvgaConfig
import app.svga.loader.SvgaDecoder
import app.svga.log.LoggerConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.yy.mobile.cache.JoyCacheDiskCacheFactory
import com.yy.mobile.cache.YYLruBitmapPool
import com.yy.mobile.cache.YYLruResourceCache
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.glide.CustomOkHttpUrlLoader
import com.yy.mobile.http.OkFetcher
import com.yy.mobile.mem.ResMemChecker
import com.yy.mobile.task.DefaultThreadFactory
import com.yy.mobile.task.DiscardPolicy
import com.yy.mobile.task.SvgaThreadPoolExecutor
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.yy.mobile.utils.SvgaPlayerLog
import com.garvato.business.config.ISystemConfigCore
import org.json.JSONObject
import java.io.InputStream
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.TimeUnit

/**
 * GlideApp配置
 */
class YYAppGlideModule: AppGlideModule() {
    @JvmField
    val TAG = "YYAppGlideModule"

    /**
     * 是否开启双级磁盘缓存，主磁盘+外卖磁盘
     */
    private fun enableDoubleDiskCache(): Boolean {
        // True only when the system config core reports enableDoubleDisk under the
        // android_glide_config key; it is read once, when applyOptions runs.
        return CoreManager.getCore(ISystemConfigCore::class.java).containsSomething("android_glide_config", "enableDoubleDisk")
    }

    /**
     * 统一配置
     */
    private fun getConfigOptions(): RequestOptions {
        // A non-JSON stored config throws here and is silently swallowed, which leaves
        // ARGB_8888 and skips the SVGA clean-end setting.
        try {
            val configString = CommonPref.instance().getString("android_glide_config", "")
            MLog.info(TAG, "config:$configString")
            // A null or empty stored string is parsed as {}, so optInt yields 0 and optBoolean
            // yields true.
            val configJson = JSONObject(if (configString.isNullOrEmpty()) "{}" else configString)
            val opt = configJson.optInt("decode_format", 0)
            // The clean-end flag is set before the format is chosen, so it applies on both return
            // paths once parsing succeeds.
            SvgaConfig.config.setCleanEnd(configJson.optBoolean("svga_clean_end", true))

            // Example: {"decode_format":1} gives RGB_565; {} gives ARGB_8888 in a release build
            // but RGB_565 in a debuggable one, whatever the stored value.
            if (opt == 1 || BasicConfig.getInstance().isDebuggable) {
                MLog.info(TAG, "getConfigOptions:$opt")
                return RequestOptions().format(DecodeFormat.PREFER_RGB_565)
            }
        } catch (e: Exception) {
        }
        return RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)

        // 配置 ViewTarget 相关 TagId
        ViewTarget.setTagId(R.id.glide_tag_id)

        // 图片缓存计算器配置
        val calculator = MemorySizeCalculator.Builder(context).build()
        // The same calculator also sizes the memory cache and the bitmap pool below, so the three
        // settings agree.
        builder.setMemorySizeCalculator(calculator)

        // 内存缓存设置
        val memoryCacheSize = calculator.memoryCacheSize
        builder.setMemoryCache(YYLruResourceCache(memoryCacheSize.toLong()))

        // The config check runs here, during Glide's one-time setup, so later config changes are
        // not seen by the disk cache factory already built.
        val enableDoubleDiskCache = enableDoubleDiskCache()
        // 磁盘缓存设置
        builder.setDiskCacheFactory(JoyCacheDiskCacheFactory(context, enableDoubleDiskCache))

        // BitmapPool的池化Lru算法
        builder.setBitmapPool(YYLruBitmapPool(calculator.bitmapPoolSize.toLong()))

        // 设置默认参数
        builder.setDefaultRequestOptions(getConfigOptions())

        // 全局观察资源加载，用于检测
        builder.addGlobalRequestListener(object: RequestListener<Any> {
            override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Any>?,
                    isFirstResource: Boolean
            ): Boolean {
                MLog.error(TAG, "load bitmap failed exception:${model}", e)
                // Returning false lets Glide continue its normal failure handling, so the target
                // still receives the error.
                return false
            }

            override fun onResourceReady(
                    resource: Any?,
                    model: Any?,
                    target: Target<Any>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
            ): Boolean {
                // Every loaded resource passes through ResMemChecker with its model and target
                // before the target gets it; returning false leaves delivery unchanged.
                ResMemChecker.check(resource, model, target)
                return false
            }
        })
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Glide 专用的 OkHttp 客户端
        val client = with(OkFetcher) { fetch("glide-ok").setMaxRequestsPerHost(8) }.build()
        //使用Glide缓存作为SVGA缓存
        val cacheDir = context.cacheDir
        val dirPath = cacheDir.absolutePath

        // prepend makes this decoder the first tried for InputStream to SVGAVideoEntity in the
        // SVGA bucket; it caches under the app cache directory and borrows Glide's array pool.
        registry.prepend(
                "SVGA",
                InputStream::class.java,
                SVGAVideoEntity::class.java,
                SvgaDecoder(dirPath, glide.arrayPool)
        )
        //关闭svga库日志
        LoggerConfig.setEnabled(false)
        // A logger is still installed after logging is disabled, so SvgaPlayerLog is in place if
        // logging is enabled again.
        LoggerConfig.setLogger(SvgaPlayerLog())
        // svga 解析使用的线程池
        SVGAParser.setThreadPoolExecutor(
                SvgaThreadPoolExecutor(
                    0,
                    Int.MAX_VALUE,
                    60L,
                    TimeUnit.SECONDS,
                    SynchronousQueue(),
                    DefaultThreadFactory("svga"),
                    DiscardPolicy()
                )
        )

        // GlideUrl 使用自定义的 OkHttp 加载
        registry.prepend(
            GlideUrl::class.java,
            InputStream::class.java,
            CustomOkHttpUrlLoader.Factory(client)
        )
    }
}

/*
 * Holds the memory-cache flags for loading large gift resources, and fetches the SVGA or MP4
 * behind a gift message. On first use the object runs updateConfig on the JSON cached in
 * CommonPref, and each later updateConfig call replaces the flags. addIxvoVexInfo starts a
 * coroutine on the shared scope and picks loadSvgaEntity or downloadMp4 by message type. It then
 * tells the listener the outcome, while pendingCounter counts loads not yet finished.
 */
package app.ixvovex.gift

import app.glide.svga.SvgaGlide
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.opensource.svgaplayer.SVGAVideoEntity
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.DwTarget
import com.yy.mobile.ui.Result
import com.yy.mobile.ui.downloadTarget
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.garvato.business.prop.ixvovex.IAddIxvoVexListener
import com.garvato.business.revenue.UsedMessage
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import org.json.JSONObject

object IxvoVexProxy {

    /** The one proxy, by the name its Java callers read it under. */
    @JvmField
    val instance = this

    /**
     * Holds the last JSON passed to updateConfig, or null when the cached text failed to parse.
     */
    var config: JSONObject? = null
        private set

    /**
     * Each flag's getter and setter writes to the log, so every read and write appears there.
     */
    var skipLargeSvgaMemCache = false
        set(value) {
            field = value
            MLog.info("IxvoVexProxy", "set skipLargeSvgaMemCache:$value")
        }
        get() {
            MLog.info("IxvoVexProxy", "get skipLargeSvgaMemCache:$field")
            return field
        }

    var skipLargeBitmapMemCache = false
        set(value) {
            field = value
            MLog.info("IxvoVexProxy", "set skipLargeBitmapMemCache:$value")
        }
        get() {
            MLog.info("IxvoVexProxy", "get skipLargeBitmapMemCache:$field")
            return field
        }

    var skipLargeBitmapMemCacheMoment = false
        set(value) {
            field = value
            MLog.info("IxvoVexProxy", "set skipLargeBitmapMemCacheMoment:$value")
        }
        get() {
            MLog.info("IxvoVexProxy", "get skipLargeBitmapMemCacheMoment:$field")
            return field
        }

    /**
     * If the stored text does not parse, updateConfig runs with null, so config stays null and
     * the three flags are on only in debug builds.
     */
    init {
        val cachedConfig = CommonPref.instance().getString("android_glide_config", "")
        MLog.info("IxvoVexProxy", "get cache config:$cachedConfig")
        try {
            updateConfig(JSONObject(cachedConfig))
        } catch (e: Exception) {
            MLog.error("IxvoVexProxy", "parse err")
            updateConfig(null)
        }
    }

    /**
     * Raised when a load starts and lowered when its result arrives.
     */
    val pendingCounter by lazy { AtomicInteger(0) }

    fun updateConfig(json: JSONObject?) {
        MLog.info("IxvoVexProxy", "updateConfig:$json")
        config = json
        val isDebug = BasicConfig.getInstance().isDebuggable
        // Each flag is its key's value OR the debug state; for example, a release build given {}
        // sets all three to false, and a debug build sets all three to true.
        skipLargeSvgaMemCache = (json?.optBoolean("skip_large_svga_cache", false) ?: false) || isDebug
        skipLargeBitmapMemCache = (json?.optBoolean("skip_large_bm_cache", false) ?: false) || isDebug
        skipLargeBitmapMemCacheMoment = (json?.optBoolean("skip_large_bm_mom_cache", false) ?: false) || isDebug
    }



    /**
     * 下载图片
     */
    suspend fun loadSvgaEntity(url: String): Result<SVGAVideoEntity> {
        // Skips Glide's memory cache when skipLargeSvgaMemCache is set, and turns the request into
        // a Result.
        return SvgaGlide.asSvga(Glide.with(BasicConfig.getInstance().appContext))
            .skipMemoryCache(skipLargeSvgaMemCache)
            .load(url)
            .downloadTarget()
    }

    /**
     * 下载mp4
     */
    suspend fun downloadMp4(url: String): Result<File> {
        // Mp4GiftConfig.playMp4AfterDownload decides whether anything is fetched; when it is false
        // the task returns success at once.
        return Mp4GiftDownloadTask(url, Mp4GiftConfig.playMp4AfterDownload).download()
    }

    /**
     * 添加大道具礼物
     */
    fun addIxvoVexInfo(usedMessage: UsedMessage, listener: IAddIxvoVexListener?) {
        // Counted before the coroutine launches, so the load is pending from the moment of the
        // call.
        pendingCounter.getAndIncrement()
        obtainScope().launch {
            // Non-MP4 gifts load their fullscreen URL as SVGA; MP4 gifts download mp4Url.
            val result: Result<*> = if (!usedMessage.isMp4Gift) {
                loadSvgaEntity(usedMessage.fullscreen)
            } else {
                downloadMp4(usedMessage.mp4Url)
            }
            // Lowered on both outcomes, before either listener callback.
            pendingCounter.getAndDecrement()
            // Any result other than Success counts as failure, and a throwable is logged only when
            // the result is a Failure.
            when (result) {
                is Result.Success -> {
                    // This callback runs on the Default dispatcher's thread; a null listener still
                    // gets the load done and logged.
                    listener?.onSuccess(usedMessage)
                    MLog.info("IxvoVexProxy", "onResourceReady:${usedMessage.fullscreen} ${usedMessage.mp4Url}")
                }
                else -> {
                    listener?.onFailed(usedMessage)
                    MLog.error("IxvoVexProxy","onFailed:",(result as? Result.Failure)?.throwable)
                }
            }
        }
    }


    /**
     * 通过glide下载svga图片
     */
    fun loadSvga(model: String, listener: RequestListener<SVGAVideoEntity>) {
        // Unlike loadSvgaEntity, this always bypasses the memory cache and delivers the outcome
        // through the Glide listener instead of returning it.
        SvgaGlide.asSvga(Glide.with(BasicConfig.getInstance().appContext))
            .load(model)
            .skipMemoryCache(true)
            .addListener(listener)
            .into(DwTarget<SVGAVideoEntity>("loadSvga"))
    }

}

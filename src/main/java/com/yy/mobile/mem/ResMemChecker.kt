/*
 * Watches heap usage and the size of loaded image resources. A self-rescheduling sampler, started
 * when the object is first initialized, records heap use every 30 seconds, keeps a short history
 * string, sets isMemDanger after three high samples in a row and passes each sample to the IHprof
 * reporter. check inspects a loaded resource with its model and target. It logs and reports
 * bitmaps and SVGA images whose bitmaps exceed MAX_VALUE megabytes, and it caps the frame rate of
 * some SVGA files. isEnableMp4JoinShow combines isMemDanger, current usage, CPU type and API level
 * into a yes/no decision.
 */
package com.yy.mobile.mem

import android.graphics.Bitmap
import android.os.Build
import android.widget.ImageView
import app.core.CoreManager
import com.opensource.svgaplayer.SVGADrawable
import com.bumptech.glide.request.target.Target
import com.opensource.svgaplayer.SVGAVideoEntity
import com.yy.mobile.GarvaToApp
import com.yy.mobile.glide.MonitorModule
import com.yy.mobile.report.HprofReporterArm
import com.yy.mobile.report.HprofReporterX86
import com.yy.mobile.report.IHprof
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.utils.NormalHandler
import com.yy.mobile.util.ReflectionUtils
import com.yy.mobile.util.log.MLog
import java.util.concurrent.atomic.AtomicBoolean

object ResMemChecker {
    object Bytes {
        var KB = 1024
        var MB = KB * 1024
        var GB = MB * 1024
    }

    /**
     * Converts bytes to whole megabytes by truncating, e.g. 5,000,000 bytes gives 4, which is not
     * above MAX_VALUE.
     */
    private fun checkBigRes(cnt: Long): Long {
        return cnt / 1024 / 1024
    }

    /**
     * Written only by the sampler below, so it stays false until at least three samples have been
     * taken.
     */
    val isMemDanger = AtomicBoolean(false)

    /**
     * Used heap as a percentage of the maximum heap, e.g. 192 MB used of a 256 MB maximum gives
     * 75.0.
     */
    val percent: Float
        get() {
            val maxMemory = Runtime.getRuntime().maxMemory()
            return ((Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) * 100f) / maxMemory
        }

    /**
     * The reporter is picked once by CPU type, and startDump receives every heap sample.
     */
    var iHprof: IHprof? =
        if (CommonUtils.isCpuX86()) HprofReporterX86() else HprofReporterArm()

    init {
        var info = 0
        // The first sample runs 20 seconds after the object is initialized, and each run posts
        // itself again for 30 seconds later.
        NormalHandler.postDelay(object : Runnable {
            override fun run() {
                val percent = percent
                // heapList keeps only its last 30 characters of comma-separated whole-percent
                // samples, so the oldest entry may be cut in the middle of a number.
                heapList = heapList + percent.toInt() + ","
                if (heapList.length > 30) {
                    heapList = heapList.substring(heapList.length - 30)
                }
                // memory counts as dangerous after three samples in a row above 70%
                info = (info shl 1) or (if (percent > 70) 1 else 0)
                // info holds the last three results as bits: samples of 75, 80 and 72 give 0b111
                // and set danger, and a following 60 gives 0b110 and clears it.
                info = info and 7
                val danger = info == 7
                isMemDanger.set(danger)

                iHprof?.startDump(percent, false)
                NormalHandler.postDelay(this, 30 * 1000)

                val maxMemory = Runtime.getRuntime().maxMemory()
                MLog.info(
                    TAG,
                    "$percent danger:$danger ${maxMemory / 1024 / 1024} $heapList"
                )
            }
        }, 20_000)
    }

    /**
     * Declared after init, so it is initialized after the post is scheduled; this works only
     * because the runnable first reads it at least 20 seconds later.
     */
    var heapList = ""

    /**
     * Sums the allocated bytes of the entity's images map, read by reflection, and logs when the
     * megabyte total exceeds MAX_VALUE; any reflection or cast failure is caught and ends the
     * check without a log.
     */
    private fun checkBigSvgaEntry(resource: SVGAVideoEntity, model: Any?) {
        try {
            val images = ReflectionUtils.getFieldValue(resource::class.java, "images", resource)

            images as HashMap<String, Bitmap>
            var byte = 0L
            for (byr in images.keys) {
                byte += images[byr]?.allocationByteCount ?: 0
            }
            checkBigRes(byte).let {
                if (it > MAX_VALUE) {
                    MLog.info(TAG, "large_svga:$it:M $model")
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Works like checkBigSvgaEntry but adds the drawable's dynamicImage bitmaps to the video
     * item's images before comparing.
     */
    private fun checkBigSvgaRes(b: SVGADrawable, o: Any?) {
        try {
            val images = ReflectionUtils.getFieldValue(b.videoItem::class.java, "images", b.videoItem)

            images as HashMap<String, Bitmap>

            val dynamicImage = ReflectionUtils.getFieldValue(b.dynamicItem::class.java, "dynamicImage", b.dynamicItem)
            dynamicImage as HashMap<String, Bitmap>

            var byte = 0L
            for (byr in images.keys) {
                byte += images[byr]?.allocationByteCount ?: 0
            }

            for (byr in dynamicImage.keys) {
                byte += dynamicImage[byr]?.allocationByteCount ?: 0
            }
            checkBigRes(byte).let {
                if (it > MAX_VALUE) {
                    MLog.info(TAG, "large_svga:$it:M $o")
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Accepts either an SVGADrawable or an SVGAVideoEntity and ignores anything else.
     */
    private fun printPlaySVGA(resource: Any?, model: Any?, target: Target<Any>?) {
        val entry = resource?.let {
            if (it is SVGADrawable) {
                it.videoItem
            } else if (it is SVGAVideoEntity) {
                it
            } else {
                null
            }
        }
        entry?.let {
            val fps = it.FPS
            val frames = it.frames
            val result = runCatching {
                // known looping animations are limited to 30 fps
                if (fps > 30) {
                    // The last path segment of the model is matched, so a model ending in
                    // "/voice_wave.svga" with FPS 60 has FPS set to 30 on the entity itself, while
                    // other names keep their rate.
                    model?.toString()?.split("/")?.last()?.trim()?.let { name ->
                        if (name.isNotEmpty() && listOf(
                                "channel_seat_speak_bg.svga",
                                "bg_amuse_boss_seat_empty.svga",
                                "im_channel_online.svga",
                                "moment_channel_online.svga",
                                "svga_first_recharge.svga",
                                "voice_wave.svga"
                            ).contains(name)
                        ) {
                            it.FPS = 30
                        }
                    }
                }
                // The target ImageView's resource entry name is looked up only for the log. A view
                // without a resource id makes the lookup throw, and that exception is logged in
                // place of the name, after any FPS cap has already been applied.
                val imageView =
                    (target as? MonitorModule.SvgaDrawableImageViewTarget).let { it?.view } as? ImageView?
                if (imageView != null) {
                    GarvaToApp.getContext().resources.getResourceEntryName(imageView.id)
                } else {
                    ""
                }
            }

            MLog.debug(
                TAG,
                "printPlaySVGA fps:%s,frames:%s,url:%s ,%s,afterFps:%s,%s ",
                fps,
                frames,
                model,
                result.exceptionOrNull() ?: "",
                it.FPS,
                result.getOrElse { "" }
            )
        }
    }

    /**
     * Handles one loaded resource: a bitmap is measured directly, while each SVGA type goes to its
     * own size check and then to printPlaySVGA.
     */
    fun check(resource: Any?, model: Any?, target: Target<Any>?) {
        if (resource is Bitmap) {
            // A bitmap that allocates 8,294,400 bytes gives 7 MB, which exceeds 4, so it is logged
            // and reported as large_bitmap with a count of 1.
            val byr = checkBigRes(resource.allocationByteCount.toLong())
            if (byr > MAX_VALUE) {
                MLog.info(
                    TAG,
                    "large_bitmap:$byr:M [w:${resource.width} h:${resource.height}] $target $model"
                )
                "large_bitmap:${byr}M $model".let {
                    CoreManager.getMetricsReportCore()
                        .reportCommonLog("large_bitmap", it, 1)
                    MLog.info(
                        TAG,
                        it
                    )
                }
            }
        }

        if (resource != null && (resource is SVGADrawable)) {
            checkBigSvgaRes(resource, model)
            printPlaySVGA(resource, model, target)
        }

        if (resource != null && (resource is SVGAVideoEntity)) {
            checkBigSvgaEntry(resource, model)
            printPlaySVGA(resource, model, target)
        }
    }

    /**
     * Returns false when memory is flagged dangerous and usage is above 70% on x86 or above 85%
     * elsewhere. Otherwise API 23 and up always gets true, and older versions get false while
     * isMemDanger is set. For example, on ARM with danger set and 80% used, API 23 returns true
     * but API 21 returns false.
     */
    fun isEnableMp4JoinShow(): Boolean {
        val version = Build.VERSION.SDK_INT
        val isCpuX86 = CommonUtils.isCpuX86()
        val cpuAbi = CommonUtils.cpuAbi()
        val max = Runtime.getRuntime().maxMemory() / 1024 / 1024
        val used = (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1024 / 1024
        val usePercent = percent
        MLog.info(
            TAG,
            "android v:$version,danger:${isMemDanger.get()},isCpuX86:$isCpuX86,abi:$cpuAbi,used:$used,max:$max,usePercent:$usePercent"
        )
        if (isCpuX86) {
            if (isMemDanger.get() && usePercent > 70) {
                return false
            }
        } else {
            if (isMemDanger.get() && usePercent > 85) {
                return false
            }
        }
        if (version >= Build.VERSION_CODES.M) {
            return true
        }
        if (isMemDanger.get()) {
            return false
        }
        return true
    }
}

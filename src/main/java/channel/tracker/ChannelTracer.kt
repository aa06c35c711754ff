/*
 * Builds and sends a channel tracking request from a ChannelConfigBuilder and exposes the result
 * as an RxJava Observable. TrackSubscriber calls back into this class for the clipboard token, app
 * version, device info and identifiers before it posts to url. TrackHttpCallback then uses
 * parseResponse on the reply. The builder is shared, so its values are read at subscription time.
 */
package channel.tracker

import android.app.Application
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.text.TextUtils
import android.view.WindowManager
import app.morse.MorseCodec
import com.google.gson.Gson
import io.reactivex.Single
import java.util.HashMap
import java.util.regex.Pattern
import kotlin.math.ceil

class ChannelTracer(var builder: ChannelConfigBuilder){
    /**
     * Chosen once at construction; changing debugEnv later does not move requests to the other
     * endpoint.
     */
    val url = if (builder.isDebugEnv()) { // 测试环境
        "https://test-channeltrack.example/channel/track/info"
    } else { // 正式环境
        "https://channeltrack.example/channel/track/info"
    }

    /**
     * Uses the builder's hdid first, then params["hdid"], then empty; getUserId follows the same
     * order for uid.
     */
    fun getHdid() = if (builder.getHdid().isEmpty()) builder.getParams()["hdid"] ?: "" else builder.getHdid()

    fun getUserId(): String = if (builder.getUid().isEmpty()) builder.getParams()["uid"] ?: "" else builder.getUid()

    fun parseClipboardToken(): String {
        if (TextUtils.isEmpty(builder.getClipboard())) {
            return ""
        }

        // Takes the first text enclosed by a pair of ※ marks in the decoded clipboard and keeps
        // the marks: a decoded "a※k1※b※z※" gives "※k1※", and no pair gives empty.
        val decode = MorseCodec.decode(builder.getClipboard())
        val pat = Pattern.compile("※(.*?)※")
        val mat = pat.matcher(decode)
        return if (mat.find()) "※${mat.group(1)}※" else ""
    }


    fun track(): io.reactivex.Observable<ChannelRsp> {
        return createObservable(builder)
    }

    fun createObservable(config: ChannelConfigBuilder): io.reactivex.Observable<ChannelRsp> {
        // Both branches defer their work until subscription and emit at most one item or an error.
        return if (TextUtils.isEmpty(config.getAppId()) || config.getNewInstall() == null) {
            Single.create(ParamCheckSubscriber(config)).toObservable()
        } else {
            Single.create(TrackSubscriber(this, config)).toObservable()
        }
    }

    fun getDeviceInfo(application: Application): Map<String, String> {
        val resources = builder.getApplication()!!.resources
        val dm = resources.displayMetrics
        // Pixels are divided by density and rounded up, so 1080x2340 at density 2.75 gives width
        // 393 and height 851.
        val widthHeight = getScreenSize(application)
        val widthPixels = widthHeight.second
        val heightPixels = widthHeight.first

        return HashMap<String, String>().apply {
            put("devicePixelRatio", formatDensity(dm.density))
            put("width", ceil(widthPixels / dm.density).toInt().toString())
            put("height", ceil(heightPixels / dm.density).toInt().toString())
            put("os", "android")
            put("osVersion", Build.VERSION.RELEASE)
        }
    }

    fun parseResponse(response: String): RspData {
        if (TextUtils.isEmpty(response) ) {
            return RspData()
        }
        // An empty or unparsable body yields a default RspData with code 0, null data and an empty
        // message.
        return try {
            Gson().fromJson(response, RspData::class.java)
        } catch (e: Throwable) {
            builder.getLog()?.e("ChannelTracer", "err happen,", e)
            RspData()
        }
    }

    /**
     * Returns empty when there is no application or versionName, and "-1" if the lookup throws.
     */
    fun getAppVersion(application: Application?) = try {
        val packageInfo = if (application == null || application.packageManager == null) {
            null
        } else {
            application.packageManager.getPackageInfo(application.packageName, 0)
        }
        packageInfo?.versionName ?: ""
    } catch (e: Throwable) {
        "-1"
    }

    // Returns (longer side, shorter side) of the screen in pixels
    fun getScreenSize(application: Application): Pair<Int, Int> {
        var width = 0
        var height = 0
        // Any failure leaves both sides at 0, so the reported device width and height become 0.
        try {
            var point: Point
            val display = (application.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            point = Point()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                display.getRealSize(point)
            } else {
                display.getSize(point)
            }

            if (point.y > point.x) {
                height = point.y
                width = point.x
            } else {
                height = point.x
                width = point.y
            }
        } catch (e: Throwable) {

        }
        return Pair(height, width)
    }

    fun formatDensity(density: Float):String {
        // A density of 3.0 gives "3", while 2.75 stays "2.75".
        val d = density.toInt()
        if (density * 10000.0 == d * 10000.0) {
            return d.toString()
        } else {
            return density.toString()
        }
    }
}

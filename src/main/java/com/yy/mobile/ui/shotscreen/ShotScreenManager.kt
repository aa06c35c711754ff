/*
 * Watches the system image MediaStore tables, decides whether the newest image row is a fresh
 * screenshot, and passes its path to a registered callback, then shares the image when asked.
 * registerContentObserver stores the window size, start time and callback and registers two
 * observers that run on the main looper. Each change triggers a query for the newest row, and
 * handleMediaRowData filters it by time, size, path keywords, already-reported paths and a minimum
 * interval before calling onShotScreen. share either hands the path to shareImageToYY or
 * compresses the file in the captured activity's lifecycle scope and sends it through shareImg.
 * unregisterContentObserver must get a context to remove the observers, drop the callback and
 * dispose the share-success subscription.
 */
package com.yy.mobile.ui.shotscreen

import android.app.Activity
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.graphics.BitmapFactory
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import app.sysconfig.SwitchConfig
import app.share.file.FileUriHelper
import app.share.media.ShareMediaImages
import app.media.image.compress.ImageCompressor

import com.yy.mobile.GarvaToApp
import com.yy.mobile.ui.share.ShareHelp
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.util.AppHelperUtils
import com.yy.mobile.util.BasicFileUtils
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.ScreenUtil
import com.yy.mobile.util.StringUtils
import com.yy.mobile.util.YYFileUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.garvato.business.uploadMedia.media.UrlGenerator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareMediaContent
import com.yy.mobile.ui.component.action.fetcher.RecentChatMixedMemberFetcher
import com.yy.mobile.ui.component.builder.Builder
import com.yy.mobile.ui.sydedex.ShareImageAction
import com.yy.pushsvc.R

/**
 * 截屏监听类，需要监听截屏时注册，不再需要时移除监听事件。
 *
 *
 *  操作步骤：
 *
 *
 * 1. 在合适位置注册监听
 *
 *
 *
 * ShotScreenManager.get().registerContentObserver(mContext, callback);
 *
 *
 *
 * 2. 在合适时机移除监听
 *
 *
 *
 * ShotScreenManager.get().unregisterContentObserver(mContext);
 *
 *
 * @see IShotScreenCallback
 */

class ShotScreenManager private constructor() {

    /**
     * Observers are built with this main-looper Handler, so onChange and the whole query and
     * filter chain run on the main thread and the fields below are not touched concurrently by
     * them.
     */
    val mHandler = Handler(Looper.getMainLooper())

    /**
     * Time of the last screenshot that reached the callback, in ms; starting at 0 means the first
     * screenshot always clears the interval check.
     */
    private var lastTime: Long  = 0
    /**
     * 开始监听时间
     */
    private var mStartListenTime: Long = 0

    /**
     * Subscription to share-success events, created in registerContentObserver and disposed in
     * unregisterContentObserver.
     */
    private var subscribe: Disposable? = null
    /**
     * 内部存储器内容观察者
     */
    private var mInternalObserver: MediaContentObserver? = null

    /**
     * Window size captured at registration, compared in either orientation by checkScreenShot.
     */
    private var mWindowWidth: Int = 0
    private var mWindowHeight: Int = 0

    /**
     * Weak references keep the singleton from holding a context or activity alive; mContext serves
     * the MediaStore queries, startActivity serves share and the compressor.
     */
    private var mContext: WeakReference<Context>? = null
    private var startActivity: WeakReference<Activity>? = null

    /**
     * 外部存储器内容观察者
     */
    private var mExternalObserver: MediaContentObserver? = null

    /**
     * Paths already reported, kept so the same screenshot triggers the callback once even when
     * several change events arrive for it.
     */
    private val sHasCallbackPaths = ArrayList<String>()
    private var callback: IShotScreenCallback? = null
    /**
     * A new ImageCompressor is built on every read, from the activity captured in
     * handleMediaRowData; it is null once that activity is collected.
     */
    private val imageCompressor: ImageCompressor?
        get() = startActivity?.get()?.let { ImageCompressor(it) }

    /**
     * 最大支持的图片大小
     */
    private val maxImageLimit by lazy { 180 * 1024L }

    /**
     * Forwards every change, whatever selfChange is, to handleMediaContentChange with the table
     * URI this observer was created for.
     */
    internal inner class MediaContentObserver(private val mediaContentUri: Uri, handler: Handler) : ContentObserver(handler) {

        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            handleMediaContentChange(mediaContentUri)
        }
    }

    /**
     * Returns true for a path seen before; otherwise records it and returns false. At 20 entries
     * the five oldest are removed first, so the list goes 20 -> 15 -> 16 and stays between 15 and
     * 20.
     */
    private fun checkCallback(imagePath: String): Boolean {
        if (sHasCallbackPaths.contains(imagePath)) {
            MLog.info(TAG, "shot screen is added")
            return true
        }

        if (sHasCallbackPaths.size >= 20) { // 防止list数量太大
            for (i in 0..4) {
                sHasCallbackPaths.removeAt(0)
            }
        }
        sHasCallbackPaths.add(imagePath)
        return false
    }

    /**
     * 判断是否是截屏
     */
    private fun checkScreenShot(data: String, dateTaken: Long, width: Int, height: Int): Boolean {

        /**
         * 1. 判断拍摄时间：在registerContentObserver调用之后，并且是10s之内的截屏
         * 2. 判断规则：截屏宽高不超过屏幕宽高
         * 3. 判断截屏图片文件绝对路径名是否带有screenshot等关键字
         */
        if (dateTaken < mStartListenTime || System.currentTimeMillis() - dateTaken > 10000) {
            // Reached when the row was taken before registration or more than 10000 ms ago, e.g. a
            // row taken 12000 ms ago fails.
            MLog.info(TAG, "not this time")
            return false
        }

        // Either orientation fits: with a 1080 x 2340 window, a 2340 x 1080 image passes the
        // second clause. A row reporting 0 x 0 also passes both comparisons.
        if (width <= mWindowWidth && height <= mWindowHeight || height <= mWindowWidth && width <= mWindowHeight) {
            //验证文件名是否是截屏规则的文件名
            if (TextUtils.isEmpty(data)) {
                MLog.info(TAG, "path is empty")
                return false
            }

            // Lowercasing makes the keyword match case-insensitive, and any keyword anywhere in
            // the full path counts, e.g. a folder named "Screenshots" matches "screenshot".
            val lowerCase = data.toLowerCase()
            for (keyWork in KEYWORDS) {
                if (lowerCase.contains(keyWork)) {
                    return true
                }
            }
            return false
        } else {
            MLog.info(TAG, "size is not shotscreen")
            return false
        }
    }

    /**
     * inJustDecodeBounds reads only the dimensions without building a bitmap; used where the query
     * has no width or height columns.
     */
    private fun getImageSize(imagePath: String): Point {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        com.yy.mobile.util.BitmapFactory.decodeFile(imagePath, options)
        return Point(options.outWidth, options.outHeight)
    }

    private val invalidTime: Int
        get() {
            // A missing (-1) or negative stored value falls back to DEFAULT_INVALID_TIME (300000 ms). Otherwise
            // the stored value is multiplied by 1000, so 30 gives 30000 ms.
            val time = CommonPref.instance().getInt(KEY_INVALID_TIME, -1)
            return if (time < 0) DEFAULT_INVALID_TIME else time * 1000
        }

    /**
     * Order matters: checkCallback records the path before the interval check, so a screenshot
     * blocked by the interval is remembered and will not fire on a later change event.
     */
    private fun handleMediaRowData(data: String, dateTaken: Long, width: Int, height: Int) {
        if (checkScreenShot(data, dateTaken, width, height)) {
            MLog.info(TAG, "ScreenShot: path = $data; size = $width * $height; date = $dateTaken")
            if (!checkCallback(data)) {
                if (shouldShowShareDialog()) { //间隔时间内不弹出“分享”窗口
                    // lastTime moves only when the callback is actually invoked, so suppressed
                    // screenshots do not extend the interval.
                    lastTime = System.currentTimeMillis()
                    // The activity visible at this moment is the one share() later uses.
                    // imageCompressor is built on each use, from the activity captured here.
                    startActivity = WeakReference<Activity>(GarvaToApp.getCurrentVisibleActivity())
                    callback?.onShotScreen(data)
                } else {
                    MLog.info(TAG, "5 minute limit")
                }
            }

        } else {
            MLog.warn(TAG, "Media content changed, but not screenshot: path = $data; size = $width * $height; date = $dateTaken")
        }
    }

    /**
     * Stores minutes as seconds, which invalidTime turns into ms: 5 minutes -> 300 -> 300000 ms.
     */
    fun setInvalidTime(minutes: Int) {
        CommonPref.instance().putInt(KEY_INVALID_TIME, minutes * 60)
    }

    /**
     * A missing file shows a failure toast; a context with no resolvable activity returns
     * silently. QQ and QZONE get a file URI, every other product gets a URI built by FileUriHelper
     * with the fixed provider authority. The single image is shared with empty title and text.
     */
    internal fun shareImg(context: Context, imgPath: String, shareProduct: ShareProduct) {
        val file = File(imgPath)
        if (!file.exists()) {
            SingleToastUtil.showToast("分享失败")
            return
        }
        val activity = AppHelperUtils.findActivity(context) ?: return
        val uri = when (shareProduct) {
            ShareProduct.QZONE,
            ShareProduct.QQ -> {
                Uri.fromFile(file)
            }
            else -> {
                FileUriHelper.toUri(context, "com.duowan.sydedex.file.provider", file)
            }
        }
        val imageAttachments = ShareMediaImages(arrayListOf(uri))

        val shareContent = ShareMediaContent("", "", imageAttachments)
        ShareHelp.share(activity, shareProduct, shareContent)
    }

    /**
     * 间隔时间内不弹
     */
    private fun shouldShowShareDialog(): Boolean {

        // All three must hold: the interval since lastTime exceeds invalidTime (re-read from
        // preferences on each call), the remote switch is on, and the app is in the foreground.
        val currentTime = System.currentTimeMillis()
        MLog.info(TAG, "currentTime->%s  lastTime->%s shotScreenSwitch->%b", currentTime, lastTime, SwitchConfig.shotScreenSwitch)

        return (currentTime - lastTime > invalidTime && SwitchConfig.shotScreenSwitch && GarvaToApp.isForeground())
    }

    /**
     * Copies the file into the image directory when it lives elsewhere, falling back to the source
     * path if the copy fails, then renames the file at that location to a name from
     * UrlGenerator.buildMediaUrl plus the source extension and returns the composed path. In the
     * fallback case the source file itself is renamed.
     */
    fun copyFileToImageDir(path: String): String {
        var result = path
        var destPath = YYFileUtils.getYYImageFileLocalPath(result)
        if (!StringUtils.equal(BasicFileUtils.getDirOfFilePath(result), BasicFileUtils.getDirOfFilePath(destPath))) {
            if (!YYFileUtils.copyFile(result, destPath)) {
                destPath = result
            }
        }
        val file = File(destPath)
        val md5 = UrlGenerator.buildMediaUrl(file.length(), destPath)
        MLog.info(TAG, "md5 = $md5;destPath = $destPath")
        val path0 = YYFileUtils.getDirOfFilePath(destPath) + File.separator + md5 + YYFileUtils.getFileExtension(result)
        MLog.info(TAG, "path = $path0")
        file.renameTo(File(path0))
        result = path0
        return result
    }

    /**
     * 处理媒介内容改变事件.这里得到之后，需要判断是否是截屏动作
     */
    fun handleMediaContentChange(contentUri: Uri) {
        // Queries only the newest row, using "date_added desc limit 1" as the sort order. It
        // returns quietly when the context is gone or the query yields null, logs any exception,
        // and always closes the cursor in finally.
        var cursor: Cursor? = null
        try { // 数据改变时查询数据库中最后加入的一条数据
            cursor = mContext?.get()?.contentResolver?.query(
                    contentUri,
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) MEDIA_PROJECTIONS else MEDIA_PROJECTIONS_API_16,
                    null,
                    null,
                    "date_added desc limit 1")

            if (cursor == null) return

            // An empty result produces no callback.
            if (cursor.moveToFirst()) {
                // 媒体数据名
                val data = cursor.getString(cursor.getColumnIndex(MEDIA_PROJECTIONS[0]))
                //媒体拍摄时间
                val dateTaken = cursor.getLong(cursor.getColumnIndex(MEDIA_PROJECTIONS[1]))
                var width = 0
                var height = 0

                // Before JELLY_BEAN the query lacks width and height columns, so the size comes
                // from decoding the file's bounds.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    width = cursor.getInt(cursor.getColumnIndex(MEDIA_PROJECTIONS_API_16[2]))
                    height = cursor.getInt(cursor.getColumnIndex(MEDIA_PROJECTIONS_API_16[3]))
                } else {
                    val imgSize = getImageSize(data)
                    width = imgSize.x
                    height = imgSize.y
                }
                handleMediaRowData(data, dateTaken, width, height)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.let {
                if (!it.isClosed) it.close()
            }
        }
    }

    /**
     * 注册监听
     *
     * @param context 表示Activity或者fragment的context
     */
    fun registerContentObserver(context: Context, callback: IShotScreenCallback) {
        //获取屏幕宽高
        mWindowWidth = ScreenUtil.getWindowWidth(context)
        mWindowHeight = ScreenUtil.getWindowHeight(context)
        mContext = WeakReference(context)
        // Each call makes new observer instances; unregisterContentObserver removes only the two
        // held in these fields.
        mInternalObserver = MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, mHandler)
        mExternalObserver = MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mHandler)
        var uriChangeIsMustSpecificFlag = false

        // Above Android P descendant notifications are on, so changes reported on item URIs under
        // the table also reach the observer.
        context.contentResolver?.registerContentObserver(
                MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) true else uriChangeIsMustSpecificFlag,
                mInternalObserver)

        context.contentResolver?.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) true else uriChangeIsMustSpecificFlag,
                mExternalObserver)
        this.callback = callback

        // Set after registering; rows whose DATE_TAKEN is earlier than this are rejected by
        // checkScreenShot.
        mStartListenTime = System.currentTimeMillis()
        // Each share-success event shows a toast on the main thread; errors from the stream are
        // ignored.
        subscribe = RxUtils.instance().addObserver<Any>(PUSH_YY_SHARE_SUCCESS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { SingleToastUtil.showToast("分享成功") },
                {}
        )
    }

    /**
     * A null product sends the path to shareImageToYY. Otherwise sharing needs the captured
     * activity to be alive and a FragmentActivity; launchWhenStarted suspends while it is not
     * started. Nothing is shared if the compressor is null or its output file is missing.
     */
    fun share(path: String, shareProduct: ShareProduct?) {
        if (shareProduct == null) {
            shareImageToYY(path)
        } else {
            startActivity?.get()?.let { activity ->
                if (activity is FragmentActivity) {
                    activity.lifecycleScope.launchWhenStarted {//页面不可见时挂起
                        MLog.info("ShotScreenManager", "compress before size:" + File(path).length() + " path:$path")
                        // The limit passed to compress is 180 * 1024 = 184320.
                        val compressFile = imageCompressor?.compress(File(path), maxImageLimit)?.takeIf { file -> file.exists() }
                        compressFile?.let {
                            val shotImg = compressFile.path
                            MLog.info("ShotScreenManager", "compress suc size:" + File(shotImg).length() + " path:$shotImg")
                            withContext(Dispatchers.Main) {
                                shareImg(activity, shotImg, shareProduct)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does not clear startActivity, so a share launched from an earlier screenshot can still reach
     * its activity.
     */
    fun unregisterContentObserver(context: Context) {
        mInternalObserver?.let {
            context.contentResolver.unregisterContentObserver(it)
        }
        mExternalObserver?.let {
            context.contentResolver.unregisterContentObserver(it)
        }
        callback = null
        mContext?.clear()
        subscribe?.dispose()
    }

    companion object {
        const val TAG = "ShotScreenManager"

        /**
         * 若出现错误可适当调整,4.1以前只有“_data”和“datetaken”结果
         */
        val MEDIA_PROJECTIONS = arrayOf(
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.DATE_TAKEN
        )

        /**
         * The first two entries match MEDIA_PROJECTIONS, so column lookups by MEDIA_PROJECTIONS[0]
         * and [1] work with either projection.
         */
        val MEDIA_PROJECTIONS_API_16 = arrayOf(
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.DATE_TAKEN,
                MediaStore.Images.ImageColumns.WIDTH,
                MediaStore.Images.ImageColumns.HEIGHT
        )

        /**
         * 截屏依据中的路径判断关键字
         */
        val KEYWORDS = arrayOf("screenshot", "screen_shot", "screen-shot", "screen shot", "screencapture", "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap", "screen-cap", "screen cap")

        /**
         * 分享成功消息
         */
        private val PUSH_YY_SHARE_SUCCESS = "PUSH_YY_SHARE_SUCCESS"

        /**
         * 单例对象
         */
        val instance: ShotScreenManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ShotScreenManager() }

        /**
         * 获取单例
         */
        fun get(): ShotScreenManager {
            // Returns the lazily created singleton; SYNCHRONIZED mode builds it once even if first
            // reached from several threads.
            return instance
        }

        /**
         * 分享弹窗间隔时间的存储key
         */
        internal val KEY_INVALID_TIME = "key_invalid_time"
        /**
         * 5 * 60 * 1000 = 300000 ms, used when no interval is stored or the stored value is
         * negative.
         */
        val DEFAULT_INVALID_TIME = 5 * 60 * 1000
    }
}

//分享截屏图片到聊天
fun shareImageToYY(path: String) {
    // Configures a Builder with the application context, title texts, a recent-chat fetcher, a
    // cancel action and a ShareImageAction for the path, limits the selection to 20, then builds
    // it.
    Builder.getBuilder().apply {
        setContext(GarvaToApp.gContext)
        setCenterTitle("图片分享")
        setLeftTitle(GarvaToApp.gContext.getString(R.string.cancel))
        setRightTitle(GarvaToApp.gContext.getString(R.string.option_send))
        setResultFetcher(RecentChatMixedMemberFetcher())
        setBackAction(InnerCancelAction())
        setConfirmAction(ShareImageAction(path))
        setMemberMaxLimit(20)
    }.build()
}

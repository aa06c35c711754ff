/*
 * Holds preloaded data for the amuse channel page in two atomic slots that the callbacks and
 * subscribers in this package share, and sends the HTTP requests that fill them.
 * preQueryFunnyChannel requests the first page. Its PreloadFunnyCallback stores the parsed page in
 * channelRef and puts a tab-type response read from preferences into typeRespRef. Each slot is
 * consumed once: takeCachedMoreChannel and FunnyTypeLocalSubscriber clear the slot as they read
 * it. Tab types are written back through saveLocalQueryFunnyTypeResp on a background executor, and
 * getDiskFunnyChannel reads a disk-cached copy of the page.
 */
package app.amuse.preload

import android.annotation.SuppressLint
import app.sydedex.uri.SydeDexUrls
import app.core.CoreManager
import com.yy.mobile.download.DiskCacheManager
import com.yy.mobile.request.Callback
import com.yy.mobile.request.Experimental
import com.yy.mobile.request.key.HttpDiskConfig
import com.yy.mobile.request.key.ICacheConfig
import com.yy.mobile.request.key.StringKey
import com.yy.mobile.request.stragety.DefaultRetry
import com.yy.mobile.task.SYExecutors
import com.yy.mobile.util.IOUtils
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.garvato.business.amuse.bean.PiazzaMoreFunnyChannel
import com.garvato.business.strategy.service.resp.QueryFunnyTypeResp
import io.reactivex.Maybe
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AmusePreloadModel {
    /**
     * Coroutines launched here run on the Default dispatcher, and the SupervisorJob stops one
     * failing child from cancelling the others.
     */
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * PreloadFunnyCallback fills this slot and takeCachedMoreChannel empties it.
     */
    val channelRef = AtomicReference<PiazzaMoreFunnyChannel>()

    /**
     * PreloadFunnyCallback fills this slot from preferences and FunnyTypeLocalSubscriber empties
     * it. saveLocalQueryFunnyTypeResp compares new responses against it.
     */
    val typeRespRef = AtomicReference<QueryFunnyTypeResp>()

    fun localFunnyTypeMaybe(): Maybe<QueryFunnyTypeResp> {
        // Each subscription runs FunnyTypeLocalSubscriber, which always emits success with either
        // the cached tabs or the default tab.
        return Maybe.create(FunnyTypeLocalSubscriber)
    }

    @SuppressLint("CheckResult")
    fun preQueryFunnyChannel() {
        // Type 0, zero paging cursors and a page size of 20 ask for the first page. Both memory
        // and disk caches are ignored so that a fresh server answer is fetched.
        queryFunnyChannel(0, 0, 0, 20, true, true, PreloadFunnyCallback())
    }

    fun queryFunnyChannel(
        type: Int,
        lastScore: Int,
        lastAreaNum: Int,
        size: Int,
        ignoreMemory: Boolean,
        ignoreDisk: Boolean,
        callback: Callback<String?>?
    ) {
        val url = SydeDexUrls.appBaseUrl() + "queryFunnyChannel.action"
        val param = HashMap<String, String>()
        param["typeId"] = type.toString()
        param["lastScore"] = lastScore.toString()
        param["size"] = size.toString()
        param["lastAreaNum"] = lastAreaNum.toString()
        // cache key is built before uid and version are added
        val cacheKey = param.toString()
        param["uid"] = "${CoreManager.getAuthCore().userId}"
        param["vers"] = "7.17.7"

        val request: StringKey = StringKey(
            url, param, ICacheConfig(
                ignoreMemory,
                8000L, DefaultRetry(0),
                HttpDiskConfig(true, ignoreDisk)
            ), cacheKey
        )
        // A null callback makes the function return without sending the request.
        Experimental.httpEngine.asyncRealReq(request, callback ?: return)
    }

    /**
     * This is the fallback when no usable stored tab list exists: a single focused tab with id 0
     * and type "channel".
     */
    fun getDefaultTabType(): QueryFunnyTypeResp {
        val typeResp = QueryFunnyTypeResp()
        typeResp.data = mutableListOf(QueryFunnyTypeResp.QueryFunnyTypeItem().apply {
            id = 0
            isFocus = 1
            name = "发现"
            type = "channel"
            MLog.info(
                "AmusePreloadModel",
                "getDefaultTabType"
            )
        })
        return typeResp
    }

    @Throws(FileNotFoundException::class)
    fun getDiskFunnyChannel(): PiazzaMoreFunnyChannel? {
        // Returns null when the cache has no entry or when parsing fails, and parse errors are
        // only logged. A FileNotFoundException from opening the file still reaches the caller.
        val file = DiskCacheManager.getInstance().getFileFromCache("AmuseDefaultPageData")
        var moreFunnyChannel: PiazzaMoreFunnyChannel? = null
        if (file != null) {
            var jsonData = readFileAsString(file)
            try {
                moreFunnyChannel =
                    JsonParser.parseJsonObject(jsonData, PiazzaMoreFunnyChannel::class.java)
                MLog.info(
                    "AmusePreloadModel",
                    "parse getDiskFunnyChannel size ${moreFunnyChannel?.list?.size ?: 0} "
                )
            } catch (e: Exception) {
                MLog.error(
                    "AmusePreloadModel",
                    " Exception: ${e.message}"
                )
            }
        }
        return moreFunnyChannel
    }

    fun takeCachedMoreChannel(): PiazzaMoreFunnyChannel? {
        // Read-and-clear: each preloaded page is handed out at most once, and later calls get null
        // until another preload completes.
        return channelRef.getAndSet(null)
    }

    fun saveLocalQueryFunnyTypeResp(resp: QueryFunnyTypeResp): Boolean {
        // Writing is skipped only when resp equals the value still in typeRespRef. After
        // FunnyTypeLocalSubscriber has taken that value, the slot is null, so any non-null resp
        // gets written.
        val ref = if (typeRespRef.get() == resp) {
            false
        } else {
            SYExecutors.parseJsonScheduledThread.execute(SaveFunnyTypeTask(resp))
            true
        }
        MLog.info(
            "AmusePreloadModel",
            "saveLocalQueryFunnyTypeResp isChange = " + ref
        )
        return ref
    }

    /**
     * 读取文件内容,返回 String 类型
     */
    @Throws(FileNotFoundException::class)
    fun readFileAsString(file: File?): String? {
        // The stream is opened outside the try, so a missing file throws to the caller. Read
        // errors are logged and make the method return null.
        val `is` = FileInputStream(file)
        var res: String? = null
        try {
            res = IOUtils.toString(`is`)
        } catch (e: Exception) {
            MLog.error(
                "AmusePreloadModel",
                " Exception: ${e.message}"
            )
        } finally {
            try {
                // The stream is closed even when reading fails.
                `is`.close()
            } catch (ex: IOException) {
                MLog.error("AmusePreloadModel", "readFileAsString ex: %s", ex)
            }
        }
        return res
    }

}

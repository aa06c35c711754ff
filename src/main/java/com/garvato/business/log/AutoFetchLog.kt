/*
 * Fetches a server list of log-upload targets and uploads this app's log file when the device's
 * hdid or the signed-in user id is on that list. fetchAutoUploadLog requests the magic page named
 * "auto_fetch_log". FetchResponseConsumer parses the page into DescList, asks WellatoSDK for the
 * hdid and matches on hdid first, then on uid; if no user is signed in, it waits for a
 * LoginStateEvent. uploadLog goes ahead only if shouldUpload finds no newer "id:version" record in
 * preferences, and UploadCallback writes that record after a successful response.
 */
package com.garvato.business.log

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.yy.hiidostatis.api.WellatoSDK
import com.yy.mobile.RxBus
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.http2.HttpManager
import com.yy.mobile.http2.callback.StringCallback
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.yy.lorranex.common.proto.magic.YypMagic
import com.garvato.business.AppUrls
import com.garvato.business.ent.pb.IPbServiceCore
import app.mapping.PbResponse
import app.mapping.PbRequest
import com.garvato.business.event.LoginStateEvent
import app.core.CoreManager
import com.garvato.common.setting.LogFileProvider
import com.garvato.common.setting.SuggestImpl
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.Call
import java.io.File
import java.util.concurrent.TimeUnit

object AutoFetchLog {
    private const val TAG = "AutoFetchLog"
    //上传日志记录：
    private const val prefKey = "auto_fetch_log_key"
    /**
     * Set when the first fetch starts and never cleared in this object, so fetchAutoUploadLog
     * sends its request at most once per process.
     */
    private var fetchDisposable: Disposable? = null
    fun fetchAutoUploadLog() {
        if (fetchDisposable == null) {
            // A response that does not arrive within 3 seconds ends in a timeout error, which
            // FetchErrorConsumer only logs.
            fetchDisposable = CoreManager.getCore(IPbServiceCore::class.java).request(
                PbRequest(
                    YypMagic.PbYypGetMagicPageReq.newBuilder()
                        .setName("auto_fetch_log").build()
                )
            ).subscribeOn(Schedulers.io())
                .timeout(3L, TimeUnit.SECONDS)
                .subscribe(FetchResponseConsumer, FetchErrorConsumer)
        }
    }

    private object FetchResponseConsumer : Consumer<PbResponse> {
        override fun accept(o: PbResponse) {
            handleResponse(o)
        }

        private fun handleResponse(resp: PbResponse) {
            // The page string is JSON whose "list" array holds objects with "uid", "hdid" and
            // "version" keys, mapped by the SerializedName annotations.
            val descList = Gson().fromJson((resp.response as YypMagic.PbYypGetMagicPageResp).page, DescList::class.java)
            WellatoSDK.instance().requestHdid(BasicConfig.getInstance().appContext, object : WellatoSDK.OnHdidReceivedListener {
                override fun onHdidReceived(hdid: String?) {
                    MLog.info(TAG, "self_hdid:$hdid")
                    // The first entry whose hdid equals this device's hdid wins; an entry with an
                    // empty hdid counts as no match, so the uid path runs instead.
                    val desc = descList.list?.find { hdid == it.hdid }
                    if (desc == null || TextUtils.isEmpty(desc.hdid)) {
                        MLog.info(TAG, "hdid not match,try uid")
                        // A user id of 0 becomes an empty string and is treated as not signed in.
                        val uid = CoreManager.getAuthCore().userId.toString().takeIf { it != "0" } ?: ""
                        if (!TextUtils.isEmpty(uid)) {
                            uploadForUid(descList, uid)
                        } else {
                            // With a non-empty list, every later LoginStateEvent retries the uid
                            // match using the current raw userId, without the 0 check above.
                            if (FP.size(descList.list) != 0) {
                                RxBus.getDefault().register(LoginStateEvent::class.java).subscribeOn(Schedulers.io()).subscribe(
                                    Consumer<LoginStateEvent> { uploadForUid(descList, CoreManager.getAuthCore().userId.toString()) }, ErrorLogConsumer
                                )
                            }
                        }
                    } else {
                        // The hdid is passed as the id, so the upload record for this case is
                        // keyed by hdid rather than uid.
                        uploadLog(desc.hdid, desc!!)
                    }
                }
            })

        }

      private  object ErrorLogConsumer : Consumer<Throwable> {
            override fun accept(o: Throwable) {
                logError(o)
            }

            private fun logError(e: Throwable) {
                MLog.error(TAG, "err", e)
            }
        }

    }

    private fun uploadForUid(
        descList: DescList,
        uid: String
    ) {
        val desc = descList.list?.find {
            uid == it.uid
        }
        if (desc != null) {
            uploadLog(uid, desc)
        } else {
            MLog.info(TAG, "uid not match")
        }
    }

    /**
     * The uid argument may hold an hdid (see the hdid branch); it becomes the key of the upload
     * record and is written into the feedback text.
     */
    private fun uploadLog(uid: String, desc: Desc) {
        MLog.info(TAG, "handleUploadLog:$uid")
        if (!shouldUpload(desc, uid)) {
            MLog.info(TAG, "version_is_old:$desc")
            return
        }
        // Flushes buffered log lines so that the uploaded file holds them.
        MLog.flush()
        val provider = CoreManager.getCore(LogFileProvider::class.java)
        val filePath: String? = provider.getLogFilePath()
        val params = hashMapOf<String, String>()
        // Casts the provider to SuggestImpl, which throws ClassCastException for any other
        // LogFileProvider implementation.
        params["nyy"] = (provider as SuggestImpl).FeedbackNyyValue("手动拉取日志：$uid v:" + desc.version, uid, "").toString()
        val request = HttpManager.getInstance().post()
            .form(params)
        // The zip part is attached only when a log path exists; otherwise only the form field is
        // posted.
        if (!FP.empty(filePath)) {
            request.formFile("file", "logsZip.zip", File(filePath!!))
        }
        request.url(AppUrls.FEEDBACK_URL).build().execute(UploadCallback(uid,desc))
    }

    /**
     * The record is "id:version". For example, with "12345:3" stored and id 12345, a desc version
     * of 5 gives 3 < 5, so true; a version of 3 gives false. A different id, or no record, gives
     * true. A record that cannot be parsed is caught and gives false, so nothing is uploaded.
     */
    private fun shouldUpload(desc: Desc, uid: String): Boolean {
        return try {
            val uploadedDesc = CommonPref.instance().getString(prefKey, "")
            if (!TextUtils.isEmpty(uploadedDesc)) {
                val split = uploadedDesc.split(":")
                if (split[0] == uid) {
                    return split.get(1).toInt() < desc.version
                }
            }
            return true
        } catch (e: Throwable) {
            MLog.error(TAG, "", e)
            false
        }
    }


    @DontProguardClass
    class DescList {
        @SerializedName("list")
        var list: List<Desc>? = null
    }

    @DontProguardClass
    class Desc {
        @SerializedName("uid")
        var uid: String = ""
        @SerializedName("hdid")
        var hdid: String = ""

        @SerializedName("version")
        var version: Int = 0

        /**
         * This field has no SerializedName annotation and is not part of toString.
         */
        var localUid: String = ""

        override fun toString(): String {
            return "Desc(uid='$uid', hdid='$hdid', version=$version)"
        }


    }


    /**
     * Holds the id and Desc of one upload. On error the record stays unchanged, so a later
     * shouldUpload check still allows this version.
     */
    class UploadCallback(private val  uid: String,private val desc: Desc) : StringCallback() {

        override fun onResponse(response: String) {
            saveUploadRecord(response)
        }

        private fun saveUploadRecord(response: String) {
            MLog.info(TAG, "response =$response")
            // Written on any delivered response, whatever its content.
            CommonPref.instance().putString(prefKey, uid + ":" + desc.version)
        }

        override fun onError(call: Call, error: Exception) {
            MLog.error(TAG, "sendFeedback error = $error")
        }

    }

    /**
     * Also receives the timeout from fetchAutoUploadLog.
     */
    private object FetchErrorConsumer : Consumer<Throwable> {
        override fun accept(o: Throwable) {
            logError(o)
        }

        private fun logError(e: Throwable) {
            MLog.error(TAG, "fetchAutoUploadLog错误: ", e)
        }
    }

}

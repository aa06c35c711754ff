/*
 * Fetches a channel-jump command from a server the first time it is allowed, and publishes it to
 * observers through channelCmdData. The persisted flag under KEY starts out true and is set false
 * once the request is sent. The error and unparseable-reply paths write true back, so a later
 * loadData tries again. When the command carries the supported prefix, monitorResult waits for a
 * matching join result. Each stage is sent to report as a STATE.
 */
package com.yy.mobile.lifecycle

import android.net.Uri
import android.text.TextUtils
import app.sydedex.uri.SydeDexUrls
import app.core.CoreManager
import app.audio.live.JoinChannelResult
import com.yy.hiidostatis.api.WellatoSDK
import com.yy.hiidostatis.defs.obj.Property
import com.yy.mobile.RxBus
import com.yy.mobile.http2.HttpManager
import com.yy.mobile.http2.callback.StringCallback
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import okhttp3.Call
import org.json.JSONObject

object CheckChannelConfig {

    private val TAG = "CheckChannelConfig"
    //频道跳转指令
    var channelCmdData = SingleLiveEvent<String>()
    /**
     * Holds the RxBus subscription made by monitorResult. It is disposed after the first result
     * with a non-null channel, or after an error.
     */
    var dispose: Disposable? = null

    /**
     * Waits for the next JoinChannelResult whose channel is non-null and reports SUC only if its
     * channelId equals sid. It unsubscribes after that first result whether or not it matched.
     * Example: if topSid is 1234 and the next join is channel 99, nothing is reported and
     * monitoring stops.
     */
    private fun monitorResult(sid: Long) {
        dispose =
            RxBus.getDefault().register<JoinChannelResult>(JoinChannelResult::class.java)
                .subscribeOn(Schedulers.io())
                .filter(object : Predicate<JoinChannelResult> {
                    override fun test(it: JoinChannelResult): Boolean {
                        return it.channel != null
                    }

                })
                .subscribe(object : Consumer<JoinChannelResult> {
                    override fun accept(e: JoinChannelResult) {
                        val channelInfo = e.channel!!
                        if (channelInfo.channelId == sid) {
                            report(STATE.SUC)
                        }
                        dispose?.dispose()
                    }

                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        dispose?.dispose()
                    }

                })
    }

    fun loadData() {
        // The default of true makes the very first call send the request.
        val status: Boolean = CommonPref.instance().getBoolean(KEY, true)
        if (status) {
            report(STATE.REQ_START)
            HttpManager.getInstance().get().url(SydeDexUrls.getChannelTagsUrl())
                .build().execute(object : StringCallback() {
                    override fun onError(call: Call, error: Exception) {
                        MLog.error(TAG, "onError：", error)
                        channelCmdData.value = ""
                        CommonPref.instance().putBoolean(KEY, true)
                        report(STATE.FAILED_REQ)
                    }

                    override fun onResponse(response: String) {
                        MLog.info(TAG, "response：$response")
                        report(STATE.SUC_RSP)
                        try {
                            // optString yields "" when "data" is absent, so nothing is published.
                            // A body that is not JSON makes the constructor throw into the catch
                            // below.
                            var cmd = JSONObject(response).optString("data", "")
                            if (!TextUtils.isEmpty(cmd)) {
                                //受支持的链接才更新
                                if (cmd.startsWith("yygamevoice://GVJump/Jump/channel")) {
                                    channelCmdData.value = cmd
                                    val uri = Uri.parse(cmd)
                                    // A missing topSid gives 0. A non-numeric one throws
                                    // NumberFormatException, which is reported as
                                    // FAILED_INVALID_DATA.
                                    val sid = uri.getQueryParameter("topSid")?.toLong() ?: 0L
                                    monitorResult(sid)
                                }
                            }
                        } catch (e: Exception) {
                            channelCmdData.postValue("")
                            CommonPref.instance().putBoolean(KEY, true)
                            report(STATE.FAILED_INVALID_DATA)
                        }
                    }
                })
            CommonPref.instance().putBoolean(KEY, false)
        }
        MLog.info(TAG, "is_app_first_use:$status")

    }

    /**
     * Sends the user id, or "0" when there is no auth core or user, together with the state's
     * ordinal as text. For example, REQ_START is sent as "3".
     */
    fun report(state: STATE) {
        val property = Property()
        val uid = CoreManager.getAuthCore()?.userId?.toString() ?: "0"

        property.putString("key1", uid)
        property.putString("key2", state.ordinal.toString())

        WellatoSDK.g().a(0L, "4014", "0002", property)
    }

    /**
     * The ordinal is what gets reported, so reordering or inserting constants changes the values
     * sent.
     */
    enum class STATE {
        SUC,//跳转
        SUC_JUMP,
        SUC_RSP,//收到数据请求
        REQ_START,//请求
        FAILED_REQ,//请求失败
        FAILED_IN_CHANNEL,
        FAILED_JUMP,
        FAILED_INVALID_DATA,
    }
}

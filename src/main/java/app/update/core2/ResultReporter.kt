/*
 * Sends update-flow events to the report endpoint as GET requests. Each report method picks a
 * state code and builds the URL with buildReportUrl from UpdateManager values and the fields last
 * stored in UpdatePref. Most methods send the URL once through sendReport. reportInstallSuccess
 * instead goes through retryReport, which allows up to seven attempts. Retries are scheduled on
 * the shared main-looper handler by RetryCallback, which wraps a RetryTask that calls retryReport
 * again with one fewer attempt.
 */
package app.update.core2

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.update.UpdateManager
import app.update.http.HttpClientHolder
import app.update.log.ProxyLogger
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

object ResultReporter {
   /**
    * Main-looper handler that RetryCallback uses to schedule the next attempt one second later.
    */
   internal val handler: Handler = Handler(Looper.getMainLooper())

    //立刻开始下载
    fun reportDownloadNow() {
        ProxyLogger.i("ResultReport", "report: reportDownloadNow ")
        // The -1 subState is dropped by buildReportUrl, which only appends positive values.
        sendReport(buildReportUrl(UpdateManager, 8, -1))
    }

    //下载成功
    fun reportDownloadSuccess() {
        ProxyLogger.i("ResultReport", "report: reportDownloadSuccess ")
        sendReport(buildReportUrl(UpdateManager, 4, -1))
    }

    //安装失败
    fun reportInstallError() {
        ProxyLogger.i("ResultReport", "report: reportInstallError ")
        sendReport(buildReportUrl(UpdateManager, 7, -1))
    }

    //弹窗
    fun reportPopDialog() {
        ProxyLogger.i("ResultReport", "report: reportPopDialog ")
        sendReport(buildReportUrl(UpdateManager, 10, -1))
    }

    //下载失败
    fun reportDownloadError(state: Int) {
        ProxyLogger.i("ResultReport", "report: reportDownloadError ")
        // state is sent as the subState; for example, Md5CheckTask's 505 gives
        // "&state=5&subState=505".
        sendReport(buildReportUrl(UpdateManager, 5, state))
    }

    //安装成功
    fun reportInstallSuccess(updateManager: UpdateManager) {
        ProxyLogger.i("ResultReport", "report: reportInstallSuccess ")
        // 7 is the attempt budget: retryReport counts it down from 7 to 1 across failures and
        // stops at 0, so at most seven requests go out.
        retryReport(
            buildReportUrl(
                updateManager,
                6,
                -1
            ),
            7
        )
    }

    fun reportDownloadLastTime() {
        ProxyLogger.i("ResultReport", "report: reportDownloadLastTime ")
        sendReport(buildReportUrl(UpdateManager, 9, -1))
    }

    /**
     * 把上报的结果反馈到服务器
     */
    fun sendReport(url: String) {
        val okHttpClient: OkHttpClient = HttpClientHolder.getClient()
        val builder = Request.Builder()
        builder.url(url)
        val request: Request = builder.build()
        val call: Call = okHttpClient.newCall(request)
        // enqueue runs asynchronously. A failed report is only logged and is not retried.
        call.enqueue(LogResultCallback())
    }

    /**
     * 如果上报失败，重试上报
     */
    fun retryReport(url: String, retryCount: Int) {
        // A zero or negative budget ends the retry chain.
        if (retryCount <= 0) return
        val okHttpClient: OkHttpClient = HttpClientHolder.getClient()
        val builder = Request.Builder()
        builder.url(url)
        val request: Request = builder.build()
        val call: Call = okHttpClient.newCall(request)
        // RetryTask keeps the current count and subtracts one when it runs.
        val retryTask = RetryTask(url, retryCount)
        call.enqueue(RetryCallback(retryCount, retryTask))
    }

    /**
     * 通过拼接API构建函数
     */
    fun buildReportUrl(updateManager: UpdateManager, state: Int, subState: Int): String {
        val url = StringBuffer(UrlBuilder.getReportUrl(updateManager.getAppId()))
        url.append("?")
        // ruleId, nonce, timestamp, force and targetVersion are read from UpdatePref, so each
        // report carries the values last saved there.
        url.append("ruleId=${UpdatePref.instance().ruleId}&")
        url.append("appid=${updateManager.getAppId()}&")
        url.append("n=${UpdatePref.instance().nonce}&")
        url.append("timestamp=${UpdatePref.instance().timestamp}&")
        url.append("y9=${HdidEncoder.encode(updateManager.getHdid())}&")
        url.append("yv=1&")
        url.append("&force=${UpdatePref.instance().force}")
        // Optional parameters are appended only when non-empty, each with its own leading &.
        if (!TextUtils.isEmpty(UpdateManager.getSourceVersion())) {
            url.append("&sourceVersion=${UpdateManager.getSourceVersion()}")
        }

        if (!TextUtils.isEmpty(UpdatePref.instance().targetVersion)) {
            url.append("&targetVersion=${UpdatePref.instance().targetVersion}")
        }
        if (!TextUtils.isEmpty(updateManager.getScheme())) {
            url.append("&uid=${updateManager.getScheme()}")
        }
        if (!TextUtils.isEmpty(updateManager.getDeviceTag())) {
            url.append("&yyno=${updateManager.getDeviceTag()}")
        }
        if (!TextUtils.isEmpty(updateManager.getChannel())) {
            url.append("&channel=${updateManager.getChannel()}")
        }
        if (!TextUtils.isEmpty(updateManager.getTag())) {
            url.append("&ispType=${updateManager.getTag()}")
        }
        if (!TextUtils.isEmpty(updateManager.getUserAgent())) {
            url.append("&netType=${updateManager.getUserAgent()}")
        }
        if (!TextUtils.isEmpty(updateManager.getPlatform())) {
            url.append("&osVersion=${updateManager.getPlatform()}")
        }
        if (!TextUtils.isEmpty(updateManager.getRegion())) {
            url.append("&country=${updateManager.getRegion()}")
        }

        // Non-positive values are omitted; for example, state 4 with subState -1 adds only
        // "&state=4".
        if (state > 0) {
            url.append("&state=$state")
        }
        if (subState > 0) {
            url.append("&subState=$subState")
        }
        ProxyLogger.i(
            "ResultReport", "report url = $url"
        )
        return url.toString()
    }
}

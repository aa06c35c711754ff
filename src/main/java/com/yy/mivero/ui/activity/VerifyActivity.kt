/*
 * Shows a web-based verification challenge. onCreate reads an AuthInfo from the launching intent;
 * only when one is present does it wire the back button and call setupWebView. setupWebView fills
 * a raw HTML template with the challenge script and loads it. The page reports back through
 * JsBridge, which is registered as "WebBridge", and a successful result posts a VerifySuccessTask
 * onto the WebView. authInfo must be set before setupWebView runs, because that method
 * dereferences it with !!.
 */
package com.yy.mivero.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import com.duowan.sydedex.R
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.widget.common.NavigationBarIcon
import com.yy.mobile.util.log.MLog
import com.yy.mivero.ui.util.CommonUtils
import mivero.verify.VerifySuccessTask
import org.aspectj.lang.JoinPoint
import kotlinx.android.synthetic.main.activity_verify.*

class VerifyActivity : BaseActivity() {
    companion object {
        /**
         * The body of onCreate in the form the lifecycle aspect's closure (VerifyActivityInvoker) runs it.
         */
        @JvmStatic
        fun runOnCreateAdvice(activity: VerifyActivity?, savedInstanceState: Bundle?, joinPoint: JoinPoint?) {
            activity?.onCreate(savedInstanceState)
        }
    }

    var authInfo: AuthInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify)
        // Without the "authInfo" extra, the layout is still shown but the WebView is never set up.
        authInfo = intent.getParcelableExtra<AuthInfo>("authInfo")
        if (authInfo != null) {
            MLog.info("VerifyActivity", "Received authInfo :" + authInfo)
            titleBar.setLeft(NavigationBarIcon.BACK) { finish() }
            setupWebView()
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun setupWebView() {
        webview.settings.javaScriptEnabled = true
        webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webview.visibility = View.VISIBLE
        MLog.info("VerifyActivity", "Need do auth challenge...")
        // The interface is added before the page loads so the script can reach WebBridge as soon
        // as it runs.
        webview.addJavascriptInterface(JsBridge(), "WebBridge")

        // The raw page template takes the challenge script as its only format argument
        val js = String.format("${CommonUtils.readRawTextFile(context, R.raw.index)}", authInfo!!.caJs)
        webview.loadDataWithBaseURL(null, js, "text/html", "UTF-8", null)
    }

    inner class JsBridge {
        val activity: VerifyActivity
            get() = this@VerifyActivity

        @JavascriptInterface
        fun onDrawVerifyResult(token: String?, success: Boolean) {
            MLog.info("VerifyActivity", "JS -> Client: onDrawVerifyResult() token = $token success = $success")
            if (success) {
                webview.post(VerifySuccessTask(this, token ?: ""))
            }
        }
    }
}

package com.yy.mobile.ui.home

import android.content.Intent
import android.os.Bundle

import app.cache.DbManager
import app.core.CoreManager

import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.splash.SplashActivity
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.garvato.business.auth.IAuthDbCore

/**
 * 首次启动scheme跳转，如果没有登录过的话，直接跳转到登陆页面，登陆成功之后，再解析判断本次的scheme
 */
open class SchemeJumpActivity : BaseActivity() {
    var mSchemeIntent: Intent? = null
    var TAG = "SchemeJumpActivity"
    val FLAG_CHANNEL = "channel"
    val FLAG_GUESS = "gamedraw"
    val FLAG_CHAT_ROOM = "chatRoom"
    val ANSWER_ALARM = "answer_alarm"

    private fun checkIfNeedLoginWithScheme(intent: Intent?) {
        mSchemeIntent = intent
        if (!CommonUtils.isPrivacyAllowed()) {
            val intent = Intent(this, SplashActivity::class.java)
            intent.putExtra("EXTRA_FROM_AD", true)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            NavigationUtils.fadeStartActivity(this, intent)
            finish()
            MLog.info(TAG, "!isPrivacyAllowed")
            return
        }
        if (mSchemeIntent != null){
            val dataString = mSchemeIntent!!.dataString?.let { if (it.startsWith("yygamevoice://")) it else null }
            if (dataString != null) {
                if (CoreManager.getAuthCore().isLogined) {
                    handleNav(intent!!, dataString)
                }else {
                    DbManager.getDb(IAuthDbCore::class.java)?.let {
                        var info = it.lastLoginAccount
                        info = info?.let { if (it.autoLogin) it else null }
                        info = info?.let { if (it.userId > 0) it else null }
                        // An account counts as auto-login pending only when autoLogin is set and
                        // userId > 0; returning here keeps mSchemeIntent so onLoginSucceed can
                        // resume it.
                        if (info != null) {
                            // 有自动登录账号时等待自动登录完成
                            MLog.info(TAG, "有上次自动登陆账号...%s", info)
                            return
                        }
                    }
                    NavigationUtils.toLogin(this, dataString, "SchemeJumpActivity_checkIfNeedLoginWithScheme")
                    MLog.info(TAG, "NavigationUtils.toLogin...%s", dataString)
                    finish()
                }
            }
        }
    }

    private fun handleNav(intent1: Intent, scheme: String) {
        val start = scheme.indexOf(":") + 3
        val path = scheme.substring(start, scheme.length)
        intent1.getStringExtra("from")
        MLog.info(TAG, "replace : %s", scheme)
        // Trailing empty segments are dropped, so channel/123/ gives [channel, 123]; an empty path
        // gives an empty array and returns early.
        val route = path.split("/".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        if (FP.empty(route)) {
            return
        }
        // Only route[0] picks the case: gamedraw just logs a warning, and every other first
        // segment passes the whole link to navTo.
        if (FLAG_CHANNEL == route[0]) {
            NavigationUtils.navTo(this, scheme)
            MLog.info(TAG, "browser to subchannel", "")
        } else if (FLAG_GUESS == route[0]) {
            MLog.warn(TAG, "guessRoom offline")
        } else {
            if ("GVJump" == route[0]) {
                NavigationUtils.navTo(this, scheme)
            } else {
                NavigationUtils.navTo(this, scheme)
            }
        }
        // Clearing the stored intent stops a later onLoginSucceed from opening the same link
        // again.
        mSchemeIntent = null
    }

    /**
     * The runnable reads the activity's intent when it runs, not when it is created.
     */
    private val delayCheckRunnable = Runnable { checkIfNeedLoginWithScheme(intent) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MLog.info(TAG, "onCreate")
        handler.postDelayed(delayCheckRunnable,250)

    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(delayCheckRunnable)
    }

    override fun onLoginSucceed(userId: Long) {
        super.onLoginSucceed(userId)
        MLog.info(TAG, "onLoginSucceed")
        // If mSchemeIntent is already null, this call only repeats the privacy check.
        checkIfNeedLoginWithScheme(mSchemeIntent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        MLog.info(TAG, "onNewIntent")
        // A new intent replaces any link still waiting for login.
        checkIfNeedLoginWithScheme(intent)
    }
}

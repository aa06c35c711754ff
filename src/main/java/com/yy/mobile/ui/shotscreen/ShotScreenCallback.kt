/*
 * Handles a screenshot by asking the security core for the parent-mode state. On the main thread,
 * it opens ShotScreenActivity with the image path only when that mode is off and the user is
 * logged in. Every other outcome is only logged, and a launch also sends a statistics event.
 */
package com.yy.mobile.ui.shotscreen

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import app.core.CoreManager

import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.auth.IAuthCore
import com.garvato.business.security.ISecurityCore
import com.garvato.business.statistic.IWellatoStatisticCore

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 *@描述 截屏回调：未开启青少年模式且已登录时打开截图页
 */
class ShotScreenCallback(val context: Context) : IShotScreenCallback {
    companion object {
        const val TAG = "ShotScreenCallback"
    }

    /**
     * The subscription returned by subscribe is not kept, so this request cannot be cancelled from
     * here.
     */
    @SuppressLint("CheckResult")
    override fun onShotScreen(path: String) {
        MLog.info(TAG, "onShotScreen->%s", path)
        // observeOn moves the result to the main thread before the activity is started.
        CoreManager.getCore(ISecurityCore::class.java).getParentMode()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                MLog.info(TAG, "getParentMode:$it")
                if (!it.state) {
                    val core = CoreManager.getCore(IAuthCore::class.java)
                    if (core.isLogined) {
                        val intent = Intent(context, ShotScreenActivity::class.java)
                        intent.putExtra("KEY_SHOT_SCREEN_PATH", path)
                        context.startActivity(intent)
                        CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0513_0001()
                    } else {
                        MLog.info(TAG, "not login")
                    }
                } else {
                    MLog.info(TAG, "teenager mode is open")
                }
            }, RxUtils.errorConsumer("parent mode error"))
    }
}

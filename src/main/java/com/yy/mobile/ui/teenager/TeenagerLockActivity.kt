/*
 * Shows a lock screen while parent mode is on. It loads the youth-mode web page into a container
 * and offers a button that asks the server whether exiting is allowed, then routes to the close
 * URL. mParentModeModel holds the latest state from a one-shot fetch and from a continuing stream,
 * and the stream closes the screen when the state turns off. Back presses are swallowed, so the
 * button and the state stream are the only ways out shown here.
 */
package com.yy.mobile.ui.teenager

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import app.config.ApiUrls
import app.core.CoreManager
import app.ixroto.getMsgOrDefault
import app.pb.rx.request
import com.alibaba.android.arouter.facade.annotation.Route
import com.duowan.sydedex.R
import com.trello.rxlifecycle3.android.ActivityEvent
import com.yy.mobile.router.Router
import com.yy.mobile.router.url.UrlMapping
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.utils.ext.clickWithTrigger
import com.yy.mobile.ui.webview.WebViewFragment
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservBase
import com.garvato.business.security.ISecurityCore
import com.garvato.business.security.ParentModeModel
import com.garvato.business.statistic.IWellatoStatisticCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

@Route(path = "/GVJump/Jump/user/teenager_lock")
class TeenagerLockActivity : BaseActivity() {

    companion object {
        private const val TAG = "TeenagerLockActivity"
    }

    /**
     * Starts from the default model, so jumpToQuitModel may run before any fetch arrives and then
     * find no close URL.
     */
    var mParentModeModel: ParentModeModel = ParentModeModel.getDefault()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.duowan.sydedex.R.layout.ui_activity_teenager_model_lock);

        findViewById<TextView>(R.id.btn_action).clickWithTrigger {
            preCheckCanQuit()
        }
        requestAndObserve()
        initWebFragment()
    }

    @SuppressLint("CheckResult")
    private fun requestAndObserve() {
        // Both subscriptions are tied to the activity lifecycle. The one-shot fetch only stores
        // the model and does not move to the main thread.
        CoreManager.getCore(ISecurityCore::class.java).getParentMode()
            .compose(bindToLifecycle())
            .subscribe({
                mParentModeModel = it
            }, {
                MLog.info(TAG, it.message ?: "")
            })
        CoreManager.getCore(ISecurityCore::class.java).observerParentMode()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(Consumer {
                mParentModeModel = it
                // A false state means parent mode was turned off elsewhere, so the lock is no
                // longer needed.
                if (!mParentModeModel.state) {
                    this.finish()
                }
            })
    }

    private fun initWebFragment() {
        val bd = Bundle()
        // These keys configure WebViewFragment: no title bar, no progress bar, refresh enabled,
        // and the youth-mode URL as content.
        bd.putInt("webviewFeature", 1)
        bd.putBoolean("is_tran", true)
        bd.putBoolean("hasTitle", false)
        bd.putBoolean("webRefresh", true)
        bd.putBoolean("is_channel_half_window", false)
        bd.putBoolean("show_progressbar", false)
        bd.putString("yyweburl", ApiUrls.youthModeUrl)
        val webViewFragment = WebViewFragment.getInstance(bd)

        val transaction = supportFragmentManager.beginTransaction()
        // replace, rather than add, keeps a single web fragment in the container.
        transaction.replace(R.id.child_model_web_container, webViewFragment, TeenagerLockActivity.TAG)
        transaction.commit()
    }

    /**
     * Left empty so the system back button cannot dismiss the lock.
     */
    override fun onBackPressed() {}

    override fun onResume() {
        super.onResume()
        // Fires on every resume, not just on creation.
        CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0405_0003()
    }


    internal fun preCheckCanQuit() {
        MLog.info(TAG, "preCheckCanQuit")
        val modelPreCheckReq = MobservBase.ModelPreCheckReq.newBuilder()
            .setOptType(MobservBase.ModelOptType.EXIT_TEENAGERS_MODEL)
            .build()

        // On success the server allows exiting, and navigation proceeds to the close URL.
        // Responses arriving after DESTROY are dropped.
        modelPreCheckReq.request(
            MobservBase.ModelPreCheckResp::class.java
        ).compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe({
                MLog.info(TAG, "ModelPreCheckReq suc")
                jumpToQuitModel()
            }, {
                // Falls back to a generic retry message when the error carries none, and a null
                // result becomes an empty toast text.
                val emsg = it.getMsgOrDefault("请稍后再试！") ?: ""
                SingleToastUtil.showToast(emsg)
                MLog.error(TAG, "ModelPreCheckReq err $emsg,:", it)
            })
    }

    private fun jumpToQuitModel() {
        MLog.info(TAG, "closeTeenagerUrl :%s", mParentModeModel.closeTeenagerUrl)
        // Covers both a missing URL and an empty one, which is the case while the default model is
        // still held.
        if (mParentModeModel.closeTeenagerUrl.isNullOrEmpty()) {
            MLog.info(TAG, "closeTeenagerUrl is empty")
        } else {
            Router.go(UrlMapping.getFormatJsWeb(mParentModeModel.closeTeenagerUrl))
        }
    }
}

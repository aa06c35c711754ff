/*
 * Shows a screenshot preview in a non-modal window pinned to the top of the screen, and lets the
 * user send the image to a share target or open a web page. onCreate reads the file path from the
 * intent, loads the image, and starts a five-second timer that closes the activity. Each touch
 * inside the window restarts that timer, and a touch outside closes the activity at once. In the
 * background the file is copied through ShotScreenManager and path is set to the copy's location,
 * so share clicks use whichever path is current.
 */
package com.yy.mobile.ui.shotscreen

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import app.sydedex.uri.SydeDexUrls
import app.core.CoreManager
import com.duowan.sydedex.R
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.widget.ShareItem
import com.yy.mobile.util.SafeDispatchHandler
import com.yy.mobile.util.log.MLog
import com.yy.mobile.utils.APPcheckInstall
import com.garvato.business.channel.ChannelState
import com.garvato.business.statistic.IWellatoStatisticCore
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import tv.athena.share.api.ShareProduct

class ShotScreenActivity : BaseActivity() {
    /**
     * Null if the launching intent has no KEY_SHOT_SCREEN_PATH extra; the share handlers then skip
     * the share but still report and finish.
     */
    private var path: String? = null
    private val handler = SafeDispatchHandler()
    /**
     * Posted on the handler and runs after 5000 ms without a touch; it reports the close with code
     * "2", while an outside touch reports "1".
     */
    private val finishRunnable = Runnable {
        CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0513_0003("2")
        finish()
    }

    private fun initView() {
        ImageManager.instance().loadImage(this, File(path), findViewById<ImageView>(R.id.iv_img))
        findViewById<ShareItem>(R.id.si_suggestion).setOnClickListener {
            NavigationUtils.toJSSupportedCSWebView(this, SydeDexUrls.getDefaultUrl())
            CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0513_0002("1")
            // Stays null unless the core reports the user is in a channel, so the event carries
            // the top sid only in that state.
            var topSid: String? = null
            if (CoreManager.getSydeDexCore().currentChannelState != null && CoreManager.getSydeDexCore().currentChannelState == ChannelState.In_Channel) {
                topSid = CoreManager.getSydeDexCore().currentTopSid.toString()
            }
            CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0514_0001("2", topSid)
            finish()
        }
        findViewById<ShareItem>(R.id.si_qq).setOnClickListener {
            // QQ and QZone both need the QQ client; without it the handler returns early, so no
            // share, report or finish happens and the window stays open.
            if (!APPcheckInstall.isQQClientAvailable(BasicConfig.getInstance().appContext)) {
                toast("请先安装QQ客户端")
                return@setOnClickListener
            }
            path?.let {
                ShotScreenManager.get().share(it, ShareProduct.QQ)
            }
            CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0513_0002("4")
            finish()
        }
        findViewById<ShareItem>(R.id.si_wechat).setOnClickListener {
            path?.let {
                ShotScreenManager.get().share(it, ShareProduct.WECHAT_FRIENDS)
            }
            CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0513_0002("2")
            finish()
        }
        findViewById<ShareItem>(R.id.si_wechat_moment).setOnClickListener {
            path?.let {
                ShotScreenManager.get().share(it, ShareProduct.WECHAT_MOMENTS)
            }
            CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0513_0002("3")
            finish()
        }
        findViewById<ShareItem>(R.id.si_qzone).setOnClickListener {
            if (!APPcheckInstall.isQQClientAvailable(BasicConfig.getInstance().appContext)) {
                toast("请先安装QQ客户端")
                return@setOnClickListener
            }
            path?.let {
                ShotScreenManager.get().share(it, ShareProduct.QZONE)
            }
            CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0513_0002("5")
            finish()
        }
        findViewById<ShareItem>(R.id.si_yy).setOnClickListener {
            path?.let {
                // A null product is passed for this target, leaving the choice of target to
                // ShotScreenManager.
                ShotScreenManager.get().share(it, null)
            }
            CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0513_0002("6")
            finish()
        }
    }

    private fun setWindow() {
        // FLAG_SECURE keeps this window's contents out of screenshots and screen recordings.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        window.attributes.gravity = Gravity.TOP
        val attributes = window.attributes
        attributes.height = FrameLayout.LayoutParams.WRAP_CONTENT
        attributes.width = FrameLayout.LayoutParams.MATCH_PARENT
        window.attributes = attributes
        window.attributes.windowAnimations = 2131820881
        // These two flags let touches outside the window reach the views behind it, while
        // ACTION_OUTSIDE is still delivered to onTouchEvent.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
    }

    override fun finish() {
        super.finish()
        // Applied on every finish, including the timer, outside-touch and share paths, so the
        // window slides out toward the top.
        overridePendingTransition(0, R.anim.slide_out_to_top)
    }

    /**
     * Left empty so this activity skips the base class re-login check.
     */
    override fun checkIfNeedReLogin() {
    }

    override fun initTheme() {
        setTheme(2131821386)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            // Sets dark status-bar icons, only on API 23 and up, where this flag exists.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131492984)
        setWindow()
        path = intent.getStringExtra(KEY_SHOT_SCREEN_PATH)
        path = intent.getStringExtra(KEY_SHOT_SCREEN_PATH)
        MLog.info(TAG, "path is %s", path)
        initView()
        // The auto-close countdown starts here, and onTouchEvent resets it.
        handler.postDelayed(finishRunnable, 5000)
        Single
                .just(path)
                .observeOn(Schedulers.io())
                .subscribe({
                    if (it != null) {
                        path = ShotScreenManager.get().copyFileToImageDir(it)
                        MLog.info(TAG, "copyFileToImageDir success new path=%s,old=%s", path, it)
                    }
                }, {
                    MLog.info(TAG, "copyFileToImageDir error")
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending finishRunnable so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_OUTSIDE) {
            finish()
            CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0513_0003("1")
        } else {
            // Any other touch event, such as a tap at 3 s, cancels the pending close and schedules
            // a new one 5000 ms later.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(finishRunnable, 5000)
        }
        return super.onTouchEvent(event)
    }

    companion object {
        const val KEY_SHOT_SCREEN_PATH = "KEY_SHOT_SCREEN_PATH"
        const val TAG = "ShotScreenActivity"
    }
}

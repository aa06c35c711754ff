/*
 * Shows a channel login screen with one-tap, QQ, WeChat and phone/account entries, plus links to
 * the registration agreement and privacy policy. onCreateView inflates the layout and initView
 * wires every control. Each of the four login controls checks the cb_channel_login checkbox first.
 * If it is unchecked, a privacy dialog is shown and the action runs only on confirmation, followed
 * by MisKey.updatePrivacyMemCache(true, 0). onResume restores the checkbox from
 * MisKey.isPrivacyCbChecked(0) and writes each later toggle back, so the checkbox and that cached
 * state stay aligned.
 */
package com.yy.mobile.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.setting.EnvSettingActivity
import com.yy.mobile.ui.utils.ViewUtils
import com.yy.mobile.ui.utils.ext.clickWithTrigger
import com.yy.mobile.ui.webview.WebViewKeyBuilder
import com.yy.mobile.util.AppMetaDataUtil
import com.yy.mobile.util.encrypt.MisKey
import com.garvato.business.auth.ThirdType
import app.config.ApiUrls
import app.core.CoreManager

/**
 * 渠道登录页面：一键登录、第三方登录及账号登录入口
 */
class ChannelLoginFragment : LoginFragment() {

    companion object {
        const val TAG = "ChannelLoginFragment"

        @JvmStatic
        fun instance(yyNumber: Long, showBack: Boolean) = ChannelLoginFragment().apply {
            arguments = Bundle().apply {
                putLong("key_yy_number", yyNumber)
                putBoolean("back", showBack)
            }
        }
    }

    override fun isChannelLoginPage() = true

    /**
     * Opens LoginActivity, passing the inherited canBack and mYYNumber values, a source tag, and a
     * flag marking that the request came from this channel page.
     */
    fun accountLogin() {
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("key_to_login_activity_source", "ChannelLoginFragment_account_login_onClick")
        intent.putExtra("back", canBack)
        // 将yy号带入到登录页面
        intent.putExtra("key_yy_number", mYYNumber)
        intent.putExtra("key_coming_from_channel_login", true)
        startActivity(intent)
    }

    private fun initView() {
        // Relies on view having been assigned in onCreateView; calling initView earlier would fail
        // on the findViewById lookups.
        mLoadingBar = view.findViewById<View>(R.id.loading_bar) as ProgressBar
        view.findViewById<View>(R.id.tv_agreement).setOnClickListener {
            // Opens the agreement in a web page through the ARouter route, appending "#" plus the
            // app's channel ID to the configured URL.
            ARouter.getInstance().build("/GVJump/Jump/jsweb")
                .with(
                    WebViewKeyBuilder.with()
                        .setWebUrl(ApiUrls.bricksUrl + "#" + AppMetaDataUtil.getChannelID(context))
                        .setWebTitle("用户注册协议").build()
                ).navigation()
        }
        // Follows the same pattern as the agreement link, but uses the privacy policy URL and
        // title.
        view.findViewById<View>(R.id.tv_policy).setOnClickListener {
            ARouter.getInstance().build("/GVJump/Jump/jsweb")
                .with(
                    WebViewKeyBuilder.with()
                        .setWebUrl(ApiUrls.privacyPolicyUrl + "#" + AppMetaDataUtil.getChannelID(context))
                        .setWebTitle("用户隐私协议").build()
                ).navigation()
        }
        // QQ login reports login type "3" before authorizing, on both the dialog path and the
        // direct path.
        view.findViewById<View>(R.id.qq_login).clickWithTrigger {
            val cb = view.findViewById<CheckBox>(R.id.cb_channel_login)
            if (!cb.isChecked) {
                ViewUtils.showPrivacyDialog("2", dialogManager, object : ViewUtils.OnOkClick {
                    override fun onOkClick() {
                        reportLoginType("3")
                        thirdPartyAuthorize(ThirdType.QQ)
                        MisKey.updatePrivacyMemCache(true, 0)
                    }
                })
            } else {
                reportLoginType("3")
                thirdPartyAuthorize(ThirdType.QQ)
            }
        }
        // One-tap login reports its statistic event and then calls fastLogin(true); with the box
        // unchecked, both wait for the dialog's OK.
        view.findViewById<View>(R.id.click_to_login).clickWithTrigger {
            val cb = view.findViewById<CheckBox>(R.id.cb_channel_login)
            if (!cb.isChecked) {
                ViewUtils.showPrivacyDialog("2", dialogManager, object : ViewUtils.OnOkClick {
                    override fun onOkClick() {
                        CoreManager.getStatisticCore().reportEvent0404_0034()
                        fastLogin(true)
                        MisKey.updatePrivacyMemCache(true, 0)
                    }
                })
            } else {
                CoreManager.getStatisticCore().reportEvent0404_0034()
                fastLogin(true)
            }
        }
        // WeChat login mirrors QQ login but reports type "2" and authorizes with ThirdType.WECHAT.
        view.findViewById<View>(R.id.wx_login).clickWithTrigger {
            val cb = view.findViewById<CheckBox>(R.id.cb_channel_login)
            if (!cb.isChecked) {
                ViewUtils.showPrivacyDialog("2", dialogManager, object : ViewUtils.OnOkClick {
                    override fun onOkClick() {
                        reportLoginType("2")
                        thirdPartyAuthorize(ThirdType.WECHAT)
                        MisKey.updatePrivacyMemCache(true, 0)
                    }
                })
            } else {
                reportLoginType("2")
                thirdPartyAuthorize(ThirdType.WECHAT)
            }
        }
        // The phone entry reports nothing and only routes to accountLogin, still behind the same
        // privacy check.
        view.findViewById<View>(R.id.phone_login).clickWithTrigger {
            val cb = view.findViewById<CheckBox>(R.id.cb_channel_login)
            if (!cb.isChecked) {
                ViewUtils.showPrivacyDialog("2", dialogManager, object : ViewUtils.OnOkClick {
                    override fun onOkClick() {
                        accountLogin()
                        MisKey.updatePrivacyMemCache(true, 0)
                    }
                })
            } else {
                accountLogin()
            }
        }
        view.findViewById<TextView>(R.id.tv_unable_sign_in).setOnClickListener {
            unableSignInClick()
        }
        // The literal true makes this branch depend only on whether the build is debuggable.
        when (true && BasicConfig.getInstance().isDebuggable()) {
            //切测试环境的入口
            true -> {
                val btn = Button(context)
                btn.text = "切测试环境"
                val params =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                // Zero is ConstraintLayout's parent ID, so the button is pinned to the parent's
                // bottom-end corner; it is added only when the root view is a ConstraintLayout.
                params.endToEnd = 0
                params.bottomToBottom = 0
                (this.view as? ConstraintLayout)?.addView(btn, params)
                btn.setOnClickListener {
                    startActivity(Intent(activity, EnvSettingActivity::class.java))
                }
            }
            false -> {
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigns view before initView runs, because initView reads every control from it.
        view = inflater.inflate(R.layout.fragment_channel_login, container, false)
        initView()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
        // The null-safe lookup skips the restore when no view exists.
        val cb = view?.findViewById<CheckBox>(R.id.cb_channel_login)
        cb?.isChecked = com.yy.mobile.util.encrypt.MisKey.isPrivacyCbChecked(0)
        // The listener is attached after the restored value is set, so restoring the state does
        // not trigger a write back into the cache; only the user's toggles do.
        cb?.setOnCheckedChangeListener { _, isChecked ->
            com.yy.mobile.util.encrypt.MisKey.updatePrivacyMemCache(isChecked, 0)
        }
    }
}

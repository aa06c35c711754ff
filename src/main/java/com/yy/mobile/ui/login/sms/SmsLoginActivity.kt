/*
 * Hosts the phone login flow. onCreate builds one SmsLoginFragment, keeps it in mCurrFragment and
 * shows it in the container. The toolbar back icon and the system back key both offer the event to
 * that fragment first, and leave only when it declines. finish hides the keyboard before closing,
 * and setNavigationBarTitle switches the title for the code entry step.
 */
package com.yy.mobile.ui.login.sms

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.widget.common.NavigationBar
import com.yy.mobile.ui.widget.common.NavigationBarIcon

class SmsLoginActivity : BaseActivity() {

    companion object {
        const val SMS_LOGIN_FRAGMENT_TAG = "fg_sms_login"
    }

    /**
     * Set only in onCreate; doBackPressed reads it to find the fragment to delegate back presses
     * to.
     */
    internal var mCurrFragment: Fragment? = null
    internal var navigationBar: NavigationBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sms_login_activity_layout)
        navigationBar = findViewById<NavigationBar>(R.id.titleBar)
        navigationBar?.setLeft(NavigationBarIcon.BACK) {
            if (!doBackPressed()) {
                finish()
            }
        }
        navigationBar?.setTitle("手机号登录注册")
        val fragment = SmsLoginFragment.getInstance()
        mCurrFragment = fragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.sms_login_fragment_container, fragment, SMS_LOGIN_FRAGMENT_TAG)
            .commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        if (!doBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun checkIfNeedReLogin() {

    }

    /**
     * Returns true only when the current fragment is an SmsLoginFragment whose onBackPressed
     * consumed the event; otherwise it returns false, so callers go on to leave the screen.
     */
    private fun doBackPressed(): Boolean {
        if (mCurrFragment is SmsLoginFragment) {
            val backHandled = (mCurrFragment as SmsLoginFragment).onBackPressed()
            if (backHandled) {
                return true
            }
        }
        return false
    }

    override fun finish() {
        hideIME()
        super.finish()
    }

    fun setNavigationBarTitle() {
        navigationBar?.setTitle("填写验证码")
    }
}

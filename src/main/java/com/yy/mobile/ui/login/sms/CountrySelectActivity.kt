/*
 * Hosts the country code picker. It sets the layout, wires the back icon to finish, and places a
 * new CountrySelectFragment in the container. The re-login check does nothing on this screen.
 */
package com.yy.mobile.ui.login.sms

import android.os.Bundle
import com.yy.mivero.ui.fragment.CountrySelectFragment
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.widget.common.NavigationBar
import com.yy.mobile.ui.widget.common.NavigationBarIcon

/**
 * @Description 选择国家码
 */
class CountrySelectActivity : BaseActivity() {
    companion object {
        const val COUNTRY_SELECT_FRAGMENT_TAG = "fg_sms_login"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_country)
        findViewById<NavigationBar>(R.id.titleBar).setLeft(NavigationBarIcon.BACK) {
            finish()
        }
        // replace discards any fragment already in the container, and commitAllowingStateLoss lets
        // the swap go ahead even after state is saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.country_fragment_container, CountrySelectFragment(), COUNTRY_SELECT_FRAGMENT_TAG)
            .commitAllowingStateLoss()
    }

    override fun checkIfNeedReLogin() {
        // 此页面不检查重新登录
    }

}

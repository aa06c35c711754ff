/*
 * Hosts an InChannelListFragment under a navigation bar; the activity only sets up the layout, and
 * the fragment supplies all the list content.
 */
package com.yy.mobile.ui.follow.online

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.widget.common.NavigationBar

@Route(path = "/GVJump/Jump/user/user_in_channel")
class UserInChannelListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_in_channel_list)

        findViewById<NavigationBar>(R.id.nav_bar_view).setTitle("")
        // Using replace with a fixed tag means a recreated activity swaps in a fresh fragment
        // rather than stacking a second one, and commitAllowingStateLoss lets the commit run even
        // after state was saved.
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            InChannelListFragment(),
            "InChannelListFragment"
        ).commitAllowingStateLoss()
    }
}

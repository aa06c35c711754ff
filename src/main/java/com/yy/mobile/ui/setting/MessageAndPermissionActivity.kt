/*
 * Settings screen of three click targets: the back button closes it, the permission row opens
 * PermissionListActivity, and the message row goes to ApiUrls.bricksUrl through NavigationUtils.
 */
package com.yy.mobile.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.config.ApiUrls
import com.duowan.sydedex.R
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.utils.NavigationUtils

class MessageAndPermissionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_permission)
        // finish returns to the activity below this one in the back stack.
        findViewById<ImageView>(R.id.message_permission_btnBack).setOnClickListener {
            finish()
        }

        findViewById<View>(R.id.permission_layout).setOnClickListener {
            startActivity(Intent(this, PermissionListActivity::class.java))
        }

        findViewById<View>(R.id.message_layout).setOnClickListener {
            NavigationUtils.navTo(this, ApiUrls.bricksUrl)
        }
    }
}

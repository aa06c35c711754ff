/*
 * Hosts one fragment passed in through a static companion slot: newInstance stores it, onCreate
 * swaps it into the container, and onDestroy empties the slot, so the fragment must be set before
 * this activity is created.
 */
package com.yy.mobile.ui.setting

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.duowan.sydedex.R
import com.yy.mobile.ui.BaseActivity

class CommonActivity : BaseActivity() {

    val TAG = "CommonActivity"

    companion object {
        // Shared between instances: set before the activity starts, cleared in onDestroy
        private var fragment: Fragment ?= null

        @JvmStatic
        fun newInstance(fragments: Fragment?): CommonActivity {
            val activity = CommonActivity()
            fragment = fragments
            return activity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common)
        // When no fragment was stored, nothing is added and the container stays empty.
        fragment?.let {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, it, TAG)
                    .commitAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        fragment = null
    }
}

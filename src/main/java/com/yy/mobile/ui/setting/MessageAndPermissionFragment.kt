/*
 * Shows a settings page with a back button, a permission row and a message row. Tapping the
 * permission row adds a permission list fragment into the page's fragment container and puts it on
 * the back stack. The message row opens a URL that is read once, when the view is created, from
 * the "userInfo_export_manager" system config JSON.
 */
package com.yy.mobile.ui.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.core.CoreManager
import com.duowan.sydedex.R
import com.yy.mobile.ui.utils.NavigationUtils
import com.garvato.business.config.ISystemConfigCore
import org.json.JSONObject

class MessageAndPermissionFragment : Fragment() {
    val TAG = "MessageAndPermissionFragment"
    private var mRoot: View? = null
    private var permissionLayout: LinearLayout? = null
    private var messageLayout: LinearLayout? = null
    private var btnBack: ImageView? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRoot = inflater.inflate(R.layout.layout_message_permission, container, false)
        val permissionListfragment = PermissionListFragment()
        btnBack = mRoot?.findViewById<ImageView>(R.id.btn_back)
        permissionLayout = mRoot?.findViewById<LinearLayout>(R.id.rl_permission_info)
        messageLayout = mRoot?.findViewById<LinearLayout>(R.id.rl_message_info)
        btnBack?.setOnClickListener { activity?.finish() }
        permissionLayout?.setOnClickListener {
            // The same fragment instance is used for every tap, so isAdded stops repeated taps
            // from adding it twice.
            if (!permissionListfragment.isAdded) {
                // The back stack entry lets Back remove the list. commitAllowingStateLoss lets the
                // commit go through even after the state has been saved.
                childFragmentManager.beginTransaction().add(R.id.fragment_container, permissionListfragment).addToBackStack("PermissionListFragment").commitAllowingStateLoss()
            }
        }
        // The URL stays null when the config is missing or empty, or when its value is not valid
        // JSON. In that case tapping the message row does nothing.
        var url: String? = null
        val config = CoreManager.getCore(
                ISystemConfigCore::class.java).getConfig("userInfo_export_manager")
        if (config != null && !TextUtils.isEmpty(config.configValue)) {
            try {
                val jsonObject = JSONObject(config.configValue)
                url = jsonObject.optString("userInfoExportUrl")
            } catch (e: Exception) {
            }
        }
        // The listener captures the URL worked out above, so a later config change is seen only
        // when the view is created again.
        messageLayout?.setOnClickListener { if (url != null) NavigationUtils.navTo(activity, url) }
        return mRoot
    }
}

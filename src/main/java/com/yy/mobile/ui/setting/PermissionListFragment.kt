/*
 * Shows the permissions listed in the remote config entry "system_permission_manager". On Android
 * M and later, the list is filtered down to those the app currently holds. onCreateView inflates
 * the layout, binds the views and attaches an empty adapter. onResume then calls initDatas every
 * time, so changes made in the system settings screen show up on return. initDatas parses the
 * config, filters it through transformText, and switches between the empty layout and the list
 * with its tips title.
 */
package com.yy.mobile.ui.setting

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.duowan.sydedex.R
import com.yy.mobile.ui.BaseFragment
import com.yy.mobile.ui.setting.adpater.PermissionListAdapter
import com.yy.mobile.ui.setting.model.PermissionBean
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.util.FP
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.permission.PermissionUtils
import com.garvato.business.config.ISystemConfigCore
import com.garvato.business.sydedex.api.ConfigInfo
import app.core.CoreManager
import org.json.JSONObject

class PermissionListFragment : BaseFragment() {
    @JvmField
    var mRootView: View? = null
    @JvmField
    var recycleView: RecyclerView? = null
    @JvmField
    var systemPermissionBack: ImageView? = null
    @JvmField
    var emptyLayout: LinearLayout? = null
    @JvmField
    var tipsTitle: TextView? = null
    @JvmField
    var systemSetting: LinearLayout? = null
    @JvmField
    var adapter: PermissionListAdapter? = null

    /**
     * Rebuilds the whole list on each call. A missing config, an empty value or any parse
     * exception leaves permissions empty, which shows the empty layout and hides both the list and
     * the tips. The click listener for the system settings entry is set again on every resume.
     */
    private fun initDatas() {
        var permissions: List<PermissionBean> = ArrayList<PermissionBean>()
        val coreManager = CoreManager.getCore(ISystemConfigCore::class.java)
        val config: ConfigInfo? = coreManager.getConfig("system_permission_manager")
        if (config != null && !TextUtils.isEmpty(config.configValue)) {
            try {
                // configValue is parsed as a JSON object. Its "systemPermissionManager" field is a
                // string that JsonParser turns into a list of PermissionBean.
                val objs = JSONObject(config.configValue)
                val systemPermissionManager = objs.optString("systemPermissionManager")
                if (systemPermissionManager != null) {
                    permissions = JsonParser.parseJsonList(systemPermissionManager, PermissionBean::class.java)
                }
            } catch (e: Exception) {
                // A malformed config leaves the list empty
            }
        }
        // Below M, the entries are shown as configured, with no check of granted state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissions = transformText(permissions)
        }
        if (FP.empty(permissions)) {
            emptyLayout?.visibility = View.VISIBLE
            recycleView?.visibility = View.GONE
            tipsTitle?.visibility = View.GONE
        } else {
            emptyLayout?.visibility = View.GONE
            recycleView?.visibility = View.VISIBLE
            tipsTitle?.visibility = View.VISIBLE
            adapter?.setNewData(permissions)
        }
        systemSetting?.setOnClickListener {
            NavigationUtils.startAppSettings(getActivity())
        }
    }

    /**
     * Keeps the config order and drops null entries. An entry whose title equals the first literal
     * is always kept. An entry with the second title is kept when PermissionUtils allows the float
     * window op; otherwise it falls through to the ordinary permissionName check. For example, [A
     * granted, B denied, first title] becomes [A, first title].
     */
    private fun transformText(permissions: List<PermissionBean?>): List<PermissionBean> {
        val beans: MutableList<PermissionBean> = ArrayList<PermissionBean>()
        for (bean in permissions) {
            if (bean != null) {
                if ("读取应用列表" == bean.permissionTitle) {
                    beans.add(bean)
                    continue
                }
                if ("悬浮窗" == bean.permissionTitle) {
                    if (PermissionUtils.isFloatWindowOpAllowed(getActivity())) {
                        beans.add(bean)
                        continue
                    }
                }
            }
            if (PermissionUtils.hasSelfPermissions(getActivity(), bean?.permissionName) && bean != null) {
                beans.add(bean)
            }
        }

        return beans
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Only views and the adapter are set up here. Data is loaded in onResume, which runs after
     * this, so adapter is already non-null when setNewData is called.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView = LayoutInflater.from(context).inflate(R.layout.layout_permission_fragment, container, false)
        systemPermissionBack = mRootView?.findViewById(R.id.system_permission_back)
        recycleView = mRootView?.findViewById(R.id.permission_recycleview)
        systemPermissionBack = mRootView?.findViewById(R.id.system_permission_back)
        emptyLayout = mRootView?.findViewById(R.id.empty_layout)
        tipsTitle = mRootView?.findViewById(R.id.permission_title_tips)
        systemSetting = mRootView?.findViewById(R.id.system_setting)
        parentFragmentManager.findFragmentByTag("PermissionListFragment")
        // Back pops this fragment off the parent fragment manager's back stack.
        systemPermissionBack?.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        recycleView?.layoutManager = LinearLayoutManager(activity)
        adapter = PermissionListAdapter()
        recycleView?.adapter = adapter
        return mRootView
    }

    override fun onResume() {
        super.onResume()
        initDatas()
    }
}

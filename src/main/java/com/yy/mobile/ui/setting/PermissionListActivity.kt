/*
 * Shows the system permissions that the remote config lists and that the app currently holds.
 * onCreate wires the back button and the RecyclerView adapter, then calls initDatas. initDatas
 * reads "android_common_config", parses its "systemPermissionManager" JSON list into
 * PermissionBean objects and filters them through transformText. It then shows either the list or
 * an empty layout.
 */
package com.yy.mobile.ui.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.CoreManager
import com.duowan.sydedex.R
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.setting.adpater.PermissionListAdapter
import com.yy.mobile.ui.setting.model.PermissionBean
import com.yy.mobile.util.FP
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.permission.PermissionUtils
import com.garvato.business.config.ISystemConfigCore
import kotlinx.android.synthetic.main.activity_permission_list.*
import org.json.JSONObject

class PermissionListActivity : BaseActivity() {
    var adapter: PermissionListAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_list)
        findViewById<ImageView>(R.id.systemPermissionBack).setOnClickListener {
            finish()
        }
        recycleView.layoutManager = LinearLayoutManager(this)
        adapter = PermissionListAdapter()
        // The adapter has to be attached before initDatas runs, because initDatas hands the
        // filtered data straight to it.
        recycleView.adapter = adapter
        initDatas()
    }

    private fun initDatas() {
        val config = CoreManager.getCore(
            ISystemConfigCore::class.java
        ).getConfig("android_common_config")
        // Starts as an empty list, so a missing or empty config ends in the empty state rather
        // than a null list.
        var permissions: List<PermissionBean> = ArrayList<PermissionBean>()
        if (config != null && !TextUtils.isEmpty(config.configValue)) {
            val jsonObject = JSONObject(config.configValue)
            val json = jsonObject.optString("systemPermissionManager")
            permissions = JsonParser.parseJsonList(
                json,
                PermissionBean::class.java
            )
        }
        val datas = transformText(permissions)
        // The empty layout and the list are toggled as a pair, so exactly one of them is visible.
        if (FP.empty(datas)) {
            empty_layout.visibility = View.VISIBLE
            recycleView.visibility = View.GONE
        } else {
            empty_layout.visibility = View.GONE
            recycleView.visibility = View.VISIBLE
            adapter?.setNewData(datas)
        }
    }

    /**
     * 过滤是否含有权限
     */
    private fun transformText(permissions: List<PermissionBean?>): List<PermissionBean> {
        // Keeps the config order. For example, if the config lists camera and location and only
        // camera is granted, one entry is returned.
        val permissionList: MutableList<PermissionBean> = ArrayList<PermissionBean>()
        for (permissionBean in permissions) {
            // An entry is kept only if it is non-null and hasSelfPermissions reports that its
            // permissionName is held.
            if (PermissionUtils.hasSelfPermissions(
                    this,
                    permissionBean?.permissionName
                ) && permissionBean != null
            ) {
                permissionList.add(permissionBean)
            }
        }
        return permissionList
    }
}

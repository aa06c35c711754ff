/*
 * Shows the user's blacklist as a list and lets them remove entries. onCreate builds a
 * BlacklistViewModel and registers it through LifecycleUtils. It also wires a BlacklistAdapter
 * whose long-press opens a confirm dialog, and it observes two LiveData streams: the loaded user
 * list and removal results. A confirmed removal goes to removeFromBlacklist with the user id and
 * row position, and the result observer then drops that row or shows a failure toast. The list is
 * requested at the end of onCreate and again in every onResume, and onDestroy clears and
 * unregisters the view model.
 */
package com.yy.mobile.ui.setting

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.duowan.sydedex.R
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.utils.LifecycleUtils
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.widget.StatusLayout2
import com.yy.mobile.ui.widget.dialog.DialogManager

import app.core.CoreManager

class BlacklistActivity : BaseActivity() {
    private var viewModel: BlacklistViewModel? = null
    private var adapter: BlacklistAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blacklist)

        viewModel = BlacklistViewModel().also {
            LifecycleUtils.addObserver(this, it)
        }
        findViewById<ImageView>(R.id.btnFinish).setOnClickListener {
            finish()
        }
        val recycleView = findViewById<RecyclerView>(R.id.recycleView).apply {
            layoutManager = LinearLayoutManager(this@BlacklistActivity)
        }
        adapter = BlacklistAdapter(this).apply {
            onLongClickListener = object : BlacklistAdapter.OnLongClickListener {
                // Reports a statistics event with the pressed user id before asking for
                // confirmation; on OK a second event is reported, and the position is forwarded to
                // the view model along with the id.
                override fun onClick(userId: Long, position: Int): Boolean {
                    CoreManager.getWellatoStatisticCore().reportEvent0506_0023(userId.toString())
                    dialogManager.showOkCancelDialog("是否解除拉黑", "确定", "取消",
                        object : DialogManager.OkCancelDialogListener {
                            override fun onOk() {
                                CoreManager.getWellatoStatisticCore().reportEvent0506_0024(userId.toString(), "1")
                                viewModel?.removeFromBlacklist(userId, position)
                                dialogManager.dismissDialog()
                            }
                            override fun onCancel() {
                                dialogManager.dismissDialog()
                            }
                        })
                    return true
                }
            }
        }
        findViewById<RecyclerView>(R.id.recycleView).adapter = adapter
        // A null or empty list shows the empty state and a non-empty one hides it; either way the
        // value, null included, is passed on to updateUserList.
        viewModel?.userLiveData?.observe(this, Observer {
            if (it != null && !it.isEmpty()) {
                findViewById<StatusLayout2>(R.id.statusLayout).visibility = View.GONE
            } else {
                //显示空数据
                findViewById<StatusLayout2>(R.id.statusLayout).visibility = View.VISIBLE
                findViewById<StatusLayout2>(R.id.statusLayout).showEmpty()
            }
            adapter?.updateUserList(it)
        })

        viewModel?.removeBlackListLiveData?.observe(this, Observer {
            if (it == null) return@Observer
            // The pair's first value selects success, and its second is the row index handed to
            // removeItem; if that leaves the adapter's list empty, the empty state is shown again.
            if (it.first) {
                adapter?.removeItem(it.second)
                val userList = adapter?.userList
                if (userList == null || userList.isEmpty()) {

                    findViewById<StatusLayout2>(R.id.statusLayout).visibility = View.VISIBLE
                    findViewById<StatusLayout2>(R.id.statusLayout).showEmpty()
                }
            } else {
                SingleToastUtil.showToast("从黑名单中移除失败")
            }
            return@Observer
        })

        viewModel?.getBlackListInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.clear()
        LifecycleUtils.removeObserver(this, viewModel)
    }

    override fun onResume() {
        super.onResume()
        viewModel?.getBlackListInfo()
    }
}

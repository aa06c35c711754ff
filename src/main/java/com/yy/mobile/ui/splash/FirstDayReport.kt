/*
 * Runs startup reporting once the app has finished starting: it registers a global message
 * broadcast receiver, reports the float-window permission status on the first launch of each
 * calendar day, and bumps a persisted launch counter. The last-login day and the counter both live
 * in CommonPref under string keys, while the in-memory startCnt flag makes the counter advance at
 * most once per process. When the remote common config mentions show64SimulatorTips and the device
 * is x86 with under 500 MB of max heap, a dialog suggests a 64-bit emulator.
 */
package com.yy.mobile.ui.splash

import android.bluetooth.BluetoothDevice
import android.content.IntentFilter
import android.os.Build
import app.core.CoreManager
import com.yy.mobile.GarvaToApp
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.lifecycle.GlobalActivityManager
import com.yy.mobile.ui.sydedex.miniyy.MiniYYViewController
import com.yy.mobile.ui.notify.YYAppReceiver
import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.utils.NormalHandler
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.permission.PermissionUtils
import com.yy.mobile.util.pref.CommonPref
import com.garvato.business.config.ISystemConfigCore
import com.garvato.business.statistic.BluetoothReceiver
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

object FirstDayReport {
    const val TAG = "FirstDayReport"

    /**
     * Set to true by the first startupCnt call and never reset here, so repeated report() calls in
     * one process count only one launch.
     */
    val startCnt = AtomicBoolean(false)

    private fun checkShowOpenFloatWindow(): String {
        // Only on API 25 and above is the overlay permission actually checked; older devices
        // always report "1".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            return if (PermissionUtils.isFloatWindowOpAllowed(GarvaToApp.getContext())) "1" else "0"
        }
        return "1"
    }

    /**
     * 判断是否今日第一次登录
     * */
    fun isTodayFirstLogin() {
        // The default date can never equal today's formatted date, so a fresh install counts as a
        // first login.
        val perfString = CommonPref.instance().getString("k_last_login_time", "2010-01-01")
        val todayString = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        // Today is saved before the comparison, so a second call on the same day finds matching
        // strings and skips the report.
        CommonPref.instance().putString("k_last_login_time", todayString)
        if (perfString != todayString) {
            CoreManager.getWellatoStatisticCore().reportFloatwindowPermissionStatus(checkShowOpenFloatWindow())
        }
    }

    /**
     * 注册消息的全局广播
     * */
    internal fun registerAppReceiver() {
        val intent = IntentFilter()
        // 设置接受广播的Action
        intent.addAction("com.duowan.sydedex.push.receiver.msg")
        intent.addAction("com.duowan.sydedex.CLEAR_IM_MSG")
        // Priority 100 lets this receiver run ahead of lower-priority receivers for ordered
        // broadcasts.
        intent.setPriority(100)
        BasicConfig.getInstance().appContext.registerReceiver(YYAppReceiver(), intent)
    }

    /**
     * 蓝牙统计
     * */
    private fun reportBluetooth() {
        val bluetoothFilter = IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED)
        BasicConfig.getInstance().appContext.registerReceiver(BluetoothReceiver(), bluetoothFilter)
    }

    private fun reportFloatStatus() {
        val isShow = MiniYYViewController.getInstance().getFloatingSetting()
        var status = "0"
        // Each known setting maps to a status code from 1 to 4; any other value, including an
        // unexpected one, stays "0".
        when (isShow) {
            "floating_setting_always_hide_new" -> status = "4"
            "floating_setting_always_show" -> status = "1"
            "floating_setting_channel_always_show" -> status = "2"
            "floating_setting_new_msg_channel_show" -> status = "3"
        }
        CoreManager.getWellatoStatisticCore().report0520_0008(status)

        val allowed = PermissionUtils.isFloatWindowOpAllowed(GarvaToApp.getContext())
        // Encodes denial as "2", unlike checkShowOpenFloatWindow, which uses "0".
        CoreManager.getWellatoStatisticCore().report0520_0007(if (allowed) "1" else "2")
    }

    fun report() {
        // Deferred until startup finishes, then runs in this order: the receiver is registered,
        // the daily check runs, and the counter advances.
        NormalHandler.postAfterStartFinish(Runnable {
            registerAppReceiver()
            isTodayFirstLogin()
            startupCnt()
            MLog.info(FirstDayReport.TAG, "FirstDayReport")
        })
    }

    fun showOkDialog(dialog: DialogManager?) {
        dialog?.showOkCancelDialog("为了更好的体验，请使用64位模拟器！", false, object : DialogManager.OkCancelDialogListener {
            override fun onCancel() {
            }
            override fun onOk() {
            }
        })
    }

    fun startupCnt() {
        // getAndSet returns the previous value, so only the caller that flips false to true enters
        // the block.
        if (!startCnt.getAndSet(true)) {
            val count = CommonPref.instance().getInt("k_app_start_count", 0) + 1
            CommonPref.instance().putInt("k_app_start_count", count)

            MLog.info(FirstDayReport.TAG, "startupCnt:$count")
            val commonConfig = CoreManager.getCore(ISystemConfigCore::class.java).getConfig("android_common_config")
            val json = commonConfig?.getConfigValue()
            // Only looks for the key's name as a substring of the raw config text and does not
            // parse its value.
            if (json != null && json.contains("show64SimulatorTips")) { //不为null 才获取有没有字段
                // maxMemory is in bytes, so dividing twice gives MB. For example, a 256 MB heap
                // shows the tip and a 512 MB heap does not.
                if (CommonUtils.isCpuX86() && (Runtime.getRuntime().maxMemory() / 1024 / 1024 < 500)) {
                    val dialog = DialogManager(GlobalActivityManager.INSTANCE.currentActivity)
                    showOkDialog(dialog);
                }
            }
        }
    }
}

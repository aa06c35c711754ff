/*
 * Turns a command intent into a call on a mock module. On the main thread, it loads the class
 * named by the module extra, caches one instance per class name, and forwards start or stop to it.
 * Any failure shows a dialog on the current activity instead.
 */
package com.yy.mobile.mock

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.yy.mobile.lifecycle.GlobalActivityManager
import com.yy.mobile.ui.widget.dialog.DialogManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.HashMap

object MockPipe {

    const val TAG = "MockPipe"

    private val mScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Keyed by full class name and touched only inside main-thread coroutines, so active() runs
     * once per module class.
     */
    private val activeModule = HashMap<String, IMock>()

    fun parseMockCmd(intent: Intent) {
        Log.d(TAG, "intent:$intent")
        mScope.launch {
            val module = "com.yy.mobile.mock.module." + intent.getStringExtra("module")
            try {
                if (activeModule[module] == null) {
                    val mIMock = Class.forName(module).newInstance() as IMock
                    mIMock.active()
                    //反射实例并存起来
                    activeModule[module] = mIMock
                }
                if (TextUtils.equals(intent.getStringExtra("action"), "start")) {
                    activeModule[module]?.startMock(intent)
                } else if (TextUtils.equals(intent.getStringExtra("action"), "stop")) {
                    activeModule[module]?.stopMock()
                }
            } catch (e: Exception) {
                Handler(Looper.getMainLooper()).post {
                    val currentActivity = GlobalActivityManager.INSTANCE.currentActivity
                    currentActivity?.let {
                        DialogManager(it)
                            .showOkCancelDialog(("找不到Mock模块:$module"), true, null)
                    }
                }
            }
        }
    }


}

/*
 * Delivers an exception-catch configuration to a bound client's callback and then kills the
 * hosting process. The client binds, sets an ICatchCallBack through CatchBinder and calls
 * startFetch, in that order. requestData first sends any cached value to startFromCatch on the
 * main thread. It then collects the repository flow for the config key and routes each value
 * through jsonCallback. onResponse saves the value, calls startFromOnline and ends with tryToExit.
 */
package com.yy.mobile.helper

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import com.norvino.galvilio.IGalvilioRepo
import com.norvino.galvilio.biz.IGalvilioScope
import com.yy.mobile.crash.CatchPref
import com.yy.mobile.http2.callback.JsonCallback
import com.yy.mobile.util.log.MLog
import com.garvato.business.sydedex.api.ConfigInfo
import com.garvato.business.sydedex.api.ConfigResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.service.ServiceLocator
import okhttp3.Call

class CatchConfigService : Service() {

    /**
     * Set only by the binder; while it is null, both cached and online results are dropped by the
     * safe calls.
     */
    var mCallBack: ICatchCallBack? = null

    private val mBinder by lazy {
        CatchBinder()
    }
    override fun onBind(intent: Intent): IBinder {
        return mBinder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_NOT_STICKY means the system does not recreate the service after its process is
        // killed.
        return Service.START_NOT_STICKY
    }

    private fun requestData() {
        try {
            GlobalScope.launch {
                val stringValue = CatchPref.instance().get("CATCH_CONFIG_KEY")
                // A missing cache entry skips straight to the online step.
                stringValue?.let {
                    // 首先执行catch local 马上返回
                    withContext(Dispatchers.Main){
                        mCallBack?.startFromCatch(stringValue)
                    }
                }

                // 然后执行online 重新请求配置并刷新catch
                ServiceLocator.getService(IGalvilioScope::class.java)?.getScopeService(IGalvilioRepo::class.java)?.flow("exception_catch_config")?.let{
                    // Every emitted value repeats the save, the callback and a scheduled process
                    // kill.
                    it.collect {
                    val value = it as String
                    Log.d(TAG, "exception_catch_config:${value}")
                    // The flow value is wrapped as a successful response, so it takes the same
                    // onResponse path as a network result.
                    val mock = ConfigResult()
                    val data = ConfigInfo()
                    data.configKey = "exception_catch_config"
                    data.configValue = value
                    mock.data = data
                    mock.setCodeSuccess()
                    jsonCallback.onResponse(mock)
                }
                }
            }
        } catch (ex: RemoteException) {
            MLog.error(TAG, "startFromCatch err:", ex)
        }
    }

    private val jsonCallback by lazy {
        object : JsonCallback<ConfigResult>() {
            override fun onError(call: Call?, error: Exception?) {
                MLog.error(TAG, "startFetch online :", error)
                // On error the process also exits after the delay, and no online result is
                // delivered.
                GlobalScope.launch {
                    tryToExit()
                }
            }

            override fun onResponse(response: ConfigResult?) {
                MLog.debug(TAG, "startFetch online suc: ${response?.data?.configValue}")
                try {
                    response?.data?.configValue?.let {
                        GlobalScope.launch {
                            CatchPref.instance().saveCatchConfig(it)
                            // 获取最新的配置结果
                            withContext(Dispatchers.Main){
                                mCallBack?.startFromOnline(it)
                            }
                            // Runs after saving and notifying, so the new config is persisted
                            // before the process dies.
                            tryToExit()
                        }
                    }
                } catch (ex: Exception) {
                    MLog.error(TAG, "startFromOnline err:", ex)
                }
            }
        }
    }


    suspend fun tryToExit() {
        MLog.info(TAG, "wait 200ms to kill catch process ")
        // Waits 200 ms, then kills the current process; any other coroutines still running in it
        // end too.
        delay(200)
        android.os.Process.killProcess(android.os.Process.myPid())
    }

     companion object {
        const val TAG = "CatchConfigService"
    }

    /**
     * startFetch only launches coroutine work and returns at once.
     */
    inner class CatchBinder : ICatchService.Stub() {
        override fun setCallBack(callback: ICatchCallBack) {
            mCallBack = callback
            MLog.info(TAG, "setCallBack")
        }

        override fun startFetch() {
            requestData()
            MLog.info(TAG, "startCatch")
        }
    }
}

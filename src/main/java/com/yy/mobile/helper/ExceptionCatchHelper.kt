/*
 * Starts crash catching from a config that can arrive three ways: a locally cached copy, a direct
 * request for the exception_catch_config system key, and a bound CatchConfigService that reports
 * configs back through AIDL callbacks. Each path ends in startCatch(CatchConfig), which sets up an
 * ExceptionCatchBuilder with the application context, a restart listener, key-filter interceptors
 * and a class-filter interceptor, then hands it to ExceptionCatch. init must run first because it
 * stores the Application in the shared companion field that startCatch and the restart helpers
 * read. When a restart is requested, the app either asks through an ok/cancel dialog on the main
 * thread or schedules SplashActivity with AlarmManager and exits.
 */
package com.yy.mobile.helper

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import android.text.TextUtils
import app.galvilio.config.RequestCenter2
import com.yy.mobile.GarvaToApp
import com.yy.mobile.crash.CatchPref
import com.yy.mobile.crash.ExceptionCatch
import com.yy.mobile.crash.ExceptionCatchBuilder
import com.yy.mobile.crash.exception.TestException
import com.yy.mobile.crash.intercept.FilterKeyIntercept
import com.yy.mobile.crash.intercept.MultiSimpleClassInterceptor
import com.yy.mobile.crash.model.CatchConfig
import com.yy.mobile.task.SYExecutors
import com.yy.mobile.ui.splash.SplashActivity
import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.mobile.utils.NormalHandler
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.garvato.business.sydedex.api.ConfigInfo
import com.garvato.business.sydedex.api.ConfigResult
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.FileNotFoundException

/**
 * Exception Catch 崩溃捕捉
 */
class ExceptionCatchHelper{
    companion object {
        const val EXCEPTION_CATCH_CONFIG_KEY = "exception_catch_config"
        /**
         * Request code for the restart PendingIntent; with FLAG_CANCEL_CURRENT a later restart
         * replaces any pending one with the same code.
         */
        const val RESTART_PENDING_CODE = 666
        const val TAG = "ExceptionCatch"

        private var mExceptionCatchHelper: ExceptionCatchHelper? = null
        /**
         * Set by init; startCatch dereferences it with !!, so starting a catch before init throws
         * a NullPointerException.
         */
        var mApplication: Application? = null

        /**
         * Lazily creates the helper on first access, re-checking inside a lock on the class object
         * so two threads arriving together create only one instance.
         */
        @JvmStatic
        val instance: ExceptionCatchHelper?
            get() {
                if (mExceptionCatchHelper == null) {
                    synchronized(ExceptionCatchHelper::class.java) {
                        if (mExceptionCatchHelper == null) {
                            mExceptionCatchHelper = ExceptionCatchHelper()
                        }
                    }
                }
                return mExceptionCatchHelper
            }


        /**
         * Adds one FilterKeyIntercept per non-null entry of filterErrKeys, so keys ["a", null,
         * "b"] give two interceptors; a null builder, config or key list adds nothing.
         */
        private fun addFilterKeyIntercept(catchConfig: CatchConfig?, builder: ExceptionCatchBuilder.Builder?) {
            if (builder == null || catchConfig == null) {
                return
            }
            if (catchConfig.filterErrKeys != null) {
                catchConfig.filterErrKeys.forEach {
                    it?.let { key -> builder.addInterceptor(FilterKeyIntercept(key)) }
                }
            }
        }

        /**
         * Collects every filterErrClass entry into a single MultiSimpleClassInterceptor,
         * registering the exception class found by simple name and, separately, the one loaded by
         * fully qualified className, so an entry with both fields is registered twice.
         */
        private fun addMultiSimpleClassInterceptor(catchConfig: CatchConfig?, builder: com.yy.mobile.crash.ExceptionCatchBuilder.Builder?) {
            if (builder == null || catchConfig == null) {
                return
            }

            val mBuilder = MultiSimpleClassInterceptor.Builder()
            if (catchConfig.filterErrClass != null) {
                catchConfig.filterErrClass.forEach {
                    it?.let {
                        if (!TextUtils.isEmpty(it.classSimpleName)) {
                            // Only the names listed here map to a class; any other simple name,
                            // such as IllegalStateException, matches no branch and is skipped
                            // without a log.
                            when (it.classSimpleName) {
                                "ClassCastException" -> mBuilder.addExceptionClass(ClassCastException::class.java, it)
                                "ArithmeticException" -> mBuilder.addExceptionClass(ArithmeticException::class.java, it)
                                "TestException" -> mBuilder.addExceptionClass(TestException::class.java, it)
                                "NumberFormatException" -> mBuilder.addExceptionClass(NumberFormatException::class.java, it)
                                "NoSuchFieldException" -> mBuilder.addExceptionClass(NoSuchFieldException::class.java, it)
                                "NoSuchMethodException" -> mBuilder.addExceptionClass(NoSuchMethodException::class.java, it)
                                "FileNotFoundException" -> mBuilder.addExceptionClass(FileNotFoundException::class.java, it)
                                "ArrayIndexOutOfBoundsException" -> mBuilder.addExceptionClass(ArrayIndexOutOfBoundsException::class.java, it)
                                "Exception" -> mBuilder.addExceptionClass(Exception::class.java, it)
                                "NullPointerException" -> mBuilder.addExceptionClass(NullPointerException::class.java, it)
                                "StringIndexOutOfBoundsException" -> mBuilder.addExceptionClass(StringIndexOutOfBoundsException::class.java, it)
                                "Throwable" -> mBuilder.addExceptionClass(Throwable::class.java, it)
                                "RuntimeException" -> mBuilder.addExceptionClass(RuntimeException::class.java, it)
                                "SecurityException" -> mBuilder.addExceptionClass(SecurityException::class.java, it)
                                "IllegalArgumentException" -> mBuilder.addExceptionClass(IllegalArgumentException::class.java, it)
                                "RemoteException" -> mBuilder.addExceptionClass(RemoteException::class.java, it)
                            }
                        }

                        // A className that Class.forName cannot load prints its stack trace, and
                        // that entry is added only through its simple name, if any.
                        if (!TextUtils.isEmpty(it.className)) {
                            try {
                                val catchClass = Class.forName(it.className)
                                if (catchClass != null) {
                                    mBuilder.addExceptionClass(catchClass, it)
                                }
                            } catch (e: ClassNotFoundException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            // The interceptor is added even when no class was registered, including when
            // filterErrClass is null.
            builder.addInterceptor(mBuilder.build())
        }

        /**
         * Schedules SplashActivity 100 ms ahead on the wall-clock alarm, then exits the app; with
         * a null context the exit still happens, but no restart is scheduled.
         */
        fun restartApp(context: Context?) {
            context?.apply {
                val intent = Intent(context, SplashActivity::class.java)
                val restartIntent = PendingIntent.getActivity(context, RESTART_PENDING_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                am.set(AlarmManager.RTC, System.currentTimeMillis() + 100, restartIntent); // 100毫秒后重启应用
            }

            //退出程序
            GarvaToApp.gContext.exit()
        }

        /**
         * Prefers the currently visible activity as the dialog's context and falls back to the
         * given one; Flowable.just(1) observed on the main thread moves the dialog work there
         * whichever thread calls this.
         */
        fun showRestartDialog(context: Context?, msg: String?) {
            val activity = GarvaToApp.getCurrentVisibleActivity()
            val showContext = activity ?: context
            showContext?.apply {
                val observable = io.reactivex.Flowable.just(1)
                observable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            MLog.info(TAG, "showRestartDialog")
                            val dialogManager = DialogManager(this)
                            dialogManager.showOkCancelDialog(msg, true, object : DialogManager.OkCancelDialogListener {
                                override fun onOk() {
                                    // OK restarts with the same context the dialog used; cancel
                                    // does nothing, so the app keeps running as is.
                                    restartApp(showContext)
                                }

                                override fun onCancel() {

                                }
                            })
                        })
            }
        }
    }

    /**
     * Reads the cached config inside a GlobalScope coroutine and calls startCatch on that
     * coroutine's thread, not on the main thread; with no cached config nothing happens.
     */
    private fun startCatchByCache() {
        GlobalScope.launch {
            val catchConfig = CatchPref.instance().catchConfig
            if (catchConfig != null) {
                MLog.info(TAG, "startCatchByCache :%s", JsonParser.toJson(catchConfig))
                startCatch(catchConfig)
            }
        }
    }

    /**
     * Results that are unsuccessful or carry no data are filtered out and end silently; request
     * and parse errors go to the error consumer and are only logged.
     */
    private fun startCatchOnline() {
        val observable = RequestCenter2.getInstance().getSysConfigByKey(EXCEPTION_CATCH_CONFIG_KEY)
        observable.observeOn(io.reactivex.schedulers.Schedulers.io())
                .filter(Predicate { configResult -> configResult.isSuccess && configResult.data != null })
                .map(Function<ConfigResult, CatchConfig> { configResult ->
                    val data: ConfigInfo = configResult.data
                    val configValue = data.configValue
                    MLog.info(TAG, "getSysConfigByKey suc :%s", configValue)
                    // The raw value is cached before parsing, so startCatchByCache on the next
                    // launch sees the latest online config even if parsing fails now.
                    CatchPref.instance().saveCatchConfig(configValue)
                    // RxJava 2 does not allow null values, so a config that parses to null ends in
                    // the error consumer instead of reaching startCatch.
                    JsonParser.parseJsonObject(configValue, CatchConfig::class.java)
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(Consumer { catchConfig ->
                    MLog.info(TAG, "startCatch by online config ")
                    startCatch(catchConfig)
                }, Consumer { throwable -> MLog.error(TAG, "getSysConfigByKey err: ", throwable) })
    }

    //静默线程，开启异常捕捉。
    fun init(context: Application) {
        // Stored before any config source runs because every startCatch call reads it.
        mApplication = context
        MLog.info(TAG, "init")
        // Cache and online loading both start here, and each valid config triggers its own
        // startCatch, so catching can be started more than once with different configs.
        SYExecutors.enqueueIO {
            startCatchByCache()
            startCatchOnline()
        }

        // Binding waits until startup has finished; the lazy serviceConnection is created on this
        // first use.
        NormalHandler.postAfterStartFinish {
            MLog.info(TAG, "bind CatchConfigService")
            context.bindService(Intent(context, CatchConfigService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Parses the JSON inside a GlobalScope coroutine and then switches to Dispatchers.Main for
     * startCatch; a config that parses to null is dropped.
     */
    private fun startCatch(json: String) {
        GlobalScope.launch {
            val catchConfig = JsonParser.parseJsonObject(json, CatchConfig::class.java)
            if (catchConfig != null) {
                withContext(Dispatchers.Main) {
                    startCatch(catchConfig)
                }
            }
        }
    }



    /**
     * 开启异常捕捉
     */
    private fun startCatch(catchConfig: CatchConfig?) {
        // A null config or one with isCatch false leaves ExceptionCatch untouched.
        if (catchConfig != null && catchConfig.isCatch) {
            val builder = ExceptionCatchBuilder.Builder().setContext(mApplication!!.applicationContext)
            builder.setCatchConfig(catchConfig)
            builder.setRestartAppListener {
                // The dialog appears only when both flags are true; every other combination,
                // including isRestartApp false, takes the else branch and restarts straight away.
                if (it.isRestartApp && it.isShowRestartDialog) {
                    // An empty restartDialogMsg falls back to the built-in default text.
                    val dialogMsg = if ((TextUtils.isEmpty(it.restartDialogMsg))) "发现新补丁，是否重启体验" else it.restartDialogMsg
                    showRestartDialog(mApplication, dialogMsg);
                }else{
                    restartApp(mApplication);
                }
            }

            //添加filterKeyIntercept
            addFilterKeyIntercept(catchConfig, builder)
            //添加MultiSimpleClassInterceptor
            addMultiSimpleClassInterceptor(catchConfig, builder)
            // Built only after both interceptor kinds are added, so they are part of what
            // ExceptionCatch receives.
            ExceptionCatch.getInstance().startCatch(builder.build())
        }
    }

    /**
     * Lazy, so bindService and the unbindService call in startFromOnline receive the same
     * connection object.
     */
    val serviceConnection: ServiceConnection by lazy {
         object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                MLog.info("CatchConfigService", "onServiceConnected")
                // If the binder cannot be turned into an ICatchService, nothing is fetched and the
                // service stays bound.
                val stub = ICatchService.Stub.asInterface(service)
                if (stub != null) {
                    try {
                        stub.setCallBack(object : ICatchCallBack.Stub() {
                            // A cached config is applied while the connection stays bound, so the
                            // service can still deliver an online config afterwards.
                            override fun startFromCatch(json: String) {
                                MLog.info("CatchConfigService", "startFromCatch:$json")
                                startCatch(json)
                            }

                            override fun startFromOnline(json: String) {
                                MLog.info("CatchConfigService", "catchConfig startFromOnline:$json")
                                // Unbinds before applying the online config, so no further
                                // callbacks arrive through this connection.
                                GarvaToApp.gContext.unbindService(serviceConnection)
                                startCatch(json)
                            }
                        })
                        // Called after the callback is set so the service has somewhere to deliver
                        // results; a RemoteException or other failure from either call is caught
                        // and only logged.
                        stub.startFetch()
                    } catch (e: Exception) {
                        MLog.info("CatchConfigService", "startFetch err:", e)
                    }
                }
            }

            /**
             * Only logs; the connection is not rebound here.
             */
            override fun onServiceDisconnected(name: ComponentName) {
                MLog.info("ExceptionCatch", "onServiceDisconnected")
            }
        }
    }

}

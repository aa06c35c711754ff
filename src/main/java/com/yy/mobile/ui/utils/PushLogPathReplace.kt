/*
 * Points the push library's log and config files at the app's log directory. On Android O and
 * later it first logs the free internal space. It then passes the directory to PushMgr and
 * PushFileHelper.initPushLog, and afterwards rewrites PushFileHelper's own path fields by
 * reflection. Because the reflection step comes last, those fields hold the rewritten paths when
 * the method returns.
 */
package com.yy.mobile.ui.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.storage.StorageManager
import android.util.Log
import com.yy.mobile.GarvaToApp
import com.yy.mobile.config.BasicConfig
import com.yy.pushsvc.PushFileHelper
import com.yy.pushsvc.PushMgr
import java.io.IOException

object PushLogPathReplace {

    var TAG = "PushLogPathReplace"

    @SuppressLint("PrivateApi")
    @Throws(IOException::class, IllegalAccessException::class)
    fun applyToInternalStorage(context: Context) {
        //检测内部存储空间
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Uses GarvaToApp.gContext rather than the context argument; the space figure is only
            // logged.
            val storageMgr = GarvaToApp.gContext.getSystemService(StorageManager::class.java)
            val uuid = storageMgr.getUuidForPath(GarvaToApp.gContext.filesDir)
            val allocatableBytes = storageMgr.getAllocatableBytes(uuid)
            Log.i(TAG, "initPushMgr: internal storage :" + allocatableBytes)
        }
        val basicConfig = BasicConfig.getInstance()
        val internalPath = basicConfig.logDir
        val path = internalPath.path
        PushMgr.getInstace().setPushLogDir(path)

        PushFileHelper.instance().initPushLog(context, path)
        // Redirect the push helper's private path fields to the app's log directory
        val helper = PushFileHelper.instance()
        // Every declared field is made accessible and logged before and after. Only the six names
        // below change; for example, a logDir of ".../logs" sets pushFileCrashInfo to
        // ".../logs/data/RunningStatus/info.txt".
        helper?.javaClass?.declaredFields?.forEach {
            //设置是可以访问的
            it.isAccessible = true
            Log.i(TAG, "initPushMgr before: " + it.name + ":" + it.get(helper))
            when (it.name) {
                "pushDirLog" -> it.set(helper, path + "/")
                "pushDir" -> it.set(helper, path + "/")
                "pushDirConfig" -> it.set(helper, path + "/config")
                "pushDirCrashInfo" -> it.set(helper, path + "/data/RunningStatus")
                "pushFileLogConfigPath" -> it.set(helper, path + "/config/LogPath.txt")
                "pushFileCrashInfo" -> it.set(helper, path + "/data/RunningStatus/info.txt")
            }
            Log.i(TAG, "initPushMgr after: " + it.name + ":" + it.get(helper))
        }
    }
}

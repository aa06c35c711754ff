/*
 * Reads a JSON stall-monitor config from shared prefs and decides whether to start monitoring. It
 * clamps the sampling interval and threshold to floors, registers an upload callback, then starts
 * CatonMonitor. One report id generated per start is shared by the upload callback and the monitor
 * options. Unexpected exceptions are logged and leave monitoring off.
 */
package com.yy.mobile.block

import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.yy.sdk.crashreport.i
import com.garvato.common.utils.caton.CatonOptions
import com.garvato.common.utils.caton.monitor.CatonMonitor
import com.garvato.common.utils.caton.monitor.CatonSettings
import com.garvato.common.utils.caton.upload.CatonUploader
import java.util.UUID
import org.json.JSONObject

object Blocker {
    private var TAG = "Blocker";

    fun initCatonMonitor() {
        try {
            var canInit = false;
            var sampleFreq = 53;
            var sampleFileSize = 50;
            val jsonCaton = CommonPref.instance().getString("key_caton_config", "");
            MLog.info(TAG, "canInit:" + jsonCaton);
            // A malformed stored string returns here before the debug override below, so even
            // debug builds skip monitoring when the config cannot be parsed; an empty string skips
            // parsing and keeps monitoring off outside debug.
            try {

                if (jsonCaton.length > 0) {
                    val jo = JSONObject(jsonCaton)
                    canInit = jo.optBoolean("open", false)
                    sampleFreq = jo.optInt("freq", 53)
                    sampleFileSize = jo.optInt("fileSize", 50)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
            // Debug builds always enable monitoring with a fixed frequency
            if (BasicConfig.getInstance().isDebuggable) {
                sampleFreq = 54;
                canInit = true;
            }

            if (canInit) {

                // Floors only raise small values: e.g. freq 20 becomes 53 and fileSize 10 becomes
                // 50, while larger values pass through unchanged.
                if (sampleFreq < 53) {
                    sampleFreq = 53
                }
                if (sampleFileSize < 50) {
                    sampleFileSize = 50
                }
                MLog.info(TAG, "initCatonMonitor")
                val reportId = UUID.randomUUID().toString()
                CatonUploader.getInstance().register(object : CatonUploader.UploadCallback {
                    override fun startUpload() {
                        val report = i.a(reportId, "AND_CATON", System.currentTimeMillis(), "AND_CATON", 0)
                        CatonUploader.getInstance().upload(report)
                    }
                })
                val debuggable = BasicConfig.getInstance().isDebuggable
                MLog.debug(TAG, "#initCatonMonitor isLogsSwitchOpen = %s", debuggable)
                CatonMonitor.start(CatonOptions.Builder()
                        .context(BasicConfig.getInstance().appContext)
                        .appId("yym51and")
                        .debug(debuggable)
                        .interval(sampleFreq.toLong())
                        .reportId(reportId)
                        .build())
                // Debug builds use a threshold of 2 and ignore the stored fileSize; release builds
                // use fileSize after the floor above, so at least 50.
                if (BasicConfig.getInstance().isDebuggable) {
                    CatonSettings.threshold = 2
                } else {
                    CatonSettings.threshold = sampleFileSize
                }
            }
        } catch (e: Exception) {
            MLog.error(TAG, "err", e)
        }
    }

};

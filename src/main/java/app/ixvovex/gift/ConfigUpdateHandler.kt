/*
 * Copies the android_common_config system config into Mp4GiftConfig each time the config core
 * reports an update. A null config or a null value leaves the timeout and play-after-download
 * settings unchanged. Any exception turns the watchdog off.
 */
package app.ixvovex.gift

import app.core.CoreManager
import com.yy.mobile.util.log.MLog
import com.garvato.business.config.ConfigUpdateListener
import com.garvato.business.config.ISystemConfigCore
import com.garvato.business.strategy.service.resp.QueryMultiSysConfigResp
import org.json.JSONObject

class ConfigUpdateHandler : ConfigUpdateListener {
    override fun onUpdate(resp: QueryMultiSysConfigResp) {
        // Stays false unless the JSON parses and the key is true, so the watchdog is off by
        // default.
        var b = false
        try {
            val systemConfig = CoreManager.getCore(ISystemConfigCore::class.java).getConfig("android_common_config")
            // Reads the key's boolean value from the JSON text; a missing key leaves the
            // watchdog off.
            b = systemConfig != null && systemConfig.configValue != null && JSONObject(systemConfig.configValue).optBoolean("enableMp4WatchDog", false)
            if (systemConfig != null && systemConfig.configValue != null) {
                // A missing key resets the timeout to 10, not to its previous value.
                Mp4GiftConfig.mp4WatchDogTimeout = JSONObject(systemConfig.configValue).optInt("mp4WatchDogTimeout", 10)
            }
            if (systemConfig != null && systemConfig.configValue != null) {
                Mp4GiftConfig.playMp4AfterDownload = JSONObject(systemConfig.configValue).optBoolean("playMp4AfterDownload", true)
            }
        } catch (ignored: Exception) {
            b = false
        }
        // This is set after the try block, so an exception in any of the three reads turns the
        // watchdog off, even one thrown after the flag was read.
        Mp4GiftConfig.watchDogEnabled = b
        MLog.info("GiftConfig", "config: watchDog:${Mp4GiftConfig.watchDogEnabled} playMp4AfterDownload:${Mp4GiftConfig.playMp4AfterDownload} mp4WatchDogTimeout:${Mp4GiftConfig.mp4WatchDogTimeout}")
    }
}

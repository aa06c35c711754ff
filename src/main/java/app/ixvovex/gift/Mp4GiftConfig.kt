/*
 * Holds the MP4 gift settings with their defaults; first use registers a ConfigUpdateHandler,
 * which overwrites them on each update.
 */
package app.ixvovex.gift

import app.core.CoreManager
import com.garvato.business.config.ISystemConfigCore

object Mp4GiftConfig {

    var watchDogEnabled = false

    var playMp4AfterDownload = true

    var mp4WatchDogTimeout = 10

    init {
        CoreManager.getCore(ISystemConfigCore::class.java).addConfigUpdateListener(ConfigUpdateHandler())
    }
}

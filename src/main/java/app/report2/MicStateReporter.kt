/*
 * Tells clients the microphone state on the main thread and reports mic open and close events to
 * the server, tagged with the current channel and sub-channel ids as a small JSON string.
 * reportCloseMic sends the time since the last reportOpenMic, so the two calls must come in pairs,
 * open first.
 */
package app.report2

import app.core.CoreManager
import app.thunder.stream.ThunderRoomManager
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypReport
import com.garvato.business.sydedex.ISydeDexClient
import com.garvato.business.report.IServerReportCore
import com.garvato.common.thunder.IThunderStreamController
import com.garvato.common.utils.IHandlerCore

class MicStateReporter {

    /**
     * Stays zero until reportOpenMic runs; a close without a prior open reports the whole current
     * epoch time as the duration.
     */
    private var micOpenTime = 0L

    val streamController: IThunderStreamController?
        get() = ThunderRoomManager.instance.getStreamController()

    fun notifyMicState(isMicOpen: Boolean) {
        CoreManager.getCore(IHandlerCore::class.java).notifyClientsInMainThread(
            ISydeDexClient::class.java,
            "updateMicStatus", isMicOpen
        )
        MLog.info(
            "ThunderStreamRepository",
            "notifyMicrophoneState state=$isMicOpen"
        )
    }

    fun reportOpenMic() {
        micOpenTime = System.currentTimeMillis()
        // Both !! throw NullPointerException when there is no stream controller or no current
        // channel, so call this only while in a channel.
        val controller = streamController!!
        val currentChannelInfo = controller.getCurrentChannelInfo()!!
        CoreManager.getCore(IServerReportCore::class.java)
            .report(
                YypReport.EventType.OPEN_MIC, 0.toLong(), String.format(
                    "{\"%s\":\"%s\",\"%s\":\"%s\"}",
                    "sid", currentChannelInfo.channelId, "ssid", currentChannelInfo.subChannelId
                )
            )
    }


    fun reportCloseMic() {
        // Opened at 1000 and closed at 4500 gives a duration of 3500 ms.
        val openMillis = System.currentTimeMillis() - micOpenTime
        val controller = streamController!!
        val currentChannelInfo = controller.getCurrentChannelInfo()!!
        CoreManager.getCore(IServerReportCore::class.java)
            .report(
                YypReport.EventType.CLOSE_MIC, openMillis, String.format(
                    "{\"%s\":\"%s\",\"%s\":\"%s\"}",
                    "sid", currentChannelInfo.channelId, "ssid", currentChannelInfo.subChannelId
                )
            )
    }
}

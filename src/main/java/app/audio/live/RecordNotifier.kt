/*
 * Handles recorder outcomes. On stop and on error alike, it reads the media info held by
 * SYAudioRecorder and calls that info's callback only when isFullScreen is set. It then clears the
 * stored info and restores the audio type from originalAudioType.
 */
package app.audio.live

import com.yy.mobile.util.log.MLog
import com.garvato.common.yylive.SYAudioRecorder

class RecordNotifier : SYAudioRecorder.SpeechMsgRecorderNotify {

    override fun onStopRecordData(time: Int, maxTime: Int) {
        MLog.info("SYAudioRecorder", " onStopRecordData recordTime=$time maxTime=$maxTime")
        val mediaInfo = SYAudioRecorder.getMediaInfo()
        mediaInfo?.let {
            if (it.isFullScreen) {
                // The second value passed is height times 1000 rather than maxTime; for example,
                // height 60 gives 60000.
                it.callback?.OnStopRecordData(time, it.height * 1000)
            }
            SYAudioRecorder.setMediaInfo2(null)
        }
        with(SYAudioRecorder) {
            // The audio type is reset whether or not a media info was stored.
            resetAudioTypeAfterRecord(originalAudioType)
        }
    }

    override fun onAudioRecordError() {
        MLog.info("SYAudioRecorder", "onAudioRecordError ")
        val mediaInfo = SYAudioRecorder.getMediaInfo()
        mediaInfo?.let {
            if (it.isFullScreen) {
                it.callback?.OnAudioRecordError()
            }
            SYAudioRecorder.setMediaInfo2(null)
        }
        with(SYAudioRecorder) {
            resetAudioTypeAfterRecord(originalAudioType)
        }
    }
}

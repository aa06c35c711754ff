/*
 * Passes the end of a recording on to a recorder notify. After logging, it returns unless both
 * notify and savePath are set and savePath equals the finished file. On success it reports the
 * times, narrowed to Int; on failure it reports a record error.
 */
package app.audio.live

import com.yy.mobile.util.log.MLog
import com.garvato.common.yylive.AudioByteBufferRecordConsumer
import com.garvato.common.yylive.SYAudioRecorder

class RecordFinishCallback(val savePath: String?, val notify: SYAudioRecorder.SpeechMsgRecorderNotify?) : AudioByteBufferRecordConsumer.OnRecordCallback {

    override fun onFinish(success: Boolean, recordTime: Long, maxTime: Long, file: String?, message: String?) {
        MLog.info("SYAudioRecorder", """
             startRecord.cb: finish=$success
             msg=$message
             saveTo.file=$savePath
             finish.file=$file
             """.trimIndent())
        notify ?: return
        val savePath = savePath ?: return
        // A finish for any file other than this callback's savePath does not reach this notify.
        if (savePath != file) return
        if (success) {
            notify?.onStopRecordData(recordTime.toInt(), maxTime.toInt())
        } else {
            notify?.onAudioRecordError()
        }
    }
}

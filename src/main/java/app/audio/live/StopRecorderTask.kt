/*
 * Runnable that stops SYAudioRecorder; exit posts it to the main thread.
 */
package app.audio.live

import com.garvato.common.yylive.SYAudioRecorder

object StopRecorderTask : Runnable {
    override fun run() {
        SYAudioRecorder.stopRecord()
    }
}

/*
 * Exposes typed Flowables from the shared RxUtils event bus, each bound to a fixed event key, for
 * media link info, audio capture volume and microphone state.
 */
package app.report2

import app.thunder.stream.info.AudioCaptureVolumeInfo
import app.thunder.stream.info.SourceType
import com.yy.mobile.util.RxUtils
import io.reactivex.Flowable

fun mediaLinkInfoObserver(): Flowable<SourceType> = RxUtils.instance()
        .addObserver("k_media_link_info")

fun audioCaptureVolumeObserver(): Flowable<AudioCaptureVolumeInfo> = RxUtils.instance()
        .addObserver("k_audio_capture_volume")

fun micStateChangeObserver(): Flowable<Boolean> = RxUtils.instance().addObserver("k_mic_state_change")

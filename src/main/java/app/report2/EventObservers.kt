package app.report2

import app.thunder.stream.info.AudioCaptureVolumeInfo
import app.thunder.stream.info.SourceType
import com.yy.mobile.util.RxUtils
import e.b.b_2

/**
 * Each observer is looked up by its string key, so the key text must stay unchanged.
 */
fun mediaLinkInfoObserver(): b_2<SourceType?> = RxUtils.instance()
        .addObserver("k_media_link_info")

fun audioCaptureVolumeObserver(): b_2<AudioCaptureVolumeInfo?> = RxUtils.instance()
        .addObserver("k_audio_capture_volume")

fun micStateChangeObserver(): b_2<Boolean> = RxUtils.instance().addObserver("k_mic_state_change")

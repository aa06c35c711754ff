/*
 * Drives the audio-recording part of the post screen from an integer state. 0 resets to the empty,
 * unrecorded layout. 1 shows recording in progress, 2 shows a finished recording ready to play,
 * and 3 plays the recorded file back. A null state and any other number change nothing. Every call
 * looks its views up by id and reads the recording path, duration and stop flag from
 * activity.mViewModel, so the view model must hold the current recording before state 2 or 3 is
 * posted.
 */
package com.yy.mobile.ui.home.moment.post

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.duowan.sydedex.R
import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.ui.home.moment.widgets.MomentAudioView
import com.yy.mobile.ui.utils.ext.startPlaySVGA
import com.yy.mobile.ui.widget.MentionEditText

class PostDynamicActivityOnCreate2(private val activity: PostDynamicActivity) : Observer<Int> {

    override fun onChanged(integer: Int?) {
        integer ?: return
        when (integer) {
            // reset to the initial, not yet recorded state
            0 -> {
                activity.findViewById<MomentAudioView?>(R.id.momentAudioView)?.apply {
                    // If the view model is missing, this stop passes false.
                    stopPlay(activity.mViewModel?.isCallbackOnStop ?: false)
                    // Clears the loaded voice so that a later play has nothing left from the old
                    // recording.
                    setVoiceUrl("", -1)
                    setTimeCountDownValue(null)
                }
                activity.goneView(
                    activity.findViewById<SVGAImageView>(R.id.recordingSvga),
                    activity.findViewById<ImageView>(R.id.recordCancelBtn),
                    activity.findViewById<TextView>(R.id.recordCancelBtnTip),
                    activity.findViewById<ImageView>(R.id.audioDelete),
                    activity.findViewById<MomentAudioView>(R.id.momentAudioView)
                )
                activity.findViewById<SVGAImageView>(R.id.recordingSvga).stopAnimation(true)
                activity.findViewById<MentionEditText>(R.id.editView).apply {
                    // With the audio gone, the release button depends on the text alone: an empty
                    // edit box disables it.
                    activity.btnReleaseDynamicEnable(text.toString().isNotEmpty())
                }
                activity.findViewById<ImageView>(R.id.recordingBtn).setImageResource(R.drawable.ic_moment_audio_record)
                activity.findViewById<TextView>(R.id.recordingTip).text = "最长可录制60s，最短3s"
                activity.findViewById<TextView>(R.id.recordingTip).setTextColor(Color.parseColor("#ffbbbbbb"))
                activity.findViewById<TextView>(R.id.recordingBtnTip).text = "点击录音"

                // This flag is set after stopPlay has already read it, so the value takes effect
                // from the next reset on.
                activity.mViewModel?.isCallbackOnStop = true
            }
            // recording in progress
            1 -> {
                activity.visibleView(
                    activity.findViewById<MomentAudioView>(R.id.momentAudioView),
                    activity.findViewById<SVGAImageView>(R.id.recordingSvga)
                )
                activity.findViewById<SVGAImageView>(R.id.recordingSvga).startPlaySVGA("svga/post_dynamic_record.svga")
                activity.findViewById<MomentAudioView?>(R.id.momentAudioView)?.apply {
                    startPlayWave()
                    // The audio view stays disabled while recording and is enabled again in state
                    // 2.
                    isEnabled = false
                }
                activity.findViewById<ImageView>(R.id.recordingBtn).setImageResource(R.drawable.ic_moment_audio_recording)
                activity.findViewById<TextView>(R.id.recordingTip).setTextColor(Color.parseColor("#FF999999"))
                activity.findViewById<TextView>(R.id.recordingBtnTip).text = "停止录音"
            }
            // recording finished
            2 -> {
                activity.findViewById<ImageView>(R.id.recordingBtn).setImageResource(R.drawable.ic_moment_audio_recorded)
                activity.goneView(
                    activity.findViewById<SVGAImageView>(R.id.recordingSvga)
                )
                activity.findViewById<SVGAImageView>(R.id.recordingSvga).stopAnimation(true)
                activity.visibleView(
                    activity.findViewById<ImageView>(R.id.recordCancelBtn),
                    activity.findViewById<TextView>(R.id.recordCancelBtnTip),
                    activity.findViewById<ImageView>(R.id.audioDelete)
                )
                activity.findViewById<MomentAudioView?>(R.id.momentAudioView)?.apply {
                    isEnabled = true
                    stopPlayWave()
                    stopPlay()
                    // Loads the view model's recorded file. The duration and countdown both come
                    // from currRecordTime; for example, 12 shows a countdown of "12".
                    setVoiceUrl(
                        activity.mViewModel?.dynamicAudioFilePath, -1
                    )
                    activity.mViewModel?.apply {
                        setDuration(currRecordTime)
                        setTimeCountDownValue("$currRecordTime")
                    }
                }
                activity.findViewById<TextView>(R.id.recordingBtnTip).text = "播放录音"
                // The release button is enabled even when the text box is empty, because a
                // finished recording is enough to post.
                activity.btnReleaseDynamicEnable(true)
            }
            // play back the recorded audio
            3 -> {
                // Only starts playback here; no other views change in this state.
                activity.findViewById<MomentAudioView?>(R.id.momentAudioView)
                    ?.playVoice(activity.mViewModel?.dynamicAudioFilePath, -1)
            }
        }
    }
}

/*
 * Listens to audio-view playback events, calling the base adapter first on each one and then
 * passing start, stop and error on to the view model. On start it switches the record button to
 * its recording icon and shows and plays the recording animation. On error it shows a toast; stop
 * changes no views.
 */
package com.yy.mobile.ui.home.moment.post

import android.view.View
import android.widget.ImageView

import com.duowan.sydedex.R
import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.ui.home.moment.widgets.MomentAudioView
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.utils.ext.startPlaySVGA

class PostDynamicActivityOnCreate3(private val activity: PostDynamicActivity) :
    MomentAudioView.PlayCallBackAdapter() {

    override fun onPlayError() {
        super.onPlayError()
        SingleToastUtil.showToast("播放失败")
        activity.mViewModel?.onPlayError()
    }

    override fun onPlayStart() {
        super.onPlayStart()
        activity.findViewById<ImageView>(R.id.recordingBtn).setImageResource(R.drawable.ic_moment_audio_recording)
        activity.findViewById<SVGAImageView>(R.id.recordingSvga).visibility = View.VISIBLE
        activity.findViewById<SVGAImageView>(R.id.recordingSvga).startPlaySVGA("svga/post_dynamic_record.svga")
        activity.mViewModel?.onPlayStart()
    }

    override fun onPlayStop() {
        super.onPlayStop()
        activity.mViewModel?.onPlayStop()
    }
}

/*
 * Runs a test screen that plays a video through a VideoView with a standard controller, driven by
 * a seek bar, a start/stop button and a pause toggle. onCreate sets the layout and then calls
 * layoutView once, which wires the widgets before it looks up the player. The listeners read the
 * player only through the nullable field, so they act once that lookup has run. The lifecycle
 * callbacks pause, resume and release that same player.
 */
package com.test

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.SeekBar
import android.widget.ToggleButton
import com.duowan.sydedex.R
import com.duowan.videoplayer.component.CompleteView
import com.duowan.videoplayer.component.ErrorView
import com.duowan.videoplayer.component.GestureView
import com.duowan.videoplayer.component.TitleView
import com.duowan.videoplayer.component.VodControlView
import com.duowan.videoplayer.controller.StandardVideoController
import com.duowan.videoplayer.player.Player
import com.duowan.videoplayer.player.VideoView
import com.yy.mobile.ui.BaseActivity

class TestVideoPlayerActivity : BaseActivity() {


    /**
     * Null until layoutView finds the view; every use goes through ?. so a missing view turns each
     * call into a no-op.
     */
    private var vodPlayerVideoView: VideoView<Player>? = null


    /**
     * True only between the start and end of a seek-bar drag.
     */
    private var isSeekingState = false

    /**
     * Chooses what the start button does next and flips on every click.
     */
    private var isPlaying = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_test_video_player)
        layoutView()
    }

    private fun layoutView() {
        var seekBarView = findViewById<View>(R.id.seekBar) as SeekBar
        // Progress runs from 0 to 1000, so one step is a thousandth of the duration.
        seekBarView.max = 1000
        seekBarView.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                if (fromUser) {
                    val pro = seekBarView.progress
                    Log.i(TAG, "onProgressChanged Seek to() = $pro")
                    // Only user drags seek; multiplying before dividing keeps precision, so a
                    // 200000 duration at progress 250 seeks to 200000*250/1000 = 50000.
                    vodPlayerVideoView?.let { it.seekTo(it.duration * pro / seekBarView.max) }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isSeekingState = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val pro = seekBarView.progress
                Log.i(TAG, "Seek to() = $pro")
                // Seeks once more to the final thumb position when the drag ends.
                vodPlayerVideoView?.let { it.seekTo(it.duration * pro / seekBarView.max) }
                isSeekingState = false
            }
        })

        val toggleButton = findViewById<View>(R.id.toggleButtonPause) as ToggleButton
        val buttonStart = findViewById<View>(R.id.buttonStart) as Button
        buttonStart.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (!isPlaying) {
                    buttonStart.text = "Stop"
                    // Each start sets the source again from position 0, because stopping released
                    // the player.
                    vodPlayerVideoView?.setUrl("http://vfx.mtime.cn/Video/2019/02/04/mp4/190204084208765161.mp4", 0)
                    vodPlayerVideoView?.start()
                } else {
                    vodPlayerVideoView?.release()
                    buttonStart.text = "Start"
                }
                // Flipped after either branch, so the next click does the opposite.
                isPlaying = !isPlaying
            }
        })

        toggleButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Checked means paused, and unchecking resumes.
                vodPlayerVideoView?.pause()
            } else {
                vodPlayerVideoView?.resume()
            }
        }

        vodPlayerVideoView = findViewById<VideoView<Player>>(R.id.video_view)?.apply {
            setOnStateChangeListener(PlayerStateListener())
        }
        // The controller gets its five components here and is attached only after the player field
        // is set.
        val controller = StandardVideoController(this).apply {
            addControlComponent(ErrorView(this@TestVideoPlayerActivity))
            addControlComponent(CompleteView(this@TestVideoPlayerActivity))
            addControlComponent(TitleView(this@TestVideoPlayerActivity))
            addControlComponent(VodControlView(this@TestVideoPlayerActivity))
            addControlComponent(GestureView(this@TestVideoPlayerActivity))
            setEnableOrientation(true)
        }
        vodPlayerVideoView?.setVideoController(controller)
    }

    /**
     * Not an inner class, so it holds no reference to the activity.
     */
    class PlayerStateListener: VideoView.SimpleOnStateChangeListener() {
        // State changes are not handled here.
        override fun onPlayStateChanged(playerState: Int) {
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback while the activity is not in the foreground.
        vodPlayerVideoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        vodPlayerVideoView?.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player when the activity is destroyed.
        vodPlayerVideoView?.release()
    }

    companion object {
        private const val TAG = "TestVideoPlayerActivity"
    }

}

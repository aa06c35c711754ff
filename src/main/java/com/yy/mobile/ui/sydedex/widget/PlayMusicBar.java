/*
 * A bar that shows and controls music playback from the ChannelPlayer singleton: track name,
 * elapsed and total time, a 0 to 100 progress seek bar, play/pause and play mode buttons, and a
 * button that asks a listener to show a voice bar. The host forwards player events to onLoading,
 * onPlay, onPlayerPause, onPlayerStop and onPlayModeChanged, and calls onResume to rebuild the
 * whole display from the player's current state. While playing, task reposts itself every second
 * through mHandler to refresh the elapsed time and progress, and onDestroy ends that loop. Clicks
 * go to ClickEventHook's clickFilterHook wrapped in an AspectJ closure, and onClickBody does the
 * dispatch when that closure runs. Releasing the seek bar seeks the player to the same fraction of
 * the track's duration.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.channel.LocalMusicInfo;
import com.garvato.business.sydedex.player.ChannelPlayer;
import com.garvato.business.sydedex.player.IMusic;
import com.garvato.common.utils.SafeHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 播放音乐控制View
 *
 */
public class PlayMusicBar extends RelativeLayout implements View.OnClickListener {

    public static final String TAG = "PlayMusicBar";
    /**
     * The only message code mHandler handles; each such message copies the player's position into
     * the time label and seek bar.
     */
    public static final int HANLE_MSG_REFRESH_PROGRESS = 1;
    public static final int DEFAULT_PROGRESS = 0;
    /**
     * Static part of the join point, built once in the static block and reused for every click.
     */
    public static JoinPoint.StaticPart onClickStaticPart;
    public ImageView btnVoiceBar;
    public ImageView playBtn;
    public ImageView mPlayModeBtn;
    public SeekBar mProgressBar;
    public TextView musicNameTv;
    public TextView tvCurrentMusicTime;
    public TextView tvTotalMusicTime;
    public long currentMinutes;
    public long currentSeconds;
    public long totalMinutes;
    public long totalSeconds;
    public OnShowVoiceBarListener mListener;
    public Handler mHandler = new SafeHandler(this, new SafeHandler.MessageListener() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANLE_MSG_REFRESH_PROGRESS:
                    setCurrentPlayProgress(ChannelPlayer.getInstance().getPosition());
                    break;
            }
        }
    });
    /**
     * Sends a refresh now and reposts itself after 1000 ms, so once posted it keeps running until
     * its callbacks are removed from mHandler.
     */
    public Runnable task = new Runnable() {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(HANLE_MSG_REFRESH_PROGRESS);
            mHandler.postDelayed(this, 1000);
        }
    };

    static {
        initJoinPoints();
    }

    public PlayMusicBar(Context context) {
        super(context);
        init(context);
    }

    public PlayMusicBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    // Static join point used to route onClick through ClickEventHook
    public static void initJoinPoints() {
        // Describes onClick(View) as a method-execution signature, so the join point handed to
        // ClickEventHook identifies this class's onClick.
        Factory factory = new Factory("PlayMusicBar.java", PlayMusicBar.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.widget.PlayMusicBar",
                        "android.view.View", "view", "", "void"), 221);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates into this layout with attachToRoot true, so the child views below are found on
        // this view.
        inflater.inflate(R.layout.layout_play_music_bar, this, true);
        btnVoiceBar = (ImageView) findViewById(R.id.btn_voice_bar);
        mPlayModeBtn = (ImageView) findViewById(R.id.btn_play_mode);
        mProgressBar = (SeekBar) findViewById(R.id.pb_play_bar);
        playBtn = findViewById(R.id.btn_play);
        tvCurrentMusicTime = (TextView) findViewById(R.id.tv_current_music_time);
        tvTotalMusicTime = (TextView) findViewById(R.id.tv_total_music_time);
        musicNameTv = (TextView) findViewById(R.id.music_name_tv);
        btnVoiceBar.setOnClickListener(this);
        mPlayModeBtn.setOnClickListener(this);
        playBtn.setOnClickListener(this);
        mProgressBar.setProgress(DEFAULT_PROGRESS);
        mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                MLog.debug(TAG, "onProgressChanged");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                MLog.debug(TAG, "onStartTrackingTouch");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                MLog.debug(TAG, "onStopTrackingTouch");
                // Progress is a percentage, so the seek target is progress * duration / 100:
                // progress 25 on a 120000 ms track seeks to 30000 ms.
                int progress = seekBar.getProgress();
                ChannelPlayer.getInstance().seekTo(progress * ChannelPlayer.getInstance().getDuration() / 100);
            }
        });
    }


    private void togglePlayState() {
        ChannelPlayer.getInstance().togglePlayPause();
    }

    private void togglePlayMode() {
        // Flips between modes 0 and 1; any mode other than 0 is set to 0.
        if (ChannelPlayer.getInstance().getPlayMode() == 0) {
            ChannelPlayer.getInstance().setPlayMode(1);
        } else {
            ChannelPlayer.getInstance().setPlayMode(0);
        }
    }

    /**
     * Does the actual click dispatch. It runs only through OnClickClosure, which
     * onClick hands to ClickEventHook.
     */
    public static final void onClickBody(PlayMusicBar bar, View view, JoinPoint joinPoint) {
        // Compares the clicked view by identity against the three buttons; any other view does
        // nothing, and with no listener set the voice button does nothing.
        if (view == bar.btnVoiceBar) {
            if (bar.mListener != null) {
                bar.mListener.onShowVoiceBar(view);
            }
        } else if (view == bar.mPlayModeBtn) {
            bar.togglePlayMode();
        } else if (view == bar.playBtn) {
            bar.togglePlayState();

        }
    }

    @Override
    public void onClick(View view) {
        // Packs this bar, the view and the join point into an OnClickClosure and hands it to
        // clickFilterHook; onClickBody is reached only when that closure's run is invoked.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = {this, view, joinPoint};
        hook.clickFilterHook(view, new OnClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    public void setOnShowVoiceBarListener(OnShowVoiceBarListener l) {
        this.mListener = l;
    }

    public void onLoading(IMusic musicInfo) {
        // Shows the bar with the play button disabled until a later play, pause or resume call
        // enables it.
        setVisibility(View.VISIBLE);
        playBtn.setEnabled(false);
        musicNameTv.setText(musicInfo.getMusicName());
    }

    public void onPlayerPause() {
        playBtn.setEnabled(true);
        playBtn.setSelected(false);
    }

    public void onPlayerStop() {
        // Only hides the bar; the progress task is not removed here.
        setVisibility(View.GONE);
    }

    public void onPlay(IMusic music) {
        // Sets the total time, restarts the once-a-second progress loop and shows the button as
        // selected while playing; a null track is only logged.
        if (music != null) {
            setVisibility(View.VISIBLE);
            setTotalPlayLength(ChannelPlayer.getInstance().getDuration());
            startPlayProgress();
            playBtn.setEnabled(true);
            playBtn.setSelected(true);
            musicNameTv.setText(music.getMusicName());
        } else {
            MLog.error(TAG, "onPlay null");
        }
    }

    public void onDestroy() {
        // Removes every queued message and the self-reposting task, ending the refresh loop; the
        // host calls it when it goes away.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void onPlayModeChanged(int playMode) {
        // The play mode number is used directly as the button drawable's image level.
        mPlayModeBtn.setImageLevel(playMode);
    }

    public void onResume() {
        // The play mode and seek bar are refreshed even when no track is loaded; the rest of the
        // display is filled only when a track exists.
        IMusic musicInfo = ChannelPlayer.getInstance().getCurrentMusic();
        mProgressBar.setProgress(ChannelPlayer.getInstance().getPlayProgress());
        mPlayModeBtn.setImageLevel(ChannelPlayer.getInstance().getPlayMode());
        if (musicInfo != null) {
            setVisibility(View.VISIBLE);
            musicNameTv.setText(musicInfo.getMusicName());
            setTotalPlayLength(ChannelPlayer.getInstance().getDuration());
            setCurrentPlayProgress(ChannelPlayer.getInstance().getPosition());


            LocalMusicInfo musicInfoLocal = (LocalMusicInfo) musicInfo;
            if (musicInfoLocal != null) {
                playBtn.setEnabled(!musicInfoLocal.isDownloading());
            }
            // The player state sets the button last: 1 looks like onPlay (enabled and selected), 2
            // disables it, and anything else looks like onPlayerPause.
            int state = ChannelPlayer.getInstance().getPlayState();
            if (state == 1) {
                playBtn.setEnabled(true);
                playBtn.setSelected(true);
            } else if (state == 2) {
                playBtn.setEnabled(false);
            } else {
                playBtn.setEnabled(true);
                playBtn.setSelected(false);
            }

        } else {
            setVisibility(View.GONE);
        }
    }

    public void startPlayProgress() {
        // Removing task first keeps a single refresh loop however often playback starts; posting
        // runs the first refresh on a later handler turn.
        mHandler.removeCallbacks(task);
        mHandler.post(task);
    }

    public void setTotalPlayLength(long totalPlayLength) {
        // Splits milliseconds into whole minutes and leftover seconds, each padded to two digits:
        // 125000 ms gives 2 and 5, shown as 02:05, and 100 minutes or more shows every digit.
        totalMinutes = totalPlayLength / DateUtils.MINUTE_IN_MILLIS;
        totalSeconds = (totalPlayLength % DateUtils.MINUTE_IN_MILLIS) / DateUtils.SECOND_IN_MILLIS;
        String totalMusicMinute = totalMinutes < 10 ? ("0" + totalMinutes) : (totalMinutes + "");
        String totalMusicSecond = totalSeconds < 10 ? ("0" + totalSeconds) : (totalSeconds + "");
        tvTotalMusicTime.setText(totalMusicMinute + ":" + totalMusicSecond);
    }

    public void setCurrentPlayProgress(long currentPlayProgress) {
        // Same mm:ss formatting as setTotalPlayLength, then the seek bar gets the position as a
        // percent of the duration, or 0 when the duration is 0; e.g. 30000 of 120000 ms gives 25.
        currentMinutes = currentPlayProgress / DateUtils.MINUTE_IN_MILLIS;
        currentSeconds = (currentPlayProgress % DateUtils.MINUTE_IN_MILLIS) / DateUtils.SECOND_IN_MILLIS;
        String currentMusicMinute = currentMinutes < 10 ? ("0" + currentMinutes) : (currentMinutes + "");
        String currentMusicSecond = currentSeconds < 10 ? ("0" + currentSeconds) : (currentSeconds + "");
        tvCurrentMusicTime.setText(currentMusicMinute + ":" + currentMusicSecond);
        int progressValue = ChannelPlayer.getInstance().getDuration() == 0 ? 0 : (int) (currentPlayProgress * 100 / (ChannelPlayer.getInstance().getDuration()));
        mProgressBar.setProgress(progressValue);
    }

    /**
     * Implemented by the host to react to the voice bar button, and set with
     * setOnShowVoiceBarListener.
     */
    public interface OnShowVoiceBarListener {
        void onShowVoiceBar(View view);
    }

    /**
     * Carries the bar, the clicked view and the join point in its state array, in that order; run
     * ignores its argument and calls onClickBody with them.
     */
    public static class OnClickClosure extends AroundClosure {
        public OnClickClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            PlayMusicBar.onClickBody((PlayMusicBar)state[0], (View)state[1], (JoinPoint)state[2]);
            return null;
        }
    }
}

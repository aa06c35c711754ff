/*
 * Plays channel background music through a lazily created SDK player, tracks its play state and
 * position, and decides which track comes next. A track is handed in through readyToPlay or
 * prepare: a file that is ready plays at once, otherwise the player registers itself with
 * CoreManager, enters the loading state and waits for onDownloadComplete to play the stored
 * localMusic. The next track comes from musicFetcher, a single or list fetcher chosen by playMode,
 * and playNext posts it to handler instead of playing it directly. Play mode, volume and tone are
 * kept in CommonPref and reloaded on construction, and state changes are broadcast to
 * IChannelPlayClient observers through CoreManager.notifyClients.
 */
package com.garvato.business.sydedex.player;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import app.player.ListMusicFetcher;
import app.player.PlayerEventListener;
import app.player.PlayerMessageListener;
import app.player.SingleMusicFetcher;
import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.sydedex.channel.LocalMusicInfo;
import com.garvato.business.sydedex.download.DownloadInfo;
import com.garvato.business.sydedex.download.IDownloadClient;
import com.garvato.common.utils.SafeHandler;
import com.garvato.common.yylive.SYChannelPlayer;

import java.util.List;

/**
 * 频道播放器
 * 提供播放功能以及播放列表的管理
 */
public class ChannelPlayer {
    /**
     * Play modes, persisted under KEY_PLAY_MODE; they decide whether musicFetcher walks musicList
     * or stays on one track.
     */
    private static final int PLAY_MODE_SINGLE = 0;
    private static final int PLAY_MODE_LIST = 1;

    /**
     * Where a track came from; prepare picks which loading event to broadcast from this value.
     */
    private static final int SOURCE_TYPE_MY = 1;
    private static final int SOURCE_TYPE_CHANNEL = 2;
    private static final int SOURCE_TYPE_RECOMMEND = 3;

    /**
     * Values of playState; togglePlayPause pauses only from PLAYING and resumes from PAUSED or
     * IDLE, so a toggle during LOADING does nothing.
     */
    private static final int PLAY_STATE_IDLE = 0;
    private static final int PLAY_STATE_PLAYING = 1;
    private static final int PLAY_STATE_LOADING = 2;
    private static final int PLAY_STATE_PAUSED = 3;

    private static final String TAG_PLAYER = "ChannelPlayer";
    private static final String KEY_PLAY_MODE = "playMode";
    private static final String KEY_PLAY_VOLUME = "volume";
    private static final String KEY_PLAY_TONE = "tone";

    /**
     * getPosition uses this only when it is nonzero and otherwise asks the SDK; play resets it to
     * 0.
     */
    public int playState;
    public long position;
    /**
     * Created by the first play and set back to null by release, so every SDK call here checks it
     * for null first.
     */
    public SYChannelPlayer sdkPlayer;

    /**
     * currentMusic is the track handed to the SDK, and localMusic is one waiting for its download;
     * prepare sets localMusic and clears currentMusic, while play does the reverse.
     */
    public IMusic currentMusic;
    public List<IMusic> musicList;
    public LocalMusicInfo localMusic;
    public int playMode;
    public IPlayMusicFetcher musicFetcher;
    public OnPlayListener playListener;
    public int sourceType = SOURCE_TYPE_MY;

    public int volume;
    public int tone;
    /**
     * Created in the constructor and attached to the SDK player on each play.
     */
    public SYChannelPlayer.PlayerNotify playerNotify;
    /**
     * Static, so it is shared by every instance; while it is null, resume goes ahead without a
     * check.
     */
    public static IPlayPermission playPermission;

    public interface OnPlayListener {
        void onPlayAfterDownload(IMusic music);
    }

    public interface IPlayPermission {
        boolean canPlayMusic();
    }

    /**
     * Settings load before any play, so the stored volume and tone reach the SDK player when it is
     * first built.
     */
    public ChannelPlayer() {
        playerNotify = new PlayerEventListener(this);
        loadSettings();
        handler = new SafeHandler(this, new PlayerMessageListener(this));
    }

    public static ChannelPlayer instance;

    /**
     * Creates the shared instance on the first call and returns that same one afterwards.
     */
    public static ChannelPlayer getInstance() {
        if (instance == null) {
            instance = new ChannelPlayer();
        }
        return instance;
    }

    public int getPlayMode() {
        return playMode;
    }

    /**
     * Falls back to the track waiting for download, so during loading, observers still see which
     * track is coming.
     */
    public IMusic getCurrentMusic() {
        return currentMusic != null ? currentMusic : localMusic;
    }

    public int getPlayState() {
        return playState;
    }

    /**
     * With position 0 and the SDK at 42000 ms, this returns 42000; without an SDK player it
     * returns 0 whatever position holds.
     */
    public long getPosition() {
        if (sdkPlayer != null) {
            return position == 0 ? sdkPlayer.getCurrentPlayTime() : position;
        }
        return 0;
    }

    @IntRange(from = 0, to = 100)
    public int getVolume() {
        return volume;
    }

    public boolean hasMusic() {
        return currentMusic != null;
    }

    /**
     * Unknown stored mode values fall through the default branch, so a stored 7 gives single mode;
     * volume defaults to 20 and tone to 0.
     */
    public final void loadSettings() {
        switch (CommonPref.instance().getInt(KEY_PLAY_MODE, PLAY_MODE_SINGLE)) {
            case PLAY_MODE_LIST:
                playMode = PLAY_MODE_LIST;
                break;
            default:
            case PLAY_MODE_SINGLE:
                playMode = PLAY_MODE_SINGLE;
                break;
        }
        volume = CommonPref.instance().getInt(KEY_PLAY_VOLUME, 20);
        tone = CommonPref.instance().getInt(KEY_PLAY_TONE, 0);
    }

    /**
     * Returns quietly when there is no fetcher or no next track; otherwise posts message code 1
     * carrying the track, so the switch happens in the handler's listener rather than in this
     * call.
     */
    public void playNext() {
        if (musicFetcher == null) {
            return;
        }
        IMusic next = musicFetcher.onGetNext();
        if (next == null) {
            return;
        }

        Message msg = handler.obtainMessage(1);
        msg.what = 1;
        msg.obj = next;
        handler.sendMessage(msg);
    }

    /**
     * playState becomes PAUSED even without an SDK player; only the SDK call and the pause event
     * are skipped.
     */
    public void pause() {
        if (sdkPlayer != null) {
            sdkPlayer.pausePlayback();
            CoreManager.notifyClients(IChannelPlayClient.class, "onPlayerPause");
        } else {
            MLog.error(TAG_PLAYER, "pause..");
        }
        playState = PLAY_STATE_PAUSED;
    }

    /**
     * When a permission check exists and refuses, the state stays unchanged; otherwise the state
     * becomes PLAYING even if no SDK player exists.
     */
    public void resume() {
        if ((playPermission != null) && !playPermission.canPlayMusic()) {
            MLog.info(TAG_PLAYER, "no permission resume play");
            return;
        }

        if (sdkPlayer != null) {
            sdkPlayer.resumePlay();
            CoreManager.notifyClients(IChannelPlayClient.class, "onPlay", getCurrentMusic());
        } else {
            MLog.error(TAG_PLAYER, "resume..");
        }
        playState = PLAY_STATE_PLAYING;
    }

    /**
     * Registered for download events by prepare; it acts only when the finished download's id
     * matches the waiting track, and it sets the file path before play, because play opens
     * getFilePath().
     */
    @CoreClient(coreClientClass = IDownloadClient.class)
    public void onDownloadComplete(DownloadInfo downloadInfo) {
        if (localMusic != null && downloadInfo != null && localMusic.getMediaId() == downloadInfo.id) {
            localMusic.downloadState = 2;
            localMusic.filePath = downloadInfo.filePath;
            play(localMusic);
            if (playListener != null) playListener.onPlayAfterDownload(currentMusic);
        }
    }

    /**
     * Passes no listener, so when the track still needs downloading, an earlier playListener is
     * replaced by null.
     */
    public void readyToPlay(LocalMusicInfo localMusic, int sourceType) {
        this.sourceType = sourceType;
        prepare(localMusic, null, sourceType);
        MLog.info(TAG_PLAYER, "readyToPlay %s", localMusic);
    }

    public final void prepare(LocalMusicInfo localMusic, OnPlayListener playListener, int sourceType) {
        // A ready track gets a 100% progress event and plays at once.
        if (localMusic.isMusicReady()) {
            CoreManager.notifyClients(IDownloadClient.class, "onDownLoadProgress",
                    localMusic.getMediaId(), 100);
            play(localMusic);
        } else {
            // stop runs before localMusic is stored, because stop clears localMusic.
            CoreManager.addClient(this);
            stop();
            this.localMusic = localMusic;
            currentMusic = null;
            playState = PLAY_STATE_LOADING;
            this.playListener = playListener;

            if (sourceType == SOURCE_TYPE_MY) {
                CoreManager.notifyClients(IChannelPlayClient.class, "onMyLoading", this.localMusic);
            } else if (sourceType == SOURCE_TYPE_CHANNEL) {
                CoreManager.notifyClients(IChannelPlayClient.class, "onChannelLoading", this.localMusic);
            } else if (sourceType == SOURCE_TYPE_RECOMMEND) {
                CoreManager.notifyClients(IChannelPlayClient.class, "onRecommendLoading", this.localMusic);
            }
        }

        // A fetcher is built only if none exists; either way it is pointed at the track's index in
        // musicList, which is 0 when the track is absent.
        if (musicFetcher == null) {
            if (playMode == PLAY_MODE_LIST) {
                musicFetcher = new ListMusicFetcher(musicList);
            } else {
                musicFetcher = new SingleMusicFetcher(localMusic);
            }
        }
        musicFetcher.setPlayIndex(indexOf(localMusic));

    }

    public final void play(@NonNull IMusic musicInfo) {
        position = 0;
        // The first call builds the SDK player and applies volume, tone and notify; later calls
        // stop playback only if playing, then reopen the file and reapply volume and notify.
        if (sdkPlayer == null) {//如果未初始化，则初始化一遍
            sdkPlayer = new SYChannelPlayer();
            sdkPlayer.enablePublish2();
            sdkPlayer.openFile(musicInfo.getFilePath());
            sdkPlayer.setPlayVolume(volume);
            sdkPlayer.setPitchSemitone(tone);
            sdkPlayer.setPlayerNotify(playerNotify);
        } else {
            if (playState == PLAY_STATE_PLAYING) {
                sdkPlayer.stopPlay();
            }
            sdkPlayer.openFile(musicInfo.getFilePath());
            sdkPlayer.setPlayVolume(volume);
            sdkPlayer.setPlayerNotify(playerNotify);
        }

        sdkPlayer.startPlay();
        // Starting playback alone is followed by publishing the audio stream through the media
        // core.
        CoreManager.getMediaCore().publishAudioStream();

        currentMusic = musicInfo;
        playState = PLAY_STATE_PLAYING;
        // In single mode the fetcher is rebuilt around the track just started.
        localMusic = null;
        if (playMode == PLAY_MODE_SINGLE) {
            musicFetcher = new SingleMusicFetcher(currentMusic);
        }
    }

    /**
     * Set in the constructor; it receives the messages posted by playNext.
     */
    public Handler handler;

    public void stop() {
        MLog.info(TAG_PLAYER, "stop play music");
        if (sdkPlayer != null) {
            sdkPlayer.stopPlay();
            CoreManager.notifyClients(IChannelPlayClient.class, "onPlayerStop");
        } else {
            MLog.info(TAG_PLAYER, "mSdkPlayer is null stop..");
        }

        // Clears both tracks, so getCurrentMusic returns null afterwards.
        playState = PLAY_STATE_IDLE;
        currentMusic = null;
        localMusic = null;
    }

    public void togglePlayPause() {
        if (playState == PLAY_STATE_PLAYING) {//结合实际正在播放的状态进行暂停操作
            pause();
        } else if (playState == PLAY_STATE_PAUSED
                || playState == PLAY_STATE_IDLE) {
            resume();
        }
    }

    /**
     * 调整进度
     *
     * @param ms 具体的进度的毫秒数
     */
    public void seekTo(long ms) {
        // Without an SDK player, this does nothing; the position field is left untouched.
        if (sdkPlayer != null) {
            sdkPlayer.seekTo(ms);
        }
    }

    /**
     * 设置音量
     *
     * @param volume 音量范围值（0-100）
     */
    public void setVolume(@IntRange(from = 0, to = 100) int volume) {
        // The value is stored and persisted even without an SDK player, so the next play applies
        // it.
        if (sdkPlayer != null) {
            sdkPlayer.setPlayVolume(volume);
        } else {
            MLog.error(TAG_PLAYER, "updateVolume..");
        }
        this.volume = volume;
        saveVolume();
    }

    public final void saveVolume() {
        CommonPref.instance().putInt(KEY_PLAY_VOLUME, volume);
    }

    /**
     * Persisted and applied when the SDK player is created, and immediately if one exists.
     */
    public void setTone(@IntRange(from = -5, to = 5) int tone) {
        if (sdkPlayer != null) {
            sdkPlayer.setPitchSemitone(tone);
        } else {
            MLog.error(TAG_PLAYER, "setAudioTone..");
        }
        this.tone = tone;
        saveTone();
    }

    public final void saveTone() {
        CommonPref.instance().putInt(KEY_PLAY_TONE, tone);
    }

    /**
     * The played share of the current music in percent, 0 while the duration is unknown (the play bar's
     * progress).
     */
    public int getPlayProgress() {
        // With position 30000 ms and duration 120000 ms, the result is 30000 * 100 / 120000 = 25.
        long duration = getDuration();
        return duration == 0 ? 0 : (int) (getPosition() * 100 / duration);
    }

    /**
     * Returns 0 without an SDK player, which getPlayProgress treats as unknown.
     */
    public long getDuration() {
        if (sdkPlayer != null) {
            return sdkPlayer.getTotalPlayTime();
        } else {
            return 0;
        }
    }

    /**
     * In list mode the fetcher is rebuilt over the new list without a start index; in single mode
     * the current fetcher is kept.
     */
    public void setMusicList(@NonNull List<IMusic> musicList) {
        this.musicList = musicList;
        if (playMode == PLAY_MODE_LIST) {
            musicFetcher = new ListMusicFetcher(musicList);
        }
    }

    public static void setPlayPermission(IPlayPermission permission) {
        ChannelPlayer.playPermission = permission;
    }

    /**
     * Matches by getId, skips null entries and returns the first match; for ids [5, 9, 9], id 9
     * gives 1, and a null or missing track gives 0.
     */
    public final int indexOf(IMusic music) {
        if (music == null || musicList == null) {
            return 0;
        }
        for (int i = 0, size = musicList.size(); i < size; i++) {
            if (musicList.get(i) != null
                    && music.getId() == musicList.get(i).getId()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * List mode needs musicList first; without it, the call logs and returns, leaving the mode
     * unchanged and unsaved. Values other than 0 or 1 keep the old fetcher but are still saved and
     * broadcast.
     */
    public void setPlayMode(int playMode) {
        if (playMode == PLAY_MODE_LIST) {
            if (musicList == null) {
                MLog.error(TAG_PLAYER, "you should set music list first");
                return;
            }
            musicFetcher = new ListMusicFetcher(musicList, indexOf(currentMusic));
        } else if (playMode == PLAY_MODE_SINGLE) {
            musicFetcher = new SingleMusicFetcher(currentMusic);
        }
        this.playMode = playMode;
        savePlayMode();
        CoreManager.notifyClients(IChannelPlayClient.class, "onPlayModeChanged",
                this.playMode);
    }

    public final void savePlayMode() {
        CommonPref.instance().putInt(KEY_PLAY_MODE, playMode);
    }

    /**
     * Acts only while an SDK player exists; it destroys the player, so the next play builds a
     * fresh one with all settings.
     */
    public void release() {
        if (sdkPlayer != null) {
            CoreManager.notifyClients(IChannelPlayClient.class, "onPlayerStop");
            sdkPlayer.destroy();
            sdkPlayer = null;
            playState = PLAY_STATE_IDLE;
            currentMusic = null;
            localMusic = null;
        }
    }
}

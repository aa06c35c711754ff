// Stand-in for the transvod video player SDK (com.yy.transvod): only the members this app calls. Decodes and shows no video.
package com.yy.transvod.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;

import com.yy.transvod.player.log.TLog;

/**
 * A player with a view and no decoder: start() reports on the main thread that the source cannot be played, so the
 * caller's error path ends the effect.
 */
public class VodPlayer {
    private static final String TAG = "VodPlayer";
    /** The error code start() reports: no video engine here. */
    public static final int ERROR_NO_ENGINE = -1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TextureView playerView;
    private final PlayerOptions options;
    private DataSource dataSource;
    private OnPlayerErrorListener errorListener;
    private OnPlayerPlayCompletionListener completionListener;
    private OnPlayerInfoListener infoListener;
    private boolean specialMp4WithAlpha;
    private int numberOfLoops;
    private int displayMode;
    private boolean released;

    public VodPlayer(Context context, PlayerOptions options) {
        this.options = options;
        this.playerView = new TextureView(context);
    }

    public View getPlayerView() {
        return playerView;
    }

    public void setIsSpecialMp4WithAlpha(boolean alpha) {
        specialMp4WithAlpha = alpha;
    }

    public void setNumberOfLoops(int loops) {
        numberOfLoops = loops;
    }

    public void setDisplayMode(int mode) {
        displayMode = mode;
    }

    public void setDataSource(DataSource source) {
        dataSource = source;
    }

    public void setOnPlayerErrorListener(OnPlayerErrorListener listener) {
        errorListener = listener;
    }

    public void setOnPlayerPlayCompletionListener(OnPlayerPlayCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnPlayerInfoListener(OnPlayerInfoListener listener) {
        infoListener = listener;
    }

    public void start() {
        final String url = dataSource == null ? "" : dataSource.getUrl();
        TLog.info(TAG, "start " + url + ": no video engine");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnPlayerErrorListener l = errorListener;
                if (!released && l != null) {
                    l.onPlayerError(VodPlayer.this, url == null ? "" : url, ERROR_NO_ENGINE, 0);
                }
            }
        });
    }

    public void stop() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void release() {
        stop();
        released = true;
        errorListener = null;
        completionListener = null;
        infoListener = null;
    }
}

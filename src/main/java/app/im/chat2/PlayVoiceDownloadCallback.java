/*
 * Handles the end of a voice download started for playback. On failure it reports a playback
 * error. On success it plays the downloaded file, but only if this message is still the owner's
 * playingVoice.
 */
package app.im.chat2;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.Im1v1MsgInfo;

import java.io.File;

import okhttp3.Call;

public class PlayVoiceDownloadCallback extends StringCallback {
    public final Im1v1CoreImpl owner;
    public final Im1v1MsgInfo msgInfo;
    public final File file;

    public PlayVoiceDownloadCallback(Im1v1CoreImpl owner, Im1v1MsgInfo msgInfo, File file) {
        this.owner = owner;
        this.msgInfo = msgInfo;
        this.file = file;
    }

    @Override
    public void onError(Call call, Exception e) {
        MLog.error("Im1v1CoreImpl", "playVoice download failed , error = " + e);
        // A download failure is handled as a playback error.
        this.owner.onVoicePlayError();
    }

    @Override
    public void onResponse(String response) {
        MLog.info("Im1v1CoreImpl", "playVoice download succ , response = " + response);
        // Played only while this message is still the one playing; otherwise nothing is played.
        if (this.owner.playingVoice != null && this.owner.playingVoice.msgInfo == this.msgInfo) {
            // The check above compares object references, so an equal but different message object
            // does not start playback.
            this.owner.startPlayVoiceFile(this.file.getAbsolutePath());
        } else {
            MLog.warn("Im1v1CoreImpl", "download complete but dont play because another voice is playing now");
        }
    }
}

package app.im.chat2;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.richtext.media.ImVoiceFilter;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.Im1v1MsgInfo;

import java.io.File;

import okhttp3.Call;

/**
 * Plays a downloaded voice only if it is still the voice the message refers to.
 */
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
        this.owner.onVoicePlayError();
    }

    @Override
    public void onResponse(String response) {
        MLog.info("Im1v1CoreImpl", "playVoice download succ , response = " + response);
        ImVoiceFilter.ImVoiceInfo voiceInfo = ImVoiceFilter.parseImVoiceRawMsg(this.msgInfo.msgText);
        // The file path is compared with the path decoded from the message's voice content; on a
        // mismatch nothing is played.
        if (this.file.getAbsolutePath().equals(Im1v1CoreImpl.decodeVoicePath(voiceInfo.content))) {
            this.owner.startPlayVoiceFile(this.file.getAbsolutePath());
        } else {
            MLog.warn("Im1v1CoreImpl", "download complete but dont play because another voice is playing now");
        }
    }
}

/*
 * Handles the HTTP reply to a voice-file upload. An empty reply marks the message with sendType
 * 32, saves it and posts a send-error event. A non-empty reply is taken as the uploaded file's
 * reference. It is written into the message text, the message is saved and sent, and the local
 * recording is copied to a path derived from that reply.
 */
package app.im.chat2;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.richtext.media.ImVoiceFilter;
import com.yy.mobile.util.BasicFileUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.event.VoiceMessageEventArgs;

import io.reactivex.internal.functions.Functions;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;

import okhttp3.Call;

public class InternalUploadCallback extends StringCallback {
    public final Im1v1CoreImpl owner;
    public final ImVoiceMsg voiceInfo;
    public final int duration;

    public InternalUploadCallback(Im1v1CoreImpl owner, ImVoiceMsg voiceInfo, int duration) {
        this.owner = owner;
        this.voiceInfo = voiceInfo;
        this.duration = duration;
    }

    @Override
    public void onError(Call call, Exception e) {
        // Upload failures go to the owner along with the recorded duration.
        this.owner.handleVoiceError(e, this.voiceInfo, this.duration, VoiceMessageEventArgs.EventType.SendVoiceError);
    }

    @Override
    public void onResponse(String response) {
        MLog.info("Im1v1CoreImpl", "internalUploadAndSendVoice response = " + response);
        // An empty or null reply is treated as a failed upload.
        if (FP.empty(response)) {
            MLog.error("Im1v1CoreImpl", "internalUploadAndSendVoice response is NULL");
            this.voiceInfo.msgInfo.sendType = 32;
            try {
                // The subscription ignores both results and errors, so only an SQLException thrown
                // while setting up the save is logged.
                this.owner.getMsgDb().save1v1Msg(this.voiceInfo.buddyId, this.voiceInfo.msgInfo).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
            } catch (SQLException e) {
                MLog.error("Im1v1CoreImpl", "internalUploadAndSendVoice save 1v1 msg error, e = " + e);
            }
            this.owner.postVoiceEvent(VoiceMessageEventArgs.EventType.SendVoiceError, this.voiceInfo.buddyId, this.voiceInfo.msgInfo);
            // Stops here so an empty reply never reaches the send path.
            return;
        }
        // The voice text is built from the duration and the server reply, with the last two fields
        // empty.
        ImVoiceFilter.ImVoiceInfo voiceInfo = new ImVoiceFilter.ImVoiceInfo(this.duration, response, "", "");
        this.voiceInfo.msgInfo.msgText = ImVoiceFilter.createVoiceMsg(voiceInfo);
        MLog.verbose("Im1v1CoreImpl", "internalUploadAndSendVoice onResponse msg = " + this.voiceInfo.msgInfo.msgText);
        try {
            this.owner.getMsgDb().save1v1Msg(this.voiceInfo.buddyId, this.voiceInfo.msgInfo).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        } catch (SQLException e) {
            MLog.error("Im1v1CoreImpl", "internalUploadAndSendVoice save 1v1 msg error, e = " + e);
        }
        // The message is sent even if the save above failed.
        this.owner.sendVoiceMsg(this.voiceInfo.buddyId, this.voiceInfo.msgInfo);
        // The copy happens after sending, so a copy failure is only logged and does not affect the
        // sent message.
        File dst = new File(Im1v1CoreImpl.decodeVoicePath(response));
        try {
            BasicFileUtils.copyFile(new File(this.voiceInfo.filePath), dst);
        } catch (IOException e) {
            MLog.error("Im1v1CoreImpl", "internalUploadAndSendVoice copy file error, e = " + e);
        }
    }
}

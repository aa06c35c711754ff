/*
 * Handles the HTTP reply to a voice upload for a message already stored. An error or an empty
 * reply marks the message as failed through the owner. A non-empty reply becomes the message's
 * voice text, and the message is then saved and sent.
 */
package app.im.chat2;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.richtext.media.ImVoiceFilter;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.Im1v1MsgInfo;

import io.reactivex.internal.functions.Functions;

import java.sql.SQLException;

import okhttp3.Call;

public class UploadVoiceCallback extends StringCallback {
    public final Im1v1CoreImpl owner;
    public final long seqId;
    public final Im1v1MsgInfo msgInfo;
    public final ImVoiceFilter.ImVoiceInfo voiceInfo;

    public UploadVoiceCallback(Im1v1CoreImpl owner, long seqId, Im1v1MsgInfo msgInfo, ImVoiceFilter.ImVoiceInfo voiceInfo) {
        this.owner = owner;
        this.seqId = seqId;
        this.msgInfo = msgInfo;
        this.voiceInfo = voiceInfo;
    }

    @Override
    public void onError(Call call, Exception e) {
        MLog.error("Im1v1CoreImpl", "uploadAndSendVoiceMsg error = " + e);
        // A network failure and an empty reply both lead to markVoiceSendError.
        this.owner.markVoiceSendError(this.seqId, this.msgInfo);
    }

    @Override
    public void onResponse(String response) {
        MLog.info("Im1v1CoreImpl", "uploadAndSendVoiceMsg response = " + response);
        if (FP.empty(response)) {
            MLog.error("Im1v1CoreImpl", "internalUploadAndSendVoice response is NULL");
            this.owner.markVoiceSendError(this.seqId, this.msgInfo);
            return;
        }
        // Keeps the original length in seconds and puts the server reply in place of the earlier
        // reference.
        ImVoiceFilter.ImVoiceInfo voiceInfo = new ImVoiceFilter.ImVoiceInfo(this.voiceInfo.timeInS, response, "", "");
        this.msgInfo.msgText = ImVoiceFilter.createVoiceMsg(voiceInfo);
        try {
            // Both callbacks are empty, so only an SQLException thrown synchronously is logged.
            this.owner.getMsgDb().save1v1Msg(this.seqId, this.msgInfo).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        } catch (SQLException e) {
            MLog.error("Im1v1CoreImpl", "uploadAndSendVoiceMsg save 1v1 msg error, e = " + e);
        }
        // Sent whether or not the save succeeded.
        this.owner.sendVoiceMsg(this.seqId, this.msgInfo);
    }
}

/*
 * HTTP string callback for one feedback submission: it logs the outcome along with the submitted
 * text and forwards it to an optional suggest callback.
 */
package app.feedback2;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.common.setting.ISuggestCore;

import okhttp3.Call;

public class SuggestFeedbackCallback extends StringCallback {
    public final FeedbackSuggester owner;
    public final String feedbackText;
    public final ISuggestCore.SuggestCallback callback;

    public SuggestFeedbackCallback(FeedbackSuggester owner, String feedbackText, ISuggestCore.SuggestCallback callback) {
        this.owner = owner;
        this.feedbackText = feedbackText;
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e) {
        // On failure the owner is not marked as having sent its automatic feedback, unlike the
        // success path.
        MLog.error("SuggestImpl", "sendFeedback error = " + feedbackText, e);
        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public void onResponse(String response) {
        // Success is reported before the owner is marked. A null callback skips only the
        // notification, not the marking.
        MLog.info("SuggestImpl", "反馈成功 on response =" + response + " " + feedbackText);
        if (callback != null) {
            callback.onSuccess();
        }
        owner.markAutoFeedbackSent();
    }
}

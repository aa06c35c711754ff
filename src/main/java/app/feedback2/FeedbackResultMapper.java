/*
 * Turns an Rx-delivered feedback response into the settings-layer result for its owner, and falls
 * back to the owner's local result when the response carries no entries.
 */
package app.feedback2;

import com.yy.lorranex.common.proto.MobservBase;
import com.garvato.common.setting.bean.FeedBackResult;

import io.reactivex.functions.Function;

public class FeedbackResultMapper implements Function<MobservBase.FeedbackResp, FeedBackResult> {
    public final FeedbackSuggester owner;

    public FeedbackResultMapper(FeedbackSuggester owner) {
        this.owner = owner;
    }

    @Override
    public FeedBackResult apply(MobservBase.FeedbackResp feedbackResp) throws Exception {
        // A null response and one with zero entries are handled the same way, so the list
        // conversion is only reached with a non-empty list.
        if (feedbackResp == null || feedbackResp.getFeedbackCount() == 0) {
            return FeedbackSuggester.localFeedBackResultOf(owner);
        }
        return FeedbackSuggester.toFeedBackResultOf(owner, feedbackResp.getFeedbackList());
    }
}

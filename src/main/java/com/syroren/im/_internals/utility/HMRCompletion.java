package com.syroren.im._internals.utility;

import com.syroren.im.Error;
import com.syroren.im.HMR;
import com.syroren.im.model.RequestId;
import com.syroren.im.model.completion.OnFailure;
import com.syroren.im.model.completion.OnSuccess;

/**
 * A completion tied to the request it answers: either a caller's HMR.Completion, or success and
 * failure steps set with onSuccess(OnSuccess) and onFailure(OnFailure). Missing parts are skipped.
 */
public final class HMRCompletion implements HMR.Completion {
    private final RequestId requestId;
    private final HMR.Completion completion;
    private OnSuccess successStep;
    private OnFailure failureStep;

    public HMRCompletion(RequestId requestId) {
        this(requestId, null);
    }

    public HMRCompletion(RequestId requestId, HMR.Completion completion) {
        this.requestId = requestId;
        this.completion = completion;
    }

    public RequestId getRequestId() {
        return requestId;
    }

    public HMRCompletion onSuccess(OnSuccess step) {
        this.successStep = step;
        return this;
    }

    public HMRCompletion onFailure(OnFailure step) {
        this.failureStep = step;
        return this;
    }

    @Override
    public void onSuccess() {
        if (completion != null) {
            completion.onSuccess();
        }
        if (successStep != null) {
            successStep.onSuccess();
        }
    }

    @Override
    public void onFailed(Error error) {
        if (completion != null) {
            completion.onFailed(error);
        }
        if (failureStep != null) {
            failureStep.onFailure(error);
        }
    }
}

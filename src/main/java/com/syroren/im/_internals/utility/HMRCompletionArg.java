package com.syroren.im._internals.utility;

import com.syroren.im.Error;
import com.syroren.im.HMR;
import com.syroren.im.model.RequestId;

/**
 * A caller's HMR.CompletionArg tied to the request it answers. The callback may be null.
 */
public final class HMRCompletionArg<Argument> implements HMR.CompletionArg<Argument> {
    private final RequestId requestId;
    private final HMR.CompletionArg<Argument> completion;

    public HMRCompletionArg(RequestId requestId, HMR.CompletionArg<Argument> completion) {
        this.requestId = requestId;
        this.completion = completion;
    }

    public RequestId getRequestId() {
        return requestId;
    }

    @Override
    public void onSuccess(Argument value) {
        if (completion != null) {
            completion.onSuccess(value);
        }
    }

    @Override
    public void onFailed(Error error) {
        if (completion != null) {
            completion.onFailed(error);
        }
    }
}

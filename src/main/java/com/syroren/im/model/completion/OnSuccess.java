package com.syroren.im.model.completion;

/**
 * Called when an operation succeeded.
 */
public interface OnSuccess {
    void onSuccess();
}

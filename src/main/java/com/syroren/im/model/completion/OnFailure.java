package com.syroren.im.model.completion;

import com.syroren.im.Error;

/**
 * Called when an operation failed, with the reason.
 */
public interface OnFailure {
    void onFailure(Error error);
}

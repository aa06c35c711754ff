package com.yy.mivero.ui.tools;

import com.yy.mivero.AuthEvent;

/** What the app hears of an account flow it opened: success with the SDK's event, cancel, or an error code. */
public interface AuthUiCallback {
    void onSuccess(AuthEvent.AuthBaseEvent event, OpreateType type);

    void onCancel(OpreateType type);

    void onError(int errorCode, OpreateType type);
}

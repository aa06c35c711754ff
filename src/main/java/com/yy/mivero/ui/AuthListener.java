package com.yy.mivero.ui;

import com.yy.mivero.AuthEvent;

/** What the auth SDK's protocol tells its listeners: a kick-off, a server error code, or an answer event. */
public interface AuthListener {
    void onKickOff(int reason, String description);

    void onAuthError(int serverCode);

    void onAuthEvent(AuthEvent.AuthBaseEvent event);
}

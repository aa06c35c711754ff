// Stand-in for the account (UDB) auth SDK's answer parser: only the member this app calls; the sign-in service's answer format is not rebuilt.
package com.yy.mivero;

import java.nio.charset.StandardCharsets;

/**
 * Turns a sign-in server's answer into an event. This stand-in keeps the answer as a message to
 * show (uiAction 4): it knows no server format.
 */
public class AuthEventParser {

    public static AuthEvent.AuthBaseEvent parse(byte[] authData) {
        AuthEvent.AuthBaseEvent event = new AuthEvent.AuthBaseEvent();
        event.uiAction = 4;
        event.description = authData == null ? "" : new String(authData, StandardCharsets.UTF_8);
        return event;
    }
}

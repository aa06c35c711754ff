package com.yy.pushsvc.manager;

import com.yy.pushsvc.services.report.token.TokenInfo;
import com.yy.pushsvc.util.PushLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The third-party push tokens to report to the push server, one per token type, each with whether
 * the server has taken it. A new token for a type must be reported again; a reported token counts
 * as expired after a day, and is reported again then.
 */
public class ReportTokenRequestManager {
    public static final ReportTokenRequestManager INSTANCE = new ReportTokenRequestManager();

    /** How long a reported token stays reported: one day. */
    public static final long TOKEN_EXPIRE_MILLIS = 24L * 60 * 60 * 1000;

    private static final String TAG = "ReportTokenRequestManager";

    private final Map<String, TokenInfo> tokens = new ConcurrentHashMap<>();

    public void addToken(String type, String token) {
        TokenInfo old = tokens.get(type);
        if (old != null && token != null && token.equals(old.getToken())) {
            return;
        }
        TokenInfo info = new TokenInfo();
        info.setType(type);
        info.setToken(token);
        info.setHasUploaded(false);
        info.setTimeMills(System.currentTimeMillis());
        tokens.put(type, info);
    }

    public Map<String, TokenInfo> getTokens() {
        return tokens;
    }

    public void checkTokenExpired() {
        long now = System.currentTimeMillis();
        for (TokenInfo info : tokens.values()) {
            if (info.isHasUploaded() && now - info.getTimeMills() > TOKEN_EXPIRE_MILLIS) {
                PushLog.inst().log(TAG, "token expired, type:" + info.getType());
                info.setHasUploaded(false);
            }
        }
    }

    /** Marks the token of this type as taken by the server (or not), from now. */
    public void setTokenState(String type, boolean uploaded) {
        TokenInfo info = type == null ? null : tokens.get(type);
        if (info != null) {
            info.setHasUploaded(uploaded);
            info.setTimeMills(System.currentTimeMillis());
        }
    }

    public void updateAllTokenState(boolean uploaded) {
        for (TokenInfo info : tokens.values()) {
            info.setHasUploaded(uploaded);
            info.setTimeMills(System.currentTimeMillis());
        }
    }
}

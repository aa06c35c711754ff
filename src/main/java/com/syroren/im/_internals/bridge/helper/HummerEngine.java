// Stand-in for the IM SDK's native engine bridge: no IM engine runs in this build, so every request answers "unavailable".
package com.syroren.im._internals.bridge.helper;

import com.syroren.im.Error;
import com.syroren.im.ErrorEnum;
import com.syroren.im.HMR;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.message.TextMessageImpl;
import com.syroren.im._internals.utility.CompletionUtils;
import com.syroren.im.model.RequestId;
import com.syroren.im.model.auth.TokenProvider;
import com.syroren.im.model.id.User;
import com.syroren.im.model.message.BaseMessage;
import com.syroren.im.model.message.P2PMessageOptions;
import com.syroren.im.model.message.TextMessage;
import com.syroren.im.model.option.HummerOptions;
import com.syroren.im.model.user.UserOnlineStatus;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Java side of the IM engine. Listeners, options and the token provider are kept; login, logout,
 * token refresh, sending and status queries fail with UNINITIALIZED_EXCEPTION, and the connection
 * state stays Unavailable. Ids and timestamps come from the JVM.
 */
public final class HummerEngine {
    private static final String TAG = "HummerEngine";
    private static final String UNAVAILABLE = "IM engine unavailable";
    private static final HummerEngine INSTANCE = new HummerEngine();

    private static final Set<HMR.HummerListener> HUMMER_LISTENERS = new CopyOnWriteArraySet<>();
    private static final Set<HMR.TokenInvalidListener> TOKEN_INVALID_LISTENERS = new CopyOnWriteArraySet<>();
    private static final Set<KickOutHandler> KICK_OUT_HANDLERS = new CopyOnWriteArraySet<>();
    private static volatile TokenProvider tokenProvider;
    private static volatile HummerOptions hummerOptions;

    private long appId;

    private HummerEngine() {
    }

    public static HummerEngine getInstance() {
        return INSTANCE;
    }

    /**
     * Told when the server kicks the logged-in user out.
     */
    public interface KickOutHandler {
        void onHummerKickedResult(Error error);
    }

    public void init(long appId) {
        init(appId, false, null);
    }

    public void init(long appId, boolean isAuto, Boolean isCustomChannel) {
        this.appId = appId;
        Log.w(TAG, "init appId=" + appId + ": " + UNAVAILABLE);
    }

    /**
     * Engine log lines: written to the SDK log.
     */
    public void handleLogCallback(byte[] body) {
        Log.i(TAG, body == null ? "" : new String(body));
    }

    public static String makeUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * Current time in milliseconds; with no server clock to sync against this is the local clock.
     */
    public static long getSyncTs() {
        return System.currentTimeMillis();
    }

    public static String getSdkVersion() {
        return "";
    }

    public static HMR.ConnectionState getConnectionState() {
        return HMR.ConnectionState.Unavailable;
    }

    public static void setTokenProvider(TokenProvider provider) {
        tokenProvider = provider;
    }

    public static void setHummerOptions(HummerOptions options) {
        hummerOptions = options;
    }

    public static void addHummerListener(HMR.HummerListener listener) {
        if (listener != null) HUMMER_LISTENERS.add(listener);
    }

    public static void removeHummerListener(HMR.HummerListener listener) {
        HUMMER_LISTENERS.remove(listener);
    }

    public static void addTokenInvalidListener(HMR.TokenInvalidListener listener) {
        if (listener != null) TOKEN_INVALID_LISTENERS.add(listener);
    }

    public static void removeTokenInvalidListener(HMR.TokenInvalidListener listener) {
        TOKEN_INVALID_LISTENERS.remove(listener);
    }

    public static void addKickOutHandler(KickOutHandler handler) {
        if (handler != null) KICK_OUT_HANDLERS.add(handler);
    }

    public static void removeKickOutHandler(KickOutHandler handler) {
        KICK_OUT_HANDLERS.remove(handler);
    }

    public static void login(RequestId requestId, long uid, String region, byte[] token, HMR.Completion completion) {
        unavailable(completion);
    }

    public static void logout(RequestId requestId, HMR.Completion completion) {
        unavailable(completion);
    }

    public static void refreshToken(String token, HMR.Completion completion) {
        unavailable(completion);
    }

    public static void refreshToken1(String token, HMR.Completion completion) {
        unavailable(completion);
    }

    public static void refreshToken1(byte[] token, HMR.Completion completion) {
        unavailable(completion);
    }

    public static void sendP2PMessage(User to, BaseMessage message, P2PMessageOptions options, HMR.Completion completion) {
        unavailable(completion);
    }

    public static void fetchUserOnlineStatus(Set<User> users, HMR.CompletionArg<Set<UserOnlineStatus>> completion) {
        CompletionUtils.dispatchFailure(completion, new Error(ErrorEnum.UNINITIALIZED_EXCEPTION, UNAVAILABLE));
    }

    /**
     * A local text message; it is not sent anywhere by creating it.
     */
    public static TextMessage createTextMessage(String text) {
        return new TextMessageImpl(makeUUID(), getSyncTs(), text);
    }

    private static void unavailable(HMR.Completion completion) {
        CompletionUtils.dispatchFailure(completion, new Error(ErrorEnum.UNINITIALIZED_EXCEPTION, UNAVAILABLE));
    }
}

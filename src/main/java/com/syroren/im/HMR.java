/*
 * Static entry point for a single-user messaging SDK. It stores the app id and context, starts the
 * native engine and loads add-on services, then keeps a small lifecycle state machine in shared
 * static fields. Init moves the state from Unavailable to Closed. Open runs on the HMRContext.work
 * queue and goes Closed → Opening → Opened, or falls back to Closed on any failure. Close goes
 * Closing → Closed, and a kick-out or a failed deprecated token refresh also forces Closed. Every
 * transition is pushed to the registered StateListeners through the main dispatch queue. Callers
 * must init once before open, and may open only while the state is Closed and no user is recorded.
 */
package com.syroren.im;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syroren.im._internals.bridge.helper.HMRChannelEngine;
import com.syroren.im._internals.bridge.helper.HummerEngine;
import com.syroren.im._internals.log.HummerLog;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.Trace;
import com.syroren.im._internals.utility.CompletionUtils;
import com.syroren.im._internals.utility.DispatchQueue;
import com.syroren.im._internals.utility.HMRCompletion;
import com.syroren.im._internals.utility.HMRContext;
import com.syroren.im._internals.utility.RequestIdBuilder;
import com.syroren.im._internals.utility.ServiceProvider;
import com.syroren.im.model.RequestId;
import com.syroren.im.model.auth.TokenProvider;
import com.syroren.im.model.completion.OnFailure;
import com.syroren.im.model.completion.OnSuccess;
import com.syroren.im.model.id.Identifiable;
import com.syroren.im.model.id.User;
import com.syroren.im.model.message.BaseMessage;
import com.syroren.im.model.message.P2PMessageOptions;
import com.syroren.im.model.message.TextMessage;
import com.syroren.im.model.option.HummerOptions;
import com.syroren.im.model.user.UserOnlineStatus;
import com.irpcservice.IRPCService;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 1. 控制Hummer SDK Module;
 * 2. 区分用户模型，目前只支持单一用户模型！
 */
public final class HMR {

    public static final String TAG = "HMR";

    /**
     * Shared lifecycle state. It stays Unavailable until one of the init overloads runs, and
     * afterwards changes only through setHummerState. It is written both from caller threads and
     * from the work queue with no lock of its own.
     */
    public static State state = State.Unavailable;
    /**
     * Set only by the deprecated init that takes a TokenProvider. It is read by the deprecated
     * open overload that takes no provider, which asks it for the token bytes of the given uid.
     */
    public static TokenProvider mTokenProvider = null;
    /**
     * Listeners notified on every state change. Set semantics make a second add of the same
     * listener a no-op, and iteration in notifyUpdateHummerState happens under this set's monitor.
     */
    public static final CopyOnWriteArraySet<StateListener> mStateListeners = new CopyOnWriteArraySet<>();
    // 本地登录用户
    public static User me = null;

    /**
     * Lifecycle states as this class moves through them: init sets Closed, doOpen goes Closed to
     * Opening to Opened (or back to Closed), close goes Closing to Closed, and a kick-out sets
     * Closed from any state.
     */
    public enum State {
        /**
         * 不可用：还未进行初始化操作{@link HMR#init(Context, long)}或者未知异常;
         */
        Unavailable,
        /**
         * 正在打开: 正在使用用户信息登录Hummer;
         */
        Opening,
        /**
         * 已打开: 使用用户信息已登录Hummer;
         */
        Opened,
        /**
         * 正在关闭：正在注销Hummer;
         */
        Closing,
        /**
         * 已关闭: 用户为主动注销Hummer或者已经退出/被踢登录;
         */
        Closed,
    }

    public enum ConnectionState {
        /**
         * 不可用：还未进行初始化操作{@link HMR#init(Context, long)}或者未知异常;
         */
        Unavailable,
        /**
         * 未连接: 说明还没进行过登录，或者登录时传参不对，或者处在登出状态;
         */
        Disconnected,
        /**
         * 连接中: 说明正在努力连接 hummer server；
         */
        Connecting,
        /**
         * 连接中: 首次连接失败；
         */
        Reconnecting,
        /**
         * 已连接: 说明已连接上 hummer server；
         */
        Connected
    }

    /**
     * Reads the live connection state from the engine rather than from the State field, so the two
     * can differ. The time spent is reported under HMRGetConnectionState.
     */
    public static ConnectionState getConnectionState() {
        long now = HMRContext.getCurrentTime();
        ConnectionState connectionState = HummerEngine.getConnectionState();
        HMRContext.reportReturnCode("HMRGetConnectionState", now);
        return connectionState;
    }

    /**
     * One shared instance, so that close can remove exactly the object that doOpen registered. On
     * a kick it clears the user and region and sets Closed, which lets a later open pass its
     * duplicate-login check.
     */
    public static final HummerEngine.KickOutHandler KICK_OUT_HANDLER =
        new HummerEngine.KickOutHandler() {
            @Override
            public void onHummerKickedResult(Error error) {
                hummerStateToClosed();
            }
        };

    /**
     * Hummer 服务回调;
     */
    public interface HummerListener {
        /**
         * 私聊消息;
         *
         * @param from 消息来自哪里;
         * @param message 消息体内容;
         */
        void onP2PTextMessageReceived(User from, TextMessage message);

        /**
         * 连接状态变更;
         *
         * @param oldState 之前的连接状态;
         * @param newState 当前最新的连接状态;
         * @param reason 连接状态变更原因;
         */
        void onConnectionStateChanged(ConnectionState oldState, ConnectionState newState,
                                      String reason);

        /**
         * 离线被踢;
         *
         * @param code 被踢错误码;
         * @param reason 被踢原因;
         */
        void onForceoutOffline(int code, String reason);

        /**
         * token 即将过期;
         */
        void onHummerTokenWillExpired();
    }

    /**
     * Registered with and invoked by the engine; this class only forwards add and remove calls.
     */
    public interface TokenInvalidListener {
        /**
         * token 无效;
         */
        void onHummerPreviousTokenExpired();

        /**
         * token 无效;
         */
        @Deprecated
        void onHummerTokenInvalid(TokenInvalidCode code, String reason);
    }

    public enum TokenInvalidCode {
        /**
         * 过期;
         */
        EXPIRED(2003);

        public int code;

        TokenInvalidCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Hummer SDK 根据面向对象的特性，按对象生命周期来设计 SDK 状态;
     */
    public interface StateListener {
        /**
         * 状态变化回调;
         *
         * @param formState 之前的状态;
         * @param toState 转换到的最新状态;
         */
        void onUpdateHummerState(State formState, State toState);
    }

    // ===============================================
    // 用于外部设置相关参数！
    // ===============================================

    /**
     * 初始化Hummer SDK；
     */
    @Deprecated
    public static void init(@NonNull final Context context, final long platAppId,
                            @Nullable final TokenProvider tokenProvider) {
        long now = HMRContext.getCurrentTime();
        // A second init call logs and returns without changing any field. isInitialized becomes
        // true as soon as appId is stored or the state leaves Unavailable.
        if (isInitialized()) {
            Log.e(TAG, Trace.method("init").info("Hummer already been initialized!", ""));
            return;
        }

        // 缓存相关数据
        HMRContext.appId = platAppId;
        // Only the application context is kept, and it is held weakly, so any reader has to cope
        // with get() returning null.
        HMRContext.appContext = new WeakReference<>(context.getApplicationContext());

        //Init engine first
        HummerEngine instance = HummerEngine.getInstance();
        // A null provider puts the engine in auto mode (isAuto true). The third argument is null
        // here, unlike the custom-channel init, which passes true.
        final boolean isAuto = tokenProvider == null;
        instance.init(platAppId, isAuto, null);

        // 初始化Token提供者
        mTokenProvider = tokenProvider;
        // The provider is kept in two places: in mTokenProvider for the provider-less open
        // overload, and in the engine for its own use.
        HummerEngine.setTokenProvider(tokenProvider);

        // Load services
        ServiceProvider.loadServicesIfNeeded("com.syroren.im");

        // 初始化完成
        setHummerState(State.Closed);
        // setHummerState(Closed) runs before this report, so listeners already see Closed, which
        // is the only state doOpen accepts.
        HMRContext.reportReturnCode("HMRInitWithTokenProvider", now);
    }

    /**
     * 初始化Hummer SDK；
     *
     * @param context      application context;
     * @param platAppId    平台方开发者应用ID
     */
    public static void init(@NonNull final Context context,
                            @NonNull final long platAppId) {
        Log.i(TAG, "[start] init appId: " + platAppId);
        long now = HMRContext.getCurrentTime();
        if (isInitialized()) {
            Log.e(TAG, Trace.method("init").info("Hummer already been initialized!", ""));
            return;
        }

        // 缓存相关数据
        HMRContext.appId = platAppId;
        HMRContext.appContext = new WeakReference<>(context.getApplicationContext());

        //Init engine
        HummerEngine instance = HummerEngine.getInstance();
        // The single-argument engine init takes no token provider and no custom-channel flag,
        // unlike the other two init overloads.
        instance.init(platAppId);

        // Load services
        ServiceProvider.loadServicesIfNeeded("com.syroren.im");

        // 初始化完成
        setHummerState(State.Closed);
        HMRContext.reportReturnCode("HMRInit", now);
        Log.i(TAG, "[end] init appId: " + platAppId);
    }

    /**
     * 注册监听Hummer服务回调;<br>
     *
     * @param hummerListener Hummer服务回调通知器;
     */
    public static void addHummerListener(@NonNull HummerListener hummerListener) {
        long now = HMRContext.getCurrentTime();
        HummerEngine.addHummerListener(hummerListener);
        HMRContext.reportReturnCode("HMRAddHummerListener", now);
    }

    /**
     * 解除监听Hummer服务回调;<br>
     *
     * @param hummerListener Hummer服务回调通知器;
     */
    public static void removeHummerListener(@NonNull HummerListener hummerListener) {
        long now = HMRContext.getCurrentTime();
        HummerEngine.removeHummerListener(hummerListener);
        HMRContext.reportReturnCode("HMRRemoveHummerListener", now);
    }

    /**
     * 注册监听Token无效回调;<br>
     *
     * @param tokenInvalidListener token无效回调通知器;
     */
    public static void addTokenInvalidListener(@NonNull TokenInvalidListener tokenInvalidListener) {
        long now = HMRContext.getCurrentTime();
        HummerEngine.addTokenInvalidListener(tokenInvalidListener);
        HMRContext.reportReturnCode("HMRAddTokenInvalidListener", now);
    }

    /**
     * 解除监听Token无效回调;<br>
     *
     * @param tokenInvalidListener token无效回调通知器;
     */
    public static void removeTokenInvalidListener(@NonNull TokenInvalidListener
                                                   tokenInvalidListener) {
        long now = HMRContext.getCurrentTime();
        HummerEngine.removeTokenInvalidListener(tokenInvalidListener);
        HMRContext.reportReturnCode("HMRRemoveTokenInvalidListener", now);
    }

    /**
     * 设置SDK 种用户内部 Token;<br>
     */
    @Deprecated
    public static void open(final long uid,
                            @NonNull final String strChannel,
                            @Nullable final Set<String> tags,
                            @Nullable final Completion completion) {
        // If there is no provider, or it returns null or zero bytes, the token stays empty and
        // doOpen receives a zero-length array.
        String token = "";
        if (mTokenProvider != null) {
            final byte[] token_bytes = mTokenProvider.getToken(uid);
            if (token_bytes != null && token_bytes.length > 0) {
                // The bytes are decoded with the platform default charset and re-encoded with the
                // same charset when passed to doOpen below.
                token = new String(token_bytes);
            }
        }

        doOpen(uid, strChannel, token.getBytes(), completion, "HMROpen");
    }

    /**
     * 设置SDK用户内部 Token;<br>
     */
    @Deprecated
    public static void open(final long uid,
                            @NonNull final String strChannel,
                            @Nullable final Set<String> tags,
                            @Nullable final TokenProvider tokenProvider,
                            @Nullable final Completion completion) {

        String token = "";
        // This replaces the engine's provider even when the argument is null. It is set before the
        // token is fetched and stays in effect after this call.
        HummerEngine.setTokenProvider(tokenProvider);
        if (tokenProvider != null) {
            final byte[] token_bytes = tokenProvider.getToken(uid);
            if (token_bytes != null && token_bytes.length > 0) {
                token = new String(token_bytes);
            }
        }
        doOpen(uid, strChannel, token.getBytes(), completion, "HMROpenWithTokenProvider");
    }

    /**
     * 设置SDK用户内部 Token;<br>
     */
    @Deprecated
    public static void open(final long uid,
                            @NonNull final String strChannel,
                            @Nullable final Set<String> tags,
                            @NonNull final String token,
                            @Nullable final Completion completion) {
        doOpen(uid, strChannel, token.getBytes(), completion, "HMROpenWithToken");
    }

    public static void open(final long uid,
                            @NonNull final String channel,
                            @NonNull final String token,
                            @Nullable final Completion completion) {
        Log.i(TAG, "HMROpenWithToken open uid: " + uid + ", region: " + channel);
        // The String token is turned into bytes with the platform default charset. The byte[]
        // overload below skips that conversion.
        doOpen(uid, channel, token.getBytes(), completion, "HMROpenWithToken");
    }

    public static void open(final long uid,
                            @NonNull final String channel,
                            @NonNull final byte[] token,
                            @Nullable final Completion completion) {
        // Only the token length is logged, never its content. A null array throws here, before
        // doOpen runs.
        Log.i(TAG, "HMROpenWithByteToken open uid: " + uid + ", region: " + channel + ", token size: " + token.length);
        doOpen(uid, channel, token, completion, "HMROpenWithByteToken");
    }

    /**
     * 内部登录方法实现
     */
    public static void doOpen(final long uid,
                              @NonNull final String strChannel,
                              @NonNull final byte[] token,
                              @Nullable final Completion completion,
                              final String funcName) {
        long now = HMRContext.getCurrentTime();
        // Each call gets a new request id. The same id later becomes HMRContext.contextId and is
        // passed to both service opening and engine login, so their logs line up.
        final HMRCompletion hmrCompletion = new HMRCompletion(new RequestId(RequestIdBuilder.generateRequestId()), completion);
        Log.i(TAG, Trace.method("open").msg("open sdk").info("uid", uid).info("rid", hmrCompletion.getRequestId().getId()));
        // All checks run on the work queue, so even a parameter error reaches the caller
        // asynchronously through the completion. The checks run in order: init, then uid, then
        // duplicate session.
        HMRContext.work.async(() -> {
            if (!isInitialized()) {
                CompletionUtils.dispatchFailure(hmrCompletion, new Error(ErrorEnum.UNINITIALIZED_EXCEPTION,
                    "The Hummer SDK has not been initialized, please call 'HMR.init' firstly"));
                return;
            }
            // 检查登录用户
            if (uid < 0) {
                CompletionUtils.dispatchFailure(hmrCompletion, new Error(ErrorEnum.INVALID_PARAMETER, "Invalid Uid"));
                return;
            }
            // A new login needs both no recorded user and state Closed. For example, a second open
            // while the state is Opening or Opened gets the duplicate-login message. While
            // Closing, the message asks the caller to wait instead.
            if (me != null || getState() != State.Closed) {
                String err = "[P]Duplicate call login, please logout first";
                if (getState() == State.Closing) {
                    err = "[P]Please wait close finished";
                }
                CompletionUtils.dispatchFailure(hmrCompletion, new Error(ErrorEnum.BAD_USER_ERROR, err));
                return;
            }

            // The kick-out handler is added before the state becomes Opening, so a kick that
            // arrives during login still resets the session to Closed.
            HummerEngine.addKickOutHandler(KICK_OUT_HANDLER);

            // 开始登录...
            setHummerState(State.Opening);
            // The user is recorded before login completes, so getMe is non-null during Opening.
            // doOpenFailed clears it again if services or login fail.
            me = new User(uid);  // 记录登录用户
            HMRContext.region = strChannel;
            HMRContext.contextId = hmrCompletion.getRequestId();

            // 状态流转
            Log.i(TAG, Trace.method("open").msg("open sdk, do it"));

            // 打开服务
            ServiceProvider.openServices(new HMRCompletion(hmrCompletion.getRequestId()).onSuccess(new OnSuccess() {
                @Override
                public void onSuccess() {
                    // login...
                    Completion doCompletion = new Completion() {
                        @Override
                        public void onFailed(Error error) {
                            doOpenFailed(hmrCompletion, funcName, now, error);
                        }

                        @Override
                        public void onSuccess() {
                            // 状态流转 + 上报埋点
                            setHummerState(State.Opened);
                            // The success report and the dispatch happen after the Opened
                            // transition, so the caller's callback already sees Opened.
                            HMRContext.reportReturnCode(funcName, now);
                            CompletionUtils.dispatchSuccess(hmrCompletion);
                        }
                    };
                    // Engine login starts only after every service has opened. A login failure and
                    // a service-open failure both go through doOpenFailed, so both roll back the
                    // same way.
                    HummerEngine.login(hmrCompletion.getRequestId(), uid, strChannel, token, doCompletion);
                }
            }).onFailure(new OnFailure() {
                @Override
                public void onFailure(Error error) {
                    // A failure while opening services skips login entirely and takes the same
                    // rollback path as a failed login.
                    doOpenFailed(hmrCompletion, funcName, now, error);
                }
            }));
        });
    }

    /**
     * The order matters: state first (listeners see Closed), then the error report, then the
     * caller's failure callback. A caller that retries from its callback therefore finds the state
     * Closed. It clears me and region but leaves contextId set.
     */
    public static void doOpenFailed(HMRCompletion hmrCompletion, String eventName, long start, Error error) {
        hummerStateToClosed();
        // 更新状态
        HMRContext.reportReturnCode(eventName, start, error);
        // 服务常规错误
        CompletionUtils.dispatchFailure(hmrCompletion, error);
    }

    /**
     * 设置 Hummer 配置参数；
     */
    public static void setHummerOptions(@NonNull HummerOptions hoptions) {
        Log.i(TAG, Trace.method("setHummerOptions").msg(hoptions));
        // The null check comes after the log line. A null argument is logged and then ignored
        // without any error.
        if (hoptions == null) {
            return;
        }
        HummerEngine.setHummerOptions(hoptions);
    }

    @Deprecated
    public static void refreshToken(@NonNull final String newToken) {
        long now = HMRContext.getCurrentTime();
        // There is no init check and no completion. A failed refresh drops the whole session to
        // Closed, while a successful one is only reported.
        HummerEngine.refreshToken(newToken, new Completion() {
            @Override
            public void onFailed(Error error) {
                hummerStateToClosed();
                HMRContext.reportReturnCode("HMRRefreshToken", now, error);
            }

            @Override
            public void onSuccess() {
                HMRContext.reportReturnCode("HMRRefreshToken", now);
            }
        });
    }

    /**
     * 主动去登出Hummer，内部会断开长连接；<br>
     *
     * @param completion 结果回调通知器;
     */
    public static void close(@Nullable final Completion completion) {
        long now = HMRContext.getCurrentTime();
        final HMRCompletion hmrCompletion = new HMRCompletion(new RequestId(RequestIdBuilder.generateRequestId()), completion);
        Log.i(TAG, Trace.method("close").msg("user close")
                .info("rid", hmrCompletion.getRequestId().getId()));

        // Like open, close runs on the work queue. Only the uninitialized case fails without
        // touching state, and it reports the error code directly.
        HMRContext.work.async(() -> {
            if (!isInitialized()) {
                CompletionUtils.dispatchFailure(hmrCompletion, new Error(ErrorEnum.UNINITIALIZED_EXCEPTION,
                    "The Hummer SDK has not been initialized, please call 'HMR.init' firstly"));
                HMRContext.reportReturnCode("HMRClose", now, ErrorEnum.UNINITIALIZED_EXCEPTION.getCode());
                return;
            }

            // Closing is set from whatever the current state is, including Opening or an
            // already-Closed state. That blocks any new open until logout finishes.
            setHummerState(State.Closing);

            // The local session fields are cleared before the engine logout, so getMe returns null
            // as soon as closing begins.
            me = null;  // 移除登录用户
            HMRContext.region = null;
            HMRContext.contextId = null;

            // 移除踢出后掉线监听
            HummerEngine.removeKickOutHandler(KICK_OUT_HANDLER);

            // 先关闭上层服务
            ServiceProvider.closeServices();

            //logout Native
            HummerEngine.logout(hmrCompletion.getRequestId(),  new Completion() {
                // Both outcomes end in Closed, so a failed logout still leaves the SDK ready for a
                // new open. Only the reported result and the callback differ.
                @Override
                public void onFailed(Error error) {
                    setHummerState(State.Closed);
                    HMRContext.reportReturnCode("HMRClose", now, error);
                    CompletionUtils.dispatchFailure(hmrCompletion, error);
                }

                @Override
                public void onSuccess() {
                    setHummerState(State.Closed);
                    HMRContext.reportReturnCode("HMRClose", now);
                    CompletionUtils.dispatchSuccess(hmrCompletion);
                }
            });
        });
    }

    // ===============================================
    // Hummer Module 状态机
    // ===============================================

    /**
     * 注册状态变化器;<br>
     *
     * @param stateListener 状态变化器;
     */
    public static void addStateListener(@NonNull StateListener stateListener) {
        long now = HMRContext.getCurrentTime();
        HMRContext.reportReturnCode("HMRAddStateListener", now);
        // A null listener is ignored. After adding, setHummerState(null) keeps the state as it is
        // and notifies every listener with an equal old and new state, for example (Closed,
        // Closed). The new listener learns the current state that way, and the existing listeners
        // get a repeat callback.
        if (stateListener != null) {
            synchronized (mStateListeners) {
                mStateListeners.add(stateListener);
            }
            // 立马更新状态给上层
            setHummerState(null);
        }
    }

    /**
     * 解除注册状态变化器;<br>
     *
     * @param stateListener 状态变化器;
     */
    public static void removeStateListener(@NonNull StateListener stateListener) {
        long now = HMRContext.getCurrentTime();
        HMRContext.reportReturnCode("HMRRemoveStateListener", now);
        if (stateListener != null) {
            synchronized (mStateListeners) {
                mStateListeners.remove(stateListener);
            }
        }
    }

    /**
     * 获取Hummer SDK的状态;
     */
    public static State getState() {
        // Each call is reported, including the internal calls doOpen makes during its duplicate
        // check.
        HMRContext.reportReturnCode("HMRGetState", HMRContext.getCurrentTime());
        return state;
    }

    /**
     * 判断SDK是否已初始化，可使用{@link HMR#init(Context, long)}进行初始化，一次有效 <br>
     *
     * @return
     *  true：已初始化, 渠道等属性有效; <br>
     *  false: 还没有做初始化操作；
     */
    public static boolean isInitialized() {
        // Either condition counts. For example, once init has stored appId this returns true even
        // before setHummerState runs.
        return HMRContext.appId != null || state != HMR.State.Unavailable;
    }

    // ===============================================
    // 登录用户相关操作
    // ===============================================

    /**
     * 获取Hummer SDK的版本号;<br>
     *
     * @return SDK 版本号;
     */
    public static String getVersion() {
        long now = HMRContext.getCurrentTime();
        String version = HummerEngine.getSdkVersion();
        HMRContext.reportReturnCode("HMRGetVersion", now);
        return version;
    }

    /**
     * 返回登录Hummer SDK 的用户信息;
     *
     * @return
     *  如果已经登录{@link #open(long, String, String,
     * Completion)}, 则返回非NULL对象；否则，返回NULL对象;
     */
    public static User getMe() {
        return me;
    }

    /**
     * 判断用户是否为登录用户;
     *
     * @param target 目标判断对象;
     *
     * @return true，是本地登录用户；
     */
    public static boolean isMe(Identifiable target) {
        return Identifiable.equals(me, target);
    }

    /**
     * 发送一条点对点消息;<br>
     *
     * @param to 目标用户ID;
     * @param message 消息对象;
     * @param params 参数;
     * @param completion 结果回调通知器;
     */
    public static void sendP2PMessage(@NonNull User to, @NonNull BaseMessage message, P2PMessageOptions params,
                                      Completion completion) {
        // Passed straight to the engine. This class applies no init or state check before sending.
        HummerEngine.sendP2PMessage(to, message, params, completion);
    }

    public static TextMessage createTextMessage(final String text) {
        return HummerEngine.createTextMessage(text);
    }

    public static void fetchUserOnlineStatus(final @NonNull Set<User> users,
                                                final CompletionArg<Set<UserOnlineStatus>> completion) {
        HummerEngine.fetchUserOnlineStatus(users, completion);
    }

    // ===============================================
    // SDK Services...
    // ===============================================

    public static <Service> Service getService(@NonNull Class<Service> serviceClass) {
        // Looks up a service in the registry that init filled through loadServicesIfNeeded.
        return ServiceProvider.get(serviceClass);
    }

    // ===============================================
    // Private implementation.
    // ===============================================

    public static void setHummerState(@Nullable State newState) {
        // A null argument keeps the current state. Listeners are notified even when the state does
        // not change, for example on a kick-out while already Closed.
        final State oldState = state;
        if (newState != null) {
            state = newState;
        }
        notifyUpdateHummerState(oldState, state);
    }

    /**
     * The shared rollback used by kick-out, failed open and failed deprecated refresh. It resets
     * me and region but not contextId.
     */
    public static void hummerStateToClosed() {
        me = null;
        HMRContext.region = null;
        setHummerState(State.Closed);
    }

    /**
     * 通知Hummer 状态变化;
     *
     * @param oldState 之前的状态;
     * @param newState 最新的状态;
     */
    public static void notifyUpdateHummerState(final State oldState, final State newState) {
        // Listeners run through DispatchQueue.main.sync while holding the set's monitor, so an add
        // or remove from another thread waits until this loop finishes. The monitor is reentrant,
        // so a listener on the same thread can still add or remove.
        DispatchQueue.main.sync(new Runnable() {
            @Override
            public void run() {
                synchronized (mStateListeners) {
                    for (StateListener listener : mStateListeners) {
                        listener.onUpdateHummerState(oldState, newState);
                    }
                }
            }
        });
    }

    // ==================================================
    // General callback defined...
    // ==================================================

    /**
     * 执行结果回调器;
     */
    public interface Completion {

        /**
         * 成功回调;
         */
        void onSuccess();

        /**
         * 失败回调;
         *
         * @param error 错误;
         */
        void onFailed(Error error);
    }

    /**
     * Callback carrying one result value, used here by fetchUserOnlineStatus to return a set of
     * online statuses.
     */
    public interface CompletionArg<Argument> {

        /**
         * 成功回调;
         *
         * @param value 结果参数;
         */
        void onSuccess(Argument value);

        /**
         * 失败回调;
         *
         * @param error 错误;
         */
        void onFailed(Error error);
    }

    /**
     * 执行结果回调器;
     */
    public interface CompletionArgs<Argument1, Argument2> {

        /**
         * 成功回调;
         *
         * @param value1 结果参数;
         * @param value2 结果参数;
         */
        void onSuccess(Argument1 value1, Argument2 value2);

        /**
         * 失败回调;
         *
         * @param error 错误;
         */
        void onFailed(Error error);
    }

    // ================================================
    // Hummer logging APIs
    // ================================================

    public static boolean setLoggerFilePath(@NonNull String path) {
        long now = HMRContext.getCurrentTime();
        // TextUtils.isEmpty treats both null and "" as invalid, so either returns false and
        // reports INVALID_PARAMETER.
        if (TextUtils.isEmpty(path)) {
            Log.e(TAG,
                Trace.method("setLoggerFilePath").msg("path must be not null").info("path", path));
            HMRContext.reportReturnCode("HMRSetLoggerFilePath", now, ErrorEnum.INVALID_PARAMETER.getCode());
            return false;
        }
        Log.i(TAG, "setLoggerFilePath: " + path);
        HummerLog.instance().setLogFilePath(path);
        HMRContext.reportReturnCode("HMRSetLoggerFilePath", now);
        return true;
    }

    /**
     * Always returns true; this method does not observe the upload's outcome.
     */
    public static boolean uploadLogsManually(String tag) {
        long now = HMRContext.getCurrentTime();
        HummerLog.instance().uploadLog(tag);
        HMRContext.reportReturnCode("HMRUploadLogsManually", now);
        return true;
    }

    /** Hummer 日志等级
     */
    public enum HMRLogLevel {
        /**详细日志（相当于调试日志，用于开发调试）*/
        HMR_LOG_LEVEL_VERBOSE(0),
        /**一般日志（只打印必要信息）*/
        HMR_LOG_LEVEL_DEBUG(1),
        /**信息级别日志（相当于正常日志）*/
        HMR_LOG_LEVEL_INFO(2),
        /**警告级别日志（意料之外的错误）*/
        HMR_LOG_LEVEL_WARNING(3),
        /**错误级别日志（意料之内的错误）*/
        HMR_LOG_LEVEL_ERROR(4),
        /**仅仅开关日志（仅仅想使用日志开关进行日志输出的时候）*/
        HMR_LOG_LEVEL_RELEASE(10);

        public int level;
        HMRLogLevel(int level) {
            this.level = level;
        }
        public int getLevel() {
            return level;
        }

        /**
         * A linear search by numeric value that falls back to VERBOSE for an unknown value. For
         * example, 10 maps to RELEASE, while 5 has no match and becomes VERBOSE.
         */
        public static HMRLogLevel toLevel(int level) {
            for (HMRLogLevel l : HMRLogLevel.values()) {
                if (l.getLevel() == level) {
                    return l;
                }
            }
            return HMR_LOG_LEVEL_VERBOSE;
        }
    }

    /**
     * The engine logger receives only the number, for example 3 for HMR_LOG_LEVEL_WARNING.
     */
    public static boolean setLogLevel(HMRLogLevel level) {
        long now = HMRContext.getCurrentTime();
        if (level == null) {
            Log.e(TAG, Trace.method("setLogLevel").msg("level must be not null"));
            HMRContext.reportReturnCode("HMRSetLogLevel", now, ErrorEnum.INVALID_PARAMETER.getCode());
            return false;
        }
        Log.i(TAG, Trace.method("setLogLevel").info("level", level.getLevel()));
        HummerLog.instance().setLogLevel(level.getLevel());
        HMRContext.reportReturnCode("HMRSetLogLevel", now);
        return true;
    }

    public interface HMRLogCallback {

        void onHmrLogWithLevel(HMRLogLevel level, String message);

    }

    /**
     * The callback goes to the logger as is, including null, and the method always returns true.
     */
    public static boolean setLogCallback(HMRLogCallback callback) {
        long now = HMRContext.getCurrentTime();
        HummerLog.instance().setLogCallback(callback);
        HMRContext.reportReturnCode("HMRSetLogCallback", now);
        return true;
    }

    public static void refreshToken1(@NonNull final String newToken, @Nullable final Completion completion) {
        // Only the length is logged. A null token throws here before the init check runs.
        Log.i(TAG, "HMRRefreshToken1refreshToken: " + newToken.length());
        long now = HMRContext.getCurrentTime();
        final HMRCompletion hmrCompletion = new HMRCompletion(new RequestId(RequestIdBuilder.generateRequestId()), completion);
        // Unlike open, the init check runs on the caller's thread. The HMRCompletion wrapper is
        // used only for this failure; engine results go straight to the raw completion.
        if (!isInitialized()) {
            CompletionUtils.dispatchFailure(hmrCompletion, new Error(ErrorEnum.UNINITIALIZED_EXCEPTION,
                "The Hummer SDK has not been initialized, please call 'HMR.init' firstly"));
            return;
        }

        // A failed refresh here only reports and forwards the error. Unlike the deprecated
        // refreshToken, it does not close the session.
        HummerEngine.refreshToken1(newToken, new Completion() {
            @Override
            public void onFailed(Error error) {
                HMRContext.reportReturnCode("HMRRefreshToken1", now, error);
                if (completion != null) {
                    completion.onFailed(error);
                }
            }

            @Override
            public void onSuccess() {
                HMRContext.reportReturnCode("HMRRefreshToken1", now);
                if (completion != null) {
                    completion.onSuccess();
                }
            }
        });
    }

    @Deprecated
    public static void refreshToken(@NonNull final String newToken, @Nullable final Completion completion) {
        Log.i(TAG, "HMRRefreshTokenWithCompletionrefreshToken: " + newToken.length());
        long now = HMRContext.getCurrentTime();
        final HMRCompletion hmrCompletion = new HMRCompletion(new RequestId(RequestIdBuilder.generateRequestId()), completion);
        if (!isInitialized()) {
            CompletionUtils.dispatchFailure(hmrCompletion, new Error(ErrorEnum.UNINITIALIZED_EXCEPTION,
                "The Hummer SDK has not been initialized, please call 'HMR.init' firstly"));
            return;
        }

        HummerEngine.refreshToken(newToken, new Completion() {
            @Override
            public void onFailed(Error error) {
                // This deprecated variant treats a refresh failure as the end of the session: it
                // clears the user and region and sets Closed before calling the caller back.
                hummerStateToClosed();
                HMRContext.reportReturnCode("HMRRefreshTokenWithCompletion", now, error);
                if (completion != null) {
                    completion.onFailed(error);
                }
            }

            @Override
            public void onSuccess() {
                HMRContext.reportReturnCode("HMRRefreshTokenWithCompletion", now);
                if (completion != null) {
                    completion.onSuccess();
                }
            }
        });
    }

    /**
     * Byte-array form of refreshToken1. The check order and the completion handling are the same,
     * but it is reported under its own event name.
     */
    public static void refreshToken1(@NonNull byte[] newToken, @Nullable final Completion completion) {
        Log.i(TAG, "HMRRefreshByteToken1refreshToken: " + newToken.length);
        long now = HMRContext.getCurrentTime();
        final HMRCompletion hmrCompletion = new HMRCompletion(new RequestId(RequestIdBuilder.generateRequestId()), completion);
        if (!isInitialized()) {
            CompletionUtils.dispatchFailure(hmrCompletion, new Error(ErrorEnum.UNINITIALIZED_EXCEPTION,
                "The Hummer SDK has not been initialized, please call 'HMR.init' firstly"));
            return;
        }

        HummerEngine.refreshToken1(newToken, new Completion() {
            @Override
            public void onFailed(Error error) {
                HMRContext.reportReturnCode("HMRRefreshByteToken1", now, error);
                if (completion != null) {
                    completion.onFailed(error);
                }
            }

            @Override
            public void onSuccess() {
                HMRContext.reportReturnCode("HMRRefreshByteToken1", now);
                if (completion != null) {
                    completion.onSuccess();
                }
            }
        });
    }

    /**
     * 初始化Hummer SDK, 通过上层 ipc service 完成交互；
     *
     * @param context      application context;
     * @param platAppId     平台方开发者应用ID
     * @param irpcService ipc service 实现
     */
    public static void init(@NonNull final Context context,
                            @NonNull final long platAppId,
                            @NonNull final IRPCService irpcService) {
        Log.i(TAG, "[start] init with Customer channel, appId: " + platAppId);
        // A null service returns before the init check, so the state stays Unavailable and nothing
        // is reported.
        if (irpcService == null) {
            Log.e(TAG, "[end] init with Customer channel [NULL] appId: " + platAppId);
            return;
        }

        long now = HMRContext.getCurrentTime();
        if (isInitialized()) {
            Log.e(TAG, Trace.method("init").info("Hummer already been initialized!", ""));
            return;
        }

        // 缓存相关数据
        HMRContext.appId = platAppId;
        HMRContext.appContext = new WeakReference<>(context.getApplicationContext());

        //注册
        HMRChannelEngine.getInstance().registerChannel(irpcService);

        //Init engine
        HummerEngine instance = HummerEngine.getInstance();
        final boolean isAuto = false;
        final boolean isCustomChannel = true;
        // isAuto is false because this path has no token provider, and isCustomChannel is true.
        // The channel was registered just above, so it is in place before the engine starts.
        instance.init(platAppId, isAuto, isCustomChannel);

        // Load services
        ServiceProvider.loadServicesIfNeeded("com.syroren.im");

        // 初始化完成
        setHummerState(State.Closed);
        // As in the other init overloads, the state becomes Closed before this report.
        HMRContext.reportReturnCode("HMRInitWithCustomerChannel", now);
        Log.i(TAG, "[end] init with Customer channel appId: " + platAppId);
    }
}

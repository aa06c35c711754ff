/*
 * Bridges Java and a native core library through JNI. The library is loaded once when the class
 * initializes. Calls then either go straight to a native method or are built as an event object,
 * marshalled into a pooled buffer and handed with their event code to nativeSdkProcess.
 * Notifications come back through notificationCallback, which sends one event code to the engine's
 * log handler and passes every other code to the registered listeners. Several wrappers reuse an
 * event class but overwrite its event code before sending.
 */
package com.syroren.im._internals.bridge.helper;

import android.util.Log;

import com.syroren.im._internals.ChatServiceImpl;
import com.syroren.im._internals.bridge.marshall.HPMarshaller;
import com.syroren.im._internals.bridge.marshall.MshBuffer;
import com.syroren.im._internals.bridge.marshall.NativeByteBufferPool;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.chat.MessageOptions;
import com.syroren.im.model.id.Identifiable;
import com.syroren.im.model.message.TextMessage;
import com.syroren.im.model.option.FetchStrategy;
import com.syroren.im.model.option.HummerOptions;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class HummerNative {

    /**
     * The copy-on-write set drops duplicate listeners and lets each dispatch loop iterate over a
     * snapshot. Registration and dispatch also lock on the set itself, so an add waits while a
     * notification is being delivered.
     */
    public static final Set<NotificationListener> mNotificationListeners = new CopyOnWriteArraySet<>();

    static {
        // A load failure is caught and only logged, so the class still initializes. Any native
        // method called afterwards then fails with UnsatisfiedLinkError.
        try {
            System.loadLibrary("core");
        } catch (Throwable e) {
            e.printStackTrace();
            Log.e("HummerNativeJ", "load core sdk failed!");
        }
    }

    /**
     * Receives every notification code except the log one, with the raw event code and the
     * undecoded body bytes.
     */
    public interface NotificationListener {
        void handleNotify(int event, byte[] body);
    }


    public static final String TAG = "HummerNativeJ";

    public static native String nativeSdkGetVersion();

    public static native long nativeInit(byte[] args);

    public static native long nativeSdkProcess(int eventID, byte[] body);

    public static native int nativeSdkGetState(long handle);

    public static native long nativeGetSyncTs();

    public static native TextMessage nativeCreateTextMessage(String content);

    public static native String nativeMakeUUID();

    public static native long nativeAddMessageListener();

    public static native long nativeRemoveMessageListener();

    public static native long nativeAddRoomListener();

    public static native long nativeRemoveRoomListener();

    public static native long nativeAddMemberListener();

    public static native long nativeRemoveMemberListener();

    public static native long nativeStartReceiveIMMessage(long userId);

    /**
     * Listeners run one after another on the calling thread while the set's lock is held. A slow
     * listener delays the ones after it and any pending registration, and an exception from a
     * listener ends delivery for that notification.
     */
    public static void notificationCallback(int event, byte[] body) {
        // 108 is the log notification, handled by the engine instead of the listeners
        if (event == 108) {
            HummerEngine.getInstance().handleLogCallback(body);
        } else {
            synchronized (mNotificationListeners) {
                for (NotificationListener l : mNotificationListeners) {
                    l.handleNotify(event, body);
                }
            }
        }
    }

    public static String getSdkVersion() {
        return nativeSdkGetVersion();
    }

    public static String makeUUID() {
        return HummerNative.nativeMakeUUID();
    }

    /**
     * A null listener is ignored. A listener equal to one already present is not added again.
     */
    public static void registerNotificationListener(NotificationListener l) {
        if (l != null) {
            synchronized (mNotificationListeners) {
                mNotificationListeners.add(l);
            }
        }
    }

    /**
     * Marshals the init parameters and returns nativeInit's result unchanged. The pooled buffer is
     * freed in finally, even when marshalling or the native call throws.
     */
    public static long init(long uid,
                            String sdktoken,
                            boolean sdkTokenPermanent,
                            boolean isDebug){
        long ret = 0;

        HPMarshaller request = new HummerEvent.EventInitSdk(uid, sdktoken, sdkTokenPermanent, isDebug);
        MshBuffer reqBuffer = new MshBuffer(4096, NativeByteBufferPool.get());

        try {
            ret = nativeInit(request.HPmarshall(reqBuffer));
        } finally {
            reqBuffer.freeBuffer();
        }
        return ret;
    }

    /**
     * Shared path for event-based calls. It marshals inObj and then passes inObj.event() together
     * with the bytes. Because of this, a wrapper that overwrote the event field decides which code
     * the payload is sent under. The native result is returned unchanged.
     */
    public static long sdkProcess(HummerEvent.EventBase inObj) {
        long ret;
        MshBuffer reqBuffer = new MshBuffer(4096, NativeByteBufferPool.get());

        try {
            byte[] bytes = inObj.HPmarshall(reqBuffer);

            ret = nativeSdkProcess(inObj.event(), bytes);
        } finally {
            reqBuffer.freeBuffer();
        }
        return ret;
    }

    /**
     * The native result is discarded here, unlike the packet overload below, which returns it.
     */
    public static void sendMessage(long userId, Message message, MessageOptions options) {
        sdkProcess(new HummerEvent.EventSendMessageWithOptions(userId, message, options));
    }

    public static long sendMessage(long userId, ChatServiceImpl.MessagePacket packet) {
        return sdkProcess(new HummerEvent.EventSendMessage(userId, packet));
    }

    public static void sendReceiptMesage(long userId, Identifiable convShortId, Long msgId, Set<String> msgShortIds) {
        sdkProcess(new HummerEvent.EventSendReceiptMessage(userId, convShortId, msgId, msgShortIds));
    }

    public static void revokeMessage(long userId, Message message){
        sdkProcess(new HummerEvent.EventRevokeMessage(userId, message));
    }


    public static long logText(int level, int loggerType, String filePath, String tag, String log) {
        return sdkProcess(new HummerEvent.EventLogText(level, loggerType, filePath, tag, log));
    }

    // Reuses the boolean payload of the console event under event code 111
    public static long setLogCallback(boolean enable) {
        HummerEvent.EventBase base = new HummerEvent.EventLogDisableConsole(enable);
        base.event = 111;
        return sdkProcess(base);
    }

    // Reuses the boolean payload of the console event under event code 110
    public static long setDebugMode(boolean isDebug) {
        HummerEvent.EventBase base = new HummerEvent.EventLogDisableConsole(isDebug);
        base.event = 110;
        return sdkProcess(base);
    }

    public static long disableLogConsole(boolean disable) {
        return sdkProcess(new HummerEvent.EventLogDisableConsole(disable));
    }

    public static long setLogFilePath(String filePath) {
        return sdkProcess(new HummerEvent.EventLogFilePath(filePath));
    }

    public static long setLogLevel(int level) {
        return sdkProcess(new HummerEvent.EventLogSetLevel(level));
    }

    public static long login(long userId, long appId, String sdkToken, byte[] sdkTokenByte, HummerOptions options) {
        return sdkProcess(new HummerEvent.EventLoginByte(userId, appId, sdkToken, sdkTokenByte, options));
    }

    public static long logout(long userId) {
        return sdkProcess(new HummerEvent.EventLogout(userId));
    }


    /**
     * Skips event marshalling and calls the native method directly with userId, discarding its
     * result.
     */
    public static void startReceiveIMMessage(long userId) {
        nativeStartReceiveIMMessage(userId);
    }

    public static long setFetchStrategy(
            FetchStrategy strategy
    ) {
        return sdkProcess(new HummerEvent.EventSetFetchStrategy(strategy));
    }

    /**
     * Direct native query with no marshalling; userId is passed as the handle argument.
     */
    public static int getState(long userId){
        return nativeSdkGetState(userId);
    }

    public static long getSyncTs(){
        return nativeGetSyncTs();
    }

    public static long refreshToken(long userId, String SdkToken, HummerOptions options){
        return sdkProcess(new HummerEvent.EventRefreshToken(userId, SdkToken, options));
    }


    /**
     * The two refreshToken1 overloads send string tokens under code 202 and byte tokens under code
     * 205. Each keeps its event class's payload, whereas refreshToken sends the same
     * EventRefreshToken without overriding the code.
     */
    public static long refreshToken1(long userId, String token, HummerOptions options){
         HummerEvent.EventBase base = new HummerEvent.EventRefreshToken(userId, token, options);
         base.event = 202;
        return sdkProcess(base);
    }
    public static long refreshToken1(long userId, byte[] token, HummerOptions options){
        HummerEvent.EventBase base = new HummerEvent.EventRefreshByteToken(userId, token, options);
        base.event = 205;
        return sdkProcess(base);
    }

    /**
     * Sends name, startTs and return_value as one event; the native result is returned unchanged.
     */
    public static long reportReturnCode(String name, long startTs, int return_value){
        return sdkProcess(new HummerEvent.EventReportReturnCode(name, startTs, return_value));
    }

    /**
     * Only the path string is marshalled; any file handling happens on the native side.
     */
    public static long uploadLog(String logPath) {
        return sdkProcess(new HummerEvent.EventUploadLog(logPath));
    }
}

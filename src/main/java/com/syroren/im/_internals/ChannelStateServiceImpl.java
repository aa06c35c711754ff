/*
 * Reports the connection state of the native channel, both on request and as pushes to registered
 * listeners. getState queries HummerNative synchronously, while native notifications of type 100
 * are decoded and sent to each ChannelStateListener through HummerDispatch.runOutAction. Both
 * paths map native integer codes to ChannelState through getConvertState. The listener set is a
 * plain HashSet, so every access here locks on it.
 */
package com.syroren.im._internals;

import androidx.annotation.NonNull;

import com.syroren.im._internals.bridge.helper.HummerDispatch;
import com.syroren.im._internals.bridge.helper.HummerNative;
import com.syroren.im._internals.bridge.helper.HummerNotification;
import com.syroren.im._internals.bridge.marshall.Marshallable;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.utility.CompletionUtils;
import com.syroren.im._internals.utility.HMRCompletion;
import com.syroren.im._internals.utility.HMRContext;
import com.syroren.im._internals.utility.RequestIdBuilder;
import com.syroren.im._internals.utility.ServiceProvider;
import com.syroren.im.model.RequestId;
import com.syroren.im.service.ChannelStateService;

import java.util.HashSet;
import java.util.Set;

public class ChannelStateServiceImpl implements ChannelStateService,
        ServiceProvider.Service, HummerNative.NotificationListener {
    public static final String TAG = "ChannelStateServiceImpl";

    /**
     * Not thread-safe by itself; add, remove and dispatch all synchronize on this set.
     */
    public static final Set<ChannelStateListener> mChannelStateListener = new HashSet<>();

    // Maps the native state code to a public channel state
    public static ChannelState getConvertState(int state) {

        // Default for codes outside 0 to 4: for example, 3 maps to Connecting and 7 falls through
        // to Disconnected.
        ChannelState ret = ChannelState.Disconnected;

        switch (state) {
            case 0:
            case 1:
                ret = ChannelState.Disconnected;
                break;
            case 2:
            case 3:
                ret = ChannelState.Connecting;
                break;
            case 4:
                ret = ChannelState.Connected;
                break;
            default:
        }

        return ret;
    }

    /**
     * Decodes a state-change buffer as two ints followed by a string; the pop order must match the
     * layout the native side writes.
     */
    private class NotifyHummerStateChanged extends Marshallable {
        public Object notification;

        public Object get() {
            return notification;
        }

        @Override
        public void unmarshall(byte[] buffer) {
            super.unmarshall(buffer);
            // Arguments are evaluated left to right, so the first popped int is the constructor's
            // first argument.
            notification = new HummerNotification.HummerStateChanged(popInt(), popInt(), popString16UTF8());
        }
    }

    private void handleHummerStateChanged(byte[] buffer) {
        NotifyHummerStateChanged notify = new NotifyHummerStateChanged();
        notify.unmarshall(buffer);
        final HummerNotification.HummerStateChanged notification =
                (HummerNotification.HummerStateChanged) notify.get();
        HummerDispatch.runOutAction(new HummerDispatch.RunOutActionVisitor() {
            @Override
            public void visit() {
                synchronized (mChannelStateListener) {
                    // Iterating over a copy lets a listener add or remove listeners during its
                    // callback without breaking the loop.
                    for (ChannelStateListener listener : new HashSet<>(mChannelStateListener)) {
                        ChannelState oldState = getConvertState(notification.getOldState());
                        ChannelState newState = getConvertState(notification.getNewState());
                        listener.onUpdateChannelState(oldState, newState);
                    }
                }
            }
        });
    }

    @Override
    public void addChannelStateListener(@NonNull ChannelStateListener listener) {
        // Reported before the null check, so it runs even when nothing is added.
        HMRContext.reportReturnCode("HMRAddChannelStateListener", HMRContext.getCurrentTime());
        if (listener != null) {
            synchronized (mChannelStateListener) {
                mChannelStateListener.add(listener);
            }
        }
    }

    @Override
    public ChannelState getState() {
        long time = HMRContext.getCurrentTime();
        // A fresh id for this one synchronous call; no completion is stored, because the state
        // comes back as the return value.
        RequestId requestId = new RequestId(RequestIdBuilder.generateRequestId());
        int ret = HummerNative.getState(requestId.getId());
        ChannelState channelState = getConvertState(ret);
        HMRContext.reportReturnCode("HMRGetChannelState", time);
        return channelState;
    }

    @Override
    public void handleNotify(int type, byte[] buffer) {
        // Only state-change notifications (type 100) are handled, and a decoding failure is logged
        // instead of thrown.
        if (type == 100) {
            try {
                handleHummerStateChanged(buffer);
            } catch (Exception e) {
                Log.e(TAG, "handleNotify | type: " + type + ", err: " + e.getMessage());
            }
        }
    }

    @Override
    public void initService() {
        HummerNative.registerNotificationListener(this);
    }

    @Override
    public void openService(@NonNull HMRCompletion completion) {
        CompletionUtils.dispatchSuccess(completion);
    }

    @Override
    public void closeService() {

    }

    @Override
    public int serviceSort() {
        return 0;
    }

    @Override
    public void removeChannelStateListener(@NonNull ChannelStateListener listener) {

        // Reported whether or not the listener was present or null.
        HMRContext.reportReturnCode("HMRRemoveChannelStateListener", HMRContext.getCurrentTime());

        if (listener != null) {
            synchronized (mChannelStateListener) {
                mChannelStateListener.remove(listener);
            }
        }
    }
}

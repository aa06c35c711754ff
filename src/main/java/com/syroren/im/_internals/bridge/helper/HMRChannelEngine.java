/*
 * Bridges an external IRPCService and the native SDK in both directions. Service callbacks are
 * wrapped as HMRChannelEvent objects and passed to HummerNative.sdkProcess. These cover connection
 * and login state, kick-off, token events, and incoming unicast or broadcast messages. In the
 * other direction, the engine registers itself as a native notification listener. In handleNotify
 * it decodes requests to subscribe or unsubscribe string groups, attach or detach its listeners,
 * or run an RPC, then calls the matching service method. The service lives in a static field set
 * by registerChannel, which must run before any notification or static getter uses it.
 */
package com.syroren.im._internals.bridge.helper;

import com.syroren.im._internals.log.Log;
import com.irpcservice.Code;
import com.irpcservice.DigitGroup;
import com.irpcservice.IRPCService;
import com.irpcservice.Message;
import com.irpcservice.ServiceId;

public class HMRChannelEngine implements HummerNative.NotificationListener {

    public static final String TAG = "HMRChannelEngine";

    /**
     * Created lazily by getInstance. The constructor registers the new object with HummerNative,
     * so each new instance calls registerNotificationListener.
     */
    public static HMRChannelEngine INSTANCE;
    /**
     * Shared by every static getter and handler. It stays null until registerChannel runs, and any
     * use before that throws a NullPointerException.
     */
    public static IRPCService mService;

    /**
     * One static listener object is used for both adding and removing. The same reference
     * therefore reaches addEventListener and removeEventListener.
     */
    public static IRPCService.EventListener eventListener = new IRPCService.EventListener() {

        @Override
        public void onConnectionChanged(IRPCService.ConnectionState connectionState) {
            // Each callback only wraps its arguments in an event and hands it to sdkProcess.
            // Converting states to ints happens later, inside the event's marshall.
            HummerNative.sdkProcess(new HMRChannelEvent.EventOnConnectStateChange(connectionState));
        }

        @Override
        public void onKickoff(int i, String s, long l) {
            HummerNative.sdkProcess(new HMRChannelEvent.EventOnKicked(i, s, l));
        }

        @Override
        public void onStateChanged(IRPCService.State state, IRPCService.State state1) {
            HummerNative.sdkProcess(new HMRChannelEvent.EventOnStateChange(state, state1));
        }

        @Override
        public void onTokenEvent(long requestId, int eventId, String  msg) {
            HummerNative.sdkProcess(new HMRChannelEvent.EventOnTokenEvent(requestId, eventId, msg));
        }
    };


    public static IRPCService.MessageListener msgListener = new IRPCService.MessageListener() {

        @Override
        public void onRecv(ServiceId serviceId, Message message) {
            HummerNative.sdkProcess(new HMRChannelEvent.EventOnRecvUnicast(serviceId, message));
        }

        @Override
        public void onRecv(ServiceId serviceId, String s, Message message) {
            HummerNative.sdkProcess(new HMRChannelEvent.EventOnRecvBroadcast(serviceId, s, message));
        }

        // Messages for a DigitGroup are accepted here but not passed on to the native side.
        @Override
        public void onRecv(ServiceId serviceId, DigitGroup digitGroup, Message message) {
        }
    };

    public HMRChannelEngine() {
        HummerNative.registerNotificationListener(this);
    }

    private void addECDelegate() {
        mService.addEventListener(eventListener);
    }

    private void removeECDelegate() {
        mService.removeEventListener(eventListener);
    }

    private void addECListener() {
        mService.addMessageListener(msgListener);
    }

    private void removeECListener() {
        mService.removeMessageListener(msgListener);
    }

    public static long getAlignmentServerTS() {
        return mService.getAlignmentServerTS();
    }

    public static long getInstanceId() {
        return mService.getInstanceId();
    }

    public static long getLastSyncServerTS() {
        return mService.getLastSyncServerTS();
    }

    /**
     * Maps the service state to int codes. CONNECTING is 1, ANONYMOUS 2, LOGGING_IN 3, LOGED_IN 4,
     * and any other state falls to the default 0. This is the same mapping as
     * HMRChannelEvent.getState.
     */
    public static int getState() {
        IRPCService.State imState = mService.getState();
        int hmrState;
        switch (imState) {
            case CONNECTING: {
                hmrState = 1;
                break;
            }
            case ANONYMOUS: {
                hmrState = 2;
                break;
            }
            case LOGGING_IN: {
                hmrState = 3;
                break;
            }
            case LOGED_IN: {
                hmrState = 4;
                break;
            }
            default: {
                hmrState = 0;
                break;
            }
        }
        return hmrState;
    }

    public static long getUid() {
        return mService.getUid();
    }

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized HMRChannelEngine getInstance() {
        if (null == INSTANCE) {
            INSTANCE = new HMRChannelEngine();
        }
        return INSTANCE;
    }

    /**
     * Replaces the shared service for all callers. Listeners already added to an earlier service
     * stay on that service.
     */
    public void registerChannel(IRPCService service) {
        Log.i(TAG, "registerCustomerChannel");
        mService = service;
    }

    /**
     * Each handler runs in its own try/catch. A decode or service failure is therefore logged and
     * dropped, not thrown back to the notifier. Unknown types fall to default and are ignored.
     */
    @Override
    public void handleNotify(int type, byte[] data) {
        switch (type) {
            case HMRChannelEngineNotification.NOTIFY_ON_SUBSCRIBESTRGROUPS: {
                try {
                    handleSubscribeStrGroups(data);
                } catch (Exception e) {
                    Log.e(TAG, "handleNotify | type: " + type
                            + ", err: " + e.getMessage());
                }
                break;
            }
            case HMRChannelEngineNotification.NOTIFY_ON_MODIFYLISTENER: {
                try {
                    handleModifyListener(data);
                } catch (Exception e) {
                    Log.e(TAG, "handleNotify | type: " + type
                            + ", err: " + e.getMessage());
                }
                break;
            }
            case HMRChannelEngineNotification.NOTIFY_ON_RUNRPC: {
                try {
                    handleRunRPC(data);
                } catch (Exception e) {
                    Log.e(TAG, "handleNotify | type: " + type
                            + ", err: " + e.getMessage());
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    private void handleSubscribeStrGroups(byte[] data) {
        HMRChannelEngineNotification.NotifyOnSubscribeStrGroups notifySubscribeStrGroups =
                new HMRChannelEngineNotification.NotifyOnSubscribeStrGroups();
        notifySubscribeStrGroups.unmarshall(data);

        final HMRChannelEngineNotification.OnSubscribeStrGroups notifyBody = notifySubscribeStrGroups.get();
        // Action 10 subscribes the groups; any other value unsubscribes them. The null callbacks
        // mean neither outcome is reported back.
        if (notifyBody.getAction() == 10) {
            mService.subscribeStrGroups(notifyBody.getGroups(), null, null);
        } else {
            mService.unsubscribeStrGroups(notifyBody.getGroups(), null, null);
        }
    }

    private void handleModifyListener(byte[] data) {
        HMRChannelEngineNotification.NotifyOnModifyListener notifyModifyListener =
                new HMRChannelEngineNotification.NotifyOnModifyListener();
        notifyModifyListener.unmarshall(data);

        final HMRChannelEngineNotification.OnModifyListener notifyBody = notifyModifyListener.get();
        // Actions 10 and 11 add or remove the state and connection listener, and 12 and 13 do the
        // same for the message listener. Any other value does nothing.
        switch (notifyBody.getAction()) {
            case 10:
                addECDelegate();
                break;
            case 11:
                removeECDelegate();
                break;
            case 12:
                addECListener();
                break;
            case 13:
                removeECListener();
                break;
        }
    }

    private void handleRunRPC(byte[] data) {
        HMRChannelEngineNotification.NotifyOnRunRPC notifyOnRunRPC =
                new HMRChannelEngineNotification.NotifyOnRunRPC();
        notifyOnRunRPC.unmarshall(data);

        final HMRChannelEngineNotification.OnRunRPC notifyBody = notifyOnRunRPC.get();
        // The completion events carry the request id from the notification, not the service's own
        // long argument l. The native side gets back the id it sent.
        mService.rpc(notifyBody.getRpcParam(), new IRPCService.IRPCSuccess() {
            @Override
            public void onCallback(long l, ServiceId serviceId, Message message) {
                // Success is always reported as Code(200). On failure, the service's code is
                // passed through unchanged.
                HummerNative.sdkProcess(new HMRChannelEvent.EventOnRpcComplete(
                        notifyBody.getRequestId(),
                        new Code(200),
                        serviceId,
                        message
                ));
            }
        }, new IRPCService.IRPCFailed() {
            @Override
            public void onCallback(long l, ServiceId serviceId, Code code, Message message) {
                HummerNative.sdkProcess(new HMRChannelEvent.EventOnRpcComplete(
                        notifyBody.getRequestId(),
                        code,
                        serviceId,
                        message
                ));
            }
        });
    }
}

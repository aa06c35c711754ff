// Stand-in for the RPC channel to the app's servers (its native transport libhydra is not here): every login, request, subscription and token refresh fails through its callback.
package com.renvaza;

import android.content.Context;

import com.irpcservice.Code;
import com.irpcservice.DigitGroup;
import com.irpcservice.IRPCService;
import com.irpcservice.Message;
import com.irpcservice.RPCParam;
import com.irpcservice.ServiceId;
import com.irpcservice.Token;
import com.renvaza._internal.DispatchQueue;
import com.renvaza._internal.HydraDelegateHolders;
import com.renvaza._internal.HydraListenerHolders;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The RPC channel to the app's servers. Its native transport (libhydra, see HydraJNIProxy) is not
 * part of this build and no server is reachable, so this is a plain stand-in: listeners are kept in
 * the holders the native side would notify, subscriptions are remembered, and every call that needs
 * the server fails through its callback with code {@link #CODE_NO_SERVER}, on the callback queue.
 */
public class Hydra {

    public static final int CODE_NO_SERVER = -1;
    public static final String DESC_NO_SERVER = "no server";

    public interface Completion {
        void onSuccess();

        void onFailed(Code code);
    }

    public interface RPCCompletion {
        void onSuccess(long requestId, ServiceId serviceId, Message response);

        void onFailed(long requestId, ServiceId serviceId, Code code, Message request);
    }

    public interface Logger {
        void log(int level, String message);
    }

    private static final Hydra INSTANCE = new Hydra();
    private static volatile Logger logger;

    private final AtomicLong requestIds = new AtomicLong();
    private final List<DigitGroup> digitGroups = new ArrayList<>();
    private final List<String> strGroups = new ArrayList<>();
    private volatile long appId;
    private volatile long uid;

    public static Hydra hydra() {
        return INSTANCE;
    }

    public static void init(Context context, long appId, String version, String name) {
        INSTANCE.appId = appId;
        log(2, "init appId=" + appId + " version=" + version + " name=" + name);
    }

    public static void setLogger(Logger l) {
        logger = l;
    }

    public static void refreshToken(Token token, Completion completion) {
        INSTANCE.fail(completion);
    }

    public static IRPCService newIRPCServiceInstance() {
        return new Service(INSTANCE);
    }

    private static void log(int level, String message) {
        Logger l = logger;
        if (l != null) {
            l.log(level, "Hydra " + message);
        }
    }

    public long getAppId() {
        return appId;
    }

    public long getUid() {
        return uid;
    }

    public IRPCService.State getState() {
        return HydraDelegateHolders.getInstance().getState();
    }

    public IRPCService.ConnectionState getConnectionState() {
        return HydraDelegateHolders.getInstance().getConnectionState();
    }

    public void addListener(IRPCService.MessageListener listener) {
        HydraListenerHolders.getInstance().addListener(listener);
    }

    public void removeListener(IRPCService.MessageListener listener) {
        HydraListenerHolders.getInstance().removeListener(listener);
    }

    public void addOneWayListener(IRPCService.OneWayMessageListener listener) {
        HydraListenerHolders.getInstance().addOneWayListener(listener);
    }

    public void addEventListener(IRPCService.EventListener listener) {
        HydraDelegateHolders.getInstance().addDelegate(listener);
    }

    public void removeEventListener(IRPCService.EventListener listener) {
        HydraDelegateHolders.getInstance().removeDelegate(listener);
    }

    public void login(long uid, Token token, IRPCService.ILoginSuccess success, IRPCService.ILoginFailed failed) {
        this.uid = uid;
        log(2, "login uid=" + uid);
        DispatchQueue.CALLBACK.async(() -> failed.onCallback(new Code(DESC_NO_SERVER, CODE_NO_SERVER)));
    }

    public void logout() {
        uid = 0;
        log(2, "logout");
    }

    public long rpc(ServiceId serviceId, Message message, RPCCompletion completion) {
        long requestId = requestIds.incrementAndGet();
        log(1, "rpc " + serviceId + " ctx=" + message.getContext());
        DispatchQueue.CALLBACK.async(() -> completion.onFailed(requestId, serviceId,
                new Code(DESC_NO_SERVER, CODE_NO_SERVER), message));
        return requestId;
    }

    public void subscribeDigitGroups(List<DigitGroup> groups) {
        synchronized (digitGroups) {
            for (DigitGroup g : groups) {
                if (!digitGroups.contains(g)) digitGroups.add(g);
            }
        }
    }

    public void unsubscribeDigitGroups(List<DigitGroup> groups) {
        synchronized (digitGroups) {
            digitGroups.removeAll(groups);
        }
    }

    public void subscribeStrGroups(List<String> groups) {
        synchronized (strGroups) {
            for (String g : groups) {
                if (!strGroups.contains(g)) strGroups.add(g);
            }
        }
    }

    public void unsubscribeStrGroups(List<String> groups) {
        synchronized (strGroups) {
            strGroups.removeAll(groups);
        }
    }

    private void fail(Completion completion) {
        DispatchQueue.CALLBACK.async(() -> completion.onFailed(new Code(DESC_NO_SERVER, CODE_NO_SERVER)));
    }

    /**
     * The IRPCService face of the channel that the app's service layers hold.
     */
    private static final class Service implements IRPCService {
        private final Hydra hydra;

        Service(Hydra hydra) {
            this.hydra = hydra;
        }

        @Override
        public void addEventListener(EventListener listener) {
            hydra.addEventListener(listener);
        }

        // No server here sends one-way messages.
        @Override
        public void addOneWayMessageListener(OneWayMessageListener listener) {
        }

        @Override
        public void removeEventListener(EventListener listener) {
            hydra.removeEventListener(listener);
        }

        @Override
        public State getState() {
            return hydra.getState();
        }

        @Override
        public ConnectionState getConnectionState() {
            return hydra.getConnectionState();
        }

        @Override
        public long getUid() {
            return hydra.getUid();
        }

        @Override
        public long getInstanceId() {
            return System.identityHashCode(this);
        }

        // No server here to align with: both server timestamps are the local clock.
        @Override
        public long getAlignmentServerTS() {
            return System.currentTimeMillis();
        }

        @Override
        public long getLastSyncServerTS() {
            return System.currentTimeMillis();
        }

        @Override
        public void addMessageListener(MessageListener listener) {
            hydra.addListener(listener);
        }

        @Override
        public void removeMessageListener(MessageListener listener) {
            hydra.removeListener(listener);
        }

        @Override
        public long rpc(RPCParam param, IRPCSuccess success, IRPCFailed failed) {
            return hydra.rpc(param.getServiceId(), param.toMessage(), new RPCCompletion() {
                @Override
                public void onSuccess(long requestId, ServiceId serviceId, Message response) {
                    success.onCallback(requestId, serviceId, response);
                }

                @Override
                public void onFailed(long requestId, ServiceId serviceId, Code code, Message request) {
                    failed.onCallback(requestId, serviceId, code, request);
                }
            });
        }

        @Override
        public long subscribeDigitGroups(List<DigitGroup> groups, ISubSuccess success, ISubFailed failed) {
            hydra.subscribeDigitGroups(groups);
            return subFailed(failed);
        }

        @Override
        public long unsubscribeDigitGroups(List<DigitGroup> groups, ISubSuccess success, ISubFailed failed) {
            hydra.unsubscribeDigitGroups(groups);
            return subFailed(failed);
        }

        @Override
        public long subscribeStrGroups(List<String> groups, ISubSuccess success, ISubFailed failed) {
            hydra.subscribeStrGroups(groups);
            return subFailed(failed);
        }

        @Override
        public long unsubscribeStrGroups(List<String> groups, ISubSuccess success, ISubFailed failed) {
            hydra.unsubscribeStrGroups(groups);
            return subFailed(failed);
        }

        private long subFailed(ISubFailed failed) {
            long requestId = hydra.requestIds.incrementAndGet();
            DispatchQueue.CALLBACK.async(() -> failed.onCallback(requestId, new Code(DESC_NO_SERVER, CODE_NO_SERVER), ""));
            return requestId;
        }
    }
}

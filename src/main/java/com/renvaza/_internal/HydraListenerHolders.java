/*
 * Receives inbound messages from the native layer and relays them to registered Java listeners.
 * Each native onRecv call only posts a task to the NOTIFY queue; that task later builds a
 * ServiceId and a Message and passes them to every listener while holding the set's lock.
 * Listeners in listeners get unicast and both broadcast forms, while one-way messages go only to
 * mOneWayListeners, and each set is guarded by its own monitor. NOTIFY runs one task at a time on
 * the thread that HydraDelegateHolders also uses, so messages reach listeners in arrival order.
 */
package com.renvaza._internal;

import com.irpcservice.DigitGroup;
import com.irpcservice.IRPCService;
import com.irpcservice.Message;
import com.irpcservice.ServiceId;

import java.util.HashMap;
import java.util.HashSet;

public class HydraListenerHolders implements HydraJNIProxy.HydraListenerProxy, HydraJNIProxy.HydraOneWayListenerProxy {

    public static HydraListenerHolders instance = new HydraListenerHolders();

    public static HydraListenerHolders getInstance() {
        return instance;
    }

    private void notify(Runnable runnable) {
        DispatchQueue.NOTIFY.async(runnable);
    }

    /**
     * add, remove, clear and the notify loops all synchronize on this set object. The HashSet
     * ignores duplicates, and null is rejected before the lock is taken.
     */
    public HashSet<IRPCService.MessageListener> listeners = new HashSet<IRPCService.MessageListener>();

    public void addListener(IRPCService.MessageListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void removeListener(IRPCService.MessageListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public void clearListener() {
        synchronized (listeners) {
            listeners.clear();
        }
    }

    /**
     * Has its own lock, separate from listeners, so one-way registration and delivery never wait
     * on the other set.
     */
    public HashSet<IRPCService.OneWayMessageListener> mOneWayListeners = new HashSet<IRPCService.OneWayMessageListener>();
    public void addOneWayListener(IRPCService.OneWayMessageListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (mOneWayListeners) {
            mOneWayListeners.add(listener);
        }

    }

    public void removeOneWayListener(IRPCService.OneWayMessageListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (mOneWayListeners) {
            mOneWayListeners.remove(listener);
        }
    }

    public void clearOneWayListener() {
        synchronized (mOneWayListeners) {
            mOneWayListeners.clear();
        }
    }

    // HydraJNIProxy.HydraListenerProxy implement

    @Override
    public void onRecv(final String serviceName, final String functionName,
                       final String context, final HashMap<String, String> headers,
                       final String protoType, final byte[] protoData, final String traceId) {
        // Unicast form. The task is queued and this native callback returns at once, leaving the
        // listener calls to the NOTIFY thread. The arguments are final so the anonymous Runnable
        // can capture them.
        notify(new Runnable() {
            @Override
            public void run() {
                notifyUnicast(serviceName, functionName, context, headers, protoType, protoData, traceId);
            }
        });
    }

    @Override
    public void onRecv(final String serviceName, final String functionName,
                       final String group, final String tag, final HashMap<String, String> headers,
                       final String protoType, final byte[] protoData, final String traceId) {
        // String-group broadcast form, passed on with both group and tag.
        notify(new Runnable() {
            @Override
            public void run() {
                notifybroadcast(serviceName, functionName, group, tag, headers, protoType, protoData, traceId);
            }
        });
    }

    @Override
    public void onRecv(final String serviceName, final String functionName,
                       final long groupType, final long groupId, final String context,
                       final HashMap<String, String> headers,
                       final String protoType, final byte[] protoData, final String traceId) {
        // Numeric-group broadcast form; groupType and groupId are handed on for a DigitGroup.
        notify(new Runnable() {
            @Override
            public void run() {
                notifyBroadcast(serviceName, functionName, groupType, groupId, context, headers, protoType, protoData, traceId);
            }
        });
    }

    private void notifyUnicast(String serviceName, String functionName, String context, HashMap<String, String> headers,
                               String protoType, byte[] protoData, String traceId) {

        // A new ServiceId and Message are built inside the loop, once per listener, so no two
        // listeners receive the same Message object.
        synchronized (listeners) {
            for (IRPCService.MessageListener listener : listeners) {
                listener.onRecv(new ServiceId(serviceName, functionName),
                        new Message.Builder().setContext(context).setProtoData(protoData).setProtoType(protoType).setTraceId(traceId).build());
            }
        }
    }

    private void notifybroadcast(String serviceName, String functionName, String group, String tag, HashMap<String, String> headers,
                               String protoType, byte[] protoData, String traceId) {
        synchronized (listeners) {
            for (IRPCService.MessageListener listener : listeners) {
                // The tag goes into the Message's context field, and the group string is passed as
                // a separate argument.
                listener.onRecv(new ServiceId(serviceName, functionName), group,
                        new Message.Builder().setContext(tag).setProtoData(protoData).setProtoType(protoType).setTraceId(traceId).build());
            }
        }
    }

    private void notifyBroadcast(String serviceName, String functionName,
                                 long groupType, long groupId, String context, HashMap<String, String> headers,
                                 String protoType, byte[] protoData, String traceId) {
        synchronized (listeners) {
            for (IRPCService.MessageListener listener : listeners) {
                // groupType and groupId are wrapped together in a DigitGroup for each listener.
                listener.onRecv(new ServiceId(serviceName, functionName), new DigitGroup(groupType, groupId),
                        new Message.Builder().setContext(context).setProtoData(protoData).setProtoType(protoType).setTraceId(traceId).build());
            }
        }
    }

    //// HydraOneWayListenerProxy implements
    @Override
    public void onRecv(final String serviceName, final String functionName,
                       final String protoType, final byte[] protoData, final String traceId) {
        // One-way form from HydraOneWayListenerProxy; it goes only to the one-way listeners.
        notify(new Runnable() {
            @Override
            public void run() {
                notifyOneWay(serviceName, functionName, protoType, protoData, traceId);
            }
        });
    }


    private void notifyOneWay(String serviceName, String functionName,
                              String protoType, byte[] protoData, String traceId) {
        synchronized (mOneWayListeners) {
            for (IRPCService.OneWayMessageListener listener : mOneWayListeners) {
                // One-way messages carry no context, only the proto type, data and trace id.
                listener.onRecvOneWay(new ServiceId(serviceName, functionName),
                        new Message.Builder().setProtoData(protoData).setProtoType(protoType).setTraceId(traceId).build());
            }
        }
    }

}

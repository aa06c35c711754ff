/*
 * Bridges Java and the native "hydra" library. Static native methods send initialization, login,
 * subscription and RPC calls down, and the nested proxy classes receive results back.
 * CompletionProxy and RPCCompletionProxy wrap caller callbacks and move each native result onto
 * the CALLBACK queue, where code 200 becomes onSuccess and any other code becomes onFailed with a
 * Code. LoggerProxy captures the thread id and time on the calling thread, then formats and
 * forwards each line on the LOG queue. The listener and DelegateProxy interfaces describe the
 * callbacks that HydraListenerHolders and HydraDelegateHolders implement.
 */
package com.renvaza._internal;

import android.util.Log;

import com.renvaza.Hydra;
import com.irpcservice.Code;
import com.irpcservice.DigitGroup;
import com.irpcservice.Message;
import com.irpcservice.ServiceId;
import com.irpcservice.Token;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * JNI 代理包装
 */
public class HydraJNIProxy {

    static {
        // Runs once, when the class is first initialized. If the library cannot be loaded,
        // loadLibrary throws UnsatisfiedLinkError and the class fails to initialize, so none of
        // the native methods below can be used.
        System.loadLibrary("hydra");
    }

    // JNI Interface

    public static native long getInstanceId();

    public static native long getUserId();

    public static native void addHydraListener(HydraListenerProxy proxy);

    public static native void removeHydraListener(HydraListenerProxy proxy);


    public static native void addHydraOnewayListener(HydraOneWayListenerProxy proxy);

    public static native int jniInit(long instanceId, String url, String caInfo);


    public static native int jniInitWithTest(long instanceId, String url, String caInfo,
                           short url2Type, String url2, short enableWs, int testType,
                           String testInfo, short enableOldSub, int testType2, String testInfo2);

    public static native int jniDeinit();

    public static native void jniLogin(long requestId, Token token, CompletionProxy comp);

    public static native void jniRefreshToken(Token token, CompletionProxy comp);

    public static native void jniLogout();

    public static native void jniSubscribe(List<String> topics);

    public static native void jniSubscribeDGroups(List<DigitGroup> dgroups);

    public static native void jniUnsubscribe(List<String> topics);

    public static native void jniUnsubscribeDGroups(List<DigitGroup> dgroups);

    public static native long jniRPC(ServiceId serviceId, Message message,
                                     long requestId,
                                     long timeout, RPCCompletionProxy comp);

    public static native void jniAddDelegate(Object delegate);

    public static native void jniRemoveDelegate(Object delegate);

    public static native long getLastServerAcceptTs();

    public static native long getLastServerAcceptTsDiff();

    public static native long getSyncedTimestamp();


    public static native void setLogger(LoggerProxy logger);

    public static native void enableStatRPC(boolean enabled);


    /**
     * Overload that takes the public logger type and wraps it in a new LoggerProxy before passing
     * it to the native setLogger; each call creates a fresh wrapper.
     */
    public static void setLogger(Hydra.Logger proxy) {
        setLogger(new LoggerProxy(proxy));
    }

    /**
     * The three onRecv overloads differ only in their middle parameters: one string, two strings,
     * or two longs plus a context string. HydraListenerHolders treats these as unicast,
     * string-group broadcast and numeric-group broadcast.
     */
    public interface HydraListenerProxy {
        void onRecv(String uri, String from,
                    String namespace, HashMap<String, String> anno,
                    String protoType, byte[] protoData, String traceId);

        void onRecv(String uri, String from,
                    String c1, String c2, HashMap<String, String> anno,
                    String protoType, byte[] protoData, String traceId);

        void onRecv(String uri, String from,
                    long c1, long c2, String context, HashMap<String, String> anno,
                    String protoType, byte[] protoData, String traceId);
    }

    public interface HydraOneWayListenerProxy {
        void onRecv(String uri, String from,
                    String protoType, byte[] protoData, String traceId);
    }

    public static class CompletionProxy {


        public CompletionProxy(Hydra.Completion completion) {
            this.completion = completion;
        }

        public Hydra.Completion completion;

        /**
         * The caller's completion runs later on the CALLBACK thread, so this returns without
         * waiting. Only 200 counts as success; for example, code 500 with desc "x" reaches
         * onFailed as new Code("x", 500).
         */
        public void onComplete(final int code, final String desc) {
            DispatchQueue.CALLBACK.async(new Runnable() {
                @Override
                public void run() {
                    if (code == 200) {
                        completion.onSuccess();
                    } else {
                        completion.onFailed(new Code(desc, code));
                    }
                }
            });
        }
    }

    public static class RPCCompletionProxy {

        /**
         * Kept so that the result can name the service and, on failure, hand the caller back its
         * original request message.
         */
        public ServiceId serviceId;
        public Message requestMessage;
        public Hydra.RPCCompletion completion;

        public RPCCompletionProxy(ServiceId serviceId, Message requestMessage, Hydra.RPCCompletion completion) {
            this.serviceId = serviceId;
            this.requestMessage = requestMessage;
            this.completion = completion;

        }

        public void onRPCComplete(final long requestId, final int code, final String desc,
                                  final String context, final HashMap<String, String> anno,
                                  final String protoType, final byte[] protoData, final String traceId
        ) {
            DispatchQueue.CALLBACK.async(new Runnable() {
                @Override
                public void run() {
                    if (code == 200) {
                        // A successful response is rebuilt into a Message from the proto type,
                        // data, context, trace id and headers, all taken from the native
                        // arguments.
                        Message message = new Message.Builder().setProtoType(protoType).setProtoData(protoData)
                                .setContext(context).setTraceId(traceId).setHeaders(anno).build();
                        completion.onSuccess(requestId, serviceId, message);
                    } else {
                        // On failure no response Message is built; the original request is passed
                        // back instead.
                        completion.onFailed(requestId, serviceId, new Code(desc, code), requestMessage);
                    }
                }
            });
        }
    }

    public static class LoggerProxy {

        public Hydra.Logger logger;

        public LoggerProxy(Hydra.Logger logger) {
            this.logger = logger;
        }

        public static final String DATE_FORMAT = "HH:mm:ss.SSS";

        /**
         * SimpleDateFormat holds mutable state, so each thread gets its own instance, created on
         * first use by getDateFormat, instead of sharing one.
         */
        public static ThreadLocal<DateFormat> threadLocal = new ThreadLocal<>();

        public static DateFormat getDateFormat() {
            DateFormat df = threadLocal.get();
            if (df == null) {
                df = new SimpleDateFormat(DATE_FORMAT);
                threadLocal.set(df);
            }
            return df;
        }

        public static String formatDate(Date date) {
            // Any exception while formatting is swallowed and the initial empty string is
            // returned, so a formatting problem never stops a log line from being sent.
            String formatDate = "";
            try {
                formatDate = getDateFormat().format(date);
            } catch (Exception e) {
                // cover exception
            }
            return formatDate;
        }



        public void log(int logLevel, String msg) {
            // Time and thread id are captured here, on the thread that produced the message. The
            // line is built later on the LOG thread, where myTid would report the LOG thread
            // instead.
            final long timestemp = System.currentTimeMillis();
            final int tid = android.os.Process.myTid();
            final int finalLogLevel;
            // Native levels 0 to 4 map to Android's VERBOSE, DEBUG, INFO, WARN and ERROR. Any
            // other value, such as 7 or -1, falls back to INFO.
            if (logLevel == 0) {
                finalLogLevel = Log.VERBOSE;
            } else if (logLevel == 1) {
                finalLogLevel = Log.DEBUG;
            } else if (logLevel == 2) {
                finalLogLevel = Log.INFO;
            } else if (logLevel == 3) {
                finalLogLevel = Log.WARN;
            } else if (logLevel == 4) {
                finalLogLevel = Log.ERROR;
            } else {
                finalLogLevel = Log.INFO;
            }

            DispatchQueue.LOG.async(new Runnable() {
                @Override
                public void run() {
                    // The line holds the tid, then the time as HH:mm:ss.SSS, then the message. For
                    // example, tid 1234 gives "1234 09:15:02.337 msg".
                    String msgLog = String.format("%d %s %s", tid, formatDate(new Date(timestemp)), msg);
                    logger.log(finalLogLevel, msgLog);
                }
            });
        }
    }


    /**
     * Receives native status events as raw ints; HydraDelegateHolders turns them into enum values
     * by ordinal.
     */
    public interface DelegateProxy {

        void onStateChange(final int fromState, final int toState);

        void onTokenEvent(final long requestId, final int code, final String codeInfo);

        void onKickoff(final int code, final String codeInfo, final long uid);

        void onConnectionChange(final int connState);

    }

}

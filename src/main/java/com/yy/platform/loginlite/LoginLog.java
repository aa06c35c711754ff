/*
 * Tracks per-function login call state in a shared concurrent map keyed by function name, and
 * writes log lines through AuthCore.sLog prefixed with the calling thread's name. start moves an
 * entry to START. Before that, it scans every existing entry and reports three things to the
 * MonitorLoginProcess callback when one is set: a still-running call, a login after an earlier
 * successful login, and a getSms after a successful getSms. success and fail only update an entry
 * that start already created, finish removes it, and clear empties the map and unregisters the
 * callback. For each function the expected order is start, then success or fail, then finish.
 */
package com.yy.platform.loginlite;

import android.text.TextUtils;

import login.rpc.RpcResult;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

public final class LoginLog {
    public static final String sep = "==========";
    /**
     * One entry per function name, shared by all threads; a second start for the same name reuses
     * and overwrites the same entry.
     */
    public static ConcurrentHashMap<String, CallLogEntry> map = new ConcurrentHashMap<>();
    /**
     * Function names treated as logins: a loginagain report needs both the earlier successful
     * entry and the new call to be in this list, e.g. smsLogin succeeded and passwordLogin now
     * starts.
     */
    public static String[] filter = new String[]{"smsLogin", "passwordLogin", "creditLogin", "thirdLogin"};
    public static String getSms = "getSms";

    /**
     * Mutable record of one call; status stays 0 until start sets START, then success or fail move
     * it to SUCCESS or FAIL.
     */
    static class CallLogEntry {
        public static final int START = 1;
        public static final int SUCCESS = 2;
        public static final int FAIL = 3;
        public String threadName;
        public String func;
        public long startTime;
        public long finishTime;
        public int status = 0;
        public String message;

        @Override
        public String toString() {
            return "ServerLog{" + "startTime=" + startTime + ", finishTime=" + finishTime + ", func='" + func + '\'' + ", threadName='" + threadName + '\'' + ", status=" + status + ", message='" + message + '\'' + '}';
        }

        public CallLogEntry() {
        }
    }

    /**
     * Gate for start, success and fail: if any argument is null or empty they return without
     * logging or touching the map.
     */
    public static boolean canPrint(String tag, String func, String message) {
        if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(message) && !TextUtils.isEmpty(func)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Drops all tracked calls, so the next start of any function sees no earlier repeat, success
     * or getSms entry.
     */
    public static void clear() {
        map.clear();
        MonitorLoginProcess.getInstance().unRegisterLoginProcessCallback();
    }

    public static void fail(String tag, String func, String message) {
        if (!canPrint(tag, func, message)) {
            return;
        }

        String threadName = Thread.currentThread().getName();
        // A fail with no earlier start finds no entry and only writes the log line; no entry is
        // created.
        CallLogEntry entry = map.get(func);
        if (entry != null) {
            entry.threadName = threadName;
            entry.func = func;
            entry.finishTime = System.currentTimeMillis();
            entry.status = CallLogEntry.FAIL;
        }
        AuthCore.sLog.i(tag, threadName + ": " + message);
    }

    /**
     * Removing the entry keeps a finished call from being reported as a repeat or earlier success
     * by later starts.
     */
    public static void finish(String func) {
        if (TextUtils.isEmpty(func)) {
            return;
        }
        if (map.containsKey(func)) {
            map.remove(func);
        }
    }

    public static void i(String tag, String message) {
        if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(message)) {
            String threadName = Thread.currentThread().getName();
            AuthCore.sLog.i(tag, threadName + ": " + message);
        }
    }

    public static void i(String message) {
        i(AuthCore.TAG, message);
    }

    /**
     * Logs the payload with Arrays.toString; a null result or null data is logged as an empty
     * array.
     */
    public static void logInvalidProtocolData(RpcResult result) {
        if (result != null && result.data != null) {
            i(AuthCore.TAG, "Invalid protocol data: " + Arrays.toString(result.data));
        } else {
            i(AuthCore.TAG, "Invalid protocol data: []");
        }
    }

    public static void printSep(String tag, String message) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // The message is wrapped by the separator on both sides, e.g. "QuickBindLgn" becomes
        // "==========QuickBindLgn==========".
        AuthCore.sLog.i(tag, sep + message + sep);
    }

    public static void start(String tag, String func, String message) {
        if (!canPrint(tag, func, message)) {
            return;
        }
        StringBuffer sb = new StringBuffer();
        String threadName = Thread.currentThread().getName();
        long currentTime = System.currentTimeMillis();
        // True when the call now starting is one of the filter login names.
        boolean loginCanRepeat = false;
        for (String s : filter) {
            if (func.equals(s)) {
                loginCanRepeat = true;
                break;
            }
        }
        // Every entry is checked, including one for func itself, so starting a function that is
        // still at START is reported as a repeat; sb is emptied before each entry.
        for (String key : map.keySet()) {
            if (sb.length() > 0) {
                sb.delete(0, sb.length());
            }
            CallLogEntry entry = map.get(key);
            if (entry == null) {
                continue;
            }
            if (entry.status == CallLogEntry.START) {
                if (MonitorLoginProcess.getInstance().getLoginCallback() != null) {
                    MonitorLoginProcess.getInstance().getLoginCallback().onRepeatCall(entry.func, entry.startTime, entry.threadName);
                }
                sb.append("repeat: ");
                sb.append(entry.threadName).append(" ").append(entry.startTime).append(" ").append(entry.func);
                AuthCore.sLog.i(tag, sb.toString());
            } else if (entry.status == CallLogEntry.SUCCESS) {
                boolean lastCanRepeat = false;
                for (String s : filter) {
                    if (key.equals(s)) {
                        lastCanRepeat = true;
                        break;
                    }
                }
                if (lastCanRepeat && loginCanRepeat) {
                    if (MonitorLoginProcess.getInstance().getLoginCallback() != null) {
                        MonitorLoginProcess.getInstance().getLoginCallback().onLoginAgain(entry.func, entry.startTime, entry.threadName, func, currentTime, threadName);
                    }
                    sb.append("loginagain: last ");
                    sb.append(entry.threadName).append(" ").append(entry.startTime).append(" ").append(entry.func).append(", now ").append(threadName).append(" ").append(currentTime).append(" ").append(func);
                    AuthCore.sLog.i(tag, sb.toString());
                }
            }
        }

        // Interval is now minus the last getSms finish time, e.g. finished at 1000 and started
        // again at 31000 gives 30000 in currentTimeMillis units.
        if (func.equals(getSms)) {
            CallLogEntry lastEntry = map.get(getSms);
            if (lastEntry != null && lastEntry.status == CallLogEntry.SUCCESS) {
                if (MonitorLoginProcess.getInstance().getLoginCallback() != null) {
                    MonitorLoginProcess.getInstance().getLoginCallback().onGetSmsFrequent(lastEntry.finishTime, lastEntry.threadName, currentTime, threadName, currentTime - lastEntry.finishTime);
                }
                if (sb.length() > 0) {
                    sb.delete(0, sb.length());
                }
                sb.append("getSmsFrequent: ").append(" ").append(lastEntry.threadName).append(" ").append(lastEntry.finishTime).append(" ").append(currentTime).append(" ").append(threadName).append(" ").append(currentTime - lastEntry.finishTime);
                AuthCore.sLog.i(tag, sb.toString());
            }
        }
        // The entry is created only on the first start. A reused entry keeps its old finishTime
        // until success or fail overwrite it.
        CallLogEntry entry = map.get(func);
        if (entry == null) {
            entry = new CallLogEntry();
            map.put(func, entry);
        }
        entry.threadName = threadName;
        entry.func = func;
        entry.startTime = currentTime;
        entry.status = CallLogEntry.START;
        AuthCore.sLog.i(tag, entry.threadName + ": " + message);
    }

    /**
     * Like fail, this only marks an entry that start created, with the current time as finishTime;
     * without one it just logs.
     */
    public static void success(String tag, String func, String message) {
        if (!canPrint(tag, func, message)) {
            return;
        }
        CallLogEntry entry = map.get(func);
        String threadName = Thread.currentThread().getName();
        if (entry != null) {
            entry.threadName = threadName;
            entry.func = func;
            entry.finishTime = System.currentTimeMillis();
            entry.status = CallLogEntry.SUCCESS;
        }
        AuthCore.sLog.i(tag, threadName + ": " + message);
    }
}

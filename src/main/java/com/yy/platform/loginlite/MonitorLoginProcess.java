package com.yy.platform.loginlite;

/**
 * Holds the app's watcher of odd login call patterns (a login called again while one runs, a
 * second login, SMS codes asked too often), which LoginLog notifies.
 */
public class MonitorLoginProcess {

    public interface ILoginProcessCallback {
        void onRepeatCall(String func, long startTime, String threadName);

        void onLoginAgain(String lastFunc, long lastStartTime, String lastThreadName,
                          String func, long startTime, String threadName);

        void onGetSmsFrequent(long lastFinishTime, String lastThreadName, long currentTime,
                              String threadName, long interval);
    }

    private static final MonitorLoginProcess INSTANCE = new MonitorLoginProcess();

    private volatile ILoginProcessCallback mCallback;

    public static MonitorLoginProcess getInstance() {
        return INSTANCE;
    }

    public void registerLoginProcessCallback(ILoginProcessCallback callback) {
        mCallback = callback;
    }

    public void unRegisterLoginProcessCallback() {
        mCallback = null;
    }

    public ILoginProcessCallback getLoginCallback() {
        return mCallback;
    }
}

/*
 * A bound service that polls the server for offline messages on a private handler thread and hands
 * them to the client through an AIDL callback. The first bind reads the environment flag and app
 * key, initialises CronetUtils and schedules the first OutlineTask after 5 seconds. isStart stops
 * later binds from starting a second loop. Each OutlineTask sends one request and schedules the
 * next task from inside its result callback, so the polls form one chain. Failures double the
 * delay up to 300 s. Successes use the server's delaySec, clamped to 15..300 s.
 */
package com.yy.pushsvc.services.outline;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import c.I.e.d.b.b.DeviceIdUtil;

import com.yy.pushsvc.apm.ApmReportTools;
import com.yy.pushsvc.core.AppInfo;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.model.TokenStore;
import com.yy.pushsvc.services.outline.aidl.IPushSvcInterface;
import com.yy.pushsvc.services.outline.aidl.IPushUnreadCallback;
import com.yy.pushsvc.util.AppRuntimeUtil;
import com.yy.pushsvc.util.PushSPHelper;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * @description : 拉取离线消息服务
 */
public class FetchOutlineMsgService extends Service {
    public final static String TAG = "FetchOutlineMsgService";

    /**
     * Created with the service and stopped in onDestroy.
     */
    public final LoopRunner loopRunner = new LoopRunner();

    //第一次任务的延时
    public static final long FIRST_EXEC_DELAY_TIME = 5 * 1000;

    public boolean isTestEvn = false;

    public int appid;
    public IPushUnreadCallback fetchCallback;

    public boolean isStart = false;

    /**
     * Static, so it is shared by all instances and survives a service restart in the same process;
     * it is also sent in each request.
     */
    public static long lastDelaySec = 15;//s

    public static final int MIN_TIME = 15; //s
    public static final int MAX_TIME = 5 * 60;//s

    public FetchOutlineMsgService() {
    }

    private void startCommand(Intent intent) {
        if (intent != null) {
            isTestEvn = intent.getBooleanExtra("isTestEvn", false);
            appid = AppRuntimeUtil.getAppKey(FetchOutlineMsgService.this);
        }
        PushLog.inst().log(TAG, "isTestEvn=" + isTestEvn + "，appid=" + appid);

        // The check keeps a second bind from scheduling a second polling chain.
        if (!isStart) {
            CronetUtils.getsInstance(isTestEvn).init(getBaseContext());
            loopRunner.postDelay(new OutlineTask(), FIRST_EXEC_DELAY_TIME);
            isStart = true;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        startCommand(intent);
        return iPushSvcInterface;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The domain must be set before CronetUtils is first built in startCommand, since its
        // constructor derives the host names from it.
        AppInfo.httpsDNS = PushSPHelper.getInstance().getConfUrlDomain(this);
        PushLog.inst().log(TAG, "onCreate()");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This quits the handler thread, so queued tasks no longer run.
        loopRunner.onStop();
        PushLog.inst().log(TAG, "onDestroy()");
    }

    /**
     * The same binder is returned from every onBind.
     */
    public IPushSvcInterface.Stub iPushSvcInterface = new IPushSvcInterface.Stub() {

        @Override
        public void setDispacthUnreadMsg(IPushUnreadCallback pushUnreadCallback) throws RemoteException {
            // A new registration replaces the previous callback.
            FetchOutlineMsgService.this.fetchCallback = pushUnreadCallback;
        }
    };

    class OutlineTask implements Runnable {

        @Override
        public void run() {
            try {
                String reqParams = requestParams(FetchOutlineMsgService.lastDelaySec);

                PushLog.inst().log(TAG, "runnerBody reqParams: " + reqParams);

                // Uptime measures the request duration for the report and is not moved by
                // wall-clock changes.
                final long beginTime = SystemClock.uptimeMillis();
                CronetUtils.getsInstance(isTestEvn).getOutlineMsgFromNet(reqParams, new Callback() {
                    @Override
                    public void onFailed(final int code, final String msg) {
                        ApmReportTools.reportOutLine(SystemClock.uptimeMillis() - beginTime, code + "");
                        PushLog.inst().log(TAG + "runnerBody request failed!! code=" + code + ",msg=" + msg);

                        // Example: 15 gives 30, 60, 120, 240, then 300, and it stays at 300.
                        lastDelaySec = (lastDelaySec < MAX_TIME) ? Math.min(lastDelaySec * 2, MAX_TIME) : MAX_TIME;
                        FetchOutlineMsgService.this.loopRunner.postDelay(new OutlineTask(), lastDelaySec * 1000);
                    }

                    @Override
                    public void onSuccess(final int code, final String result) {
                        try {
                            ApmReportTools.reportOutLine(SystemClock.uptimeMillis() - beginTime, code + "");
                            PushLog.inst().log(TAG, "runnerBody parseJson: " + result);

                            JSONObject jsonObject = new JSONObject(result);
                            JSONObject jsonObjectData = jsonObject.optJSONObject("data");

                            // If data is absent, optJSONObject returns null and this line throws;
                            // the catch logs it and the previous delay is kept.
                            lastDelaySec = jsonObjectData.optLong("delaySec", 15);

                            String jsonMessages = jsonObjectData.optString("msgs", "");

                            // Messages are handed over only when a client has registered and its
                            // binder process is still alive.
                            if (fetchCallback != null && fetchCallback.asBinder().isBinderAlive()) {
                                fetchCallback.callback(jsonMessages);
                            }

                        } catch (Throwable th) {
                            PushLog.inst().log(TAG, "runnerBody parseJson failed!!" + result);
                        } finally {
                            // A delaySec of -1 is left unclamped; postDelayed treats the negative
                            // delay as zero, so the next poll is queued at once. Other values are
                            // clamped, so 5 gives 15, 600 gives 300 and 60 stays.
                            if (FetchOutlineMsgService.lastDelaySec != -1) {
                                lastDelaySec = (lastDelaySec <= MIN_TIME) ? MIN_TIME : ((lastDelaySec >= MAX_TIME) ? MAX_TIME : lastDelaySec);
                            }
                            // The next task is scheduled even when parsing failed.
                            FetchOutlineMsgService.this.loopRunner.postDelay(new OutlineTask(), lastDelaySec * 1000);
                        }
                    }
                });
            } catch (Throwable th) {
                // On this path nothing schedules a next task; the failure is only logged.
                PushLog.inst().log(TAG, "runnerBody " + Log.getStackTraceString(th));
            }

        }

        /**
         * The parameter shadows the static field and carries its value at the time of the call.
         */
        private String requestParams(final long lastDelaySec) {
            StringBuilder builder = new StringBuilder();
            try {
                // isActivityFrontGround is a remote call. If it throws, isFrontGround is sent as 0.
                boolean frontGround = false;
                try {
                    frontGround = fetchCallback != null && fetchCallback.isActivityFrontGround();
                } catch (RemoteException e) {
                    PushLog.inst().log(TAG, "isActivityFrontGround failed!" + Log.getStackTraceString(e));
                }
                final boolean isFrontGround = frontGround;
                // HashMap iteration order is not defined, so the order of parameters in the query
                // string can vary.
                Map<String, String> map = new HashMap<String, String>() {
                    {
                        put("deviceId", DeviceIdUtil.getDeviceId(getBaseContext()));
                        put("appid", appid + "");
                        // This sends the current epoch time in milliseconds.
                        put("lastPullSec", System.currentTimeMillis() + "");
                        put("lastDelaySec", lastDelaySec + "");
                        put("isFrontGround", isFrontGround ? "1" : "0");
                        put("ver", "4.0.82-example");
                        put("extJson", "");
                        put("uid", TokenStore.getInstance().getBindAccount() + "");
                    }
                };


                int i = 0;
                for (String key : map.keySet()) {
                    if (i > 0) {
                        builder.append("&");
                    }
                    // Values are URL-encoded as UTF-8 and keys are added as they are, joined with
                    // &.
                    builder.append(String.format("%s=%s", key, URLEncoder.encode(map.get(key), "utf-8")));
                    i++;
                }
            } catch (Throwable th) {
                PushLog.inst().log(TAG, "requestParams failed!" + Log.getStackTraceString(th));
            }
            // After a failure this returns whatever was built so far, which may be empty.
            return builder.toString();
        }
    }

}

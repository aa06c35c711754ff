/*
 * Runs a repeating report cycle that collects pending statistics as JSON and posts them to a
 * configured URL. It also keeps one instance for each registered model class. Construction calls
 * init, which builds the runnable and schedules its first run after the two-minute INTERVAL. Each
 * run asks StatisticDataContainer for a batch tagged with a fresh boxed timestamp, posts the
 * batch, and reschedules itself. The HTTP result goes back to the container with that same object,
 * so the batch is either dropped or made available for a retry.
 */
package com.yy.mobile.statistic;

import android.os.SystemClock;

import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.TimeUtils;
import com.yy.mobile.util.asynctask.ScheduledTask;
import com.yy.mobile.util.log.MLog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 统计服务类
 */
public class StatisticService {

    private static StatisticService mInstance;

    private String reportUrl;
    private AbstractReportProperty reportProperty;

    private Map<Class<? extends StatisticDataModelBase>, StatisticDataModelBase> map = new HashMap<Class<? extends StatisticDataModelBase>, StatisticDataModelBase>();

    private static final String TAG = StatisticService.class.getName();

    private  ScheduledTask reportTask;
    private  Runnable reportCommand;
    private static final long INTERVAL = TimeUtils.MINUTES.toMillis(2);

    private StatisticService() {
        init();
    }

    public static synchronized StatisticService instance() {
        if (mInstance == null) {
            mInstance = new StatisticService();

        }
        return mInstance;
    }

    public void init() {
        // Calling init again replaces the map, so any previously registered instances are lost.
        map = new HashMap<Class<? extends StatisticDataModelBase>, StatisticDataModelBase>();
        reportTask = ScheduledTask.getInstance();
        reportCommand = new Runnable() {
            @Override
            public void run() {
                // The boxed Long serves as the batch context. The same object reaches getAsJson,
                // postData and the callbacks, which match it by identity.
                Long l = SystemClock.elapsedRealtime();

                String jsonData = StatisticDataContainer.instance().getAsJson(l, reportProperty);
                if (!FP.empty(jsonData)) {
                    postData(l, jsonData);
                }
                // The command reschedules itself whether or not anything was posted, which gives a
                // fixed two-minute cadence.
                reportTask.scheduledDelayed(this, INTERVAL);
            }
        };
        start();

    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public void setReportProperty(AbstractReportProperty reportProperty) {
        this.reportProperty = reportProperty;
    }


    public void start() {
        reportTask.scheduledDelayed(reportCommand, INTERVAL);
    }

    public void stop() {
        reportTask.removeCallbacks(reportCommand);
    }


    @SuppressWarnings("unchecked")
    public void register(Class<? extends StatisticDataModelBase>... clss) {
        if (clss != null) {
            for (Class<? extends StatisticDataModelBase> cls : clss) {
                try {
                    // Needs an accessible no-argument constructor. A class that fails is logged
                    // and skipped, and registering a class again replaces its instance.
                    StatisticDataModelBase object = (StatisticDataModelBase) cls.newInstance();
                    map.put(cls, object);
                } catch (Exception e) {
                    MLog.error(TAG, "register  " + e.toString());
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends StatisticDataModelBase> T get(Class<T> cls) {
        // Returns null for a class that was not registered.
        return (T) map.get(cls);
    }

    private void postData(final Object context, String jsonData) {
        if (jsonData == null) {
            return;
        }
        // A missing URL or empty data still releases the batch through onPostFail, so its models
        // are sent in a later cycle.
        if( context == null
                || FP.empty(reportUrl) || FP.empty(jsonData)){
            MLog.error(TAG,  "postData error! context = " + context + ", reportUrl = " + reportUrl + ", jsonData = " + jsonData);
            onPostFail(context);
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        // The whole JSON batch is sent in a single form field.
        params.put("yy_mobile_stat", jsonData);
        MLog.debug(TAG, "postData, yy_mobile_stat : " + jsonData);

        HttpManager.getInstance().post().url(reportUrl)
                .form(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {

                        MLog.debug(TAG, "postData succeed! " + response);
                        // On success the container removes every model tagged with this batch's
                        // context.
                        onPostSuc(context);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        MLog.error(TAG, "postData failed! " + e.toString());
                        // On an HTTP error the models are unmarked and stay in the container for
                        // the next cycle.
                        onPostFail(context);
                    }
                });

    }

    private void onPostSuc(Object context) {
        if (context == null) {
            return;
        }
        StatisticDataContainer.instance().onReportSuc(context);
    }

    private void onPostFail(Object context) {
        if (context == null) {
            return;
        }
        StatisticDataContainer.instance().onReportFail(context);
    }

}

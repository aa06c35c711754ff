/*
 * A job service whose job only reports that the scheduler ran it. onStartJob hands the report to
 * the shared thread pool and returns false at once. The system therefore counts the job as
 * finished before the background report has run.
 */
package com.yy.pushsvc.services.keeplive;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;

import com.yy.pushsvc.util.PushThreadPool;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.report.PushReporter;

@TargetApi(Build.VERSION_CODES.M)
public class KeepLiveJobService extends JobService {
    public static final String TAG = "KeepLiveJobService";

    @Override
    public boolean onStartJob(final JobParameters params) {
        PushThreadPool.getPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    PushLog.inst().log(TAG + ".onStartJob upload to Wellato");

                    // The reporter is initialised with the application context in the same task,
                    // just before the event is sent.
                    PushReporter.getInstance().init(getApplicationContext());

                    PushReporter.getInstance().reportNotificationEventToWellato("ExecuteJobScheduler");
                } catch (Throwable t) {
                    PushLog.inst().log(TAG + ".onStartJob exception:" + t);
                }
            }

        });

        //@param true if there is more work remaining in the worker thread.
        //@param false if the job was finished.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false asks the system not to reschedule a job it stopped.
        return false;
    }
}

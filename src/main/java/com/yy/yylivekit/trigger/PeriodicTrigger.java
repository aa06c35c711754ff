/*
 * Runs registered jobs from a Pulse: start hands the pulse a JobRunner, and each run of that
 * runner checks every job's alarm and timing and calls its task's onTrigger. A fired job stays
 * Firing until the task calls the supplied Callback, whose onFinished marks it Idle, records the
 * fire time and removes one-shot jobs. The job list is a synchronized list shared by the add and
 * remove methods and the runner, and every compound step locks on it. stop empties the list before
 * stopping the pulse.
 */
package com.yy.yylivekit.trigger;

import com.yy.yylivekit.log.LiveLog;
import com.yy.mobile.util.FP;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 用于模拟周期性定时器的触发 （参考Alarm，它控制着什么时候被触发）
 */

public class PeriodicTrigger {

    private Pulse pulse;

    private final List<PeriodicJob> jobs;

    private JobRunner jobRunner;

    public PeriodicTrigger(Pulse pulse) {
        LiveLog.info("PeriodicTrigger", "PeriodicTrigger() called with: ticker = [" + pulse + "]");
        jobs = Collections.synchronizedList(new ArrayList<PeriodicJob>());
        this.pulse = pulse;
        jobRunner = new JobRunner(jobs);
    }

    public boolean isAlive() {
        return pulse.isAlive();
    }

    public void start() {
        LiveLog.info("PeriodicTrigger", "PeriodicTrigger start called");
        pulse.start(jobRunner);
    }

    public void stop() {
        LiveLog.info("PeriodicTrigger", "PeriodicTrigger stop called");
        if (!FP.empty(jobs)) {
            jobs.clear();
        }
        pulse.stop();
    }

    public void addJob(PeriodicJob job) {
        long now = System.currentTimeMillis();
        // Setting scheduledAt and lastFiredAt to the same time makes the runner treat the job as
        // never fired; for example, with interval 5000, a job added at 1000 fires at or after 6000
        // unless fireImmediately is set.
        job.scheduledAt = now;
        job.lastFiredAt = now;
        job.state = PeriodicJob.State.Idle;
        synchronized (jobs) {
            boolean ret = jobs.add(job);
            LiveLog.info("PeriodicTrigger", "addJob called with:" + Thread.currentThread().getId()
                    + " job = [" + job + "], ret = [" + ret + "] jobSize=" + FP.size(jobs));
        }
    }

    public void removeJob(PeriodicJob job) {
        LiveLog.info("PeriodicTrigger", "removeJob called with: job = [" + job + "]");
        synchronized (jobs) {
            LiveLog.info("PeriodicTrigger", "removeJob result:" + jobs.remove(job)+", jobList="+jobs);
        }
    }

    /**
     * A synchronizedList iterator is not locked by the list itself, so the loop holds the list's
     * lock while it removes matching jobs.
     */
    public void removeWithCondition2(Condition condition) {
        LiveLog.info("PeriodicTrigger", "removeWithCondition() called with: condition = [" + condition + "]");
        synchronized (jobs) {
            Iterator<PeriodicJob> it = jobs.iterator();
            while (it.hasNext()) {
                PeriodicJob object = it.next();
                if (condition.satisfy(object)) {
                    LiveLog.info("PeriodicTrigger", "removeWithCondition() called with: Object = [" + object + "]");
                    it.remove();
                }
            }
        }
    }

    public static interface Condition<T extends PeriodicJob> {
        boolean satisfy(T item);
    }

    /**
     * Shares the trigger's job list, so jobs added or removed later are seen on the next run.
     */
    class JobRunner implements Runnable {

        List<PeriodicJob> jobs;

        public JobRunner(List<PeriodicJob> jobs) {
            this.jobs = jobs;
        }

        @Override
        public void run() {
            synchronized (jobs) {
                // Iterating a copy lets a task call onFinished synchronously inside onTrigger and
                // remove its job without a ConcurrentModificationException; the lock is re-entrant
                // on the same thread.
                for (final PeriodicJob job : new ArrayList<PeriodicJob>(jobs)) {
                    // The alarm is asked for every job on every run, including jobs that are still
                    // Firing.
                    Boolean shouldTrigger = job.alarm.shouldTrigger();
                    if (job.state != PeriodicJob.State.Firing && shouldTrigger) {
                        long currTime = System.currentTimeMillis();
                        // A job that has never fired waits from scheduledAt; once onFinished
                        // stores a later lastFiredAt, a periodic job waits an interval from it.
                        Boolean canNeverFired = job.lastFiredAt <= job.scheduledAt;
                        Boolean timeout = currTime - job.scheduledAt >= job.interval;
                        // Continuing the example, if onFinished runs at 6100, lastFiredAt passes
                        // scheduledAt and a periodic job next fires at or after 11100, while a
                        // one-shot job has already been removed.
                        if ((canNeverFired && (timeout || job.fireImmediately))
                                || (!canNeverFired && job.task.isPeriodic() && currTime - job.lastFiredAt >= job.interval)) {
                            // Marking the job Firing before onTrigger keeps later runs from firing
                            // it again until the callback arrives.
                            job.state = PeriodicJob.State.Firing;
                            job.task.onTrigger(job, new Callback() {
                                @Override
                                public void onFinished() {
                                    job.state = PeriodicJob.State.Idle;
                                    job.lastFiredAt = System.currentTimeMillis();
                                    //删除一次式的job
                                    boolean rem = !job.task.isPeriodic();
                                    if (rem) {
                                        LiveLog.info("PeriodicTrigger", "removeJob:" + rem);
                                        jobs.remove(job);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }
    }


}

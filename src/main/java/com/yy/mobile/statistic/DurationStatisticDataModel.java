/*
 * Measures how long an event lasts, using the monotonic elapsed-realtime clock. onEventBegin
 * records a start time and marks the model running, and can also pass a timeout command to a
 * ScheduledTask. onEventEnd returns the elapsed milliseconds and resets the model. Every begin
 * calls reset first, so starting again drops any pending measurement and its timeout. Subclasses
 * supply the action name and may override onTimeout.
 */
package com.yy.mobile.statistic;

import android.os.SystemClock;

import com.yy.mobile.util.asynctask.ScheduledTask;
import com.yy.mobile.util.log.MLog;

/**
 * This class represents the data model class of duration type statistics.
 * How to use: Call methods onEventBegin() and onEventEnd() when needed.
 *
 */
public abstract class DurationStatisticDataModel extends StatisticDataModelBase {
    private long beginTime;
    private boolean isRunning;
    private long timeoutMillis;
    private boolean ignoreEnd;
    private final ScheduledTask mTimeoutCheckTask = ScheduledTask.getInstance();
    private Runnable mTimeoutCommand = new Runnable() {

        @Override
        public void run() {
            onTimeout();
        }
    };

    public boolean isRunning() {
        return isRunning;
    }

    /**
     * 超时关闭<br/>
     * <br/>
     * 只针对单次请求有效
     */
    protected long onTimeout() {
        long timeDiff = 0;
        // If the timeout fires while the model is running, the duration it reports is the
        // configured timeoutMillis. With ignoreEnd set, the run also stops, so a later onEventEnd
        // returns 0. Without ignoreEnd the run continues, and onEventEnd still measures the full
        // time.
        if (isRunning) {
            if (ignoreEnd) {
                isRunning = false;
            }
            timeDiff = timeoutMillis;
        }
        return timeDiff;
    }

    protected final void removeTimeout() {
        mTimeoutCheckTask.removeCallbacks(mTimeoutCommand);
    }

    /**
     * 标记开始
     */
    protected final long onEventBegin() {
        return onEventBegin(0, false);
    }

    protected final long onEventBegin(long timeoutMillis, boolean ignoreEnd) {
        reset();
        beginTime = getTime();
        isRunning = true;

        // A timeoutMillis of zero or less schedules nothing and leaves timeoutMillis and ignoreEnd
        // at the cleared values set by reset.
        if (timeoutMillis > 0) {
            this.timeoutMillis = timeoutMillis;
            this.ignoreEnd = ignoreEnd;
            mTimeoutCheckTask.scheduledDelayed(mTimeoutCommand, timeoutMillis);

        }
        return beginTime;
    }

    /**
     * 标记结束
     */
    protected final long onEventEnd() {
        MLog.debug(
                "DurationStatisticDataModel",
                "%s --> isRunning=%b, start:%d, timeNow:%d",
                getActionName(),
                isRunning,
                beginTime,
                getTime());

        long timeDiff = 0;
        // Ending without a running begin returns 0. For example, a begin at 10000 ms and an end at
        // 12500 ms yields 2500, and reset then cancels the timeout.
        if (isRunning) {
            timeDiff = getTimeSinceBegin();
            reset();
        }
        return timeDiff;
    }

    @Override
    protected void sendToContainer() {
        super.sendToContainer();
    }

    /**
     * 重置
     */
    @Override
    protected void reset() {
        super.reset();
        removeTimeout();
        isRunning = false;
        ignoreEnd = false;
        beginTime = 0;
        timeoutMillis = 0;
    }

    // methods for internal use
    private long getTime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * 获取当前的时长
     */
    public long getTimeSinceBegin() {
        return isRunning ? (getTime() - beginTime) : 0;
    }

    @Override
    protected abstract String getActionName();

}

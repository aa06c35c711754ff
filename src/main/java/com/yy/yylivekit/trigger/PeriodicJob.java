/*
 * Describes a job run at a fixed interval: what it carries, whether it repeats and under which
 * condition, and the listener that runs it and reports back through a ResultCallback. State and
 * fire times are mutable fields for other code to update, and cancel only raises a flag.
 */
package com.yy.yylivekit.trigger;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 周期性任务定义
 *
 * @param <T> 任务携带的信息数据类型
 */
public class PeriodicJob<T> {

    /**
     * 执行时间间隔
     */
    public long interval;

    /**
     * 定时任务创建时间，同时作为任务 id
     */
    public final long createdAt = System.currentTimeMillis();

    /**
     * Shared counter giving each instance its own sequence, which equals compares.
     */
    private static final AtomicLong SEQUENCE = new AtomicLong();
    private final long sequence = SEQUENCE.incrementAndGet();

    /**
     * 任务携带的数据
     */
    public final T payload;

    /**
     * 此任务是否需要自动循环执行
     */
    public final boolean autoRepeat;

    public final RepeatCondition condition;
    public final OnFireListener listener;

    boolean cancelled = false;
    public State state;
    long nextFireTime;
    long lastFireTime;


    /**
     * Convenience form with no auto repeat and a condition that always allows repeating.
     */
    public PeriodicJob(long interval, T payload, OnFireListener listener) {
        this(interval, payload, false, new RepeatCondition() {
            @Override
            public Boolean check() {
                return true;
            }
        }, listener);
    }

    public PeriodicJob(long interval, T payload, boolean autoRepeat, RepeatCondition condition, OnFireListener listener) {
        this.interval = interval;
        this.condition = condition;
        this.listener = listener;
        this.payload = payload;
        this.autoRepeat = autoRepeat;
    }

    public void cancel() {
        // Only sets the flag; nothing here stops a run already in progress.
        cancelled = true;
    }

    public enum State {
        Idle,
        Firing,
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PeriodicJob<?> that = (PeriodicJob<?>) o;

        // Identity rests on the per-instance sequence, so two jobs created in the same
        // millisecond stay distinct.
        return sequence == that.sequence;
    }

    @Override
    public int hashCode() {
        // Hashes the creation time. Equal jobs are the same instance and so share it, while
        // distinct jobs from one millisecond merely collide.
        return (int) (createdAt ^ (createdAt >>> 32));
    }

    @Override
    public String toString() {
        // Prints createdAt as the id, so two jobs created in the same millisecond show the same
        // id.
        return "PeriodicJob{" +
                "id=" + createdAt +
                ", autoRepeat=" + autoRepeat +
                ", state=" + state +
                '}';
    }

    public interface OnFireListener<T> {
        void onFire(PeriodicJob<T> job, ResultCallback callback);
    }

    public interface ResultCallback {
        /**
         * 通知任务执行结果
         *
         * @param job    任务
         * @param result 执行结果，true 表示成功，false 表示失败
         */
        void onResult(PeriodicJob job, Boolean result);
    }

    public interface RepeatCondition {
        Boolean check();
    }
}

/*
 * Base for a prioritized task that receives a completion callback through enqueue and is then run
 * by start; subclasses call finish when they are done.
 */
package com.garvato.business.prop;

public abstract class FullAnimatorTask {
    public static final int PRIORITY_HEIGHT = 100;
    public static final int PRIORITY_LOW = 0;
    public static final int PRIORITY_NORMAL = 50;
    public TaskCallBack callBack;

    public interface TaskCallBack {
        void doFinish();
    }

    public abstract int getPriority();

    public abstract void start();

    public void enqueue(TaskCallBack cb) {
        this.callBack = cb;
    }

    /**
     * Clears the callback after firing it, so a second finish, or one made before enqueue, does
     * nothing.
     */
    public void finish() {
        TaskCallBack taskCallBack = this.callBack;
        if (taskCallBack != null) {
            taskCallBack.doFinish();
            this.callBack = null;
        }
    }

    public long maxOvertime() {
        return 10000L;
    }
}

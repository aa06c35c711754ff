/*
 * Plays full-screen animation tasks one at a time on the main thread. addTask gives each task a
 * TaskFinishCallback and puts it in a priority queue, and a NEXT_MSG posted to the main-looper
 * QueueHandler calls runNextTask, which polls and starts the highest-priority task. When a task
 * reports that it has finished, the callback sets busy and posts NEXT_MSG again, so the tasks run
 * in sequence. busy marks that a NEXT_MSG is pending, and started marks that a task is playing. If
 * runNextTask has not run for longer than overtimeMillis, the next addTask made while not busy
 * clears the queue and the started flag.
 */
package app.prop;

import android.os.Handler;
import android.os.Looper;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.prop.FullAnimatorTask;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class FullAnimatorQueue {
    public static final int NEXT_MSG = 100;
    public static final String TAG = "FullAnimatorQueue";
    private static final int STOP_ALL = 0;

    public FullAnimatorTask currentTask;

    public Handler handler;
    public PriorityBlockingQueue<FullAnimatorTask> taskQueue;

    public AtomicBoolean busy = new AtomicBoolean(false);
    public String tag;
    public long lastStartTime;
    /**
     * Default 10 s limit; each started task replaces it with its own maxOvertime().
     */
    public long overtimeMillis = 10 * 1000;
    public boolean started;

    public FullAnimatorQueue(String tag) {
        handler = new QueueHandler(this, Looper.getMainLooper());
        this.taskQueue = new PriorityBlockingQueue<FullAnimatorTask>(10, new PriorityComparator(this));
        this.tag = tag;
    }

    public static void runNext(FullAnimatorQueue queue) {
        queue.runNextTask();
    }

    public static AtomicBoolean getBusyFlag(FullAnimatorQueue queue) {
        return queue.busy;
    }

    public static Handler getHandler(FullAnimatorQueue queue) {
        return queue.handler;
    }

    /**
     * 用队列来管理,启动动画
     */
    public void addTask(FullAnimatorTask task) {
        MLog.debug(TAG, tag + " addTask[],task = " + task.getClass().getSimpleName()
                + ",thread = " + Thread.currentThread().getName());
        task.enqueue(new TaskFinishCallback(this, task));

        if (!busy.get()) {
            // Example: with overtimeMillis 10000 and the last runNextTask 12000 ms ago, the old
            // queue and started flag are reset, so the new task starts at once instead of waiting
            // for a finish.
            if (System.currentTimeMillis() - lastStartTime >= overtimeMillis) {
                MLog.info(TAG, tag + " It’s been " + overtimeMillis / 1000 + "s since the last full anim mission,reset the isStart to false,task = " + task.getClass().getSimpleName());
                taskQueue.clear();
                started = false;
            }
            taskQueue.add(task); // 将当前任务放入队列

            if (!started) {
                /**
                 * 当没有播放的时候.立即开始播放
                 */
                busy.set(true);
                this.handler.sendEmptyMessage(NEXT_MSG); // 利用发送消息驱动下一个任务
                MLog.debug(TAG, "mHandeler.sendEmptyMessage(NEXT_MSG);" + task.getClass().getSimpleName());
            }
        } else {
            /**
             * 正在处理队列
             */
            MLog.debug(TAG, "mHandeler is busy,add to queue,task = " + task.getClass().getSimpleName());
            taskQueue.add(task);
        }
    }

    public int getQueueSize() {
        return taskQueue.size();
    }

    public final void runNextTask() {
        this.lastStartTime = System.currentTimeMillis();
        MLog.info(TAG, tag + " task size=>" + taskQueue.size());
        // An empty queue sets started to false, so the next addTask starts its task at once.
        if (taskQueue.size() > 0) {
            currentTask = taskQueue.poll();
            overtimeMillis = currentTask.maxOvertime();
            started = true;
            currentTask.start();
        } else {
            started = false;
        }
        // busy is cleared only after start() returns, so addTask calls made during start only
        // enqueue.
        busy.set(false);

    }

    public void clear() {
        this.taskQueue.clear();
        this.handler.sendEmptyMessage(STOP_ALL);
        if (currentTask != null) {
            currentTask.finish();
        }
        currentTask = null;
    }

}

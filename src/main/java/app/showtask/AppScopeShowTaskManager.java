/*
 * Runs app-wide show tasks one at a time from a blocking queue. startQueue starts a loop on an io
 * thread that takes each task, waits while the queue is paused, hands the task to the main thread
 * to show, then blocks in the task's lock() until the task releases it. pauseQueue and resumeQueue
 * toggle a flag, and resume wakes the waiting loop through a shared monitor. A key map and an
 * id-to-runnable map are kept alongside for lookups.
 */
package app.showtask;

import android.annotation.SuppressLint;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.showtask.IAppShowTask;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class AppScopeShowTaskManager {

    public LinkedBlockingQueue<IAppShowTask> taskQueue = new LinkedBlockingQueue<>();

    /**
     * Holds tasks by key; BaseShowTask.unlock removes the entry, so a key stays here from addTask
     * until its task unlocks.
     */
    public ConcurrentHashMap<String,IAppShowTask> taskMap = new ConcurrentHashMap<>();

    public ConcurrentHashMap<Long,Runnable> runnableMap = new ConcurrentHashMap<>();

    /**
     * Ids start at 1000 and rise by one per putRunnable call; removeRunnable returns null for an
     * id already removed or never issued.
     */
    public AtomicLong idGenerator = new AtomicLong(1000);

    /**
     * Starts false, so the loop holds every taken task until resumeQueue has been called at least
     * once.
     */
    public AtomicBoolean queueRunning = new AtomicBoolean(false);

    public Disposable disposable;

    public boolean started = false;

    public AppScopeShowTaskManager() {

    }

    private static class SingletonHolder {
        public static AppScopeShowTaskManager instance = new AppScopeShowTaskManager();
    }

    public static AppScopeShowTaskManager getInstance() {
        return SingletonHolder.instance;
    }

    public ConcurrentHashMap<String, IAppShowTask> getTaskMap() {
        return taskMap;
    }

    public boolean isStarted() {
        return started;
    }

    public void addTask(IAppShowTask task) {
        // contains uses the task's equals, so a task added twice is queued once, though its map
        // entry is still written again.
        if (!taskQueue.contains(task)) {
            taskQueue.add(task);
            MLog.info("AppScopeShowTaskManager","add task, task key: %s",task.getKey());
        }
        taskMap.put(task.getKey(),task);
    }

    public long putRunnable(Runnable runnable){
        long index = idGenerator.getAndIncrement();
        runnableMap.put(index,runnable);
        return index;
    }

    public Runnable removeRunnable(long index){
        return runnableMap.remove(index);
    }

    public void pauseQueue(){
        MLog.info("AppScopeShowTaskManager", "Pause task queue");
        queueRunning.set(false);
    }

    public void resumeQueue(){
        MLog.info("AppScopeShowTaskManager", "Restart task queue");
        queueRunning.set(true);
        // The literal "lock" is one interned String object, so this is the same monitor the loop
        // waits on in startQueue; notify wakes one waiter.
        synchronized ("lock"){
            try {
                "lock".notify();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @SuppressLint("CheckResult")
    public void startQueue(){
        started = true;
        // Calling startQueue again disposes the previous pipeline before building a new one.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = Observable.create((ObservableOnSubscribe<IAppShowTask>) emitter -> {
            while(true){
                // take blocks until a task is queued and runs before the pause check, so one task
                // can already be out of the queue while paused.
                IAppShowTask viewTask = taskQueue.take();
                // Wait here while the queue is paused
                synchronized ("lock"){
                    // The flag is checked again after each wake-up, since wait can return without
                    // a notify.
                    while (!queueRunning.get()) {
                        "lock".wait();
                    }
                }
                if (viewTask!=null) {
                    MLog.info("AppScopeShowTaskManager","Take a task ,task key: %s",viewTask.getKey());
                    emitter.onNext(viewTask);
                    try {
                        // Blocks the io thread until the task unlocks, so the next task is not
                        // taken before this one finishes; an exception here is only printed and
                        // the loop moves on.
                        viewTask.lock();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        .subscribe(task -> {
            // A task whose show throws is unlocked, so the worker goes on to the next task.
            try {
                task.show();
            } catch (Exception e) {
                MLog.error("AppScopeShowTaskManager", e.getMessage());
                task.unlock();
            }
        }, e -> MLog.error("AppScopeShowTaskManager", e.getMessage()));

    }
}

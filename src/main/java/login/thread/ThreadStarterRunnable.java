/*
 * Each run starts a new, default-named thread for the wrapped task and returns without waiting, so
 * running it twice runs the task on two threads.
 */
package login.thread;

public final class ThreadStarterRunnable implements Runnable {
    public final Runnable task;

    public ThreadStarterRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        new Thread(task).start();
    }
}

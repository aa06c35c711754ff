/*
 * Runnable that forwards run to the wrapped task; a null task fails only when run is called.
 */
package app.thread;

public final class DelegatingRunnable implements Runnable {

    public final Runnable task;

    public DelegatingRunnable(Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public void run() {
        task.run();
    }

}

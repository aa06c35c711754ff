// Stand-in for the WeBank SDK's step chain (CascadeOperate): only the members this app calls.
package com.webank.normal.thread;

import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a list of steps one after another on one worker thread: each step's task runs, then the
 * rest of the list starts. A task that throws stops the chain.
 */
public class CascadeOperate {

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public static class Step {
        public final Runnable task;

        public Step(Runnable task) {
            this.task = task;
        }
    }

    /**
     * Starts the first step left in the list, which it removes.
     */
    public void start(final LinkedList list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        final Step step = (Step) list.removeFirst();
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                step.task.run();
                start(list);
            }
        });
    }
}

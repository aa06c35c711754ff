/*
 * Thread pool that, after each task finishes, waits on tasks that were submitted as Futures so
 * that their outcome is consumed. A cancelled task is passed over, a task that threw is caught as
 * ExecutionException, and an interrupt during the wait is restored on the worker thread. The
 * constructors forward unchanged to ThreadPoolExecutor.
 */
package com.yy.mobile.task;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CustomThreadPoolExecutor extends ThreadPoolExecutor {
  public CustomThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                  TimeUnit unit, BlockingQueue<Runnable> workQueue) {
    super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
  }

  public CustomThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                  TimeUnit unit, BlockingQueue<Runnable> workQueue,
                                  ThreadFactory threadFactory) {
    super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
  }

  public CustomThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                  TimeUnit unit, BlockingQueue<Runnable> workQueue,
                                  RejectedExecutionHandler handler) {
    super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, handler);
  }

  public CustomThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                  TimeUnit unit, BlockingQueue<Runnable> workQueue,
                                  ThreadFactory threadFactory,
                                  RejectedExecutionHandler handler) {
    super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
  }

  @Override
  public void afterExecute(Runnable r, Throwable t) {
    super.afterExecute(r, t);
    // Tasks submitted as Futures arrive with t == null even when their body threw, because
    // FutureTask stores the exception instead of letting it escape. Plain Runnables that threw
    // arrive with t set and are skipped.
    if (t == null && r instanceof Future<?>) {
      try {
        Future<?> future = (Future<?>) r;
        // For a FutureTask the run has already finished at this point, so get() returns at once
        // with the result or the stored failure.
        future.get();
      } catch (CancellationException ce) {
      } catch (ExecutionException ee) {
        ee.getCause();
      } catch (InterruptedException ie) {
        Thread.currentThread().interrupt(); // reset interrupt flag
      }
    }
  }

  @Override
  public void shutdown() {
    super.shutdown();
  }
}

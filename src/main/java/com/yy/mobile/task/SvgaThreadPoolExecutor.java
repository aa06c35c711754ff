/*
 * Thread pool that logs each submitted command and, after handing it to ThreadPoolExecutor,
 * reports where it was submitted from. The caller's stack is captured on the submitting thread and
 * sent as a metrics log once app startup finishes. In debuggable builds it also shows a toast on
 * the main thread naming the command. The constructors only forward to ThreadPoolExecutor.
 */
package com.yy.mobile.task;

import app.core.CoreManager;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.utils.NormalHandler;
import com.yy.mobile.util.log.MLog;
import com.garvato.common.utils.IHandlerCore;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SvgaThreadPoolExecutor extends ThreadPoolExecutor {
  public static final String TAG = "SvgaThreadPoolExecutor";
  public SvgaThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                  TimeUnit unit, BlockingQueue<Runnable> workQueue) {
    super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
  }

  public SvgaThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                  TimeUnit unit, BlockingQueue<Runnable> workQueue,
                                  ThreadFactory threadFactory) {
    super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
  }

  public SvgaThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                  TimeUnit unit, BlockingQueue<Runnable> workQueue,
                                  RejectedExecutionHandler handler) {
    super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, handler);
  }

  public SvgaThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                  TimeUnit unit, BlockingQueue<Runnable> workQueue,
                                  ThreadFactory threadFactory,
                                  RejectedExecutionHandler handler) {
    super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
  }

  @Override
  public void execute(Runnable command) {
    MLog.info(TAG,"execute:" + command);
    // The command is queued before any reporting, so a failure while capturing the stack or
    // reporting cannot stop it from running. A rejection thrown here skips both the report and the
    // toast.
    super.execute(command);
    StackTraceElement[] stackTraceElements = null;
    try {
      // The stack is captured here, on the submitting thread, because inside the posted lambda it
      // would belong to whichever thread runs the lambda.
      stackTraceElements = Thread.currentThread().getStackTrace();
    } catch (Exception e) {

    }
    if (stackTraceElements != null) {
      StackTraceElement[] finalStackTraceElements = stackTraceElements;
      // Reporting is deferred until startup has finished. The copy into a final local lets the
      // lambda capture the array, which is reassigned above.
      NormalHandler.INSTANCE.postAfterStartFinish(() -> {
        try {
          StringBuilder sb = new StringBuilder();
          for (StackTraceElement stack : finalStackTraceElements) {
            if (stack != null) {
              // 到 LooperCrashCatcher 为止，之后的堆栈不上报
              if (stack.toString().contains("LooperCrashCatcher")) {
                break;
              }
              sb.append(stack);
              sb.append("\n");
            }
          }
          sb.append(command);
          // The report text is each frame up to the cutoff, one per line, followed by the command.
          // For example, three frames before LooperCrashCatcher give three lines and then the
          // command's toString.
          CoreManager.getMetricsReportCore().reportCommonLog("none_glide_svga", "command:" + sb, 3);
        } catch (Exception e) {
        }
      });
    }
    if (BasicConfig.getInstance().isDebuggable()) {
      CoreManager.getCore(IHandlerCore.class).performInMainThread(
          () -> SingleToastUtil.showToast("[测试同学可忽略]加载svga方法错误，请使用glide:" + command));
    }
  }
}

package crash.report.internal.core.anr;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Watches one thread for stalls ("caton"): every sample interval it reads the thread's stack; while
 * the stack stays the same for longer than the threshold, the thread is stuck and the stack is kept
 * with the wall-clock time it was seen, for getStacks to hand to an ANR report.
 */
public class CatonMonitor {

    private static final int MAX_STACKS = 100;

    private final Thread watched;
    private final long sampleIntervalMs;
    private volatile long threshold;
    private final LinkedList<Long> times = new LinkedList<>();
    private final LinkedList<String> stacks = new LinkedList<>();
    private Thread sampler;

    public CatonMonitor(Thread watched, long sampleIntervalMs) {
        this.watched = watched;
        this.sampleIntervalMs = sampleIntervalMs <= 0 ? 1000 : sampleIntervalMs;
        this.threshold = this.sampleIntervalMs;
    }

    public void setThreshold(long thresholdMs) {
        this.threshold = thresholdMs;
    }

    public synchronized void start() {
        if (sampler != null) {
            return;
        }
        sampler = new Thread(this::sampleLoop, "CatonMonitor");
        sampler.setDaemon(true);
        sampler.start();
    }

    private void sampleLoop() {
        String last = null;
        long sameSince = SystemClock.uptimeMillis();
        boolean recorded = false;
        while (watched.isAlive()) {
            try {
                Thread.sleep(sampleIntervalMs);
            } catch (InterruptedException e) {
                return;
            }
            String stack = stackOf(watched.getStackTrace());
            long now = SystemClock.uptimeMillis();
            if (!stack.equals(last)) {
                last = stack;
                sameSince = now;
                recorded = false;
            } else if (!recorded && now - sameSince >= threshold) {
                record(System.currentTimeMillis(), stack);
                recorded = true;
            }
        }
    }

    private static String stackOf(StackTraceElement[] frames) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement frame : frames) {
            sb.append("\tat ").append(frame).append('\n');
        }
        return sb.toString();
    }

    private synchronized void record(long time, String stack) {
        times.add(time);
        stacks.add(stack);
        if (times.size() > MAX_STACKS) {
            times.removeFirst();
            stacks.removeFirst();
        }
    }

    /**
     * The stacks of the stalls seen between start and end (wall-clock milliseconds), oldest first.
     */
    public synchronized ArrayList<String> getStacks(long start, long end) {
        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < times.size(); i++) {
            long t = times.get(i);
            if (t >= start && t <= end) {
                result.add(stacks.get(i));
            }
        }
        return result;
    }
}

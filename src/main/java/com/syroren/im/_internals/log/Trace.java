/*
 * Builds one-line log messages through chained calls: a method name, an optional message and
 * key:value pairs, all rendered by `toString`. `Flow` gives a series of traces a shared padded id
 * and records the milliseconds between successive `method` calls, which each trace then shows.
 * Because `toString` clears the message and parameters, a trace is meant to be rendered once.
 */
package com.syroren.im._internals.log;

import android.text.TextUtils;

import com.syroren.im._internals.utility.LogId;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public final class Trace {
    /**
     * A linked list keeps the parameters in insertion order for rendering.
     */
    public final List<String> parameters = new LinkedList<>();
    /**
     * Null outside a `Flow`, and also for a flow's first step, which has no earlier timestamp.
     */
    public Long flowElapsed = null;
    public String flowName = null;
    public String methodName;
    public String message;

    private Trace(String methodName) {
        this.methodName = methodName;
    }

    private Trace asFlow(String flowName, Long flowElapsed) {
        this.flowName = flowName;
        this.flowElapsed = flowElapsed;
        return this;
    }

    public static Trace method(String methodName) {
        return new Trace(methodName);
    }

    public Trace info(String key, Object value) {
        this.parameters.add(key + ":" + value);
        return this;
    }

    public Trace msg(String format, Object... args) {
        // `String.format` throws if the arguments do not match the format.
        this.message = String.format(Locale.US, format, args);
        return this;
    }

    public Trace msg(Object obj) {
        this.message = obj == null ? "null" : obj.toString();
        return this;
    }

    @Override
    public String toString() {
        StringBuilder extra = new StringBuilder();
        if (this.flowName != null) {
            extra.append(String.format(Locale.US, "[%s]", this.flowName));
        }

        extra.append(this.methodName);
        // Intervals under 10 ms are left out. For example, 7 shows nothing, while 25 shows
        // "(25ms)".
        if (this.flowElapsed != null && this.flowElapsed >= 10L) {
            extra.append("(");
            extra.append(this.flowElapsed);
            extra.append("ms)");
        }

        // A full example: "[flow]send(25ms) | hello {k:v, a:b}".
        if (this.message != null || this.parameters.size() > 0) {
            extra.append(" |");
        }

        if (this.message != null) {
            extra.append(" ");
            extra.append(this.message);
        }

        if (this.parameters.size() > 0) {
            extra.append(" {");
            extra.append(TextUtils.join(", ", this.parameters));
            extra.append("}");
        }

        // Only the message and parameters are cleared, so a second `toString` gives just the flow
        // name, method name and elapsed time.
        this.parameters.clear();
        this.message = null;
        return extra.toString();
    }

    public static class Flow {
        public final ArrayList<Long> timestamps = new ArrayList<>();
        /**
         * Each `Flow` takes its own id from `LogId.generate`.
         */
        public final long logId = LogId.generate();
        public final String name;

        public Flow() {
            // The id is left-justified and padded to 19 characters, the digit count of the largest
            // positive long. For example, 42 becomes "42" followed by 17 spaces.
            this.name = String.format(Locale.US, "%-19d", logId);
        }

        /**
         * Returns null on the first call, and otherwise the milliseconds since the previous call.
         * Each call appends a timestamp, so the list grows by one entry per step.
         */
        private Long getIntervalByAdvancingTimestamp() {
            Long now = System.currentTimeMillis();
            Long delta = null;
            if (this.timestamps.size() >= 1) {
                delta = now - this.timestamps.get(this.timestamps.size() - 1);
            }

            this.timestamps.add(now);
            return delta;
        }

        public Trace method(String methodName) {
            Trace metrics = new Trace(methodName);
            Long delta = this.getIntervalByAdvancingTimestamp();
            metrics.asFlow(this.name, delta);
            return metrics;
        }
    }
}

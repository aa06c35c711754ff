package com.yy.yylivekit.utils;

import com.yy.yylivekit.log.LiveLog;
import com.yy.mobile.util.FP;

import java.util.HashSet;
import java.util.Set;
import java.util.Stack;

import junit.framework.Assert;

/**
 * Collects actions by key and runs them last in, first out on flush.
 */
public class Cleanup {

    private final String name;

    private final Stack<CleanupEntry> pending;

    private final Set<String> flushed;

    public Cleanup(String name) {
        pending = new Stack<>();
        flushed = new HashSet<>();
        this.name = name;
    }

    public void push(String key, Runnable action) {
        // Null actions are rejected here so flush never has to run one.
        Assert.assertNotNull(action);
        pending.push(new CleanupEntry(key, action));
    }

    /**
     * Pops and runs every entry, newest first, skipping keys found in flushed. A null key is
     * matched as the empty string but passed to the callback as null.
     */
    public void flush2(FlushCallback callback) {
        LiveLog.info("Cleanup", "flush() called with: cleanings = [" + FP.size(pending) + "]");
        try {
            while (!pending.isEmpty()) {
                CleanupEntry entry = pending.pop();
                String id = entry.key;
                if (entry.key == null) id = "";
                LiveLog.info("YLK", name + " | " + id);
                if (!flushed.contains(id)) {
                    entry.action.run();
                    if (callback != null) {
                        callback.onFlushOperation(entry.key);
                    }
                }
            }
            // flushed is emptied only after a complete pass.
            flushed.clear();
        } catch (Exception e) {
            LiveLog.error("Cleanup", "flush crash", e);
        }
    }

    public interface FlushCallback {
        void onFlushOperation(String id);
    }

    private class CleanupEntry {

        private final Runnable action;

        private final String key;

        CleanupEntry(String key, Runnable action) {
            this.key = key;
            this.action = action;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj != null && CleanupEntry.class == obj.getClass()) {
                CleanupEntry that = (CleanupEntry) obj;
                return this.key.equals(that.key);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            return key.hashCode();
        }

    }
}

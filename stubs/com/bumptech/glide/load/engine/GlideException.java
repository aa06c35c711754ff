// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide.load.engine;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Why a load failed, with the causes it collected. */
public final class GlideException extends Exception {
    private final List<Throwable> causes;

    public GlideException(String message) {
        this(message, Collections.<Throwable>emptyList());
    }

    public GlideException(String message, Throwable cause) {
        this(message, Collections.singletonList(cause));
    }

    public GlideException(String message, List<Throwable> causes) {
        super(message);
        this.causes = causes;
        if (!causes.isEmpty()) {
            initCause(causes.get(0));
        }
    }

    public List<Throwable> getCauses() {
        return causes;
    }

    public List<Throwable> getRootCauses() {
        List<Throwable> roots = new ArrayList<>();
        for (Throwable t : causes) {
            while (t.getCause() != null && t.getCause() != t) {
                t = t.getCause();
            }
            roots.add(t);
        }
        return roots;
    }

    public void logRootCauses(String tag) {
        List<Throwable> roots = getRootCauses();
        for (int i = 0; i < roots.size(); i++) {
            Log.i(tag, "Root cause (" + (i + 1) + " of " + roots.size() + ")", roots.get(i));
        }
    }
}

// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide.request.transition;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Shows a new resource in a view, animating from what it showed. */
public interface Transition<R> {
    interface ViewAdapter {
        View getView();

        Drawable getCurrentDrawable();

        void setDrawable(Drawable drawable);
    }

    /** True when it has shown the resource itself. */
    boolean transition(R current, ViewAdapter adapter);
}

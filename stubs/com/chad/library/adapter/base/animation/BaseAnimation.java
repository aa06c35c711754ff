// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.github.CymChad, JitPack only): only the members this app calls.
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

/** The animators an item view runs when it first shows. */
public interface BaseAnimation {
    Animator[] getAnimators(View view);
}

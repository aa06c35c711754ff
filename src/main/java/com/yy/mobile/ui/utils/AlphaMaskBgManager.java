package com.yy.mobile.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * Dims the screen behind a bottom dialog or popup: {@link #addMaskBgView(int)} lays a full-size
 * view of the given colour over the activity's content (fading in), {@link #removeMaskBgView()}
 * takes it away again. One mask at a time; without an activity behind the context nothing is shown.
 */
public class AlphaMaskBgManager {

    private static final long FADE_MILLIS = 200L;

    private final Context context;
    private View maskView;

    public AlphaMaskBgManager(Context context) {
        this.context = context;
    }

    /** Shows the mask in the colour resource colorRes over the activity's content. */
    public void addMaskBgView(int colorRes) {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        removeMaskBgView();
        View mask = new View(activity);
        mask.setBackgroundColor(ContextCompat.getColor(activity, colorRes));
        mask.setClickable(false);
        mask.setAlpha(0f);
        content.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mask.animate().alpha(1f).setDuration(FADE_MILLIS).start();
        maskView = mask;
    }

    /** Takes the mask away; does nothing when none is shown. */
    public void removeMaskBgView() {
        View mask = maskView;
        maskView = null;
        if (mask != null && mask.getParent() instanceof ViewGroup) {
            mask.animate().cancel();
            ((ViewGroup) mask.getParent()).removeView(mask);
        }
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}

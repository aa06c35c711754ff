package com.yy.mobile.ui.widget.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A guide layer over an activity's content: show() lays a dimming mask over the page (a tap on it
 * takes it away), remove() takes it away.
 */
public class HighLight {
    private final Context mContext;
    private View mMask;

    public HighLight(Context context) {
        mContext = context;
    }

    public void show() {
        if (mMask != null || !(mContext instanceof Activity)) {
            return;
        }
        ViewGroup content = ((Activity) mContext).findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        mMask = new View(mContext);
        mMask.setBackgroundColor(Color.parseColor("#99000000"));
        mMask.setOnClickListener(v -> remove());
        content.addView(mMask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void remove() {
        if (mMask != null && mMask.getParent() instanceof ViewGroup) {
            ((ViewGroup) mMask.getParent()).removeView(mMask);
        }
        mMask = null;
    }
}

package com.yy.mobile.ui.painpad;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.core.CoreManager;

import com.yy.mobile.ui.IGameClient;
import com.yy.mobile.util.DensityUtils;

/**
 * The pen sizes above the paint tools: a row of black dots as wide as the strokes they draw, the
 * current one ringed. A tap tells the listener and the IGameClient clients
 * (onPenSizeSelectResult) the size and closes the popup.
 */
public class PenSizePopup extends PopupWindow {

    /** The stroke widths offered, in dp. */
    public static final int[] PEN_SIZES = {2, 4, 6, 8, 10};

    /** Told the picked size. */
    public interface OnPenSizeSelectListener {
        void onPenSizeSelected(int penSize);
    }

    private final OnPenSizeSelectListener listener;

    public PenSizePopup(Context context, int penSize, int width, int height, OnPenSizeSelectListener listener) {
        super(context);
        this.listener = listener;
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        int cell = DensityUtils.dip2px(context, 40);
        for (final int size : PEN_SIZES) {
            FrameLayout frame = new FrameLayout(context);
            if (size == penSize) {
                GradientDrawable ring = new GradientDrawable();
                ring.setShape(GradientDrawable.OVAL);
                ring.setStroke(DensityUtils.dip2px(context, 2), Color.parseColor("#ffb400"));
                frame.setBackground(ring);
            }
            View dot = new View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.BLACK);
            dot.setBackground(shape);
            int d = Math.max(DensityUtils.dip2px(context, size), 1);
            frame.addView(dot, new FrameLayout.LayoutParams(d, d, Gravity.CENTER));
            frame.setOnClickListener(v -> select(size));
            row.addView(frame, new LinearLayout.LayoutParams(cell, cell));
        }
        setContentView(row);
    }

    private void select(int size) {
        if (listener != null) {
            listener.onPenSizeSelected(size);
        }
        CoreManager.notifyClients(IGameClient.class, "onPenSizeSelectResult", size);
        dismiss();
    }
}

package com.yy.mobile.ui.painpad;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.core.CoreManager;

import com.yy.mobile.ui.IGameClient;
import com.yy.mobile.ui.painpad.model.ColorInfo;
import com.yy.mobile.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The pen colours above the paint tools: a row of colour dots, the selected one ringed. A tap
 * selects that colour, tells the listener and the IGameClient clients (onColorSelectResult) and
 * closes the popup.
 */
public class ColorPopup extends PopupWindow {

    /** Told the picked colour. */
    public interface OnColorSelectListener {
        void onColorSelected(ColorInfo info);
    }

    private final List<ColorInfo> colors;
    private final OnColorSelectListener listener;

    public ColorPopup(Context context, ArrayList<ColorInfo> colorList, int width, int height, OnColorSelectListener listener) {
        super(context);
        this.colors = colorList == null ? new ArrayList<ColorInfo>() : colorList;
        this.listener = listener;
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int dot = Math.max(DensityUtils.dip2px(context, 28), 1);
        int gap = DensityUtils.dip2px(context, 8);
        for (final ColorInfo info : colors) {
            View view = new View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(parse(info.inSideColor));
            if (info.select) {
                shape.setStroke(DensityUtils.dip2px(context, 3), Color.parseColor("#ffb400"));
            }
            view.setBackground(shape);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(info);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dot, dot);
            params.setMargins(gap, 0, gap, 0);
            row.addView(view, params);
        }
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.addView(row);
        setContentView(scroll);
    }

    private static int parse(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return Color.BLACK;
        }
    }

    private void select(ColorInfo picked) {
        for (ColorInfo info : colors) {
            info.select = info == picked;
        }
        if (listener != null) {
            listener.onColorSelected(picked);
        }
        CoreManager.notifyClients(IGameClient.class, "onColorSelectResult", picked);
        dismiss();
    }
}

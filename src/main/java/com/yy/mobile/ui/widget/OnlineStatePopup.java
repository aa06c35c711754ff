package com.yy.mobile.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Drop-down with the two IM presence states, online and invisible; the current one is marked and a
 * tap reports the choice and closes the popup.
 */
public class OnlineStatePopup extends PopupWindow {
    public static final int STATE_ONLINE = 0;
    public static final int STATE_INVISIBLE = 1;

    public OnlineStatePopup(Context context, int stateIndex, final OnlineStateListener listener) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        String[] names = {"在线", "隐身"};
        for (int i = 0; i < names.length; i++) {
            final int state = i;
            TextView item = new TextView(context);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            item.setPadding(pad * 2, pad, pad * 2, pad);
            item.setGravity(Gravity.CENTER);
            item.setText(names[i]);
            item.setTextColor(i == stateIndex ? Color.parseColor("#1E88E5") : Color.parseColor("#333333"));
            item.setOnClickListener(v -> {
                dismiss();
                if (listener == null) {
                    return;
                }
                if (state == STATE_INVISIBLE) {
                    listener.onInvisible();
                } else {
                    listener.onOnline();
                }
            });
            content.addView(item);
        }
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }
}

package com.yy.mobile.ui.common;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builds the view of a status page: a picture (or a spinner) over a line of text, centred.
 */
final class StatusPageViews {

    private StatusPageViews() {
    }

    static LinearLayout build(Context context, int drawableId, boolean spinner, CharSequence text) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.WHITE);
        root.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        if (spinner) {
            root.addView(new ProgressBar(context));
        } else if (drawableId > 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(drawableId);
            root.addView(image);
        }
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.DKGRAY);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 24, 0, 0);
        root.addView(textView);
        return root;
    }

    static CharSequence text(Context context, int stringId, String fallback) {
        return stringId > 0 ? context.getText(stringId) : fallback;
    }

    static void listen(View root, View.OnClickListener listener) {
        root.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }
}

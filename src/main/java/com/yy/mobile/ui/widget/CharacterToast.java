package com.yy.mobile.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The big letter shown in the middle of the screen while a finger moves over an index bar;
 * dismiss() takes it away when the finger lifts.
 */
public class CharacterToast {
    public final Context mContext;
    public final TextView mTextView;
    public final PopupWindow mPopup;

    public CharacterToast(Context context) {
        mContext = context;
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (80 * density);
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        mTextView.setTypeface(Typeface.DEFAULT_BOLD);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(8 * density);
        mTextView.setBackground(background);
        mPopup = new PopupWindow(mTextView, size, size, false);
        mPopup.setTouchable(false);
    }

    public void show(String character) {
        mTextView.setText(character);
        if (mPopup.isShowing()) {
            return;
        }
        Activity activity = findActivity(mContext);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View anchor = activity.getWindow().getDecorView();
        if (anchor.getWindowToken() != null) {
            mPopup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
    }

    public void dismiss() {
        if (mPopup.isShowing()) {
            mPopup.dismiss();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

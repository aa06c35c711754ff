package com.yy.mobile.ui.widget.dialog;

import android.graphics.Bitmap;

import com.duowan.sydedex.R;

/**
 * One button of a popup dialog (CommonPopupDialog, CustomPopupDialog): its text, look and what a tap does.
 * resourceID is the row layout, which holds a TextView R.id.text and an ImageView R.id.top_icon.
 */
public class ButtonItem {

    public interface OnClickListener {
        void onClick();
    }

    public CharSequence mText;
    public OnClickListener mClickListener;
    /** The caller's kind of button (e.g. 1 for the cancel button). */
    public int mType;
    public int resourceID = R.layout.layout_popup_button_item;
    /** A text appearance style, or -1 to keep the layout's. */
    public int mTheme = -1;
    /** A text colour, or 0 to keep the layout's. */
    public int color;
    public int drawableLeftResId;
    public Bitmap drawableLeftBitmap;

    public ButtonItem(CharSequence text, OnClickListener listener) {
        mText = text;
        mClickListener = listener;
    }

    public ButtonItem(CharSequence text, int type, OnClickListener listener) {
        this(text, listener);
        mType = type;
    }

    public void setClickListener(OnClickListener listener) {
        mClickListener = listener;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDrawableLeftBitmap(Bitmap bitmap) {
        drawableLeftBitmap = bitmap;
    }
}

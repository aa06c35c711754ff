package com.yy.mobile.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An edit text with a "smart icon" at its right end. By default the icon is a clear button that shows
 * while there is text; a screen may set another icon (e.g. a QR-scan one while empty) and another
 * listener. A tap on the icon goes to the smart icon click listener.
 */
public class EasyClearEditText extends AppCompatEditText {

    public interface OnSmartIconClickListener {
        void onClick(int iconIndex, EasyClearEditText editText);
    }

    private static final OnSmartIconClickListener DEFAULT_LISTENER = (iconIndex, editText) -> editText.setText("");

    /** The listener that clears the text. */
    public static OnSmartIconClickListener getDefaultSmartIconClickListener() {
        return DEFAULT_LISTENER;
    }

    private int mSmartIconRes = androidx.appcompat.R.drawable.abc_ic_clear_material;
    private boolean mCustomIcon;
    private OnSmartIconClickListener mSmartIconClickListener = DEFAULT_LISTENER;

    public EasyClearEditText(Context context) {
        super(context);
        init();
    }

    public EasyClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EasyClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSmartIcon();
            }
        });
        updateSmartIcon();
    }

    public void setSmartIconClickListener(OnSmartIconClickListener listener) {
        mSmartIconClickListener = listener;
        updateSmartIcon();
    }

    /** Sets the icon; updateSmartIcon shows it. A set icon shows whether or not there is text. */
    public void setSmartIcon(@DrawableRes int drawableRes) {
        mSmartIconRes = drawableRes;
        mCustomIcon = true;
    }

    public void updateSmartIcon() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        boolean show = mSmartIconClickListener != null && (mCustomIcon || length() > 0);
        Drawable icon = show ? ContextCompat.getDrawable(getContext(), mSmartIconRes) : null;
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], icon, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable icon = getCompoundDrawablesRelative()[2];
        if (icon != null && mSmartIconClickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            int iconLeft = getWidth() - getPaddingRight() - icon.getBounds().width() - getCompoundDrawablePadding();
            if (event.getX() >= iconLeft) {
                mSmartIconClickListener.onClick(0, this);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}

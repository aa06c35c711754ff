package com.yy.mobile.ui.widget.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The search entry at the top of a home tab: a one-line field that shows "搜索" unless the layout
 * gives it a text or hint; tapping it opens the search page through the click listener its tab sets.
 */
public class SearchItemView extends AppCompatTextView {

    public SearchItemView(Context context) {
        this(context, null);
    }

    public SearchItemView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SearchItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setGravity(Gravity.CENTER_VERTICAL);
        if (TextUtils.isEmpty(getText()) && TextUtils.isEmpty(getHint())) {
            setHint("搜索");
        }
    }
}

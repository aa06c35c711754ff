/*
 * An empty-seat image view that adds no behavior of its own; each constructor passes its arguments
 * straight up to EmptySeatImageView, which supplies the theming and seat styles.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class EmptyBossSeatImageView extends EmptySeatImageView {

    public EmptyBossSeatImageView(Context context) {
        super(context);
    }

    public EmptyBossSeatImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyBossSeatImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

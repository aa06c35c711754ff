/*
 * Classic SmartRefresh footer that shows failure text, or blanks its title on success, when
 * loading ends while more data remains.
 */
package com.yy.mobile.ui.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class CustomFooter extends ClassicsFooter {
    public CustomFooter(Context context) {
        super(context);
    }

    public CustomFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        super.onFinish(layout, success);
        if (!mNoMoreData) {
            mTitleText.setText(success ? "" : mTextFailed);
            return mFinishDuration;
        }
        // With no more data, 0 is returned, so the layout waits for no finish delay.
        return 0;
    }
}

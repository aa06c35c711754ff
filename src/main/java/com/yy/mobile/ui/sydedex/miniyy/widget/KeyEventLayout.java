/*
 * RelativeLayout that hides itself on the back key. It sees the key before the input method does,
 * so it can close even while a soft keyboard is open. Other keys, and back presses it does not
 * track, go to the default dispatch.
 */
package com.yy.mobile.ui.sydedex.miniyy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

public class KeyEventLayout extends RelativeLayout {

    public KeyEventLayout(Context context) {
        super(context);
    }

    public KeyEventLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyEventLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        if (this.getContext() != null) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                KeyEvent.DispatcherState state = this.getKeyDispatcherState();
                if (state != null) {
                    // Consumes only the first down of a press and starts tracking it, so the
                    // matching up can be recognised. Repeated downs fall through to super.
                    if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                        state.startTracking(event, this);
                        return true;
                    } else if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled() && state.isTracking(event)
                            && this.getVisibility() == VISIBLE) {
                        // Hides only on an uncanceled up of a tracked press while visible. An up
                        // that arrives when the layout is already hidden falls through to super.
                        this.setVisibility(GONE);
                        return true;
                    }
                }
            }
        }
        return super.dispatchKeyEventPreIme(event);
    }
}

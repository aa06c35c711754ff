package com.yy.mobile.ui.im.item;

import android.view.View;
import android.widget.TextView;

/**
 * Shows an unread count on a message row's badge, as the other rows of the message list do: the
 * count, or "99+" above 99, and no badge below the given least count.
 */
public final class ShowCountUtil {

    private ShowCountUtil() {
    }

    public static void applyUnreadCount(TextView countView, int count, int leastShown) {
        if (count >= leastShown && count > 0) {
            countView.setText(count > 99 ? "99+" : String.valueOf(count));
            countView.setVisibility(View.VISIBLE);
        } else {
            countView.setText("");
            countView.setVisibility(View.GONE);
        }
    }
}

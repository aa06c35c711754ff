/*
 * Handles a tap on a failed message's resend control. It reads the message from the view tag and
 * asks the user to confirm through the activity's dialog before resending.
 */
package com.yy.mobile.ui.im.chat;

import android.view.View;

import com.duowan.sydedex.R;

import java.lang.ref.WeakReference;

class ResendClickListener implements View.OnClickListener {

    final GroupChatActivity activity;

    ResendClickListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // the failed message is carried in the view's tag
        final WeakReference<Object> info = new WeakReference<>(view.getTag());
        // No dialog appears when the view carries no tag.
        if (info.get() != null) {
            activity.mDialog.showOkCancelDialog(activity.getString(R.string.str_send_fail), "重发", "取消", new ResendConfirmListener(this, info));
        }
    }
}

/*
 * Dismiss listener for the share-room dialog. It puts back the plain ic_share_channel background,
 * replacing the selector background that PersonalChatActivity$3 set before showing the dialog.
 */
package com.yy.mobile.ui.im.chat;

import android.content.DialogInterface;

public class PersonalChatActivity$3$2 implements DialogInterface.OnDismissListener {
    public final PersonalChatActivity$3 listener;

    public PersonalChatActivity$3$2(PersonalChatActivity$3 param) {
        this.listener = param;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
        // resets the share button background once the dialog closes
        this.listener.activity.btnShareChannel.setBackgroundResource(R.mipmap.ic_share_channel);
    }
}

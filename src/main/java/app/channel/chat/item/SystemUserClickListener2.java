/*
 * On tap, passes the message's messageUid to the owner's onClickSystemItemUser callback; with no
 * callback set, the tap does nothing.
 */
package app.channel.chat.item;

import android.view.View;

/**
 * 用户点击事件
 */
public class SystemUserClickListener2 implements View.OnClickListener {
    public final SystemTextItem owner;

    public SystemUserClickListener2(SystemTextItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (null != owner.callBack) {
            owner.callBack.onClickSystemItemUser(SystemTextItem.getMessage(owner).messageUid);
        }
    }
}

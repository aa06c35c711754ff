/*
 * On a tag tap, sends the level of the message's user tag to the callback; UserValuedTagItem
 * attaches this listener only when userTag is set.
 */
package app.channel.chat.item;

import android.view.View;

public class UserValuedTagClickListener implements View.OnClickListener {
    public final UserValuedTagItem item;

    public UserValuedTagClickListener(UserValuedTagItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.callBack != null)
            item.callBack.onClickUserValuedTag(UserValuedTagItem.getTelriTorInfo(item).userTag.getLevel());
    }
}

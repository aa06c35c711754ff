/*
 * On tap, sends the level of the owner's valued-tag userTag to onClickUserValuedTag; nothing
 * happens when the owner has no callback.
 */
package app.channel.chat.item;

import android.view.View;

/**
 * 身份标签点击事件
 */
public class ValuedTagClickListener implements View.OnClickListener {
    public final SimpleChatItem owner;

    public ValuedTagClickListener(SimpleChatItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (null != owner.callBack) {
            owner.callBack.onClickUserValuedTag(SimpleChatItem.getValuedTagOwner(owner).userTag.getLevel());
        }
    }
}

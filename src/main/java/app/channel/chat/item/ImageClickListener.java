/*
 * Forwards a tap on an image message to the owner's callback, passing the stored text after
 * owner.stripImageQuery; nothing happens when no callback is set.
 */
package app.channel.chat.item;

import android.view.View;

/**
 * 图片点击事件
 */
public class ImageClickListener implements View.OnClickListener {
    public final SimpleChatItem owner;
    public final String text;

    public ImageClickListener(SimpleChatItem owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        if (null != owner.callBack) {
            owner.callBack.onClickImageMsg(owner.stripImageQuery(text));
        }
    }
}

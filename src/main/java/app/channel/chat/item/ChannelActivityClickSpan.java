package app.channel.chat.item;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.garvato.business.channel.chat.item.ChannelActivityItem;

/**
 * The click text of an activity row: opens the message's jump URL through the chat callback.
 */
public class ChannelActivityClickSpan extends ClickableSpan {

    public final ChannelActivityItem owner;

    public ChannelActivityClickSpan(ChannelActivityItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View widget) {
        if (owner.callBack != null) {
            owner.callBack.onClickJump(owner.getMessage().getJumpUrl());
        }
    }

    /**
     * No underline; the row's own colours stay.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}

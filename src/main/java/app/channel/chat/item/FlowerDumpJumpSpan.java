/*
 * Clickable text span used by the gift adapter. When a callback is set, it marks the adapter's
 * paidOffer flag and asks the callback to open the flower dump URL of the adapter's gift message.
 */
package app.channel.chat.item;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class FlowerDumpJumpSpan extends ClickableSpan {

    public final ChannelSendGiftAdapter owner;

    public FlowerDumpJumpSpan(ChannelSendGiftAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View widget) {
        if (owner.callBack != null) {
            owner.paidOffer = true;
            owner.callBack.onClickJump(owner.giftMessage.usedMessage.getFlowerDumpUrl());
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the span adds neither underline nor link colour and the text
        // keeps its own style.
        ds.setUnderlineText(false);
    }
}

/*
 * Forwards a tap on an auction row's view button to the chat callback with the auction id from
 * that row's message, and does nothing when there is no callback.
 */
package app.channel.chat.item;

import android.view.View;

public class AuctionDetailClickListener implements View.OnClickListener {
    public final AuctionItem item;

    public AuctionDetailClickListener(AuctionItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.callBack != null)
            item.callBack.onClickAuctionDetail(AuctionItem.getAuctionInfo(item).eventData.auctionId);
    }
}

/*
 * Chat row for an auction event message. It inflates its own layout, styles the text and the view
 * button from the theme when one is set, and shows the button only for some auctions. The button's
 * listener reads the message back through getAuctionInfo and hands its auction id to the shared
 * callback.
 */
package app.channel.chat.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.mobile.list.ViewHolder;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;
import com.ixnofen.R;

import app.channel.message.ChannelEventMessage;

public class AuctionItem extends ChannelChatItem{
    public ChannelEventMessage auction;
    public AuctionItem(Context context, int recyclerViewItemType, ChannelEventMessage auction, IChatTheme theme, IChannelChatCallBack callBack) {
        super(context, recyclerViewItemType, theme, callBack);
        this.auction = auction;
    }

    /**
     * Static accessor through which AuctionDetailClickListener reaches the message of the item it
     * was built with.
     */
    public static ChannelEventMessage getAuctionInfo(AuctionItem item) {
        return item.auction;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        return new AuctionHolder(inflateItemView(parent, R.layout.channel_chat_auction_item));
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int recyclerViewItemType) {
        AuctionHolder auctionHolder;
        // A holder of another type is wrapped around the same itemView, so binding still finds the
        // auction views by id.
        if(holder instanceof AuctionHolder)
            auctionHolder = (AuctionHolder)holder;
        else
            auctionHolder = new AuctionHolder(holder.itemView);

        // Binding stops here when no message is attached, before anything below dereferences
        // auction.
        if(this.auction==null) return;

        if(theme != null){
            auctionHolder.auctionText.setBackgroundResource(theme.getAuctionTextBg());
            auctionHolder.auctionText.setTextColor(theme.getAuctionTextNormalColor());
            // The highlight color goes into eventData before getSpannable is read below, so the
            // text can pick up the theme's color.
            auction.eventData.setHighlightColor(theme.getAuctionTextHighLightColor());
            auctionHolder.viewButton.setBackgroundResource(theme.getQueryAuctionBtnBg());
            auctionHolder.viewButton.setTextColor(theme.getQueryAuctionBtnTextColor());
        }
        auctionHolder.auctionText.setText(auction.eventData.getSpannable());
        // The visibility and listener are set on every bind because holders are reused. Only
        // auctionType 2 with a nickname shows the button; any other row hides it.
        if(auction.eventData.auctionType == 2 && auction.eventData.hasNickName()){
            auctionHolder.viewButton.setVisibility(View.VISIBLE);
            auctionHolder.viewButton.setOnClickListener(new AuctionDetailClickListener(AuctionItem.this));
        }else{
            auctionHolder.viewButton.setVisibility(View.GONE);
        }
    }
    private static class AuctionHolder extends ViewHolder{
        public TextView auctionText;
        public TextView viewButton;

        public AuctionHolder(View itemView) {
            super(itemView);
            auctionText = (TextView) itemView.findViewById(R.id.auction_tv);
            viewButton = (TextView) itemView.findViewById(R.id.view_btn);
        }
    }
}

/*
 * Chat row for a platform diamond message. It shows the message description next to a join button
 * whose tap goes through PlatformDiamondClickListener to the callback. Theme colors are applied
 * whether or not a message is present.
 */
package app.channel.chat.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.mobile.list.ViewHolder;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;
import com.ixnofen.R;

import app.channel.message.ChannelDiamondMessage;

public class PlatformDiamondItem extends ChannelChatItem{
    public ChannelDiamondMessage diamond;
    public PlatformDiamondItem(Context context, int recyclerViewItemType, IChatTheme theme, IChannelChatCallBack callBack,ChannelDiamondMessage diamond) {
        super(context, recyclerViewItemType, theme, callBack);
        this.diamond = diamond;
    }

    /**
     * Static accessor through which PlatformDiamondClickListener reads the item's message.
     */
    public static ChannelDiamondMessage getDiamond(PlatformDiamondItem item) {
        return item.diamond;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        // Inflates with attachToRoot false, the same as inflateItemView in the base class.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_channel_message_platform_diamond, parent, false);
        return new PlatformDiamondHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int recyclerViewItemType) {
        super.updateHolder(holder, position, recyclerViewItemType);
        PlatformDiamondHolder diamondHolder;
        if (holder instanceof PlatformDiamondHolder)
            diamondHolder = (PlatformDiamondHolder) holder;
        else {
            diamondHolder = new PlatformDiamondHolder(holder.itemView);
        }

        // Theme styling runs before the message check, so it applies even to rows without a
        // message.
        if (theme != null) {
            diamondHolder.text.setTextColor(theme.getLotteryTextColor());
            diamondHolder.bgView.setBackgroundResource(theme.getSystemMsgBg());
        }
        if (diamond != null) {
            // Text and join listener are set only when both diamond and diamondInfo are present.
            if (diamond.diamondInfo != null) {
                diamondHolder.text.setText(diamond.diamondInfo.desc);
                diamondHolder.joinButton.setOnClickListener(new PlatformDiamondClickListener(PlatformDiamondItem.this));
            }
        }
    }

    /**
     * A non-static inner holder, so each instance refers to the PlatformDiamondItem that created
     * it.
     */
    private class PlatformDiamondHolder extends ViewHolder {
        public View bgView;
        public TextView text;
        public TextView joinButton;

        public PlatformDiamondHolder(View itemView) {
            super(itemView);
            bgView = itemView.findViewById(R.id.bg_view);
            text = (TextView) itemView.findViewById(R.id.text);
            joinButton = (TextView) itemView.findViewById(R.id.join_lottery);
        }
    }
}

/*
 * Renders one legacy cheering message as a plain text row. updateHolder applies the theme's
 * system-message background and lottery text colour when a theme is set, then shows the message's
 * legacyText. A null info leaves the holder as it was.
 */
package app.channel.chat.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.channel.message.DeprecatedChannelMessage;

import com.yy.mobile.list.ViewHolder;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;
import com.ixnofen.R;

/**
 * 文件描述：助威消息
 */
@Deprecated
public class CheeringMsgItem extends ChannelChatItem {

    public DeprecatedChannelMessage info;

    public CheeringMsgItem(Context context, int itemViewType, DeprecatedChannelMessage info, IChatTheme theme, IChannelChatCallBack chatCallBack) {
        super(context, itemViewType, theme, chatCallBack);
        this.info = info;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        return new CheeringHolder(inflateItemView(parent, R.layout.item_amuse_cheering));
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int previousPosition) {
        // Any other holder type is wrapped in a new CheeringHolder built on the same item view.
        CheeringHolder vh = holder instanceof CheeringHolder ? (CheeringHolder) holder : new CheeringHolder(holder.itemView);

        if (info != null) {
            // Without a theme, the row keeps whatever background and text colour the view already
            // has.
            if (theme != null) {
                vh.container.setBackgroundResource(theme.getSystemMsgBg());
                vh.text.setTextColor(theme.getLotteryTextColor());
            }

            // A null legacyText is shown as empty text instead of being passed to setText.
            vh.text.setText(info.legacyText == null ? "" : info.legacyText);
        }
    }

    private static class CheeringHolder extends ViewHolder {
        public View container;
        public TextView text;

        public CheeringHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.tv_cheering);
            container = itemView.findViewById(R.id.item_view);
        }
    }
}

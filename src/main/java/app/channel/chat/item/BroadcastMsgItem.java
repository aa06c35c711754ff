/*
 * Renders one broadcast channel message as a chat list row. createViewHolder inflates the
 * broadcast layout. updateHolder fills the shared message fields through bindMessage, hides the
 * time, shows the head text and attaches a click listener that reads this item back through
 * getBroadcastInfo. Equality and hashing depend only on the wrapped message, so two items with
 * equal messages count as the same row.
 */
package app.channel.chat.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.channel.message.ChannelHeadTextMessage;

import com.yy.mobile.list.ViewHolder;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.chat.item.BaseHolder;
import com.garvato.business.channel.theme.IChatTheme;
import com.ixnofen.R;

/**
 * 文件描述：广播频道消息
 */
public class BroadcastMsgItem extends ChannelMessageItem {

    /**
     * The message shown by this row. While it is null, updateHolder does nothing and the holder
     * keeps whatever it was last bound with.
     */
    public ChannelHeadTextMessage info;

    public BroadcastMsgItem(Context context, int itemViewType, ChannelHeadTextMessage info, IChatTheme theme, IChannelChatCallBack chatCallBack) {
        super(context, itemViewType, theme, chatCallBack);
        this.info = info;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        return new BroadcastHolder(inflateItemView(parent, R.layout.list_item_channel_broadcast_msg));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // The class must match exactly, so a subclass instance is never equal to this one even
        // when it holds the same info.
        if (o == null || BroadcastMsgItem.class != o.getClass()) {
            return false;
        }

        BroadcastMsgItem item = (BroadcastMsgItem) o;

        // Context, theme, callback and view type are ignored, and two items with null info are
        // equal.
        return info != null ? info.equals(item.info) : item.info == null;

    }

    @Override
    public int hashCode() {
        // Agrees with equals: null info hashes to 0, otherwise the message's own hash is used.
        return info != null ? info.hashCode() : 0;
    }

    // 更新View
    @Override
    public void updateHolder(ViewHolder holder, int position, int previousPosition) {
        // A holder of another type is wrapped in a fresh BroadcastHolder, which looks up its views
        // again on every bind.
        BroadcastHolder broadcastHolder = holder instanceof BroadcastHolder ? (BroadcastHolder) holder : new BroadcastHolder(holder.itemView);
        if (info != null) {
            bindMessage(broadcastHolder, info);
            // 不展示更新时间
            broadcastHolder.itemTime.setVisibility(View.GONE);
            broadcastHolder.text.setText(info.headText);
            // 设置点击事件
            broadcastHolder.layout.setOnClickListener(new BroadcastClickListener(this));
        }
    }

    public static ChannelHeadTextMessage getBroadcastInfo(BroadcastMsgItem msg) {
        return msg.info;
    }

    private static class BroadcastHolder extends BaseHolder {
        public TextView text;
        public View layout;
        public View contentLayout;
        public ImageView icon2;
        public TextView tip1;
        public TextView tip2;

        public BroadcastHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.tv_broadcast_content);
            layout = itemView.findViewById(R.id.broadcast_layout);
            contentLayout = itemView.findViewById(R.id.ll_broadcast_content);
            icon2 = (ImageView) itemView.findViewById(R.id.img_broadcast_icon);
            tip1 = (TextView) itemView.findViewById(R.id.tip_1);
            tip2 = (TextView) itemView.findViewById(R.id.tip_2);
        }
    }
}

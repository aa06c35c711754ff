/*
 * Shows a single warning text row. The text comes from the message given at construction, and the
 * background and text colour come from the chat theme when one is present.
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

import app.channel.message.ChannelSimpleTextMessage;

/**
 * Warning消息Item项
 */
public class WarningChatItem extends ChannelChatItem {
    /**
     * The message whose text is shown. When it is null, updateHolder leaves the row untouched.
     */
    private ChannelSimpleTextMessage warning;

    public WarningChatItem(Context context, int type, ChannelSimpleTextMessage warning, IChatTheme chatTheme,
                           IChannelChatCallBack channelChatCallBack) {
        super(context, type, chatTheme, channelChatCallBack);
        this.warning = warning;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = inflateItemView(parent, R.layout.channel_chat_warning_item);
        return new WarningChatHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int viewType) {
        // If the recycled holder is of another type, a new WarningChatHolder is built over the
        // same item view, so the lookup for warning_tv runs again.
        WarningChatHolder mHolder;
        if (holder instanceof WarningChatHolder) {
            mHolder = (WarningChatHolder) holder;
        } else {
            mHolder = new WarningChatHolder(holder.itemView);
        }
        if (warning != null) {
            // Without a theme, only the text is set, so the background and colour the layout or an
            // earlier bind left stay in place.
            if (theme != null) {
                mHolder.warningText.setBackgroundResource(theme.getAuctionWarningBg());
                mHolder.warningText.setTextColor(theme.getAuctionWarningTextColor());
            }
            mHolder.warningText.setText(warning.text);
        }
    }

    private static class WarningChatHolder extends ViewHolder {
        TextView warningText;

        public WarningChatHolder(View itemView) {
            super(itemView);
            warningText = itemView.findViewById(R.id.warning_tv);
        }
    }
}

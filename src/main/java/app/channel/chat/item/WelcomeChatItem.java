/*
 * Shows a welcome message as one line of text in its own layout. The holder is rebuilt on the item
 * view when the list passes a holder of another type.
 */
package app.channel.chat.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.mobile.list.ViewHolder;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;
import com.ixnofen.R;

import app.channel.message.ChannelSimpleMessage;

/**
 * 欢迎消息Item项
 */
public class WelcomeChatItem extends ChannelChatItem {

    /**
     * The message given at construction. When it is null, updateHolder changes nothing.
     */
    private ChannelSimpleMessage welcome;

    public WelcomeChatItem(Context context, int type, ChannelSimpleMessage welcome, IChatTheme chatTheme,
                              IChannelChatCallBack channelChatCallBack) {
        super(context, type, chatTheme, channelChatCallBack);
        this.welcome = welcome;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = inflateItemView(parent, R.layout.channel_welcome_msg_item);
        return new WelcomeChatHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int viewType) {
        // A holder of any other type is wrapped again by building a WelcomeChatHolder over
        // holder.itemView.
        WelcomeChatHolder mHolder;
        if (holder instanceof WelcomeChatHolder) {
            mHolder = (WelcomeChatHolder) holder;
        } else {
            mHolder = new WelcomeChatHolder(holder.itemView);
        }
        if (welcome != null) {
            // Empty or null text is shown as an empty string, so a recycled row never keeps a
            // previous welcome.
            mHolder.welcomeText.setText(TextUtils.isEmpty(welcome.text) ? "" : welcome.text);
        }
    }

    private static class WelcomeChatHolder extends ViewHolder {
        TextView welcomeText;

        public WelcomeChatHolder(View itemView) {
            super(itemView);
            welcomeText = itemView.findViewById(R.id.tv_welcome_msg);
        }
    }
}

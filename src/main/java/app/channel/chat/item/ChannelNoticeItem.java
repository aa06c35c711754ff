package app.channel.chat.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.mobile.list.ViewHolder;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;
import com.ixnofen.R;

import app.channel.message.ChannelLinkMessage;

/**
 * A link posted in the channel: shows its title in the system message colours; a click hands the
 * link's target and content to the chat callback.
 */
public class ChannelNoticeItem extends ChannelChatItem {
    private final ChannelLinkMessage message;

    public ChannelNoticeItem(Context context, int type, ChannelLinkMessage message, IChatTheme chatTheme,
                             IChannelChatCallBack channelChatCallBack) {
        super(context, type, chatTheme, channelChatCallBack);
        this.message = message;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = inflateItemView(parent, R.layout.channel_chat_notice_item);
        return new NoticeHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int viewType) {
        NoticeHolder mHolder;
        if (holder instanceof NoticeHolder) {
            mHolder = (NoticeHolder) holder;
        } else {
            mHolder = new NoticeHolder(holder.itemView);
        }
        if (message == null) {
            return;
        }
        if (theme != null) {
            mHolder.noticeText.setBackgroundResource(theme.getSystemMsgBg());
            mHolder.noticeText.setTextColor(theme.getSystemMsgTextColor());
        }
        mHolder.noticeText.setText(message.getContent());
        mHolder.noticeText.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onClickChannelNotice(v, message.linkTarget, message.linkContent);
            }
        });
    }

    private static class NoticeHolder extends ViewHolder {
        TextView noticeText;

        public NoticeHolder(View itemView) {
            super(itemView);
            noticeText = itemView.findViewById(R.id.notice_tv);
        }
    }
}

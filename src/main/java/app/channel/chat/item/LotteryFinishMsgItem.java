/*
 * Renders a finished-lottery notice as a name text plus a record button. Each has its own click
 * listener that reads this item's message back when tapped: the name reports noticeId through
 * LotteryUserClickListener, and the button reports sid through LotteryRecordClickListener. Theme
 * colours and backgrounds are applied only when a theme is set. A null message leaves the holder
 * untouched.
 */
package app.channel.chat.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.channel.message.ChannelNoticeMessage;

import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;
import com.ixnofen.R;

/**
 * 文件描述：抽奖完成消息
 */
public class LotteryFinishMsgItem extends ChannelChatItem {

    public ChannelNoticeMessage info;

    public LotteryFinishMsgItem(Context context, int itemViewType, ChannelNoticeMessage info, IChatTheme theme, IChannelChatCallBack chatCallBack) {
        super(context, itemViewType, theme, chatCallBack);
        this.info = info;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        return new LotteryFinishHolder(inflateItemView(parent, R.layout.channel_chat_lottery_finish_item));
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int previousPosition) {
        LotteryFinishHolder vh = holder instanceof LotteryFinishHolder ? (LotteryFinishHolder) holder : new LotteryFinishHolder(holder.itemView);

        if (info != null) {
            if (theme != null) {
                vh.name.setTextColor(theme.getLotteryTextColor());
                vh.name.setBackgroundResource(theme.getLotteryBg());

                vh.button.setTextColor(theme.getQueryLotteryTextColor());
                vh.button.setBackgroundResource(theme.getQueryLotteryBg());
            }

            // The record button shows only when sendType is 2 and sid is non-zero. With sendType 2
            // and sid 0 it is hidden, and any other sendType hides it whatever the sid.
            if(info.sendType == 2) {
                if (info.sid == 0) {
                    vh.button.setVisibility(View.GONE);
                } else {
                    vh.button.setVisibility(View.VISIBLE);
                }
            } else {
                vh.button.setVisibility(View.GONE);
            }
            // A noticeText that StringUtils treats as empty is shown as blank text.
            vh.name.setText(StringUtils.isEmpty(info.noticeText)?"":info.noticeText);
            vh.name.setOnClickListener(new LotteryUserClickListener(this));
            // The button listener is attached even while the button is hidden, so its visibility
            // alone decides whether it can be tapped.
            vh.button.setOnClickListener(new LotteryRecordClickListener(this));
        }
    }

    public static ChannelNoticeMessage getLotteryInfo(LotteryFinishMsgItem msg) {
        return msg.info;
    }

    private static class LotteryFinishHolder extends ViewHolder {
        public TextView name;
        public TextView button;

        public LotteryFinishHolder(View itemView) {
            super(itemView);
            button = (TextView) itemView.findViewById(R.id.lottery_view_btn);
            name = (TextView) itemView.findViewById(R.id.tv_lottery_name);
        }
    }
}

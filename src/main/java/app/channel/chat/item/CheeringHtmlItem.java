/*
 * Fills the cheering layout that CheeringItem also inflates, using a ChannelAttentionTipMessage,
 * and takes background and text color from the theme when one is set.
 */
package app.channel.chat.item;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.mobile.list.ViewHolder;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;
import com.ixnofen.R;

import app.channel.message.ChannelAttentionTipMessage;

/**
 * 通用频道鼓励文本 支持Html富文本
 */
public class CheeringHtmlItem  extends ChannelChatItem{
    /**
     * Message whose tipText is rendered. When it is null, binding stops right after the holder is
     * resolved.
     */
    public ChannelAttentionTipMessage cheering;


    public CheeringHtmlItem(Context context, int recyclerViewItemType, ChannelAttentionTipMessage cheering, IChatTheme theme, IChannelChatCallBack callBack) {
        super(context, recyclerViewItemType, theme, callBack);
        this.cheering = cheering;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        return new CheeringHtmlHolder(inflateItemView(parent, R.layout.item_amuse_cheering));
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int recyclerViewItemType) {
        CheeringHtmlHolder cheeringHtmlHolder;
        // A holder of another type is wrapped around the same itemView, so the ids still resolve.
        if(holder instanceof CheeringHtmlHolder)
            cheeringHtmlHolder = (CheeringHtmlHolder) holder;
        else
            cheeringHtmlHolder = new CheeringHtmlHolder(holder.itemView);
        if(this.cheering == null) return;
        if(theme!=null){
            cheeringHtmlHolder.container.setBackgroundResource(theme.getSystemMsgBg());
            // The text color comes from the theme's lottery text color, whereas CheeringItem uses
            // the tip text color on the same layout.
            cheeringHtmlHolder.cheeringText.setTextColor(theme.getLotteryTextColor());
        }
        // A null tipText becomes an empty string, so Html.fromHtml receives non-null input and the
        // reused text view is cleared.
        String countText = cheering.tipText == null ? "":cheering.tipText;
        cheeringHtmlHolder.cheeringText.setText(Html.fromHtml(countText));
    }
    private static class CheeringHtmlHolder extends ViewHolder{
        public View container;
        public TextView cheeringText;

        public CheeringHtmlHolder(View itemView) {
            super(itemView);
            cheeringText = (TextView) itemView.findViewById(R.id.tv_cheering);
            container = itemView.findViewById(R.id.item_view);
        }
    }
}

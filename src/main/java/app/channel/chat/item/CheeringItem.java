/*
 * Chat row for a count message. Its text is shown with the last 钻石 and the last 红心 replaced by
 * diamond and heart drawables, inside the layout that CheeringHtmlItem also uses.
 */
package app.channel.chat.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.util.ResolutionUtils;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;
import com.ixnofen.R;

import app.channel.message.ChannelCountMessage;

/**
 * 鼓励 送钻石,送红心
 */
public class CheeringItem extends ChannelChatItem{
    public ChannelCountMessage message;

    public CheeringItem(Context context, int recyclerViewItemType, ChannelCountMessage message, IChatTheme theme, IChannelChatCallBack callBack) {
        super(context, recyclerViewItemType, theme, callBack);
        this.message = message;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        return new CheeringHolder(inflateItemView(parent, R.layout.item_amuse_cheering));
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int recyclerViewItemType) {
        CheeringHolder cheeringHolder;
        if(holder instanceof CheeringHolder)
            cheeringHolder = (CheeringHolder) holder;
        else
            cheeringHolder = new CheeringHolder(holder.itemView);

        // Without a message, neither theme styling nor text is applied.
        if(this.message == null) return;
        if(theme!=null){
            cheeringHolder.container.setBackgroundResource(theme.getSystemMsgBg());
            cheeringHolder.cheeringText.setTextColor(theme.getXdshTipTextColor());
        }
        // A null countText is treated as empty, so both lookups below return -1 and no span is
        // set.
        String countText = message.countText == null ? "":message.countText;
        SpannableString spannableString  = new SpannableString(countText);
        // lastIndexOf finds only the final occurrence of each word; earlier occurrences stay plain
        // text.
        int index_diamond = countText.lastIndexOf("钻石");
        int index_heart = countText.lastIndexOf("红心");
        Drawable drawable= getContext().getResources().getDrawable(R.drawable.pic_diamonds);
        // Icon bounds are given in dp and converted to pixels: 13 by 12 for the diamond and 14 by
        // 15 for the heart.
        drawable.setBounds(0, 0,ResolutionUtils.dip2px(getContext(), 13),ResolutionUtils.dip2px(getContext(), 12));
        //创建ImageSpan
        ImageSpan imageSpan= new ImageSpan(drawable);
        Drawable drawableHeart= getContext().getResources().getDrawable(R.drawable.ico_heart_red_chat);
        drawableHeart.setBounds(0, 0,ResolutionUtils.dip2px(getContext(), 14),ResolutionUtils.dip2px(getContext(), 15));
        //创建ImageSpan
        ImageSpan imageSpanHeart= new ImageSpan(drawableHeart);
        // The test is greater than zero, so a missing word (-1) and a word at index 0 both get no
        // icon. For 送了10钻石 the index is 4, and the image covers characters 4 up to 6, exclusive.
        if(index_diamond>0){
            // Each span covers the two characters of the word, so the image is drawn in their
            // place.
            spannableString.setSpan(imageSpan,index_diamond,index_diamond+2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if(index_heart>0){
            spannableString.setSpan(imageSpanHeart,index_heart,index_heart+2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        cheeringHolder.cheeringText.setText(spannableString);


    }


    private static class CheeringHolder extends ViewHolder{
        public View container;
        public TextView cheeringText;

        public CheeringHolder(View itemView) {
            super(itemView);
            cheeringText = (TextView) itemView.findViewById(R.id.tv_cheering);
            container = itemView.findViewById(R.id.item_view);
        }
    }
}

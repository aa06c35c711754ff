/*
 * Chat row for a TelriTorInOutMessage. The user tag image is loaded with Glide into an icon that
 * reports the tag level when tapped, and the message body is rendered as HTML. Unlike the other
 * rows, this one does not read the theme.
 */
package app.channel.chat.item;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.mobile.list.ViewHolder;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;
import com.ixnofen.R;

import app.channel.message.TelriTorInOutMessage;

/**
 * 用户价值冠名消息
 */

public class UserValuedTagItem extends ChannelChatItem {
    public TelriTorInOutMessage telriTor;

    public UserValuedTagItem(Context context, int recyclerViewItemType, IChatTheme theme, IChannelChatCallBack callBack, TelriTorInOutMessage telriTor) {
        super(context, recyclerViewItemType, theme, callBack);
        this.telriTor = telriTor;
    }

    /**
     * Static accessor through which UserValuedTagClickListener reads the message.
     */
    public static TelriTorInOutMessage getTelriTorInfo(UserValuedTagItem item) {
        return item.telriTor;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = inflateItemView(parent, R.layout.list_item_valued_user_enter);
        return new UserValuedTagHolder(view);
    }

    @Override
    public int hashCode() {
        // The hash follows the wrapped message, so items over the same message hash alike, and a
        // null message hashes to 0.
        return telriTor != null ? telriTor.hashCode() : 0;
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int recyclerViewItemType) {
        UserValuedTagHolder userValuedTagHolder;
        if (holder instanceof UserValuedTagHolder)
            userValuedTagHolder = (UserValuedTagHolder) holder;
        else
            userValuedTagHolder = new UserValuedTagHolder(holder.itemView);
        // The else branch clears both the image and the listener, so a reused holder neither shows
        // nor reports a tag from an earlier row.
        if (telriTor.userTag != null) {
            com.bumptech.glide.Glide.with(getContext()).load(telriTor.userTag.getTag()).into(userValuedTagHolder.valueTagIcon);
            userValuedTagHolder.valueTagIcon.setOnClickListener(new UserValuedTagClickListener(UserValuedTagItem.this));
        } else {
            userValuedTagHolder.valueTagIcon.setImageDrawable(null);
            userValuedTagHolder.valueTagIcon.setOnClickListener(null);
        }
        // Html.fromHtml parses msg as markup, so tags in it become styled text rather than literal
        // characters.
        userValuedTagHolder.msgText.setText(Html.fromHtml(telriTor.msg));
    }

    private static class UserValuedTagHolder extends ViewHolder {
        public final ImageView valueTagIcon;
        public final TextView msgText;

        public UserValuedTagHolder(View itemView) {
            super(itemView);
            valueTagIcon = (ImageView) itemView.findViewById(R.id.iv_user_value_tag);
            msgText = (TextView) itemView.findViewById(R.id.tv_msg);
        }
    }
}

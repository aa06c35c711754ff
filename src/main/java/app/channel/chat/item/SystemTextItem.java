/*
 * Renders a system text message in the channel chat list. updateHolder picks one of three
 * displays. For view type 6 it shows a spannable that may start with a paid-bid tag, whose icon
 * ImageLoadCallback loads later. For text wrapped in a single font tag it shows parsed HTML, and
 * otherwise plain text. Static helpers expose the context and message to those listener and
 * callback classes.
 */
package app.channel.chat.item;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.channel.message.ChannelSystemTextMessage;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;
import com.garvato.business.user.IUserCore;
import com.ixnofen.R;
import app.core.CoreManager;

public class SystemTextItem extends ChannelChatItem {
    public ChannelSystemTextMessage message;

    public SystemTextItem(Context context, int viewType, ChannelSystemTextMessage message, IChatTheme theme, IChannelChatCallBack callBack) {
        super(context, viewType, theme, callBack);
        this.message = message;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = inflateItemView(parent, R.layout.list_item_channel_system_text);
        return new SystemTextHolder(view);
    }

    /**
     * Equal messages give equal hash codes; an item without a message hashes to 0.
     */
    @Override
    public int hashCode() {
        return message != null ? message.hashCode() : 0;
    }

    @Override
    public void updateHolder(ViewHolder mholder, int position, int dataPos) {
        SystemTextHolder holder = mholder instanceof SystemTextHolder ? (SystemTextHolder) mholder : new SystemTextHolder(mholder.itemView);
        // Null or empty text clears the view and attaches no click listener.
        if (message == null || StringUtils.isEmpty(message.text)) {
            holder.text.setText("");
            holder.text.setOnClickListener(null);
            return;
        }

        // Each bind installs a fresh listener tied to this item.
        holder.text.setOnClickListener(new SystemUserClickListener2(this));

        String systemText = message.text != null ? message.text : "";
        if (getViewType() == 6) {
            // The tag shows only when terminalLabel is "1", terminalKey (the icon URL) is not
            // empty, and the current user is a contract anchor.
            boolean isPaid = "1".equals(message.terminalLabel) && !FP.empty(message.terminalKey) && CoreManager.getCore(IUserCore.class).isContractAnchor();
            String paidText = isPaid ? "[付费出价] " : "";
            String beginText = paidText + systemText;
            SpannableString spannable = new SpannableString(beginText);
            String url = message.terminalKey;
            // The text is shown at once. With the paid tag, ImageLoadCallback sets it again after
            // the icon has loaded.
            holder.text.setText(spannable);
            // The callback gets the exact string and spannable just shown, so the tag index it
            // finds matches the span positions.
            if (isPaid && !FP.empty(url)) {
                ImageManager.instance().loadImage(getContext(), url, new ImageLoadCallback(this, beginText, spannable, holder));
            }
        } else if (!(TextUtils.isEmpty(systemText) || (!systemText.startsWith("<font ") || !systemText.endsWith("</font>")))) {
            holder.text.setText(Html.fromHtml(message.text != null ? message.text : ""));
        } else {
            holder.text.setText(systemText);
        }
    }

    /**
     * Both context helpers return the item's own context.
     */
    public static Context getHostContext(SystemTextItem item) {
        return item.getContext();
    }

    public static Context getRootContext(SystemTextItem item) {
        return item.getContext();
    }

    static class SystemTextHolder extends ViewHolder {

        public final TextView text;

        public SystemTextHolder(View view) {
            super(view);
            text = view.findViewById(R.id.system_msg);
        }
    }

    public static ChannelSystemTextMessage getMessage(SystemTextItem item) {
        return item.message;
    }
}

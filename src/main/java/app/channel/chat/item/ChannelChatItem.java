/*
 * Base list item for channel chat rows. It holds the theme that subclasses read when binding and
 * the callback that the click listeners check for null before forwarding a tap.
 */
package app.channel.chat.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.yy.mobile.list.BaseListItem;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;

public class ChannelChatItem extends BaseListItem {
    public IChatTheme theme;
    public IChannelChatCallBack callBack;

    public ChannelChatItem(Context context, int recyclerViewItemType, IChatTheme theme, IChannelChatCallBack callBack) {
        super(context, recyclerViewItemType);
        this.theme = theme;
        this.callBack = callBack;
    }

    /**
     * Inflates with attachToRoot false: parent only supplies layout params, and the list attaches
     * the view itself.
     */
    public View inflateItemView(ViewGroup parent, @LayoutRes int resID) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        return inflater.inflate(resID, parent, false);
    }
}

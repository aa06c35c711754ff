/*
 * Shows a ChannelAtTextMessage as a single text row filled from its getContent() result, with the
 * callback kept on the item.
 */
package channel.chat.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.channel.message.ChannelAtTextMessage;

import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.ixnofen.R;

public class ServiceMessageItem extends BaseListItem {

    public ChannelAtTextMessage message;
    public IChannelChatCallBack callBack;

    public ServiceMessageItem(Context context, int viewType, ChannelAtTextMessage message, IChannelChatCallBack callBack) {
        super(context, viewType);
        this.message = message;
        this.callBack = callBack;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        // Uses its own service message layout rather than the shared mini message layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_service_come_msg_mini, parent, false);
        return new ServiceMessageHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder viewHolder, int indexInParent, int flags) {
        ServiceMessageHolder serviceHolder = (ServiceMessageHolder) viewHolder;
        // A null message sets no text, so the view keeps whatever it showed before.
        if (message != null) {
            serviceHolder.text.setText(message.getContent());
        }
    }

    private static class ServiceMessageHolder extends ViewHolder {

        public TextView text;

        public ServiceMessageHolder(View itemView) {
            super(itemView);
            // The inflated layout's root must itself be the TextView, because the whole item view
            // is cast to it.
            text = (TextView) itemView;
        }
    }
}

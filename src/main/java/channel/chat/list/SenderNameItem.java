/*
 * Shows the sender line above a chat message. The line is the nickname, then two spaces, then the
 * send time formatted by TimeUtils.getSenderTime, and it is hidden when there is no nickname.
 */
package channel.chat.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.channel.message.ChannelHeadInfoMessage;

import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.TimeUtils;
import com.ixnofen.R;

public class SenderNameItem extends BaseListItem {

    public ChannelHeadInfoMessage info;

    public SenderNameItem(Context context, ChannelHeadInfoMessage info) {
        // The view type is fixed at 5 for every sender row, unlike the other items, which take it
        // as an argument.
        super(context, 5);
        this.info = info;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_list_item_mini_sender, parent, false);
        return new SenderNameHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder viewHolder, int indexInParent, int flags) {
        SenderNameHolder nameHolder = (SenderNameHolder) viewHolder;
        // A null info, or a null or empty nickname, hides the text view, which is the whole row.
        if (info != null && !StringUtils.isNullOrEmpty(info.nickname)) {
            nameHolder.text.setText(info.nickname.concat("  " + TimeUtils.getSenderTime(info.timeStamp)));
            nameHolder.text.setVisibility(View.VISIBLE);
        } else {
            nameHolder.text.setVisibility(View.GONE);
        }
    }


    private static class SenderNameHolder extends ViewHolder {

        public TextView text;

        public SenderNameHolder(View itemView) {
            super(itemView);
            // The layout's root view must be a TextView, since the whole item view is cast to it
            // directly.
            text = (TextView) itemView;
        }
    }
}

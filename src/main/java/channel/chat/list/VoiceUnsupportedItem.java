/*
 * Placeholder row for a message this view cannot show. It reuses the shared mini message layout
 * and always shows the same fixed notice asking the user to view the message in the app, with no
 * click handling.
 */
package channel.chat.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.ixnofen.R;

public class VoiceUnsupportedItem extends BaseListItem {

    public VoiceUnsupportedItem(Context context, int viewType) {
        super(context, viewType);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.layout_list_item_mini_msg, parent, false);
        return new VoiceUnsupportedHolder(item);
    }

    @Override
    public void updateHolder(ViewHolder viewHolder, int indexInParent, int flags) {
        VoiceUnsupportedHolder holder = (VoiceUnsupportedHolder) viewHolder;
        // The text does not depend on any message, so every bind writes the same string.
        holder.text.setText("此消息语音球不支持，请到APP内查看");
    }

    private class VoiceUnsupportedHolder extends ViewHolder {

        public TextView text;

        public VoiceUnsupportedHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.chat_text);
        }
    }

}

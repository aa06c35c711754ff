/*
 * Shows a system notice as one HTML-rendered text row and reports taps on it to the callback's
 * onClickText, using the original unparsed text.
 */
package channel.chat.list;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.ixnofen.R;

public class SystemMessageItem extends BaseListItem implements View.OnClickListener {

    public String text;
    public IChannelChatCallBack callBack;

    public SystemMessageItem(Context context, int viewType, String text, IChannelChatCallBack callBack) {
        super(context, viewType);
        this.text = text;
        this.callBack = callBack;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_system_msg_mini, parent, false);
        return new SystemMessageHolder(view);
    }

    @Override
    public void onClick(View v) {
        if(callBack != null){
            // The raw string is passed with its markup included, and a null text is passed through
            // as null.
            callBack.onClickText(text);
        }
    }

    @Override
    public void updateHolder(ViewHolder viewHolder, int indexInParent, int flags) {
        SystemMessageHolder systemMessageHolder = (SystemMessageHolder) viewHolder;
        // Set on every bind, including when the row is hidden.
        systemMessageHolder.itemView.setOnClickListener(this);
        if (text != null) {
            // Html.fromHtml turns the markup into styled text for display.
            systemMessageHolder.text.setText(Html.fromHtml(text));
            systemMessageHolder.text.setVisibility(View.VISIBLE);
        } else {
            // The text view is the whole item view, so GONE collapses the row.
            systemMessageHolder.text.setVisibility(View.GONE);
        }
    }

    private static class SystemMessageHolder extends ViewHolder {

        public TextView text;

        public SystemMessageHolder(View itemView) {
            super(itemView);
            // The cast requires the layout's root to be a TextView.
            text = (TextView) itemView;
        }
    }
}

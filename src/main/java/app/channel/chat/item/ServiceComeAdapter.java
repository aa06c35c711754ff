/*
 * Renders a call-out row as prefix + sender + " 来找 " + receiver + "互动啦" from a
 * ChannelAtTextMessage, colouring both names at computed offsets. When the paid conditions hold,
 * it adds the "[付费出价] " prefix and loads an icon through ServiceComeImageCallback, which sets the
 * text again with the icon. Clicks go to ServiceComeClickListener with the sender uid. hashCode
 * follows the message, or is 0 when there is none.
 */
package app.channel.chat.item;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.core.CoreManager;
import app.channel.message.ChannelAtTextMessage;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.util.FP;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;
import com.garvato.business.user.IUserCore;
import com.ixnofen.R;

/**
 * 喊人消息
 */
public class ServiceComeAdapter extends ChannelChatItem {

    public ChannelAtTextMessage serviceMessage;

    public ServiceComeAdapter(Context context, int textColor, ChannelAtTextMessage message, IChatTheme theme, IChannelChatCallBack callBack) {
        super(context, textColor, theme, callBack);
        this.serviceMessage = message;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View itemView = inflateItemView(parent, R.layout.list_item_channel_service_come_text);
        return new ServiceComeViewHolder(itemView);
    }

    /**
     * Items that hold the same message hash alike; with no message the hash is 0.
     */
    @Override
    public int hashCode() {
        return serviceMessage != null ? serviceMessage.hashCode() : 0;
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int type) {
        ServiceComeViewHolder serviceHolder;
        // A holder of another type is wrapped by building a ServiceComeViewHolder on its itemView,
        // which looks up tv_service_come_desc again.
        if (holder instanceof ServiceComeViewHolder) {
            serviceHolder = (ServiceComeViewHolder) holder;
        } else {
            serviceHolder = new ServiceComeViewHolder(holder.itemView);
        }
        if (serviceMessage != null) {
            // Paid only when the source tag is exactly "1", the report tag is non-empty and the
            // current user is a contract anchor. The report tag is also used below as the icon
            // URL.
            boolean isPaidOrder = "1".equals(serviceMessage.getSourceTag()) &&
                    !FP.empty(serviceMessage.getReportTag()) &&
                    CoreManager.getCore(IUserCore.class).isContractAnchor();
            final String paidOfferFlag = isPaidOrder ? "[付费出价] " : "";
            // Unlike the gift adapter, these names are used as given, without being shortened to 8
            // characters.
            final String sendUserNickName = serviceMessage.getSenderName();
            final String recvUserNickName = serviceMessage.getTargetName();

            // There is no space between the receiver and "互动啦", so the receiver span ends right
            // where that text starts.
            String textContent = paidOfferFlag + sendUserNickName + " 来找 " + recvUserNickName + "互动啦";
            final SpannableString spannable = new SpannableString(textContent);
            Context context = serviceHolder.descView.getContext();
            int itemTextColor = ContextCompat.getColor(context, R.color.channel_system_msg_color_yellow);
            // Example: no prefix, sender "Ann" (3), receiver "Tom" (3). The sender span is [0,3),
            // and +4 for " 来找 " puts the receiver span at [7,10); with the 7-character prefix both
            // spans shift by 7.
            int indexStart = paidOfferFlag.length();
            if (!FP.empty(sendUserNickName)) {
                ForegroundColorSpan nickColorSpan = new ForegroundColorSpan(itemTextColor);
                indexStart = paidOfferFlag.length() + sendUserNickName.length();
                spannable.setSpan(nickColorSpan, Math.max(paidOfferFlag.length(), 0), indexStart, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // 该字符串的索引位置是硬编码，修改文案的话，这里要改。
            indexStart += 4;
            if (!FP.empty(recvUserNickName)) {
                spannable.setSpan(new ForegroundColorSpan(itemTextColor), indexStart, indexStart + recvUserNickName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // 喊人付费出价的图片
            String typeIcon = serviceMessage.getReportTag();
            // The plain text is shown first, so the row reads correctly even if the icon never
            // loads.
            serviceHolder.descView.setText(spannable);
            if (isPaidOrder && !FP.empty(typeIcon)) {
                // The callback sets the text again with the icon once it loads.
                ImageManager.instance().loadImage(getContext(), typeIcon, new ServiceComeImageCallback(this, textContent, spannable, serviceHolder));
            }

            long uid = serviceMessage.getSenderUid();
            // The uid is captured at bind time; the listener does not reread the message when
            // clicked.
            serviceHolder.descView.setOnClickListener(new ServiceComeClickListener(this, uid));
        }
    }


    public ChannelAtTextMessage getServiceMessage() {
        return serviceMessage;
    }


    /**
     * 喊人消息
     */
    static class ServiceComeViewHolder extends ViewHolder {

        public TextView descView;

        public ServiceComeViewHolder(View itemView) {
            super(itemView);
            descView = (TextView) itemView.findViewById(R.id.tv_service_come_desc);
        }
    }

}

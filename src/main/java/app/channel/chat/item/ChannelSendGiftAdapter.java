/*
 * Builds the chat-list row for a gift message: updateHolder turns the ChannelUsedMessage into one
 * line of text, colours the sender and receiver nicknames by computed character offsets and shows
 * it in the holder's TextView. Messages whose expand origin is "payoffer" go through
 * bindServicePaidGift instead, which uses a service background, white text and an order-name
 * wording. Image loads start only after the plain text is set; callbacks such as
 * SendGiftImageCallback and PaidOfferImageCallback get the same SpannableString and holder, lay
 * image spans over placeholder tags and set the text again. A click on the text goes to
 * SystemUserClickListener with the sender uid, and that listener reads the paidOffer flag that
 * setPaidOffer and isPaidOffer expose.
 */
package app.channel.chat.item;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.core.CoreManager;
import app.channel.message.ChannelUsedMessage;
import channel.chat.list.TagSpan;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.chat.IChannelChatCallBack;
import com.garvato.business.channel.theme.IChatTheme;
import com.garvato.business.user.IUserCore;
import com.ixnofen.R;

import tv.athena.util.common.SizeUtils;

/**
 * 送礼物消息适配器
 */
public class ChannelSendGiftAdapter extends ChannelChatItem {

    /**
     * The message this row renders; updateHolder binds nothing while it or its usedMessage is
     * null.
     */
    public ChannelUsedMessage giftMessage;
    /**
     * Read and cleared by SystemUserClickListener: while true, the next click on the row text is
     * swallowed instead of reaching the chat callback.
     */
    public boolean paidOffer;

    public ChannelSendGiftAdapter(Context context, int textColor, ChannelUsedMessage message, IChatTheme theme, IChannelChatCallBack callBack) {
        super(context, textColor, theme, callBack);
        this.giftMessage = message;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View itemView = inflateItemView(parent, R.layout.item_channel_message_send_gift);
        return new GiftViewHolder(itemView);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int type) {
        // A holder of another type is wrapped by building a GiftViewHolder on its itemView, which
        // repeats the findViewById lookups, so that view must hold tv_gift_desc and ll_gift_item.
        GiftViewHolder giftHolder;
        if (holder instanceof GiftViewHolder) {
            giftHolder = (GiftViewHolder) holder;
        } else {
            giftHolder = new GiftViewHolder(holder.itemView);
        }

        if (giftMessage != null) {
            if (giftMessage.usedMessage != null) {
                // All three must hold: an expand block, a userType of 1, and IUserCore reporting
                // the current user as a contract anchor. The result adds the "[付费出价] " prefix and
                // allows the paid icon load.
                boolean isPaidOrder = giftMessage.usedMessage.mExpand != null &&
                        (giftMessage.usedMessage.mExpand.userType == 1) &&
                        CoreManager.getCore(IUserCore.class).isContractAnchor();
                // The mExpand check also matters for the next call, because bindServicePaidGift
                // reads mExpand.orderName without checking mExpand itself.
                if (giftMessage.usedMessage.mExpand != null && "payoffer".equals(giftMessage.usedMessage.mExpand.origin)) {
                    bindServicePaidGift(giftHolder, isPaidOrder);
                } else {
                    // Reset on every bind, because bindServicePaidGift sets a different
                    // background, text colour and text background on these same views.
                    giftHolder.container.setBackgroundResource(R.drawable.shape_channel_item_chat_normal_bg);
                    if (theme != null) {
                        giftHolder.descView.setTextColor(theme.getChatGiftText());
                        giftHolder.descView.setBackgroundResource(theme.getChatGiftBg());
                    }

                    StringBuilder builder = new StringBuilder();
                    // Nicknames are made null-free and cut with getLimitLen at 8. The span offsets
                    // below are computed from these cut strings, so they must be exactly the
                    // strings appended.
                    String sendUserNickName = StringUtils.getLimitLen(giftMessage.usedMessage.userNickName == null ? "" : giftMessage.usedMessage.userNickName, 8);
                    String recvUserNickName = StringUtils.getLimitLen(giftMessage.usedMessage.recvNickName == null ? "" : giftMessage.usedMessage.recvNickName, 8);
                    // With the trailing space the prefix is 7 characters: six for the tag, one for
                    // the space.
                    String paidOfferFlag = isPaidOrder ? "[付费出价] " : "";
                    String propName = giftMessage.usedMessage.propName == null ? "" : giftMessage.usedMessage.propName;
                    if (giftMessage.usedMessage.isInteractiveGift()) {//互动礼物

                        // All three layouts start with prefix + sender + " 送给 " + receiver, and
                        // the offset arithmetic below relies on that shared start. " [礼物图片]" is
                        // appended when propUrl is non-null, but the image load further down needs
                        // a non-empty URL, so an empty URL leaves the tag as plain text.
                        builder.append(paidOfferFlag).append(sendUserNickName).append(" 送给 ").append(recvUserNickName).append(" 互动礼物 ").append(propName).append((giftMessage.usedMessage.propUrl != null ? " [礼物图片]" : "")).append(" x").append(String.valueOf(giftMessage.usedMessage.getComboXCount()));
                    } else if (giftMessage.usedMessage.isFlowerGift()) {
                        // The button text is appended last, which lets the lastIndexOf search
                        // below find the button rather than a match inside a nickname or the
                        // flower text.
                        builder.append(paidOfferFlag).append(sendUserNickName).append(" 送给 ").append(recvUserNickName).append(" ").append(propName).append((giftMessage.usedMessage.propUrl != null ? " [礼物图片]" : "")).append(" x").append(String.valueOf(giftMessage.usedMessage.getComboXCount())).append(" 恋人花语：“").append(giftMessage.usedMessage.getFlowerText()).append("” ").append(giftMessage.usedMessage.getButtonContext());
                    } else {
                        builder.append(paidOfferFlag).append(sendUserNickName).append(" 送给 ").append(recvUserNickName).append(" ").append(propName).append((giftMessage.usedMessage.propUrl != null ? " [礼物图片]" : "")).append(" x").append(String.valueOf(giftMessage.usedMessage.getComboXCount()));
                    }
                    // propsType 14 adds a suffix. An empty realPropsName gives "，没开出礼物"; otherwise
                    // it gives "，开出 [开出礼物] x" plus realPropsCount, and that second tag is where
                    // the open-gift image goes.
                    if (giftMessage.usedMessage.mExpand != null &&
                            giftMessage.usedMessage.mExpand.propsType == 14) {
                        if (FP.empty(giftMessage.usedMessage.mExpand.realPropsName)) {
                            builder.append("，没开出礼物");
                        } else {
                            builder.append("，开出 " + "[开出礼物] x" + giftMessage.usedMessage.mExpand.realPropsCount);
                        }
                    }
                    // The plain String is handed to the image callbacks so they can search it for
                    // tags, while the spannable collects spans from this method and from those
                    // callbacks.
                    final String text = builder.toString();
                    final SpannableString spannable = new SpannableString(text);

                    Context context = giftHolder.descView.getContext();
                    int itemTextColor = ContextCompat.getColor(context, R.color.channel_system_msg_color_yellow);
                    // Example: prefix 7 characters, sender "Alice" (5), receiver "Bob" (3). The
                    // sender span is [7,12), then +4 for " 送给 " gives a receiver span of [16,19).
                    // With an empty sender, indexStart stays 7 and the receiver starts at 11,
                    // which matches prefix + "" + " 送给 ".
                    int indexStart = paidOfferFlag.length();
                    if (!FP.empty(sendUserNickName)) {
                        ForegroundColorSpan nickColorSpan = new ForegroundColorSpan(itemTextColor);
                        indexStart = paidOfferFlag.length() + sendUserNickName.length();
                        spannable.setSpan(nickColorSpan, Math.max(paidOfferFlag.length(), 0), indexStart, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    // 该字符串的索引位置是硬编码，修改送礼物文案的话，这里要改。
                    indexStart += 4;
                    if (!FP.empty(recvUserNickName)) {
                        spannable.setSpan(new ForegroundColorSpan(itemTextColor), indexStart, indexStart + recvUserNickName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    // LinkMovementMethod lets the clickable span on the flower button receive
                    // touches inside the TextView.
                    if (giftMessage.usedMessage.isFlowerGift()) {
                        giftHolder.descView.setMovementMethod(LinkMovementMethod.getInstance());
                        // Defaults apply when the message supplies no colour. A parse failure is
                        // only logged, and each colour keeps whatever was assigned before the
                        // exception, so a valid background colour survives a bad font colour.
                        int bgColor = Color.parseColor("#FF56A9");
                        int textColor = Color.parseColor("#FFFFFF");
                        try {
                            if (!TextUtils.isEmpty(giftMessage.usedMessage.getButtonBgColor())) {
                                bgColor = Color.parseColor(giftMessage.usedMessage.getButtonBgColor());
                            }
                            if (!TextUtils.isEmpty(giftMessage.usedMessage.getButtonFontColor())) {
                                textColor = Color.parseColor(giftMessage.usedMessage.getButtonFontColor());
                            }
                        } catch (Exception e) {
                            MLog.error("TAG", "parse color error,buttonBgColor =" + giftMessage.usedMessage.getButtonBgColor() + "buttonTextColor = " + giftMessage.usedMessage.getButtonFontColor());
                        }
                        String nameStr = giftMessage.usedMessage.getButtonContext();
                        if (!TextUtils.isEmpty(nameStr)) {

                            TagSpan tagSpan = new TagSpan(bgColor, textColor, SizeUtils.dp2px(8.0F), SizeUtils.dp2px(8.0F), SizeUtils.dp2px(0.0F), SizeUtils.dp2px(8.0F), SizeUtils.dp2px(0.0F));
                            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(10, true);

                            // Three spans cover the same range: a rounded tag background, a 10dp
                            // text size, and a FlowerDumpJumpSpan that is given this adapter.
                            int start = text.lastIndexOf(nameStr);
                            spannable.setSpan(tagSpan, start, start + nameStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannable.setSpan(sizeSpan, start, start + nameStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            spannable.setSpan(new FlowerDumpJumpSpan(this), start, start + nameStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    if (!FP.empty(giftMessage.usedMessage.propUrl)) {
                        ImageManager.instance().loadImage(getContext(), giftMessage.usedMessage.propUrl, new GiftImageCallback(this, text, spannable, giftHolder));
                    }
                    // 开出礼物图片
                    if (giftMessage.usedMessage.mExpand != null &&
                            giftMessage.usedMessage.mExpand.propsType == 14 &&
                            !FP.empty(giftMessage.usedMessage.mExpand.realPropsName)) {
                        // Runs only when realPropsName is non-empty, which is the case in which
                        // the "[开出礼物]" tag was appended; it loads realPropsIcon.
                        ImageManager.instance().loadImage(getContext(), giftMessage.usedMessage.mExpand.realPropsIcon, new OpenGiftImageCallback(this, text, spannable, giftHolder));
                    }

                    String typeIcon = giftMessage.usedMessage.mExpand != null ? giftMessage.usedMessage.mExpand.userTypeIcon : null;
                    // When the paid icon is requested, the image callback sets the text again with
                    // the icon.
                    giftHolder.descView.setText(spannable);
                    if (isPaidOrder && !FP.empty(typeIcon)) {//付费出价的图片
                        ImageManager.instance().loadImage(getContext(), typeIcon, new PaidPriceImageCallback(this, text, spannable, giftHolder));
                    }
                }

                // The sender's uid; the click listener is set in both branches, including for
                // service paid-gift rows.
                final long uid = giftMessage.usedMessage.uid;

                giftHolder.descView.setOnClickListener(new SystemUserClickListener(this, uid));
            }
        }
    }


    /**
     * Static setter that returns the value just stored.
     */
    public static boolean setPaidOffer(ChannelSendGiftAdapter adapter, boolean b) {
        adapter.paidOffer = b;
        return adapter.paidOffer;
    }

    public static boolean isPaidOffer(ChannelSendGiftAdapter adapter) {
        return adapter.paidOffer;
    }

    public ChannelUsedMessage getGiftMessage() {
        return giftMessage;
    }

    /**
     * 送礼消息（文字信息，包括用户昵称和名称）
     */
    static class GiftViewHolder extends ViewHolder {

        public TextView descView; //送礼物描述
        public LinearLayout container;

        /**
         * Both views are looked up once here and reused on every bind of this holder.
         */
        public GiftViewHolder(View itemView) {
            super(itemView);
            descView = (TextView) itemView.findViewById(R.id.tv_gift_desc);
            container = (LinearLayout) itemView.findViewById(R.id.ll_gift_item);
        }
    }

    /**
     * Renders the service wording: prefix + sender + " 向 " + receiver + " 点单了互动 " + orderName +
     * optional " [礼物图片]" + " x" + combo count. It needs giftMessage, usedMessage and mExpand to be
     * non-null, which updateHolder checks before calling.
     */
    public final void bindServicePaidGift(GiftViewHolder giftHolder, boolean isPaidOrder) {
        giftHolder.container.setBackgroundResource(R.drawable.shape_channel_item_chat_service_bg);
        String paidOfferFlag = isPaidOrder ? "[付费出价] " : "";
        giftHolder.descView.setTextColor(Color.WHITE);
        giftHolder.descView.setBackgroundColor(Color.TRANSPARENT);
        StringBuilder builder = new StringBuilder();
        String sendUserNickName = StringUtils.getLimitLen(giftMessage.usedMessage.userNickName == null ? "" : giftMessage.usedMessage.userNickName, 8);
        String recvUserNickName = StringUtils.getLimitLen(giftMessage.usedMessage.recvNickName == null ? "" : giftMessage.usedMessage.recvNickName, 8);
        String orderName = giftMessage.usedMessage.mExpand.orderName == null ? "" : giftMessage.usedMessage.mExpand.orderName;
        String textContent = builder.append(paidOfferFlag)
                .append(sendUserNickName).append(" 向 ")
                .append(recvUserNickName).append(" 点单了互动 ")
                .append(orderName)
                .append((giftMessage.usedMessage.propUrl != null ? " [礼物图片]" : ""))
                .append(" x").append(String.valueOf(giftMessage.usedMessage.getComboXCount()))
                .toString();
        final SpannableString spannable = new SpannableString(textContent);

        Context context = giftHolder.descView.getContext();
        int itemTextColor = ContextCompat.getColor(context, R.color.channel_system_msg_color_yellow);
        // Example: prefix 7, sender "Bob" (3), receiver "Eve" (3), order "Sing" (4). The sender
        // span is [7,10), the receiver starts at 3+7+3 = 13 giving [13,16), and the order name
        // starts at 16+7 = 23 giving [23,27).
        int indexStart = paidOfferFlag.length();
        if (!FP.empty(sendUserNickName)) {
            ForegroundColorSpan nickColorSpan = new ForegroundColorSpan(itemTextColor);
            // Unlike updateHolder, indexStart stays at the sender's start here, and the receiver
            // offset below adds the sender length itself; with an empty sender it still equals the
            // prefix length.
            indexStart = Math.max(paidOfferFlag.length(), 0);
            spannable.setSpan(nickColorSpan, indexStart, indexStart + sendUserNickName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // 该字符串的索引位置是硬编码，修改送礼物文案的话，这里要改。
        indexStart = 3 + indexStart + sendUserNickName.length();
        if (!FP.empty(recvUserNickName)) {
            spannable.setSpan(new ForegroundColorSpan(itemTextColor), indexStart, indexStart + recvUserNickName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // 7 is the length of " 点单了互动 ": five characters plus two spaces.
        indexStart = indexStart + recvUserNickName.length() + 7;
        if (!FP.empty(orderName)) {
            spannable.setSpan(new ForegroundColorSpan(itemTextColor), indexStart, indexStart + orderName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // SendGiftImageCallback covers the "[礼物图片]" tag in textContent with the loaded picture.
        if (!FP.empty(giftMessage.usedMessage.propUrl)) {
            ImageManager.instance().loadImage(getContext(),
                    giftMessage.usedMessage.propUrl,
                    new SendGiftImageCallback(this, textContent, spannable, giftHolder));
        }

        String typeIcon = giftMessage.usedMessage.mExpand != null ? giftMessage.usedMessage.mExpand.userTypeIcon : null;
        MLog.info("ChannelSendGiftItem", "updateServicePaidGift: " + typeIcon);
        // With the paid icon requested, the image callbacks set the text again once their images
        // load.
        giftHolder.descView.setText(spannable);
        // PaidOfferImageCallback covers the "[付费出价]" prefix, which exists only when isPaidOrder is
        // true.
        if (isPaidOrder && !FP.empty(typeIcon)) {
            ImageManager.instance().loadImage(getContext(),
                    typeIcon,
                    new PaidOfferImageCallback(this, textContent, spannable, giftHolder));
        }
    }

}

/*
 * Shows gift-sending messages as styled text rows in a list backed by a growing message list.
 * Callers add messages with addItem or addItems, and each call refreshes the list. getView reuses
 * row views through a ViewHolder tag and builds a SpannableString for each row: the sender and
 * receiver names are bold yellow, and placeholder text marks where the gift icon goes. Gift icons
 * load asynchronously the first time a URL appears and are cached by URL in giftDrawableMap. The
 * refresh after a load binds the rows again, and that second pass puts the cached icon over the
 * placeholder.
 */
package com.yy.mobile.ui.gift;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.util.DimenConverter;
import com.yy.mobile.util.FP;
import com.garvato.business.revenue.UsedMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CallRoomGiftAdapter extends BaseAdapter {

    /**
     * Grows only. Adapter positions index directly into this list.
     */
    private List<UsedMessage> mGiftList = new ArrayList<>();
    private Context mContext;

    /**
     * Holds loaded gift icons keyed by propUrl. Image-load callbacks fill it, row binding reads
     * it, and getGiftDrawableMap exposes it.
     */
    private HashMap<String, Drawable> giftDrawableMap = new HashMap<>();
    /**
     * Placeholder text put into the row where the icon belongs. The ImageSpan covers exactly
     * IMAGE_TAG.length() characters, so the icon is drawn in place of this text.
     */
    private static final String IMAGE_TAG = "礼物图片";

    public CallRoomGiftAdapter(Context context) {
        mContext = context;
    }

    /**
     * Rebuilds the full text and spans for a row on every bind. Span offsets are computed from the
     * same fields that built the text, so the order of the appends and the span code must stay in
     * step.
     */
    private void updateSendGiftHolder(ViewHolder holder, final int position) {
        UsedMessage exMessage = getItem(position);
        if (exMessage == null) {
            return;
        }
        String strFee = "#ffffff";
        int feeColor = Color.parseColor(strFee);
        holder.tvGiftDesc.setTextColor(feeColor);
        holder.tvGiftDesc.setBackgroundResource(com.ixnofen.R.drawable.shape_channel_message_send_gift_bg);

        StringBuilder content = new StringBuilder();

        if (!FP.empty(exMessage.userNickName)) {
            content.append(exMessage.userNickName);
        }
        // The separator is three characters long (space, character, space). The offset step below
        // adds exactly 3 to skip it.
        content.append(" 送 ");
        if (!FP.empty(exMessage.recvNickName)) {
            content.append(exMessage.recvNickName);
        }
        if (!FP.empty(exMessage.propName)) {
            content.append(" ");
            content.append(exMessage.propName);
        }
        // 礼物图片
        if (!FP.empty(exMessage.propUrl)) {
            content.append(" ");
            content.append(IMAGE_TAG);
        }

        // The count is always appended, even when other parts are empty, e.g. " x5" for propsCount
        // 5.
        content.append(" x" + exMessage.propsCount);

        SpannableString spannableContent = new SpannableString(content.toString());
        String strColor = "#ffdd00";
        int nameColor = Color.parseColor(strColor);
        ForegroundColorSpan senderSpan = null;
        // Becomes the start index of the receiver name: the sender's length, or 0 with no sender.
        // For sender "Ann" it becomes 3, then 6 after the separator.
        int firstLength = 0;
        if (!FP.empty(exMessage.userNickName)) {
            firstLength = exMessage.userNickName.length();
            senderSpan = new ForegroundColorSpan(nameColor);
            spannableContent.setSpan(senderSpan, 0, firstLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableContent.setSpan(new StyleSpan(Typeface.BOLD), 0, firstLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        ForegroundColorSpan recServiceSpan = null;
        // Correct whether or not a sender exists, because the separator is appended
        // unconditionally.
        firstLength += 3;
        if (!FP.empty(exMessage.recvNickName)) {
            recServiceSpan = new ForegroundColorSpan(nameColor);
            spannableContent.setSpan(recServiceSpan, firstLength, firstLength + exMessage.recvNickName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableContent.setSpan(new StyleSpan(Typeface.BOLD), firstLength, firstLength + exMessage.recvNickName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // 礼物图片
        if (!FP.empty(exMessage.propUrl)) {
            // The first bind for a URL shows the placeholder text. The load callback caches the
            // drawable and refreshes, so the next bind takes the else branch. Rows sharing an
            // uncached URL each start a request until one finishes.
            if (giftDrawableMap.get(exMessage.propUrl) == null) {
                ImageManager
                        .instance()
                        .drawableReqBuilder(mContext)
                        .load(exMessage.propUrl)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // Keyed by URL, so later rows with the same gift reuse this
                                // drawable without loading it again.
                                giftDrawableMap.put(exMessage.propUrl, resource);
                                notifyDataSetChanged();
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            } else {
                // Searching from the end finds the appended placeholder even if a name or prop
                // name holds the same text, because the placeholder comes after them.
                int start = content.lastIndexOf(IMAGE_TAG);
                if (start > 0) {
                    // Bounds are set to 16dp square because ImageSpan draws the drawable at its
                    // bounds. One drawable instance is shared by every row with this URL.
                    giftDrawableMap.get(exMessage.propUrl).setBounds(0, 0, DimenConverter.dip2px(mContext, 16f), DimenConverter.dip2px(mContext, 16f));
                    spannableContent.setSpan(new ImageSpan(giftDrawableMap.get(exMessage.propUrl)),
                            start, start + IMAGE_TAG.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }

        holder.tvGiftDesc.setText(spannableContent);
    }

    /**
     * A null message is ignored. Otherwise it is appended at the end and the list redraws.
     */
    public void addItem(UsedMessage message) {
        if (message == null) {
            return;
        }
        mGiftList.add(message);
        notifyDataSetChanged();
    }

    /**
     * A null or empty list is ignored, which avoids a needless refresh.
     */
    public void addItems(List<UsedMessage> messages) {
        if (FP.empty(messages)) {
            return;
        }
        mGiftList.addAll(messages);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return FP.empty(mGiftList) ? 0 : mGiftList.size();
    }

    @Override
    public UsedMessage getItem(int position) {
        // No bounds check is done, so position must be below getCount().
        return mGiftList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Returns the adapter's own map instance, so changes made by callers affect later binds.
     */
    public HashMap<String, Drawable> getGiftDrawableMap() {
        return giftDrawableMap;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when no recycled view is given. The tag carries the holder so recycled
        // rows skip the findViewById lookup.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_call_room_send_gift, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        updateSendGiftHolder(holder, position);
        return convertView;
    }

    public static class ViewHolder {

        public TextView tvGiftDesc;

        public ViewHolder(View view) {
            tvGiftDesc = (TextView) view.findViewById(R.id.tv_gift_desc);
        }
    }
}

/*
 * Puts the paid-order icon into a gift row once it loads. On success it finds the last "[付费出价]" in
 * the saved text, lays a 14dp centred image span over those six characters of the shared
 * SpannableString and sets the text on the holder again. A null or recycled bitmap is only logged,
 * and a failed load does nothing, so the tag stays visible as text.
 */
package app.channel.chat.item;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.annotation.Nullable;

import app.channel.mic.callback.CenteredImageSpan;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.util.log.MLog;
import com.ixnofen.R;

public class PaidOfferImageCallback implements ImageManager.IImageCallBack<Bitmap> {

    public final ChannelSendGiftAdapter adapter;
    public final String textContent;
    /**
     * The adapter has already shown this spannable; this callback adds to the same object and then
     * sets it again.
     */
    public final SpannableString spannable;
    public final ChannelSendGiftAdapter.GiftViewHolder holder;

    public PaidOfferImageCallback(ChannelSendGiftAdapter adapter, String s, SpannableString spannable, ChannelSendGiftAdapter.GiftViewHolder holder) {
        this.adapter = adapter;
        this.textContent = s;
        this.spannable = spannable;
        this.holder = holder;
    }

    @Override
    public void onLoadSucceeded(@Nullable Bitmap value) {
        MLog.debug("ChannelSendGiftItem", "onLoadSucceeded...");
        if (value != null && !value.isRecycled()) {
            final int flagIndex = textContent.lastIndexOf("[付费出价]");
            // The prefix sits at index 0 in the gift text, so 0 must count as found, hence > -1.
            if (flagIndex > -1) {

                Drawable drawable = new BitmapDrawable(adapter.getContext().getResources(), value);
                Resources resources = adapter.getContext().getResources();
                // The dimension is cut to whole pixels and used for square bounds, because an
                // image span draws the drawable at its bounds.
                int dp14 = (int) resources.getDimension(R.dimen.dp_14);
                drawable.setBounds(0, 0, dp14, dp14);
                CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
                spannable.setSpan(imageSpan, flagIndex, flagIndex + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//付费出价
                // bindServicePaidGift set the plain text; it is set again here with the icon.
                holder.descView.setText(spannable);
            }
        } else {
            MLog.info("ChannelSendGiftItem", "service, can not operate a recycled bitmap");
        }
    }

    @Override
    public void onLoadFailed() {

    }
}

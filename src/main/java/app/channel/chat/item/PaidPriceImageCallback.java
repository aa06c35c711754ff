/*
 * Image-load callback that replaces the last "[付费出价]" placeholder in a gift description with the
 * loaded bitmap. On success it wraps the bitmap in a square centred image span, sized from a
 * dimension resource, over the placeholder in the shared spannable. It then sets the spannable as
 * the holder's description text. A null or recycled bitmap is only logged.
 */
package app.channel.chat.item;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;

import app.channel.mic.callback.CenteredImageSpan;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.util.log.MLog;
import com.ixnofen.R;

public class PaidPriceImageCallback implements ImageManager.IImageCallBack<Bitmap> {

    public final ChannelSendGiftAdapter owner;
    public final String text;
    public final SpannableString spannable;
    public final ChannelSendGiftAdapter.GiftViewHolder holder;

    public PaidPriceImageCallback(ChannelSendGiftAdapter owner, String text, SpannableString spannable, ChannelSendGiftAdapter.GiftViewHolder holder) {
        this.owner = owner;
        this.text = text;
        this.spannable = spannable;
        this.holder = holder;
    }

    @Override
    public void onLoadSucceeded(Bitmap result) {
        MLog.debug("ChannelSendGiftItem", "onLoadSucceeded...");
        if (result != null && !result.isRecycled()) {
            int index3 = text.lastIndexOf("[付费出价]");
            // Unlike the other gift placeholders, this check also accepts a match at index 0; only
            // a missing placeholder (-1) is skipped.
            if (index3 > -1) {
                Drawable drawable3 = new BitmapDrawable(owner.getContext().getResources(), result);
                // getDimension returns pixels as a float, and the cast truncates that value to an
                // int for the bounds.
                int imageSize = (int) owner.getContext().getResources().getDimension(R.dimen.dp_14);
                drawable3.setBounds(0, 0, imageSize, imageSize);
                CenteredImageSpan imageSpan3 = new CenteredImageSpan(drawable3);
                // The placeholder is six characters long, so a match at index 0 spans 0 to 6, with
                // the end exclusive.
                spannable.setSpan(imageSpan3, index3, index3 + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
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

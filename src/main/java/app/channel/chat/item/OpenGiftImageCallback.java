/*
 * Image-load callback that replaces the last "[开出礼物]" placeholder in a gift description with the
 * loaded bitmap. On success it wraps the bitmap in a 20dp square centred image span over the
 * placeholder in the shared spannable. It then sets that spannable as the holder's description
 * text. A null or recycled bitmap is only logged.
 */
package app.channel.chat.item;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;

import app.channel.mic.callback.CenteredImageSpan;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;

public class OpenGiftImageCallback implements ImageManager.IImageCallBack<Bitmap> {

    public final ChannelSendGiftAdapter owner;
    public final String text;
    public final SpannableString spannable;
    public final ChannelSendGiftAdapter.GiftViewHolder holder;

    public OpenGiftImageCallback(ChannelSendGiftAdapter owner, String text, SpannableString spannable, ChannelSendGiftAdapter.GiftViewHolder holder) {
        this.owner = owner;
        this.text = text;
        this.spannable = spannable;
        this.holder = holder;
    }

    @Override
    public void onLoadSucceeded(Bitmap result) {
        MLog.debug("ChannelSendGiftItem", "onLoadSucceeded...");
        if (result != null && !result.isRecycled()) {
            int index2 = text.lastIndexOf("[开出礼物]");
            // Only a placeholder that starts after index 0 is replaced, so a missing one (-1) or
            // one at the very start leaves the text unchanged.
            if (index2 > 0) {
                Drawable drawable2 = new BitmapDrawable(owner.getContext().getResources(), result);
                drawable2.setBounds(0, 0, ResolutionUtils.dip2px(owner.getContext(), 20.0F), ResolutionUtils.dip2px(owner.getContext(), 20.0F));
                CenteredImageSpan imageSpan2 = new CenteredImageSpan(drawable2);
                // The placeholder is six characters long, so the span covers it exactly; for
                // example, a match at index 4 spans 4 to 10, with the end exclusive.
                spannable.setSpan(imageSpan2, index2, index2 + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.descView.setText(spannable);
            }
        } else {
            MLog.info("ChannelSendGiftItem", "can not operate a recycled bitmap");
        }
    }

    @Override
    public void onLoadFailed() {

    }
}

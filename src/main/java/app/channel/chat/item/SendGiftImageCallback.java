/*
 * Replaces the "[礼物图片]" placeholder in a service paid-gift row with the loaded gift picture. After
 * a good bitmap arrives it finds the last tag in the saved text, covers its six characters with a
 * 14dp centred image span on the shared SpannableString and sets the text again. A null or
 * recycled bitmap is logged; a failed load leaves the tag as text.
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

/**
 * 送礼图片callback
 */
public class SendGiftImageCallback implements ImageManager.IImageCallBack<Bitmap> {

    public final ChannelSendGiftAdapter adapter;
    public final String text;
    public final SpannableString spannable;
    public final ChannelSendGiftAdapter.GiftViewHolder holder;

    public SendGiftImageCallback(ChannelSendGiftAdapter adapter, String text, SpannableString spannable, ChannelSendGiftAdapter.GiftViewHolder holder) {
        this.adapter = adapter;
        this.text = text;
        this.spannable = spannable;
        this.holder = holder;
    }

    @Override
    public void onLoadSucceeded(@Nullable Bitmap value) {
        MLog.debug("ChannelSendGiftItem", "onLoadSucceeded...");
        if (value != null && !value.isRecycled()) {
            // The tag always follows the nicknames, order name and a space, so it never starts at
            // 0; > 0 therefore rejects only the not-found result of -1.
            final int flagIndex = text.lastIndexOf("[礼物图片]");
            if (flagIndex > 0) {
                Drawable drawable = new BitmapDrawable(adapter.getContext().getResources(), value);
                Resources resources = adapter.getContext().getResources();
                int dp14 = (int) resources.getDimension(R.dimen.dp_14);
                drawable.setBounds(0, 0, dp14, dp14);
                CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
                spannable.setSpan(imageSpan, flagIndex, flagIndex + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//送礼物用
                holder.descView.setText(spannable);
            }
        } else {
            MLog.info("ChannelSendGiftItem", "service, can not operate a recycled bitmap");
        }
    }

    /**
     * No fallback: the holder keeps the text already set, tag included.
     */
    @Override
    public void onLoadFailed() {

    }
}

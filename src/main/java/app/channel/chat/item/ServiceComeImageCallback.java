/*
 * Puts the paid icon into a call-out row after it loads. It looks for the last "[付费出价]" in the
 * saved text, covers those six characters of the shared SpannableString with a 14dp centred image
 * span and sets it on the holder's TextView again. A null or recycled bitmap is logged under the
 * gift-row tag, and a failed load changes nothing, so the prefix stays as text.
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
 * 喊人消息的付费图片callback
 */
public class ServiceComeImageCallback implements ImageManager.IImageCallBack<Bitmap> {

    /**
     * When the paid icon is requested, ServiceComeAdapter shows the plain text first and this
     * callback sets it again with the icon.
     */
    public final ServiceComeAdapter adapter;
    public final String textContent;
    public final SpannableString spannable;
    public final ServiceComeAdapter.ServiceComeViewHolder viewHolder;

    public ServiceComeImageCallback(ServiceComeAdapter adapter, String textContent, SpannableString spannable, ServiceComeAdapter.ServiceComeViewHolder viewHolder) {
        this.adapter = adapter;
        this.textContent = textContent;
        this.spannable = spannable;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onLoadSucceeded(@Nullable Bitmap value) {
        MLog.debug("serviceComeItem", "onLoadSucceeded...");
        if (value != null && !value.isRecycled()) {
            // The prefix begins the text at index 0 whenever it is present, so > -1 is needed;
            // with no prefix the span is skipped.
            final int flagIndex = textContent.lastIndexOf("[付费出价]");
            if (flagIndex > -1) {

                Drawable drawable = new BitmapDrawable(adapter.getContext().getResources(), value);
                Resources resources = adapter.getContext().getResources();
                // Square 14dp bounds, cut to whole pixels, so the icon matches the size used by
                // the gift rows.
                int dp14 = (int) resources.getDimension(R.dimen.dp_14);
                drawable.setBounds(0, 0, dp14, dp14);
                CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
                spannable.setSpan(imageSpan, flagIndex, flagIndex + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//付费出价
                viewHolder.descView.setText(spannable);
            }
        } else {
            MLog.info("ChannelSendGiftItem", "service, can not operate a recycled bitmap");
        }
    }

    /**
     * Nothing happens on failure; the text shown by ServiceComeAdapter stays as it is.
     */
    @Override
    public void onLoadFailed() {

    }
}

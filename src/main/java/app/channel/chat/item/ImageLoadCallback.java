/*
 * Receives the bitmap loaded for a paid-bid system message and shows it over the text's bracketed
 * paid tag. The item, text, spannable and holder come from SystemTextItem.updateHolder, which has
 * already shown the spannable; this callback only adds an icon span to it and sets it on the view
 * again.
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

public class ImageLoadCallback implements ImageManager.IImageCallBack<Bitmap> {

    public final SystemTextItem item;
    public final String text;
    public final SpannableString spannable;
    public final SystemTextItem.SystemTextHolder holder;

    public ImageLoadCallback(SystemTextItem item, String text, SpannableString spannable, SystemTextItem.SystemTextHolder holder) {
        this.item = item;
        this.text = text;
        this.spannable = spannable;
        this.holder = holder;
    }

    @Override
    public void onLoadSucceeded(Bitmap bitmap) {
        MLog.debug("ChannelSystemTextMsgItem", "onLoadSucceeded...");
        // A null or recycled bitmap is dropped, because drawing a recycled bitmap fails; the plain
        // text stays as shown.
        if (bitmap == null || bitmap.isRecycled()) {
            MLog.info("ChannelSystemTextMsgItem", "service, can not operate a recycled bitmap");
            return;
        }
        int start;
        // The span runs from start to start + 6, the six characters of the bracketed tag, so the
        // space after it stays text. The icon is a square sized by the dp_14 dimension.
        if ((start = text.lastIndexOf("[付费出价]")) > -1) {
            Drawable drawable = new BitmapDrawable(SystemTextItem.getHostContext(item).getResources(), bitmap);
            int widthAndHeight = (int) SystemTextItem.getRootContext(item).getResources().getDimension(R.dimen.dp_14);
            drawable.setBounds(0, 0, widthAndHeight, widthAndHeight);
            CenteredImageSpan span = new CenteredImageSpan(drawable);
            spannable.setSpan(span, start, start + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.text.setText(spannable);
        }
    }

    @Override
    public void onLoadFailed() {
    }
}

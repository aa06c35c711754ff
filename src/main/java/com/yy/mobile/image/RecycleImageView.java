package com.yy.mobile.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that may be handed bitmaps the image cache recycles later: it skips drawing a recycled
 * bitmap instead of crashing.
 */
public class RecycleImageView extends AppCompatImageView {

    public RecycleImageView(Context context) {
        super(context);
    }

    public RecycleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecycleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected static boolean isRecycled(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return bitmap != null && bitmap.isRecycled();
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isRecycled(getDrawable())) {
            return;
        }
        super.onDraw(canvas);
    }
}

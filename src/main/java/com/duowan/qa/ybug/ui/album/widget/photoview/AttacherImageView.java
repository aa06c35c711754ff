/*
 * Image view that tells an attached ImageAttacher each time its drawable is replaced, so the
 * attacher can react to the new image.
 */
package com.duowan.qa.ybug.ui.album.widget.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class AttacherImageView extends AppCompatImageView {

    /**
     * Null until setAttacher is called; drawables set before then, including any set during
     * construction, notify nobody.
     */
    private ImageAttacher attacher;

    public AttacherImageView(Context context) {
        super(context);
    }

    public AttacherImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AttacherImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAttacher(ImageAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        // The drawable is installed first, so the attacher sees the new image when it is notified.
        super.setImageDrawable(drawable);
        if (attacher != null) {
            attacher.onDrawableChanged();
        }
    }
}

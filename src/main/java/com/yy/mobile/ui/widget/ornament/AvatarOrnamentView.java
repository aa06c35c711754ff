/*
 * Displays an avatar ornament in an ImageView: setData stores the URL, and loadOrnament either
 * shows a fixed drawable resource for an empty URL or hands the URL to ImageManager.loadImage with
 * that same resource id.
 */
package com.yy.mobile.ui.widget.ornament;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.util.StringUtils;

/**
 * @description: 头像挂饰view
 */
public class AvatarOrnamentView extends AppCompatImageView {

    public String url;

    public AvatarOrnamentView(Context context) {
        super(context);
        init(context, null);
    }

    public AvatarOrnamentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AvatarOrnamentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, @Nullable AttributeSet attrs) {
    }

    private void loadOrnament() {
        if (StringUtils.isEmpty(url)) {
            this.setImageResource(2131232581);
        } else {
            ImageManager.instance().loadImage(getContext(), url, this, 2131232581);
        }
    }


    public void setData(String url) {
        this.url = url;
        // Both dimensions must be positive before loading; otherwise the load waits for a layout
        // pass through requestLayout and post.
        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            loadOrnament();
        } else {
            requestLayout();
            post(new Runnable() {
                @Override
                public void run() {
                    loadOrnament();
                }
            });
        }
    }
}

/*
 * Shows an avatar ornament image as the FrameLayout's foreground, loaded with Glide through
 * ImageManager at the view's measured size. setData stores the URL and starts loadOrnament,
 * deferring it until after layout when the view has no width yet. Each load takes a sequence
 * number so only the latest request may change the foreground. A failed load falls back to a fixed
 * drawable resource.
 */
package com.yy.mobile.ui.widget.ornament;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;
import com.yy.mobile.image.ImageManager;

/**
 * @description: 头像挂饰view
 */
public class AvatarOrnamentLayout extends FrameLayout {

    public String url;

    /**
     * Counts load requests; each callback compares its captured number with this one to drop
     * results from superseded loads.
     */
    private int loadSeq;

    public AvatarOrnamentLayout(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public AvatarOrnamentLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AvatarOrnamentLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AvatarOrnamentLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
    }

    private void loadOrnament() {
        // Example: setData(a) then setData(b) before a finishes gives seqs 1 and 2; a's callbacks
        // then see 1 != 2 and leave b's result in place.
        final int seq = ++loadSeq;
        ImageManager.instance()
                .drawableReqBuilder(getContext())
                .load(url)
                .override(getMeasuredWidth(), getMeasuredHeight())
                .into(new CustomTarget<Drawable>() {

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (seq != loadSeq) {
                            return;
                        }
                        // The theme-taking getDrawable exists only from Lollipop, so older
                        // versions use the single-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            setForeground(getResources().getDrawable(2131232581, getContext().getTheme()));
                        } else {
                            setForeground(getResources().getDrawable(2131232581));
                        }
                    }

                    // Clearing leaves the current foreground as it is.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (seq != loadSeq) {
                            return;
                        }
                        setForeground(resource);
                    }
                });
    }


    public void setData(String url) {
        this.url = url;
        // Before measuring, the width is 0 and override would receive it, so the view asks for
        // layout and posts the load to run afterwards on the UI thread.
        if (getMeasuredWidth() <= 0) {
            requestLayout();
            post(new Runnable() {
                @Override
                public void run() {
                    loadOrnament();
                }
            });
        } else {
            loadOrnament();
        }
    }
}

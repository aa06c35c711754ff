package com.yy.mobile.middleware;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * The request that ImageManager hands out when Glide could not make one: every option can still be
 * chained on it, and starting it loads nothing, leaving the target as it is.
 */
public class EmptyRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    public EmptyRequestBuilder() {
        super(null, null, null, null);
    }

    @Override
    public <Y extends Target<TranscodeType>> Y into(Y target) {
        return target;
    }

    @Override
    public ViewTarget<ImageView, TranscodeType> into(ImageView view) {
        return null;
    }
}

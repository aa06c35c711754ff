// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Builds one load: its model, options, listeners and transition, and starts it into a target. */
public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {
    private final Glide glide;
    private final RequestManager requestManager;
    private final Class<TranscodeType> transcodeClass;
    private final Context context;
    private Object model;
    private boolean isModelSet;
    private List<RequestListener<TranscodeType>> requestListeners;
    private TransitionFactory<? super TranscodeType> transitionFactory;

    protected RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass,
                             Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
        if (glide != null) {
            apply(glide.getDefaultRequestOptions());
        }
    }

    public RequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        this.transitionFactory = transitionOptions.getTransitionFactory();
        return this;
    }

    /** Replaces the listeners with this one. */
    public RequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        this.requestListeners = null;
        return addListener(requestListener);
    }

    public RequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        if (requestListener != null) {
            if (requestListeners == null) {
                requestListeners = new ArrayList<>();
            }
            requestListeners.add(requestListener);
        }
        return this;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        this.isModelSet = true;
        return this;
    }

    public RequestBuilder<TranscodeType> load(Bitmap bitmap) {
        return load((Object) bitmap);
    }

    public RequestBuilder<TranscodeType> load(Drawable drawable) {
        return load((Object) drawable);
    }

    public RequestBuilder<TranscodeType> load(String string) {
        return load((Object) string);
    }

    public RequestBuilder<TranscodeType> load(Uri uri) {
        return load((Object) uri);
    }

    public RequestBuilder<TranscodeType> load(File file) {
        return load((Object) file);
    }

    public RequestBuilder<TranscodeType> load(Integer resourceId) {
        return load((Object) resourceId);
    }

    public RequestBuilder<TranscodeType> load(URL url) {
        return load((Object) url);
    }

    public RequestBuilder<TranscodeType> load(byte[] model) {
        return load((Object) model);
    }

    @Override
    public RequestBuilder<TranscodeType> clone() {
        RequestBuilder<TranscodeType> result = super.clone();
        if (requestListeners != null) {
            result.requestListeners = new ArrayList<>(requestListeners);
        }
        return result;
    }

    /** Starts the load into the target, after clearing the target's earlier load. */
    public <Y extends Target<TranscodeType>> Y into(Y target) {
        if (!isModelSet) {
            throw new IllegalArgumentException("You must call #load() before calling #into()");
        }
        if (target.getRequest() != null) {
            requestManager.clear(target);
        }
        SingleRequest<TranscodeType> request = new SingleRequest<>(context, glide, model, transcodeClass, clone(), target,
                requestListeners == null ? null : new ArrayList<>(requestListeners), transitionFactory);
        requestManager.track(target, request);
        return target;
    }

    /** Loads into the view, cropped to fill it when its scale type is CENTER_CROP. */
    public ViewTarget<ImageView, TranscodeType> into(ImageView view) {
        RequestBuilder<TranscodeType> builder = this;
        if (!isTransformationSet() && view.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
            builder = clone().centerCrop();
        }
        return builder.into(glide.getImageViewTargetFactory().buildTarget(view, transcodeClass));
    }

    /** Loads into no view, so that a later load finds the result ready. */
    public Target<TranscodeType> preload(int width, int height) {
        return into(new SimpleTarget<TranscodeType>(width, height) {
            @Override
            public void onResourceReady(TranscodeType resource, Transition<? super TranscodeType> transition) {
            }
        });
    }

    public Target<TranscodeType> preload() {
        return preload(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }
}

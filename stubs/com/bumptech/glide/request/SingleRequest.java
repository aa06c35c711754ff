// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

import java.util.List;
import java.util.concurrent.Future;

/**
 * One load: asks the target its size, has Glide's engine fetch and decode the model off the main
 * thread, then tells the listeners and the target on the main thread.
 */
public final class SingleRequest<R> implements Request, SizeReadyCallback {
    private enum Status { PENDING, WAITING_FOR_SIZE, RUNNING, COMPLETE, FAILED, CLEARED }

    private final Context context;
    private final Glide glide;
    private final Object model;
    private final Class<R> transcodeClass;
    private final BaseRequestOptions<?> requestOptions;
    private final Target<R> target;
    private final List<RequestListener<R>> requestListeners;
    private final TransitionFactory<? super R> transitionFactory;
    private Status status = Status.PENDING;
    private Future<?> job;
    private Object resource;

    public SingleRequest(Context context, Glide glide, Object model, Class<R> transcodeClass,
                         BaseRequestOptions<?> requestOptions, Target<R> target,
                         List<RequestListener<R>> requestListeners, TransitionFactory<? super R> transitionFactory) {
        this.context = context;
        this.glide = glide;
        this.model = model;
        this.transcodeClass = transcodeClass;
        this.requestOptions = requestOptions;
        this.target = target;
        this.requestListeners = requestListeners;
        this.transitionFactory = transitionFactory;
    }

    @Override
    public synchronized void begin() {
        if (status == Status.RUNNING || status == Status.WAITING_FOR_SIZE) {
            return;
        }
        if (model == null) {
            status = Status.FAILED;
            deliverFailure(new GlideException("Received null model"));
            return;
        }
        status = Status.WAITING_FOR_SIZE;
        target.onLoadStarted(getDrawable(requestOptions.getPlaceholderDrawable(), requestOptions.getPlaceholderId()));
        int overrideWidth = requestOptions.getOverrideWidth();
        int overrideHeight = requestOptions.getOverrideHeight();
        if (overrideWidth != -1 && overrideHeight != -1) {
            onSizeReady(overrideWidth, overrideHeight);
        } else {
            target.getSize(this);
        }
    }

    @Override
    public synchronized void onSizeReady(final int width, final int height) {
        if (status != Status.WAITING_FOR_SIZE) {
            return;
        }
        status = Status.RUNNING;
        job = glide.load(context, model, transcodeClass, requestOptions, width, height, new Glide.LoadCallback() {
            @Override
            public void onLoaded(Object loaded, DataSource dataSource) {
                synchronized (SingleRequest.this) {
                    if (status != Status.RUNNING) {
                        return;
                    }
                    status = Status.COMPLETE;
                    resource = loaded;
                }
                deliverResource(transcodeClass.cast(loaded), dataSource);
            }

            @Override
            public void onFailed(GlideException e) {
                synchronized (SingleRequest.this) {
                    if (status != Status.RUNNING) {
                        return;
                    }
                    status = Status.FAILED;
                }
                deliverFailure(e);
            }
        });
    }

    private void deliverResource(R result, DataSource dataSource) {
        boolean handled = false;
        if (requestListeners != null) {
            for (RequestListener<R> listener : requestListeners) {
                handled |= listener.onResourceReady(result, model, target, dataSource, true);
            }
        }
        for (RequestListener<Object> listener : glide.getDefaultRequestListeners()) {
            @SuppressWarnings("unchecked")
            Target<Object> anyTarget = (Target<Object>) target;
            handled |= listener.onResourceReady(result, model, anyTarget, dataSource, true);
        }
        if (!handled) {
            Transition<? super R> transition = requestOptions.isAnimationDisabled() || transitionFactory == null
                    ? NoTransition.<R>get() : transitionFactory.build(dataSource, true);
            target.onResourceReady(result, transition);
        }
    }

    private void deliverFailure(GlideException e) {
        boolean handled = false;
        if (requestListeners != null) {
            for (RequestListener<R> listener : requestListeners) {
                handled |= listener.onLoadFailed(e, model, target, true);
            }
        }
        for (RequestListener<Object> listener : glide.getDefaultRequestListeners()) {
            @SuppressWarnings("unchecked")
            Target<Object> anyTarget = (Target<Object>) target;
            handled |= listener.onLoadFailed(e, model, anyTarget, true);
        }
        if (!handled) {
            Drawable error = getDrawable(requestOptions.getErrorPlaceholder(), requestOptions.getErrorId());
            if (error == null) {
                error = getDrawable(requestOptions.getPlaceholderDrawable(), requestOptions.getPlaceholderId());
            }
            target.onLoadFailed(error);
        }
    }

    private Drawable getDrawable(Drawable drawable, int resourceId) {
        if (drawable != null) {
            return drawable;
        }
        if (resourceId != 0) {
            try {
                return context.getResources().getDrawable(resourceId, context.getTheme());
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public synchronized void clear() {
        if (status == Status.CLEARED) {
            return;
        }
        cancel();
        target.removeCallback(this);
        resource = null;
        status = Status.CLEARED;
        target.onLoadCleared(getDrawable(requestOptions.getPlaceholderDrawable(), requestOptions.getPlaceholderId()));
    }

    @Override
    public synchronized void pause() {
        if (isRunning()) {
            cancel();
            status = Status.PENDING;
        }
    }

    private void cancel() {
        if (job != null) {
            job.cancel(true);
            job = null;
        }
    }

    @Override
    public synchronized boolean isRunning() {
        return status == Status.RUNNING || status == Status.WAITING_FOR_SIZE;
    }

    @Override
    public synchronized boolean isComplete() {
        return status == Status.COMPLETE;
    }

    @Override
    public synchronized boolean isCleared() {
        return status == Status.CLEARED;
    }

    @Override
    public synchronized boolean isFailed() {
        return status == Status.FAILED;
    }

    @Override
    public void recycle() {
    }

    @Override
    public String toString() {
        return "SingleRequest{model=" + model + ", status=" + status + '}';
    }
}

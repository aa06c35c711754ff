/*
 * Loads images into ImageViews or callbacks through Glide, and manages Glide's caches and request
 * pausing. Every URL load goes through bitmapReqBuilder or drawableReqBuilder, which choose a
 * usable Context and start with an original-size override. The loadImage overloads fill in
 * defaults and funnel into the ten-argument loadImage. That method picks the builder by URL
 * suffix, applies placeholder, error, crop and corner options, and then decides the final override
 * size. The lazily cached screen size caps view-derived sizes, and the cached application context
 * serves as the fallback whenever a caller's context is null or destroyed.
 */
package com.yy.mobile.image;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.transition.Transition;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.middleware.EmptyRequestBuilder;
import com.yy.mobile.util.AppHelperUtils;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.SafeDispatchHandler;
import com.yy.mobile.util.asynctask.ScheduledTask;
import com.yy.mobile.util.log.MLog;

import java.io.File;

public class ImageManager {
    /**
     * Zero means the size is not yet computed; safeHeight fills it on first use and safeWith does
     * the same for SCREEN_WITH.
     */
    public static volatile int SCREEN_HEIGHT;

    public static volatile int SCREEN_WITH;

    public static String TAG = "ImageManager";

    public static ImageManager mInstance;

    public Handler handle = new SafeDispatchHandler(Looper.getMainLooper());

    public Context mContext;
    /**
     * 获取文件名
     * 生成要保存的文件名
     */
    public static String getFileName(String url){
        //指定文件扩展名
        String exName = isGif(url) ? ".gif" : isJpg(url) ? ".jpg" : ".png";
        return System.currentTimeMillis() + exName;
    }

    /**
     * Lazy singleton; the method is synchronized so concurrent first calls create only one
     * instance.
     */
    public static synchronized ImageManager instance() {
        if (mInstance == null) {
            mInstance = new ImageManager();
        }
        return mInstance;
    }


    /**
     * The suffix check is case-sensitive and ignores query strings, so "x.GIF" or "x.gif?s=1" is
     * not treated as a gif.
     */
    public static boolean isGif(String url) {
        return url != null && url.endsWith(".gif");
    }

    public static boolean isJpg(String url) {
        return url != null && url.endsWith(".jpg");
    }

    public static boolean isPng(String url) {
        return url != null && url.endsWith(".png");
    }

    /**
     * Sets a bitmap into an ImageView; in debuggable builds a null or recycled bitmap is logged instead of set.
     */
    public static void loadBitmap(ImageView view, Bitmap bmp) {
        if (BasicConfig.getInstance().isDebuggable()) {
            if ((bmp == null) || (bmp.isRecycled())) {
                MLog.error(TAG, "can not operate a recycled bitmap!");
                MLog.info(TAG, "image class=>" + view.getClass().getName());
                MLog.info(TAG, "image context=>" + view.getContext());
                MLog.info(TAG, "image parent =>" + view.getParent());
            } else {
                try {
                    view.setImageBitmap(bmp);
                } catch (Exception e) {
                    MLog.error(TAG, "setImage Execption", e);
                }
            }
        } else {
            // Release builds skip the null and recycled checks and the exception guard.
            view.setImageBitmap(bmp);
        }
    }

    /**
     * ImageManager's LoadImage Call back
     */
    public interface IImageCallBack<T> {
        void onLoadFailed();

        void onLoadSucceeded(T t);
    }

    public void clearDiskCache() {
        // Glide requires disk cache clearing off the main thread, so it runs on the scheduled task
        // executor.
        ScheduledTask.getInstance().scheduled(new Runnable() {
            @Override
            public void run() {
                Glide.get(getContext()).clearDiskCache();
            }
        });
    }

    public void clearMemoryCache() {
        if (getContext() == null) {
            return;
        }

        Glide.get(getContext()).clearMemory();
    }

    /**
     * Falls back to the application context from BasicConfig and caches it; it can still be null
     * if BasicConfig has none yet.
     */
    public Context getContext() {
        if (mContext == null) {
            mContext = BasicConfig.getInstance().getAppContext();
        }
        return mContext;
    }

    /**
     * Returns Glide's original-size marker (Integer.MIN_VALUE) for an unmeasured view, otherwise
     * caps at screen height, e.g. 3000 on a 1920-pixel screen gives 1920.
     */
    private int safeHeight(int height) {
        if (height <= 0) {
            return Integer.MIN_VALUE;//默认不对原图压缩
        }

        if (SCREEN_HEIGHT == 0) {
            SCREEN_HEIGHT = ResolutionUtils.getScreenHeight(BasicConfig.getInstance().getAppContext());
        }
        if (height > SCREEN_HEIGHT) {//不大于屏幕高度
            height = SCREEN_HEIGHT;
        }

        return height;
    }

    private int safeWith(int width) {
        if (width <= 0) {
            return Integer.MIN_VALUE;
        }

        if (SCREEN_WITH == 0) {
            SCREEN_WITH = ResolutionUtils.getScreenWidth(BasicConfig.getInstance().getAppContext());
        }
        if (width > SCREEN_WITH) {
            width = SCREEN_WITH;
        }

        return width;
    }

    /**
     * bitmap reqBuilder
     *
     * @param context 为空或其 Activity 已销毁时改用 Application context
     */
    public RequestBuilder<Bitmap> bitmapReqBuilder(Context context) {

        try {
            if (context == null || AppHelperUtils.isActivityDestroyed(context)) {
                context = getContext();
            }

            // Integer.MIN_VALUE equals Glide's SIZE_ORIGINAL, so the default is no downscaling
            // until a caller overrides it.
            return Glide.with(context)
                    .asBitmap()
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        } catch (Exception e) {
            MLog.error(TAG, "bitmapReqBuilder err ", e);
        }

        // On failure it returns an EmptyRequestBuilder rather than null, so callers can keep
        // chaining load, override and into.
        return new EmptyRequestBuilder<>();
    }

    /**
     * 对应bitmap reqBuilder 的 Drawable Builder
     */
    public RequestBuilder<Drawable> drawableReqBuilder(Context context) {
        try {
            if (context == null) {
                context = getContext();
            }

            return Glide.with(context)
                    .asDrawable()
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        } catch (Exception e) {
            MLog.error(TAG, "drawableReqBuilder err ", e);
        }

        return new EmptyRequestBuilder<>();
    }

    /**
     * gif builder
     */
    public RequestBuilder<GifDrawable> gifReqBuilder(Context context) {
        RequestBuilder<GifDrawable> gifRequestBuilder;
        try {
            Context glideContext;
            if (context == null || AppHelperUtils.isActivityDestroyed(context)) {
                glideContext = getContext();
            } else {
                glideContext = context;
            }
            // gif 使用 PREFER_ARGB_8888 解码
            gifRequestBuilder = (RequestBuilder)
                    ((RequestBuilder) Glide.with(glideContext)
                            .asGif()
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                            .format(DecodeFormat.PREFER_ARGB_8888);

        } catch (Exception e) {
            MLog.error(TAG, "gifReqBuilder err ", e);

            return new EmptyRequestBuilder<>();
        }

        return gifRequestBuilder;
    }

    public void loadImage(Context context, int resourceId, final ImageView imageView) {
        if (imageView == null) {
            return;
        }

        if (resourceId <= 0) {
            return;
        }

        final RequestBuilder<Bitmap> resBuilder = bitmapReqBuilder(context).load(resourceId);
        // imageLength turns an unmeasured dimension (0) into the original-size marker, replacing
        // the builder's default override.
        resBuilder.override(imageLength(imageView.getWidth()), imageLength(imageView.getHeight()));
        resBuilder.into(imageView);
    }

    /**
     * 加载原图
     */
    public void loadImageWithOriginalSize(Context context, String url, ImageView view) {
        loadImage(context, url, view, 0, 0, false, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public void loadImage(Context context, File resFile, ImageView view) {
        if (view == null) {
            return;
        }

        if (resFile == null) {
            return;
        }

        final RequestBuilder<Bitmap> resBuilder = bitmapReqBuilder(context).load(resFile);
        resBuilder.override(imageLength(view.getWidth()), imageLength(view.getHeight()));
        // The custom target routes the bitmap through loadBitmap, so debuggable builds log a null
        // or recycled bitmap instead of setting it.
        resBuilder.into(new ImageViewTarget<Bitmap>(view) {
            @Override
            public void setResource(@Nullable Bitmap resource) {
                loadBitmap(view, resource);
            }
        });

    }

    public void loadImage(Context context, String url, ImageView view){
        // Zero sizes select the branch that sizes the request from the view, capped to the screen.
        loadImage(context,url,view,0,0,false,0,0);
    }

    public void loadImage(Context context, String url, ImageView view, int placeholderDrawable) {
        loadImage(context, url, view, placeholderDrawable, placeholderDrawable);
    }

    public void loadImage(Context context, String url, ImageView view, int placeholderDrawable, boolean isCircle) {
        loadImage(context, url, view, placeholderDrawable, placeholderDrawable, isCircle,0,0);
    }

    public void loadImage(Context context, String url, ImageView view, int placeholderDrawable, int errorDrawable) {
        loadImage(context, url, view, placeholderDrawable, errorDrawable, false,0,0);
    }

    public void loadImage(Context context, String url, ImageView view, int placeholderDrawable, int errorDrawable, boolean isCircle, int outWidth, int outHeight) {
        loadImage(context, url, view, placeholderDrawable, errorDrawable, isCircle, outWidth, outHeight, false,0);
    }

    public void loadImage(Context context, String url, ImageView view, int placeholderDrawable, int errorDrawable, boolean isCircle, int outWidth, int outHeight,int radius) {
        loadImage(context, url, view, placeholderDrawable, errorDrawable, isCircle, outWidth, outHeight, false,radius);
    }

    public void loadImage(Context context, String url, ImageView view, int width, int height, int placeHolder) {
        loadImage(context, url, view, placeHolder, placeHolder, false, width, height, false,0);
    }

    /**
     * Central loader that all URL overloads reach. Gifs use a drawable builder with ARGB_8888 gif
     * decoding and optional rounded corners; other URLs use a bitmap builder with optional circle
     * crop. Within the shown branches, isCircle affects only non-gif URLs and radius only gif
     * URLs.
     */
    public void loadImage(Context context, String url, ImageView view, int placeholderDrawable, int errorDrawable, boolean isCircle, int outWidth, int outHeight, boolean skipMemory, int radius) {
        if (view == null) {
            return;
        }

        //activity is destroyed
        if (!(context instanceof Application) && AppHelperUtils.isActivityDestroyed(context)) {
            MLog.info(TAG, "4 activity isDestroyed image load=>" + url);
            return;
        }

        if (TextUtils.isEmpty(url)) {
            //加载资源图片
            view.setImageResource(errorDrawable);
            return;
        }

        final RequestBuilder<?> resBuilder;

        if (isGif(url)) {
            resBuilder = drawableReqBuilder(context).load(url).skipMemoryCache(skipMemory);
            // gif 使用 PREFER_ARGB_8888 解码
            resBuilder.set(GifOptions.DECODE_FORMAT,DecodeFormat.PREFER_ARGB_8888);


            if (radius > 0) {
                resBuilder.apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)));
            }

            // Zero means no placeholder, so Glide's default is kept; the same applies to
            // errorDrawable below.
            if (placeholderDrawable != 0) {
                resBuilder.placeholder(placeholderDrawable);
            }

            if (errorDrawable != 0) {
                resBuilder.error(errorDrawable);
            }

        } else {
            resBuilder = bitmapReqBuilder(context).load(url).skipMemoryCache(skipMemory);

            if (placeholderDrawable != 0) {
                resBuilder.placeholder(placeholderDrawable);
            }

            if (errorDrawable != 0) {
                resBuilder.error(errorDrawable);
            }

            if (isCircle) {
                resBuilder.circleCrop();
            }
        }


        //no explicit size given: use the view's size, capped to the screen
        if (outWidth <= 0 && Integer.MIN_VALUE != outWidth && Integer.MIN_VALUE != outHeight) {
            int width = view.getWidth();
            int height = view.getHeight();

            final int safeWith = safeWith(width);
            final int safeHeight = safeHeight(height);

            MLog.debug(TAG, "layout:with" + width + ",height" + height + ",safeWith:," + safeWith + "safeHeight:" + safeHeight + "，image load=>" + url);

            resBuilder.override(safeWith, safeHeight);

        } else {
            MLog.debug(TAG, "zero or original with:" + outWidth + ",height" + outHeight + "，image load=>" + url);
            // Explicit sizes are passed to Glide unchanged, without the screen cap.
            resBuilder.override(outWidth, outHeight);
        }

        // into(view) lets Glide cancel any earlier request on the same view.
        resBuilder.into(view);
    }


    /**
     * Maps an unmeasured length (zero or negative) to Glide's original-size marker and keeps
     * positive lengths unchanged.
     */
    private int imageLength(int length) {
        if (length <= 0) {
            return Integer.MIN_VALUE;
        } else {
            return length;
        }
    }

    public void loadImage(Context context, String url, IImageCallBack callBack) {
        loadImage(context, url, 0, 0, callBack);
    }

    @SuppressLint("CheckResult")
    public void loadImage(Context context, String url, int placeholderDrawable, int errorDrawable, final IImageCallBack callBack) {

        bitmapReqBuilder(context)
                .load(url)
                .placeholder(placeholderDrawable)
                .error(errorDrawable)
                .into(new CustomTarget<Bitmap>() {
                          @Override
                          public void onLoadFailed(@Nullable Drawable errorDrawable) {
                              super.onLoadFailed(errorDrawable);
                              if (callBack != null) {
                                  callBack.onLoadFailed();
                              }
                          }

                          @Override
                          public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                              if (callBack != null) {
                                  callBack.onLoadSucceeded(resource);
                              }
                          }
                          @Override
                          public void onLoadCleared(@Nullable Drawable placeholder) {
                          }
                      }
                );
    }

    /**
     * 当系统通知内存低时调用，清除内存缓存
     */
    public void onLowMemory() {
        clearMemoryCache();
    }

    /**
     * Forwards the trim level to Glide, which releases memory cache and bitmap pool according to
     * that level.
     */
    public void onTrimMemory(int i) {
        try {
            Glide.get(getContext()).onTrimMemory(i);
        } catch (Exception e) {
            MLog.error(TAG, "onTrimMemory", e);
        }
    }

    /**
     * Pauses only the requests of the RequestManager for this context; resume must be called with
     * the same kind of context to restart them.
     */
    public void pause(Context context) {
        try {
            Glide.with(context).pauseAllRequests();
        } catch (Exception e) {
            MLog.error(TAG, "pause", e);
        }
    }

    public void resume(Context context) {
        try {
            Glide.with(context).resumeRequests();
        } catch (Exception e) {
            MLog.error(TAG, "resume", e);
        }
    }
}

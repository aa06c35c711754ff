package com.yy.mobile.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.yy.mobile.util.log.MLog;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images into views: app drawables at once; URLs (http/https) and file paths on background
 * threads, decoded no larger than the {@link ImageOptions} size and kept in a memory cache by
 * address. The placeholder shows while loading, the error image when loading fails, the fallback
 * when there is no address. Loading waits while paused ({@link PauseOnScrollListener}).
 */
public class ImageLoader {
    private static final String TAG = "ImageLoader";
    private static final ImageLoader INSTANCE = new ImageLoader();
    private static final int DEFAULT_MAX = 1024;

    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler main = new Handler(Looper.getMainLooper());
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    /** The address each view waits for (used on the main thread), so a late image never lands in a reused view. */
    private final Map<ImageView, String> targets = new WeakHashMap<>();
    private final List<Runnable> paused = new ArrayList<>();
    private boolean pausedState;

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void loadImage(int resId, ImageView view, ImageOptions options) {
        targets.remove(view);
        if (options != null && options.circle) {
            Bitmap b = BitmapFactory.decodeResource(view.getResources(), resId);
            if (b != null) {
                view.setImageDrawable(drawable(view.getResources(), b, options));
                return;
            }
        }
        view.setImageResource(resId);
    }

    public void loadImage(String url, ImageView view, ImageOptions options) {
        load(url, view, options, 0, 0, 0);
    }

    public void loadImage(String url, ImageView view, ImageOptions options, int placeholder) {
        load(url, view, options, placeholder, placeholder, placeholder);
    }

    public void displayImage(String url, ImageView view, ImageOptions options, int placeholder) {
        load(url, view, options, placeholder, placeholder, placeholder);
    }

    public void displayImage(String url, ImageView view, ImageOptions options, int placeholder, int error) {
        load(url, view, options, placeholder, error, error);
    }

    public void loadImageWithError(String url, ImageView view, ImageOptions options, int placeholder, int error) {
        load(url, view, options, placeholder, error, error);
    }

    /** {@code fallback} shows when there is no address; a failed load keeps the placeholder. */
    public void loadImageWithFallback(String url, ImageView view, ImageOptions options, int placeholder, int fallback) {
        load(url, view, options, placeholder, placeholder, fallback);
    }

    /** {@code defaultRes} shows when there is no address or loading fails. */
    public void loadImageWithDefault(String url, ImageView view, ImageOptions options, int placeholder, int defaultRes) {
        load(url, view, options, placeholder, defaultRes, defaultRes);
    }

    /** Shows the app's drawable of that name ("group_image3"), or {@code defaultRes} when there is none. */
    public void loadNamedImage(String name, ImageView view, ImageOptions options, int defaultRes) {
        Context c = view.getContext();
        int id = name == null ? 0 : c.getResources().getIdentifier(name, "drawable", c.getPackageName());
        loadImage(id != 0 ? id : defaultRes, view, options);
    }

    /** The image of the address while it is in the memory cache, else null. */
    public Drawable getCachedDrawable(String url, ImageOptions options) {
        Bitmap b = url == null ? null : cache.get(key(url, options));
        return b == null ? null : drawable(Resources.getSystem(), b, options);
    }

    public synchronized void pause() {
        pausedState = true;
    }

    public synchronized void resume() {
        pausedState = false;
        for (Runnable r : paused) executor.execute(r);
        paused.clear();
    }

    private void load(String url, ImageView view, ImageOptions options, int placeholder, int error, int fallback) {
        if (url == null || url.isEmpty()) {
            targets.remove(view);
            setRes(view, fallback);
            return;
        }
        String key = key(url, options);
        targets.put(view, key);
        Bitmap cached = cache.get(key);
        if (cached != null) {
            view.setImageDrawable(drawable(view.getResources(), cached, options));
            return;
        }
        setRes(view, placeholder);
        int max = options != null && options.maxSize > 0 ? options.maxSize : DEFAULT_MAX;
        Runnable task = () -> {
            Bitmap b = decode(url, max);
            if (b != null) cache.put(key, b);
            main.post(() -> {
                if (!key.equals(targets.get(view))) return;
                if (b != null) view.setImageDrawable(drawable(view.getResources(), b, options));
                else setRes(view, error);
            });
        };
        synchronized (this) {
            if (pausedState) paused.add(task);
            else executor.execute(task);
        }
    }

    private static void setRes(ImageView view, int res) {
        if (res != 0) view.setImageResource(res);
        else view.setImageDrawable(null);
    }

    private static String key(String url, ImageOptions options) {
        return options == null ? url : url + "#" + options.maxSize + (options.circle ? "c" : "");
    }

    private static Drawable drawable(Resources res, Bitmap b, ImageOptions options) {
        if (options != null && options.circle) {
            RoundedBitmapDrawable d = RoundedBitmapDrawableFactory.create(res, b);
            d.setCircular(true);
            return d;
        }
        return new BitmapDrawable(res, b);
    }

    /** The image at the address, scaled down by powers of two to at most {@code max} pixels a side. */
    private static Bitmap decode(String url, int max) {
        try {
            byte[] data = read(url);
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, o);
            o.inSampleSize = 1;
            while (o.outWidth / (o.inSampleSize * 2) >= max || o.outHeight / (o.inSampleSize * 2) >= max) o.inSampleSize *= 2;
            o.inJustDecodeBounds = false;
            return BitmapFactory.decodeByteArray(data, 0, data.length, o);
        } catch (IOException | RuntimeException | OutOfMemoryError e) {
            MLog.error(TAG, "load " + url + " failed", e);
            return null;
        }
    }

    private static byte[] read(String url) throws IOException {
        boolean http = url.regionMatches(true, 0, "http://", 0, 7) || url.regionMatches(true, 0, "https://", 0, 8);
        HttpURLConnection conn = http ? (HttpURLConnection) new URL(url).openConnection() : null;
        try (InputStream in = http ? conn.getInputStream() : new FileInputStream(url.startsWith("file://") ? url.substring(7) : url)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}

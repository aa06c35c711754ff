// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.module.LibraryGlideModule;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTargetFactory;
import com.bumptech.glide.request.target.Target;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The image loader. Its engine decodes local models (files, assets, content and resource URIs, resource
 * ids, bytes, bitmaps, drawables) on a worker thread; a remote URL goes through the model loader
 * the app registers for GlideUrl (its OkHttp loader), else it fails. There is no disk cache.
 */
public class Glide implements ComponentCallbacks2 {
    private static volatile Glide glide;

    private final Context context;
    private final MemoryCache memoryCache;
    private final BitmapPool bitmapPool;
    private final ArrayPool arrayPool;
    private final DiskCache diskCache;
    private final RequestOptions defaultRequestOptions;
    private final List<RequestListener<Object>> defaultRequestListeners;
    private final Registry registry = new Registry();
    private final Map<Context, RequestManager> managers = new WeakHashMap<>();
    ImageViewTargetFactory imageViewTargetFactory = new ImageViewTargetFactory();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newFixedThreadPool(4, new java.util.concurrent.ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "glide-source-thread-" + count.getAndIncrement());
            thread.setDaemon(true);
            return thread;
        }
    });

    Glide(Context context, MemoryCache memoryCache, BitmapPool bitmapPool, ArrayPool arrayPool, DiskCache diskCache,
          RequestOptions defaultRequestOptions, List<RequestListener<Object>> defaultRequestListeners) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.memoryCache = memoryCache;
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
        this.diskCache = diskCache;
        this.defaultRequestOptions = defaultRequestOptions;
        this.defaultRequestListeners = Collections.unmodifiableList(new ArrayList<>(defaultRequestListeners));
    }

    /** The singleton, made on first use with the app's Glide modules. */
    public static Glide get(Context context) {
        if (glide == null) {
            synchronized (Glide.class) {
                if (glide == null) {
                    initializeGlide(context);
                }
            }
        }
        return glide;
    }

    private static void initializeGlide(Context context) {
        Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        List<LibraryGlideModule> modules = GeneratedAppGlideModuleImpl.modules();
        GlideBuilder builder = new GlideBuilder();
        for (LibraryGlideModule module : modules) {
            if (module instanceof AppGlideModule) {
                ((AppGlideModule) module).applyOptions(applicationContext, builder);
            }
        }
        Glide result = builder.build(applicationContext);
        for (LibraryGlideModule module : modules) {
            module.registerComponents(applicationContext, result, result.registry);
        }
        applicationContext.registerComponentCallbacks(result);
        glide = result;
    }

    public static RequestManager with(Context context) {
        return get(context).requestManager(context);
    }

    public static RequestManager with(Activity activity) {
        return with((Context) activity);
    }

    public static RequestManager with(Fragment fragment) {
        return with(fragment.requireContext());
    }

    @SuppressWarnings("deprecation")
    public static RequestManager with(android.app.Fragment fragment) {
        return with((Context) fragment.getActivity());
    }

    public static RequestManager with(View view) {
        return with(view.getContext());
    }

    private synchronized RequestManager requestManager(Context context) {
        RequestManager manager = managers.get(context);
        if (manager == null) {
            manager = new RequestManager(this, context);
            managers.put(context, manager);
        }
        return manager;
    }

    public Context getContext() {
        return context;
    }

    public Registry getRegistry() {
        return registry;
    }

    public ArrayPool getArrayPool() {
        return arrayPool;
    }

    public BitmapPool getBitmapPool() {
        return bitmapPool;
    }

    RequestOptions getDefaultRequestOptions() {
        return defaultRequestOptions;
    }

    public List<RequestListener<Object>> getDefaultRequestListeners() {
        return defaultRequestListeners;
    }

    ImageViewTargetFactory getImageViewTargetFactory() {
        return imageViewTargetFactory;
    }

    public void setImageViewTargetFactory(ImageViewTargetFactory factory) {
        imageViewTargetFactory = factory;
    }

    public void clearMemory() {
        memoryCache.clearMemory();
        bitmapPool.clearMemory();
        arrayPool.clearMemory();
    }

    /** Empties the disk cache; call it off the main thread. */
    public void clearDiskCache() {
        if (diskCache != null) {
            diskCache.clear();
        }
    }

    public void trimMemory(int level) {
        memoryCache.trimMemory(level);
        bitmapPool.trimMemory(level);
        arrayPool.trimMemory(level);
    }

    @Override
    public void onTrimMemory(int level) {
        trimMemory(level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
        clearMemory();
    }

    // ---- the engine ----

    /** Told on the main thread how a load ended. */
    public interface LoadCallback {
        void onLoaded(Object resource, DataSource dataSource);

        void onFailed(GlideException e);
    }

    /** Loads model as transcodeClass at width x height on a worker thread. */
    public Future<?> load(final Context context, final Object model, final Class<?> transcodeClass,
                          final BaseRequestOptions<?> options, final int width, final int height,
                          final LoadCallback callback) {
        return executor.submit(new Runnable() {
            @Override
            public void run() {
                final DataSource[] source = {DataSource.LOCAL};
                try {
                    final Object resource = decodeModel(context, model, transcodeClass, options, width, height, source);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onLoaded(resource, source[0]);
                        }
                    });
                } catch (final Exception e) {
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailed(e instanceof GlideException ? (GlideException) e
                                    : new GlideException("Failed to load resource", e));
                        }
                    });
                }
            }
        });
    }

    private Object decodeModel(Context context, Object model, Class<?> transcodeClass, BaseRequestOptions<?> options,
                               int width, int height, DataSource[] source) throws Exception {
        if (transcodeClass.isInstance(model) && !(model instanceof File)) {
            return model;
        }
        if (model instanceof Bitmap) {
            return fromBitmap(context, (Bitmap) model, transcodeClass, options, width, height);
        }
        if (model instanceof Drawable || model instanceof Integer) {
            Drawable drawable = model instanceof Drawable ? (Drawable) model
                    : context.getResources().getDrawable((Integer) model, context.getTheme());
            if (!(drawable instanceof BitmapDrawable) && transcodeClass.isInstance(drawable)) {
                return drawable;
            }
            Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : draw(drawable);
            return fromBitmap(context, bitmap, transcodeClass, options, width, height);
        }
        File localFile = toLocalFile(model);
        if (transcodeClass == File.class && localFile != null) {
            return localFile;
        }
        Fetched fetched = open(context, model, localFile, options, width, height);
        source[0] = fetched.dataSource;
        try {
            InputStream stream = fetched.stream.markSupported() ? fetched.stream : new BufferedInputStream(fetched.stream, 64 * 1024);
            if (transcodeClass == File.class) {
                return saveToCache(context, model, stream);
            }
            for (ResourceDecoder<InputStream, ?> decoder : registry.getDecoders(InputStream.class, transcodeClass)) {
                stream.mark(5 * 1024 * 1024);
                boolean handles = decoder.handles(stream, options.getOptions());
                stream.reset();
                if (handles) {
                    Resource<?> resource = decoder.decode(stream, width, height, options.getOptions());
                    if (resource != null) {
                        return resource.get();
                    }
                    stream.reset();
                }
            }
            if (transcodeClass.isAssignableFrom(Bitmap.class) || Drawable.class.isAssignableFrom(transcodeClass)) {
                Bitmap bitmap = decodeStream(stream, options, width, height);
                return fromBitmap(context, bitmap, transcodeClass, options, width, height);
            }
            throw new GlideException("No decoder for " + transcodeClass.getName() + " of " + model);
        } finally {
            fetched.close();
        }
    }

    /** The URI prefix of a file in the app's assets (read as Glide's AssetUriLoader does). */
    private static final String ASSET_PREFIX = "file:///android_asset/";

    private static File toLocalFile(Object model) {
        if (model instanceof File) {
            return (File) model;
        }
        if (model instanceof Uri && "file".equals(((Uri) model).getScheme()) && ((Uri) model).getPath() != null
                && !model.toString().startsWith(ASSET_PREFIX)) {
            return new File(((Uri) model).getPath());
        }
        if (model instanceof String) {
            String s = (String) model;
            if (s.startsWith("/")) {
                return new File(s);
            }
            if (s.startsWith("file://") && !s.startsWith(ASSET_PREFIX)) {
                return new File(Uri.parse(s).getPath());
            }
        }
        return null;
    }

    private static final class Fetched {
        final InputStream stream;
        final DataFetcher<?> fetcher;
        final DataSource dataSource;

        Fetched(InputStream stream, DataFetcher<?> fetcher, DataSource dataSource) {
            this.stream = stream;
            this.fetcher = fetcher;
            this.dataSource = dataSource;
        }

        void close() {
            try {
                stream.close();
            } catch (IOException ignored) {
                // nothing left to read
            }
            if (fetcher != null) {
                fetcher.cleanup();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Fetched open(Context context, Object model, File localFile, BaseRequestOptions<?> options,
                         int width, int height) throws Exception {
        Fetched registered = openWithRegisteredLoader(model, options, width, height);
        if (registered != null) {
            return registered;
        }
        if (localFile != null) {
            return new Fetched(new FileInputStream(localFile), null, DataSource.LOCAL);
        }
        if (model instanceof byte[]) {
            return new Fetched(new ByteArrayInputStream((byte[]) model), null, DataSource.LOCAL);
        }
        Object remote = null;
        if (model instanceof String) {
            String s = (String) model;
            if (s.startsWith("http://") || s.startsWith("https://")) {
                remote = new GlideUrl(s);
            } else if (s.contains("://")) {
                model = Uri.parse(s);
            } else {
                return new Fetched(new FileInputStream(s), null, DataSource.LOCAL);
            }
        }
        if (model instanceof URL) {
            remote = new GlideUrl((URL) model);
        }
        if (model instanceof Uri) {
            String scheme = ((Uri) model).getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) {
                remote = new GlideUrl(model.toString());
            } else if (model.toString().startsWith(ASSET_PREFIX)) {
                return new Fetched(context.getAssets().open(model.toString().substring(ASSET_PREFIX.length())), null,
                        DataSource.LOCAL);
            } else {
                InputStream stream = context.getContentResolver().openInputStream((Uri) model);
                if (stream == null) {
                    throw new GlideException("Nothing to read at " + model);
                }
                return new Fetched(stream, null, DataSource.LOCAL);
            }
        }
        if (model instanceof GlideUrl) {
            remote = model;
        }
        if (remote != null) {
            Fetched fetched = openWithRegisteredLoader(remote, options, width, height);
            if (fetched != null) {
                return fetched;
            }
            throw new GlideException("No ModelLoader registered for the remote URL " + remote);
        }
        throw new GlideException("Cannot load a model of " + model.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private Fetched openWithRegisteredLoader(Object model, BaseRequestOptions<?> options, int width, int height)
            throws Exception {
        ModelLoader<Object, InputStream> loader =
                (ModelLoader<Object, InputStream>) registry.modelLoaders.build(model.getClass(), InputStream.class);
        if (loader == null || !loader.handles(model)) {
            return null;
        }
        ModelLoader.LoadData<InputStream> loadData = loader.buildLoadData(model, width, height, options.getOptions());
        if (loadData == null) {
            return null;
        }
        final InputStream[] data = new InputStream[1];
        final Exception[] failure = new Exception[1];
        final CountDownLatch latch = new CountDownLatch(1);
        loadData.fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback<InputStream>() {
            @Override
            public void onDataReady(InputStream result) {
                data[0] = result;
                latch.countDown();
            }

            @Override
            public void onLoadFailed(Exception e) {
                failure[0] = e;
                latch.countDown();
            }
        });
        int timeout = options.getTimeout() > 0 ? options.getTimeout() : 30000;
        try {
            if (!latch.await(timeout, TimeUnit.MILLISECONDS)) {
                loadData.fetcher.cancel();
                throw new GlideException("Timed out fetching " + model);
            }
        } catch (InterruptedException e) {
            loadData.fetcher.cancel();
            throw e;
        }
        if (failure[0] != null || data[0] == null) {
            loadData.fetcher.cleanup();
            throw new GlideException("Fetching " + model + " failed", failure[0] != null ? failure[0] : new IOException("no data"));
        }
        return new Fetched(data[0], loadData.fetcher, loadData.fetcher.getDataSource());
    }

    private File saveToCache(Context context, Object model, InputStream stream) throws Exception {
        File dir = new File(context.getCacheDir(), "image_manager_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot make " + dir);
        }
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(String.valueOf(model).getBytes("UTF-8"));
        StringBuilder name = new StringBuilder();
        for (byte b : digest.digest()) {
            name.append(String.format("%02x", b));
        }
        File file = new File(dir, name + ".0");
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private static Bitmap decodeStream(InputStream stream, BaseRequestOptions<?> options, int width, int height)
            throws IOException, GlideException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        stream.mark(5 * 1024 * 1024);
        BitmapFactory.decodeStream(stream, null, bounds);
        stream.reset();
        BitmapFactory.Options decode = new BitmapFactory.Options();
        if (bounds.outWidth > 0 && bounds.outHeight > 0 && width > 0 && height > 0) {
            float scale = options.getDownsampleStrategy().getScaleFactor(bounds.outWidth, bounds.outHeight, width, height);
            int sample = 1;
            while (scale > 0 && scale * sample * 2 <= 1f) {
                sample *= 2;
            }
            decode.inSampleSize = sample;
        }
        DecodeFormat format = options.getOptions().get(BaseRequestOptions.DECODE_FORMAT);
        decode.inPreferredConfig = format != null ? format.toConfig() : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeStream(stream, null, decode);
        if (bitmap == null) {
            throw new GlideException("The image could not be decoded");
        }
        return bitmap;
    }

    private static Bitmap draw(Drawable drawable) {
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    private Object fromBitmap(Context context, Bitmap bitmap, Class<?> transcodeClass, BaseRequestOptions<?> options,
                              int width, int height) throws GlideException {
        Resource<Bitmap> resource = BitmapResource.obtain(bitmap, bitmapPool);
        for (Transformation<Bitmap> transformation : options.getTransformations()) {
            resource = transformation.transform(context, resource, width == Target.SIZE_ORIGINAL ? bitmap.getWidth() : width,
                    height == Target.SIZE_ORIGINAL ? bitmap.getHeight() : height);
        }
        Bitmap result = resource.get();
        if (transcodeClass.isAssignableFrom(Bitmap.class)) {
            return result;
        }
        if (transcodeClass == GifDrawable.class) {
            return new GifDrawable(result);
        }
        if (transcodeClass.isAssignableFrom(BitmapDrawable.class)) {
            return new BitmapDrawable(context.getResources(), result);
        }
        throw new GlideException("Cannot make a " + transcodeClass.getName() + " from a bitmap");
    }
}

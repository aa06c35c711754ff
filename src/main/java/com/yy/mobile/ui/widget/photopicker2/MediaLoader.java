/*
 * Plugs Glide into the Boxing picker as its media loader, and converts picked media lists into
 * path strings. For each ImageMedia item the path helpers use the thumbnail path, and for other
 * media the plain path. Both display methods mark the ImageView as holding a large bitmap, and
 * read the skip-memory-cache flag from the proxy on every call. They then load at the requested
 * size. displayRaw also adds a listener that logs, sets the drawable and reports to the Boxing
 * callback.
 */
package com.yy.mobile.ui.widget.photopicker2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ixvovex.gift.IxvoVexProxy;
import com.bumptech.glide.Glide;

import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.yy.mobile.R;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

public class MediaLoader implements IBoxingMediaLoader {
    public static final String TAG = "MediaLoader";

    /**
     * The list must not be null, because medias.size() is called on it directly. Slot i of the
     * result always holds the path for item i.
     */
    public static String[] mediaToPathArray(List<BaseMedia> medias) {
        String[] array = new String[medias.size()];
        for (int i = 0; i < medias.size(); i++) {
            BaseMedia baseMedia = medias.get(i);
            if (baseMedia instanceof ImageMedia) {
                array[i] = ((ImageMedia) baseMedia).getThumbnailPath();
            } else {
                array[i] = medias.get(i).getPath();
            }
        }
        return array;
    }

    /**
     * A null list gives an empty list instead of throwing. Items keep their input order.
     */
    public static ArrayList<String> mediaToPathList(List<BaseMedia> medias) {
        ArrayList<String> data = new ArrayList<>();
        if (medias != null) {
            for (BaseMedia media : medias) {
                if (media instanceof ImageMedia) {
                    data.add(((ImageMedia) media).getThumbnailPath());
                } else {
                    data.add(media.getPath());
                }
            }
        }
        return data;
    }

    @Override
    public void displayRaw(@NonNull ImageView img, @NonNull final String absPath, int widht, int height, final IBoxingCallback callback) {
        MLog.info(TAG, "displayRaw:" + img + "," + absPath + "," + widht + "," + height);
        // Read on each call, so a change to the flag applies to the next load.
        boolean skipLargeBitmapMemCache = IxvoVexProxy.instance.getSkipLargeBitmapMemCache();
        img.setTag(R.id.tag_large_bitmap, true);
        // override makes Glide decode to the given width and height instead of the full source
        // size.
        Glide.with(img.getContext())
                .load(absPath)
                .skipMemoryCache(skipLargeBitmapMemCache).override(widht, height)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        MLog.info(TAG, "onLoadFailed:" + target + "," + model);
                        MLog.error(TAG, "onLoadFailed:", e);
                        // Clears the view so it does not keep showing an earlier image after a
                        // failed load.
                        img.setImageDrawable(null);
                        if (callback != null){
                            // The callback gets a new, empty Throwable, not the GlideException.
                            // The cause is only in the log line above.
                            callback.onFail(new Throwable());
                        }
                        // Returning false means the failure is not marked as handled, so Glide
                        // still goes on to its normal error handling for the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        MLog.info(TAG, "onResourceReady:" + target + "," + model + "," + resource.getIntrinsicHeight() + "," + resource.getIntrinsicWidth());
                        // The drawable is set here right away. Returning false below also lets
                        // Glide's ImageView target apply the same resource.
                        img.setImageDrawable(resource);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        return false;
                    }
                })
                .into(img);
    }
    @Override
    public void displayThumbnail(@NonNull ImageView img, @NonNull String absPath, int width, int height) {
        // Works like displayRaw but has no listener, so failures are neither logged nor reported
        // back to a caller.
        boolean skipLargeBitmapMemCache = IxvoVexProxy.instance.getSkipLargeBitmapMemCache();
        img.setTag(R.id.tag_large_bitmap, true);
        Glide.with(img.getContext())
                .load(absPath)
                .skipMemoryCache(skipLargeBitmapMemCache).override(width, height)
                .into(img);
    }

}

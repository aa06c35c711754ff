/*
 * Callable that loads the image at url through ImageUtil.downLoadImage and returns that result, so
 * the load can be submitted to an executor. Exceptions from that call propagate out of call.
 */
package app.media;

import android.graphics.Bitmap;

import com.webank.normal.tools.ImageUtil;

import java.util.concurrent.Callable;

public final class ImageLoadTask implements Callable {

    public final String url;

    public ImageLoadTask(String url) {
        this.url = url;
    }

    public Bitmap loadBitmap() throws Exception {
        return ImageUtil.downLoadImage(url);
    }

    @Override
    public Object call() throws Exception {
        return loadBitmap();
    }
}

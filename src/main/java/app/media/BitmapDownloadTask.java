/*
 * Downloads an image with an HTTP GET and decodes it into a Bitmap, wrapped as a Callable so it
 * can be submitted to an executor. A caught Exception or Error ends in a null result rather than
 * being rethrown.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.webank.normal.tools.WLogger;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

public final class BitmapDownloadTask implements Callable {

    public final String url;

    public BitmapDownloadTask(String address) {
        this.url = address;
    }

    /**
     * 从网络下载图片
     *
     * @return Bitmap
     */
    public Bitmap downloadBitmap() throws Exception {
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            URL myFileURL = new URL(url);
            conn = (HttpURLConnection) myFileURL.openConnection();
            conn.setRequestMethod("GET");
            // Connect and read each time out after 6 * 1000 = 6000 ms, so an unresponsive host
            // fails within about six seconds per phase and the method returns null.
            conn.setConnectTimeout(6 * 1000);
            conn.setReadTimeout(6 * 1000);
            is = conn.getInputStream();
            // decodeStream returns null for data it cannot decode, so a null result can also mean
            // the body was not an image. The finally block still closes the stream and disconnects
            // after this value is computed.
            return BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            e.printStackTrace();
            WLogger.i("bitmap null");
        } catch (Error error) {
            error.printStackTrace();
            WLogger.i("bitmap error");
        } finally {
            // The stream and connection are each null-checked because a failure in new URL or
            // openConnection leaves them unassigned.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }

    @Override
    public Object call() throws Exception {
        // Runs the download for an executor; the result is typed Object and holds a Bitmap or
        // null.
        return downloadBitmap();
    }
}

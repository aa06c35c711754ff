/*
 * Image message content made of an origin path or URL, its width and height, and an optional
 * thumbnail URL. create fills in the size from a local file's bounds when either side is under 1,
 * and it leaves URLs and missing files untouched. validContent later checks the path, the sign of
 * each side, the file length and the image type. The codec stores width, height, origin and an
 * optional thumb key as JSON. Video.create also calls create to size its cover.
 */
package com.syroren.im.model.chat.contents;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.syroren.im.ErrorEnum;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.Trace;
import com.syroren.im._internals.utility.FileUtils;
import com.syroren.im.model.chat.Content;

import java.io.File;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 图片内容。
 */
public class Image extends Content {
    public final static String TAG = "Image";
    /**
     * Type id that the codec reports to Content.
     */
    public final static int TYPE = 1;

    /**
     * 创建实例。
     *
     * @param originUrl 原图路径，必须是绝对路径或网络 url。
     * @param width     原图的宽度给，指定大于 0 的值。
     * @param height    原图的高度，指定大于 0 的值。
     *
     * @return 新创建的实例。
     */
    public static Image create(@NonNull String originUrl, int width, int height) {
        Log.i(TAG, Trace.method("create").info("path", originUrl).info("width", width).info("height", height));
        // Matching either test counts the string as remote, and a remote image is wrapped with the
        // caller's size without any lookup.
        if (Patterns.WEB_URL.matcher(originUrl).matches()
                || URLUtil.isValidUrl(originUrl)) {
            Log.w(TAG, Trace.method("createImage").msg("Create url Image"));
            return new Image(originUrl, width, height);
        }
        if (!FileUtils.exists(originUrl)) {
            Log.w(TAG, Trace.method("createImage").msg("Image not exists"));
            return new Image(originUrl, width, height);
        }
        // Probing starts when either side is under 1 and then overwrites both: create(path, 800,
        // 0) on a 1024x768 file yields 1024x768, not 800x768.
        if (width < 1 || height < 1) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            try {
                //避免解析图片大小时OOM
                options.inJustDecodeBounds = true;
                // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills
                // outWidth and outHeight.
                BitmapFactory.decodeFile(originUrl, options);
            } catch (RuntimeException e) {
                Log.w(TAG, Trace.method("createImage")
                        .msg(String.format(Locale.US, "Image decode path: %s, error: %s",
                                originUrl, e.getMessage())));
            }
            // When decoding fails these fields carry no real size, and validContent refuses any
            // negative width or height.
            width = options.outWidth;
            height = options.outHeight;
        }
        return new Image(originUrl, width, height);
    }

    /**
     * Registers the JSON codec for TYPE with Content so that Image payloads can be encoded and
     * decoded.
     */
    public static void registerCodecs() {
        Content.registerCodec(new Codec() {
            private final static String KeyWidth = "width";
            private final static String KeyHeight = "height";
            private final static String KeyOrigin = "origin";
            private final static String KeyThumb = "thumb";

            @Override
            public int type() {
                return TYPE;
            }

            @Override
            public Class<? extends Content> contentClass() {
                return Image.class;
            }

            @Override
            public Content makeChatContent(String fromChat) throws Throwable {
                JSONObject json = new JSONObject(fromChat);
                Image image = new Image(json.getString(KeyOrigin),
                        json.getInt(KeyWidth),
                        json.getInt(KeyHeight));
                // thumb is optional; it is absent whenever makeDBString saw a null or empty
                // thumbUrl.
                if (json.has(KeyThumb)) {
                    image.thumbUrl = json.getString(KeyThumb);
                }
                return image;
            }

            @Override
            public String makeDBString(Content content) throws Throwable {
                Image image = (Image) content;
                JSONObject json = new JSONObject();
                json.put(KeyWidth, image.width);
                json.put(KeyHeight, image.height);
                json.put(KeyOrigin, image.originUrl);
                // Null and empty thumbnails are both left out, so each one decodes back as null.
                if (!(null == image.thumbUrl || 0 == image.thumbUrl.length())) {
                    json.put(KeyThumb, image.thumbUrl);
                }
                return json.toString();
            }

            @Override
            public String toString() {
                return "ImageCodec";
            }
        });
    }

    /**
     * 获取图片的高度。
     */
    public int getHeight() {
        return height;
    }

    /**
     * 获取原图。
     */
    public String getOriginUrl() {
        return originUrl;
    }

    /**
     * 获取缩略图。
     */
    public String getThumbUrl() {
        return thumbUrl;
    }

    /**
     * 获取图片的宽度。
     */
    public int getWidth() {
        return width;
    }

    /**
     * 设置缩略图。
     */
    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    @Override
    public String toString() {
        String content = "width=" + width +
                ", height=" + height +
                ", originUrl='" + originUrl + '\'' +
                ", thumbUrl='" + thumbUrl + '\'';
        if (null != getProgress()) {
            content += ", " + getProgress();
        }
        return String.format(Locale.US, "Image{%s}", content);
    }

    @Override
    public com.syroren.im.Error validContent() {
        if (TextUtils.isEmpty(originUrl)) {
            return new com.syroren.im.Error(ErrorEnum.INVALID_PARAMETER, "Invalid Parameter");
        }
        // Zero passes this check, so an image whose size was never found is still valid.
        if (width < 0 || height < 0) {
            return new com.syroren.im.Error(ErrorEnum.INVALID_PARAMETER, "Invalid Parameter");
        }
        // Local files are limited to 10 * 2 * 1024 * 1024 = 20,971,520 bytes, and their format is
        // judged by FileUtils.validImageType on the File.
        if (FileUtils.isNotWebUrl(originUrl)) {
            final long maxFileSize = 10 * 2 * 1024 * 1024;
            File originFile = new File(originUrl);
            if (originFile.length() > maxFileSize) {
                return new com.syroren.im.Error(ErrorEnum.MSG_SIZE_LIMIT_EXCEEDED, "Content Size Limit");
            }
            if (!FileUtils.validImageType(originFile)) {
                return new com.syroren.im.Error(ErrorEnum.INVALID_PARAMETER, "Content Format Error");
            }
        }
        return null;
    }

    /**
     * The only mutable field; the thumbnail is set after construction by setThumbUrl or by the
     * codec.
     */
    public String thumbUrl;
    public final int width;
    public final int height;
    public final String originUrl;

    /**
     * Private, so instances come only from create or from the codec.
     */
    private Image(@NonNull String originUrl, int width, int height) {
        this.originUrl = originUrl;
        this.width = width;
        this.height = height;
    }
}

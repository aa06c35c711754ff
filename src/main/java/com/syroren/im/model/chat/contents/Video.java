/*
 * Video message content: the video path or URL with its byte size, width, height and duration in
 * milliseconds, plus a cover path or URL with its own size and an optional cover thumbnail. create
 * first sizes the cover through Image.create. For an existing, non-empty local video it then reads
 * duration, width and height from the metadata and fills in only the values the caller left under
 * 1, with the byte size taken from the file length. A zero-byte local video makes create return
 * null, while remote URLs and missing files are wrapped unchanged. validContent checks signs, file
 * sizes and file types, and the codec maps every field to snake_case JSON keys.
 */
package com.syroren.im.model.chat.contents;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.syroren.im.ErrorEnum;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.Trace;
import com.syroren.im._internals.utility.FileUtils;
import com.syroren.im.model.chat.Content;

import java.io.File;
import java.util.Locale;

import org.json.JSONObject;

import lombok.SneakyThrows;

/**
 * 视频内容。
 */
public class Video extends Content {
    public final static String TAG = "Video";
    /**
     * Type id that the codec reports to Content.
     */
    public static final int TYPE = 4;

    /**
     * 创建实例。
     *
     * @param videoPath     视频地址，必须是绝对路径或网络 url。
     * @param videoSize     视频的字节数。小于 1 时取本地文件大小。
     * @param videoWidth    视频的宽度，指定大于 0 的值。
     * @param videoHeight   视频的高度，指定大于 0 的值。
     * @param videoDuration 视频的播放时长，毫秒为单位。小于 1 时从本地文件中读取。
     * @param coverPath     视频封面的绝对路径或网络 url。
     * @param coverWidth    封面图的宽度，指定大于 0 的值。
     * @param coverHeight   封面图的高度，指定大于 0 的值。
     *
     * @return 新创建的实例；本地视频文件大小为 0 时返回 null。
     */
    @SneakyThrows
    public static Video create(@NonNull String videoPath,
                               long videoSize,
                               int videoWidth,
                               int videoHeight,
                               int videoDuration,
                               @NonNull String coverPath,
                               int coverWidth,
                               int coverHeight) {
        // The cover is resolved before any video check, so even a remote or missing video gets the
        // cover's probed size.
        Log.i(TAG, Trace.method("create")
                .info("video", videoPath)
                .info("videoSize", videoSize)
                .info("videoDuration", videoDuration)
                .info("videoWidth", videoWidth)
                .info("videoHeight", videoHeight)
                .info("coverPath", coverPath)
                .info("coverWidth", coverWidth)
                .info("coverHeight", coverHeight));
        // Image.create reads the cover's bounds only for an existing local file with a side under
        // 1; otherwise it returns the given values, so copying them back changes nothing.
        if (!TextUtils.isEmpty(coverPath)) {
            Image image = Image.create(coverPath, coverWidth, coverHeight);
            if (null != image) {
                coverWidth = image.getWidth();
                coverHeight = image.getHeight();
            }
        }

        if (FileUtils.isWebUrl(videoPath)) {
            Log.w(TAG, Trace.method("create").msg("Create url Video"));
            return new Video(videoPath, videoSize, videoWidth, videoHeight, videoDuration,
                    coverPath, coverWidth, coverHeight);
        }

        File file = new File(videoPath);
        // A directory counts as missing, and like a web URL it is wrapped with the caller's values
        // untouched.
        if (!(file.exists() && !file.isDirectory())) {
            Log.w(TAG, Trace.method("create").msg("File not exists"));
            return new Video(videoPath, videoSize, videoWidth, videoHeight, videoDuration,
                    coverPath, coverWidth, coverHeight);
        }
        // This is the only case in which create returns null.
        if (0 >= file.length()) {
            Log.w(TAG, Trace.method("create").msg("File size is zero"));
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // These strings stay null if setDataSource or extraction throws, and the fallbacks below
        // turn null into 0.
        String widthStr = null, heightStr = null, durationStr = null;
        try {
            retriever.setDataSource(videoPath); //解析视频文件
            //获取视频时长
            durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            //获取宽高
            widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        } catch (RuntimeException e) {
            Log.w(TAG, Trace.method("create").msg(String.format(Locale.US, "Video path: %s, error: %s", videoPath, e.getMessage())));
        } finally {
            // release runs whether or not probing succeeded, and its IOException is ignored.
            try { retriever.release(); } catch (java.io.IOException ignored) { }
        }
        // Width and height are replaced as a pair when either is under 1: if the caller passes
        // 640x0 and the metadata says 1280x720, the result is 1280x720, and a missing key gives 0.
        if (videoWidth < 1 || videoHeight < 1) {
            // This parseInt runs outside the try, so a non-numeric metadata value propagates out
            // of create as NumberFormatException.
            videoWidth = TextUtils.isEmpty(widthStr) ? 0 : Integer.parseInt(widthStr);
            videoHeight = TextUtils.isEmpty(heightStr) ? 0 : Integer.parseInt(heightStr);
        }
        if (videoDuration < 1) {
            videoDuration = TextUtils.isEmpty(durationStr) ? 0 : Integer.parseInt(durationStr);
        }
        // The file length is at least 1 here, so a size under 1 always ends up as the real byte
        // count.
        if (videoSize < 1) {
            videoSize = file.length();
        }
        return new Video(videoPath, videoSize, videoWidth, videoHeight, videoDuration,
                coverPath, coverWidth, coverHeight);
    }

    /**
     * Registers the JSON codec for TYPE with Content so that Video payloads can be encoded and
     * decoded.
     */
    public static void registerCodecs() {
        Content.registerCodec(new Codec() {
            private final static String KEY_VIDEO_URL = "video_url";
            private final static String KEY_VIDEO_SIZE = "video_size";
            private final static String KEY_VIDEO_DURATION = "video_duration";
            private final static String KEY_VIDEO_WIDTH = "video_width";
            private final static String KEY_VIDEO_HEIGHT = "video_height";
            private final static String KEY_COVER_URL = "cover_url";
            private final static String KEY_COVER_THUMB = "cover_thumb";
            private final static String KEY_COVER_WIDTH = "cover_width";
            private final static String KEY_COVER_HEIGHT = "cover_height";

            @Override
            public int type() {
                return TYPE;
            }

            @Override
            public Class<? extends Content> contentClass() {
                return Video.class;
            }

            @Override
            public Content makeChatContent(String fromChat) throws Throwable {
                JSONObject json = new JSONObject(fromChat);
                // Every key except cover_thumb is required, and getString and getInt throw if one
                // is missing; video_size is read with getInt although the field is a long.
                Video video = new Video(json.getString(KEY_VIDEO_URL), json.getInt(KEY_VIDEO_SIZE),
                        json.getInt(KEY_VIDEO_WIDTH), json.getInt(KEY_VIDEO_HEIGHT),
                        json.getInt(KEY_VIDEO_DURATION), json.getString(KEY_COVER_URL),
                        json.getInt(KEY_COVER_WIDTH), json.getInt(KEY_COVER_HEIGHT));
                if (json.has(KEY_COVER_THUMB)) {
                    video.coverThumbUrl = json.getString(KEY_COVER_THUMB);
                }
                return video;
            }

            @Override
            public String makeDBString(Content content) throws Throwable {
                Video video = (Video) content;
                JSONObject json = new JSONObject();
                json.put(KEY_VIDEO_URL, video.videoUrl);
                json.put(KEY_VIDEO_SIZE, video.videoSize);
                json.put(KEY_VIDEO_DURATION, video.videoDuration);
                json.put(KEY_VIDEO_WIDTH, video.videoWidth);
                json.put(KEY_VIDEO_HEIGHT, video.videoHeight);
                json.put(KEY_COVER_URL, video.coverUrl);
                // A null or empty cover thumbnail is left out and decodes back as null.
                if (!TextUtils.isEmpty(video.coverThumbUrl)) {
                    json.put(KEY_COVER_THUMB, video.coverThumbUrl);
                }
                json.put(KEY_COVER_WIDTH, video.coverWidth);
                json.put(KEY_COVER_HEIGHT, video.coverHeight);
                return json.toString();
            }

            @Override
            public String toString() {
                return "VideoCodec";
            }
        });
    }

    /**
     * 获取视频的封面高度。
     */
    public int getCoverHeight() {
        return coverHeight;
    }

    /**
     * 获取视频封面的缩略图。
     */
    public String getCoverThumbUrl() {
        return coverThumbUrl;
    }

    /**
     * 获取视频封面的原图。
     */
    public String getCoverUrl() {
        return coverUrl;
    }

    /**
     * 获取视频封面的宽度。
     */
    public int getCoverWidth() {
        return coverWidth;
    }

    /**
     * 获取视频的播放时长，毫秒为单位。
     */
    public int getVideoDuration() {
        return videoDuration;
    }

    /**
     * 获取视频的高度。
     */
    public int getVideoHeight() {
        return videoHeight;
    }

    /**
     * 获取视频的大小，byte 为单位。
     */
    public long getVideoSize() {
        return videoSize;
    }

    /**
     * 获取视频的地址。
     */
    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * 获取视频的宽度。
     */
    public int getVideoWidth() {
        return videoWidth;
    }

    /**
     * 设置视频封面的缩略图。
     */
    public void setCoverThumbUrl(String coverThumbUrl) {
        this.coverThumbUrl = coverThumbUrl;
    }

    @Override
    public String toString() {
        String content = "videoUrl='" + videoUrl + '\'' +
                ", videoSize=" + videoSize +
                ", videoDuration=" + videoDuration +
                ", videoWidth=" + videoWidth +
                ", videoHeight=" + videoHeight +
                ", coverUrl='" + coverUrl + '\'' +
                ", coverThumbUrl='" + coverThumbUrl + '\'' +
                ", coverWidth=" + coverWidth +
                ", coverHeight=" + coverHeight;
        if (null != getProgress()) {
            content += ", " + getProgress();
        }
        return String.format(Locale.US, "Video{%s}", content);
    }

    @Override
    public com.syroren.im.Error validContent() {
        // Checks run in order and return the first failure: empty URL, negative dimensions,
        // negative size or duration, then the local video file, then the local cover file.
        if (TextUtils.isEmpty(videoUrl)) {
            return new com.syroren.im.Error(ErrorEnum.INVALID_PARAMETER, "Invalid Parameter");
        }
        if (coverHeight < 0 || coverWidth < 0 || videoWidth < 0 || videoHeight < 0) {
            return new com.syroren.im.Error(ErrorEnum.INVALID_PARAMETER, "Invalid Parameter");
        }
        if (videoSize < 0 || videoDuration < 0) {
            return new com.syroren.im.Error(ErrorEnum.INVALID_PARAMETER, "Invalid Parameter");
        }
        if (FileUtils.isNotWebUrl(videoUrl)) {
            // The limit for a local video is 50 * 1024 * 1024 = 52,428,800 bytes.
            final long maxFileSize = 50 * 1024 * 1024;
            File videoFile = new File(videoUrl);
            if (videoFile.length() > maxFileSize) {
                return new com.syroren.im.Error(ErrorEnum.MSG_SIZE_LIMIT_EXCEEDED, "Content Size Limit");
            }
            if (!FileUtils.validVideoType(videoUrl)) {
                return new com.syroren.im.Error(ErrorEnum.INVALID_PARAMETER, "Content Format Error");
            }
        }
        // An empty coverUrl is allowed and skips these checks; a local cover is held to 10 * 2 *
        // 1024 * 1024 = 20,971,520 bytes and must pass validImageType.
        if (!TextUtils.isEmpty(coverUrl) && FileUtils.isNotWebUrl(coverUrl)) {
            File coverFile = new File(coverUrl);
            if (coverFile.length() > 10 * 2 * 1024 * 1024) {
                return new com.syroren.im.Error(ErrorEnum.MSG_SIZE_LIMIT_EXCEEDED, "Content Size Limit");
            }
            if (!FileUtils.validImageType(coverFile)) {
                return new com.syroren.im.Error(ErrorEnum.INVALID_PARAMETER, "Content Format Error");
            }
        }
        return null;
    }

    /**
     * The only mutable field; it is not a constructor argument and is set by setCoverThumbUrl or
     * by the codec.
     */
    public String coverThumbUrl;
    public final String videoUrl;
    public final long videoSize;
    public final int videoDuration;
    public final int videoWidth;
    public final int videoHeight;
    public final String coverUrl;
    public final int coverWidth;
    public final int coverHeight;

    /**
     * Private: instances come from create, which fills in defaults from files, or from the codec,
     * which uses the stored JSON values as they are.
     */
    private Video(@NonNull String videoPath,
                  long videoSize,
                  int videoWidth,
                  int videoHeight,
                  int videoDuration,
                  @NonNull String coverUrl,
                  int coverWidth,
                  int coverHeight) {
        this.videoUrl = videoPath;
        this.videoSize = videoSize;
        this.videoDuration = videoDuration;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;

        this.coverWidth = coverWidth;
        this.coverHeight = coverHeight;
        this.coverUrl = coverUrl;
    }
}

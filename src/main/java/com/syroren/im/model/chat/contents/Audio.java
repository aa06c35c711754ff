/*
 * Audio message content that holds a path or URL and a duration in milliseconds. Instances come
 * from create, are checked by validContent, and are turned to and from JSON by the codec that
 * registerCodecs installs in Content. create passes web URLs and missing files through unchanged.
 * Only for an existing local file with a duration under 1 does it read the duration from the
 * file's metadata. The codec writes the url and duration under the keys url and dur, and
 * makeChatContent reads that same shape back, so the two methods must change together.
 */
package com.syroren.im.model.chat.contents;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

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
 * 音频内容。
 */
public class Audio extends Content {
    public final static String TAG = "Audio";
    /**
     * Type id that the codec reports; Image uses 1, Video 4, CustomContent 5 and Receipt 6.
     */
    public final static int TYPE = 3;

    /**
     * 创建实例。
     *
     * @param path     音频的绝对路径或网络 url。
     * @param duration 音频时长，毫秒为单位。小于 1 时从本地文件中读取。
     *
     * @return 新创建的实例。
     */
    @SneakyThrows
    public static Audio create(String path, int duration) {
        // Lombok's SneakyThrows lets checked exceptions leave create without a throws clause.
        Log.i(TAG, Trace.method("create").info("path", path).info("duration", duration));
        // Remote audio is not probed, so the given duration is kept as is, even when it is 0 or
        // negative.
        if (FileUtils.isWebUrl(path)) {
            Log.w(TAG, Trace.method("create").msg("Create url Audio"));
            return new Audio(path, duration);
        }
        // A local path that doesn't exist is still wrapped and returned rather than rejected here.
        if (!FileUtils.exists(path)) {
            Log.w(TAG, Trace.method("create").msg("Audio not exists"));
            return new Audio(path, duration);
        }
        // Only a duration under 1 triggers probing: create(path, 0) on a 3.2 s file stores the
        // metadata value 3200, while create(path, 5000) keeps 5000 without opening the file.
        if (duration < 1) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path); //解析音频文件
                String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // Empty metadata keeps the caller's value, which is below 1 here; a non-numeric
                // string throws NumberFormatException, which the catch below handles.
                return new Audio(path, TextUtils.isEmpty(durationStr) ? duration : Integer.parseInt(durationStr));
            } catch (RuntimeException e) {
                Log.w(TAG, Trace.method("create").msg(String.format(Locale.US, "audio path: %s, error: %s", path, e.getMessage())));
            } finally {
                // release runs on every path out of the try, including the successful return, and
                // its IOException is ignored.
                try { retriever.release(); } catch (java.io.IOException ignored) { }
            }
            // Reached only after a failed probe, so the duration becomes 0 instead of the caller's
            // zero or negative value.
            return new Audio(path, 0);
        }
        return new Audio(path, duration);
    }

    /**
     * 注册编解码器。
     */
    public static void registerCodecs() {
        // Installs the codec that maps TYPE to Audio, so Content can encode and decode this type
        // as JSON text.
        Content.registerCodec(new Codec() {
            private final static String KeyUrl = "url";
            private final static String KeyDuration = "dur";

            @Override
            public int type() {
                return TYPE;
            }

            @Override
            public Class<? extends Content> contentClass() {
                return Audio.class;
            }

            @Override
            public Content makeChatContent(String fromChat) throws Throwable {
                // getString and getInt throw when url or dur is missing, so a malformed payload
                // fails here instead of producing a half-filled Audio.
                JSONObject json = new JSONObject(fromChat);
                return new Audio(json.getString(KeyUrl), json.getInt(KeyDuration));
            }

            @Override
            public String makeDBString(Content content) throws Throwable {
                Audio audio = (Audio) content;
                JSONObject json = new JSONObject();
                json.put(KeyUrl, audio.url);
                json.put(KeyDuration, audio.duration);
                return json.toString();
            }

            @Override
            public String toString() {
                return "AudioCodec";
            }
        });
    }

    /**
     * 获取音频的播放时长。
     */
    public int getDuration() {
        return duration;
    }

    /**
     * 获取音频的地址。
     */
    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        String content = "url='" + url + '\'' +
                ", duration=" + duration;
        // Progress comes from Content and is appended only when it is set.
        if (null != getProgress()) {
            content += ", " + getProgress();
        }
        return String.format(Locale.US, "Audio{%s}", content);
    }

    @Override
    public com.syroren.im.Error validContent() {
        if (TextUtils.isEmpty(url)) {
            return new com.syroren.im.Error(ErrorEnum.INVALID_PARAMETER, "Invalid Parameter");
        }
        // Zero passes this check, so an Audio whose probe failed is still valid.
        if (duration < 0) {
            return new com.syroren.im.Error(ErrorEnum.INVALID_PARAMETER, "Invalid Parameter");
        }
        // Only local paths get the size and format checks; 10 * 2 * 1024 * 1024 is 20,971,520
        // bytes, and a missing file has length 0, so it passes the size check.
        if (FileUtils.isNotWebUrl(url)) {
            final long maxAudioSize = 10 * 2 * 1024 * 1024;
            File audioFile = new File(url);
            if (audioFile.length() > maxAudioSize) {
                return new com.syroren.im.Error(ErrorEnum.MSG_SIZE_LIMIT_EXCEEDED, "Content Size Limit");
            }
            if (!FileUtils.validAudioType(url)) {
                return new com.syroren.im.Error(ErrorEnum.INVALID_PARAMETER, "Content Format Error");
            }
        }
        return null;
    }

    /**
     * Private, so instances come only from create or from the codec.
     */
    private Audio(String url, int duration) {
        this.url = url;
        this.duration = duration;
    }

    public final String url;
    public final int duration;
}

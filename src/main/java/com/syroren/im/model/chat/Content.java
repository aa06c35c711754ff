/*
 * Base class for message contents and the static bridge between contents and their stored string
 * form. A custom type of 10000 or more with no registered codec becomes an AppContent holding raw
 * bytes. Every other type goes through the shared dbCodecs registry, which registerCodec fills.
 * Each content can carry a progress object, and validContent returns null to mean the content is
 * valid.
 */
package com.syroren.im.model.chat;

import android.util.Base64;

import com.syroren.im.Error;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.Trace;

/**
 * 消息内容
 */
public class Content {
    public static final int CustomTypeStart = 10000;
    public static final String CONTENT_FORMAT_ERROR = "Content Format Error";
    public static final String CONTENT_SIZE_LIMIT = "Content Size Limit";
    public static final String INVALID_PARAMETER = "Invalid Parameter";
    public static final int FIFTY_MB = 50 * 1024 * 1024;
    public static final int TWENTY_MB = 20 * 1024 * 1024;
    public static final DBCodecs dbCodecs = new DBCodecs();

    public static Integer getDataType(Content content) {
        if (content instanceof AppContent) {
            return ((AppContent)content).getType();
        } else {
            return dbCodecs.getDataType(content);
        }
    }

    public static Content makeContent(int type, String content) {
        // For example, type 10001 with no codec becomes an AppContent of the Base64-decoded bytes,
        // and type 10001 with a registered codec uses that codec. Type 5 always goes to dbCodecs
        // and yields null when no codec exists. The flag 0 is Base64.DEFAULT.
        if (type >= CustomTypeStart && dbCodecs.isNotExistCodec(type)) {
            // 特殊处理自定义消息类型
            return new AppContent(type, Base64.decode(content, 0));
        }
        return dbCodecs.decode(type, content);
    }


    public static String makeString(Content content) {
        if (content instanceof AppContent) {
            AppContent appContent = (AppContent)content;
            // Mirrors makeContent: AppContent bytes are Base64-encoded with the same flag, so they
            // decode back the same way.
            return Base64.encodeToString(appContent.getData(), 0);
        } else {
            return dbCodecs.encode(content);
        }
    }

    public static Content makeStringContent(int type, String content) {
        if (type >= CustomTypeStart && dbCodecs.isNotExistCodec(type)) {
            // 特殊处理StringContent消息类型
            return new AppContent(type, content.getBytes());
        }
        return dbCodecs.decode(type, content);
    }

    public static void registerCodec(final Codec codec) {
        Log.i("Content", Trace.method("registerCodec").msg("registerCodec")
                .info("type", codec.type()).info("codec", codec));
        // Adapts the public Codec to CodecManager.Codec so that dbCodecs can index it both by type
        // and by content class.
        dbCodecs.register(new CodecManager.Codec<Integer, String, Content>() {
            @Override
            public Content decode(String content1) throws Throwable {
                return codec.makeChatContent(content1);
            }

            @Override
            public String encode(Content content) throws Throwable {
                return codec.makeDBString(content);
            }

            @Override
            public Integer getDataType() {
                return codec.type();
            }

            @Override
            public Class<? extends Content> getModelClass() {
                return codec.contentClass();
            }
        });
    }

    public ContentProgress progress;

    public ContentProgress getProgress() {
        return progress;
    }

    public void setProgress(ContentProgress progress) {
        this.progress = progress;
    }

    /**
     * 内容合法性校验
     *
     * @return 内容符合正常消息内容标准
     */
    public Error validContent() {
        // The base class always reports no error; subclasses return an Error when their content is
        // invalid.
        return null;
    }

    public interface Codec {
        int type();

        Class<? extends Content> contentClass();

        Content makeChatContent(String s) throws Throwable;

        String makeDBString(Content content) throws Throwable;
    }

    /**
     * Fixes CodecManager's parameters: Integer type tags, String stored values and Content models.
     */
    private final static class DBCodecs extends CodecManager<Integer, String, Content> {
    }
}

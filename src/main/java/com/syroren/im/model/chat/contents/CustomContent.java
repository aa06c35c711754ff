/*
 * Opaque byte payload for messages the library doesn't interpret. The codec stores the bytes as
 * Base64 text and decodes them back, and validContent only caps their length.
 */
package com.syroren.im.model.chat.contents;

import android.util.Base64;

import com.syroren.im.ErrorEnum;
import com.syroren.im.model.chat.Content;

/**
 * 自定义内容。由 APP 自己解析。当聊天内容体不属于 Hummer IM 所支持的内容时，可使用本类存储。
 */
public class CustomContent extends Content {
    public final static int TYPE = 5;

    /**
     * 注册编解码器。
     */
    public static void registerCodecs() {
        Content.registerCodec(new Codec() {
            @Override
            public int type() {
                return TYPE;
            }

            @Override
            public Class<? extends Content> contentClass() {
                return CustomContent.class;
            }


            @Override
            public Content makeChatContent(String fromChat) throws Throwable {
                // Both directions use Base64.DEFAULT, which wraps long output in line breaks and
                // accepts them on decode, so the text round-trips.
                return new CustomContent(Base64.decode(fromChat, Base64.DEFAULT));
            }

            @Override
            public String makeDBString(Content content) throws Throwable {
                return Base64.encodeToString(((CustomContent) content).getData(), Base64.DEFAULT);
            }

            @Override
            public String toString() {
                return "CustomContent";
            }
        });
    }

    /**
     * 创建实例。
     *
     * @param data 自定义的消息内容。
     */
    public CustomContent(byte[] data) {
        // The array reference is stored without a copy, so later changes the caller makes to it
        // show through data.
        this.data = data;
    }

    /**
     * 获取消息内容。
     */
    public byte[] getData() {
        return data;
    }

    @Override
    public String toString() {
        // Prints the byte count, or null, instead of the bytes themselves.
        return "CustomContent{" +
                "data.size=" + (data == null ? "null" : String.valueOf(data.length)) +
                '}';
    }

    @Override
    public com.syroren.im.Error validContent() {
        // The limit is 32 * 1024 = 32,768 bytes; a null array skips the check and is reported
        // valid.
        final long maxFileSize = 32 * 1024;
        if (null != data && data.length > maxFileSize) {
            return new com.syroren.im.Error(ErrorEnum.MSG_SIZE_LIMIT_EXCEEDED, "Content Size Limit");
        }
        return null;
    }

    public final byte[] data;
}

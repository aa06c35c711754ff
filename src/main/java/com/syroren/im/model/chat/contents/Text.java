package com.syroren.im.model.chat.contents;

import com.syroren.im.ErrorEnum;
import com.syroren.im.model.chat.Content;

/**
 * 文本消息内容
 */
public class Text extends Content {
    public final static int TYPE = 0;

    public static void registerCodecs() {
        Content.registerCodec(new Codec() {
            @Override
            public int type() {
                return TYPE;
            }

            @Override
            public Class<? extends Content> contentClass() {
                return Text.class;
            }

            @Override
            public Content makeChatContent(String fromChat) throws Throwable {
                return new Text(fromChat);
            }

            @Override
            public String makeDBString(Content content) throws Throwable {
                return ((Text) content).getText();
            }

            @Override
            public String toString() {
                return "Text";
            }
        });
    }

    /**
     * 创建实例。
     *
     * @param text 文本内容。
     */
    public Text(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /**
     * Empty text is refused.
     */
    @Override
    public com.syroren.im.Error validContent() {
        if (text == null || text.isEmpty()) {
            return new com.syroren.im.Error(ErrorEnum.INVALID_PARAMETER, "Invalid Parameter");
        }
        return null;
    }

    @Override
    public String toString() {
        return "Text{" + text + "}";
    }

    public final String text;
}

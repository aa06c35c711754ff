/*
 * Immutable message record holding an id, content, a type byte, flags and extra text, all filled
 * from the mutable Builder2. Callers set fields through the chained setters and call build, which
 * copies each field once into final fields. Later changes to the builder do not reach an object
 * that was already built.
 */
package app.im.model;

/**
 * 消息详情
 */

public final class ImMsgDetail {

    public final long id;
    public final String content;
    public final byte type;
    public final int flags;
    public final String extra;

    /**
     * build passes null here, and the placeholder argument is never read; construction simply
     * delegates to the one-argument form.
     */
    public ImMsgDetail(Builder2 builder, PlaceholderModel placeholder) {
        this(builder);
    }

    public ImMsgDetail(Builder2 builder) {
        id = Builder2.getId(builder);
        content = Builder2.getContent(builder);
        type = Builder2.getType(builder);
        flags = Builder2.getFlags(builder);
        extra = Builder2.getExtra(builder);
    }

    public String getExtra() {
        return extra;
    }

    public long getId() {
        return id;
    }

    public int getFlags() {
        return flags;
    }

    public String getContent() {
        return content;
    }

    public byte getType() {
        return type;
    }

    /**
     * Mutable builder. Fields that are never set keep Java defaults: id, type and flags are zero,
     * and content and extra are null.
     */
    public static class Builder2 {
        /**
         * Static readers that the ImMsgDetail constructor uses to copy each field from the
         * builder.
         */
        public static long getId(Builder2 builder2) {
            return builder2.id;
        }

        public static String getContent(Builder2 builder2) {
            return builder2.content;
        }

        public static byte getType(Builder2 builder2) {
            return builder2.type;
        }

        public static int getFlags(Builder2 builder2) {
            return builder2.flags;
        }

        public static String getExtra(Builder2 builder2) {
            return builder2.extra;
        }

        public long id;
        public String content;
        public byte type;
        public int flags;
        public String extra;

        public Builder2 setId(long id) {
            this.id = id;
            return this;
        }

        public Builder2 setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder2 setType(byte type) {
            this.type = type;
            return this;
        }

        public Builder2 setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public Builder2 setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public ImMsgDetail build() {
           return new ImMsgDetail(this, null);
        }
    }
}

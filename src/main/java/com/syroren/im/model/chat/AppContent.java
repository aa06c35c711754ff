package com.syroren.im.model.chat;

import java.util.Arrays;

/**
 * 业务自定义消息内容：类型（10000 及以上）加不透明的二进制数据。
 */
public class AppContent extends Content {
    private final int type;
    private final byte[] data;

    public AppContent(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AppContent{type=" + type + ", size=" + (data == null ? 0 : data.length) + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppContent)) return false;
        AppContent that = (AppContent) o;
        return type == that.type && Arrays.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        return 31 * type + Arrays.hashCode(data);
    }
}

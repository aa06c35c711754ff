/*
 * Read-receipt content that carries a last-read timestamp and a set of message uuids, both held in
 * public mutable fields. No codec is registered in this class, and validContent accepts every
 * instance.
 */
package com.syroren.im.model.chat.contents;

import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.Trace;
import com.syroren.im.model.chat.Content;

import java.util.Locale;
import java.util.Set;

/**
 * 消息阅读回执。
 */
public class Receipt extends Content {
    public final static String TAG = "Receipt";
    public static final int TYPE = 6;

    /**
     * 回执实例 Receipt 的构造器
     * @param time 消息回执的时间戳。
     * @param uuids 消息的 uuid 集合。
     */
    public Receipt(Long time, Set<String> uuids){
        // Both values are kept by reference and may be null; the set is not copied.
        this.lastReadTimestamp = time;
        this.uuids = uuids;
    }

    /**
     * 静态的创建 Receipt 实例的方法
     * @param time 消息回执的时间戳。
     * @param uuids 消息的 uuid 集合。
     */
    public static Receipt create(Long time, Set<String> uuids) {
        // create only logs its arguments before calling the public constructor.
        Log.i(TAG, Trace.method("create").info("timestamp", time).info("uuids", uuids));
        return new Receipt(time, uuids);
    }

    public Long getLastReadTimestamp() {
        return lastReadTimestamp;
    }

    public Set<String> getUuids() {
        return uuids;
    }

    @Override
    public String toString() {
        // The timestamp is printed in quotes and shows as null when it is unset.
        String content = "timestamp='" + lastReadTimestamp + '\'' +
                ", uuids=" + uuids;
        return String.format(Locale.US, "Receipt{%s}", content);
    }

    @Override
    public com.syroren.im.Error validContent() {
        return null;
    }

    public Long lastReadTimestamp;
    public Set<String> uuids;

}

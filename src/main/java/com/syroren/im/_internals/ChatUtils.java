/*
 * Static helpers for chat code: building a fixed-width message id from a time and a string,
 * testing for null or empty strings, and creating Chat instances through reflection. None of them
 * keeps state.
 */
package com.syroren.im._internals;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.Trace;
import com.syroren.im._internals.utility.HMRUtils;
import com.syroren.im.model.Chat;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.id.IDFactory;
import com.syroren.im.model.id.Identifiable;

import java.lang.reflect.Constructor;
import java.util.Locale;
import java.util.Set;

public class ChatUtils {
    public static final String TAG = "ChatUtils";

    // Message id: 14-digit time followed by a 6-digit hash of the id
    public static String getMsgId(long time, String id) {

        String msgId;

        // Zero-padded to at least 14 digits and cut to the first 14, so time 123 gives
        // "00000000000123".
        String currentTime = String.format(Locale.US, "%014d", time).substring(0, 14);
        if (TextUtils.isEmpty(id)) {
            // With a null or empty id, the last six digits are all zero.
            msgId = currentTime + "000000";
        } else {
            // The remainder modulo 999999 is at most 999998, so a non-negative hash needs six
            // digits at most; for example, h = 42 gives "000042" and the id ends "...000042".
            long h = HMRUtils.djbHash(id) % 999999L;
            String hCode = String.format(Locale.US, "%06d", h).substring(0, 6);
            msgId = currentTime + hCode;
        }

        return msgId;
    }

    public static boolean empty(String str) {
        // Unlike TextUtils.isEmpty, this uses only plain Java, so it runs without Android.
        return str == null || str.length() == 0;
    }

    // Chat's constructor is not public, so it is invoked through reflection
    public static Chat newChat(@NonNull Identifiable target, String profileMeta,
                               Long seqNo, Message lastMessage, long lastActive, int unreadCount,
                               @NonNull Set<String> tags) {
        Constructor<Chat> constructor;
        Chat chat = null;
        try {
            constructor = Chat.class.getDeclaredConstructor(Identifiable.class, String.class, Long.class,
                    Message.class, long.class, int.class, Set.class);
            // Needed before newInstance, because the constructor is not accessible from this
            // package.
            constructor.setAccessible(true);
            chat = constructor.newInstance(target, profileMeta, seqNo, lastMessage, lastActive, unreadCount, tags);
        } catch (Exception e) {
            Log.e(TAG, Trace.method("newChat")
                    .info("target", IDFactory.makeString(target))
                    .info("error", e.getMessage()));
        }

        // Null when reflection fails, for example if the constructor signature changes, so callers
        // must handle a null chat.
        return chat;
    }
}

package com.syroren.im._internals.chatsvc;

import com.syroren.im._internals.utility.HMRUtils;
import com.syroren.im.model.id.IDFactory;
import com.syroren.im.model.id.Identifiable;

/**
 * Spreads chats over the 64 message tables (chat_message_0 .. chat_message_63).
 */
public final class IdentifiableHelper {
    public static final int TABLE_COUNT = 64;

    private IdentifiableHelper() {
    }

    /**
     * The table index of a chat target, from its id string; a null target gives 0.
     */
    public static int hash(Identifiable target) {
        if (target == null) {
            return 0;
        }
        String id = IDFactory.makeString(target);
        return (int) Math.floorMod(HMRUtils.djbHash(id), (long) TABLE_COUNT);
    }

}

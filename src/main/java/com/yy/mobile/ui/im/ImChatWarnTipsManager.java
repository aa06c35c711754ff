package com.yy.mobile.ui.im;

import android.text.SpannableString;

/**
 * Safety notices of the 1v1 chats. A message carries its warn code in reverse3 as JSON, such as
 * {"code":1001}, which the chat presenter sets after a peer's greetings stay unanswered. The chat
 * items show the notice again for a code only once this many ms have passed between messages.
 */
public class ImChatWarnTipsManager {
    /** Repeated greetings without a reply. */
    public static final int WARN_TYPE_UNANSWERED_GREETINGS = 1001;

    private static final long ONE_DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * Characters 16 to 21 are the block link that the chat items make tappable.
     */
    private static final String TIP_UNANSWERED_GREETINGS =
            "对方多次打招呼未获回复，被打扰可拉黑该用户，请勿轻信转账、汇款等要求。";

    public static long getWarnTypeTipsFrequency(int warnType) {
        return ONE_DAY_MILLIS;
    }

    /**
     * A new span each call, since the caller sets its own spans on it. Unknown codes give null and
     * no notice.
     */
    public static SpannableString getChatWarnTipContentSpan(int warnType) {
        if (warnType == WARN_TYPE_UNANSWERED_GREETINGS) {
            return new SpannableString(TIP_UNANSWERED_GREETINGS);
        }
        return null;
    }
}

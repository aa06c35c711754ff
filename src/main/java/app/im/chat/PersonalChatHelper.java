/*
 * Reports personal chat as disabled: the check returns false for any view.
 */
package app.im.chat;

import com.yy.mobile.ui.im.chat.IPersonalChatView;

public final class PersonalChatHelper {

    public static boolean isPersonalChatEnabled(final IPersonalChatView mPersonalChatView) {
        return false;
    }
}

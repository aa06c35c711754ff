package shared.modules.business.invite.filter;

import com.garvato.business.im.invite.InviteInfo;

/**
 * Decides which parsed invite pushes are handed on to the broadcast clients.
 */
public final class InviteNotifyFilter {

    private InviteNotifyFilter() {
    }

    /**
     * A push whose invite could not be parsed arrives as null and is dropped.
     */
    public static boolean shouldNotify(InviteInfo inviteInfo) {
        return inviteInfo != null;
    }
}

/*
 * Classifies an InviteInfo by comparing its type with NotifyTypeEnum values, or, for IM invites,
 * by sender, skip type and recipient; each check returns false for null.
 */
package app.im.invite;

import app.core.CoreManager;

import com.garvato.business.im.invite.InviteInfo;
import com.garvato.business.im.invite.NotifyTypeEnum;

public class InviteInfoUtil {

  public static boolean isCallInvite(InviteInfo inviteInfo) {
    if (inviteInfo == null) {
      return false;
    }
    return inviteInfo.type == NotifyTypeEnum.CALL_INVITE_TYPE.getValue();
  }

  public static boolean isNotifyInvite(InviteInfo inviteInfo) {
    if (inviteInfo == null) {
      return false;
    }
    return inviteInfo.type == NotifyTypeEnum.NOTIFY_INVITE_TYPE.getValue();
  }

  /**
   * True only when fromuid is positive, skiptype equals "IM" exactly (case-sensitive), and the
   * auth core's isMe accepts touid.
   */
  public static boolean isImInvite(InviteInfo inviteInfo) {
    if (inviteInfo == null) {
      return false;
    }
    return inviteInfo.fromuid > 0 && "IM".equals(inviteInfo.skiptype) && CoreManager.getAuthCore()
        .isMe(inviteInfo.touid);
  }
}

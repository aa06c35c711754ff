/*
 * Decides whether the user may send a piazza broadcast and turns a numeric deny code into the
 * message shown to the user.
 */
package app.piazza;

import app.core.CoreManager;

import com.garvato.business.sydedex.IChannelRoleCore;

public class ChannelBroadcastPermission {

	/**
	 * 获取广场权限
	 */
	public static int getBroadcastDenyCode() {

		// With no current channel the result is -1 and an admin gets 0. Anyone else gets 7 when
		// their role is below 100, and 0 otherwise.
		if (CoreManager.getSydeDexCore().getCurrentMobileChannelInfo() == null) {
			return -1;
		} else {
			// 会长就开放权限
			if (CoreManager.getTemplateCore().isAdmin()) {
				return 0;
			} else {
				if (CoreManager.getCore(IChannelRoleCore.class).getRole() < 100) {
					return 7;
				}
			}
		}

		return 0;
	}

	public static String getBroadcastDenyMessage(int code) {
		// Codes 1 to 5 are only mapped here and are not produced by getBroadcastDenyCode. Any
		// unknown code falls back to this generic text.
		String msg = "当前不允许发送广场";
		switch (code) {
			case -1:
				return "获取频道信息失败";
			case 7:
				return "向群主索要黄色马甲（管理员）才能邀请大厅玩家哦";
			case 1:
				return "开黑不足5人时，才可以邀请广场玩家哦";
			case 2:
				return "频道上锁，取消后可邀请广场玩家";
			case 3:
				return "频道游客不能进入，取消后可邀请广场玩家";
			case 4:
				return "频道为麦序模式，设为自由模式可邀请广场玩家";
			case 5:
				return "频道为主席模式，设为自由模式可邀请广场玩家";
			default:
				return msg;
		}
	}
}

/*
 * Protocol method named inviteJoinTeam that carries a team invitation. Its params mix required
 * inviter fields with team details, and getVersion classifies the payload from which fields are
 * filled in.
 */
package com.yy.mobile.ui.sydedex.miniyy.base.method;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.business.im.gvpprotocol.base.Params;

@DontProguardClass
public class MiniInviteJoinTeamMethod extends Method<MiniInviteJoinTeamMethod.InviteJoinTeamMethodParams> {

	public static final int VERSION_1 = 1;
	public static final int VERSION_2 = 2;

	public static final int VERSION_UNKNOWN = -1;

	public static final String NAME = "inviteJoinTeam";

	public MiniInviteJoinTeamMethod() {
		method = NAME;
	}

	@DontProguardClass
	public static class InviteJoinTeamMethodParams implements Params {
		public long countersign; // 口令
		public long uid;    // 邀请者uid
		public String nick; // 邀请者

		public String memberNames; //成员昵称
		public int memberCount; //成员数
		public String memberLogo; //成员的头像url
		
		public String name; //车队名称
		public String gameLogo; //游戏图标
		public String gameName; //车队游戏
		public int teamType; //车队类型
		public long createTime; //车队创建时间
		public long teamTopSid;//车队的顶级频道sid

		public int getVersion() {
			// An invite needs a positive countersign, a positive uid and a non-empty nick; without
			// any of them it counts as unknown.
			if (countersign <= 0 || uid <= 0 || StringUtils.isEmpty(nick)) {
				return VERSION_UNKNOWN;
			}
			// The payload is version 1 only when the name is empty, createTime is at most 0 and
			// memberCount is at most 0. For example, countersign 5, uid 7, nick "a" and nothing
			// else gives 1, while adding memberCount 3 gives 2.
			if (StringUtils.isEmpty(name) && createTime <= 0 && memberCount <= 0) {
				return VERSION_1;
			} else {
				return VERSION_2;
			}
		}

		@Override
		public String toString() {
			return "InviteJoinTeamMethodParams{" +
					"countersign=" + countersign +
					", uid=" + uid +
					", nick='" + nick + '\'' +
					", memberNames='" + memberNames + '\'' +
					", memberCount=" + memberCount +
					", name='" + name + '\'' +
					", memberLogo='" + memberLogo + '\'' +
					", gameLogo='" + gameLogo + '\'' +
					", gameName='" + gameName + '\'' +
					", createTime=" + createTime +
					", teamTopSid=" + teamTopSid +
					", teamType=" + teamType +
					'}';
		}
	}

	public static final MiniInviteJoinTeamMethod build(InviteJoinTeamMethodParams params) {
		MiniInviteJoinTeamMethod method = new MiniInviteJoinTeamMethod();
		method.setParams(params);
		return method;
	}

	public int getVersion() {
		// With no params attached, the version is VERSION_UNKNOWN.
		return params != null ? params.getVersion() : VERSION_UNKNOWN;
	}

}

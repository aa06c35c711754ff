/*
 * Tracks whether the current user may speak or type in the joined channel, and supplies the
 * matching tips and the one-click mic-close confirmation. Join and leave callbacks record the top
 * and sub channel ids and reset two sets of sub channel ids where voice or text is blocked;
 * joining also requests the user's chat control. A main-looper handler, attached to EventCenter
 * only between register and unregister, updates those sets and the permanent-speak flag from
 * session events. It closes the mic when speaking becomes disallowed and notifies clients.
 */
package com.garvato.core.sydedex;

import android.os.Looper;

import com.yy.mobile.MainHandler;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreBase;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.core.channel.ChannelMicRequest;
import com.garvato.core.event.EventCenter;
import com.bratevik.outlet.IProtoMgr;
import com.bratevik.outlet.SessEvent;
import com.bratevik.outlet.SessRequest;

import java.util.HashSet;
import java.util.Set;

import com.garvato.business.sydedex.IChannelPermission;
public class ChannelPermissionCoreImpl extends CoreBase implements IChannelPermission {

	private MainHandler handler;

	private long topSid;

	private long subSid;

	public ChannelPermissionCoreImpl() {
		CoreManager.addClient(this);
		handler = new PermissionHandler(Looper.getMainLooper());
	}

	@Override
	public void register() {
		EventCenter.getInstance().addHandler(handler);
	}

	/**
	 * After detaching, the sets and freeSpeakPerm keep their last values.
	 */
	@Override
	public void unregister() {
		EventCenter.getInstance().removeHandler(handler);
	}

	/**
	 * Returns false when no user is logged in (id 0) or the current sub channel is in the
	 * voice-blocked set. Otherwise free mode allows speech, mic permission together with
	 * freeSpeakPerm always allows it, and in mic-queue mode the mic-request core decides. Example:
	 * a user without mic permission in a mode that is neither free nor mic-queue gets false.
	 */
	@Override
	public boolean canSpeak() {
		boolean speak = false;
		if (CoreManager.getAuthCore().getUserId() != 0 && !disabledVoiceSubSids.contains(subSid)) {
			ChannelInfo info = CoreManager.getChannelCore().getCurrentChannelInfo();
			if (info.channelMode == ChannelInfo.ChannelMode.Free_Mode) {
				speak = true;
			} else if (hasMicPermission(info) && freeSpeakPerm) {//拥有永久说话权限的人
				speak = true; //始终可以说话
			} else if (info.channelMode == ChannelInfo.ChannelMode.MicQueue_Mode) {
				speak = CoreManager.getCore(ChannelMicRequest.class).canSpeakInMicQueue(freeSpeakPerm); //轮麦状态
			}
		}
		return speak;
	}

	/**
	 * Uses the ids from the passed channel info, not the topSid and subSid fields.
	 */
	private boolean hasMicPermission(ChannelInfo info) {
		return CoreManager.getCore(ChannelRoleService.class).hasMicPermission(info.topSid, info.subSid);
	}

	/**
	 * Sub channel ids where this user's voice or text is blocked. Session events fill them, an
	 * admin unblock removes entries, and join and leave clear them.
	 */
	private Set<Long> disabledVoiceSubSids = new HashSet<>(1);
	private Set<Long> disabledTextSubSids = new HashSet<>(1);

	/**
	 * A voice block recorded here takes priority; otherwise the mic-request core supplies the tip.
	 */
	@Override
	public String getVoiceDisabledTip() {
		if (disabledVoiceSubSids.contains(subSid)) {
			return "你被设置频道禁止说话";
		} else {
			return CoreManager.getCore(ChannelMicRequest.class).getMicDisabledTip();
		}
	}

	/**
	 * Returns an empty string when text is allowed in the current sub channel.
	 */
	@Override
	public String getTextDisabledTip() {
		if (disabledTextSubSids.contains(subSid)) {
			return "你被设置频道禁止打字";
		} else {
			return "";
		}
	}

	@Override
	public boolean isTextAllowed() {
		return !disabledTextSubSids.contains(subSid);
	}

	/**
	 * Only users who can manage the channel get an enabled dialog. The text depends on role
	 * thresholds, checked from the highest: 255, 200, 150. Example: role 230 gets the text that
	 * excludes admins. A manager below 150 is logged as an error and gets the same text as 150.
	 */
	@Override
	public ConfirmDialogInfo getCloseMicConfirm() {
		ConfirmDialogInfo dialogInfo;
		if (CoreManager.getCore(ChannelRoleService.class).canManageChannel()) { //拥有管理频道的权限
			int role = CoreManager.getCore(ChannelRoleService.class).getRole();
			if (role >= 255) {
				dialogInfo = new ConfirmDialogInfo(true, "将关闭所有成员的麦，确定要一键闭麦吗？");
			} else if (role >= 200) {
				dialogInfo = new ConfirmDialogInfo(true, "将关闭所有会员(管理员除外)的麦，确定要一键闭麦吗？");
			} else if (role >= 150) {
				dialogInfo = new ConfirmDialogInfo(true, "将关闭所有会员、游客的麦，确定要一键闭麦吗？");
			} else {
				Logger2.error("ChannelPermissionCoreImpl", "closeMicPermission role=%d", role);
				dialogInfo = new ConfirmDialogInfo(true, "将关闭所有会员、游客的麦，确定要一键闭麦吗？");
			}
		} else {
			dialogInfo = new ConfirmDialogInfo(false, "非管理员不能一键闭麦");
		}
		return dialogInfo;
	}


	/**
	 * The ids must be stored before requestUserChatCtrl, which reads them. Clearing the sets drops
	 * blocks from the previous channel, and new ones arrive as event 20040.
	 */
	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void onJoinChannel(long topSid, long subSid) {
		this.topSid = topSid;
		this.subSid = subSid;
		disabledVoiceSubSids.clear();
		disabledTextSubSids.clear();
		requestUserChatCtrl();
	}

	private void requestUserChatCtrl() {
		SessRequest.SessUserChatCtrlReq req = new SessRequest.SessUserChatCtrlReq(CoreManager.getAuthCore().getUserId(), topSid,
				 subSid);
		IProtoMgr.instance().getSess().sendRequest(req);
	}

	/**
	 * Zeroes the ids and clears both sets; freeSpeakPerm is not reset here.
	 */
	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void onLeaveChannel(){
		this.topSid = 0;
		this.subSid = 0;
		disabledVoiceSubSids.clear();
		disabledTextSubSids.clear();
	}

	/**
	 * Wraps a permission result and tests bit perm-1 of its mask: a clear bit gives true and a set
	 * bit gives false. Example: perm 33 tests mask bit 1L<<32. Values 1 to 64 map to bits 0 to 63.
	 */
	private static class UserPermResult extends SessEvent.ETSessGetUserPermRes {
		private SessEvent.ETSessGetUserPermRes mrt;

		public UserPermResult(SessEvent.ETSessGetUserPermRes mrt) {
			this.mrt = mrt;
		}

		@Override
		public boolean hasPerm(int perm) {
			return (mrt.mPermission & (1L << (perm - 1))) == 0;
		}
	}

	/**
	 * Applies the same bit test as UserPermResult to a permission update event.
	 */
	private static class UserPermUpdate extends SessEvent.ETSessUpdateUserPerm {
		private SessEvent.ETSessUpdateUserPerm ut;

		public UserPermUpdate(SessEvent.ETSessUpdateUserPerm ut) {
			this.ut = ut;
		}

		@Override
		public boolean hasPerm(int perm) {
			return (ut.mPermission & (1L << (perm - 1))) == 0;
		}
	}


	/** 有永久说话权限 */
	protected boolean freeSpeakPerm = false;

	/**
	 * Tells ISydeDexClient listeners whether the mic may be used.
	 */
	private void notifyMicStatus(boolean can) {
		notifyClients(ISydeDexClient.class, "updateMicStatus", can);
	}


	private class PermissionHandler extends MainHandler {

		public PermissionHandler(Looper looper) {
			super(looper);
		}

		/**
		 * Only events for the current user change state. A voice block adds the event's sub
		 * channel to the voice set and closes the mic, and either text flag adds it to the text
		 * set. Nothing is removed here, so a block lifts only through event 20041 or on join and
		 * leave.
		 */
		@MainHandler.Handle(eventType = 20040)
		public void onUserChatCtrl(SessEvent.ETSessUserChatCtrl et) {
			if (et == null) {
				Logger2.info("ChannelPermissionCoreImpl", "onDisableVoiceText et=null");
			} else {
				if (CoreManager.getAuthCore().isMe(et.mUid)) {
					if (et.mDisableVoice) {
						disabledVoiceSubSids.add(et.mSubSid);
						CoreManager.getMediaCore().closeMic();
					}
					if (et.mDisableAllText || et.mDisableText) {
						disabledTextSubSids.add(et.mSubSid);
					}
				}
				Logger2.info("ChannelPermissionCoreImpl", "onDisableVoiceText:%s, current topSid:",
						et.toString(), topSid);
			}
		}

		/**
		 * mType 0 touches the voice set and 1 the text set; other values change nothing. Voice
		 * changes show a tip, update the set, close the mic when disabling and send
		 * updateMicStatus with the opposite of mDisable. Text changes only show a tip and update
		 * the set.
		 */
		@MainHandler.Handle(eventType = 20041)
		public void onDisableVoiceText(SessEvent.ETSessDisableVoiceText et) {
			if (et == null) {
				Logger2.info("ChannelPermissionCoreImpl", "onDisableVoiceText et=null");
			} else {
				if (CoreManager.getAuthCore().isMe(et.mUid)) {
					if (et.mType == 0) {
						if (et.mDisable) {
							CoreManager.getChannelCore().showTip("你被管理员设置禁止说话");
							disabledVoiceSubSids.add(et.mSubSid);
							CoreManager.getMediaCore().closeMic();
						} else {
							CoreManager.getChannelCore().showTip("你被管理员设置允许说话");
							disabledVoiceSubSids.remove(et.mSubSid);
						}
						notifyMicStatus(!et.mDisable);
					} else if (et.mType == 1) {
						if (et.mDisable) {
							CoreManager.getChannelCore().showTip("你被管理员设置禁止公屏发言");
							disabledTextSubSids.add(et.mSubSid);
						} else {
							CoreManager.getChannelCore().showTip("你被管理员设置允许公屏发言");
							disabledTextSubSids.remove(et.mSubSid);
						}
					}
				}
				Logger2.info("ChannelPermissionCoreImpl", "onDisableVoiceText:%s", et.toString());
			}
		}


		/**
		 * freeSpeakPerm must be assigned before canSpeak, which reads it. If speech is then
		 * disallowed the mic is closed, and afterwards listeners get onGetFreeSpeakPermission.
		 */
		@MainHandler.Handle(eventType = 20060)
		public void onGetUserPermRes(SessEvent.ETSessGetUserPermRes mrt) {
			UserPermResult p = new UserPermResult(mrt);
			Logger2.info("ChannelPermissionCoreImpl", "onGetUserPermRes freeSpeakPerm is " + p.hasPerm(33));
			freeSpeakPerm = p.hasPerm(33);
			if (!canSpeak()) { //关掉说话
				CoreManager.getMediaCore().closeMic();
			}
			CoreManager.notifyClients(ISydeDexClient.class, "onGetFreeSpeakPermission");

		}

		/**
		 * Same steps for a later permission update, so a change that revokes speech also closes
		 * the mic.
		 */
		@MainHandler.Handle(eventType = 20061)
		public void onUpdateUserPermRes(SessEvent.ETSessUpdateUserPerm perms) {
			UserPermUpdate p = new UserPermUpdate(perms);
			Logger2.info("ChannelPermissionCoreImpl", "onUpdateUserPermRes freeSpeakPerm is " + p.hasPerm(33));
			freeSpeakPerm = p.hasPerm(33);
			if (!canSpeak()) { //关掉说话
				CoreManager.getMediaCore().closeMic();
			}
			CoreManager.notifyClients(ISydeDexClient.class, "onGetFreeSpeakPermission");

		}
	}
}

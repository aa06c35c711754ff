/*
 * Tracks whether the current user may open the mic or send text in the joined sub-channel. Session
 * events reach PermissionHandler once registerHandler adds it to the dispatcher, and they update
 * the per-sub-channel ban sets, chatStatus, speakableListed and freeSpeakPerm. The query methods
 * read that state together with the channel mode, the user's role and other cores. onJoinChannel
 * resets the state, subscribes to banned-status queries and broadcasts, and then sends a
 * chat-control request. onLeaveChannel clears the state and disposes those subscriptions.
 */
package com.garvato.business.sydedex;

import android.annotation.SuppressLint;
import android.os.Looper;
import android.text.TextUtils;

import com.yy.mobile.YYHandler;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.asynctask.ScheduledTask;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypTemplatePlay;
import com.garvato.business.call.CallService;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.IChannelMicCore;
import com.garvato.business.channel.config.ChannelConfigClient;
import com.garvato.business.strategy.model.ChannelConfig;
import com.garvato.business.templateplay.RoleCheckClient;
import com.garvato.business.user.UserInfo;
import app.core.CoreBase;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.common.proto.ProtoEventDispatcher;
import com.garvato.common.utils.MainThreadPoster;
import com.ixnofen.R;
import com.bratevik.outlet.IProtoMgr;
import com.bratevik.outlet.SessEvent;
import com.bratevik.outlet.SessRequest;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class ChannelPermissionCoreImpl extends CoreBase implements ChannelMicClient {
	/**
	 * Set by onJoinChannel and zeroed by onLeaveChannel. It is used to filter incoming events and
	 * to query roles.
	 */
	private long topSid;
	private long subSid;
	/**
	 * Holds sub-channel ids where this user's voice is banned. Lookups only ever use the current
	 * subSid.
	 */
	private Set<Long> disabledVoiceSids = new HashSet<>(1);
	private Set<Long> disabledTextSids = new HashSet<>(1);
	/**
	 * Maps a sub-channel id to the uid of the admin who banned typing. Only type-1 events in
	 * onDisableVoiceText write it, so a ban from the banned-status broadcast has no entry here.
	 */
	private Map<Long, Long> adminByDisabledSid = new HashMap<>(1);
	private YYHandler permissionHandler;
	/**
	 * Derived from permission bit 33 by the 20060 and 20061 handlers. It only affects admins in
	 * MicQueue_Mode and stays true until one of those responses arrives.
	 */
	protected boolean freeSpeakPerm = true;
	// ChatStatus 禁言状态控制
	private int chatStatus = 1;
	/**
	 * Written by events 20040 and 20043. isMicAllowed ORs it in, so it can grant the mic even when
	 * computeMicPermission denies it.
	 */
	private boolean speakableListed = false;

	/**
	 * Holds the two banned-status subscriptions from onJoinChannel. Clearing it on every join and
	 * leave stops an earlier channel's callbacks from editing the sets.
	 */
	private CompositeDisposable disposables = new CompositeDisposable();

	public ChannelPermissionCoreImpl() {
		CoreManager.addClient(this);
		// The handler runs its event methods on the ScheduledTask looper thread. It receives
		// nothing until registerHandler is called.
		permissionHandler = new PermissionHandler(ScheduledTask.getInstance().getLooper());
	}

	@Override
	public void registerHandler() {
		ProtoEventDispatcher.getHandlers().add(permissionHandler);
	}

	@Override
	public void unregisterHandler() {
		ProtoEventDispatcher.getHandlers().remove(permissionHandler);
	}

	@Override
	public boolean isMicAllowed() {
		// For role-1 users, RoleCheckClient decides alone and the local state is ignored.
		if (CoreManager.getCore(RoleCheckClient.class).hasRole(1)) {
			return CoreManager.getCore(RoleCheckClient.class).isMicAllowed();
		}
		return computeMicPermission() || speakableListed;
	}

	private boolean computeMicPermission() {
		// A user id of 0 yields false before any channel check.
		if (CoreManager.getAuthCore().getUserId() == 0) {
			return false;
		}
		// Being in a mic room grants the mic regardless of channel mode or voice bans.
		if (CoreManager.getCore(CallService.class).isInMicRoom()) {
			return true;
		}
		ChannelInfo channelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
		if (channelInfo == null) {
			return false;
		}
		if (channelInfo.channelMode == ChannelInfo.ChannelMode.Free_Mode) {
			if (isChannelAdmin(channelInfo)) {
				return true;
			} else {
				if (disabledVoiceSids.contains(subSid)) {
					return false;
				}
				ChannelConfig channelConfig = CoreManager.getCore(ChannelConfigClient.class).getChannelConfig();
				// An empty config grants the mic. Otherwise the config's permission decides.
				return channelConfig.isEmpty() || channelConfig.hasMicPermission();
			}
		} else if (channelInfo.channelMode == ChannelInfo.ChannelMode.ADMIN_Mode) {
			return isChannelAdmin(channelInfo);
		} else if (channelInfo.channelMode == ChannelInfo.ChannelMode.MicQueue_Mode) {
			// An admin gets the mic when the queue is full or freeSpeakPerm holds. A non-admin
			// gets it only when the queue is full and voice isn't banned. A non-admin with a
			// non-full queue falls through to false.
			boolean isQueneFull = CoreManager.getCore(IChannelMicCore.class).isQueueFull();
			if (isChannelAdmin(channelInfo)) {
				return isQueneFull || freeSpeakPerm;
			} else if (isQueneFull) {
				return !disabledVoiceSids.contains(subSid);
			} else if (isQueneFull && !disabledVoiceSids.contains(subSid)) {
				return true;
			}
		}
		return false;
	}

	private boolean isChannelAdmin(ChannelInfo channelInfo) {
		return CoreManager.getCore(ChannelPermission.class).isAdminOf(channelInfo.topSid, channelInfo.subSid);
	}

	@Override
	public String getMicDeniedReason() {
		ChannelInfo channelInfo = CoreManager.getChannelCore().getCurrentChannelInfo();
		if (channelInfo == null) {
			// A null channel info yields a fixed message before any mode check.
			return "频道信息尚未初始化完成..";
		}
		String openMicFailedTitle = "";

		if (channelInfo.channelMode == ChannelInfo.ChannelMode.Free_Mode) {
			// In Free_Mode the reason depends on the config alone, not on disabledVoiceSids.
			if (!CoreManager.getCore(ChannelConfigClient.class).getChannelConfig().hasMicPermission()) {
				openMicFailedTitle = getContext().getString(R.string.boom_room_disturb);
			} else {
				openMicFailedTitle = getContext().getString(R.string.you_are_fb_mic_reason);
			}
		} else if (channelInfo.channelMode == ChannelInfo.ChannelMode.ADMIN_Mode) {
			openMicFailedTitle = isChannelAdmin(channelInfo) ? getContext().getString(R.string
                    .open_mic_failed_common_reason) : getContext().getString(R.string.open_mic_failed_role_reason);
		} else if (channelInfo.channelMode == ChannelInfo.ChannelMode.MicQueue_Mode) {
			// An admin gets the fb reason. A non-admin with a full queue gets the forbidden-mic
			// reason. Otherwise the mic core supplies its own reason.
			openMicFailedTitle = isChannelAdmin(channelInfo) ? getContext().getString(R.string
                    .open_mic_failed_fb_reason) : CoreManager.getCore
                    (IChannelMicCore.class).isQueueFull() ? getContext().getString(R.string.you_are_fb_mic_reason) : CoreManager.getCore
                    (IChannelMicCore.class).getMicDeniedReason();
		} else {
			openMicFailedTitle = getContext().getString(R.string.open_mic_failed_common_reason);
		}

		return openMicFailedTitle;
	}

	@Override
	public String getTextDeniedReason() {
		// For example, role 100 passes under status 3 but is refused under status 2. These checks
		// must stay in step with canSendText.
		int role = CoreManager.getCore(ChannelPermission.class).getChannelRole(topSid, subSid);
		if (chatStatus == 2) {
			if (role < 150) {
				return "频道禁止所有人使用文字聊天";
			}
		} else if (chatStatus == 3) {
			if (role <= 50) {
				return "频道禁止游客使用文字聊天";
			}
		}

		//受限
		if (disabledTextSids.contains(subSid)) {
			// The admin-linked message appears only when an admin id was recorded for this
			// sub-channel.
			return adminByDisabledSid.containsKey(subSid) ? "您已被管理员禁止打字（查看管理员）" :
					"您已被管理员禁止打字";
		}

		// The empty string is returned in exactly the cases where canSendText returns true.
		return "";

	}

	@Override
	public boolean canSendText() {
		// Applies the same checks in the same order as getTextDeniedReason, returning false where
		// that method returns a message.
		int role = CoreManager.getCore(ChannelPermission.class).getChannelRole(topSid, subSid);
		if (chatStatus == 2) {
			if (role < 150) {
				return false;
			}
		} else if (chatStatus == 3) {
			if (role <= 50) {
				return false;
			}
		}
		return !disabledTextSids.contains(subSid);

	}

	@Override
	public long getDisabledByAdminId() {
		// A missing entry yields 0, which avoids unboxing a null Long.
		return adminByDisabledSid.get(subSid) == null ? 0 : adminByDisabledSid.get(subSid);
	}

	@Override
	public CloseMicPrompt getCloseAllMicPrompt() {
		ChannelPermission channelPermission = CoreManager.getCore(ChannelPermission.class);
		// Non-admins get a disabled prompt whatever their role.
		boolean isChannelAdmin = channelPermission.isAdmin();
        CloseMicPrompt closeMicPrompt;
		if (isChannelAdmin) {
			int role = channelPermission.getMyRole();
			// Role 255 or above covers all members, 200 to 254 spares admins, and 150 to 199
			// covers members and visitors. For example, role 230 gets the second text. Below 150
			// an error is logged and the 150 text is reused.
			if (role >= 255) {
				closeMicPrompt = new CloseMicPrompt(true, "将关闭所有成员的麦，确定要一键闭麦吗？");
			} else if (role >= 200) {
				closeMicPrompt = new CloseMicPrompt(true, "将关闭所有会员(管理员除外)的麦，确定要一键闭麦吗？");
			} else if (role >= 150) {
				closeMicPrompt = new CloseMicPrompt(true, "将关闭所有会员、游客的麦，确定要一键闭麦吗？");
			} else {
				MLog.error("ChannelPermissionCoreImpl", "closeMicPermission role=%d", role);
				closeMicPrompt = new CloseMicPrompt(true, "将关闭所有会员、游客的麦，确定要一键闭麦吗？");
			}
		} else {
			closeMicPrompt = new CloseMicPrompt(false, "非管理员不能一键闭麦");
		}
        return closeMicPrompt;
	}

	private class PermissionHandler extends YYHandler {
		PermissionHandler(Looper looper) {
			super(looper);
		}

		/**
		 * Event 20041 toggles one ban: mType 0 is voice and mType 1 is text.
		 */
		@MessageHandler(message = 20041)
		public void onDisableVoiceText(SessEvent.ETSessDisableVoiceText et) {
			if (et == null) {
				MLog.info("ChannelPermissionCoreImpl", "onDisableVoiceText et=null");
				return;
			}
			// Role-1 users ignore these events, matching isMicAllowed's role-1 path.
			if (CoreManager.getCore(RoleCheckClient.class).hasRole(1)) {
                return;
            }

			if (CoreManager.getAuthCore().isMe(et.mUid)) {
				if (et.mType == 0) {
					if (et.mDisable) {
						CoreManager.getChannelCore().showSystemTip("你被管理员设置禁止说话");
						disabledVoiceSids.add(et.mSubSid);
						// The sub-channel is marked before the mic is closed, so later
						// isMicAllowed calls already see the ban.
						CoreManager.getMediaCore().closeMic();
					} else {
						CoreManager.getChannelCore().showSystemTip("你被管理员设置允许说话");
						disabledVoiceSids.remove(et.mSubSid);
					}
					// The XOR yields !mDisable, so clients receive true when voice is re-allowed.
					notifyMicStatus(true ^ et.mDisable);
				} else if (et.mType == 1) {
					if (et.mDisable) {
						CoreManager.getChannelCore().addAdminTip("您已被管理员禁止打字（查看管理员）", et.mAdmin);
						disabledTextSids.add(et.mSubSid);
						adminByDisabledSid.put(et.mSubSid, et.mAdmin);
					} else {
						CoreManager.getChannelCore().addAdminTip("您已被管理员允许打字（查看管理员）", et.mAdmin);
						disabledTextSids.remove(et.mSubSid);
						adminByDisabledSid.remove(et.mSubSid);
					}
				}
			} else {
				// For another user's event, only a text toggle issued by this user as admin
				// produces a tip. The nickname is fetched asynchronously and a failure is only
				// logged.
				if (et.mType == 1 && CoreManager.getAuthCore().isMe(et.mAdmin)) {
					CoreManager.getUserCore().requestUserInfo
                            (et.mUid).subscribe(new Consumer() {
						@Override
						public void accept(Object o) throws Exception {
							handleUserInfo((UserInfo) o);
						}

						public void handleUserInfo(UserInfo info) throws Exception {
							String tips = String.format(et.mDisable ? "已禁止%s打字" : "已允许%s打字", info.nickName);
							CoreManager.getChannelCore().addAdminTip(tips, et.mAdmin);
						}
					}, new Consumer() {
						@Override
						public void accept(Object o) throws Exception {
							handleError((Throwable) o);
						}

						public void handleError(Throwable throwable) throws Exception {
							MLog.info("onDisableVoiceText", "onDisableVoiceText error...");
						}
					});
				}
			}
			MLog.info("ChannelPermissionCoreImpl", "onDisableVoiceText:%s", et.toString());
		}

		@MessageHandler(message = 20040)
		public void onUserChatCtrl(SessEvent.ETSessUserChatCtrl et) {
			if (et == null) {
				MLog.info("ChannelPermissionCoreImpl", "onDisableVoiceText et=null");
				return;
			}
			// Only events about this user change state, but the typing-state notification below
			// fires for every event.
			if (CoreManager.getAuthCore().isMe(et.mUid)) {
				if (et.mDisableVoice) {
					disabledVoiceSids.add(et.mSubSid);
					CoreManager.getMediaCore().closeMic();
				}
				if (et.mDisableText) {
					disabledTextSids.add(et.mSubSid);
				}
				// An all-text ban takes priority over a visitor ban. If neither is set, the status
				// returns to 1.
				if (et.mDisableAllText) {
					chatStatus = 2;
				} else if (et.mDisableVisitorText) {
					chatStatus = 3;
				} else {
					chatStatus = 1;
				}
				// Overwritten with the server's value even if it is false.
				speakableListed = et.mInSpeakableList;
			}
			MLog.info("ChannelPermissionCoreImpl", "onDisableVoiceText:%s, current topSid:", et.toString(), topSid);
			CoreManager.notifyClients(IChannelInfoClient.class, "onUserDisableTypingState", et.mUid, et.mDisableText, et.getCtx());
		}

		@MessageHandler(message = 20043)
		public void onSetUserSpeakable(SessEvent.ETSessSetUserSpeakable et) {
			if (et == null) {
				MLog.error("ChannelPermissionCoreImpl", "onSetUserSpeakable et null");
				return;
			}
			// Events for other sub-channels are dropped. After leaving, only sub-channel 0 would
			// match.
			if (subSid != et.mSubSid) {
				MLog.warn("ChannelPermissionCoreImpl", "onSetUserSpeakable set %d current %d");
				return;
			}

			if (FP.empty(et.mUids)) {
				MLog.error("ChannelPermissionCoreImpl", "onSetUserSpeakable user empty");
				return;
			}

			long uid = CoreManager.getAuthCore().getUserId();
			// Stops at the first match. If the user isn't listed, speakableListed keeps its value.
			for (long u : et.mUids) {
				if (u == uid) {
					speakableListed = et.mSet;
					break;
				}
			}

		}

		@MessageHandler(message = 20042)
		public void onSetChannelText(SessEvent.ETSessSetChannelText et) {
			if (et == null) {
				MLog.info("ChannelPermissionCoreImpl", "onSetChannelText et=null");
				return;
			}

			// Both ids must match the current channel.
			if (et.getTopSid() != topSid || et.mSubSid != subSid) {
				MLog.info("ChannelPermissionCoreImpl", "onSetChannelText topSid:%d subSid:%d", et.getTopSid(), et.mSubSid);
				return;
			}

			String alertMsg = null;
			// An unknown status leaves alertMsg null so no tip is shown, but chatStatus still
			// takes the raw value.
			switch (et.mStatus) {
				case 1:
					alertMsg = "频道允许所有人使用文字聊天";
					break;
				case 2:
					alertMsg = "频道禁止所有人使用文字聊天";
					break;
				case 3:
					alertMsg = "频道禁止游客使用文字聊天";
					break;
			}
			chatStatus = et.mStatus;
			if (!TextUtils.isEmpty(alertMsg)) {
				CoreManager.getChannelCore().addAdminTip(alertMsg, et.mAdmin);
			}
			MLog.info("ChannelPermissionCoreImpl", "onSetChannelText:%s, current topSid:", et.toString(), topSid);
		}

		@MessageHandler(message = 20060)
		public void onGetUserPermRes(SessEvent.ETSessGetUserPermRes perm) {
			GetPermResWrapper wrapper = new GetPermResWrapper(perm);
			MLog.info("ChannelPermissionCoreImpl", "onGetUserPermRes freeSpeakPerm is " + wrapper
                    .hasPerm(33));
			freeSpeakPerm = wrapper.hasPerm(33);
			if (!isMicAllowed()) {
				CoreManager.getMediaCore().closeMic();
			}
			CoreManager.getCore(MainThreadPoster.class).postToClients(ISydeDexClient.class, "onGetFreeSpeakPermission");
		}

		@MessageHandler(message = 20061)
		public void onUpdateUserPermRes(SessEvent.ETSessUpdateUserPerm perm) {
			// Event 20061 updates permissions and follows the same steps as the 20060 handler.
			UpdatePermWrapper wrapper = new UpdatePermWrapper(perm);
			MLog.info("ChannelPermissionCoreImpl", "onUpdateUserPermRes freeSpeakPerm is " + wrapper.hasPerm
                    (33));
			freeSpeakPerm = wrapper.hasPerm(33);
			if (!isMicAllowed()) {
				CoreManager.getMediaCore().closeMic();
			}
			CoreManager.getCore(MainThreadPoster.class).postToClients(ISydeDexClient.class, "onGetFreeSpeakPermission");
		}
	}

	/**
	 * Reads the permission word from the wrapped event, not from its own inherited fields.
	 */
	private static class UpdatePermWrapper extends SessEvent.ETSessUpdateUserPerm {
		private SessEvent.ETSessUpdateUserPerm perm;

		UpdatePermWrapper(SessEvent.ETSessUpdateUserPerm perm) {
			this.perm = perm;
		}

		@Override
		public boolean hasPerm(int bit) {

			// Bits are numbered from 1. For bit 33 the mask is 1L<<32, and the result is true when
			// that bit is clear in mPermission.
			return (perm.mPermission & (1L << (bit - 1))) == 0;
		}
	}

	private static class GetPermResWrapper extends SessEvent.ETSessGetUserPermRes {
		private SessEvent.ETSessGetUserPermRes perm;

		GetPermResWrapper(SessEvent.ETSessGetUserPermRes perm) {
			this.perm = perm;
		}

		@Override
		public boolean hasPerm(int bit) {

			// Uses the same 1-based bit test as UpdatePermWrapper.
			return (perm.mPermission & (1L << (bit - 1))) == 0;
		}
	}

	/**
	 * Sends a chat-control request for the given user and channel through the session from
	 * IProtoMgr.
	 */
	public void sendChatCtrlRequest(long uid, long topSid, long subSid) {
		SessRequest.SessUserChatCtrlReq req = new SessRequest.SessUserChatCtrlReq(uid, topSid, subSid);
		IProtoMgr.instance().getSess().sendRequest(req);
	}

	@SuppressLint("CheckResult")
	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void onJoinChannel(long topSid, final long subSid) {
		// Resets all per-channel state before the new subscriptions can write into it.
		this.topSid = topSid;
		this.subSid = subSid;
		chatStatus = 1;
		disabledVoiceSids.clear();
		disabledTextSids.clear();
		adminByDisabledSid.clear();
		speakableListed = false;

		disposables.clear();
		//reqChannelBannedText


		disposables.add(
				CoreManager.getCore(RoleCheckClient.class)
						.queryChannelBannedStatus(CoreManager.getAuthCore().getUserId())
						.subscribe(new Consumer<YypTemplatePlay.YypChannelBannedStatusResp>() {
							@Override
							public void accept(YypTemplatePlay.YypChannelBannedStatusResp yypChannelBannedStatusResp) throws
                                    Exception {
								MLog.info("ChannelPermissionCoreImpl", "reqChannelBannedText status = " + yypChannelBannedStatusResp);
								if (yypChannelBannedStatusResp.getBannedStatus() == YypTemplatePlay
                                        .BannedStatus.YES) {
									disabledTextSids.add(subSid);
								} else {
									disabledTextSids.remove(subSid);
								}
							}
						}, new Consumer<Throwable>() {
							@Override
							public void accept(Throwable throwable) throws Exception {

							}
						})
		);


		// Broadcast updates add or remove the current sub-channel's text ban and show an admin tip
		// each time.
		disposables.add(CoreManager.getCore(RoleCheckClient.class)
				.observeChannelBannedStatus()
				.subscribe(new Consumer<YypTemplatePlay.YypChannelBannedStatusBC>() {
					@Override
					public void accept(YypTemplatePlay.YypChannelBannedStatusBC msg) {
						if (msg.getBannedStatus() == YypTemplatePlay.BannedStatus.YES) {

							disabledTextSids.add(subSid);
							MLog.info("ChannelPermissionCoreImpl", "yypChannelBannedStatusBC disable type," +
                                    "uid = " + msg.getUid());
							CoreManager.getChannelCore().addAdminTip("您已被管理员禁止打字",  msg.getUid());
						} else {
							MLog.info("ChannelPermissionCoreImpl", "yypChannelBannedStatusBC allow type," +
                                    "uid = " + msg.getUid());
							disabledTextSids.remove(subSid);
							CoreManager.getChannelCore().addAdminTip("您已被管理员允许打字",  msg.getUid());
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) {
					}
				}));



		// Sent after the subscriptions are in place, for the current user id.
		sendChatCtrlRequest(CoreManager.getAuthCore().getUserId(), topSid, subSid);
	}

	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void onLeaveChannel() {
		// chatStatus and freeSpeakPerm keep their values here. chatStatus is reset on the next
		// join.
		topSid = 0;
		subSid = 0;
		disabledVoiceSids.clear();
		disabledTextSids.clear();
		adminByDisabledSid.clear();
		speakableListed = false;
		disposables.clear();
	}

	private void notifyMicStatus(boolean micAllowed) {
		// The boolean is wrapped in an Object array for dispatch to the clients' updateMicStatus.
		notifyClients(ISydeDexClient.class, "updateMicStatus", new Object[]{micAllowed});
	}
}

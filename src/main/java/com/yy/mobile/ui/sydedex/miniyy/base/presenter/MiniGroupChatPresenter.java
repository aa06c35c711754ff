/*
 * Drives a group or sub-group (folder) chat screen. The constructor reads the group and folder ids
 * from a Bundle, resolves the group info, and asks the group message core for the first history
 * page and the unread count. Results arrive later through the @CoreClient callbacks, which match
 * events by folder id through isThisGroup and push messages into the view's chat adapter. Send,
 * resend, image and paging methods call the core, and onResume/onPause bracket entering and
 * leaving the chat. When mIsMini is true, received and history lists pass through filterMsg, which
 * replaces unsupported message kinds with a fixed notice.
 */
package com.yy.mobile.ui.sydedex.miniyy.base.presenter;

import android.os.Bundle;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.yy.mobile.richtext.ChannelTicketFilter;
import com.yy.mobile.richtext.YGroupTicketFilter;
import com.yy.mobile.richtext.media.ImVoiceFilter;
import com.yy.mobile.richtext.media.ImageFilter;
import com.yy.mobile.richtext.media.MediaFilter;
import com.yy.mobile.ui.sydedex.miniyy.base.IMiniGroupChatView;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.HttpsUrlHelpers;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IImFriendClient;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.IImGroupClient;
import com.garvato.business.im.IImGroupCore;
import com.garvato.business.im.IImGroupMsgClient;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.business.im.ImGroupMsgInfo;
import com.garvato.business.im.SysMessageInfo;
import com.garvato.business.im.ImGroupMsgCore;
import com.garvato.business.im.gvpprotocol.base.Method;
import app.im.chat2.ImUserInfoRecord;
import app.im.gvp.util.GvpMessageUtil;
import com.garvato.common.core.CoreError;
import app.core.CoreClient;
import app.core.CoreManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 群组和副群共用的聊天逻辑，通过{@link IMiniGroupChatView}与界面交互
 */

public class MiniGroupChatPresenter extends MiniChatPresenter<ImGroupMsgInfo>{
	public static final String GROUP_INFO_KEY = "group_info_key";

	private IMiniGroupChatView mGroupChatView;
	
	/**
	 * Set by initGroupInfo and replaced by onRequestDetailGroupInfo when a matching detail
	 * arrives; it stays null when the Bundle's group id was 0.
	 */
	private ImGroupInfo groupInfo;

	private IImGroupCore imGroupCore;
	private ImGroupMsgCore imGroupMsgCore;
	private static final String TAG = "GroupChatPresenter";
	/**
	 * Scratch list of senders with no cached user info. Each receiving callback fills it, sends
	 * one batch request from a copy, then clears it, so it is empty again between callbacks.
	 */
	private List<Long> uids = new ArrayList<Long>();

	private String path = "";
	/**
	 * Read from the Bundle and only passed on to the group detail navigation.
	 */
	private int optionSurface;

	/**
	 * Chooses whether received and history messages go to the adapter filtered by filterMsg (true)
	 * or as received (false).
	 */
	private boolean mIsMini = false;

	private ArrayList<String> urls = new ArrayList<String>();

	public MiniGroupChatPresenter(IMiniGroupChatView view, Bundle bundle, boolean isMini) {
		super(view);
		mIsMini = isMini;
		this.mGroupChatView = view;
		// Runs after mGroupChatView is assigned because the zero-id branch needs the view for its
		// toast and finish.
		initGroupInfo(bundle);
	}

	private void initGroupInfo(Bundle bundle) {
		// Missing keys read as 0, so a Bundle without key_groupid takes the early-exit branch
		// below.
		final long groupId = bundle.getLong("key_groupid", 0);
		final long folderId = bundle.getLong("key_folderid", 0);
		optionSurface = bundle.getInt("key_group_option_surface", 0);

		imGroupCore = CoreManager.getCore(IImGroupCore.class);
		imGroupMsgCore = CoreManager.getCore(ImGroupMsgCore.class);

		// The cores are already fetched but groupInfo stays null, so onResume and onPause skip
		// their calls for a screen closed here.
		if (groupId == 0) {
			Toast.makeText(mGroupChatView.getContext(), R.string.str_group_not_exist, Toast.LENGTH_SHORT).show();
			mGroupChatView.finish();
			return;
		}

		// With no cached info, a placeholder holding the ids is built and the folder id is passed
		// to addGroupMembers.
		groupInfo = imGroupCore.getFolderInfo(groupId, folderId);
		if (groupInfo == null) {
			groupInfo = new ImGroupInfo();
			groupInfo.groupId = groupId;
			groupInfo.folderId = folderId;
			// fake data
			groupInfo.groupName = "test";
			groupInfo.folderName = "test";
			imGroupCore.addGroupMembers(groupId, new ArrayList<Long>(){{ add(folderId); }});
		}

		// Timestamp -1 and seqId 0 with a page of 20 is the same request getHistoryMessage makes
		// for a null message; the page comes back through onGetGroupMsgList.
		imGroupMsgCore.queryGroupMsgList(groupId, folderId, -1, 0, 20);

		// The answer arrives in onQueryCountOfGroupUnreadMsg.
		imGroupMsgCore.queryUnreadCount(groupId, folderId);
	}

	/**
	 * Paired with onPause so the core sees the chat as entered only while the screen is in the
	 * foreground.
	 */
	public void onResume() {
		if (groupInfo != null) {
			imGroupMsgCore.enterGroupChat(groupInfo.groupId, groupInfo.folderId);
		}
	}

	@Override
	public void onPause() {
		if (groupInfo != null) {
			imGroupMsgCore.exitGroupChat(groupInfo.groupId, groupInfo.folderId);
		}
	}

	@Override
	public boolean query1v1orGroupMessage() {
		return false;
	}

	@Override
	public void handleImageMessage(ImGroupMsgInfo msgInfo, String msgText) {
		CoreManager.getCore(ImGroupMsgCore.class).uploadImageMsg(msgInfo, msgText);
		mGroupChatView.getChatAdapter().notifyDataSetChanged();
	}

	@Override
	public void handleImageMessage(String msgText) {
		// An empty path is logged and ignored; no message is created.
		if (FP.empty(msgText)) {
			MLog.error(TAG, "personal handleImageMessage path is NULL");
			return;
		}

		ImGroupMsgInfo msgInfo = CoreManager.getCore(ImGroupMsgCore.class).createImageMsg(groupInfo.groupId, groupInfo.folderId, msgText, mUserInfo.nickName);

		// A null result from createImageMsg shows the invalid-parameter toast; otherwise the
		// bubble is appended and the list is scrolled to the adapter's count, its last position.
		if (msgInfo == null) {
			Toast.makeText(mGroupChatView.getContext(), R.string.send_msg_param_invalid, Toast.LENGTH_SHORT).show();
		} else {
			mGroupChatView.getChatAdapter().addData(msgInfo);
			mGroupChatView.setSelection(mGroupChatView.getChatAdapter().getCount());
		}
	}

	@Override
	public void queryImageMessage(String path, MediaFilter.MediaInfo tag) {
		MLog.debug(TAG, "zs -- queryImageMessage paths  " + path + " tag  " + tag);
		// The ids are cast to int and the path goes through HttpsUrlHelpers before navigation; the
		// adapter count is passed along with the literal 2.
		NavigationUtils.toPhotoViewPagerDisPlay(mGroupChatView.getContext(), (int)groupInfo.groupId, (int)groupInfo.folderId, HttpsUrlHelpers.translateToValidHttpsImDownUrl(path), 2, mGroupChatView.getChatAdapter().getCount(), tag);
	}

	public void toGroupDetailInfo() {
		// The detail screen always opens with PASSED status and the optionSurface read from the
		// Bundle.
		NavigationUtils.toGroupDetailInfo(mGroupChatView.getContext(), groupInfo.groupId, groupInfo.folderId, 0, 0, 0, 0, SysMessageInfo.SysMsgStatus.PASSED, optionSurface);
	}

	@Override
	public ImGroupMsgInfo createImageMessage(MediaFilter.MediaInfo mediaInfo) {
		// Returns null and logs when either groupInfo or mUserInfo is missing.
		ImGroupMsgInfo imGroupMsgInfo = null;
			if (groupInfo != null && mUserInfo != null) {
			        // A tag is taken to be the original ImGroupMsgInfo, and its timeStamp is
			        // reused so the rebuilt message keeps the original time; without a tag a fresh
			        // image message is created.
			        if (mediaInfo.tag != null) {
			            ImGroupMsgInfo msgInfo = (ImGroupMsgInfo)mediaInfo.tag;
			            imGroupMsgInfo = imGroupMsgCore.createImageMsgWithTime(groupInfo.groupId, groupInfo.folderId, mediaInfo.content, mUserInfo.nickName, msgInfo.timeStamp);
			        } else {
					imGroupMsgInfo = imGroupMsgCore.createImageMsg(groupInfo.groupId, groupInfo.folderId, mediaInfo.content, mUserInfo.nickName);
			        }
			} else {
				MLog.error(TAG, "createImageMessage error, groupinfo = " + groupInfo + ", userinfo = " + mUserInfo);
			}
		return imGroupMsgInfo;
	}

	/** 获取当前群或者副群的名字 */
	public String getGroupOrFolderName() {
		// isFolder decides which of the two stored names is returned.
		String name = "";
		if (groupInfo.isFolder()) {
			name = groupInfo.folderName;
		} else {
			name = groupInfo.groupName;
		}
		return name;
	}

	@Override
	public boolean sendMessage(String content) {
		// Sending happens only when the base class accepts the content, and true is returned even
		// when the banned branch runs.
		if (super.sendMessage(content)) {
			ImGroupMsgInfo msg = imGroupMsgCore.sendGroupMsg(groupInfo.groupId, groupInfo.folderId, content, mUserInfo.nickName);
			// A sendType of 34 adds the bubble and scrolls to the end; any other value shows the
			// banned toast and nothing is added.
			if(msg.sendType == 34) {
				MLog.debug(TAG, "sendMessage sendUid = " + msg.sendUid);
				mGroupChatView.getChatAdapter().addData(msg);
				mGroupChatView.setSelection(mGroupChatView.getChatAdapter().getCount());
			} else {
				Toast.makeText(mGroupChatView.getContext(), R.string.str_you_are_banned, Toast.LENGTH_SHORT).show();
			}
			return true;
		}
		return false;
	}

	public void sendImageMessage(ImGroupMsgInfo msg) {
		// Records false for this folder in mFirstMsg only when the map exists and has no entry
		// yet; an existing entry is left as is.
		if (mFirstMsg != null && mFirstMsg.get(groupInfo.folderId) == null) {
			mFirstMsg.put(groupInfo.folderId, false);
		}
		imGroupMsgCore.sendImageMsg(msg);
		mGroupChatView.setSelection(mGroupChatView.getChatAdapter().getCount());
	}

	/**
	 * Both overloads funnel into the id comparison below.
	 */
	private boolean isThisGroup(ImGroupMsgInfo msg) {
		return isThisGroup(msg.groupId, msg.folderId);
	}

	private boolean isThisGroup(ImGroupInfo groupInfo) {
		return isThisGroup(groupInfo.groupId, groupInfo.folderId);
	}

	// 只按副群 id 判断
	private boolean isThisGroup(long groupId, long folderId) {
		// Only the folder id is compared and groupId is ignored: with a current folderId of 7,
		// events for (groupId 1, folderId 7) and (groupId 2, folderId 7) both match.
		return groupInfo.folderId == folderId;
	}

	/**
	 * Builds the single-entry tag passed with batch user-info results; isFriendCoreContext accepts
	 * only a map holding this same key and string.
	 */
	private Map<Long, String> createFriendCoreContext() {
		return Collections.singletonMap(1193046L, "GroupChatPresenter");
	}

	/**
	 * 获取聊天记录
	 * @param msgInfo
	 * @param pageSize
	 */
	@Override
	public void getHistoryMessage(ImGroupMsgInfo msgInfo, int pageSize) {
        // With a message, the page is requested from its timestamp and seqId; with null, from -1
        // and 0 as in the initial load.
        if (msgInfo != null) {
        		imGroupMsgCore.queryGroupMsgList(groupInfo.groupId, groupInfo.folderId, msgInfo.timeStamp, msgInfo.seqId, pageSize);
        } else {
        		imGroupMsgCore.queryGroupMsgList(groupInfo.groupId, groupInfo.folderId,  -1, 0, pageSize);
        }
	}

	public void deleteGroupMsg(ImGroupMsgInfo msg){
		CoreManager.getCore(ImGroupMsgCore.class).deleteMsg(msg);
	}

	public void deleteGroupAllMsg(long groupId, long folderId){
		CoreManager.getCore(ImGroupMsgCore.class).deleteAllMsgs(groupId, folderId);
	}
	
	/**
	 * A null map or a map without the key yields false, so user-info results carrying another
	 * context are ignored.
	 */
	private boolean isFriendCoreContext(Map<Long, String> context) {
		if (context != null && context.containsKey(1193046L)
				&& context.get(1193046L).equals(String.valueOf("GroupChatPresenter"))) {
			return true;
		}
		return false;
	}

	/** 重发一条群消息 */
	public void resendGroupMsg(ImGroupMsgInfo msgInfo) {
		// Image messages are not resent through resendGroupMsg. If the first media entry is a URL, the
		// bubble is replaced by a new text message built from the same text. Otherwise the image
		// message is updated in place. An image message with no parsed media does nothing.
		if (ImageFilter.isImageMessage(msgInfo.msgText)) {
			List<MediaFilter.MediaInfo> info = ImageFilter.getImageInfo(msgInfo.msgText);
			if (!FP.empty(info)) {
				if (ImageFilter.isUrl(info.get(0).content)) {
					// is url, a text
					mGroupChatView.getChatAdapter().removeData(msgInfo);
					ImGroupMsgInfo imGroupMsgInfo = CoreManager.getCore(ImGroupMsgCore.class).sendGroupMsg(msgInfo.groupId, msgInfo.folderId, msgInfo.msgText, msgInfo.nickName);
					mGroupChatView.getChatAdapter().addData(imGroupMsgInfo);
				} else {
					CoreManager.getCore(ImGroupMsgCore.class).uploadImageMsg(msgInfo, info.get(0).content);
					mGroupChatView.getChatAdapter().notifyDataSetChanged();
				}
			}
		} else {
			// Non-image messages go through the core's resend; sendType 34 refreshes the list, and
			// any other value shows the banned toast.
			ImGroupMsgInfo msgRes = CoreManager.getCore(ImGroupMsgCore.class).resendGroupMsg(msgInfo);
			if (msgRes.sendType == 34) {
				mGroupChatView.getChatAdapter().notifyDataSetChanged();
			} else {
				Toast.makeText(mGroupChatView.getContext(), R.string.str_you_are_banned, Toast.LENGTH_SHORT).show();
			}
		}
	}

	@CoreClient(coreClientClass = IImGroupClient.class)
	public void onKickGrpOrFldMemberNotify(long groupId, long folderId, String reason, long kickUid, CoreError error) {
		MLog.debug(TAG, "groupId = " + groupId + "; folderId = " + folderId);
		// Requires no error, a matching folder and a resumed activity; a kick for another folder
		// or while paused is only logged.
		if (error == null && isThisGroup(groupId, folderId) && mGroupChatView.isActivityResume()) {
			Toast.makeText(mGroupChatView.getContext(), R.string.str_you_have_been_move_out_group, Toast.LENGTH_SHORT).show();
			mGroupChatView.finish();
		}
	}

	@CoreClient(coreClientClass = IImGroupMsgClient.class)
	public void onGChatMutalLoginSyncMsg(ImGroupMsgInfo msg) {
		// Messages synced from another login are added as they arrive, without filterMsg even in
		// mini mode.
		if (isThisGroup(msg)) {
			mGroupChatView.getChatAdapter().addData(msg);
		}
	}

	@CoreClient(coreClientClass = IImGroupMsgClient.class)
	public void onGChatMutalLoginSyncMsgForbidden(ImGroupMsgInfo msg) {
		if (isThisGroup(msg)) {
			mGroupChatView.getChatAdapter().addData(msg);
		}
	}

	@CoreClient(coreClientClass = IImGroupMsgClient.class)
	public void onGChatMsgAuthRes(int code, long groupId, long folderId, long seqId) {
		MLog.debug(TAG, "zs -- onGChatMsgAuthRes authCode " + code +" gid "+ groupId +" fid "+ folderId+" seqId "+seqId);
		// Only code 2 for this folder reacts: it shows the admin-mode toast and sets sendType 32
		// on the adapter entry keyed by the seqId as a string.
		if (code == 2 && isThisGroup(groupId, folderId)) {
			Toast.makeText(mGroupChatView.getContext(), R.string.str_tips_admin_mode, Toast.LENGTH_SHORT).show();
			mGroupChatView.getChatAdapter().setSendType(String.valueOf(seqId), 32);
		}
	}

	@CoreClient(coreClientClass = IImGroupMsgClient.class)
	public void onGChatMsgBanRes(long groupId, long folderId, int bantime) {
		if (isThisGroup(groupId, folderId)) {
			// The ban time is formatted into the tip string as received.
			Toast.makeText(mGroupChatView.getContext(), mGroupChatView.getContext().getString(R.string.str_tips_banned_time_format, bantime), Toast.LENGTH_SHORT).show();
		}
	}

	@CoreClient(coreClientClass = IImFriendClient.class)
	public void updateFriendRemarkInfo(long friendUid, String remark) {
		// A remark change triggers a fresh user-info request for that friend.
		CoreManager.getCore(IImFriendCore.class).requestUserInfo(friendUid);
	}

	// 收到消息
	@CoreClient(coreClientClass = IImGroupMsgClient.class)
	public void onRecvGChatMsg(long groupId, long folderId, List<ImGroupMsgInfo> msgInfo) {
		MLog.debug(TAG, "onRecvGChatMsg gid = " + groupId + "; fid = " + folderId);
		if (msgInfo == null) {
			MLog.error(TAG, "Groupchat onRecvGChatMsg info is NULL");
			return;
		}

		if (isThisGroup(groupId, folderId)) {
			for (ImGroupMsgInfo info : msgInfo) {
				// Each sender missing from the cache is queued, duplicates included: senders 5, 5
				// and 9 with none cached give uids [5, 5, 9]. setUser is still called with the
				// lookup result even when it is null.
				if (CoreManager.getCore(IImFriendCore.class).getUserInfo(info.sendUid) == null) {
					uids.add(info.sendUid);
				}
				mGroupChatView.setUser(CoreManager.getCore(IImFriendCore.class).getUserInfo(info.sendUid));
			}

			if (uids.size() > 0) {
				// A copy goes into the request so the clear on the next line cannot affect it; the
				// callback forwards the users with the friend-core tag and a null error so
				// onRequestImBaseUserInfo accepts them.
				CoreManager.getCore(IImFriendCore.class).reqUserInfoBatch(new ArrayList<>(uids), (users, code, msg) -> onRequestImBaseUserInfo(users, createFriendCoreContext(), null));
				uids.clear();
			}
			// The filtered list is built in both modes but used only when mIsMini is true.
			List<ImGroupMsgInfo> filterMsgInfo = filterMsg(msgInfo);

			if (mIsMini) {
				mGroupChatView.getChatAdapter().addData(filterMsgInfo);
			} else {
				mGroupChatView.getChatAdapter().addData(msgInfo);
			}
		}
	}

	@CoreClient(coreClientClass = IImGroupMsgClient.class)
	public void onRecvGChatMsgForbidden(long groupId, long folderId, List<ImGroupMsgInfo> msgInfo) {
		MLog.debug(TAG, "onRecvGChatMsgForbidden gid = " + groupId + "; fid = " + folderId);
		if (msgInfo == null) {
			MLog.error(TAG, "Group onRecvGChatMsgForbidden msgs is NULL");
			return;
		}
		if (isThisGroup(groupId, folderId)) {
			for (ImGroupMsgInfo info : msgInfo) {
				if (CoreManager.getCore(IImFriendCore.class).getUserInfo(info.sendUid) == null) {
					uids.add(info.sendUid);
				}
				mGroupChatView.setUser(CoreManager.getCore(IImFriendCore.class).getUserInfo(info.sendUid));
			}
			if (uids.size() > 0) {
				CoreManager.getCore(IImFriendCore.class).reqUserInfoBatch(new ArrayList<>(uids), (users, code, msg) -> onRequestImBaseUserInfo(users, createFriendCoreContext(), null));
				uids.clear();
			}
			// Forbidden messages are added unfiltered whatever mIsMini is.
			mGroupChatView.getChatAdapter().addData(msgInfo);
		}
	}

	// 获取群/副群消息[拉取历史离线消息和历史消息]
	@CoreClient(coreClientClass = IImGroupMsgClient.class)
	public void onGetGroupMsgList(long groupId, long folderId, List<ImGroupMsgInfo> result, long nextSeqId, CoreError error) {
		MLog.debug(TAG, "gid = " + groupId + "; fid = " + folderId + "; error = " + error);
		// With an error or another folder, nothing is inserted and onRefreshCompleted is not
		// called.
		if (error == null && isThisGroup(groupId, folderId)) {
			List<ImGroupMsgInfo> showMsgs = new ArrayList<ImGroupMsgInfo>();
			for (ImGroupMsgInfo info : result) {
				// Each entry is checked again by folder, so the page can hold fewer messages than
				// result.
				if (isThisGroup(info)) {
					showMsgs.add(info);
					mGroupChatView.getChatAdapter().setUser(CoreManager.getCore(IImFriendCore.class).getUserInfo(info.sendUid));
					if (CoreManager.getCore(IImFriendCore.class).getUserInfo(info.sendUid) == null) {
						uids.add(info.sendUid);
					}
				}
			}
			if (uids.size() > 0) {
				CoreManager.getCore(IImFriendCore.class).reqUserInfoBatch(new ArrayList<>(uids), (users, code, msg) -> onRequestImBaseUserInfo(users, createFriendCoreContext(), null));
				uids.clear();
			}
			List<ImGroupMsgInfo> filterResult = filterMsg(showMsgs);
			// filterMsg returns one item per input, so both branches insert the same count and
			// pass the same size to setSelection.
			if (mIsMini) {
				mGroupChatView.getChatAdapter().insertData(filterResult);
				mGroupChatView.setSelection(filterResult.size());
				// An empty page reports true to onRefreshCompleted and a non-empty one false,
				// together with nextSeqId.
				if (filterResult.size() == 0) {
					mGroupChatView.onRefreshCompleted(true, filterResult, nextSeqId);
				} else {
					mGroupChatView.onRefreshCompleted(false, filterResult, nextSeqId);
				}

			} else {
				mGroupChatView.getChatAdapter().insertData(showMsgs);
				mGroupChatView.setSelection(showMsgs.size());
				if (showMsgs.size() == 0) {
					mGroupChatView.onRefreshCompleted(true, showMsgs, nextSeqId);
				} else {
					mGroupChatView.onRefreshCompleted(false, showMsgs, nextSeqId);
				}
			}
		}
	}

	/**
	 * 过滤不支持的消息
	 * @param msgInfo
	 * @return
	 */
	private List<ImGroupMsgInfo> filterMsg(List<ImGroupMsgInfo> msgInfo) {
		// Order and length are kept: [text, voice, team invite] becomes [text, notice, notice].
		List<ImGroupMsgInfo> filterResult = new ArrayList<ImGroupMsgInfo>();
		for (int i = 0; i < msgInfo.size(); i++) {
			final String msgText = msgInfo.get(i).msgText;
			ImGroupMsgInfo msgInfo1 = null;
			if (ImVoiceFilter.isImVoiceMessage(msgText) || ChannelTicketFilter.isChannelTicketMessage(msgText) || YGroupTicketFilter.isYGroupTicketMessage(msgText) || isOtherMessage(msgText)) {
				// Matched messages are cloned before msgType is set to 0 and the text replaced, so
				// the caller's original objects are not changed.
				msgInfo1 = msgInfo.get(i).clone();
				msgInfo1.msgType = 0;
				msgInfo1.msgText = "此消息语音球不支持，请到APP内查看";
			} else {
				msgInfo1 = msgInfo.get(i);
			}
			filterResult.add(msgInfo1);
		}
		return filterResult;
	}

	private boolean isOtherMessage(String msg) {
		// A message with no extractable method is not counted; only the three invite method names
		// match.
		Method method = GvpMessageUtil.extractMethod(msg);
		if (method != null && ("inviteJoinTeam".equals(method.getName()) || "inviteJoinChannel".equals(
				method.getName()) || "inviteAmuse".equals(method.getName()))) {
			return true;
		}
		return false;
	}

	@CoreClient(coreClientClass = IImFriendClient.class)
	public void onRequestImBaseUserInfo(List<ImUserInfoRecord> userInfos, Map<Long, String> context, CoreError error) {
		MLog.debug(TAG, "ly--onRequestImBaseUserInfo");
		// Only results carrying the tag built by createFriendCoreContext, and with no error,
		// update the adapter's users.
		if(error == null && isFriendCoreContext(context)){
			mGroupChatView.getChatAdapter().setUser(userInfos);
		}
	}

	@CoreClient(coreClientClass = IImGroupMsgClient.class)
	public void onSendMsgImRes(long groupId, long folderId, long msgId, long seqId, int code) {
		// groupId is not passed on; the adapter receives msgId, folderId, seqId and the result
		// code.
		if(mGroupChatView.getChatAdapter() != null) {
			mGroupChatView.getChatAdapter().updateGroupMsgSendedSucc(msgId, folderId, seqId, code);
		}
	}

	@CoreClient(coreClientClass = IImGroupMsgClient.class)
	public void onSendMsgFailed(long groupId, long folderId, long msgId, long seqId) {
		if(mGroupChatView.getChatAdapter() != null) {
			mGroupChatView.getChatAdapter().updateGroupMsgSendedFailed(msgId, folderId, seqId);
		}
	}

	@CoreClient(coreClientClass = IImGroupMsgClient.class)
	public void onSendImageProgress(ImGroupMsgInfo msg) {
		// A null message returns before isThisGroup would read its ids.
		if (msg == null) {
			MLog.error(TAG, "Groupchat onSendImageProgress info is NULL");
			return;
		}
		MLog.debug(TAG, "group msg onSendImageProgress info = " + msg);
		if(isThisGroup(msg)) {
			mGroupChatView.getChatAdapter().addData(msg);
		}
	}

	@CoreClient(coreClientClass = IImGroupMsgClient.class)
	public void onSendImageError(String path, ImGroupMsgInfo msg) {
		MLog.debug(TAG, "group onSendImageError info = " + msg);
		if (isThisGroup(msg)) {
			// A failed image is stored in mTmpMsgInfo under its path only when the path is
			// non-empty, then shown in the list.
			if (!FP.empty(path) && msg != null) {
				mTmpMsgInfo.put(path, msg);
			}
			mGroupChatView.getChatAdapter().addData(msg);
		}
	}

	/**
	 * Indicates whether query unread message succeeds or not.
	 *
	 * @param success indicates whether query unread message succeeds or not
	 * @param count   Indicate the number of unread messages. This field is valid only if success is true.
	 */
	@CoreClient(coreClientClass = IImGroupMsgClient.class)
	public void onQueryCountOfGroupUnreadMsg(boolean success, final long groupId, final long folderId, final long count) {
		MLog.debug(TAG, "onQueryCountOfGroupUnreadMsg. gid = " + groupId + ";fid = " + folderId + ";success = " + success + ";count = " + count);
		if (success && isThisGroup(groupId, folderId)) {
			// The long count is cast to int for the view.
			mGroupChatView.showUnreadNavigatorIfNeed((int) count);
		}
	}

	@CoreClient(coreClientClass = IImGroupMsgClient.class)
	public void onQueryFirstUnreadGroupMsg(long groupId, long folderId, ImGroupMsgInfo msg) {
		MLog.debug(TAG, "onQueryFirstUnreadGroupMsg. gid = " + groupId + ";fid = " + folderId + ";info = " + msg);
		if (msg == null) {
			// A null first-unread message is logged at info level and ignored.
			MLog.info(TAG, "Groupchat onQueryFirstUnreadGroupMsg info is NULL");
			return;
		}
		if (isThisGroup(groupId, folderId)) {
			mGroupChatView.getChatAdapter().setLastUnreadMsg(msg);
		}
	}

	@CoreClient(coreClientClass = IImGroupClient.class)
	public void onRequestDetailGroupInfo(List<ImGroupInfo> imGroupListInfos, CoreError error) {
		MLog.debug(TAG, "error = " + error);
		for (ImGroupInfo info : imGroupListInfos) {
			MLog.debug(TAG, "info = " + info + ";gid = " + info.groupId + "; fid = " + info.folderId);

			// A matching entry replaces groupInfo and refreshes the title from
			// getGroupOrFolderName; if several match, the last one wins.
			if (isThisGroup(info)) {
				this.groupInfo = info;
				mGroupChatView.updateGroupUI(getGroupOrFolderName());
			}
		}
	}

}

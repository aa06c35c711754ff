/*
 * Runs the chat screen for one group folder and keeps a single groupInfo, resolved in onCreate
 * before the superclass setup from the core cache, then saved state, then a placeholder. Core
 * events arrive through the @CoreClient methods; most of them pass only events whose group and
 * folder ids match groupInfo, and they feed the list adapter. Outgoing text, image, voice and
 * pending messages are built through ImGroupMsgApi from groupInfo's ids and appended to the list.
 * Sender lookups for incoming messages are batched, and each batch is tagged with this instance so
 * that only its own replies update the list. A finished voice message moves playback on to the
 * next eligible message.
 */
package com.yy.mobile.ui.sociaty;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.yy.mobile.GarvaToApp;
import com.yy.mobile.richtext.media.MediaFilter;
import com.yy.mobile.ui.app.IPageLifecycleClient;
import com.yy.mobile.ui.im.ChatDialogHelper;
import com.yy.mobile.ui.im.chat.VoiceChatActivity;
import com.yy.mobile.ui.widget.dialog.ConfirmCallback;
import com.yy.mobile.ui.widget.dialog.DialogAction;
import com.yy.mobile.ui.widget.dialog.TimedDialog;
import com.yy.mobile.richtext.media.MediaCodeUtils;
import com.yy.mobile.richtext.media.MediaTextUtils;
import com.yy.mobile.ui.component.GroupInfoParams;
import com.yy.mobile.ui.utils.ActivityNavigator;
import com.yy.mobile.ui.widget.chat.ChatTipUtils;
import com.yy.mobile.util.CollectionUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger;
import app.core.CoreClient;
import com.garvato.common.core.CoreError;
import app.core.CoreManager;
import com.garvato.business.im.IImDbClient;
import com.garvato.business.im.IImGroupClient;
import com.garvato.core.im.IImGroupCore;
import com.garvato.business.im.IImGroupMsgClient;
import com.garvato.core.im.IMineMessageClient;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.core.im.ImGroupMsgApi;
import com.garvato.business.im.ImGroupMsgInfo;
import com.garvato.business.im.ImMsgInfo;
import com.garvato.core.im.ImUnreadApi;
import com.garvato.core.sociaty.ISociatyGroupClient;
import com.garvato.core.sociaty.SociatyCoreApi;
import com.garvato.core.sociaty.SociatyInfo;
import com.garvato.core.sociaty.SociatyMsgApi;
import com.garvato.core.sociaty.team.ISociatyTeamClient;
import com.garvato.business.sociaty.vo.SociatyTeam;
import com.garvato.common.utils.IConnectivityCore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Groupchat/Sociaty chat page.
 */
public class SociatyChatActivity extends VoiceChatActivity {



    /**
     * Read from the "key_groupid" extra and 0 when the extra is absent. onConnectivityChange and
     * onReceiveSystemMsg use this field, not groupInfo.groupId.
     */
    private long groupId;
    /**
     * Must be non-null before the title bar is built, because updateTitleText reads it with no
     * null check; initGroupData always leaves it set.
     */
    ImGroupInfo groupInfo;
    private IImGroupCore imGroupCore;
    ImGroupMsgApi imGroupMsgClient;
    private SociatyCoreApi sociatyCoreClient;


    /**
     * Shared scratch list for sender uids that still need a lookup. Each receive handler fills it
     * and then clears it right after one batched request. Duplicates are kept: messages from uids
     * 5, 5 and 7, none cached, queue [5, 5, 7].
     */
    private List<Long> pendingSendUids = new ArrayList<Long>();

    /**
     * Matched by identity in onGetSociatyDetails, so only replies to this instance's own
     * requestGroupDetails call are applied; details requested by another screen are ignored.
     */
    private Object requestToken = new Object();

    /**
     * Passed unchanged to sociatyCoreClient.a in initGroupData and used nowhere else here.
     */
    private String emptyCode = "0000";

    private TimedDialog createTeamDialog;
    TimedDialog inviteDialog;

    /**
     * Builds the tag sent with each user-info batch: one entry under key 1193046 holding this
     * activity's String.valueOf. Replies carry the tag back, so checkTagMap can recognise them.
     */
    private Map<Integer, String> buildTagMap() {
        Map<Integer, String> properties = new HashMap<Integer, String>();
        properties.put(1193046, String.valueOf(this));
        return properties;
    }

    /**
     * Accepts a reply tag only when it is non-null, has key 1193046, and that entry equals this
     * instance's String.valueOf. Tags built by another activity instance, or missing, are
     * rejected.
     */
    private boolean checkTagMap(Map<Integer, String> properties) {
        if (null == properties) {
            return false;
        }

        if (!properties.containsKey(1193046)) {
            return false;
        }

        if (!properties.get(1193046).equals(String.valueOf(this))) {
            return false;
        }

        return true;
    }

    @Override
    protected ImMsgInfo createMessageFromMedia(MediaFilter.MediaInfo info) {
        // Media picked in the base chat screen goes through the same builder as images, so it
        // returns null under the same conditions.
        return createImageMessage(info);
    }

    @Override
    protected void onItemProgress(ImMsgInfo msg, int progress) {
        // The base class hands over an ImMsgInfo, which is cast to ImGroupMsgInfo, so every
        // message in this adapter must be a group message.
        updateGroupMsgStatus((ImGroupMsgInfo) msg, progress);
    }

    @Override
    protected void onItemText(ImMsgInfo msg, String text) {
        updateGroupMsgText((ImGroupMsgInfo) msg, text);
    }

    protected void updateGroupMsgText(ImGroupMsgInfo msg, String text) {
        CoreManager.b(ImGroupMsgApi.class).a(msg,text);
        adapter.notifyDataSetChanged();
    }

    /**
     * With no message, the call still goes out for the current group and folder, using timestamp
     * -1 and sequence 0 in place of a message's own values.
     */
    protected void updateGroupMsgStatus(ImGroupMsgInfo msg, int progress) {
        if (msg != null) {
            imGroupMsgClient.a(groupInfo.groupId, groupInfo.folderId,
                msg.timeStamp, msg.seqId, progress);
        } else {
            imGroupMsgClient.a(groupInfo.groupId, groupInfo.folderId, -1, 0, progress);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A restored groupInfo is only a fallback: initGroupData replaces it with the core's
        // cached entry whenever one exists.
        if (savedInstanceState != null) {
            groupInfo = (ImGroupInfo) savedInstanceState.getSerializable("group_info_key");
        }
        // Runs before super.onCreate so that groupInfo and the core clients are already set if the
        // superclass setup calls the overridden initTitleBar or initViews, which read them.
        initGroupData();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();

        createTeamDialog = new TimedDialog(this, getString(2131165352), 10000);

        inviteDialog = new TimedDialog(this, getString(2131165352), 10000);

        // Registers handlers for two message keys on the adapter, so invite messages in the list
        // are handled by this screen's handler objects.
        adapter.a("inviteJoinTeam", new InviteJoinTeamHandler(this));
        adapter.a("inviteJoinChannel", new InviteJoinChannelHandler(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (groupInfo != null) {
            // Paired with the call in onPause: this one runs each time the page comes to the
            // front, that one each time it leaves.
            imGroupMsgClient.a(groupInfo.groupId, groupInfo.folderId);
        }

        // Syncs the hint with any text already in the input box on return, because onInputChanged
        // fires only on edits.
        if (hasInputText()) {
            showSendHint();
        } else {
            hideSendHint();
        }
    }

    @Override
    protected void onInputChanged(Editable s) {
        if (TextUtils.isEmpty(s)) {
            hideSendHint();
        } else {
            showSendHint();
        }
    }

    private void showSendHint() {

    }

    private void hideSendHint() {

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onCreate can fall back to it when the core has no cached entry after the
        // process is recreated.
        outState.putSerializable("group_info_key", groupInfo);
    }


    /**
     * Init group basic data and ui.
     */
    private void initGroupData() {
        // A zero group id shows a toast and calls finish(), but the method still runs to the end;
        // finish() only schedules the close.
        groupId = getIntent().getLongExtra("key_groupid", 0);
        final long folderId = getIntent().getLongExtra("key_folderid", 0);
        imGroupCore = CoreManager.a(IImGroupCore.class);
        imGroupMsgClient = CoreManager.a(ImGroupMsgApi.class);
        sociatyCoreClient = CoreManager.a(SociatyCoreApi.class);
        if (groupId == 0) {
            toast(2131165676);
            finish();
        }

        // Keeps the restored value aside, because the cache lookup on the next line overwrites
        // groupInfo even when it returns null.
        ImGroupInfo restoredInfo = groupInfo;
        groupInfo = imGroupCore.a(groupId, folderId);
        if (groupInfo == null) {
            groupInfo = restoredInfo;
        }
        // With no cached or restored info, a placeholder keeps the requested ids so isCurrentGroup matches
        // incoming events. The loading names stay in the title until onGetSociatyDetails or
        // onSociatyPropsUpdate refreshes it.
        if (groupInfo == null) {
            groupInfo = new ImGroupInfo();
            groupInfo.groupId = groupId;
            groupInfo.folderId = folderId;
            groupInfo.groupName = "加载中..";
            groupInfo.folderName = "加载中..";
            // Asks the core for this single folder, passed as a one-element list built by an
            // anonymous ArrayList subclass.
            imGroupCore.a(groupId, new ArrayList<Long>() {{
                add(folderId);
            }});
        }

        // Each call below runs on every creation, including recreation from saved state, so
        // messages, unread data and group details are requested again each time.
        imGroupMsgClient.a(groupId, folderId, -1, 0, 20L);

        imGroupMsgClient.d(groupId, folderId);

        imGroupMsgClient.e(groupId, folderId);

        sociatyCoreClient.c(groupId);

        sociatyCoreClient.e(groupId);

        sociatyCoreClient.a(emptyCode, groupId, false);

        requestGroupDetails(groupId);

        queryGroupUnread(groupId);
    }

    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState oldState, IConnectivityCore.ConnectivityState newState) {
        // Any new state other than NetworkUnavailable reissues the same sociatyCoreClient.e call
        // made at creation, for the id from the intent.
        if (newState != IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            sociatyCoreClient.e(groupId);
        }
    }

    private void requestGroupDetails(long groupId) {
        CoreManager.b(SociatyCoreApi.class).a(groupId,requestToken);
    }


    private void queryGroupUnread(long groupId){
        CoreManager.b(SociatyMsgApi.class).c(groupId);
    }

    @CoreClient(coreClientClass = IImDbClient.class)
    public void onGetSociatyDetails(ImGroupInfo groupInfo, Object token, CoreError error){
        // Compared with ==, not equals, so a token from another request is never accepted. A
        // matching reply with an error or null info shows a toast and leaves the current title.
        if(requestToken == token){
            if(error == null && groupInfo != null){
                this.groupInfo = groupInfo;
                refreshTitle();
            }else{
                toast("获取数据失败");
            }
        }
    }


    @Override
    public void initListView() {
        // The click listener and flag are set on the adapter before super.initListView runs, so
        // they are in place when the base class wires the list.
        adapter.a(listItemClickListener);
        adapter.b(true);


        super.initListView();
    }

    @Override
    protected void onSendVoice() {
        CoreManager.n().a(240400);
        if (groupInfo != null) {
            // With groupInfo present, passes its id, name and logo URL with the constant 1. With
            // no groupInfo, the other navigator overload is used instead.
            ActivityNavigator.a(this, new GroupInfoParams(groupInfo.groupId, groupInfo.groupName, SociatyInfo.getLogoUrl(groupInfo.groupId), 1));
        }else{
            ActivityNavigator.b(this);
        }
    }

    protected ImGroupMsgInfo createImageMessage(final MediaFilter.MediaInfo mediaInfo) {
        ImGroupMsgInfo info = null;
        // Returns null without building anything when either the group or the current user's info
        // is missing; callers receive null in that case.
        if (groupInfo == null || myUserInfo == null) {
            Logger.i(TAG, "createImageMessage error, groupInfo = %s, myUserInfo =%s", groupInfo, myUserInfo);
            return null;
        }

        // A non-null tag must be an ImGroupMsgInfo; that message's timestamp is passed on with the
        // new content. Otherwise a fresh message is built without one.
        if (mediaInfo.tag != null) {
            ImGroupMsgInfo reSendGroupMsgInfo = (ImGroupMsgInfo) mediaInfo.tag;
            info = imGroupMsgClient.a(groupInfo.groupId, groupInfo.folderId,mediaInfo.content, myUserInfo.nickName,reSendGroupMsgInfo.timeStamp);
        } else {
            info = imGroupMsgClient.b(groupInfo.groupId, groupInfo.folderId, mediaInfo.content, myUserInfo.nickName);
        }
        return info;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();

        updateTitleText();

        // Inflates the right-hand title view and keeps the clickable child in titleRightView,
        // which the listener compares by identity.
        View rightView = LayoutInflater.from(getContext()).inflate(2130903442, null);
        titleRightView = rightView.findViewById(2131625355);
        titleRightView.setOnClickListener(titleRightClickListener);
        titleBar.setRightView(rightView);
    }

    View titleRightView;
    private View.OnClickListener titleRightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reacts only to clicks on titleRightView and opens the group's page with its group
            // and folder ids and false.
            if (v == titleRightView) {
                CoreManager.n().a(240100);
                ActivityNavigator.b(SociatyChatActivity.this, groupInfo.groupId, groupInfo.folderId,false);
            }
        }
    };


    private void updateTitleText() {
        // A folder shows its folder name and anything else shows its group name, so the
        // placeholder's loading text appears either way.
        String title = groupInfo.isFolder() ? groupInfo.folderName : groupInfo.groupName;

        titleBar.setTitlte(title);
    }

    @CoreClient(coreClientClass = IPageLifecycleClient.class)
    public void onFinishSociatyByKicked(long kickedGroupId) {
        // Only the matching group closes, and only while this page is in front; a kick that
        // arrives in the background leaves the page open.
        if (groupInfo != null && groupInfo.groupId == kickedGroupId && this.isForeground()) {
            ActivityNavigator.f(this);
        }
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onSociatyPropsUpdate(SociatyInfo sociaty) {
        if (sociaty != null && groupInfo != null && sociaty.getGroupId() == groupInfo.groupId) {
            // An empty name from the update is ignored, so a placeholder or earlier name stays in
            // the title.
            if (!TextUtils.isEmpty(sociaty.getGroupName())) {
                groupInfo.groupName = sociaty.getGroupName();
                refreshTitle();
            }
        }

    }

    // Asks to resend a message whose item was clicked.
    private View.OnClickListener listItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Nothing happens without network, and the clicked view's tag must carry the message;
            // views without a tag are ignored.
            if (!checkNetToast()) {
                return;
            }
            final ImMsgInfo tag = (ImMsgInfo) view.getTag();
            if (tag == null) {
                return;
            }
            dialogHelper.a(getString(2131165817), "重发",
                "取消", new DialogAction() {
                    @Override
                    public void b() {
                        // The branches are tried in order: media text first, then media codes,
                        // then the message's current sendType from imGroupMsgClient.a. If none
                        // applies, the toast shows.
                        if (MediaTextUtils.b(((ImGroupMsgInfo) tag).msgText)) {
                            List<MediaFilter.MediaInfo> infos = MediaTextUtils.d(tag.msgText);
                            // A media text with no parsable media items does nothing at all.
                            if (CollectionUtils.a(infos)) {
                                return;
                            }
                            MediaFilter.MediaInfo mediaInfo = infos.get(0);
                            // When MediaTextUtils.f holds for the content, the old item is passed
                            // to adapter.c and a new message with the same text and nick goes to
                            // adapter.b. Otherwise the stored local path is passed back to
                            // ImGroupMsgApi with the same message.
                            if (MediaTextUtils.f(mediaInfo.content)) {
                                adapter.c((ImGroupMsgInfo) tag);
                                ImGroupMsgInfo groupMsgInfo = CoreManager.a(ImGroupMsgApi.class).a(
                                    ((ImGroupMsgInfo) tag).groupId, ((ImGroupMsgInfo) tag).folderId, tag.msgText, tag.nickName);
                                adapter.b(groupMsgInfo);
                            } else {
                                String localPath = mediaInfo.content;
                                CoreManager.a(ImGroupMsgApi.class).a((ImGroupMsgInfo) tag, localPath);
                                adapter.notifyDataSetChanged();
                            }
                        } else if (MediaCodeUtils.c(((ImGroupMsgInfo) tag).msgText)) {
                            // Set before the inner check, so both inner paths see sendType 34.
                            // When MediaCodeUtils.f holds, the text is sent again through
                            // sendTextMessage.
                            tag.sendType = 34;
                            if (MediaCodeUtils.f(((ImGroupMsgInfo) tag).msgText)) {
                                adapter.c((ImGroupMsgInfo) tag);
                                CoreManager.a(ImGroupMsgApi.class).b((ImGroupMsgInfo) tag);
                                String text = tag.msgText;
                                sendTextMessage(text);
                            } else {
                                CoreManager.a(ImGroupMsgApi.class).d(((ImGroupMsgInfo) tag));
                            }
                            adapter.notifyDataSetChanged();
                        } else if (imGroupMsgClient.a(
                            ((ImGroupMsgInfo) tag)).sendType == 34) {
                            adapter.notifyDataSetChanged();
                        } else {
                            toast(2131165882);
                        }
                    }
                });
        }
    };

    @Override
    protected void onPause() {
        super.onPause();

        if (groupInfo != null) {
            // Counterpart of the call in onResume, skipped when groupInfo is absent.
            imGroupMsgClient.b(groupInfo.groupId, groupInfo.folderId);
        }
    }

    @Override
    protected void onMessageMenuItem(int position, int itemId) {
        // Positions with no message are ignored. Item ids: 0 copies the text, 1 passes the
        // position to adapter.d and the message to ImGroupMsgApi.b, 2 acts only after the dialog
        // confirms.
        final ImGroupMsgInfo info = adapter.c(position);
        if (info == null) {
            return;
        }
        switch (itemId) {
            case 0:
                // API level 11 brought android.content.ClipboardManager and its ClipData. Older
                // devices use the text-only android.text.ClipboardManager.
                if (Build.VERSION.SDK_INT >= 11) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("content", info.msgText));
                } else {
                    android.text.ClipboardManager cmb = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(info.msgText);
                }
                toast(2131165845);
                break;
            case 1:
                adapter.d(position);
                CoreManager.a(ImGroupMsgApi.class).b(info);
                break;
            case 2:
                ChatDialogHelper.a(this, getDialogManager(), new ConfirmCallback() {
                    @Override
                    public void a() {
                        // Runs only after the user confirms. The adapter is cleared first, then
                        // the message's own group and folder ids go to the store.
                        adapter.e();
                        CoreManager.a(ImGroupMsgApi.class).c(info.groupId, info.folderId);
                    }
                });
                break;
            default:
                Logger.i(this, "unknown item id!");
                break;
        }
    }

    @CoreClient(coreClientClass = ISociatyTeamClient.class)
    public void onSendInviteTeamMsg2Group(ImGroupMsgInfo info) {
        if (info == null) {
            return;
        }
        // Invite messages for other groups are dropped; the folder id is not compared, unlike
        // isCurrentGroup.
        if (groupInfo.groupId != info.groupId) {
            return;
        }
        if (info.sendType == 34) {
            Logger.c(TAG, "onSendInviteTeamMsg sendUid = " + info.sendUid);
            adapter.b(info);
            // Selecting index getCount(), one past the last item, scrolls the list to the newest
            // message.
            listView.setSelection(adapter.getCount());
        }
    }

    @Override
    protected void sendTextMessage(String text) {
        // Adds a false flag for this folder only when the shared map exists and has no entry; an
        // existing value is never overwritten.
        if (GarvaToApp.folderFlags != null && !GarvaToApp.folderFlags.containsKey(groupInfo.folderId)) {
            GarvaToApp.folderFlags.put(groupInfo.folderId, false);
        }

        ImGroupMsgInfo info = imGroupMsgClient.
            a(groupInfo.groupId, groupInfo.folderId, text, myUserInfo.nickName);
        // The message is shown only when the returned sendType is 34; any other value shows a
        // toast and leaves the list as it was.
        if (info.sendType == 34) {
            Logger.c(TAG, "sendMessage sendUid = " + info.sendUid);
            adapter.b(info);
            listView.setSelection(adapter.getCount());
        } else {
            toast(2131165882);
        }

    }

    @Override
    protected void sendPendingMessage(Runnable pendingMessage) {
        // The pending Runnable goes to the store with the group, folder and nick, and the returned
        // message is appended at the bottom.
        ImGroupMsgInfo info = CoreManager.b(ImGroupMsgApi.class).a(groupInfo.groupId, groupInfo.folderId, myUserInfo.nickName, pendingMessage);
        adapter.b(info);
        listView.setSelection(adapter.getCount());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void setPlaybackEnabled(boolean enabled) {
        CoreManager.b(ImGroupMsgApi.class).a(enabled);
        // When playback is turned off and the list is not empty, the last index is passed to
        // adapter.d. For example, 5 items give index 4, and 0 items skip it.
        if (!enabled && adapter.getCount() - 1 >= 0) {
            adapter.d(adapter.getCount() - 1);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isInputEnabled() {
        return true;
    }

    @Override
    public void updateFriendRemarkInfo(long uid, String remark) {
        userInfoManager.a(uid);
    }


    private void refreshTitle() {
        updateTitleText();
    }


    private boolean isCurrentGroupMsg(ImGroupMsgInfo info) {
        return isCurrentGroup(info.groupId, info.folderId);
    }

    private boolean isCurrentGroup(long gid, long fid) {
        // Both ids must match, so a message for another folder of the same group is rejected. With
        // no groupInfo, nothing counts as current.
        return (groupInfo != null) && (groupInfo.folderId == fid) && (groupInfo.groupId == gid);
    }

    @CoreClient(coreClientClass = IImGroupClient.class)
    public void onKickGrpOrFldMemberNotify(long groupId, long folderId, String operNick, long uid, CoreError error) {
        Logger.c(TAG, "groupId = " + groupId + "; folderId = " + folderId);
        // Any successful kick event for this group and folder closes the page, whichever uid was
        // removed.
        if (error == null && isCurrentGroup(groupId, folderId)) {
            toast(2131165883);
            finish();
        }
    }


    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onGChatMutalLoginSyncMsg(ImGroupMsgInfo info) {
        if (info != null && isCurrentGroupMsg(info)) {
            adapter.b(info);
        }
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onGChatMutalLoginSyncMsgForbidden(ImGroupMsgInfo info) {
        if (info != null && isCurrentGroupMsg(info)) {
            adapter.b(info);
        }
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onGChatMsgAuthRes(int authCode, long gid, long fid, long seqId) {
        Logger.c(TAG, "onGChatMsgAuthRes authCode=%d,gid=%d,fid=%d,seqId=%d", authCode, gid, fid + " seqId " + seqId);
        // Only authCode 2 for the current group shows the toast and passes the sequence id with 32
        // to the adapter; other codes are only logged.
        if (authCode == 2 && isCurrentGroup(gid, fid)) {
            toast(2131165843);
            adapter.a(seqId, 32);
        }
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onGChatMsgBanRes(long groupId, long folderId, int banTime) {
        if (isCurrentGroup(groupId, folderId)) {
            // banTime is formatted into the string resource for the toast.
            toast(getString(2131165844, banTime));
        }
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onRecvGChatMsg(long groupId, long folderId, List<ImGroupMsgInfo> groupMessages) {
        Logger.c(TAG, "onRecvGChatMsg gid = " + groupId + "; fid = " + folderId);

        if (groupMessages == null) {
            Logger.i(TAG, "Groupchat onRecvGChatMsg info is NULL");
            return;
        }

        // For each message, the sender's uid is queued when userInfoManager.c returns null for it.
        // The queue then goes out as one tagged request before the whole batch reaches the
        // adapter.
        if (isCurrentGroup(groupId, folderId)) {
            for (ImGroupMsgInfo info : groupMessages) {
                if (userInfoManager.c(info.sendUid) == null) {
                    pendingSendUids.add(info.sendUid);
                }
                adapter.b(userInfoManager.c(info.sendUid));
            }
            if (pendingSendUids.size() > 0) {
                userInfoManager.a(pendingSendUids, buildTagMap());
                pendingSendUids.clear();
            }
            adapter.c(groupMessages);
        }
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onRecvGChatMsgForbidden(long groupId, long folderId, List<ImGroupMsgInfo> groupMessages) {
        Logger.c(TAG, "onRecvGChatMsgForbidden gid = " + groupId + "; fid = " + folderId);

        if (groupMessages == null) {
            Logger.i(TAG, "Group onRecvGChatMsgForbidden msgs is NULL");
            return;
        }

        // Same batching as onRecvGChatMsg: the uids go out in one tagged request, then the list is
        // cleared for the next batch.
        if (isCurrentGroup(groupId, folderId)) {
            for (ImGroupMsgInfo info : groupMessages) {
                if (userInfoManager.c(info.sendUid) == null) {
                    pendingSendUids.add(info.sendUid);
                }
                adapter.b(userInfoManager.c(info.sendUid));
            }
            if (pendingSendUids.size() > 0) {
                userInfoManager.a(pendingSendUids, buildTagMap());
                pendingSendUids.clear();
            }
            adapter.c(groupMessages);
        }
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onGetGroupMsgList(long groupId, long folderId, List<ImGroupMsgInfo> groupMsgInfos, long lastTimestamp, CoreError error) {
        Logger.c(TAG, "onGetGroupMsgList gid = " + groupId + "; fid = " + folderId + "; error = " + error);
        if ((error == null) && isCurrentGroup(groupId, folderId)) {
            if (groupMsgInfos != null) {
                List<ImGroupMsgInfo> requestMessages = new ArrayList<ImGroupMsgInfo>();
                // The reply is filtered again message by message, so only entries whose own ids
                // match the current group and folder reach the adapter.
                for (ImGroupMsgInfo info : groupMsgInfos) {
                    if (isCurrentGroupMsg(info)) {
                        requestMessages.add(info);
                        adapter.b(userInfoManager.c(info.sendUid));
                        if (userInfoManager.c(info.sendUid) == null) {
                            pendingSendUids.add(info.sendUid);
                        }
                    }
                }
                if (pendingSendUids.size() > 0) {
                    userInfoManager.a(pendingSendUids, buildTagMap());
                    pendingSendUids.clear();
                }
                adapter.d(requestMessages);
                // Selecting the count of prepended messages keeps the view near where it was. For
                // example, 20 older messages put the selection at index 20.
                listView.setSelection(requestMessages.size());
                // The first argument is true only when no message matched; the unfiltered list and
                // the timestamp are passed either way.
                if (requestMessages.size() == 0) {
                    onMessagesLoaded(true, groupMsgInfos, lastTimestamp);
                } else {
                    onMessagesLoaded(false, groupMsgInfos, lastTimestamp);
                }
            }
        }
    }


    @Override
    public void onRequestImBaseUserInfo(List userInfos, Map tags, CoreError error) {
        Logger.c(TAG, "ly--onRequestImBaseUserInfo");
        // Replies whose tags came from another instance, or that carry an error, are discarded.
        if (error == null && checkTagMap(tags)) {
            adapter.b(userInfos);
        }
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onSendMsgImRes(long groupId, long folderId, long timestamp, long seq) {
        // The group id is not passed on; only timestamp, folder and sequence identify the message.
        updateGroupMsgSended(timestamp, folderId, seq);

    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onSendMsgFailed(long groupId, long folderId, long timestamp, long seq) {
        updateGroupMsgSendedFailed(timestamp, folderId, seq);
    }


    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onSendImageError(String path, ImGroupMsgInfo groupMsgInfo) {
        Logger.c(TAG, "group onSendImageError info = " + groupMsgInfo);
        if (groupMsgInfo == null || !isCurrentGroupMsg(groupMsgInfo)) {
            return;
        }
        // A path that CollectionUtils.a accepts is not stored; otherwise the message is kept under
        // its path in pendingImageMessages before being shown.
        if (!CollectionUtils.a(path)) {
            pendingImageMessages.put(path, groupMsgInfo);
        }
        adapter.b(groupMsgInfo);
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onQueryCountOfGroupUnreadMsg(boolean isOnlyQueryLoginUser, long groupId, long folderId, long unreadCount) {
        Logger.c(TAG, "onQueryCountOfGroupUnreadMsg. gid = " + groupId + ";fid = " + folderId + ";success = " + isOnlyQueryLoginUser + ";count = " + unreadCount);

        // Shown only when the first flag is true for the current group; the long count is narrowed
        // to int.
        if (isOnlyQueryLoginUser && isCurrentGroup(groupId, folderId)) {
            showUnreadCount((int) unreadCount);
        }
    }

    @CoreClient(coreClientClass = IImGroupMsgClient.class)
    public void onQueryFirstUnreadGroupMsg(long groupId, long folderId, ImGroupMsgInfo info) {
        Logger.c(TAG, "onQueryFirstUnreadGroupMsg. gid = " + groupId + ";fid = " + folderId + ";info = " + info);

        if (null == info) {
            Logger.e(TAG, "Groupchat onQueryFirstUnreadGroupMsg info is NULL");
            return;
        }

        if (isCurrentGroup(groupId, folderId)) {
            adapter.a(info);
        }
    }


    @Override
    protected void handleImageMessage(String path) {
        // An empty path is only logged; the message is still built, and a null result shows the
        // failure toast.
        if (CollectionUtils.a(path)) {
            Logger.i(this, "personal handleImageMessage path is NULL");
        }

        ImGroupMsgInfo info = CoreManager.b(ImGroupMsgApi.class).b(groupInfo.groupId, groupInfo.folderId, path, myUserInfo.nickName);

        if (null == info) {
            toast(2131165464);
        } else {
            adapter.b(info);
            listView.setSelection(adapter.getCount());
        }
    }

    @Override
    protected void viewFullImage(String path, final MediaFilter.MediaInfo handler) {
        Logger.c(TAG, "zs -- viewFullImage paths  " + path + " tag  " + handler);
        // The group and folder ids are narrowed from long to int for the navigator, along with the
        // item count and the media handler.
        ActivityNavigator.a(getContext(), (int) groupInfo.groupId, (int) groupInfo.folderId, path, 2, adapter.getCount(), handler);
    }

    @Override
    protected boolean isRecordEnabled() {
        return false;
    }


    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void onQuerySecureWap(int resultCode) {
        Logger.a(TAG, "onQuerySecureWap resultCode " + resultCode + " getScroll() " + CoreManager.b(ImUnreadApi.class).g());
        // The list is redrawn only when ImUnreadApi.g() is true; resultCode is only logged.
        if (CoreManager.b(ImUnreadApi.class).g()) {
            adapter.notifyDataSetChanged();
        }
    }


    private static final String TAG = "SociatyChatActivity";

    @CoreClient(coreClientClass = ISociatyTeamClient.class)
    public void onCreateTeam(String tag, CoreError error, SociatyTeam team) {
        // createTeamDialog.b() is called before the tag check, so it runs for every create-team
        // result, including ones meant for other screens. Only tag "SociatyChatActivity" goes on.
        createTeamDialog.b();
        if (StringUtils.g(tag) || !tag.equals(SociatyChatActivity.class.getSimpleName())) {
            return;
        }
        if (error != null) {
            toast(2131165283);
        } else {
            if (team != null) {
                ActivityNavigator.a(this, team);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each dialog gets b() before the field is cleared to null; initViews is what created
        // them.
        if(createTeamDialog!=null){
            createTeamDialog.b();
            createTeamDialog = null;
        }

        if(inviteDialog!=null){
            inviteDialog.b();
            inviteDialog = null;
        }
    }


    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onPlayVoiceStop(ImGroupMsgInfo info) {
        if (info == null || adapter.getCount() == 0) {
            return;
        }
        // Clears the stopped item's animated flag, then scans forward from the next index for a
        // message that is not read type 18 and not sent by the current user. For example, stopping
        // at index 3 of 6 checks 4 and then 5.
        adapter.c(adapter.d(info)).animated = false;
        listView.setSelection(adapter.d(info));

        //当前播放的语音消息为最后一条，则不需要设置下一条
        ImGroupMsgInfo channelMessage;
        if (adapter.d(info) < adapter.getCount()) {
            for (int j = adapter.d(info) + 1; j < adapter.getCount(); j++) {
                if (adapter.c(j).readType == 18
                    || adapter.c(j).isSendByMe((int) CoreManager.d().getUserId())) {
                    //忽略已读以及自己发送的语音消息
                    continue;
                }
                // Only the first eligible later message is flagged and handed to ImGroupMsgApi.c;
                // the loop stops there.
                adapter.c(j).animated = true;
                channelMessage = adapter.c(j);
                CoreManager.b(ImGroupMsgApi.class).c(channelMessage);
                break;
            }
        }

        adapter.notifyDataSetChanged();
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onRecordCancel(ImGroupMsgInfo info) {//录音取消，删除该语音窗口
        int lastIndex = adapter.getCount() - 1;
        if (lastIndex >= 0) {
            // Only the last item is removed, and only when it equals the cancelled recording; any
            // other message is left alone.
            ImGroupMsgInfo msg = adapter.f();
            if (msg != null && msg.equals(info)) {
                adapter.d(lastIndex);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onPlayVoiceError(ImGroupMsgInfo info) {
        // Reuses onPlayVoiceStop, so a failed clip still moves on to the next eligible message
        // before the toast shows.
        onPlayVoiceStop(info);

        toast("播放失败");
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onRecordTooShort(ImGroupMsgInfo info) {
        if (info != null) {
            ChatTipUtils.a(getString(2131165833));
            // The short recording goes to adapter.c and the tip shows only when info is non-null.
            adapter.c(info);
            adapter.notifyDataSetChanged();
        }
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onSendVoiceError(ImGroupMsgInfo info) {
        if (info != null) {
            toast(2131165688);
        }

        // Redraws the list even when info is null; only the toast depends on it.
        adapter.notifyDataSetChanged();
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onReceiveSystemMsg(ImGroupMsgInfo info) {
        // Matched on groupId alone, so system messages for any folder of the group are appended.
        if (info != null && info.groupId == groupId) {
            adapter.b(info);
            listView.setSelection(adapter.getCount());
        }

    }
}

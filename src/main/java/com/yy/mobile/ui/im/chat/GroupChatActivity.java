/*
 * The group chat screen: it builds a GroupChatPresenter from its ID fields, forwards resume and
 * pause to it, and sends detail, delete and resend actions through it. The title bar and list
 * adapter are wired to the small listener classes. A long-press menu offers copy, delete one
 * message, or clear all. A static flag on NotifyFloatViewManager is true from onCreate until
 * onDestroy.
 */
package com.yy.mobile.ui.im.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.duowan.sydedex.R;
import com.yy.mobile.ui.im.ClearMsgConfirmUtil;
import com.yy.mobile.ui.notify.floatwindow.NotifyFloatViewManager;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IMineMessageClient;
import com.garvato.business.im.ImGroupMsgInfo;
import com.garvato.business.im.IImMyMessageCore;
import app.core.CoreManager;

@Route(path = "/GVJump/Jump/im/group_msg")
public class GroupChatActivity extends ChatActivity<ImGroupMsgInfo> implements IGroupChatView {
    public static final String EXTRA_DATA = "EXTRA_DATA";
    GroupChatPresenter mGroupChatPresenter;

    /**
     * The default "-1" means no "my message" entry is tied to this chat, so the clear-all handlers
     * skip deleting by ID. A bundle value read in onCreate may replace it.
     */
    @Autowired(name = "messageId")
    public String myMsgItemId = "-1";
    /**
     * This and the next two ID strings are parsed with Long.parseLong in onCreate, so a
     * non-numeric value throws NumberFormatException there.
     */
    @Autowired(name = "groupId")
    public String groupId = "0";
    @Autowired(name = "folderId")
    public String folderId = "0";

    @Autowired(name = "optionSurface")
    public String optionSurface = "0";

    /**
     * Created with the activity and given to the adapter in initListView; the reference is cleared
     * in onDestroy.
     */
    private View.OnClickListener reSendListener = new ResendClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // The presenter must exist before initChatPresenter and the later callbacks, because they
        // all reach it through mGroupChatPresenter.
        mGroupChatPresenter = new GroupChatPresenter(this, Long.parseLong(groupId), Long.parseLong(folderId), Long.parseLong(optionSurface), false);
        initChatPresenter(mGroupChatPresenter);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra(EXTRA_DATA);
            if (bundle != null) {
                // A missing key yields -1L, so myMsgItemId becomes "-1", the same as its "no
                // entry" default.
                myMsgItemId = String.valueOf(bundle.getLong("MY_MSG_ITEM_ID", -1L));
            }
        }
        // Stays true while this screen is alive; onDestroy resets it to false.
        NotifyFloatViewManager.IS_IN_IM_ACTIVITY = true;
    }

    @Override
    public void initTheme() {
        super.initTheme();
        int c = Color.parseColor("#efeff4");
        getWindow().getDecorView().setBackgroundColor(c);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mGroupChatPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mGroupChatPresenter.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void initListView() {
        chatAdapter.reSendListener = reSendListener;
        chatAdapter.setNameVisible(true);
        // Each method name string sends clicks on matching message items to its own listener.
        chatAdapter.setMethodItemClickListener("inviteJoinChannel", new InviteChannelClickListener());
        chatAdapter.setMethodItemClickListener("gameLink", new InviteGameClickListener());
        chatAdapter.setMethodItemClickListener("inviteAmuse", new InviteCallClickListener());
        super.initListView();
    }

    @Override
    protected ImGroupMsgInfo createMessage() {
        return new ImGroupMsgInfo();
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // The initial title comes from the presenter; updateGroupUI can replace it later.
        titleBar.setTitlte(mGroupChatPresenter.getGroupOrFolderName());
        titleBar.setRightBtn(R.drawable.bg_group_detail_selector, new DetailClickListener(this));
        titleBar.setLeftBtn(R.drawable.icon_nav_back, view -> finish());
    }

    @Override
    protected void onItemSelect(int dataIndex, int id) {
        // Gets the message at dataIndex from the adapter; an item without a message makes the menu
        // action a no-op.
        ImGroupMsgInfo data = (ImGroupMsgInfo) chatAdapter.getItem(dataIndex).getMsg();
        if (data == null) {
            return;
        }
        // Menu ids: 0 copies the text, 1 deletes this message, 2 clears the whole conversation
        // after confirmation; any other id is only logged.
        switch (id) {
            case 0:
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("content", data.msgText));
                Toast.makeText(getContext(), R.string.str_tips_im_message_copy, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                // The row is removed from the adapter first, so the list updates at once, and then
                // the presenter deletes the stored message. IMineMessageClient listeners are told
                // to refresh.
                chatAdapter.removeItem(dataIndex);
                mGroupChatPresenter.deleteGroupMsg(data);
                CoreManager.notifyClients(IMineMessageClient.class,
                        "onRefreshImMsg");

                break;
            case 2:
                // Nothing is cleared until the user confirms; the lambda holds on to data until
                // then.
                ClearMsgConfirmUtil.showClearMsgConfirmDialog(this, getDialogManager(), () -> {
                    chatAdapter.clearItems();
                    mGroupChatPresenter.deleteGroupAllMsg(data.groupId, data.folderId);
                    // Long.valueOf(myMsgItemId) is unboxed for the comparison. For "-1" the
                    // request is skipped; for "42" entry 42 is deleted.
                    if (Long.valueOf(myMsgItemId) != -1){
                        IImMyMessageCore imGroupNameDao = CoreManager.getCore(IImMyMessageCore.class);
                        imGroupNameDao.requestDeleteMineMessageById(Long.valueOf(myMsgItemId));
                    }
                });
                break;
            default:
                MLog.error(this, "unknow item id!");
                break;
        }
    }


    @Override
    protected void onItemSelect(ImGroupMsgInfo data, int id) {
        switch (id) {
            case 0:
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("content", getMsgText(data)));
                Toast.makeText(getContext(), R.string.str_tips_im_message_copy, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                chatAdapter.removeData(data);
                mGroupChatPresenter.deleteGroupMsg(data);

                break;
            case 2:
                ClearMsgConfirmUtil.showClearMsgConfirmDialog(this, getDialogManager(), () -> {
                    chatAdapter.clearItems();
                    mGroupChatPresenter.deleteGroupAllMsg(data.groupId, data.folderId);
                    if (Long.valueOf(myMsgItemId) != -1){
                        IImMyMessageCore imGroupNameDao = CoreManager.getCore(IImMyMessageCore.class);
                        imGroupNameDao.requestDeleteMineMessageById(Long.valueOf(myMsgItemId));
                    }else{
                        IImMyMessageCore imGroupNameDao = CoreManager.getCore(IImMyMessageCore.class);
                        imGroupNameDao.requestDeleteMineMessageByGroup(data.groupId, data.folderId);
                    }
                });
                break;
            default:
                MLog.error(this, "unknown item id!");
                break;
        }
    }

    @Override
    public void updateGroupUI(String title) {
        titleBar.setTitlte(title);
    }

    @Override
    protected void sendMessage() {
        // Sending goes ahead only when checkNeedBindPhone returns false; the string is the notice
        // passed to that check.
        if (checkNeedBindPhone("绑定手机号后才可以群组发言哟～")) {
            return;
        }
        super.sendMessage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the resend listener reference and clears the in-IM flag that onCreate set.
        reSendListener = null;
        NotifyFloatViewManager.IS_IN_IM_ACTIVITY = false;
    }
}

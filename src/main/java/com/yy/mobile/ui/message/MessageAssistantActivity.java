/*
 * Shows the system-message list, lets the user delete one message or clear them all, and keeps the
 * rows in step with IM core notifications. onCreate builds the adapter, wires the title bar and
 * asks ImGroupNameDao for the message list. The result arrives in onQuerySysMessageList, which
 * wraps each SysMessageInfo in a type-specific ISystemMsg inside a SysMessageItem. Deletes, clears
 * and status changes are sent to the core first, and the adapter changes only when the matching
 * CoreClient callback reports success. onDestroy undoes the showing flag that requestData sets and
 * hands itemId back to the DAO.
 */
package com.yy.mobile.ui.message;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.duowan.sydedex.R;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.message.items.AddChatRoomSystemMsg;
import com.yy.mobile.ui.message.items.AddFriendSystemMsg;
import com.yy.mobile.ui.message.items.AddGroupSystemMsg;
import com.yy.mobile.ui.message.items.CommonSystemMsg;
import com.yy.mobile.ui.message.items.GroupInviteSystemMsg;
import com.yy.mobile.ui.message.items.ISystemMsg;
import com.yy.mobile.ui.message.items.InChatRoomSystemMsg;
import com.yy.mobile.ui.message.items.KickChatRoomSystemMsg;
import com.yy.mobile.ui.message.items.QuitChatRoomSystemMsg;
import com.yy.mobile.ui.message.items.SysMessageItem;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IImFriendClient;
import com.garvato.business.im.IImGroupClient;
import com.garvato.business.im.IMineMessageClient;
import com.garvato.business.im.ImFriendInfo;
import com.garvato.business.im.MessageType;
import com.garvato.business.im.SysMessageInfo;
import com.garvato.business.im.ImGroupNameDao;
import com.garvato.common.core.CoreError;
import app.core.CoreClient;
import app.core.CoreManager;

import java.util.ArrayList;
import java.util.List;

public class MessageAssistantActivity extends BaseActivity {
    /**
     * Intent extra key, read as a long with default 0; the value is handed back to the DAO on
     * destroy and after a clear.
     */
    public static final String MSG_ID = "itemId";

    private static final String TAG = "MessageAssistantActivity";
    private ListView mListView;
    private SimpleRightTextTitleBar mTitleBar;
    private ArrayListAdapter<SysMessageItem> mAdapter;
    private TimeOutProgressDialog mDialog;

    /**
     * Stays 0 when there is no intent or the extra is absent.
     */
    private long itemId = 0;

    /**
     * One listener is shared by every row; getItem passes it into each SysMessageItem.
     */
    private SysMessageItem.OnItemLongClickListener mLongListener = new SysMessageItem.OnItemLongClickListener() {

        @Override
        public void onLongClick(final ISystemMsg data) {
            ButtonItem delete = new ButtonItem("删除", new ButtonItem.OnClickListener() {

                @Override
                public void onClick() {
                    // Only asks the core to delete; the row disappears later in
                    // onDeleteSysMessage, and only if that request reports success.
                    deleteMessage(data.getId());
                }
            });
            ButtonItem cancel = new ButtonItem("取消", 1, new ButtonItem.OnClickListener() {

                @Override
                public void onClick() {

                }
            });

            // The list holds just the delete button; cancel is passed to the dialog separately.
            List<ButtonItem> list = new ArrayList<ButtonItem>(1);
            list.add(delete);
            getDialogManager().showCommonPopupDialog(getString(R.string.str_my_message_delete_title), list, cancel);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_assistant);
        // Order matters: initParams creates mAdapter before initViews attaches it to the ListView,
        // and requestData runs last so the adapter is in place before results can arrive.
        initParams();
        findViews();
        initViews();
        requestData();
    }

    private void initParams() {
        mAdapter = new ArrayListAdapter<SysMessageItem>();

        if (getIntent() != null) {
            itemId = getIntent().getLongExtra(MSG_ID, 0);
        }
    }

    private void findViews() {
        this.mTitleBar = (SimpleRightTextTitleBar) findViewById(R.id.myMsgTitleBar);
        this.mListView = (ListView) findViewById(R.id.listView);
    }

    private void initViews() {
        this.mTitleBar.setTitlte(getString(R.string.title_msg_assistant));
        this.mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        this.mTitleBar.setRightText(R.string.clear, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clearAllRecords();
            }
        });

        mListView.setAdapter(mAdapter);

    }

    @Override
    public void onLogout() {
        super.onLogout();
        // A logout closes the screen, since the rows belong to the logged-in account.
        finish();
    }

    private void requestData() {
        if (mDialog == null) {
            mDialog = new TimeOutProgressDialog(this);
        }
        // The dialog is created once and reused; the second argument is 15 * 1000 = 15000.
        mDialog.showProcessProgress(getString(R.string.loading), 15 * 1000);
        // The query returns through onQuerySysMessageList, which hides this dialog.
        CoreManager.getCore(ImGroupNameDao.class).querySysMessageList();
        // Set true here and reset to false in onDestroy, so the flag covers the screen's lifetime.
        CoreManager.getCore(ImGroupNameDao.class).setMessageAssistantShowing(true);
    }

    private void hideProgressDialog() {
        if (mDialog != null) {
            mDialog.hideProcessProgress();
        }
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onAddFriendNotify(long senderId, int state, ImFriendInfo friendInfo) {
        // A senderId of 0 is ignored. Otherwise only the first add-friend row from that sender is
        // marked PASSED, and the list is refreshed even when no row matched.
        if (senderId != 0) {
            final int count = mAdapter.getCount();
            for (int i = 0; i < count; i++) {
                final SysMessageItem item = mAdapter.getItem(i);
                if (item != null && item.isAddFriend() && item.getSenderId() == senderId) {
                    item.updateStatus(SysMessageInfo.SysMsgStatus.PASSED);
                    break;
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @CoreClient(coreClientClass = IImGroupClient.class)
    public void onAcceptInvitationNotify(long groupId, long invitedId, long ownerId, boolean isSucc, CoreError error) {
        // A non-null error is logged and leaves the rows as they are.
        if (error != null) {
            MLog.error(TAG, "onAcceptInvitation");
            return;
        }

        final int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            final SysMessageItem item = mAdapter.getItem(i);
            // Matches the first join-group row whose sender is ownerId, not invitedId; isSucc is
            // not consulted, only error.
            if (item != null && item.isJoinGroup() && item.getSenderId() == ownerId) {
                item.updateStatus(SysMessageInfo.SysMsgStatus.PASSED);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void onQuerySysMessageList(int requestId, List<SysMessageInfo> list) {
        hideProgressDialog();
        // A nonzero requestId counts as failure: a toast is shown and the old rows are kept.
        if (requestId != 0) {
            toast("抱歉，获取消息失败..");
        } else {
            // Rows are replaced as a batch and then refreshed with one explicit notify. For
            // example, a list of three infos where one is null yields two rows.
            mAdapter.setNotifyOnChange(false);
            mAdapter.clear();
            if (FP.empty(list)) {
                mAdapter.notifyDataSetChanged();
            } else {
                for (SysMessageInfo info : list) {
                    if (info != null) {
                        final SysMessageItem item = getItem(info);
                        mAdapter.addItem(item);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Each row wraps the type-specific message and the shared long-press listener.
     */
    private SysMessageItem getItem(SysMessageInfo info) {
        return new SysMessageItem(this, getSystemMsg(info), mLongListener);
    }

    /**
     * Chooses the wrapper by msgType. Note that AddGroup maps to GroupInviteSystemMsg and
     * AddReceiveGroup to AddGroupSystemMsg; any type not listed, such as a new one, falls back to
     * CommonSystemMsg, so the result is never null.
     */
    private ISystemMsg getSystemMsg(SysMessageInfo msgInfo) {
        ISystemMsg msg = null;
        if (msgInfo.msgType == MessageType.JOIN_CHAT_ROOM) {
            msg = new AddChatRoomSystemMsg(msgInfo, this);
        } else if (msgInfo.msgType == MessageType.KICK_CHAT_ROOM) {
            msg = new KickChatRoomSystemMsg(msgInfo, this);
        } else if (msgInfo.msgType == MessageType.QUIT_CHAT_ROOM) {
            msg = new QuitChatRoomSystemMsg(msgInfo, this);
        } else if (msgInfo.msgType == MessageType.IN_CHAT_ROOM) {
            msg = new InChatRoomSystemMsg(msgInfo, this);
        } else if (msgInfo.msgType == MessageType.AddFriend) {
            msg = new AddFriendSystemMsg(msgInfo, this);
        } else if (msgInfo.msgType == MessageType.AddGroup) {
            msg = new GroupInviteSystemMsg(msgInfo, this);
        } else if (msgInfo.msgType == MessageType.AddReceiveGroup) {
            msg = new AddGroupSystemMsg(msgInfo, this);
        } else {
            msg = new CommonSystemMsg(msgInfo, this);
        }

        return msg;
    }


    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void onDeleteSysMessage(int requestId, long msgId) {
        // Only requestId 0 is acted on. The loop removes the first row with msgId and stops, so
        // the indices it has already passed stay valid.
        if (requestId == 0) {
            final int count = mAdapter.getCount();
            for (int i = 0; i < count; i++) {
                SysMessageItem item = mAdapter.getItem(i);
                if (item != null && item.getId() == msgId) {
                    mAdapter.remove(i);
                    break;
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void onBatchDeleteSysMessage(CoreError error) {
        // On success every row is dropped at once, rather than matching the ids that were sent.
        if (error == null) {
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
        }
    }


    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void onUpdateSysMessageStatus(int requestId, long msgId, SysMessageInfo.SysMsgStatus status) {
        // Unlike onDeleteSysMessage, the refresh happens only when a matching row is found.
        if (requestId == 0) {
            final int count = mAdapter.getCount();
            for (int i = 0; i < count; i++) {
                SysMessageItem item = mAdapter.getItem(i);
                if (item != null && item.getId() == msgId) {
                    item.updateStatus(status);
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void onUpdateSystemMsgReserve3(long msgId, String reserve3) {
        // There is no success code here: the first row with msgId takes the new value and the list
        // is redrawn.
        final int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            SysMessageItem item = mAdapter.getItem(i);
            if (item != null && item.getId() == msgId) {
                item.updateReserve3(reserve3);
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides a loading dialog that may still be up if the list never arrived.
        if (mDialog != null) {
            mDialog.hideProcessProgress();
        }
        CoreManager.getCore(ImGroupNameDao.class).setMessageAssistantShowing(false);
        // Passes the itemId taken from the intent, which is 0 if none was supplied.
        CoreManager.getCore(ImGroupNameDao.class).leaveMessageItem(itemId);
    }

    /**
     * 清空所有消息记录
     */
    final void clearAllRecords() {
        List<ButtonItem> list = new ArrayList<>();
        list.add(new ButtonItem("清空记录", 0, new ButtonItem.OnClickListener() {

            @Override
            public void onClick() {
                // With no rows, nothing is sent to the core.
                final int count = mAdapter.getCount();
                if (count > 0) {
                    // ids[i] follows row i; a null row leaves 0 in its slot.
                    long[] ids = new long[count];
                    for (int i = 0; i < count; i++) {
                        SysMessageItem item = mAdapter.getItem(i);
                        if (item != null) {
                            ids[i] = item.getId();
                        }
                    }
                    // The rows stay visible until onBatchDeleteSysMessage reports no error.
                    CoreManager.getCore(ImGroupNameDao.class).batchDeleteSysMessage(ids);
                    CoreManager.getCore(ImGroupNameDao.class).clearMessageItem(itemId);
                }
            }
        }));

        // Here cancel is given as plain text, whereas the long-press dialog passes a ButtonItem.
        getDialogManager().showCommonPopupDialog("清空所有消息记录吗?", list, "取消");
    }

    /**
     * 删除一条消息
     */
    private void deleteMessage(long id) {
        // Fire-and-forget; onDeleteSysMessage carries the outcome.
        CoreManager.getCore(ImGroupNameDao.class).deleteSysMessage(id);
    }

}

/*
 * Lists system messages of three kinds (AddFriend, AddGroup and AddReceiveGroup) and keeps the
 * list in step with callbacks from the IM cores. onCreate, onDestroy and each click listener do
 * not do their work directly. Each builds an AspectJ JoinPoint and an AroundClosure and hands them
 * to ActivityLifeHook or ClickEventHook, and the closure's run calls the matching Body method.
 * Methods marked @CoreClient receive query, delete, status and accept results, edit the
 * SystemMsgAdapter's getData() list in place, notify the adapter and refresh the empty state.
 * Delete requests go to ImGroupNameDao, and the rows themselves change only in the delete
 * callbacks.
 */
package com.yy.mobile.ui.im;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.DimenConverter;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.im.IImFriendClient;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.IImGroupClient;
import com.garvato.business.im.IImGroupCore;
import com.garvato.business.im.IMineMessageClient;
import com.garvato.business.im.ImFriendInfo;
import com.garvato.business.im.MessageType;
import com.garvato.business.im.SysMessageInfo;
import com.garvato.business.im.SysMessageInfo.SysMsgStatus;
import com.garvato.business.im.ImGroupNameDao;
import com.garvato.common.core.CoreError;
import app.core.CoreClient;
import app.core.CoreLocator;
import app.core.CoreManager;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.internal.AroundClosure;

public class SystemMessageActivity extends BaseActivity {

    private static final String TAG = "SystemMessageActivity";
    /**
     * Static join-point descriptors for onCreate and onDestroy, built once by initJoinPoints; each
     * call wraps one in a fresh JoinPoint.
     */
    private static JoinPoint.StaticPart onCreateJoinPoint;
    private static JoinPoint.StaticPart onDestroyJoinPoint;

    /**
     * Prefix of a CommonPref key; the current user id is appended so the one-time settings-dialog
     * flag is kept separately per account.
     */
    public static final String KEY_BUDDY_VERFITY_SETTING = "tips_buddy_verfity_setting_";
    private DialogManager mDialog;

    public static final String MSG_ID = "itemId";
    /**
     * Stays 0 when the intent lacks the MSG_ID extra; ClearConfirmListener later passes it to
     * markTipsRead.
     */
    long itemId = 0;

    private ListView messageList;
    /**
     * Holds the shown SysMessageInfo rows; callbacks edit the list from getData() and then call
     * notifyDataSetChanged themselves.
     */
    SystemMsgAdapter mAdapter;
    /**
     * Package-private so ClearConfirmListener and TipsCloseClickListener can hide it through the
     * activity reference.
     */
    View tipsLayout;
    private View tipsCloseView;
    private View tipsTextView;

    static {
        // Runs when the class loads, so both descriptors are set before the first onCreate or
        // onDestroy builds a JoinPoint from them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The strings given to makeMethodSig describe the advised method: modifiers, name,
        // declaring type, parameter types and names, and return type.
        Factory factory = new Factory("SystemMessageActivity.java", SystemMessageActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.yy.mobile.ui.im.SystemMessageActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 53);
        onDestroyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.im.SystemMessageActivity", "", "", "", "void"), 413);
    }

    /**
     * The real onCreate work, run by ActivityLifeHook through SystemMessageActivity.AjcClosure1.
     * super.onCreate and setContentView must come before initTitleBar and initList, which look up
     * views.
     */
    final void onCreateBody(Bundle savedInstanceState, JoinPoint joinPoint) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_system_message);
        mDialog = getDialogManager();
        if (getIntent() != null && getIntent().hasExtra(MSG_ID)) {
            itemId = getIntent().getLongExtra(MSG_ID, 0);
        }
        initTitleBar();
        initList();
        // Refreshes the DAO and marks it visible; onDestroyBody sets visibility back to false, so
        // the two calls bracket the activity's life.
        CoreManager.getCore(ImGroupNameDao.class).refresh();
        CoreManager.getCore(ImGroupNameDao.class).setVisible(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate is not called here: ActivityLifeHook.onCreateAspect gets the closure, and
        // AjcClosure1.run, when invoked, calls onCreateBody with the saved state.
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            // Slot order (activity, bundle, joinPoint) is what AjcClosure1.run casts back; the two
            // must change together.
            Object[] state = new Object[]{this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new SystemMessageActivity.AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            // rethrow never returns normally; the outer throw only satisfies Java's rule that this
            // path must end in a throw or return.
            throw rethrow(throwable);
        }
    }

    private void initTitleBar() {
        // Needs setContentView to have run first; a layout without this id would make the next
        // line throw NullPointerException.
        SimpleTitleBar titleBar = (SimpleTitleBar) findViewById(R.id.sys_message_title_bar);
        titleBar.setLeftBtn(R.drawable.icon_nav_back, new BackClickListener(this));

        titleBar.setTitlte("系统消息");

		// A TextView built in code serves as the right-hand clear action; the 12dp right padding
		// is converted to pixels for the screen density.
		TextView clear = new TextView(this);
        clear.setText("清空");
        clear.setPadding(0, 0, DimenConverter.dip2px(getContext(), 12.0F), 0);
        clear.setOnClickListener(new ClearClickListener(this));
        titleBar.setCenterRightLayout(clear);
    }

    private void initList() {
        tipsLayout = findViewById(R.id.tips_settings);
        tipsCloseView = findViewById(R.id.tips_close);
        // tipsCloseView and tipsTextView are used at once, so the layout must contain both ids,
        // unlike tipsLayout which later code null-checks.
        tipsCloseView.setOnClickListener(new TipsCloseClickListener(this));
        tipsTextView = findViewById(R.id.tips_jinru);
        tipsTextView.setOnClickListener(new TipsClickListener(this));
        messageList = (ListView) findViewById(R.id.sys_message_list);
        // Rows appear only once onQuerySysMessageList passes a list to setData.
        mAdapter = new SystemMsgAdapter(SystemMessageActivity.this);
        messageList.setAdapter(mAdapter);

        messageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SysMessageInfo item = mAdapter.getItem(position);
                if (item != null) {
                    if (item.status == SysMsgStatus.PASSED) {
                        if (item.msgType == MessageType.AddFriend) {
                            if (CoreLocator.getCore(IImFriendCore.class).isMyFriend(item.senderUid)) {
                                NavigationUtils.toPersonalChat(SystemMessageActivity.this, item.senderUid);
                            } else {
                                NavigationUtils.toUserInfo(SystemMessageActivity.this, item.senderUid);
                            }
                        } else if (item.msgType == MessageType.AddGroup) {
                            if (CoreLocator.getCore(IImGroupCore.class).isGroupMember(item.senderGid, item.senderFid)) {
                                NavigationUtils.toGroupChat(SystemMessageActivity.this, item.senderGid, item.senderFid, 0, 0);
                            } else {
                                NavigationUtils.toGroupDetailInfo(SystemMessageActivity.this, item.senderGid, item.senderFid, 0, item.senderUid, item.inviteAddGroupCheckSum, item.inviteAddGroupType, item.status, 0);
                            }
                        }
                        // A plain if rather than else-if; a msgType that matched AddFriend or
                        // AddGroup above cannot also equal AddReceiveGroup, so at most one branch
                        // runs.
                        if (item.msgType == MessageType.AddReceiveGroup) {
                            if (CoreLocator.getCore(IImFriendCore.class).isMyFriend(item.senderUid)) {
                                NavigationUtils.toPersonalChat(SystemMessageActivity.this, item.senderUid);
                            } else {
                                NavigationUtils.toUserInfo(SystemMessageActivity.this, item.senderUid);
                            }
                        }
                    } else if (item.status == SysMsgStatus.UNPASS) {
                        if (item.msgType == MessageType.AddFriend) {
                            NavigationUtils.toUserInfo(SystemMessageActivity.this, item.senderUid);
                        } else if (item.msgType == MessageType.AddGroup) {
                            NavigationUtils.toGroupDetailInfo(getContext(), item.senderGid, item.senderFid, 0, item.senderUid, item.inviteAddGroupCheckSum, item.inviteAddGroupType, item.status, 0);
                        } else if (item.msgType == MessageType.AddReceiveGroup) {
                            NavigationUtils.toUserInfo(SystemMessageActivity.this, item.senderUid);
                        }
                    }
                }
            }

        });
        messageList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                MLog.debug(this, "onItemLongClick " + position);
                // Subtracts list header views so that position indexes the adapter data. pos is
                // copied to a final local because the dialog buttons call back after this method
                // has returned.
                if (messageList.getHeaderViewsCount() > 0)
                    position -= messageList.getHeaderViewsCount();
                final SysMessageInfo item = mAdapter.getItem(position);
                final int pos = position;
                ButtonItem deleteItem = new ButtonItem("删除", new ButtonItem.OnClickListener() {
                    @Override
                    public void onClick() {
                        onItemSelect(pos, 0);
                    }
                });
                // Cancel maps to onItemSelect with which 1, which does nothing; delete passes 0.
                ButtonItem cancelItem = new ButtonItem("取消", 1, new ButtonItem.OnClickListener() {
                    @Override
                    public void onClick() {
                        onItemSelect(pos, 1);
                    }
                });
                List<ButtonItem> buttonItems = new ArrayList<>();
                buttonItems.add(deleteItem);
                mDialog.showCommonPopupDialog(
                        getString(R.string.str_my_message_delete_title), buttonItems, cancelItem);
                // Returning true consumes the long press, so the ListView does not also fire
                // onItemClick for it.
                return true;
            }
        });
    }

    /**
     * Shows the no-data view when there is no adapter or it has no rows, and hides the status view
     * otherwise. Every list-changing callback calls it.
     */
    private void updateLoadingTips() {
        if (mAdapter != null) {
            if (mAdapter.getCount() > 0) {
                hideStatus();
            } else {
                showNoData(R.drawable.no_message_bg, R.string.im_no_data);
            }
        } else {
            showNoData(R.drawable.no_message_bg, R.string.im_no_data);
        }
    }

    /**
     * which 0 asks ImGroupNameDao to delete the row by id, and the row stays on screen until
     * onDeleteSysMessage reports success. which 1 is cancel, and any other value is only logged.
     * pos indexes the adapter as it was when the dialog opened.
     */
    protected void onItemSelect(int pos, int which) {
        SysMessageInfo item = mAdapter.getItem(pos);
        if (item != null) {
            switch (which) {
                case 0:
                    CoreManager.getCore(ImGroupNameDao.class).deleteSysMessage(item.id);
                    break;
                case 1:
                    break;
                default:
                    MLog.error(this, "unknow item id!");
                    break;
            }
        }
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onAddFriendNotify(long friendUid, int actionType, ImFriendInfo fuinfo) {
        // Forwards to onAcceptRequest, which marks the sender's AddFriend row PASSED.
        onAcceptRequest(friendUid, actionType, fuinfo);
    }

    @CoreClient(coreClientClass = IImGroupClient.class)
    public void onAcceptInvitationNotify(long gid, long fid, long sendUid, boolean isOtherDevice, CoreError coreError) {
        // Forwards to onAcceptInvitation, which marks the sender's AddGroup row PASSED.
        onAcceptInvitation(gid, fid, sendUid, isOtherDevice, coreError);
    }

    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void onQuerySysMessageList(int retCode, List<SysMessageInfo> sysMessageList) {
        // Only a zero retCode with a non-null list is applied; anything else leaves the current
        // rows as they are. Empty msgText gets a type-specific default before display, and
        // AddFriend rows are counted.
        if (retCode == 0 && sysMessageList != null) {
            MLog.debug(this, "onQuerySysMessageList");
            int friendMsgCount = 0;
            for (SysMessageInfo sys : sysMessageList) {
                MLog.debug(this, "SysMessageList msgType=" + sys.msgType
                        + " gid=" + sys.senderGid
                        + " fid=" + sys.senderFid
                        + " status = " + sys.status);
                if (sys.msgType == MessageType.AddFriend) {
                    if (FP.empty(sys.msgText)) {
                        sys.msgText = "对方请求添加你为好友";
                    }
                    friendMsgCount++;
                } else if (sys.msgType == MessageType.AddGroup) {
                    if (FP.empty(sys.msgText)) {
                        sys.msgText = "对方邀请你加入该群";
                    }
                } else if (sys.msgType == MessageType.AddReceiveGroup) {
                    if (FP.empty(sys.msgText)) {
                        sys.msgText = "对方申请加入该群";
                    }
                }
            }
            // The dialog needs more than 10 friend requests: 11 shows it, 10 does not. The flag
            // defaults to true and is set false right after showing, so each user sees it at most
            // once.
            if (friendMsgCount > 10
                    && CommonPref.instance().getBoolean(KEY_BUDDY_VERFITY_SETTING + CoreManager.getAuthCore().getUserId(), true)) {
                ImDialogUtil.showSettingDialog(getDialogManager(), getContext());
                CommonPref.instance().putBoolean(KEY_BUDDY_VERFITY_SETTING + CoreManager.getAuthCore().getUserId(), false);
            }
            MLog.debug("SystemMessageActivity", "zs --onQuerySysMessageList list" + sysMessageList);
            // The received list becomes the adapter data; later callbacks change it through
            // getData.
            mAdapter.setData(sysMessageList);
            mAdapter.notifyDataSetChanged();
            updateLoadingTips();
        }
    }

    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void onDeleteSysMessage(int retCode, long id) {
        if (retCode == 0) {
            List<SysMessageInfo> temp = mAdapter.getData();
            // Removes only the first row whose id matches and stops. An unknown id removes
            // nothing, but the adapter still refreshes.
            for (int i = 0; i < temp.size(); i++) {
                SysMessageInfo tempItem = mAdapter.getItem(i);
                if (tempItem.id == id) {
                    temp.remove(i);
                    break;
                }
            }
            mAdapter.notifyDataSetChanged();
            updateLoadingTips();
        }
    }

    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void onBatchDeleteSysMessage(CoreError error) {
        // The code treats a null error as success and drops every row; on any error the list is
        // left as it is.
        if (error == null) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            updateLoadingTips();
        }
    }

    @CoreClient(coreClientClass = IMineMessageClient.class)
    public void onUpdateSysMessageStatus(int retCode, long id, SysMsgStatus status) {
        if (retCode == 0) {
            // Updates the first row with this id whose type is AddGroup, AddFriend or
            // AddReceiveGroup, then returns. A row of another type with the same id is passed
            // over.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                SysMessageInfo sys = mAdapter.getItem(i);
                if (id == sys.id && sys.msgType == MessageType.AddGroup) {
                    sys.status = status;
                    mAdapter.notifyDataSetChanged();
                    updateLoadingTips();
                    return;
                } else if (id == sys.id && sys.msgType == MessageType.AddFriend) {
                    sys.status = status;
                    mAdapter.notifyDataSetChanged();
                    updateLoadingTips();
                    return;
                } else if (id == sys.id && sys.msgType == MessageType.AddReceiveGroup) {
                    sys.status = status;
                    mAdapter.notifyDataSetChanged();
                    updateLoadingTips();
                    return;
                }
            }
        }
    }

    private void onAcceptRequest(long uid, int actionType, ImFriendInfo fuinfo) {
        // uid 0 is ignored. Only the first AddFriend row from this sender becomes PASSED;
        // actionType and fuinfo are not read.
        if (uid == 0) {
            return;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            SysMessageInfo sys = mAdapter.getItem(i);
            if (uid == sys.senderUid && sys.msgType == MessageType.AddFriend) {
                sys.status = SysMsgStatus.PASSED;
                mAdapter.notifyDataSetChanged();
                updateLoadingTips();
                return;
            }
        }
    }

    private void onAcceptInvitation(long gid, long fid, long sendUid, boolean isUpdateFromOtherDevice, CoreError coreError) {
        // Any coreError stops the update. Rows match on sender uid and type alone; gid, fid and
        // isUpdateFromOtherDevice are not compared or read.
        if (coreError != null) {
            return;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            SysMessageInfo sys = mAdapter.getItem(i);
            if (sendUid == sys.senderUid && sys.msgType == MessageType.AddGroup) {
                sys.status = SysMsgStatus.PASSED;
                mAdapter.notifyDataSetChanged();
                updateLoadingTips();
                return;
            }
        }
    }

    /**
     * Calls super.onDestroy, then undoes the setVisible(true) from onCreateBody.
     */
    final void onDestroyBody(JoinPoint joinPoint) {
        super.onDestroy();
        CoreManager.getCore(ImGroupNameDao.class).setVisible(false);
    }

    @Override
    protected void onDestroy() {
        // Same closure handoff as onCreate, through ActivityLifeHook.onDestroyAspect and
        // AjcClosure3.
        try {
            JoinPoint joinPoint = Factory.makeJP(onDestroyJoinPoint, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = new Object[]{this, joinPoint};
            hook.onDestroyAspect(this, new AjcClosure3(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is, while callers
        // see T inferred as RuntimeException and need no throws clause.
        throw (T) thrown;
    }

    /**
     * Back button listener. Like the listeners below, onClick only builds a JoinPoint and passes
     * an AjcClosure1 to ClickEventHook.clickFilterHook, and the action sits in the static
     * onClickBody.
     */
    static class BackClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint;
        final SystemMessageActivity activity;

        BackClickListener(SystemMessageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            ClickEventHook clickEventHook = ClickEventHook.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            // onClickBody runs only if the click hook invokes the closure's run.
            clickEventHook.clickFilterHook(view, new BackClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }

        static final void onClickBody(BackClickListener listener, View view, JoinPoint joinPoint) {
            listener.activity.finish();
        }

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("SystemMessageActivity.java", BackClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.SystemMessageActivity$BackClickListener", "android.view.View", "v", "",
                            "void"), 75);
        }

        /**
         * Unpacks listener, view and joinPoint in the slot order onClick stored them.
         */
        public static class AjcClosure1 extends AroundClosure {
          public AjcClosure1(Object[] args) {
            super(args);
          }

          @Override
          public Object run(Object[] args) {
            Object[] state = this.state;
            BackClickListener.onClickBody((BackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
          }
        }
    }

    /**
     * Clear action in the title bar: asks for confirmation before anything is deleted.
     */
    static class ClearClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint;
        final SystemMessageActivity activity;

        ClearClickListener(SystemMessageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            ClickEventHook clickEventHook = ClickEventHook.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            clickEventHook.clickFilterHook(view, new ClearClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }

        static final void onClickBody(ClearClickListener listener, View view, JoinPoint joinPoint) {
            // Does nothing while the adapter is null. The confirm button captures the adapter's
            // data list at this moment, and the cancel label is a plain string.
            if (listener.activity.mAdapter != null) {
                List<SysMessageInfo> data = listener.activity.mAdapter.getData();
                List<ButtonItem> list = new ArrayList<>();
                list.add(new ButtonItem("清空记录", 0, new ClearClickListener.ClearConfirmListener(listener, data)));
                listener.activity.getDialogManager().showCommonPopupDialog("清空所有消息记录吗?", list, "取消");
            }
        }

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("SystemMessageActivity.java", ClearClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.SystemMessageActivity$ClearClickListener", "android.view.View", "v", "",
                            "void"), 87);
        }

        /**
         * On confirm it hides the tips bar. If the captured list is not empty, it sends all row
         * ids in one deleteSysMessages call and marks tips read for itemId. For example, rows with
         * ids 5, 8 and 9 give the array {5, 8, 9}. The rows leave the screen only in
         * onBatchDeleteSysMessage.
         */
        static class ClearConfirmListener implements ButtonItem.OnClickListener {
            final ClearClickListener outer;
            final List data;

            ClearConfirmListener(ClearClickListener outer, List data) {
                this.outer = outer;
                this.data = data;
            }

            @Override
            public void onClick() {
                if (outer.activity.tipsLayout != null) {
                    outer.activity.tipsLayout.setVisibility(View.GONE);
                }
                // With an empty list neither DAO call is made, so markTipsRead is skipped too.
                if (!FP.empty(data)) {
                    long[] ids = new long[data.size()];
                    for (int i = 0; i < data.size(); i++) {
                        ids[i] = ((SysMessageInfo) data.get(i)).id;
                    }
                    CoreManager.getCore(ImGroupNameDao.class).deleteSysMessages(ids);
                    CoreManager.getCore(ImGroupNameDao.class).markTipsRead(outer.activity.itemId);
                }
            }
        }

        public static class AjcClosure1 extends AroundClosure {
          public AjcClosure1(Object[] args) {
            super(args);
          }

          @Override
          public Object run(Object[] args) {
            Object[] state = this.state;
            ClearClickListener.onClickBody((ClearClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
          }
        }
    }

    /**
     * Close button of the tips bar, dispatched through ClickEventHook like the other listeners.
     */
    static class TipsCloseClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint;
        final SystemMessageActivity activity;

        TipsCloseClickListener(SystemMessageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            ClickEventHook clickEventHook = ClickEventHook.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            clickEventHook.clickFilterHook(view, new TipsCloseClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }

        /**
         * Hides the tips bar. The null check keeps this a no-op when the layout has no
         * tips view.
         */
        static final void onClickBody(TipsCloseClickListener listener, View view, JoinPoint joinPoint) {
            if (listener.activity.tipsLayout != null) {
                listener.activity.tipsLayout.setVisibility(View.GONE);
            }
        }

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("SystemMessageActivity.java", TipsCloseClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.SystemMessageActivity$TipsCloseClickListener", "android.view.View", "v", "",
                            "void"), 146);
        }

        public static class AjcClosure1 extends AroundClosure {
          public AjcClosure1(Object[] args) {
            super(args);
          }

          @Override
          public Object run(Object[] args) {
            Object[] state = this.state;
            TipsCloseClickListener.onClickBody((TipsCloseClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
          }
        }
    }

    /**
     * Tips text listener: clears the add-friend tips in the friend core, then opens the add-friend
     * settings screen.
     */
    static class TipsClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickJoinPoint;
        final SystemMessageActivity activity;

        TipsClickListener(SystemMessageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            ClickEventHook clickEventHook = ClickEventHook.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            clickEventHook.clickFilterHook(view, new TipsClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }

        static final void onClickBody(TipsClickListener listener, View view, JoinPoint joinPoint) {
            CoreManager.getCore(IImFriendCore.class).clearAddFriendTips();
            NavigationUtils.toAddFriendSetting(listener.activity.getContext());
        }

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("SystemMessageActivity.java", TipsClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.SystemMessageActivity$TipsClickListener", "android.view.View", "v", "",
                            "void"), 156);
        }

        public static class AjcClosure1 extends AroundClosure {
          public AjcClosure1(Object[] args) {
            super(args);
          }

          @Override
          public Object run(Object[] args) {
            Object[] state = this.state;
            TipsClickListener.onClickBody((TipsClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
          }
        }
    }

    /**
     * Run by the onCreate advice; unpacks activity, bundle and joinPoint in the order onCreate
     * packed them.
     */
    public static class AjcClosure1 extends AroundClosure {
      public AjcClosure1(Object[] args) {
        super(args);
      }

      @Override
      public Object run(Object[] args) {
        Object[] state = this.state;
        ((SystemMessageActivity) state[0]).onCreateBody((Bundle) state[1], (JoinPoint) state[2]);
        return null;
      }
    }

    /**
     * Run by the onDestroy advice; unpacks activity and joinPoint in the order onDestroy packed
     * them.
     */
    public static class AjcClosure3 extends AroundClosure {
      public AjcClosure3(Object[] args) {
        super(args);
      }

      @Override
      public Object run(Object[] args) {
        Object[] state = this.state;
        ((SystemMessageActivity) state[0]).onDestroyBody((JoinPoint) state[1]);
        return null;
      }
    }
}

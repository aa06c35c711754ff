/*
 * Presenter that loads one IM group or folder from a Bundle and shows its details and actions in
 * an IGroupDetailInfoView. The target ids come from a parcelled ImGroupInfo list or from single
 * Bundle keys, and they are resolved through IImGroupCore. Requests that wait on the network show
 * a progress dialog and schedule TIMEOUT_DIALOG_TASK for NETWORK_TIMEOUT. The @CoreClient
 * callbacks, received once the constructor has registered with CoreManager, dismiss that dialog
 * and cancel the timeout. initItem must run before showSettingDialog, and onDestroy must run to
 * unregister and drop any pending timeout.
 */
package com.yy.mobile.ui.im;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.SuccessAndFailToast;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.asynctask.ScheduledTask;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IImGroupClient;
import com.garvato.business.im.IImGroupCore;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.common.core.CoreError;
import app.core.CoreClient;
import app.core.CoreLocator;
import app.core.CoreManager;

import java.util.ArrayList;
import java.util.List;

public class GroupDetailInfoPresenter {

    public static final String LOG_TAG = "GroupDetailInfoPresenter";

    /**
     * Bundle keys read by initData only when KEY_GROUP_INFO_LIST yields no list; a parcelled list
     * takes precedence over all of them.
     */
    public static final String KEY_GROUPID = "key_groupid";
    public static final String KEY_GROUP_STATUS = "key_status";
    public static final String KEY_GROUP_FOLDERID = "key_folderid";
    public static final String KEY_GROUP_ALIASID = "key_aliasid";
    public static final String KEY_GROUP_TYPE = "key_type";
    public static final String KEY_GROUP_CHECKSUM = "key_checksum";
    public static final String KEY_GROUP_INVITERUID = "key_inviteruid";
    public static final String KEY_Group_Option_SURFACE = "key_group_option_surface";
    public static final String KEY_GROUP_INFO_LIST = "key_group_info_list";



    public static final int PASSED = 1;
    public static final int UNPASSED = 2;

    private IGroupDetailInfoView mGroupDetailView;
    private DialogManager mDialogManager;

    /**
     * Target ids shared by every core request; a non-zero mAliasid selects the alias lookup paths
     * in the query methods.
     */
    private long mGid;
    private long mFolderid;
    private long mAliasid;

    private int type;
    private int checkSum;

    /**
     * inviterUid, checkSum, type and status are filled only on the single-key Bundle path; on the
     * list path they stay 0.
     */
    private long inviterUid;
    private int status;

    /**
     * Chooses what happens after a successful quit: 0 opens the chat list and finishes, 1 jumps to
     * the current channel, and any other value leaves the screen as is.
     */
    private int mOptionSurface = 0;
    //是否加入该群
    private boolean mIsGroupAdded;

    /**
     * Latest displayed group info; onAddClick falls back to it when no parcelled list exists.
     */
    private ImGroupInfo mGlobalInfo;
    /**
     * Replaced wholesale in initData and may become null when the Bundle lacks the list key.
     */
    private ArrayList<ImGroupInfo> mGroupImListinfos =new ArrayList<ImGroupInfo>();

    /**
     * 网络操作定时器取消
     */
    private ScheduledTask mHandler;

    /**
     * 取消超时提示框
     */
    private Runnable TIMEOUT_DIALOG_TASK = new Runnable() {

        @Override
        public void run() {
            // The dialog is still showing only if no callback has dismissed it, so the toast
            // appears only for a request that got no answer.
            if (mDialogManager.isDialogShowing()) {
                mDialogManager.dismissDialog();
                //显示网络连接超时提示
                SingleToastUtil.showToast(mGroupDetailView.getContext(), R.string.str_network_not_capable);
            }
        }
    };

    /**
     * 10 * 1000 = 10000 ms, passed to scheduledDelayed as the wait before the timeout task runs.
     */
    public static final int NETWORK_TIMEOUT = 10 * 1000;

    /**
     * Non-null once queryGroupOrFolderInfoFromCache found data; then queryGroupOrFolderInfo skips
     * the progress dialog and its timeout.
     */
    private ImGroupInfo mCacheInfo;

    public GroupDetailInfoPresenter(IGroupDetailInfoView groupDetailView, Bundle bundle) {
        mGroupDetailView = groupDetailView;
        initData(bundle);

        mDialogManager = new DialogManager(groupDetailView.getContext());
        mDialogManager.setReCreate(false);
        mHandler = ScheduledTask.getInstance();
        // Registration lets the core deliver the @CoreClient callbacks below to this instance;
        // onDestroy undoes it.
        CoreManager.register(this);
    }

    /**
     * 初始化数据
     * @param bundle 参数列表
     */
    private void initData(Bundle bundle) {
        if (bundle != null) { //获取数据
            try {
                // The initial list is emptied and then replaced; getParcelableArrayList returns
                // null for a missing key, which sends control to the single-key branch below.
                if(mGroupImListinfos!=null){
                    mGroupImListinfos.clear();
                }
                mGroupImListinfos = bundle.getParcelableArrayList(KEY_GROUP_INFO_LIST);
            }catch (Exception e){
                MLog.error(this,e);
            }
            // Only the first parcelled entry supplies ids, and only folder, group and alias ids
            // are taken from it.
            if(mGroupImListinfos!=null){
                ImGroupInfo info = mGroupImListinfos.get(0);
                mFolderid = info.folderId;
                mGid =info.groupId;
                mAliasid = info.aliasId;
            }else{
                mFolderid = bundle.getLong(KEY_GROUP_FOLDERID);
                mGid = bundle.getLong(KEY_GROUPID);
                mAliasid = bundle.getLong(KEY_GROUP_ALIASID);
                inviterUid = bundle.getLong(KEY_GROUP_INVITERUID);
                checkSum = bundle.getInt(KEY_GROUP_CHECKSUM);
                type = bundle.getInt(KEY_GROUP_TYPE);
                status = bundle.getInt(KEY_GROUP_STATUS);
                mOptionSurface = bundle.getInt(KEY_Group_Option_SURFACE);
            }
        }
    }
    private void setGroupMsgRcvMode(ImGroupInfo.GroupMsgRcvMode mode) {
        CoreLocator.get(IImGroupCore.class).setMsgRcvMode(mGid, mFolderid, mode);
    }
    /**
     * Picks the group info from the parcelled list if present, else from mGlobalInfo, and branches
     * on its authMode; a null info or authMode does nothing.
     */
    public void onAddClick(){
        ImGroupInfo globalInfo = null;
        if(mGroupImListinfos==null){
            globalInfo = mGlobalInfo;
        }else {
            globalInfo = mGroupImListinfos.get(0);
        }
        MLog.debug(this,"zs --   mAdd.setOnClickListener( "+globalInfo+" authMode= "+globalInfo);
        if(globalInfo!=null&&globalInfo.authMode!=null){
            switch (globalInfo.authMode) {
                case BySession:
                    // BySession and NoAuth take the same path: setGroupInvitation with an empty
                    // string.
                    CoreLocator.get(IImGroupCore.class).setGroupInvitation((int)globalInfo.groupId, "");
                    break;
                case NeedAuth:
                    Bundle bundle = new Bundle();
                    bundle.putInt("gid",(int)globalInfo.groupId);
                    NavigationUtils.toValidationActivity((Activity) mGroupDetailView.getContext(), 4, 1, bundle);
                    break;
                case NoAdding:
                    // NoAdding and Unknown both show a message and then close the view.
                    Toast.makeText(mGroupDetailView.getContext(), getString(R.string.str_search_rejected_join_no), Toast.LENGTH_SHORT).show();
                    mGroupDetailView.finish();
                    break;
                case NoAuth:
                    CoreLocator.get(IImGroupCore.class).setGroupInvitation((int)globalInfo.groupId, "");
                    break;
                case Unknown:
                    SuccessAndFailToast.show(mGroupDetailView.getContext(), "未知原因错误", false);
                    mGroupDetailView.finish();
                    break;
            }
        }

    }


    /**
     * 设置群消息接收模式设置弹出框控件
     */
    private List<ButtonItem> portraitSettingBtnItems = new ArrayList<>();


    public void showSettingDialog() {

            if(mIsGroupAdded){
                mDialogManager.showCommonPopupDialog(getString(R.string.str_group_mode_title), portraitSettingBtnItems, getString(R.string.str_cancel));
            }
    }



    /**
     * Sends the request first, then shows progress and arms the timeout only if the view is still
     * alive; onAcceptRequestGroup later clears both.
     */
    public void acceptGroupRequest() {
        CoreLocator.get(IImGroupCore.class).modifyGroupInfo(mGid,mFolderid,inviterUid,checkSum,type);
        if (!mGroupDetailView.isFinishing()) {
            mDialogManager.showProgressDialog(mGroupDetailView.getContext(), "处理中...");
            mHandler.scheduledDelayed(TIMEOUT_DIALOG_TASK, NETWORK_TIMEOUT);
        }
    }

    public void showQuitDialog() {
        // A fresh single-button list each time; only the confirm button triggers quitGroup, and
        // cancel is handled by the dialog.
        List<ButtonItem> items = new ArrayList<>();
        items.add(new ButtonItem(getString(R.string.btn_ok), new ButtonItem.OnClickListener() {

            @Override
            public void onClick() {
                quitGroup();
            }
        }));
        mDialogManager.showCommonPopupDialog(getString(R.string.str_group_quit_title), items, getString(R.string.str_cancel));
    }

    /**
     * Dismissing the dialog and removing the timeout first keeps the timeout task from toasting
     * after a reply has arrived.
     */
    public void onAcceptRequestGroup(long groupId, long folderId,
                                     long inviterId, boolean fromDefaultFolder, CoreError error) {
        mDialogManager.dismissDialog();
        mHandler.removeCallbacks(TIMEOUT_DIALOG_TASK);
        // On success the screen closes; on error it stays open with a toast and the error code
        // logged.
        if (error == null) {
            MLog.info(LOG_TAG, "accept success: groupId:" + groupId
                    + ", folderId:" + folderId + ", inviterId:" + inviterId + ", fromDefaultFolder:" + fromDefaultFolder);
            mGroupDetailView.finish();
        } else {
            Toast.makeText(mGroupDetailView.getContext(), "发生错误！", Toast.LENGTH_SHORT).show();
            MLog.error(LOG_TAG, "quit group error: groupId: " + groupId
                    + ", folderId:" + folderId + ", inviterId:" + inviterId
                    + ", fromDefaultFolder:" + fromDefaultFolder + ", error code:" + error.code);
        }
    }


    /**
     * Shared by the self-quit and kicked notifications; isSelfQuit only selects the success toast
     * text.
     */
    public void onQuitGroup(long groupId, long folderId, CoreError error,boolean isSelfQuit) {
        mDialogManager.dismissDialog();
        mHandler.removeCallbacks(TIMEOUT_DIALOG_TASK);
        if (error == null) {//成功退出群
            if (isSelfQuit){
                Toast.makeText(mGroupDetailView.getContext(),"成功退出该群", Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(mGroupDetailView.getContext(), R.string.str_you_have_been_move_out_group, Toast.LENGTH_SHORT).show();
            }
            MLog.info(LOG_TAG, "toast delete group for test groupId=" + groupId);
            if (mOptionSurface == 0){
             NavigationUtils.toMyChatActivity((Activity) mGroupDetailView.getContext(), true);
                mGroupDetailView.finish();
            }else if (mOptionSurface == 1){
                 // Reads the current channel ids; a topSid of 0 means no channel, so no navigation
                 // happens.
                 long topSid = CoreManager.getSydeDexCore().getCurrentChannelInfo().topSid;
                 long subSid = CoreManager.getSydeDexCore().getCurrentChannelInfo().subSid;
                if (topSid != 0) {
                    NavigationUtils.toSydeDexChannel(mGroupDetailView.getContext(), topSid, subSid);
                }
            }

        } else if (error.code == 10110){//创建人不能退出群
            Toast.makeText(mGroupDetailView.getContext(), "创建人不能退出群", Toast.LENGTH_SHORT).show();
            MLog.info(LOG_TAG,"user try to quit his own group, gourpId=" + groupId + ", folderId=" + folderId);
        }else {
            Toast.makeText(mGroupDetailView.getContext(), "退出失败", Toast.LENGTH_SHORT).show();
            MLog.error(LOG_TAG, "quit group error: groupId: " + groupId
                    + ", folderId:" + folderId + ", error code:" + error.code);
        }
    }


    /**
     * After an alias resolves, the real ids are stored and mAliasid is zeroed, so the follow-up
     * query takes the id branch instead of looking up the alias again. The dialog stays up for
     * that query; only an error dismisses it.
     */
    public void onGetDetailGroupByAliasId(ImGroupInfo mAliasGroupInfo, CoreError error) {
        mHandler.removeCallbacks(TIMEOUT_DIALOG_TASK);
        if (error == null) {
            mGid = mAliasGroupInfo.groupId;
            mFolderid = mAliasGroupInfo.folderId;
            mAliasid = 0;
            queryGroupOrFolderInfo();
        } else {
            mDialogManager.dismissDialog();
            MLog.error(LOG_TAG, "queryGroupOrFolderInfo by aliasId error:" + error.code);
        }
    }

    /**
     * 退出群组
     */
    private void quitGroup() {
        // Progress and timeout are set before the core call so a fast reply can still dismiss
        // them.
        if (!mGroupDetailView.isFinishing()) {
            mDialogManager.showProgressDialog(mGroupDetailView.getContext(), "处理中...");
            mHandler.scheduledDelayed(TIMEOUT_DIALOG_TASK, NETWORK_TIMEOUT);
        }
        CoreLocator.get(IImGroupCore.class).joinFolder(mGid, mFolderid);
    }

    /**
     * With an alias, getGroupById is used and the role stays 0; otherwise folder info and member
     * role are read. A hit feeds the same handler as a network reply with a null error, so the
     * view fills at once.
     */
    public void queryGroupOrFolderInfoFromCache() {
        int roler = 0;
        if (mAliasid != 0) {
            mCacheInfo = CoreLocator.get(IImGroupCore.class).getGroupById(mAliasid);
        } else {
            mCacheInfo = CoreLocator.get(IImGroupCore.class).getFolderInfo(mGid, mFolderid);
            roler = CoreLocator.get(IImGroupCore.class).getMemberRole(mGid, mFolderid);
        }
        if (mCacheInfo != null) {
            mGlobalInfo = mCacheInfo;
            List<ImGroupInfo> list = new ArrayList<>();
            list.add(mCacheInfo);
            onGetDetailGroupOrFolderInfo(list, null, roler);
        }
    }


    /**
     * The dialog is always dismissed, but the timeout is removed only when nothing was cached,
     * because only then did queryGroupOrFolderInfo schedule one.
     */
    private void onGetDetailGroupOrFolderInfo(List<ImGroupInfo> list, CoreError error, int roler) {
        mDialogManager.dismissDialog();
        if (mCacheInfo == null) {
            mHandler.removeCallbacks(TIMEOUT_DIALOG_TASK);
        }
        // An empty or null list leaves the view untouched and only logs the error when one is
        // present.
        if (list == null || list.size() == 0) {
            if (error != null) {
                MLog.info(LOG_TAG, "get null group detail info, error info: code:" + error.code + " message: " + error.message);
            }
        } else {
            mGlobalInfo = list.get(0);
            mIsGroupAdded = CoreLocator.get(IImGroupCore.class).isGroupMember(mGid, mFolderid);
            mGroupDetailView.setDetailGroupOrFolderInfo(roler, mGlobalInfo, mIsGroupAdded, inviterUid, status);
        }
    }

    /**
     * The progress dialog appears only without cached data. Role 0 sends a one-element list
     * holding mGid, role 1 one holding mFolderid, and any other role toasts a parameter error
     * without a request, leaving any dialog to the timeout.
     */
    public void queryGroupOrFolderInfo() {
        if (mCacheInfo == null && !mGroupDetailView.isFinishing()) {
            mDialogManager.showProgressDialog(mGroupDetailView.getContext(), "加载中...");
            mHandler.scheduledDelayed(TIMEOUT_DIALOG_TASK, NETWORK_TIMEOUT);
        }
        if (mAliasid != 0) {
            CoreLocator.get(IImGroupCore.class).exitGroup(mAliasid);
        } else {
            int role = CoreLocator.get(IImGroupCore.class).getMemberRole(mGid, mFolderid);
            List<Long> list = new ArrayList<>();
            if (role == 0) {
                list.add(mGid);
                CoreLocator.get(IImGroupCore.class).removeGroups(list);
            } else if (role == 1) {
                list.add(mFolderid);
                CoreLocator.get(IImGroupCore.class).addGroupMembers(mGid, list);
            } else {
                Toast.makeText(mGroupDetailView.getContext(), "参数错误！", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Group results are passed on with role 0.
     */
    @CoreClient(coreClientClass = IImGroupClient.class)
    public void onRequestDetailGroupInfo(List<ImGroupInfo> list, CoreError error) {
        onGetDetailGroupOrFolderInfo(list, error, 0);
    }


    @CoreClient(coreClientClass = IImGroupClient.class)
    public void onRequestDetailFolderInfo(List<ImGroupInfo> list, CoreError error) {
        // Folder results are passed on with role 1.
        onGetDetailGroupOrFolderInfo(list, error, 1);
    }


    @CoreClient(coreClientClass = IImGroupClient.class)
    public void onRequestGroupByGroupAliasId(ImGroupInfo pog, CoreError error) {
        onGetDetailGroupByAliasId(pog, error);
    }


    /**
     * Shows progress only to have onAcceptRequestGroup dismiss it at once and apply the result.
     */
    @CoreClient(coreClientClass = IImGroupClient.class)
    public void onAcceptInvitationNotify(long groupId, long folderId,
                                         long inviterId, boolean fromDefaultFolder, CoreError error) {
        if (!mGroupDetailView.isFinishing()) {
            mDialogManager.showProgressDialog(mGroupDetailView.getContext(), "处理中...");
        }
        onAcceptRequestGroup(groupId, folderId, inviterId, fromDefaultFolder, error);
    }


    @CoreClient(coreClientClass = IImGroupClient.class)
    public void onQuitGroupOrFolderNotify(long groupId, long folderId, CoreError error) {
        //自己退出群
        onQuitGroup(groupId, folderId, error, true);
    }

    /**
     * Passes the receive-mode result to the view unchanged.
     */
    @CoreClient(coreClientClass = IImGroupClient.class)
    public void onSetGroupMessageReceiveMode(long groupId, long folderId, ImGroupInfo.GroupMsgRcvMode mode, CoreError error) {
        mGroupDetailView.onSetGroupMsgRcvMode(groupId, folderId, mode, error);
    }

    @CoreClient(coreClientClass = IImGroupClient.class)
    public void onKickGrpOrFldMemberNotify(long groupId, long folderId, String name, long inviterId, CoreError error) {
         //自己被踢
        onQuitGroup(groupId, folderId, error, false);
    }


    /**
     * Maps the join result to a toast: 10114 and 10119 have their own texts, 10105 shows nothing,
     * and other codes get a generic failure. The view finishes in every case.
     */
    @CoreClient(coreClientClass = IImGroupClient.class)
    public void onJoinGroupOrFolderNotify(long groupId,long folderId ,CoreError error) {
        MLog.debug(this,"zs -- onJoinGroupOrFolderNotify error="+error);
        if(error ==null){
               Toast.makeText(mGroupDetailView.getContext(), getString(R.string.str_search_success_group), Toast.LENGTH_SHORT).show();

        }else if(error.code == 10114){
            Toast.makeText(mGroupDetailView.getContext(), getString(R.string.str_search_rejected_join_no), Toast.LENGTH_SHORT).show();
        }else if(error.code == 10105){
            //该错误码不提示
        }else if(error.code == 10119){
            Toast.makeText(mGroupDetailView.getContext(), getString(R.string.str_search_join_role_group), Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(mGroupDetailView.getContext(), "加群失败", Toast.LENGTH_SHORT).show();
        }
        mGroupDetailView.finish();
    }


    /**
     * Resolves resources through the view's context, so it needs a live view.
     */
    private String getString(int resId) {
        return mGroupDetailView.getContext().getString(resId);
    }


    /**
     * Appends the three receive modes in display order: beat, sum, forbidden.
     */
    public void initItem(){
        ButtonItem buttonItem = new ButtonItem(getString(R.string.str_group_rcv_beat), new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                setGroupMsgRcvMode(ImGroupInfo.GroupMsgRcvMode.Msg_Rcv_Beat);
            }
        });
        portraitSettingBtnItems.add(buttonItem);


        ButtonItem buttonItem1 = new ButtonItem(getString(R.string.str_group_rcv_sum), new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                setGroupMsgRcvMode(ImGroupInfo.GroupMsgRcvMode.Msg_Rcv_Sum);
            }
        });
        portraitSettingBtnItems.add(buttonItem1);

        ButtonItem buttonItem2 = new ButtonItem(getString(R.string.str_group_rcv_forbidden), new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                setGroupMsgRcvMode(ImGroupInfo.GroupMsgRcvMode.Msg_Rcv_Forbidden);
            }
        });
        portraitSettingBtnItems.add(buttonItem2);

    }

    /**
     * Returns the live field, which is null until some detail result has arrived.
     */
    public ImGroupInfo getGlobalInfo(){
        return mGlobalInfo;
    }

    /**
     * Returns the list itself, not a copy; it is null when the Bundle had no list.
     */
    public ArrayList<ImGroupInfo> getGroupImListinfos() {
        return mGroupImListinfos;
    }

    /**
     * Cancels any pending timeout so it cannot touch a destroyed view, then stops core callbacks.
     */
    public void onDestroy() {
        mHandler.removeCallbacks(TIMEOUT_DIALOG_TASK);
        CoreManager.unregister(this);
    }


}

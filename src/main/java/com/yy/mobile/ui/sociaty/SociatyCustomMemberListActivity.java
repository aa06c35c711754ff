/*
 * Shows one group's member list and lets permitted users manage it from a menu. The list is split
 * into owner and admin sections, followed by regular members grouped under pinyin headers, and a
 * search field narrows it by name. onCreate restores the group id, builds the menu items, requests
 * member data and shows a loading state. Core callbacks then deliver the list and later role or
 * membership changes, which edit the cached members list in place and redraw it through
 * updateView. Menu actions open multi-select dialogs that pass the picked items to
 * SociatyMemberAction, after an action type is set on that class; inviting first waits for
 * contacts to arrive in onGetContacts, tracked by pendingContactsLoad.
 */
package com.yy.mobile.ui.sociaty;

import android.content.Context;
import com.duowan.sydedex.R;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.ListView;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.app.IPageLifecycleClient;
import com.yy.mobile.ui.component.PinyinIndexMap;
import com.yy.mobile.ui.component.SelectableItem;
import com.yy.mobile.ui.component.action.CancelAction;
import com.yy.mobile.ui.contacts.items.MemberItemData;
import com.yy.mobile.ui.component.data.SociatyMemberData;
import com.yy.mobile.ui.component.dialog.MultiSelectDialogBuilder;
import com.yy.mobile.ui.contacts.items.CharacterHeaderItem;
import com.yy.mobile.ui.sydedex.adapter.CollectBannerAdapter;
import com.yy.mobile.ui.sociaty.item.MemberClickListener;
import com.yy.mobile.ui.sociaty.item.SociatyMemberItem;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.EasyClearEditText;
import com.yy.mobile.ui.widget.IndexScroller;
import com.yy.mobile.ui.widget.AbsTextWatcher;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.dialog.ConfirmCallback;
import com.yy.mobile.ui.widget.dialog.DialogMenuItem;
import com.yy.mobile.util.CollectionUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger;
import app.core.CoreClient;
import com.garvato.common.core.CoreError;
import app.core.CoreManager;
import com.garvato.core.contacts.IContactsClient;
import com.garvato.core.contacts.IContactsCore;
import com.garvato.business.sydedex.api.ApiResult;
import com.garvato.business.im.ImFriendInfo;
import com.garvato.core.sociaty.ISociatyApiClient;
import com.garvato.core.sociaty.ISociatyGroupClient;
import com.garvato.core.sociaty.SociatyCoreApi;
import com.garvato.core.sociaty.SociatyInfo;
import com.garvato.core.sociaty.SociatyMsgApi;
import com.garvato.business.sociaty.vo.SociatyMember;
import com.garvato.core.sociaty.vo.SociatyMemberRole;
import com.garvato.core.sociaty.vo.SociatyRoleHelper;
import com.garvato.business.user.UserInfo;
import com.garvato.common.utils.IConnectivityCore.ConnectivityState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import com.garvato.business.user.IUserCore;

public class SociatyCustomMemberListActivity extends BaseActivity {

    private IndexScroller indexScroller;
    EasyClearEditText searchInput;
    SimpleTitleBar titleBar;
    ListView listView;
    SociatyMemberAdapter adapter;
    /**
     * Cached member list. Only a non-empty fetch result replaces it; the role, kick and quit
     * callbacks edit its entries or remove them in place. It stays null until the first non-empty
     * result arrives.
     */
    List<SociatyMember> members;
    /**
     * Placeholder row that the adapter shows on its own for the loading, error and empty states.
     * Its click handler also serves as the retry action.
     */
    CollectBannerAdapter emptyTipHelper;

    private final String groupIdKey = "group_id_key";
    private final String folderIdKey = "folder_id_key";
    long groupId;
    private long folderId;
    /**
     * Set when the invite menu item requests contacts and checked in onGetContacts, so a contacts
     * callback only opens the invite dialog if this screen asked for it. It also stops repeated
     * taps from starting a second request.
     */
    boolean pendingContactsLoad = false;

    Context context;
    /**
     * Held per instance and set in onCreate; it is also saved in the bundle.
     */
    String sociatyName;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        // The views are built before groupId is known because they don't depend on it.
        // initDialogItems, initTitleBar and requestMemberData all read groupId, so they must run
        // after it has been restored from the bundle or read from the intent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_sociaty_custom_member_list);
        context = this;

        initViews();
        if (savedInstanceState != null) {
            // A recreated activity restores from its saved bundle and ignores the intent. When an
            // extra is missing from the intent, the ids default to 0.
            groupId = savedInstanceState.getLong(groupIdKey);
            folderId = savedInstanceState.getLong(folderIdKey);
            sociatyName = savedInstanceState.getString("key_sociaty_name");
        } else {
            groupId = getIntent().getLongExtra("key_groupid", 0);
            folderId = getIntent().getLongExtra("key_folderid", 0);
            sociatyName = getIntent().getStringExtra("key_sociaty_name");
        }
        initDialogItems();
        initTitleBar();
        requestMemberData(groupId);
        // Shows the loading tip until onGetMemberList answers.
        updateView(null, null, true);
    }

    protected void initTitleBar() {
        titleBar = (SimpleTitleBar) findViewById(R.id.common_titlbar);

        //标题初始化
        titleBar.setTitlte("群成员");
        //左边返回上一级按钮
        titleBar.setLeftBtn(R.drawable.titlebar_back_icon, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hideIME();
                finish();
            }

        });

        // Runs once at startup, and again after the current user gains or loses the admin role.
        updateAdminAction();
    }

    /**
     * 管理员通道按钮
     */
    private void updateAdminAction() {
        // Installs the menu button only when the current user has admin permission in this group.
        // The button opens the menu built in initDialogItems.
        if (CoreManager.getCore(SociatyCoreApi.class).hasAdminPermission(groupId, CoreManager.getAuthCore().getUserId())) {
            titleBar.setRightBtn(R.drawable.sociaty_more,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showActionDialog();
                        }
                    });
        }
    }

    private void setTitleCount(int count) {
        // Appends the count in parentheses to the base title; for example, a count of 12 gives the
        // base title followed by "(12)".
        titleBar.setTitlte("群成员".concat(String.format("(%d)", count)));
    }

    private void initViews() {
        indexScroller = (IndexScroller) findViewById(R.id.sociaty_member_list_scroller);
        listView = (ListView) findViewById(R.id.sociaty_member_list);
        searchInput = (EasyClearEditText) findViewById(R.id.fragment_sociate_search_input);
        searchInput.setSmartIconClickListener(EasyClearEditText.getDefaultSmartIconClickListener());

        adapter = new SociatyMemberAdapter();
        listView.setAdapter(adapter);
        // Clicking the placeholder refetches the data and switches it back to loading. The final
        // state then comes from onGetMemberList.
        emptyTipHelper = new CollectBannerAdapter(getContext(), 2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestMemberData(groupId);
                emptyTipHelper.showLoading();
                adapter.notifyDataSetChanged();
            }
        });

        // The position received here is an adapter position taken from the index map that
        // renderMemberList passes to the adapter, so the list jumps directly to that header row.
        indexScroller.setOnSelectedPosListener(new IndexScroller.OnSelectedPosListener() {
            @Override
            public void onReached(int position) {
                listView.setSelection(position);
            }
        }, adapter);

        searchInput.addTextChangedListener(searchWatcher);
    }

    private TextWatcher searchWatcher = new AbsTextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            // The text is matched as a substring of each cached member's name, and matching is
            // case-sensitive. Clearing the field shows the full cached list again.
            String filter = searchInput.getText().toString();
            if (!CollectionUtils.isEmpty(filter)) {
                List<SociatyMember> results = filterMembersByName(filter);
                updateView(results, null, false);
            } else {
                updateView(members, null, false);
            }

        }
    };

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the same values that onCreate reads back when the bundle is not null.
        outState.putLong(groupIdKey, groupId);
        outState.putLong(folderIdKey, folderId);
        outState.putString("key_sociaty_name", sociatyName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        indexScroller.requestFocus();
    }

    protected boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public void onConnectivityChange(ConnectivityState oldState, ConnectivityState newState) {
        // A refetch starts on every connectivity change except a change to NetworkUnavailable.
        if (newState != ConnectivityState.NetworkUnavailable) {
            requestMemberData(groupId);
        }
    }

    /**
     * Starts two asynchronous queries for the group: its member list and its details. This method
     * returns nothing itself; a member list arrives through the onGetMemberList callback.
     */
    private void requestMemberData(long sid) {
        CoreManager.getCore(SociatyMsgApi.class).queryMemberList(sid);
        CoreManager.getCore(SociatyCoreApi.class).queryGroupDetails(sid, null);
    }

    @CoreClient(coreClientClass = ISociatyApiClient.class)
    public void onGetMemberList(CoreError error, List<SociatyMember> members) {
        // Only a non-empty list replaces the cached members. The view is redrawn either way, so
        // the loading state from onCreate is replaced by the list, the error or the empty state.
        if (members != null && members.size() > 0) {
            this.members = members;
        }
        updateView(this.members, error, false);
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onAppointAdmin(boolean succeeded, long newGroupId, long uid, String message) {
        // Each group-event handler first checks that the event belongs to this screen's group,
        // because events for other groups reach this same handler. It then finds the member by
        // uid, changes the cached entry in place and redraws.
        if (succeeded) {
            if (groupId == newGroupId) {
                SociatyMember m = findMemberByUid(members, uid);
                if (m != null) {
                    m.role = String.valueOf(SociatyMemberRole.SOCIATY_ADMIN.getValue());
                    updateView(members, null, false);
                }
            }
        }
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onAppointNewAdmins(boolean succeeded, long newGroupId, Collection<Integer> uids, String message) {
        if (succeeded) {
            if (groupId == newGroupId) {
                List<String> titles = new ArrayList<>();
                // Each Integer uid is unboxed to int and widened to long for the lookup. A uid
                // that matches no cached member is skipped, so its name is left out of the toast.
                for (int uid : uids) {
                    SociatyMember m = findMemberByUid(members, uid);
                    if (m != null) {
                        m.role = String.valueOf(SociatyMemberRole.SOCIATY_ADMIN.getValue());
                        titles.add(m.uname);
                    }
                }

                // A toast appears only if at least one uid matched a cached member. The list is
                // redrawn either way.
                if (!CollectionUtils.isEmpty(titles) && titles.size() != 0) {
                    String displayTitles = StringUtils.join(titles, ",");
                    String s = getResources().getString(R.string.sociaty_member_admin_appoint_success, displayTitles);
                    toast(s);
                }
                updateView(members, null, false);
            }
        }
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onRevokeAdmin(boolean succeeded, long newGroupId, long uid, String message) {
        if (succeeded) {
            if (groupId == newGroupId) {
                SociatyMember m = findMemberByUid(members, uid);
                if (m != null) {
                    m.role = String.valueOf(SociatyMemberRole.MEMBER.getValue());
                    updateView(members, null, false);
                }
            }
        }
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onRevokeAdmins(boolean succeeded, long groupId, Collection<Integer> uids, String message) {
        if (succeeded) {
            if (this.groupId == groupId) {
                List<String> titles = new ArrayList<>();
                // Follows the same flow as onAppointNewAdmins: matched members are reset to the
                // regular member role and their names are joined for the toast.
                for (int uid : uids) {
                    SociatyMember m = findMemberByUid(members, uid);
                    if (m != null) {
                        m.role = String.valueOf(SociatyMemberRole.MEMBER.getValue());
                        titles.add(m.uname);
                    }
                }

                if (!CollectionUtils.isEmpty(titles) && titles.size() != 0) {
                    String displayTitles = StringUtils.join(titles, ",");
                    String s = getResources().getString(R.string.sociaty_member_admin_revoke_success, displayTitles);
                    toast(s);
                }
                updateView(members, null, false);
            }
        }
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onKickOutSociaty(boolean succeeded, long groupId, ArrayList<Integer> uids, boolean isMine) {
        if (succeeded) {
            if (this.groupId == groupId) {
                // Matched members are removed from the cached list itself, not from a copy. The
                // success toast appears only when isMine is true and at least one removed member
                // was found.
                if (!CollectionUtils.isEmpty(uids)) {
                    List<String> uNames = new ArrayList<>();
                    for (int uid : uids) {
                        SociatyMember m = findMemberByUid(members, uid);
                        if (m != null) {
                            uNames.add(m.uname);
                            members.remove(m);
                        }
                    }
                    updateView(members, null, false);
                    if (isMine) {
                        if (!CollectionUtils.isEmpty(uNames) && uNames.size() != 0) {
                            String s = getString(R.string.sociaty_member_family_remove_success, StringUtils.join(uNames, ","));
                            toast(s);
                        }
                    }
                }
            }
        }
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onMemberQuitSociaty(long sid, long uid) {
        // The redraw happens only when the uid matches a cached member; otherwise nothing changes.
        if (this.groupId == sid) {
            SociatyMember m = findMemberByUid(members, uid);
            if (m != null) {
                members.remove(m);
                updateView(members, null, false);
            }
        }
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onGetAdminTitle(long sid, long uid, boolean result, String message) {
        if (this.groupId == sid && result) {
            SociatyMember m = findMemberByUid(members, uid);
            if (m != null) {
                m.role = String.valueOf(SociatyMemberRole.SOCIATY_ADMIN.getValue());
                updateView(members, null, false);
            }

            // Checks the current user's permission again, so the menu button can appear as soon as
            // the admin title is granted.
            updateAdminAction();
            toast(getResources().getString(R.string.sociaty_member_admin_get));
        }
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onLostAdminRole(long sid, long uid, boolean result, String message) {
        if (this.groupId == sid && result) {
            SociatyMember m = findMemberByUid(members, uid);
            if (m != null) {
                m.role = String.valueOf(SociatyMemberRole.MEMBER.getValue());
                updateView(members, null, false);
            }

            updateAdminAction();
            toast(getResources().getString(R.string.sociaty_member_admin_lost));
        }
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onQuitSociaty(boolean result, long sid, final String message) {
        // The server message is shown whether or not the quit succeeded. On success, the user is
        // sent to the main screen, because this group no longer applies to them.
        if (this.groupId == sid && checkActivityValid()) {
            toast(message);

            if (result) {
                NavigationUtils.toMain(this);
            }
        }
    }

    @CoreClient(coreClientClass = IPageLifecycleClient.class)
    public void onFinishSociatyByKicked(long sid) {
        if (this.groupId == sid && checkActivityValid()) {
            NavigationUtils.toMain(this);
        }
    }

    @CoreClient(coreClientClass = IContactsClient.class)
    public void onGetContacts(Collection<ImFriendInfo> imFriendInfos, Collection<SociatyInfo> sociatyInfos) {
        // The flag is cleared only after the invite dialog opens. If the contact list is empty,
        // the flag stays set, and only the toast appears.
        if (pendingContactsLoad) {
            if (!CollectionUtils.isEmpty(imFriendInfos)) {
                Logger.error(this, "onGetContacts");
                showInviteDialog(members, imFriendInfos);
                pendingContactsLoad = false;
            } else {
                toast("您的通讯录里空空的，赶紧去加个好友吧！");
            }
        }
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onInvitationResult(boolean success, int groupId, List<Integer> failedUids) {
        Logger.error(this, "onInvitationResult success = " + success, "");
        // The int groupId from the event is widened to long for this comparison. Only a failure
        // produces a message here.
        if (groupId == this.groupId) {
            if (!success) {
                toast("邀请失败");
            }
        }
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onAddSociatyMembers(CoreError error, ApiResult result) {
        Logger.error(this, "onAddSociatyMembers success = " + (error == null), "");
        // On success, the member list is fetched again so that newly added members appear. That
        // list is rendered when it arrives in onGetMemberList.
        if (error == null) {
            toast("邀请成功");
            requestMemberData(groupId);
        } else {
            toast("邀请失败");
        }
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onInvitee2Sociaty(int yyId, int sId, int errorCode, Collection<Integer> uids) {
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onDismissSociaty(CoreError error, ApiResult result) {
        // Leaves the screen only when there is no error and the result code is 0. With a null
        // error, the result object must be present, because its code is read.
        if (error == null && result.getCode() == 0) {
            if (checkActivityValid()) {
                NavigationUtils.toMain(this);
            }
        }
    }

    /**
     * Returns the first non-null member whose uid string parses to the given value, or null when
     * nothing matches or the list is null. Parsing uses safeParseLong, so the stored uid is a
     * string.
     */
    private SociatyMember findMemberByUid(List<SociatyMember> members, long uid) {
        if (members != null) {
            for (SociatyMember member : members) {
                if (member != null) {
                    if (uid == StringUtils.safeParseLong(member.uid)) {
                        return member;
                    }
                }
            }
        }
        return null;
    }

    private void updateView(List<SociatyMember> data, CoreError error, boolean isLoading) {
        Logger.info(this, "updateView " + data);

        // Each call rebuilds the adapter from nothing, so the caller must pass the complete list
        // every time. Loading takes priority over error, and error over data. An empty or null
        // list with no error shows the empty state, and the title count is 0 in every state except
        // the list state.
        adapter.clear();
        if (isLoading) {
            setTitleCount(0);
            emptyTipHelper.showLoading();
            adapter.addItem(emptyTipHelper);
        } else {
            if (error != null) {
                setTitleCount(0);
                emptyTipHelper.showError();
                adapter.addItem(emptyTipHelper);
            } else {
                if (error == null && CollectionUtils.isEmpty(data)) {
                    //没有数据，显示无内容
                    setTitleCount(0);
                    emptyTipHelper.showEmpty();
                    adapter.addItem(emptyTipHelper);
                } else {
                    if (!CollectionUtils.isEmpty(data)) {
                        setTitleCount(data.size());
                        renderMemberList(adapter, data);
                    }
                }
            }
        }
    }

    /**
     * The rows are laid out in this order: owner header and owners, admin header and admins, then
     * the regular members. For example, one owner and two admins fill positions 0 to 4, so the
     * first letter header, when one is shown, lands at position 5. Regular members are shown only
     * when the group's member list is visible.
     */
    private void renderMemberList(SociatyMemberAdapter adapter, List<SociatyMember> members) {
        Logger.info(this, "addMembers");
        adapter.setCheckMode(false);

        List<SociatyMember> normalMembers = getNormalMembers(members);
        List<SociatyMember> ownerMember = getOwnerMembers(members);
        List<SociatyMember> adminMember = getAdminMembers(members);

        if (!CollectionUtils.isEmpty(ownerMember)) {
            adapter.addItem(new CharacterHeaderItem(context, "会长", 3));
            for (SociatyMember mi : ownerMember) {
                SociatyMemberItem item = new SociatyMemberItem(this, 0, mi);
                item.setMemberClickListener(memberClickListener);
                adapter.addItem(item);
            }
        }


        if (!CollectionUtils.isEmpty(adminMember)) {
            adapter.addItem(new CharacterHeaderItem(context, "管理员", 3));
            for (SociatyMember mi : adminMember) {
                SociatyMemberItem item = new SociatyMemberItem(this, 0, mi);
                item.setMemberClickListener(memberClickListener);
                adapter.addItem(item);
            }
        }

        // Maps each letter header's adapter position to a character. Only the regular-member
        // headers are recorded, so the index scroller can jump only among those headers.
        SparseArray<Character> indexs = new SparseArray<>();

        if (!CollectionUtils.isEmpty(normalMembers) && CoreManager.getCore(SociatyCoreApi.class).isMemberListVisible(groupId)) {

            String curPinyin = null;
            for (SociatyMember mi : normalMembers) {
                String pinyin = mi.pinyin;

                // A new header starts whenever the pinyin differs from the previous member's, so
                // equal pinyin must be adjacent; getNormalMembers returns the list sorted by
                // pinyin for that reason.
                if ((curPinyin == null) || (!curPinyin.equals(pinyin))) {
                    adapter.addItem(new CharacterHeaderItem(context, pinyin, 3));
                    // Maps the header's adapter position, the last one just added, to the first
                    // character of its pinyin. Pinyin is set here because getNormalMembers fills in
                    // any missing one, falling back to "#".
                    indexs.put(adapter.getCount() - 1, pinyin.charAt(0));
                    curPinyin = mi.pinyin;
                }

                SociatyMemberItem item = new SociatyMemberItem(this, 0, mi);
                item.setMemberClickListener(memberClickListener);
                adapter.addItem(item);
            }
        }
        // Set even when the map is empty, so that an index from an earlier render is not reused.
        adapter.setIndexes(indexs);
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens the profile of the clicked member. The uid string is parsed to a long first.
     */
    private MemberClickListener memberClickListener = new MemberClickListener() {
        @Override
        public void onClick(SociatyMember member) {
            NavigationUtils.toUserInfo(getContext(), StringUtils.safeParseLong(member.uid));
        }
    };

    ///////////////////////////////////Dialog begin///////////////////////////////////////
    private List<DialogMenuItem> dialogItems = new ArrayList<>();

    /**
     * Built once, in onCreate. The role is read at that time, so the menu does not change if the
     * role changes later. The owner gets the set-admin and revoke-admin items, plus the transfer
     * item when the config enables it. Any user with cached login info also gets the invite and
     * remove items. With no cached user, the menu stays empty.
     */
    private void initDialogItems() {
        UserInfo userInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        if (userInfo != null) {
            SociatyMemberRole role = CoreManager.getCore(SociatyCoreApi.class).getMemberRole(groupId, userInfo.userId);
            if (SociatyMemberRole.OWNER == SociatyRoleHelper.fromValue(role.getValue())) {
                DialogMenuItem setAdminItem = new DialogMenuItem(getString(R.string.set_admin), new ConfirmCallback() {

                    @Override
                    public void onConfirm() {
                        // Reads the members field when the item is clicked, not when the item is
                        // built, so the dialog uses the latest cached list.
                        showSetAdminDialog(members);
                    }
                });

                DialogMenuItem revokeAdminItem = new DialogMenuItem(getString(R.string.revoke_admin), new ConfirmCallback() {

                    @Override
                    public void onConfirm() {
                        showRevokeAdminDialog(members);
                    }
                });

                final DialogMenuItem transferItem = new DialogMenuItem(getString(R.string.transfer_group), new ConfirmCallback() {

                    @Override
                    public void onConfirm() {
                        CoreManager.getCore(SociatyCoreApi.class).transferSociaty(groupId, sociatyName);
                    }
                });

                dialogItems.add(setAdminItem);
                dialogItems.add(revokeAdminItem);
                if (BasicConfig.getInstance().isTransferEnabled()) {
                    dialogItems.add(transferItem);
                }
            }
            DialogMenuItem inviteItem = new DialogMenuItem(getString(R.string.sociaty_member_family_add),
                    new ConfirmCallback() {

                        @Override
                        public void onConfirm() {
                            // The guard ignores taps while a contacts request is pending.
                            // checkNetToast decides whether the request is sent at all.
                            if (!pendingContactsLoad) {
                                if (checkNetToast()) {
                                    pendingContactsLoad = true;
                                    CoreManager.getCore(IContactsCore.class).requestContacts(true);
                                }
                            }
                        }
                    });

            DialogMenuItem removeItem = new DialogMenuItem(getString(R.string.sociaty_member_family_remove),
                    new ConfirmCallback() {

                        @Override
                        public void onConfirm() {
                            showRemoveMemberDialog(members);
                        }
                    });
            dialogItems.add(inviteItem);
            dialogItems.add(removeItem);
        }
    }

    final void showActionDialog() {
        // Reports a statistics event before the menu opens.
        CoreManager.getStatisticCore().reportEvent(240301);
        getDialogManager().showMenuDialog(null, dialogItems, getString(R.string.sociaty_dialog_btn_operate));
    }

    /**
     * Sorts by pinyin with String.compareTo, except that "#" always goes last, and two "#" values
     * are equal. For example, "a" against "#" returns -1, so "a" comes first. If either side is
     * null, the result is 0.
     */
    final Comparator<SociatyMember> memberComparator = new Comparator<SociatyMember>() {

        @Override
        public int compare(SociatyMember lhs, SociatyMember rhs) {
            int result = 0;
            if (lhs != null) {
                if (rhs != null) {
                    if (lhs.pinyin.equals("#")) {
                        result = rhs.pinyin.equals("#") ? 0 : 1;
                    } else if (rhs.pinyin.equals("#")) {
                        result = -1;
                    } else {
                        result = lhs.pinyin.compareTo(rhs.pinyin);
                    }
                }
            }
            return result;
        }
    };

    /**
     * Collects the members whose role parses to 99. Any missing pinyin is filled in from the name
     * first, with "#" as the fallback, and this changes the shared member objects. The result is
     * sorted by memberComparator, and renderMemberList relies on that order. A non-numeric role
     * throws NumberFormatException.
     */
    private List<SociatyMember> getNormalMembers(List<SociatyMember> members) {
        List<SociatyMember> normalMembers = new ArrayList<>();

        if (!CollectionUtils.isEmpty(members)) {
            for (SociatyMember m : members) {
                if (Integer.parseInt(m.role) == 99) {
                    if (m.pinyin == null) {
                        m.pinyin = StringUtils.toPinyin(m.uname, "#");
                    }
                    normalMembers.add(m);
                }
            }
        }
        Collections.sort(normalMembers, memberComparator);
        return normalMembers;
    }

    /**
     * Collects the members whose role parses to 0, in list order and without sorting.
     */
    private List<SociatyMember> getOwnerMembers(List<SociatyMember> members) {
        List<SociatyMember> ownerMembers = new ArrayList<>();

        if (!CollectionUtils.isEmpty(members)) {
            for (SociatyMember m : members) {
                if (Integer.parseInt(m.role) == 0) {
                    ownerMembers.add(m);
                }
            }
        }
        return ownerMembers;
    }

    /**
     * Collects the members whose role parses to 1, in list order and without sorting.
     */
    private List<SociatyMember> getAdminMembers(List<SociatyMember> members) {
        List<SociatyMember> adminMembers = new ArrayList<>();
        if (!CollectionUtils.isEmpty(members)) {
            for (SociatyMember m : members) {
                if (Integer.parseInt(m.role) == 1) {
                    adminMembers.add(m);
                }
            }
        }
        return adminMembers;
    }

    private List<SociatyMember> filterMembersByName(String filter) {
        List<SociatyMember> results = new ArrayList<>();
        // A null cache gives an empty result, which updateView shows as the empty state.
        if (members == null) {
            return results;
        }
        for (SociatyMember member : members) {
            if (member.uname.contains(filter)) {
                results.add(member);
            }
        }
        return results;
    }

    final void showSetAdminDialog(List<SociatyMember> members) {
        // Only regular members are offered as candidates. The dialog allows up to 10 selections,
        // and actionHandler receives the choices when the user confirms.
        ArrayList<SelectableItem> items = toDialogItems(getNormalMembers(members));

        if (CollectionUtils.isEmpty(items)) {
            toast("没有可设置对象");
        } else {
            SociatyMemberAction actionHandler = new SociatyMemberAction(groupId);
            // The type is set on the class, not on the handler instance, so it is set just before
            // each dialog opens. Each dialog sets its own value: 0 for set admin, 1 for revoke, 2
            // for invite, 3 for remove.
            SociatyMemberAction.setActionType(0);
            MultiSelectDialogBuilder.getInstance().with(this)
                    .title(getString(R.string.set_admin_title))
                    .negativeText(getString(R.string.no))
                    .positiveText(getString(R.string.ok))
                    .cancelAction(new CancelAction())
                    .items(items)
                    .maxSelection(10)
                    .confirmAction(actionHandler)
                    .show();
        }
    }

    final void showRevokeAdminDialog(List<SociatyMember> members) {
        // Only current admins are offered for revocation. The empty check also covers a null
        // result from toDialogItems.
        ArrayList<SelectableItem> items = toDialogItems(getAdminMembers(members));

        if (CollectionUtils.isEmpty(items)) {
            toast("没有可撤销对象");
        } else {
            SociatyMemberAction actionHandler = new SociatyMemberAction(groupId);
            SociatyMemberAction.setActionType(1);
            MultiSelectDialogBuilder.getInstance().with(this).title(getString(R.string.revoke_admin_title))
                    .negativeText(getString(R.string.no))
                    .positiveText(getString(R.string.ok))
                    .cancelAction(new CancelAction())
                    .items(items)
                    .maxSelection(10)
                    .confirmAction(actionHandler)
                    .show();
        }
    }

    private void showInviteDialog(List<SociatyMember> members, Collection<ImFriendInfo> friends) {
        //排除已经在群里的联系人
        ArrayList<SelectableItem> inviteItems = toInviteItems(friends);
        // Friends who are already members are removed by comparing SelectableItem objects with
        // contains, which uses SelectableItem's equals method.
        ArrayList<SelectableItem> memberItems = toDialogItems(members);
        for (SelectableItem item : memberItems) {
            if (inviteItems.contains(item)) {
                inviteItems.remove(item);
            }
        }

        if (CollectionUtils.isEmpty(inviteItems)) {
            toast("没有可邀请对象");
        } else {
            SociatyMemberAction actionHandler = new SociatyMemberAction(groupId);
            SociatyMemberAction.setActionType(2);
            if (!CollectionUtils.isEmpty(inviteItems)) {
                MultiSelectDialogBuilder.getInstance().with(this).title(getString(R.string.invite))
                        .negativeText(getString(R.string.no))
                        .positiveText(getString(R.string.ok))
                        .cancelAction(new CancelAction())
                        .items(inviteItems)
                        .maxSelection(10)
                        .confirmAction(actionHandler)
                        .show();
            }
        }
    }

    final void showRemoveMemberDialog(List<SociatyMember> members) {
        // Requires cached login info. Without it, the method returns without any feedback.
        UserInfo userInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        if (userInfo != null) {
            ArrayList<SelectableItem> normalMembers = toDialogItems(getNormalMembers(members));
            ArrayList<SelectableItem> deleteItems = new ArrayList<>();
            // Regular members must exist for the dialog to open. If there are none, only the toast
            // appears, even when there are admins the owner could remove.
            if (!CollectionUtils.isEmpty(normalMembers)) {
                deleteItems.addAll(normalMembers);
                SociatyMemberRole role = CoreManager.getCore(SociatyCoreApi.class).getMemberRole(groupId, userInfo.userId);
                // Only the owner can also remove admins. Those admins are added after the regular
                // members in the list.
                if (SociatyMemberRole.OWNER == SociatyRoleHelper.fromValue(role.getValue())) {
                    ArrayList<SelectableItem> adminMembers = toDialogItems(getAdminMembers(members));
                    if (!CollectionUtils.isEmpty(adminMembers)) {
                        deleteItems.addAll(adminMembers);
                    }
                }

                SociatyMemberAction actionHandler = new SociatyMemberAction(groupId);
                SociatyMemberAction.setActionType(3);
                MultiSelectDialogBuilder.getInstance().with(this)
                        .title(getString(R.string.remove_member))
                        .negativeText(getString(R.string.no))
                        .positiveText(getString(R.string.ok))
                        .cancelAction(new CancelAction())
                        .items(deleteItems)
                        .maxSelection(10)
                        .confirmAction(actionHandler)
                        .show();
            } else {
                toast("没有可删除对象");
            }
        }
    }

    private ArrayList<SelectableItem> toDialogItems(List<SociatyMember> members) {
        // A null list yields null rather than an empty list; callers check the result with
        // CollectionUtils.isEmpty.
        ArrayList<SelectableItem> items = null;
        if (members != null) {
            items = new ArrayList<SelectableItem>(members.size());
            for (SociatyMember member : members) {
                items.add(new SelectableItem(new SociatyMemberData(member)));
            }
        }
        return items;
    }

    private ArrayList<SelectableItem> toInviteItems(Collection<ImFriendInfo> friends) {
        // Null friend entries are skipped, so the list can be shorter than its starting capacity.
        ArrayList<SelectableItem> items = null;
        if (friends != null) {
            items = new ArrayList<SelectableItem>(friends.size());
            PinyinIndexMap pinyinHeaders = new PinyinIndexMap();
            int totalIndex = 0;
            for (ImFriendInfo friend : friends) {
                if (friend != null) {
                    items.add(new SelectableItem(new MemberItemData(friend)));
                    totalIndex = addPinyinHeader(pinyinHeaders, friend, totalIndex);
                    ++totalIndex;
                }
            }
        }
        return items;
    }

    /**
     * Starts a new header entry when the friend's pinyin differs from the value returned by
     * getLastVal. A header takes up one index of its own. For example, friends with pinyin a, a, b
     * give headers at 0 and 3, with the friends at 1, 2 and 4.
     */
    private int addPinyinHeader(PinyinIndexMap pinyinHeaders, ImFriendInfo friend, int totalIndex) {
        String lastPinyin = pinyinHeaders.getLastVal();
        if (lastPinyin == null || !lastPinyin.equals(friend.pinyin)) {
            pinyinHeaders.put(totalIndex, friend.pinyin);
            ++totalIndex;
        }
        return totalIndex;
    }

    ///////////////////////////////////Dialog end///////////////////////////////////////
}

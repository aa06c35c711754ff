/*
 * Shows a guild's members in an expandable list whose groups come from the adapter, and keeps the
 * list in step with member and role events for the guild named by group_id_key. The current user's
 * role in the guild is read from SociatyCoreApi and passed to the adapter, along with the member
 * list fetched through SociatyMsgApi. Each role or member callback for this groupId passes the
 * affected uids and one of the OP_ codes to adapter.updateMembers, then collapses and re-expands
 * every group. The invite row opens the invite page, and being kicked or quitting sends the user
 * to the guild home.
 */
package com.yy.mobile.ui.sociaty;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import com.im.protocol.sociaty.SociatyRoleInfo;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.app.IPageLifecycleClient;
import com.yy.mobile.ui.utils.ActivityNavigator;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.util.CollectionUtils;
import com.yy.mobile.util.log.Logger;
import app.core.CoreClient;
import com.garvato.common.core.CoreError;
import app.core.CoreManager;
import com.garvato.core.sociaty.ISociatyApiClient;
import com.garvato.core.sociaty.ISociatyGroupClient;
import com.garvato.core.sociaty.SociatyCoreApi;
import com.garvato.core.sociaty.SociatyMsgApi;
import com.garvato.business.sociaty.vo.SociatyMember;
import com.garvato.core.sociaty.vo.SociatyMemberRole;

import java.util.ArrayList;
import java.util.List;

public class MemberManagerActivity extends BaseActivity {
    private static final String TAG = MemberManagerActivity.class.getSimpleName();

    /**
     * These are the operation codes passed to MemberManagerAdapter.updateMembers: the negative
     * values revoke admin rights or remove a member, and the positive value appoints an admin.
     */
    public static int OP_REVOKE = -1;
    public static int OP_REMOVE = -2;
    public static int OP_APPOINT = 1;

    private SimpleRightTextTitleBar titleBar;
    private ExpandableListView listView;
    private MemberManagerAdapter adapter;
    private RelativeLayout inviteLayout;
    long groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_manager);
        if (savedInstanceState != null) {
            // The group id comes from saved state when present; otherwise it is read from the
            // intent extra, defaulting to 0.
            groupId = savedInstanceState.getLong("group_id_key");
        } else {
            groupId = getIntent().getLongExtra("group_id_key", 0);
        }

        // initViews must run first, because initAdapter binds listView and sets up titleBar.
        initViews();
        initAdapter();
    }

    private void initAdapter() {
        // Passing uid 0 makes queryMemberRole use the logged-in user's id.
        SociatyMemberRole role = queryMemberRole(groupId, 0);
        adapter = new MemberManagerAdapter(this, groupId, role);
        listView.setAdapter(adapter);
        initTitleBar();
        // This runs after the adapter exists, since loadMembers clears the adapter before
        // querying.
        loadMembers();
    }

    private void initTitleBar() {
        titleBar.setTitlte("成员管理");
        titleBar.setLeftBtn(R.drawable.navigation_back_icon, backClickListener);
    }

    private void initViews() {
        titleBar = (SimpleRightTextTitleBar) findViewById(R.id.title_bar);
        listView = (ExpandableListView) findViewById(R.id.listView);
        inviteLayout = (RelativeLayout) findViewById(R.id.invite_layout);
        inviteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.toInviteMember(MemberManagerActivity.this, groupId);
            }
        });
    }

    private void loadMembers() {
        // Old rows are dropped before the query, so a reload never shows outdated members next to
        // the new list.
        clearData();
        CoreManager.getCore(SociatyMsgApi.class).queryMemberList(groupId);
    }

    public void clearData() {
        adapter.clear();
    }

    private void collapseAllGroups() {
        // After updateMembers, each group is collapsed and then expanded again so that the groups
        // are laid out with their changed children.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView.collapseGroup(i);
        }
    }

    private void expandAllGroups() {
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView.expandGroup(i);
        }
        // The listener returns true, which consumes the group click, so tapping a header never
        // collapses it and the groups stay open.
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView groupClick, View view, int i, long l) {
                return true;
            }
        });
    }

    private SociatyMemberRole queryMemberRole(long groupId, long uid) {
        // Example: queryMemberRole(groupId, 0) looks up the current user, while a nonzero uid
        // looks up that member instead.
        if (uid == 0) {
            uid = CoreManager.getAuthCore().getUserId();
        }
        return CoreManager.getCore(SociatyCoreApi.class).getMemberRole(groupId, uid);
    }

    @CoreClient(coreClientClass = ISociatyApiClient.class)
    public void onGetMemberList(CoreError coreError, List<SociatyMember> members) {
        // The error argument is not checked, and a null member list leaves the current rows
        // unchanged.
        showMembers(members);
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onLostAdminRole(long groupId, long uid, boolean succ, String reason){
        if (this.groupId == groupId) {
            if (succ) {
                // On success the current user's role is read again so the adapter's actions match
                // it; the member row is updated either way.
                adapter.setMyRole(queryMemberRole(groupId, 0));
            }
            ArrayList<Integer> array = new ArrayList<>();
            // The uid is cast to int because updateMembers takes a list of Integer.
            array.add((int)uid);
            adapter.updateMembers(array, OP_REVOKE);
            collapseAllGroups();
            expandAllGroups();
        }
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onGetAdminTitle(long groupId, long uid, boolean succ, String reason){
        if (this.groupId == groupId) {
            if (succ) {
                adapter.setMyRole(queryMemberRole(groupId, 0));
            }
            ArrayList<Integer> array = new ArrayList<>();
            array.add((int)uid);
            adapter.updateMembers(array, OP_APPOINT);
            collapseAllGroups();
            expandAllGroups();
        }
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onMemberQuitSociaty(long groupId, long uid){
        if (this.groupId == groupId) {
            ArrayList<Integer> array = new ArrayList<>();
            array.add((int)uid);
            adapter.updateMembers(array, OP_REMOVE);
            collapseAllGroups();
            expandAllGroups();
        }
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onGetSociatyRole(long groupId, SociatyRoleInfo role) {
        // The refresh is skipped when the adapter has not been created yet.
        if (this.groupId == groupId && adapter != null) {
            adapter.setMyRole(queryMemberRole(groupId, 0));
            adapter.notifyDataSetChanged();
        }
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onRevokeAdmin(boolean succ, long groupId, long uid, String reason) {
        Logger.e(TAG, "------onRevokeAdmin----------" + uid);
        // Only a successful revocation for this guild updates the list and shows the confirmation
        // toast.
        if (succ && this.groupId == groupId) {
            ArrayList<Integer> array = new ArrayList<>();
            array.add((int)uid);
            adapter.updateMembers(array, OP_REVOKE);
            collapseAllGroups();
            expandAllGroups();
            toast("撤销了该管理员");
        }
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onKickOutSociaty(boolean succ, long groupId, ArrayList<Integer> uidList, boolean inGroup) {
        Logger.e(TAG, "------onKickOutSociaty----------" + uidList.size());
        if (succ && this.groupId == groupId) {
            // An empty uid list updates nothing and shows no toast.
            if (!CollectionUtils.isEmpty(uidList)) {
                adapter.updateMembers(uidList, OP_REMOVE);
                collapseAllGroups();
                expandAllGroups();
                toast("请离成功");
            }
        }
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onAppointAdmin(boolean succ, long groupId, long uid, String reason) {
        Logger.e(TAG, "------onAppointAdmin----------" + uid);
        if (succ && this.groupId == groupId) {
            ArrayList<Integer> array = new ArrayList<>();
            array.add((int)uid);
            adapter.updateMembers(array, OP_APPOINT);
            collapseAllGroups();
            expandAllGroups();
            toast("设置管理成功");
        }
    }

    @CoreClient(coreClientClass = IPageLifecycleClient.class)
    public void onFinishSociatyByKicked(long groupId) {
        if (this.groupId == groupId) {
            // Navigation to the guild home happens only when checkActivityValid passes.
            if (checkActivityValid()) {
                ActivityNavigator.toSociatyHome(this);
            }
        }
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onQuitSociaty(boolean succ, long groupId, String reason) {
        if (this.groupId == groupId) {
            if (checkActivityValid()) {
                toast(reason);
                if (succ) {
                    ActivityNavigator.toSociatyHome(this);
                }
            }
        }
    }

    private void showMembers(List<SociatyMember> members) {
        // After setMembers, every group is expanded so members show without tapping headers; a
        // null list changes nothing.
        if (members != null) {
            adapter.setMembers(members);
            expandAllGroups();
        }
    }

    View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
}

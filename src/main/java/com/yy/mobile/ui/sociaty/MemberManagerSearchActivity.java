/*
 * Searches the members of one guild, building on SearchActivity, which turns each SociatyMember
 * found into a list row through createListItem. The guild id comes from group_id_key in saved
 * state or the intent, and it is saved again so that searches keep targeting the same guild. Each
 * row receives the current user's role so it can offer matching actions. Clicks come back through
 * onClick, which toggles admin rights, kicks the member or opens the profile, depending on the
 * view tapped.
 */
package com.yy.mobile.ui.sociaty;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.yy.mobile.list.ListItem;
import com.yy.mobile.ui.app.IPageLifecycleClient;
import com.yy.mobile.ui.sociaty.item.MemberSearchClickListener;
import com.yy.mobile.ui.sociaty.item.MemberSearchItem;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.ActivityNavigator;
import com.yy.mobile.util.StringUtils;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.core.sociaty.ISociatyGroupClient;
import com.garvato.core.sociaty.SociatyCoreApi;
import com.garvato.core.sociaty.SociatyMsgApi;
import com.garvato.business.sociaty.vo.SociatyMember;
import com.garvato.core.sociaty.vo.SociatyMemberRole;

/**
 * 成员管理界面的搜索窗口
 */
public class MemberManagerSearchActivity extends SearchActivity<SociatyMember> implements MemberSearchClickListener {

    private long groupId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            groupId = savedInstanceState.getLong("group_id_key");
        } else {
            groupId = getIntent().getLongExtra("group_id_key", 0);
        }
    }

    @Override
    protected ListItem createListItem(SociatyMember sociatyMember) {
        // The role is read again for every row created, so each result reflects the current user's
        // role at the time it is built.
        SociatyMemberRole role = CoreManager.getCore(SociatyCoreApi.class).getMemberRole(groupId, CoreManager.getAuthCore().getUserId());
        MemberSearchItem item = new MemberSearchItem(getContext(), 0, sociatyMember, role);
        item.setListener(this);
        return item;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("group_id_key", groupId);
    }

    @Override
    protected String getHint() {
        return getString(R.string.member_name_search_hint);
    }

    @Override
    protected void search(String msg) {
        // No results are returned here; the query is sent to SociatyMsgApi along with the guild
        // id.
        CoreManager.getCore(SociatyMsgApi.class).searchMember(msg, groupId);
    }

    @CoreClient(coreClientClass = IPageLifecycleClient.class)
    public void onFinishSociatyByKicked(long groupId) {
        if (this.groupId == groupId) {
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

    @Override
    public void onClick(SociatyMember member, View v) {
        if (v.getId() == R.id.set_authority_btn) {
            // The member's uid is a string, so it is parsed with safeParseLong before being used
            // as an id.
            SociatyMemberRole role = CoreManager.getCore(SociatyCoreApi.class).getMemberRole(groupId, StringUtils.safeParseLong(member.uid));
            Button btn = (Button) v;
            // An admin is demoted and anyone else is promoted, and the button label switches at
            // once to the next action, before any reply arrives.
            if (role == SociatyMemberRole.SOCIATY_ADMIN) {
                btn.setText("设为管理");
                CoreManager.getCore(SociatyCoreApi.class).revokeAdmin(groupId, StringUtils.safeParseLong(member.uid));
            } else {
                btn.setText("撤销管理");
                CoreManager.getCore(SociatyCoreApi.class).appointAdmin(groupId, StringUtils.safeParseLong(member.uid));
            }
        } else if (v.getId() == R.id.kick_out_btn){
            // Kicking sends a single uid, and the list is not changed here.
            CoreManager.getCore(SociatyCoreApi.class).kickOutMember(groupId, StringUtils.safeParseLong(member.uid));
        } else if(R.id.member_name == v.getId()){
            // Tapping the name opens the profile of the member whose uid was parsed from the
            // string.
            NavigationUtils.toUserInfo(v.getContext(), StringUtils.safeParseLong(member.uid));
        }
    }
}

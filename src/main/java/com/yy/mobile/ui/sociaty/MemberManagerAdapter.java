package com.yy.mobile.ui.sociaty;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvato.business.sociaty.vo.SociatyMember;
import com.garvato.core.sociaty.SociatyCoreApi;
import com.garvato.core.sociaty.vo.SociatyMemberRole;
import com.yy.mobile.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.CoreManager;

/**
 * The member management list: the guild's managers (its owner and admins) and its members, each in
 * a group. The owner can appoint or revoke admins, and the owner and admins can remove members.
 */
public class MemberManagerAdapter extends BaseExpandableListAdapter {

    private static final String[] GROUP_TITLES = {"管理员", "成员"};

    private final Context context;
    private final long groupId;
    private SociatyMemberRole myRole;
    private final List<SociatyMember> admins = new ArrayList<>();
    private final List<SociatyMember> members = new ArrayList<>();

    public MemberManagerAdapter(Context context, long groupId, SociatyMemberRole myRole) {
        this.context = context;
        this.groupId = groupId;
        this.myRole = myRole;
    }

    public void setMyRole(SociatyMemberRole myRole) {
        this.myRole = myRole;
        notifyDataSetChanged();
    }

    public void clear() {
        admins.clear();
        members.clear();
        notifyDataSetChanged();
    }

    public void setMembers(List<SociatyMember> list) {
        admins.clear();
        members.clear();
        SociatyCoreApi core = CoreManager.getCore(SociatyCoreApi.class);
        for (SociatyMember member : list) {
            SociatyMemberRole role = core.getMemberRole(groupId, StringUtils.safeParseLong(member.uid));
            (role == SociatyMemberRole.MEMBER ? members : admins).add(member);
        }
        notifyDataSetChanged();
    }

    /** Moves the members of the uids for an appointment or a revocation, or drops them when removed. */
    public void updateMembers(List<Integer> uids, int op) {
        List<SociatyMember> moved = new ArrayList<>();
        moved.addAll(take(admins, uids));
        moved.addAll(take(members, uids));
        if (op == MemberManagerActivity.OP_APPOINT) {
            admins.addAll(moved);
        } else if (op == MemberManagerActivity.OP_REVOKE) {
            members.addAll(moved);
        }
        notifyDataSetChanged();
    }

    private static List<SociatyMember> take(List<SociatyMember> from, List<Integer> uids) {
        List<SociatyMember> taken = new ArrayList<>();
        for (Iterator<SociatyMember> it = from.iterator(); it.hasNext(); ) {
            SociatyMember member = it.next();
            if (uids.contains((int) StringUtils.safeParseLong(member.uid))) {
                it.remove();
                taken.add(member);
            }
        }
        return taken;
    }

    @Override
    public int getGroupCount() {
        return GROUP_TITLES.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getGroup(groupPosition).size();
    }

    @Override
    public List<SociatyMember> getGroup(int groupPosition) {
        return groupPosition == 0 ? admins : members;
    }

    @Override
    public SociatyMember getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return StringUtils.safeParseLong(getChild(groupPosition, childPosition).uid);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView title = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        title.setText(GROUP_TITLES[groupPosition] + "（" + getChildrenCount(groupPosition) + "）");
        return title;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        LinearLayout row = new LinearLayout(context);
        final SociatyMember member = getChild(groupPosition, childPosition);
        final long uid = StringUtils.safeParseLong(member.uid);
        TextView name = new TextView(context);
        name.setText(member.uname);
        row.addView(name, new LinearLayout.LayoutParams(0, -2, 1));
        final SociatyCoreApi core = CoreManager.getCore(SociatyCoreApi.class);
        if (myRole == SociatyMemberRole.OWNER) {
            Button authority = new Button(context);
            authority.setText(groupPosition == 0 ? "撤销管理" : "设为管理");
            authority.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (groupPosition == 0) {
                        core.revokeAdmin(groupId, uid);
                    } else {
                        core.appointAdmin(groupId, uid);
                    }
                }
            });
            row.addView(authority);
        }
        if (myRole == SociatyMemberRole.OWNER || (myRole == SociatyMemberRole.SOCIATY_ADMIN && groupPosition == 1)) {
            Button kick = new Button(context);
            kick.setText("请离");
            kick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    core.kickOutMember(groupId, uid);
                }
            });
            row.addView(kick);
        }
        return row;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}

package com.yy.mobile.ui.sydedex.channel;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.garvato.business.sydedex.channel.MobileChannelAdminInfo;
import com.garvato.business.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The admins of the channel centre's admin list, one row each (nick and join time) in the given row
 * layout.
 */
public class MobileChannelAdminAdapter extends BaseAdapter {

    private final Context context;
    private final int layoutId;
    private final List<MobileChannelAdminInfo> members = new ArrayList<>();

    public MobileChannelAdminAdapter(Context context, Activity activity, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public void setMembers(List<MobileChannelAdminInfo> list) {
        members.clear();
        addMembers(list);
    }

    public void addMembers(List<MobileChannelAdminInfo> list) {
        if (list != null) {
            members.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Takes the user's new nick and portrait into the admin's row with the same uid.
     */
    public void updateMember(UserInfo info) {
        if (info == null) {
            return;
        }
        for (MobileChannelAdminInfo member : members) {
            if (String.valueOf(info.userId).equals(member.uid)) {
                member.nick = info.nickName;
                member.iconUrl = info.iconUrl_100_100;
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public MobileChannelAdminInfo getItem(int position) {
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        MobileChannelAdminInfo member = getItem(position);
        ((TextView) view.findViewById(R.id.tv_admin_nick)).setText(member.nick);
        ((TextView) view.findViewById(R.id.tv_admin_join_time)).setText(member.joinTime);
        return view;
    }
}

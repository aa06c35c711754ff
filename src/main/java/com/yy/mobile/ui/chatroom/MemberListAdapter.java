/*
 * List adapter that shows chat room members, each row with a portrait, nickname, role badge and
 * divider. setData copies a new list in and refreshes the list. getView reuses row views through a
 * Holder kept in the view tag and rebinds every field on each call, because recycled rows still
 * carry the previous member's state. A click on a row goes through MemberClickListener to the
 * MemberOnClick set with setMemberOnClick.
 */
package com.yy.mobile.ui.chatroom;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.chatroom.member.MemberInfo;
import com.garvato.common.view.facehelper.FaceHelper;
import com.ixnofen.R;

import java.util.ArrayList;
import java.util.List;

public class MemberListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<MemberInfo> memberInfoList;
    /**
     * Package-visible so MemberClickListener can read it at click time; while it is null, row
     * clicks do nothing.
     */
    MemberOnClick memberOnClick;
    /**
     * Row layout inflated for each new row; it must contain the views that Holder looks up.
     */
    private int layoutId;

    public MemberListAdapter(Context context,int layoutId) {
        inflater = LayoutInflater.from(context);
        memberInfoList = new ArrayList<>();
        this.layoutId=layoutId;
    }

    public void setData(List<MemberInfo> memberInfoList) {
        // A null or empty list is ignored, so the previous members stay shown. Non-empty input is
        // copied, so later add or remove calls on the caller's list do not change the adapter.
        if (FP.empty(memberInfoList)) {
            return;
        }

        this.memberInfoList.clear();
        this.memberInfoList.addAll(memberInfoList);

        notifyDataSetChanged();
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // Observable.unregisterObserver throws when the observer was never registered; here the
        // exception is logged instead of propagated.
        try {
            super.unregisterDataSetObserver(observer);
        } catch (Exception e) {
            MLog.error("MemberListAdapter unregisterDataSetObserver Exception:%s", e);
        }
    }

    @Override
    public int getCount() {
        return (memberInfoList == null)
                ? 0 : memberInfoList.size();
    }

    @Override
    public MemberInfo getItem(int position) {
        return (memberInfoList == null)
                ? null : memberInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A new row stores its Holder as the tag, and a recycled row reuses it, which skips the
        // view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, parent, false);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final MemberInfo memberInfo = getItem(position);
        if (memberInfo == null) {
            return convertView;
        }

        // Without userInfo the row falls back to the default portrait and a fixed placeholder
        // name.
        if (memberInfo.userInfo != null) {
            FaceHelper.loadFace(memberInfo.userInfo.iconUrl,memberInfo.userInfo.iconIndex,FaceHelper.FaceType.FriendFace,holder.imgPortrait, R.drawable.icon_default_portrait_online);
            holder.tvName.setText(memberInfo.userInfo.nickName);
        } else {
            holder.imgPortrait.setImageResource( R.drawable.icon_default_portrait_online);
            holder.tvName.setText("YY新人");
        }

        // Hides the divider under the last row only; with 5 members, only position 4 hides it.
        // Both branches set visibility because a recycled view may come from another position.
        if (position == getCount() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        if (memberInfo.identity == 2) {//普通群员
            holder.tvIdentity.setVisibility(View.GONE);
        } else {
            holder.tvIdentity.setVisibility(View.VISIBLE);
            // mutate() gives this badge its own drawable state, so setting the color does not
            // recolor other rows that share the same background resource.
            GradientDrawable drawable = (GradientDrawable) holder.tvIdentity.getBackground().mutate();
            // Any identity other than 0 and 2 gets the admin badge.
            if (memberInfo.identity == 0) {//群主
                holder.tvIdentity.setText("群主");
                drawable.setColor(Color.parseColor("#cc8cf2"));
            } else {//管理员
                holder.tvIdentity.setText("管理员");
                drawable.setColor(Color.parseColor("#ffd338"));
            }

        }

        // A new listener on each bind ties a recycled row to the member it now shows.
        holder.itemView.setOnClickListener(new MemberClickListener(this, memberInfo));

        return convertView;
    }

    class Holder {
        public View itemView;
        public TextView tvName;
        public CircleImageView imgPortrait;
        public TextView tvIdentity;
        public View line;

        public Holder(View convertView) {
            itemView= convertView;
            tvName = (TextView) convertView.findViewById(com.duowan.sydedex.R.id.tv_name);
            imgPortrait = (CircleImageView) convertView.findViewById(com.duowan.sydedex.R.id.iv_portrait);
            tvIdentity = (TextView) convertView.findViewById(com.duowan.sydedex.R.id.tv_identity);
            line = convertView.findViewById(R.id.line);
        }
    }

    public void setMemberOnClick(MemberOnClick memberOnClick){
        this.memberOnClick=memberOnClick;
    }

    /**
     * Callback that receives the MemberInfo of the clicked row.
     */
    public interface  MemberOnClick{
        public void onClick(MemberInfo memberInfo);
    }


}

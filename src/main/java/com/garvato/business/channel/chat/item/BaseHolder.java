/*
 * View holder for a channel chat row. It looks up the shared header views once, in the
 * constructor, so binding code can use the public fields without repeated findViewById calls.
 */
package com.garvato.business.channel.chat.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.list.ViewHolder;
import com.ixnofen.R;

public class BaseHolder extends ViewHolder {
    public TextView name;
    public ImageView icon;
    public ImageView roleIcon;
    public TextView itemTime;
    public View itemHeader;
    public RecyclerView medalsView;
    public ImageView familyMedal;
    public TextView familyMedalName;
    public ImageView channelMedal;
    public ImageView userAdmin;

    /**
     * findViewById returns null when an id is absent from the inflated layout, so any of these
     * fields may be null for rows that lack that view; check before use.
     */
    public BaseHolder(View baseView) {
        super(baseView);
        name = baseView.findViewById(R.id.tv_name);
        icon = baseView.findViewById(R.id.icon_img);
        roleIcon = baseView.findViewById(R.id.role_img);
        itemTime = baseView.findViewById(R.id.item_time);
        itemHeader = baseView.findViewById(R.id.item_header);
        medalsView = baseView.findViewById(R.id.medals_view);
        familyMedal = baseView.findViewById(R.id.family_medal);
        familyMedalName = baseView.findViewById(R.id.family_medal_name);
        channelMedal = baseView.findViewById(R.id.iv_channel_medal);
        userAdmin =  baseView.findViewById(R.id.iv_user_admin);
    }
}

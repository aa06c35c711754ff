/*
 * Holds the child views of one row in the PK invite list. createrHolder inflates the row layout,
 * and the constructor looks up each child once. The adapter can then bind rows and attach click
 * listeners through these public fields without calling findViewById again.
 */
package com.yy.mobile.ui.sydedex.channel.pk;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.image.CircleImageView;

/**
 * 选择PK对象 item
 */
public class ChannelItemHolder extends RecyclerView.ViewHolder {
    public TextView tvChannelName;
    //在线状态，无人开播，邀请中
    public TextView tvStatus;
    public TextView tvChannelId;
    //一键邀请
    public TextView btnOperator;
    public ImageView ivLevel;
    public CircleImageView civAvatar;
    public View separator;

    public ObjectAnimator animator;


    public ChannelItemHolder(@NonNull View itemView) {
        super(itemView);
        initView(itemView);
    }


    public static ChannelItemHolder createrHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself. Passing
        // parent still lets the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_pk_invite_channel, parent, false);

        return new ChannelItemHolder(view);
    }


    /**
     * A field stays null if the row layout has no view with that id.
     */
    private void initView(View itemView) {
        tvChannelName = itemView.findViewById(R.id.tv_channel_name);
        tvStatus = itemView.findViewById(R.id.tv_status);
        tvChannelId = itemView.findViewById(R.id.tv_channel_id);
        btnOperator = itemView.findViewById(R.id.btn_operator);
        ivLevel = itemView.findViewById(R.id.iv_level);
        civAvatar = itemView.findViewById(R.id.civ_avatar);
        separator = itemView.findViewById(R.id.separator);

    }
}

/*
 * A wrap-content row that shows either a user's round avatar with a name or a placeholder layout
 * in their place. setLack switches to the placeholder. setIconUrl and setName bring the avatar and
 * the name back separately.
 */
package com.yy.mobile.ui.widget.square;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.mobile.framework.R;
import com.yy.mobile.image.CircleImageView;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.common.view.facehelper.FaceHelper;

public class SquareRoomUserItem extends RelativeLayout {
    public CircleImageView icon;
    public TextView tvName;
    public View lack;


    public SquareRoomUserItem(Context context) {
        this(context, null);
    }

    public SquareRoomUserItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutInflater.from(context).inflate(R.layout.square_room_item, this);

        icon = findViewById(R.id.icon);
        lack = findViewById(R.id.layout_lack);
        tvName = findViewById(R.id.tv_name);
    }

    /**
     * Hides both avatar and name; setIconUrl undoes only the icon and placeholder part, and the
     * name reappears only through setName.
     */
    public void setLack() {
        tvName.setVisibility(GONE);
        icon.setVisibility(GONE);
        lack.setVisibility(VISIBLE);
    }

    public void setName(String name) {
        tvName.setVisibility(VISIBLE);
        tvName.setText(name);
    }

    public void setIconUrl(ChannelUserInfo channelUserInfo) {
        icon.setVisibility(VISIBLE);
        lack.setVisibility(GONE);

        // A null user falls back to the default portrait; otherwise the avatar is loaded from logo
        // and logoIndex, with the same portrait shown while loading or on failure.
        if (channelUserInfo == null) {
            icon.setImageResource(R.drawable.icon_default_portrait_online);
        } else {
            FaceHelper.loadFaceWithPlaceholder(channelUserInfo.logo, channelUserInfo.logoIndex, FaceHelper.FaceType.FriendFace
                    , icon, R.drawable.icon_default_portrait_online);
        }
    }

}

/*
 * Draws a list of ChannelUserInfo entries, one recycled row each, with a role badge, a face icon
 * and a name. setUserInfoList swaps in the caller's list by reference and redraws. Rows with a
 * positive userId show the role and the face, and the role is fetched from IOnlineUserCore when
 * the user has none. A userId of -1 gives a bold, left-aligned name with no icons. Any other
 * non-positive id gives a grey, centred name.
 */
package com.yy.mobile.ui.gift;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.channel.events.ViewUserAction;
import app.channel.mic.AvatarBitmaps;
import app.core.CoreManager;

import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.util.FP;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.sydedex.IOnlineUserCore;
import com.garvato.common.view.facehelper.FaceHelper;

import java.util.List;

public class GiftUserAdapter extends BaseAdapter {

    /**
     * Null until setUserInfoList is called. The adapter holds the caller's own list, not a copy,
     * and only setUserInfoList triggers a redraw.
     */
    public List<ChannelUserInfo> userInfoList;
    public LayoutInflater inflater;
    /**
     * Looked up once, at construction.
     */
    public IOnlineUserCore mOnlineCore;

    public GiftUserAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        mOnlineCore = CoreManager.getCore(IOnlineUserCore.class);
    }

    @Override
    public int getCount() {
        return FP.size(userInfoList);
    }

    @Override
    public ChannelUserInfo getItem(int position) {
        // No null or bounds check on the list.
        return userInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserItemViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(2131493217, parent, false);
            viewHolder = new UserItemViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (UserItemViewHolder) convertView.getTag();
        }
        final ChannelUserInfo channelUserInfo = getItem(position);
        if (channelUserInfo != null) {
            // Each branch sets visibility, gravity, colour and boldness, because a recycled row
            // may still carry the styling of another kind of user.
            if (channelUserInfo.userId > 0) {
                viewHolder.imgRole.setVisibility(View.VISIBLE);
                viewHolder.userIcon.setVisibility(View.VISIBLE);
                if (channelUserInfo.hasNoRole()) {
                    // The role is fetched asynchronously. The callback draws into the view passed
                    // as target to ViewUserAction and reads it back through getTarget,
                    // null-checked. Its parameter shadows the outer user, so the badge reflects
                    // the fetched info.
                    mOnlineCore.getOnlineUserRole(new ViewUserAction(viewHolder.imgRole, channelUserInfo.userId) {
                        @Override public void onGetUser(ChannelUserInfo channelUserInfo) {
                            ImageView imgRole = (ImageView) getTarget();
                            if (imgRole != null) {
                                imgRole.setImageBitmap(AvatarBitmaps.loadAvatar(channelUserInfo.getRole(),
                                        channelUserInfo.isMale()));
                            }
                        }

                    });
                } else {
                    viewHolder.imgRole.setImageBitmap(AvatarBitmaps.loadAvatar(channelUserInfo.getRole(),
                            channelUserInfo.isMale()));
                }
                FaceHelper.loadFace(channelUserInfo.logo, channelUserInfo.logoIndex,
                        FaceHelper.FaceType.FriendFace, viewHolder.userIcon);
                viewHolder.tvName.setText(channelUserInfo.name);
                viewHolder.tvName.setGravity(Gravity.START);
                viewHolder.tvName.setTextColor(Color.parseColor("#333333"));
                viewHolder.tvName.getPaint().setFakeBoldText(false);
            } else {
                viewHolder.imgRole.setVisibility(View.GONE);
                viewHolder.userIcon.setVisibility(View.GONE);
                viewHolder.tvName.setText(channelUserInfo.name);
                viewHolder.tvName.setTextColor(Color.parseColor("#333333"));
                // -1 marks a row drawn bold and left-aligned with no icons.
                if (channelUserInfo.userId == -1) {
                    viewHolder.tvName.setGravity(Gravity.START);
                    viewHolder.tvName.getPaint().setFakeBoldText(true);
                } else {
                    // Overrides the dark colour set just above.
                    viewHolder.tvName.setTextColor(Color.parseColor("#BBBBBB"));
                    viewHolder.tvName.setGravity(Gravity.CENTER);
                    viewHolder.tvName.getPaint().setFakeBoldText(false);
                }
            }
        }

        return convertView;
    }

    /**
     * Stores the list by reference and then redraws.
     */
    public void setUserInfoList(List<ChannelUserInfo> users) {
        userInfoList = users;
        notifyDataSetChanged();
    }

    /**
     * Created once per inflated row and kept as the row's tag, so the view lookups are not
     * repeated on rebind.
     */
    private class UserItemViewHolder {

        public View itemView;
        /**
         * 用户名称
         */
        public TextView tvName;
        /**
         * 用户角色
         */
        public ImageView imgRole;
        /**
         * 用户头像
         */
        public CircleImageView userIcon;

        public UserItemViewHolder(View itemView) {
            this.itemView = itemView;
            this.tvName = itemView.findViewById(2131299143);
            this.imgRole = itemView.findViewById(2131296706);
            this.userIcon = itemView.findViewById(2131297334);
        }
    }
}

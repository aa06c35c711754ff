/*
 * Builds popup-menu button items for acting on a channel user: viewing a profile, toggling a
 * typing ban, and opening a submenu of management actions. Each item keeps its target user or its
 * sub items so that its click listener can act on them later. Both action items check strict
 * network availability first and show a toast and return when offline. Otherwise they report a
 * statistic event and then call a core service or show a popup of the sub items.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;

import app.channel.mic.AvatarBitmaps;
import app.core.CoreManager;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.NetworkUtils;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.IChannelMicCore;
import com.garvato.business.sydedex.IChannelRoleCore;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;

import java.util.List;

public class UserItems {
    public static class UserButtonItem extends ButtonItem {

        /**
         * 点击个人资料pop窗后，需要知道用户的信息是哪个用户的信息
         */
        public ChannelUserInfo channelUserInfo;

        public UserButtonItem(ChannelUserInfo user) {
            // The label is fixed and no click listener is set here, so callers read the target
            // through getUser.
            super("查看个人资料", null);
            channelUserInfo = user;
        }

        public ChannelUserInfo getUser() {
            return channelUserInfo;
        }

        public void setUser(ChannelUserInfo channelUserInfo) {
            this.channelUserInfo = channelUserInfo;
        }
    }

    public static class UserDisableTypingItem extends ButtonItem {


        /**
         * 点击禁言pop窗后，需要知道用户的信息是哪个用户的信息
         */
        public ChannelUserInfo channelUserInfo;

        /**
         * 禁止打字
         */
        public boolean nDisableTyping;

        public UserDisableTypingItem(final ChannelUserInfo user, final boolean disableTyping) {
            // A true flag gives the ban label and false gives the allow label, and the same flag
            // is passed on to disableTyping.
            super(disableTyping ? "禁止打字" : "允许打字", null);
            this.channelUserInfo = user;
            nDisableTyping = disableTyping;
            setClickListener(new OnClickListener() {
                @Override
                public void onClick() {
                    Context context = BasicConfig.getInstance().getAppContext();
                    if (!NetworkUtils.isNetworkStrictlyAvailable(context)) {
                        Toast.makeText(context, "网络不给力", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only the ban direction is reported. This check uses the captured parameter,
                    // while the call below uses the field nDisableTyping, which starts with the
                    // same value.
                    if (disableTyping) {
                        // The user is read from the field at click time, so a setData call made
                        // before the click changes the target.
                        CoreManager.getStatisticCore().reportEvent1013_0041("8", "" + channelUserInfo.userId);
                    }
                    CoreManager.getCore(IChannelMicCore.class).disableTyping(channelUserInfo, nDisableTyping);

                }
            });
        }

        public ChannelUserInfo getUser() {
            return channelUserInfo;
        }

        public void setData(ChannelUserInfo channelUserInfo, long mobile_channel) {
            this.channelUserInfo = channelUserInfo;
        }
    }

    public static class UserManagerOperationItem extends ButtonItem {


        /**
         * 系列子项都放在这里
         */
        public List<ButtonItem> mSubItems;

        public UserManagerOperationItem(List<ButtonItem> subItems, final DialogManager dialogManager, long userId) {
            super("马甲操作", null);

            // The list is kept by reference and shown as-is when the item is clicked.
            mSubItems = subItems;
            setClickListener(new OnClickListener() {
                @Override
                public void onClick() {
                    Context context = BasicConfig.getInstance().getAppContext();
                    if (!NetworkUtils.isNetworkStrictlyAvailable(context)) {
                        Toast.makeText(context, "网络不给力", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The reported id is the userId passed to the constructor, not one taken from
                    // the sub items.
                    CoreManager.getStatisticCore().reportEvent1013_0041("9", userId + "");
                    dialogManager.showCommonPopupDialog(mSubItems, "取 消");
                }
            });
            // The left icon is computed once, from the login user's role in the current top and
            // sub channel, so a later role change does not update it.
            long topSid = CoreManager.getChannelCore().getCurrentTopSid();
            long subSid = CoreManager.getChannelCore().getCurrentSubSid();
            int role = CoreManager.getCore(IChannelRoleCore.class).getRole(topSid, subSid);
            UserInfo userInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
            // Falls back to the male avatar when no cached login user info exists.
            setDrawableLeftBitmap(AvatarBitmaps.getRoleAvatar(role, userInfo != null? userInfo.isMale() : true));
        }

    }
}

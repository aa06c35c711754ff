/*
 * Builds a pop-up menu of actions on one user. Each add method appends a ButtonItem to
 * mButtonItems and returns the builder for chaining. create makes the DialogManager, and show
 * passes the list with a cancel label to showCommonPopupDialog. show depends on create having run,
 * since only create assigns mDialogManager. The click handlers forward to the IChannelOperate with
 * mUserInfo, reading both fields at click time and doing nothing when either is null.
 */
package com.yy.mobile.ui.widget.menu;

import android.content.Context;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.NetworkUtils;
import com.garvato.business.amuse.bean.SeatInfo;
import com.garvato.business.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜单构造器
 *
 */
public class MenuBuilder {
    public List<ButtonItem> mButtonItems = new ArrayList<ButtonItem>();
    public DialogManager mDialogManager;
    public Context mContext;

    public SeatInfo mSeatInfo;

    public IChannelOperate mUserOperate;
    public UserInfo mUserInfo;

    public MenuBuilder(Context context, IChannelOperate operate, UserInfo info) {
        mContext = context;
        mUserOperate = operate;
        mUserInfo = info;
    }

    public UserInfo getmUserInfo() {
        return mUserInfo;
    }

    /**
     * Adds the follow item only when isAbleTalk is false, and then passes false, so the item
     * always reads as follow; true adds nothing.
     */
    public MenuBuilder addFocuseOnAbleItem(boolean isAbleTalk) {
        if (!isAbleTalk) {
            addFocuseOnItem(isAbleTalk);
        }
        return this;
    }

    public MenuBuilder addFocuseOnItem(final boolean focused) {
        ButtonItem item = new ButtonItem(focused ? "取消关注" : "关注", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                // Follow and gift clicks stop with a short toast when the network is down; the
                // profile item has no such check.
                if (!NetworkUtils.isNetworkAvailable(BasicConfig.getInstance().getAppContext())) {
                    Toast.makeText(BasicConfig.getInstance().getAppContext(), "网络不给力", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mUserOperate != null && mUserInfo != null) {
                    mUserOperate.focuseOn(focused, mUserInfo.userId);
                }
            }
        });
        item.drawableLeftResId = 2131231988;
        mButtonItems.add(item);
        return this;
    }

    /**
     * channelType is captured here and passed unchanged to giveGifts when the item is clicked.
     */
    public MenuBuilder addGiveGiftsItem(final int channelType) {
        ButtonItem item = new ButtonItem("送礼物", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                if (!NetworkUtils.isNetworkAvailable(BasicConfig.getInstance().getAppContext())) {
                    Toast.makeText(BasicConfig.getInstance().getAppContext(), "网络不给力", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mUserOperate != null && mUserInfo != null) {
                    mUserOperate.giveGifts(mUserInfo, channelType);
                }
            }
        });
        item.drawableLeftResId = 2131231650;
        mButtonItems.add(item);
        return this;
    }

    public MenuBuilder addViewProfileItem() {
        ButtonItem item = new ButtonItem("查看个人资料", new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                if (mUserOperate != null && mUserInfo != null) {
                    mUserOperate.viewProfile(mUserInfo);
                }
            }
        });
        mButtonItems.add(item);
        return this;
    }

    public MenuBuilder create() {
        // A new DialogManager is made on each call, replacing any earlier one.
        mDialogManager = new DialogManager(mContext);
        return this;
    }

    public void show() {
        mDialogManager.showCommonPopupDialog(mButtonItems, "取消");
    }

}

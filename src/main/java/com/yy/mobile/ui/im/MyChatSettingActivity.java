/*
 * Shows the private-chat settings screen for one user: the header with avatar, name and id, plus
 * rows to add or remove the friend, blacklist or unblacklist them, report them and open their
 * profile. ChatSettingPresenter is built from the intent extras before any view setup, because
 * initViews asks it whether the user is a friend. presenter.init() runs after the views exist, so
 * the view callbacks it triggers can fill them in. Clicks go to the presenter, sometimes behind a
 * confirmation dialog, and the presenter's results come back through the ChatSettingView methods
 * that toggle row visibility.
 */
package com.yy.mobile.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageOptions;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.home.FaceHelper;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.log.Logger2;
import com.garvato.core.im.model.entity.friend.ImFriendEntry;
import com.garvato.business.user.UserInfo;
import com.garvato.common.utils.IConnectivityCore;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述        私聊设置界面
 */
public class MyChatSettingActivity extends BaseActivity implements View.OnClickListener, ChatSettingView{

    //头像
    private CircleImageView imgHeadIcon;
    /**
     * Shows the remark name when one is set and otherwise the nickname; see setTvUserName.
     */
    private TextView tvServerName;
    private TextView tvYyId;
    /**
     * Exactly one of each add/remove pair is visible at a time; initViews, onAddFriendNotify and
     * onIsInBlackListRes set the pairs together.
     */
    private LinearLayout toAddFriend;
    private LinearLayout toRemoveFriend;
    private LinearLayout toMoveBlackList;
    private LinearLayout toRemoveBlackList;

    /**
     * Assigned only at the end of onCreate, after presenter.init(), which is why
     * onConnectivityChange checks it for null.
     */
    private DialogManager dialogManager;
    private ChatSettingPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sayhello_chat_setting);
        // Must come before initViews, which calls presenter.isFriend() to choose between the add
        // and remove rows.
        presenter = new ChatSettingPresenter(this, getIntent().getExtras());
        initTitleBar();
        initViews();
        // Runs after initViews so that callbacks such as initUserInfo find their views already
        // bound.
        presenter.init();
        dialogManager = getDialogManager();
    }


    private void initTitleBar() {
        SimpleTitleBar titleBar = (SimpleTitleBar)findViewById(R.id.title_bar);
        titleBar.setTitlte(getString(R.string.str_say_hello_chat_setting));
        titleBar.setLeftBtn(R.drawable.icon_nav_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    private void initViews() {
        imgHeadIcon = (CircleImageView)findViewById(R.id.img_head_icon);
        tvServerName = (TextView)findViewById(R.id.tv_username);
        tvYyId = (TextView)findViewById(R.id.tv_yy_id);
        toAddFriend = (LinearLayout)findViewById(R.id.to_add_friend);
        toAddFriend.setOnClickListener(this);
        toRemoveFriend = (LinearLayout)findViewById(R.id.to_remove_friend);
        toRemoveFriend.setOnClickListener(this);
        toMoveBlackList = (LinearLayout)findViewById(R.id.to_move_black_list);
        toMoveBlackList.setOnClickListener(this);
        toRemoveBlackList = (LinearLayout)findViewById(R.id.to_remove_black_list);
        toRemoveBlackList.setOnClickListener(this);
        LinearLayout toReportUserIllegal = (LinearLayout)findViewById(R.id.to_report_user_illegal);
        toReportUserIllegal.setOnClickListener(this);
        // Sets the starting state of the friend rows; onAddFriendNotify later flips them with the
        // same rule.
        if (!presenter.isFriend()) {
            toAddFriend.setVisibility(View.VISIBLE);
            toRemoveFriend.setVisibility(View.GONE);
        }else {
            toAddFriend.setVisibility(View.GONE);
            toRemoveFriend.setVisibility(View.VISIBLE);
        }
        RelativeLayout rlUserInfo = (RelativeLayout)findViewById(R.id.rl_user_info);
        rlUserInfo.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.to_add_friend) {
            presenter.addFriend();

        }else if (v.getId() == R.id.to_remove_friend) {
            List<ButtonItem> items = new ArrayList<ButtonItem>();
            ButtonItem.OnClickListener listener = new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    presenter.removeFriend();
                }
            };
            ButtonItem item = new ButtonItem(getString(R.string.str_say_hello_remove_frient), listener);
            items.add(item);

            ButtonItem.OnClickListener cancelListener = new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {

                }
            };
            ButtonItem cancel = new ButtonItem(getString(R.string.str_say_hello_remove_frient_cancel), cancelListener);
            dialogManager.showCommonPopupDialog(getString(R.string.str_say_hello_remove_frient_title), items, cancel);
        }else if (v.getId() == R.id.to_move_black_list) {
            // Only onOk adds the user to the blacklist; cancelling just closes the dialog.
            dialogManager.showOkCancelDialog(getString(R.string.str_say_hello_move_black_list_title), false, new DialogManager.OkCancelDialogListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onOk() {
                    presenter.addToBlackList();
                }
            });
        }else if (v.getId() == R.id.to_report_user_illegal) {
            presenter.reportUser();
        }else if (v.getId() == R.id.rl_user_info) {
            presenter.openUserInfo();
        }else if (v.getId() == R.id.to_remove_black_list) {
            presenter.removeFromBlackList();
        }
    }


    public void setYyIdText(String s) {
        tvYyId.setText(s);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void initUserInfo(ImFriendEntry entry){
        if (entry != null) {
            String headUrl = null;
            int iconIndex = 0;

            if(entry.getUserContent() != null){
                // Avatar URL fallback: the 100 size, then 144, then 640, taking the first
                // non-empty one. For example, with an empty 100 URL and a set 144 URL, headUrl
                // becomes the 144 URL. If all three are empty, headUrl stays null and loadFace
                // still runs with the icon index and default portrait.
                if (ParseUtils.isEmpty(entry.getUserContent().getIconUrl100())) {
                    if (ParseUtils.isEmpty(entry.getUserContent().getIconUrl144())) {
                        if (!ParseUtils.isEmpty(entry.getUserContent().getIconUrl640())) {
                            headUrl = entry.getUserContent().getIconUrl640();
                        }
                    }else {
                        headUrl = entry.getUserContent().getIconUrl144();
                    }
                }else {
                    headUrl = entry.getUserContent().getIconUrl100();
                }

                // Without user content, iconIndex stays 0.
                iconIndex = entry.getUserContent().getIconIndex();
            }

            FaceHelper.loadFace(headUrl, iconIndex, FaceHelper.FaceType.FriendFace, imgHeadIcon, ImageOptions.defaultOptions(), R.drawable.default_portrait);
            setTvUserName(entry.getRemarkName(), entry.getNickName());
            setYyIdText(String.valueOf(entry.getYyId()));
        }
    }

    @Override
    public void initUserInfo(UserInfo uInfo) {
        String headUrl = null;
        if (ParseUtils.isEmpty(uInfo.iconUrl_100_100)) {
            if (ParseUtils.isEmpty(uInfo.iconUrl_144_144)) {
                if (!ParseUtils.isEmpty(uInfo.iconUrl_640_640)) {
                    headUrl = uInfo.iconUrl_640_640;
                }
            }else {
                headUrl = uInfo.iconUrl_144_144;
            }
        }else {
            headUrl = uInfo.iconUrl_100_100;
        }

        if (!ParseUtils.isBlank(headUrl)) {
            Logger2.info(this, "[onRequestDetailUserInfo] iconUrl = " + headUrl);
            FaceHelper.loadFace(headUrl, uInfo.iconIndex, FaceHelper.FaceType.FriendFace, imgHeadIcon, ImageOptions.defaultOptions(), R.drawable.default_portrait);
        }
        setTvUserName(presenter.getRemarkName(), uInfo.nickName);
        setYyIdText(String.valueOf(uInfo.yyId));


    }

    @Override
    public void setTvUserName(String remarkName, String userNickName) {
        if (!ParseUtils.isBlank(remarkName)) {
            tvServerName.setText(remarkName);
        }else {
            tvServerName.setText(userNickName);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 4001 is logged. Every result is still passed to super.
        if (resultCode == 4001) {
            Logger2.info("MyChatSettingActivity", "[MyChatSettingActivity] onActivityResult");
        }
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void onAddFriendNotify(boolean isSuccess) {
        if (!isSuccess) {
            toAddFriend.setVisibility(View.VISIBLE);
            toRemoveFriend.setVisibility(View.GONE);

        }else {
            toAddFriend.setVisibility(View.GONE);
            toRemoveFriend.setVisibility(View.VISIBLE);

        }

    }


    @Override
    public void onIsInBlackListRes(boolean isInBlackList) {
        if (isInBlackList) {
            toMoveBlackList.setVisibility(View.GONE);
            toRemoveBlackList.setVisibility(View.VISIBLE);
        }else {
            toMoveBlackList.setVisibility(View.VISIBLE);
            toRemoveBlackList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onImDelBlackListBatchRes() {
        toMoveBlackList.setVisibility(View.VISIBLE);
        toRemoveBlackList.setVisibility(View.GONE);
    }


    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState oldState, IConnectivityCore.ConnectivityState newState) {
        super.onConnectivityChange(oldState, newState);
        // When the network drops, any open dialog is dismissed, so an add or blacklist
        // confirmation can't be accepted while offline.
        if (newState == IConnectivityCore.ConnectivityState.NetworkUnavailable) {
            toast(R.string.str_network_not_capable);
            if (dialogManager != null && dialogManager.isDialogShowing()) {
                dialogManager.dismissDialog();
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        // The presenter is torn down before super.onDestroy().
        presenter.destroy();
        super.onDestroy();
    }


}

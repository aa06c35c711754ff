/*
 * Shows a group's settings screen and lets the user rename the group, change its join verification
 * mode, toggle message receiving, open member management or invite pages, or quit the group. Group
 * and folder ids come from the intent extras, the group record from ChatRoomStore, and the
 * caller's identity number from the admin map in MemberListStore; that number decides which rows
 * are shown and which taps act. A verification change is sent to GroupMemberService at once,
 * behind a progress dialog, while the switch is compared with the stored setting and sent only
 * when the screen is destroyed. Any kick event from MemberListStore closes the screen.
 */
package com.yy.mobile.ui.chatroom;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog;
import com.yy.mobile.ui.widget.switchbutton.Switch;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.chatroom.ChatRoomStore;
import com.garvato.business.chatroom.GroupMemberService;
import com.garvato.business.chatroom.GroupMsgRecvSetting;
import com.garvato.business.chatroom.member.MemberListStore;
import app.channel.model.ChannelLogo;
import com.garvato.business.im.GroupAuthMode;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.business.statistic.StatisticReporter;
import app.core.CoreManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomSettingActivity extends BaseActivity implements View.OnClickListener {
    private ImageView imgNameMore;
    private ImageView imgValidateMore;
    private Switch mSwitch;
    private TextView btnExit;
    private TextView tvGroupName;
    private View rlName;
    private View rlValidate;
    private View rlManager;
    private View rlInvite;
    private TextView tvNumber;
    private String mChannelId;
    /**
     * Mode read at start or last confirmed by the server; it changes only after a 200 reply, so
     * the popup highlight and the no-op checks in showSetValidateItem follow it.
     */
    private GroupAuthMode authMode;
    /**
     * Mode requested by the latest popup choice; updateAuthMode reads it to build the request, and
     * its reply handler reads it to decide what to show.
     */
    private GroupAuthMode toAuthMode;
    private TimeOutProgressDialog timeOutProgressDialog;
    private TextView tvValidate;
    private ImGroupInfo groupInfo;

    /**
     * Identity number taken from the admin map, 2 when the map has no entry for the user or is
     * missing. Name, verification and manager taps act only for 0 or 1; exit acts only for values
     * above 0.
     */
    private int userIdentity = 2;
    /**
     * Group and folder ids from the intent extras, 0 when absent; every GroupMemberService call
     * here receives them cast to int.
     */
    long gid;
    long fid;

    /**
     * Created lazily, so a dialog exists only once a mode change has been sent; onDestroy hides it
     * and drops the reference.
     */
    public TimeOutProgressDialog getTimeOutProgressDialog() {
        if (timeOutProgressDialog == null) {
            timeOutProgressDialog = new TimeOutProgressDialog(this);
        }
        return timeOutProgressDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_room_setting);
        // Runs first so gid and fid are set before the admin-list query below uses them. If it
        // calls finish, onCreate still carries on, and updateView skips a null groupInfo.
        initBundleData();
        if (MemberListStore.INSTANCE.getAdminMap() != null) {
            // The map is read twice, once to test for null and once for the unboxed value: an
            // entry of 1 gives identity 1, no entry gives 2.
            this.userIdentity = MemberListStore.INSTANCE.getAdminMap().get(CoreManager.getAuthCore().getUserId()) == null ? 2 : MemberListStore.INSTANCE.getAdminMap().get(CoreManager.getAuthCore().getUserId());
        } else {
            MLog.info("ChatRoomSettingActivity", "lack admin list");
            //显示lack member adminList的Toast
            Toast.makeText(getApplicationContext(), "获取身份信息失败", Toast.LENGTH_SHORT).show();
            // 设置普通群员身份
            this.userIdentity = 2;
            // 请求服务器端
            CoreManager.getCore(GroupMemberService.class).queryAdminList(((int) gid), ((int) fid));
        }

        initTitleBar();
        findView();

        initRxJava();
    }

    @SuppressLint("CheckResult")
    private void initRxJava() {
        // Any value on the kick stream closes the screen; errors are swallowed, and
        // bindToLifecycle ends the subscription along with the activity.
        MemberListStore.INSTANCE
                .kickMeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //do nothing
                    }
                });

    }

    private void findView() {
        btnExit = (TextView) findViewById(R.id.tv_exit);
        tvGroupName = (TextView) findViewById(R.id.tv_group_name);
        tvValidate = (TextView) findViewById(R.id.tv_group_validate);

        mSwitch = (Switch) findViewById(R.id.msg_switch);
        rlName = findViewById(R.id.rl_name);
        rlValidate = findViewById(R.id.rl_validate);
        rlManager = findViewById(R.id.rl_manager);
        rlInvite = findViewById(R.id.rl_invite);
        imgNameMore = (ImageView) findViewById(R.id.img_name_more);
        imgValidateMore = (ImageView) findViewById(R.id.img_validate_more);
        tvNumber = (TextView) findViewById(R.id.tv_number);
        rlName.setOnClickListener(this);
        rlValidate.setOnClickListener(this);
        rlManager.setOnClickListener(this);
        btnExit.setOnClickListener(this);
        rlInvite.setOnClickListener(this);

        initView();
    }

    private void initView() {
        // Identity 0 hides exit; identity 2 hides the edit arrows and the manager row; 1 and any
        // other value keep every row.
        if (userIdentity == 0) {
            btnExit.setVisibility(View.GONE);
        } else if (userIdentity == 2) {
            imgNameMore.setVisibility(View.GONE);
            imgValidateMore.setVisibility(View.GONE);
            rlManager.setVisibility(View.GONE);
        }
        // The switch starts from the stored setting, so onDestroy can tell whether the user
        // changed it.
        boolean msgRecvEnabled = GroupMsgRecvSetting.isMsgSwitchOn(gid);
        mSwitch.setChecked(msgRecvEnabled);

        updateView();

    }

    /**
     * 更新数据
     */
    private void updateView() {
        // groupInfo is null when initBundleData found no record, and the labels then keep their
        // layout text.
        if (groupInfo != null) {
            tvGroupName.setText(this.groupInfo.groupName);
            tvNumber.setText(this.groupInfo.aliasId + "");
            // Any mode other than NoAuth shows the needs-verification text.
            tvValidate.setText(this.groupInfo.authMode == GroupAuthMode.NoAuth ? "所有人免验证" : "所有人需要验证");
        }
    }

    /**
     * 初始化序列化数据
     */
    private void initBundleData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            gid = bundle.getLong("key_groupid", 0);
            fid = bundle.getLong("key_folderid", 0);
            groupInfo = ChatRoomStore.INSTANCE.getGroupInfo(gid);
            // A record without authMode is treated like a missing one, since the verification
            // label and popup both depend on it.
            if (groupInfo == null || groupInfo.authMode == null) {
                MLog.info("ChatRoomSettingActivity", "data is lack");
                Toast.makeText(getApplicationContext(), "群信息获取失败", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            // reserve2 is handed to the name screen as the channel id.
            mChannelId = groupInfo.reserve2;
            authMode = groupInfo.authMode;
        } else {
            Toast.makeText(getApplicationContext(), "数据错误，请重试", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * 初始化标题
     */
    private void initTitleBar() {
        SimpleTitleBar titleBar = (SimpleTitleBar) findViewById(R.id.titlebar);
        titleBar.setTitlte("群资料");
        titleBar.setLeftBtn(R.drawable.icon_nav_back, new BackClickListener());
    }

    private class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_exit:
                // Repeats the visibility rule from initView, so identity 0 can never quit. The
                // quit request goes out only after the user confirms; cancel does nothing.
                if (this.userIdentity > 0) {
                    //退出群
                    getDialogManager().showOkCancelDialog("确定退出YY群吗?", "确定", "取消", true, new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            CoreManager.getCore(GroupMemberService.class).quitGroup(((int) gid), ((int) fid));
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
                break;
            case R.id.rl_name:
                if (this.userIdentity == 0 || this.userIdentity == 1) {
                    // An empty name gives a toast and stops before the name screen opens. That
                    // screen gets the channel id, current name and gid, and its result comes back
                    // through onActivityResult.
                    if (FP.empty(this.groupInfo.groupName)) {
                        toast("数据错误，请重试");
                        return;
                    }
                    NavigationUtils.toChatRoomNameActivity(this, this.mChannelId, this.groupInfo.groupName, this.gid);
                }
                break;
            case R.id.rl_validate:
                if (this.userIdentity == 0 || this.userIdentity == 1) {
                    this.showSetValidateItem();
                }
                break;
            case R.id.rl_manager:
                if (this.userIdentity == 0 || this.userIdentity == 1) {
                    NavigationUtils.toChatRoomMemberActivity(this, this.gid, this.fid);
                }
                break;
            case R.id.rl_invite:
                //到邀请页面
                String logo = ChannelLogo.DEFAULT_CHANNEL_LOGO;
                if (this.groupInfo != null) {
                    if (!FP.empty(this.groupInfo.logoUrl)) {
                        logo = this.groupInfo.logoUrl;
                    }
                }
                CoreManager.getCore(StatisticReporter.class).reportInviteClick("2");
                NavigationUtils.toChatRoomInviteActivity(this, gid + "", groupInfo.groupName, logo);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of UPDATE_GROUP_NAME_CODE carrying a non-empty "group_name" is applied. groupInfo is updated
        // too, so a later tap on the name row passes the new name on.
        if (resultCode == ChatRoomNameActivity.UPDATE_GROUP_NAME_CODE && data != null) {
            String newGroup = data.getStringExtra("group_name");
            if (!FP.empty(newGroup)) {
                this.groupInfo.groupName = newGroup;
                tvGroupName.setText(newGroup);
            }
        }
    }

    /**
     * 设置验证方式
     */
    private void showSetValidateItem() {
        List<ButtonItem> buttons = new ArrayList<>(2);
        ButtonItem btn1 = new ButtonItem("所有人免验证", new ButtonItem.OnClickListener() {

            @Override
            public void onClick() {
                // Choosing the mode already in effect sends nothing and reports nothing.
                if (authMode != GroupAuthMode.NoAuth) {
                    toAuthMode = GroupAuthMode.NoAuth;
                    updateAuthMode();
                    //无需验证
                    CoreManager.getCore(StatisticReporter.class).reportAuthModeSet("2", groupInfo.groupId + "");
                }
            }
        });
        ButtonItem btn2 = new ButtonItem("所有人需要验证", new ButtonItem.OnClickListener() {

            @Override
            public void onClick() {
                if (authMode != GroupAuthMode.NeedAuth) {
                    toAuthMode = GroupAuthMode.NeedAuth;
                    updateAuthMode();
                    //需要验证
                    CoreManager.getCore(StatisticReporter.class).reportAuthModeSet("1", groupInfo.groupId + "");
                }
            }
        });

        // Highlights the current mode's button; any mode other than NoAuth highlights the second
        // button.
        if (authMode == GroupAuthMode.NoAuth) {
            btn1.setColor(Color.parseColor("#ffc600"));
        } else {
            btn2.setColor(Color.parseColor("#ffc600"));
        }
        buttons.add(btn1);
        buttons.add(btn2);

        getDialogManager().showCommonPopupDialog(null, buttons, getString(R.string.str_cancel));
    }

    /**
     * 修改进群模式
     */
    private void updateAuthMode() {
        // 0 免验证，1 需要验证
        short mode = (short) (toAuthMode == GroupAuthMode.NoAuth ? 0 : 1);
        MLog.info("ChatRoomSettingActivity", "update groupInfo authMode: %s", mode);
        // Only the fifth argument, the mode, is set, and the rest are null.
        // bindUntilEvent(DESTROY) drops a reply that arrives after the screen is gone.
        CoreManager.getCore(GroupMemberService.class).updateGroupProps(((int) gid), null, null, null, mode, null, null, null, null, null).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer resCode) throws Exception {
                getTimeOutProgressDialog().hideProcessProgress();
                // Only code 200 counts as success. authMode and the label change only then, so
                // after a failure both keep the old mode and the same choice can be sent again.
                if (resCode == 200) {
                    if (toAuthMode == GroupAuthMode.NoAuth) {
                        tvValidate.setText("所有人免验证");
                        authMode = GroupAuthMode.NoAuth;
                    } else {
                        tvValidate.setText("所有人需要验证");
                        authMode = GroupAuthMode.NeedAuth;
                    }
                } else {
                    toast("修改失败，请重试");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MLog.info(this, "update groupProps group authMode failed;%s", throwable.getMessage());
                getTimeOutProgressDialog().hideProcessProgress();
                toast("修改失败，请重试");
            }

        });
        // Shown after subscribing, with 10 * 1000 giving a 10,000 ms limit; both the result and
        // the error handlers hide it.
        getTimeOutProgressDialog().showProcessProgress("正在更改", 10 * 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any progress dialog still showing when the screen closes and releases it.
        if (this.timeOutProgressDialog != null) {
            this.timeOutProgressDialog.hideProcessProgress();
            this.timeOutProgressDialog = null;
        }
        boolean msgRecvEnabled = GroupMsgRecvSetting.isMsgSwitchOn(gid);
        // The receive mode is sent only when the switch differs from the stored setting, so
        // leaving without a change makes no request.
        if (mSwitch != null && mSwitch.isChecked() != msgRecvEnabled) {
            // Status and report codes run opposite ways: checked sends status 2 and reports "1",
            // unchecked sends status 1 and reports "2". For example, a stored off setting switched
            // on sends status 2.
            int status = !mSwitch.isChecked() ? 1 : 2;
            if (mSwitch.isChecked()) {
                CoreManager.getCore(StatisticReporter.class).reportMsgSwitch("1");
            } else {
                CoreManager.getCore(StatisticReporter.class).reportMsgSwitch("2");
            }
            // Not bound to the lifecycle, because the activity is already ending; the reply and
            // any error are only logged.
            CoreManager.getCore(GroupMemberService.class).setGrpMsgRecvMode(((int) gid), ((int) fid), status).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer resCode) throws Exception {
                    MLog.info("ChatRoomSettingActivity", "setGrpMsgRecvMode resCode: %s", resCode);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    MLog.info("ChatRoomSettingActivity", "setGrpMsgRecvMode throwable: %s", throwable);
                }
            });
        }
    }
}

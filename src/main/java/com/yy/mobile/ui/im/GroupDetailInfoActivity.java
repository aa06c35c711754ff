/*
 * Displays the details of a chat group or of a folder (sub group) inside one. onCreate builds a
 * GroupDetailInfoPresenter from the intent extras, binds the views and hides the three action
 * buttons. Only when checkNetToast passes does it attach click handlers, all of which just forward
 * to the presenter, and run the presenter's cache query and then its live query. The presenter
 * reports back through setDetailGroupOrFolderInfo, which fills in the labels and picks the action
 * button, and through onSetGroupMsgRcvMode after a receive-mode change. onDestroy releases the
 * presenter before the activity's own teardown.
 */
package com.yy.mobile.ui.im;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.common.core.CoreError;
import com.garvato.common.view.facehelper.FaceHelper;

/**
 * @描述: 群（组）详情界面
 */
public class GroupDetailInfoActivity extends BaseActivity implements IGroupDetailInfoView {

    /**
     * Tag used by this activity's MLog calls.
     */
    public static final String LOG_TAG = "GroupDetailInfoActivity";

    private SimpleTitleBar mTitle;
    private CircleImageView mIcon;
    private TextView mGroupname;
    private TextView mGroupNumber;
    private TextView mCreator;
    private TextView mSetting;
    private TextView mGroupIntro;
    private TextView mGroupIntroLabel;
    private TextView mGroupIntroDetail;
    private TextView mSettingLabel;
    private TextView mGroupNumberLabel;
    private Button mQuit;
    private Button mAccept;
    private Button mAdd;

    private RelativeLayout mSettingContainer;

    /**
     * Every button handler and onDestroy go through this field, so it must be set in onCreate
     * before initListener runs.
     */
    GroupDetailInfoPresenter mPresenter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_group_info);
        // The presenter receives this activity as its view and the launch extras as its input.
        mPresenter = new GroupDetailInfoPresenter(this, getIntent().getExtras());

        initView();
        // When the check fails, no listeners are attached and nothing is queried, so the screen
        // keeps its empty views and every action button stays hidden.
        if (checkNetToast()) {
            // This is an early decision: the add button shows only while the presenter holds group
            // list info, and setDetailGroupOrFolderInfo sets the visibility again later.
            mAdd.setVisibility(mPresenter.getGroupImListinfos() != null ? View.VISIBLE : View.GONE);
            initListener();
            // The cache query is issued before the live query on every create that passes the
            // network check.
            mPresenter.queryGroupOrFolderInfoFromCache();
            mPresenter.queryGroupOrFolderInfo();
            // initItem runs only when no group list info is present.
            if (mPresenter.getGroupImListinfos() == null) {
                mPresenter.initItem();
            }
        }
    }

    private void initView() {
        mTitle = (SimpleTitleBar) findViewById(R.id.simpleTitleBar);
        mIcon = (CircleImageView) findViewById(R.id.group_icon);
        mGroupname = (TextView) findViewById(R.id.groupname);
        mGroupNumberLabel = (TextView) findViewById(R.id.group_number_label);
        mGroupNumber = (TextView) findViewById(R.id.group_number);
        mCreator = (TextView) findViewById(R.id.creator);
        mSetting = (TextView) findViewById(R.id.setting);
        mSettingLabel = (TextView) findViewById(R.id.setting_label);
        mQuit = (Button) findViewById(R.id.quit_group);
        mAccept = (Button) findViewById(R.id.accept_ask);
        mAdd = (Button) findViewById(R.id.add_group);
        mGroupIntro = (TextView) findViewById(R.id.group_intro);
        mGroupIntroLabel = (TextView) findViewById(R.id.group_intro_label);
        mGroupIntroDetail = (TextView) findViewById(R.id.group_intro_detail);

        mSettingContainer = (RelativeLayout) findViewById(R.id.setting_container);


        // All action buttons start hidden; each branch of setDetailGroupOrFolderInfo later makes
        // exactly one of them visible.
        mQuit.setVisibility(View.GONE);
        mAccept.setVisibility(View.GONE);
        mAdd.setVisibility(View.GONE);

        mTitle.setTitlte(getString(R.string.str_group_detail));
        mTitle.setLeftBtn(R.drawable.icon_nav_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Each handler only delegates to the presenter, so the rules for every action live there.
     */
    private void initListener() {
        mSettingContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.showSettingDialog();
            }
        });

        mQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.showQuitDialog();
            }
        });
        mAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.acceptGroupRequest();
            }
        });

        mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.onAddClick();
            }
        });
    }

    @Override
    public void setDetailGroupOrFolderInfo(int mGroupType, ImGroupInfo info, boolean isCreator, long applyId, int applyStatus) {
        FaceHelper.loadFace(info.logoUrl, info.logoIndex, FaceHelper.FaceType.GroupFace, mIcon,
                R.drawable.quntouxiang);
        // 1: folder (sub group), 0: group
        if (mGroupType == 1) {
            // For a folder, the number, intro, quit and setting labels switch to folder wording,
            // and the number shown is still aliasId.
            mGroupNumberLabel.setText("所属群号");
            mGroupIntroLabel.setText("组简介");
            mGroupname.setText(info.folderName);
            mQuit.setText(getString(R.string.str_group_quit_zu));
            mSettingLabel.setText(getString(R.string.str_group_rcvmode_zu));
            mGroupNumber.setText(String.valueOf(info.aliasId));
        } else if (mGroupType == 0) {
            // A group keeps the layout's default labels and only fills in the name and number.
            mGroupname.setText(info.groupName);
            mGroupNumber.setText(String.valueOf(info.aliasId));
        }


        // A null or empty description leaves the layout's placeholder intro visible.
        if (!StringUtils.isNullOrEmpty(info.groupDesc)) {
            mGroupIntroDetail.setText(info.groupDesc);
            mGroupIntroDetail.setVisibility(View.VISIBLE);
            mGroupIntro.setVisibility(View.GONE);
        }

        // The precedence is creator, then pending application, then everyone else. For example,
        // isCreator false with applyId 5 and applyStatus 2 shows accept. With applyId 0 the same
        // call shows add.
        if (isCreator) {
            mQuit.setVisibility(View.VISIBLE);
            mAccept.setVisibility(View.GONE);
            mAdd.setVisibility(View.GONE);
        } else if (applyId > 0 && applyStatus == 2) {
            mAccept.setVisibility(View.VISIBLE);
            mQuit.setVisibility(View.GONE);
            mAdd.setVisibility(View.GONE);
        } else {
            mQuit.setVisibility(View.GONE);
            mAccept.setVisibility(View.GONE);
            mAdd.setVisibility(View.VISIBLE);
        }
        // This check comes last, so a null mode only shows a toast and keeps the previous setting
        // text, while the name, number and buttons are already filled in.
        if (info.msgRcvMode == null) {
            toast("消息模式获取失败");
            return;
        } else {
            switch (info.msgRcvMode) {
                case Msg_Rcv_Beat:
                    mSetting.setText(getString(R.string.str_group_rcv_beat));
                    break;
                case Msg_Rcv_Sum:
                    mSetting.setText(getString(R.string.str_group_rcv_sum));
                    break;
                case Msg_Rcv_Forbidden:
                    mSetting.setText(getString(R.string.str_group_rcv_forbidden));
                    break;
                // Pop and Default show the same label as Beat.
                case Msg_Rcv_Pop:
                    mSetting.setText(getString(R.string.str_group_rcv_beat));
                    break;
                case Msg_Rcv_Default:
                    mSetting.setText(getString(R.string.str_group_rcv_beat));
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onSetGroupMsgRcvMode(long groupId, long folderId, ImGroupInfo.GroupMsgRcvMode msgRcvMode, CoreError error) {
        // On success, the new mode is written into the presenter's global info and the label is
        // updated. On error, the response code is logged and a toast is shown, and both the stored
        // mode and the label stay unchanged.
        if (error == null) {
            MLog.info(LOG_TAG, "消息模式设置成功！");
            mPresenter.getGlobalInfo().msgRcvMode = msgRcvMode;

            switch (msgRcvMode) {
                case Msg_Rcv_Beat:
                    mSetting.setText(getString(R.string.str_group_rcv_beat));
                    break;
                case Msg_Rcv_Sum:
                    mSetting.setText(getString(R.string.str_group_rcv_sum));
                    break;
                case Msg_Rcv_Forbidden:
                    mSetting.setText(getString(R.string.str_group_rcv_forbidden));
                    break;
                case Msg_Rcv_Default:
                    mSetting.setText(getString(R.string.str_group_rcv_beat));
                    break;
                // A mode not listed in the cases, such as Msg_Rcv_Pop, updates the stored mode but
                // leaves the label text as it was.
                default:
                    break;
            }
        } else {
            MLog.error(LOG_TAG, "消息模式设置失败，resCode:" + error.respErrCode);
            toast("消息模式设置失败");
        }

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down first, before the activity runs its own destroy.
        mPresenter.onDestroy();
        super.onDestroy();
    }
}

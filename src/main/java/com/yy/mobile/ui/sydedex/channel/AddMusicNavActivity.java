/*
 * Menu screen offering up to five ways to add music; each button sends a statistics event and then
 * opens AddMusicListActivity with the matching add type. onCreate reads channelType from the
 * intent and builds the title bar, the copy-to-clipboard hint and the buttons, then attaches this
 * activity as their shared click listener. onClick routes by comparing the clicked view against
 * the stored button fields. The guild section is hidden when channelType is 2 or the role from
 * IChannelRoleCore is below 200, and the two local-scan entries open only after the storage
 * permission is granted.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.CoreManager;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.garvato.business.sydedex.IChannelRoleCore;
import com.garvato.business.statistic.IWellatoStatisticCore;

public class AddMusicNavActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "AddMusicNavActivity";

    public TextView tvComputerScan;
    public View btnUploadToMy;
    public View btnGUildToMy;
    public View btnScanToMy;
    public View btnMyToGuild;
    public View btnScanToGuild;
    public View mGuildMusicContainer;

    public ImageView ivBack;
    public TextView tvTitle;

    /**
     * Read from the "channelType" extra and 0 when absent; only the value 2 is treated specially
     * in initView.
     */
    public int channelType = 0;

    /**
     * The extra key is a literal string here and must match the one read in onCreate.
     */
    public static void launch(Context context, int channelType) {
        Intent intent = new Intent(context, AddMusicNavActivity.class);
        intent.putExtra("channelType", channelType);
        NavigationUtils.slideStartActivity(context, intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_nav);
        if (getIntent() != null) {
            channelType = getIntent().getIntExtra("channelType", 0);
        }
        initView();
        // initView must run first, since initListener sets listeners on the button fields it
        // fills; before that they are null.
        initListener();

    }

    private void initListener() {
        btnUploadToMy.setOnClickListener(this);
        btnScanToMy.setOnClickListener(this);

        btnGUildToMy.setOnClickListener(this);
        btnMyToGuild.setOnClickListener(this);
        btnScanToGuild.setOnClickListener(this);

    }


    private void initTitleBar() {

        ivBack = (ImageView) findViewById(R.id.title_bar_left_back_image);
        tvTitle = (TextView) findViewById(R.id.title_bar_center_txt);
        tvTitle.setText("添加音乐");


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddMusicNavActivity.this.finish();
            }
        });
    }

    private void initView() {
        initTitleBar();

        mGuildMusicContainer = findViewById(R.id.guild_music_layout);
        btnUploadToMy = findViewById(R.id.btn_upload_to_my);
        btnGUildToMy = findViewById(R.id.btn_guild_to_my);
        btnScanToMy = findViewById(R.id.btn_scan_to_my);
        btnMyToGuild = findViewById(R.id.btn_my_to_guild);
        btnScanToGuild = findViewById(R.id.btn_scan_to_guild);

        tvComputerScan = (TextView) findViewById(R.id.tv_computer_scan);
        String scanUrl = "https://musicservice.example/mgvoice/mySong.action";
        // The prefix before %s is 20 characters long, and the span offsets below depend on that.
        String content = String.format("同一账号电脑登录以下网址(点击复制):\n%s", scanUrl);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        // The link is 50 characters, so the span runs from 20 to the end of the text at 70.
        // Editing the prefix or the link means changing both offsets, and setSpan throws if the
        // end passes the text length. EXCLUSIVE_INCLUSIVE also colours any text appended at the
        // end.
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#fac200"));
        // highlight the url part of the text
        spannableStringBuilder.setSpan(span, 20, 70, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvComputerScan.setText(spannableStringBuilder);
        tvComputerScan.setOnClickListener(view -> {
            //复制
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies only the plain link, not the styled hint around it.
            cm.setText(scanUrl);
            Toast.makeText(view.getContext(), "已经复制", Toast.LENGTH_LONG).show();
        });


        // channelType 2 hides the guild section and the guild-to-my button whatever the role is.
        // Otherwise the section shows only for a role of 200 or more. btnGUildToMy keeps its click
        // listener even when hidden.
        if (channelType == 2) {
            mGuildMusicContainer.setVisibility(View.GONE);
            btnGUildToMy.setVisibility(View.GONE);
        } else if (CoreManager.getCore(IChannelRoleCore.class).getRole() >= 200) {
            mGuildMusicContainer.setVisibility(View.VISIBLE);
        } else {
            mGuildMusicContainer.setVisibility(View.GONE);
        }


    }


    @Override
    public void onClick(View view) {
        // Buttons are matched by identity against the fields set in initView; any other view falls
        // through with no action.
        if (view == btnUploadToMy) {
            handleUploadToMyClick();
        } else if (view == btnGUildToMy) {
            handleGuildToMy();
        } else if (view == btnScanToMy) {
            handleScanToMyClick();
        } else if (view == btnMyToGuild) {
            handleMyToGuildClick();
        } else if (view == btnScanToGuild) {
            handleScanToGuildClick();
        }
    }

    //添加到我的列表（用户上传）
    private void handleUploadToMyClick() {
        // The string tag tells the statistics core where the added music comes from. Handlers that
        // add to the guild list use reportAddPublicMusic instead.
        CoreManager.getCore(IWellatoStatisticCore.class).reportAddMyMusic2("user");
        AddMusicListActivity.launch(getContext(),
                AddMusicListActivity.ADD_TYPE_UPLOAD_TO_MY_MUSIC);
    }

    //从频道音乐添加到我的列表
    private void handleGuildToMy() {
        CoreManager.getCore(IWellatoStatisticCore.class).reportAddMyMusic2("family");
        AddMusicListActivity.launch(getContext(),
                AddMusicListActivity.ADD_TYPE_GUILD_TO_MY_MUSIC);
    }

    //添加到我的列表（扫描本地）
    private void handleScanToMyClick() {
        //申请权限
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).onGranted(permissions -> {
            // Runs only in the granted callback, so a denied request neither reports nor opens the
            // list; the trailing start() sends the request.
            CoreManager.getCore(IWellatoStatisticCore.class).reportAddMyMusic2("local");
            AddMusicListActivity.launch(getContext(),
                    AddMusicListActivity.ADD_TYPE_LOCAL_TO_MY_MUSIC);

        }).start();

    }


    //从我的列表添加到频道
    private void handleMyToGuildClick() {
        // The target is the guild list, so this reports through reportAddPublicMusic rather than
        // reportAddMyMusic2.
        CoreManager.getCore(IWellatoStatisticCore.class).reportAddPublicMusic("mylist");
        AddMusicListActivity.launch(getContext(),
                AddMusicListActivity.ADD_TYPE_MY_MUSIC_TO_GUILD);
    }

    //扫描本地文件添加到频道
    private void handleScanToGuildClick() {
        //申请权限
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).onGranted(permissions -> {
            // Uses the same permission gate as handleScanToMyClick, so the list screen is reached
            // only after the grant.
            CoreManager.getCore(IWellatoStatisticCore.class).reportAddPublicMusic("local_list2");
            AddMusicListActivity.launch(getContext(),
                    AddMusicListActivity.ADD_TYPE_LOCAL_TO_GUILD_MUSIC);

        }).start();
    }
}

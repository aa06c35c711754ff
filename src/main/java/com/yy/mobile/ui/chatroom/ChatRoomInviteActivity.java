/*
 * Lets the user invite others to a chat room by sharing a link to WeChat, WeChat Moments, QQ or
 * QZone. onCreate sets up the title bar, reads the group id, name and logo from the intent along
 * with the user's nickname, subscribes to kick events, and then wires the four entry views to
 * onClick. onClick reports a statistic code for the chosen platform and calls share. share fills a
 * ShareRequest from the stored fields and hands it to SharePlatformManager. If any required value
 * is missing, initData shows a toast and asks the activity to finish.
 */
package com.yy.mobile.ui.chatroom;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;

import com.duowan.sydedex.R;
import com.yy.android.SharePlatform;
import com.yy.android.SharePlatformManager;
import com.yy.android.ShareRequest;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.AppUrls;
import com.garvato.business.chatroom.member.MemberListStore;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.business.user.UserInfo;
import app.core.CoreManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 聊天室邀请成员入口
 */
public class ChatRoomInviteActivity extends BaseActivity implements View.OnClickListener {
    private View mWechatView;
    private View mWechatMomentView;
    private View mQQView;
    private View mQZoneView;
    /**
     * Filled in share: the first %s is the inviting user's name and the second is the group name.
     */
    private String title = "%s邀请你加入%s";
    private String groupId;
    private String userName;
    private String groupName;
    private String groupLogo;
    /**
     * Extra keys that initData reads from the launching intent; all three must be non-empty or the
     * screen closes.
     */
    public static final String GROUP_ID = "group_id";
    public static final String GROUP_NAME = "group_name";
    public static final String GROUP_LOGO = "group_logo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_room_invite);
        initTitleBar();
        initData();
        // The subscription is bound to the activity lifecycle, so the kick listener is disposed
        // when the screen goes away.
        initRxJava();
        mWechatView = findViewById(R.id.rl_invite_wechat);
        mWechatMomentView = findViewById(R.id.rl_invite_wechat_moment);
        mQQView = findViewById(R.id.rl_invite_qq);
        mQZoneView = findViewById(R.id.rl_invite_qzone);
        mWechatMomentView.setOnClickListener(this);
        mWechatView.setOnClickListener(this);
        mQQView.setOnClickListener(this);
        mQZoneView.setOnClickListener(this);

    }

    private void initRxJava() {
        // Closes the invite screen when the store reports a kick. The emitted uid is ignored, and
        // errors are swallowed by the empty consumer. Results are observed on the main thread
        // because finish must run there.
        MemberListStore.INSTANCE.kickMeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long uid) throws Exception {
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    private void initData() {
        if (getIntent() != null) {
            this.groupId = getIntent().getStringExtra(GROUP_ID);
            this.groupName = getIntent().getStringExtra(GROUP_NAME);
            this.groupLogo = getIntent().getStringExtra(GROUP_LOGO);
        }
        // The nickname comes from the cached login info first and falls back to the auth core's
        // user name when it is null or empty.
        UserInfo userInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        if (userInfo != null) {
            userName = userInfo.nickName;
        }
        if (FP.empty(userName)) {
            userName = CoreManager.getAuthCore().getUserName();
        }
        if (FP.empty(groupId) || FP.empty(groupName) || FP.empty(groupLogo) || FP.empty(userName)) {
            MLog.info(this, "lack data groupId: %s groupName: %s  groupLogo: %s  userName: %s", groupId, groupName, groupLogo, userName);
            Toast toast = Toast.makeText(getApplicationContext(), "数据获取失败，请重试", Toast.LENGTH_SHORT);
            toast.show();
            // finish only requests closing, so onCreate still goes on to look up the views and set
            // the click listeners after this.
            finish();
        }
    }

    private void initTitleBar() {
        SimpleTitleBar simpleTitleBar = (SimpleTitleBar) findViewById(R.id.title_bar);
        simpleTitleBar.setTitlte("选择邀请成员");
        simpleTitleBar.setLeftBtn(R.drawable.icon_nav_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatRoomInviteActivity.this.finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each entry reports its own statistic code ("1" WeChat, "3" Moments, "2" QQ, "4" QZone)
        // before sharing to the matching platform.
        switch (view.getId()) {
            case R.id.rl_invite_wechat:
                CoreManager.getCore(StatisticReporter.class).reportChatRoomInvite("1");
                share(SharePlatform.Wechat);
                break;
            case R.id.rl_invite_wechat_moment:
                CoreManager.getCore(StatisticReporter.class).reportChatRoomInvite("3");
                share(SharePlatform.WechatMoments);
                break;
            case R.id.rl_invite_qq:
                CoreManager.getCore(StatisticReporter.class).reportChatRoomInvite("2");
                share(SharePlatform.QQ);
                break;
            case R.id.rl_invite_qzone:
                CoreManager.getCore(StatisticReporter.class).reportChatRoomInvite("4");
                share(SharePlatform.QZone);
                break;
            default:
                break;
        }

    }

    public void share(SharePlatform sharePlatform) {
        ShareRequest shareRequest = new ShareRequest();
        shareRequest.silent = false;
        shareRequest.dialogMode = false;
        // For example, user "Amy" and group "Fans" give the title "Amy邀请你加入Fans".
        shareRequest.title = String.format(title, userName, this.groupName);
        String encodeGroupName = groupName;
        // QQ and QZone need the group name URL-encoded, with spaces as %20
        if (sharePlatform != null && (QQ.NAME.equals(sharePlatform.getPlatformName()) ||
                QZone.NAME.equals(sharePlatform.getPlatformName()))) {
            try {
                encodeGroupName = URLEncoder.encode(groupName, "UTF-8");
                // URLEncoder turns spaces into '+', so "my room" becomes "my+room" and then
                // "my%20room". A literal '+' in the name was already encoded as %2B, so this
                // replacement does not touch it.
                encodeGroupName = encodeGroupName.replaceAll("\\+", "%20");
            } catch (UnsupportedEncodingException e) {
                // On failure encodeGroupName keeps the raw group name, and the share still goes
                // ahead.
                MLog.error("ChatRoomInviteActivity", "share UnsupportedEncodingException e: %s", e);
            }
        }
        // The format arguments are, in order, the group id, the possibly encoded group name and
        // the logo URL. WeChat platforms get the name unencoded.
        shareRequest.url = String.format(AppUrls.CHAT_ROOM_INVITE_URL_FORMAT,
                groupId,
                encodeGroupName,
                groupLogo);
        shareRequest.titleUrl = shareRequest.url;
        shareRequest.text = getContext().getResources().getString(R.string.share_app_text);
        shareRequest.imageUrl = groupLogo;
        shareRequest.context = getContext();
        shareRequest.disableSso = false;
        // A bundled launcher bitmap is attached only when there is no logo URL to share as the
        // image.
        if (TextUtils.isEmpty(shareRequest.imageUrl)) {
            shareRequest.imageData = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_launcher_gv);
        }
        // With a null platform the request keeps whatever platform ShareRequest defaults to.
        if (sharePlatform != null) {
            shareRequest.platform = sharePlatform;
        }
        SharePlatformManager.getInstance().share(shareRequest, platformActionListener);
    }

    /**
     * Passed to the share manager as a customization hook. It returns false and leaves the share
     * params untouched for every platform.
     */
    private ShareContentCustomizeCallback platformActionListener = new ShareContentCustomizeCallback() {

        @Override
        public boolean onShare(Platform platform, Platform.ShareParams shareParams) {
            return false;
        }

    };

}

/*
 * Screen opened through its router path that hosts a CreateChannelView and acts on that view's
 * callbacks. Those callbacks open a channel, start channel creation, go to the user's channel
 * list, or close the screen. Methods marked with CoreClient receive ISydeDexClient events and pass
 * channel lists and channel info to the view. The creation manager is built only when first needed
 * and is released in onDestroy.
 */
package com.yy.mobile.ui.channel;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.duowan.sydedex.R;
import com.yy.mobile.router.Router;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.home.square.manager.CreateChannelManager;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.MobileGameInfo;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.security.ISecurityCore;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.StatisticReporter;
import app.core.CoreClient;
import com.garvato.common.core.CoreError;
import app.core.CoreManager;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/GVJump/Jump/channel/create_channel")
public class CreateChannelActivity extends BaseActivity {

    private CreateChannelView mCreateView;
    private CreateChannelManager mCreateMgr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_channel);
        layoutView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only on first creation.
        CoreManager.getCore(ISecurityCore.class).checkFetchSecurityDataDelay(false);
    }

    private void layoutView() {
        mCreateView = findViewById(R.id.create_channel_view);
        mCreateView.setListener(new CreateChannelView.OnChannelListener() {
            @Override
            public void toChannel(long sid) {
                // The join source is reported before navigating, so each opened channel is counted
                // with this screen as its origin.
                CoreManager.getCore(StatisticReporter.class).reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_23, sid);
                NavigationUtils.toSydeDexChannel(getContext(), sid);
            }

            @Override
            @SuppressLint("CheckResult")
            public void toCreate() {
                // Built lazily and reused for later create taps, so repeated taps share one
                // manager.
                if (mCreateMgr == null) {
                    mCreateMgr = new CreateChannelManager(CreateChannelActivity.this);
                }
                mCreateMgr.startCreateChannel2();
            }

            @Override
            public void toChannels() {
                Router.go("/GVJump/Jump/user/my_channels");
            }

            @Override
            public void toClose() {
                finish();
            }
        });
        mCreateView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released and set to null so no manager outlives the activity; if the user never tapped
        // create, nothing is done.
        if (mCreateMgr != null) {
            mCreateMgr.release();
            mCreateMgr = null;
        }
    }

    /**
     * Events for any uid other than the signed-in user are ignored. The error and subMsg arguments
     * are not used, and a matching event replaces the view's whole list.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateAllMyChannelList(long uid, List<MobileGameInfo> infos, CoreError error, String subMsg) {
        if (CoreManager.getAuthCore().isMe(uid)) {
            if (mCreateView != null) {
                mCreateView.replaceChannels(infos);
            }
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateFavList(ArrayList<MobileGameInfo> infos, boolean isHasMore) {
        if (mCreateView != null) {
            mCreateView.updateChannels(infos);
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelInfo(MobileChannelInfo info) {
        // Null info is dropped so the view never receives an empty update.
        if (info != null) {
            mCreateView.updateChannelInfo(info);
        }
    }
}

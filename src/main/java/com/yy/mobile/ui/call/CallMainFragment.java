/*
 * Entry screen of the random call-match flow. It shows the signed-in user's portrait, fetched once
 * through the user core, and a count of waiting users, which comes from a hot-query request
 * started in onViewCreated. Clicks go three ways: the portrait opens the user's info page, the
 * history container switches the host activity to fragment index 1, and the match button checks
 * the network and stops any running live broadcast. After that, startMatchCall asks for
 * confirmation when the user is in a channel, then switches the host to fragment index 2. A
 * core-client callback shows a toast when a call fails to start.
 */
package com.yy.mobile.ui.call;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.link.YypLink;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.call.callserver.CallServerHotQueryService;
import com.garvato.business.channel.ChannelState;
import com.garvato.business.channel.live.ILiveCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.business.user.UserInfo;
import com.garvato.business.user.UserInfoClient;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.common.view.facehelper.FaceHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CallMainFragment extends BaseFragment {

    private static final String TAG = "CallMainFragment";

    private View mRoot;
    private TextView mStartMatch;
    private TextView mWaitingCount;
    private CircleImageView mPortrait;

    /**
     * Kept only so onDestroy can dispose the waiting-count query. The portrait request is bound to
     * the lifecycle through bindToLifecycle instead.
     */
    private Disposable mOnlineUserDisposable;

    public static CallMainFragment newInstance(Bundle bundle) {
        CallMainFragment fragment = new CallMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.fragment_call_main, container, false);
        // initView needs the inflated root's children, so it runs before the root is returned.
        initView(mRoot);
        return mRoot;
    }

    private void initView(View root) {

        mPortrait = root.findViewById(com.ixnofen.R.id.portrait);
        // Runs after mPortrait is assigned, because the avatar callback writes into that view.
        loadUserIcon();
        mPortrait.setOnClickListener(view -> NavigationUtils
                .toUserInfo(getContext(), CoreManager.getAuthCore().getUserId()));

        mStartMatch = root.findViewById(R.id.match_call);
        // 匹配记录
        LinearLayout showHistoryContainer = root.findViewById(R.id.ll_show_history_container);
        mWaitingCount = root.findViewById(R.id.calling_people_num);
        // Reports click code 3, then switches the host to fragment index 1 with true as the second
        // argument. The cast assumes the host is a CallEntranceActivity.
        showHistoryContainer.setOnClickListener(v -> {
            CoreManager.getCore(StatisticReporter.class).reportCallMainClick(3);
            if (getActivity() != null) {
                ((CallEntranceActivity) getActivity()).changeFragment(1, true);
            }
        });
        mStartMatch.setOnClickListener(v -> {
            // 是否联网
            if (getContext() != null && NetworkUtils.isNetworkAvailable(getContext())) {
                // An ongoing live broadcast is ended before matching. The flag is cleared, the
                // stop request is subscribed with no result or error handling, and the heartbeat
                // is cancelled.
                if (CoreManager.getCore(ILiveCore.class).getIsInLiving()) {
                    CoreManager.getCore(ILiveCore.class).setIsInLiving(false);
                    CoreManager.getCore(ILiveCore.class).stoplive().subscribe();
                    CoreManager.getCore(ILiveCore.class).cancelLiveHeartBeat();
                }
                startMatchCall();
            } else {
                // A detached fragment (null context) and a missing network both end here with the
                // same toast.
                SingleToastUtil.showToast("网络异常", Toast.LENGTH_SHORT);
            }

        });

    }

    @Override
    @SuppressLint("CheckResult")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once per view creation. On success the counter is made visible and filled with the
        // response total, for example 12 gives "有12人正在等待与你连麦". On failure the error is only
        // logged, so the counter keeps its layout visibility.
        mOnlineUserDisposable =
                CoreManager.getCore(CallServerHotQueryService.class).queryRandomHot().subscribe(r -> {
                    mWaitingCount.setVisibility(View.VISIBLE);
                    YypLink.PbLinkRandomHotResp resp = (YypLink.PbLinkRandomHotResp) r.getMessage();
                    mWaitingCount.setText(String.format("有%d人正在等待与你连麦", resp.getTotal()));
                }, throwable -> {
                    MLog.error(TAG, "Query waiting count failed.. msg: " + throwable.getMessage());
                });
    }

    /**
     * Reports match start with 0 and click code 1 before deciding whether a confirmation dialog is
     * needed.
     */
    private void startMatchCall() {
        CoreManager.getCore(StatisticReporter.class).reportMatchStart(0);
        // 上报状态
        CoreManager.getCore(StatisticReporter.class).reportCallMainClick(1);
        // In any channel state other than No_Channel, the user must agree to leave first. The
        // prompt is the mic-room text when in a mic room and the string resource otherwise. Cancel
        // does nothing, so the user stays put.
        if (CoreManager.getChannelCore().getChannelState() != ChannelState.No_Channel) {
            String text;
            if (CoreManager.getCore(ITalreLorCore.class).isInMicRoom()) {
                text = "是否退出连麦开始匹配";
            } else {
                text = getActivity().getString(R.string.match_exit_channel_tip);
            }
            getDialogManager().showOkCancelDialog(text, "是", "否",
                    true, new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onOk() {
                            // Leaves the channel and hangs up before switching to the matching
                            // fragment.
                            CoreManager.getChannelCore().leaveChannel();
                            CoreManager.getCore(ITalreLorCore.class).hangUp();
                            startRealCallMatch();
                        }
                    });
        } else {
            startRealCallMatch();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment whose view was never created. The isDisposed check
        // avoids disposing twice.
        if (mOnlineUserDisposable != null && !mOnlineUserDisposable.isDisposed()) {
            mOnlineUserDisposable.dispose();
        }
    }

    @SuppressLint("CheckResult")
    private void loadUserIcon() {
        // Fetches the current user, delivers on the main thread and ends with the fragment
        // lifecycle. Errors are ignored, and a null user leaves the layout's default image.
        CoreManager.getUserCore().getUser(CoreManager.getAuthCore().getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception { // 加载头像
                        // 设置头像
                        if (userInfo != null) {
                            // Loads the medium-size URL with the user's icon index, using the
                            // default online portrait as the fallback.
                            FaceHelper.loadFace(userInfo.getMediumUrl(), userInfo.iconIndex, FaceHelper.FaceType.FriendFace, mPortrait, com.ixnofen.R.drawable.icon_default_portrait_online);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    private void startRealCallMatch() {
        // Switches to fragment index 2 with false. If the host is not a CallEntranceActivity,
        // nothing happens.
        if (getActivity() != null && getActivity() instanceof CallEntranceActivity) {
            ((CallEntranceActivity) getActivity()).changeFragment(2, false);
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    // 连麦错误
    public void startCallFailed(String msg) {
        // An empty message is replaced by the default failure text.
        if (FP.empty(msg)) {
            msg = "发起连麦失败";
        }

        // Skips the toast when the host is finishing or destroyed.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }

    }
}

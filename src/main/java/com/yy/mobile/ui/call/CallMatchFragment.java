/*
 * Matching screen of the call flow. onCreateView builds a CallMatchPresenter around this view,
 * then starts matching and push observation. The presenter drives the screen through
 * showMatchingView, showRetryView, showMatchSuccess and the timer updates. Every exit through
 * finishFragment sends a stop-match request, then either finishes the host (types 3 and 4) or
 * returns it to fragment 0. Core-client callbacks for back, a new incoming call and the invite
 * page also stop matching.
 */
package com.yy.mobile.ui.call;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.router.Router;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.call.item.CallMatchContract;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.link.YypLink;
import com.garvato.business.call.callserver.CallServerHotQueryService;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.business.user.UserInfo;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.common.view.facehelper.FaceHelper;

public class CallMatchFragment extends BaseFragment implements View.OnClickListener, CallMatchContract.View{
    private static final String TAG = "CallMatchFragment";
    private View mRoot;
    private TextView tvTime;
    private TextView matchAgain;
    private TextView toPlaza;
    private TextView description;
    private TextView userName;
    private ImageView ivClose, ivLoading;
    private CircleImageView userIcon;
    /**
     * Created in onCreateView and released in onDestroy.
     */
    private CallMatchPresenter mPresenter;
    /**
     * Replaced on every startLoadAnimation, so stopLoadAnimation can cancel only the latest
     * instance.
     */
    private RotateAnimation rotateAnimation;

    public static CallMatchFragment newInstance() {
        return new CallMatchFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRoot = inflater.inflate(R.layout.activity_call_match, container, false);
        mPresenter = new CallMatchPresenter(this);
        initView();
        // Matching starts only after initView, so views exist when the presenter calls back into
        // them.
        mPresenter.startMatch();
        mPresenter.initPushObservable();
        return mRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView has already started an animation through showMatchingView. This call replaces
        // it on ivLoading and in rotateAnimation.
        startLoadAnimation();
    }

    @Override
    public void showRetryView() {
        // The end code is a char. This class uses '1' on success, '2' on close or back, and '3'
        // when the retry view is shown.
        CoreManager.getCore(StatisticReporter.class).reportMatchingEnd('3');
        tvTime.setVisibility(View.GONE);
        ivClose.setVisibility(View.GONE);
        stopLoadAnimation();
        ivLoading.setVisibility(View.GONE);

        // In the retry state the timer, close button and loader are hidden, and the message and
        // both buttons are shown.
        userName.setVisibility(View.VISIBLE);
        userName.setText("没有匹配到合适的连麦声音");
        description.setVisibility(View.VISIBLE);
        description.setText("要不要去连麦广场看看？");

        matchAgain.setVisibility(View.VISIBLE);
        toPlaza.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMatchingView() {
        // Reverses the retry state. The close button stays visible so matching can be cancelled.
        tvTime.setVisibility(View.VISIBLE);
        ivLoading.setVisibility(View.VISIBLE);

        description.setVisibility(View.GONE);
        userName.setVisibility(View.GONE);
        matchAgain.setVisibility(View.GONE);
        toPlaza.setVisibility(View.GONE);
        ivClose.setVisibility(View.VISIBLE);

        startLoadAnimation();
    }

    @Override
    public void showMatchSuccess(YypLink.PbLinkRandomMatchACKNotice pbLinkRandomMatchACKNotice) {
        if (getActivity() != null) {
            // Opens the call room with the notice's sid and likeUid. finishFragment(4) then
            // finishes the host.
            NavigationUtils.toCallRoomActivity(getActivity(), pbLinkRandomMatchACKNotice.getSid(), pbLinkRandomMatchACKNotice.getLikeUid(),
                    true);
        }
        CoreManager.getCore(StatisticReporter.class).reportMatchingEnd('1');
        finishFragment(4);
    }

    private void updateUserAvatar() {
        UserInfo userInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        if (userInfo != null) {
            // Prefers the 144x144 URL and falls back to iconUrl when it is empty.
            String iconUrl = FP.empty(userInfo.iconUrl_144_144) ? userInfo.iconUrl : userInfo.iconUrl_144_144;
            //用户头像
            FaceHelper.loadFace(iconUrl, userInfo.iconIndex, FaceHelper.FaceType.FriendFace,
                    userIcon, com.ixnofen.R.drawable.icon_default_portrait_online);
        }
    }

    private void startLoadAnimation() {
        // Pivots on the view's centre. Each full turn takes 800 ms at constant speed, and a repeat
        // count of -1 makes it spin until it is cleared.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(800);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        ivLoading.startAnimation(rotateAnimation);
    }

    private void stopLoadAnimation() {
        // clearAnimation detaches the view. rotateAnimation is null if nothing was ever started.
        ivLoading.clearAnimation();
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
    }

    @Override
    public void updateTimeView(long time) {
        // %s prints the long as digits, so 30 becomes "匹配中，预计等待30s".
        tvTime.setText(String.format("匹配中，预计等待%ss", time));
    }

    @Override
    public void updateRetryTimerView(long time) {
        matchAgain.setText(String.format("再次匹配(%ss)", time));
    }

    private void initView() {
        tvTime = mRoot.findViewById(R.id.tv_time);
        matchAgain = mRoot.findViewById(R.id.tv_match_again);
        toPlaza = mRoot.findViewById(R.id.tv_goto_plaza);
        description = mRoot.findViewById(com.ixnofen.R.id.tv_description);
        userName = mRoot.findViewById(R.id.tv_user_name);
        ivClose = mRoot.findViewById(R.id.close_btn);
        ivLoading = mRoot.findViewById(R.id.iv_loading);
        userIcon = mRoot.findViewById(R.id.icon_user_head);

        ivClose.setOnClickListener(this);
        toPlaza.setOnClickListener(this);
        showMatchingView();

        matchAgain.setOnClickListener(this);
        // The value 30 is shown until the presenter sends its first timer update.
        updateTimeView(30);
        updateUserAvatar();

    }

    @Override
    public void onClick(View v) {
        // Close stops the presenter, reports '2' and returns to the main fragment with type 1. The
        // plaza button notifies the presenter before leaving.
        switch (v.getId()) {
            case R.id.close_btn:
                mPresenter.stopMatch();
                CoreManager.getCore(StatisticReporter.class).reportMatchingEnd('2');
                finishFragment(1);
                break;
            case R.id.tv_match_again:
                mPresenter.matchAgain();
                break;
            case R.id.tv_goto_plaza:
                mPresenter.togoPlaza();
                toPlazaView();
                break;
                default:
                    break;
        }
    }

    private void toPlazaView() {
        // Opens the home route with tab_index=1. finishFragment(1) asks the host for fragment 0,
        // but the host is then finished anyway.
        Router.go(String.format("/GVJump/Jump/home/main?tab_index=%s", 1));
        finishFragment(1);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void finishFragment(int type) {
        MLog.info(TAG, "finishFragment match type: %s", type);
        // Sent on every exit, whatever the presenter's state. The outcome is only logged.
        CoreManager.getCore(CallServerHotQueryService.class).requestStopMatch()
                .subscribe(r -> MLog.info(TAG, "stop match sent, type: %s", type),
                        e -> MLog.error(TAG, "stop match error: " + e.getMessage()));
        if (getActivity() != null && getActivity() instanceof CallEntranceActivity) {
            // Types 3 (new calling) and 4 (success) close the host. Other types return to fragment
            // 0. With a different host activity, only the stop request and the animation stop take
            // effect.
            if (type == 4 || type == 3) {
                getActivity().finish();
            } else {
                ((CallEntranceActivity) getActivity()).changeFragment(0, false);
            }
        }
        stopLoadAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.release();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onBackClick() {
        mPresenter.stopMatch();
        CoreManager.getCore(StatisticReporter.class).reportMatchingEnd('2');
        finishFragment(1);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void hasNewCalling() {
        MLog.info(TAG, "hasNewCalling need finish match");
        mPresenter.stopMatch();
        finishFragment(3);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void toCallInvitePage() {
        MLog.info(TAG, "to call invite page , stop matching");
        mPresenter.stopMatch();
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}

/*
 * Shows a lottery dialog whose widgets change with two integers: the viewer's role and the
 * lottery's progress step. initParams reads both from the lottery core, then each initX method
 * registers an AbsStateView that knows how one widget should look for a given role and step. The
 * apply methods, applyByProgress and updateRole push new values to every registered state. Core
 * callbacks marked @CoreClient change the step or role, dismiss progress dialogs and toast errors,
 * so the fragment stays registered with CoreManager from onCreateView to onDestroyView. Clicks
 * build an AspectJ join point and pass through the click filter before handleClick picks an action
 * from role and step.
 */
package com.yy.mobile.ui.lottery;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.list.ListItem;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.sydedex.channel.gamecenter.GamePlay;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.CountDownText;
import com.yy.mobile.ui.widget.ScrollableListView;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.IChanActivityClient;
import com.garvato.business.sydedex.IChannelRoleCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.MobileChannelRole;
import com.garvato.business.lottery.ILotteryCore;
import com.garvato.business.lottery.LotteryInfo;
import com.garvato.business.lottery.LotteryItemResult;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.service.lottery.LotteryGift;
import com.garvato.business.strategy.service.lottery.LotteryJoinInfo;
import com.garvato.business.strategy.service.resp.BaseLotteryResp;
import com.garvato.business.user.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

/**
 * 抽奖相关UI
 *
 */
public class LotteryDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = "LotteryDialogFragment";

    /**
     * Viewer role: 1 when the current user started the lottery, 0 when the channel role is at
     * least 230, 2 otherwise; set by initParams and changed later only through updateRole.
     */
    public int role = 2; //客户端角色
    /**
     * Current lottery step, handled as 1 to 6 in the switches below; replaced by initParams and
     * onLotteryUpdate, and read by handleClick to decide what a start-button click does.
     */
    public int progress = 1; //当前流程
    /**
     * Uid of the lottery's starter, compared with the logged-in user in initParams and used by
     * fillData to load the starter's avatar and nickname.
     */
    public long startUid;
    /**
     * Zero selects the gift-list layout; any other value hides the gift title, current-gift line,
     * result tip and cancel button, and in step 6 shows the diamond prompt instead of the prize
     * list.
     */
    public int lotteryType;

    /**
     * Id of the running lottery; sent with statistics, compared with end-sign-up responses and
     * passed to the record screen.
     */
    public long mLotteryId;

    /**
     * Subscription for the starter's user info made in fillData; disposed and cleared in
     * onDestroyView so its callback no longer touches the portrait and name views.
     */
    public Disposable getStartUserDisposible;
    /**
     * Rotation animator of the light ring, kept so cancelLightAnimator can stop it before a new
     * one starts and when the view is destroyed.
     */
    private ObjectAnimator mLightAnimator;
    /**
     * Every widget state registered by the initX methods, in registration order; the apply
     * methods, applyByProgress and updateRole walk it in that order.
     */
    public List<ViewState> mViewStateList = new ArrayList<ViewState>();


    public static LotteryDialogFragment newInstance() {
        return new LotteryDialogFragment();
    }

    public LotteryDialogFragment() {
    }

    /**
     * 报名用户名称列表view
     */
    public ScrollableListView mNameLv;
    /**
     * 中奖名单view
     */
    public ListView mResLv;

    /**
     * 抽奖按钮
     */
    public CountDownText mStartBtn;
    /**
     * 取消抽奖按钮
     */
    public View mCancelBtn;
    /**
     * 弹层遮罩View
     */
    public View mMaskView;
    /**
     * 抽奖界面外的光圈
     */
    public View mLotteryLight;
    /**
     * 关闭按钮
     */
    public View mCloseBtn;
    /**
     * 中奖结果标题
     */
    public TextView mResultTitleTv;
    /**
     * 没有中奖名单
     */
    public TextView mResultEmptyTv;
    /**
     * 人数
     */
    public TextView mUserNumTv;
    /**
     * 领取上限
     */
    public TextView mLimitTipTv;
    /**
     * Scrolling notice view of sign-up names; receives the full list in fillData, appended names
     * in onLotteryUserChanged, and start and stop calls from the fragment's onStart and onStop.
     */
    public NameNoticeView mNameListTv;
    public TextView mTitleTv;
    /**
     * 当前抽奖奖品
     */
    public TextView mCurrentTv;
    /**
     * 在抽奖中奖提示
     */
    public TextView mResultTipTv;

    /**
     * 主播头像
     */
    public CircleImageView mStartPortrait;
    /**
     * 主播名称
     */
    public TextView mStartUserText;
    /**
     * 钻石抽奖结果
     */
    public TextView mDiamondLotteryReslutText;

    /**
     * 报名用户名称列表Adapter
     */
    public NameListAdapter mNameAdapter;
    /**
     * 中奖用户列表Adapter
     */
    public ArrayListAdapter mResAdapter;

    /**
     * Copies starter uid, lottery type, id and step from the lottery core and derives role from
     * them. When the core has no lottery every field keeps its previous value, which on a fresh
     * fragment is role 2 and step 1.
     */
    private void initParams() {
        ILotteryCore lotteryCore = CoreManager.getCore(ILotteryCore.class);
        LotteryInfo lottery = lotteryCore.getLottery();
        if (lottery != null) {
            startUid = lottery.startUid;
            lotteryType = lottery.lotteryType;
            mLotteryId = lottery.idMain;
            // The starter always gets role 1, whatever their channel role is.
            if (CoreManager.getAuthCore().isMe(lottery.startUid)) {
                role = 1;
            } else {
                int currentRole = CoreManager.getCore(IChannelRoleCore.class).getRole();
                // Channel roles of 230 or more map to role 0 and lower ones to 2;
                // updateCurLoginUserRole applies the same cut-off when the channel role changes.
                if (currentRole >= 230) {
                    role = 0;
                } else {
                    role = 2;
                }
            }
            progress = CoreManager.getCore(ILotteryCore.class).getProgress();
        }

    }


    /**
     * Binds every widget field from the inflated layout; must run before initViews, because each
     * state object captures its widget reference when it is constructed.
     */
    private void findViews(View view) {
        mNameLv = view.findViewById(R.id.name_list);
        mResLv = view.findViewById(R.id.res_list);
        mStartBtn = view.findViewById(R.id.lottery_start);
        mCancelBtn = view.findViewById(R.id.lottery_cancel);
        mMaskView = view.findViewById(R.id.mask);
        mLotteryLight = view.findViewById(R.id.lottery_light_lf);
        mCloseBtn = view.findViewById(R.id.lottery_close);
        mResultTitleTv = view.findViewById(R.id.lottery_result_tv);
        mResultEmptyTv = view.findViewById(R.id.lottery_empty_result);
        mUserNumTv = view.findViewById(R.id.lottery_user_num);
        mLimitTipTv = view.findViewById(R.id.lottery_limit_tip);
        mNameListTv = view.findViewById(R.id.name_list_tv);
        mTitleTv = view.findViewById(R.id.lottery_title);
        mCurrentTv = view.findViewById(R.id.lottery_current_res);
        mResultTipTv = view.findViewById(R.id.lottery_result_res);
        mStartPortrait = view.findViewById(R.id.lottery_start_portrait);
        mStartUserText = view.findViewById(R.id.lottery_start_user);
        mDiamondLotteryReslutText = view.findViewById(R.id.lottery_result_user_prompt);
    }

    /**
     * Adapters are attached before any state registers because several apply methods read adapter
     * counts. Registration order also fixes drawing order: the result list and name list states
     * fill their adapters before the result title and diamond prompt states read those counts.
     */
    private void initViews() {
        mNameAdapter = new NameListAdapter(getContext());
        mNameLv.setAdapter(mNameAdapter);

        mResAdapter = new ArrayListAdapter();
        mResLv.setAdapter(mResAdapter);


        // The fragment handles all three buttons itself; onClick sends each click through the
        // click filter to handleClick.
        mStartBtn.setOnClickListener(this);
        mCancelBtn.setOnClickListener(this);
        mCloseBtn.setOnClickListener(this);
        initResListView(role, progress);
        initNameListTv(role, progress);
        initTitle(role, progress);
        initStartBtn(role, progress);
        initCurrentRes(role, progress);
        initResultTip(role, progress);
        initNameListView(role, progress);
        initResultTitle(role, progress);
        initMaskView(role, progress);
        initLotteryLight(role, progress);
        initLimitTip(role, progress);
        initCancelBtn(role, progress);
        initUserNum(role, progress);
        initDiamondLotteryResult(role, progress);

        // fillData loads names and starts the starter-info request before apply draws every widget
        // for the current role and step.
        fillData();

        apply();
    }


    /**
     * Registers the prompt that reports an empty prize list, no winners, a missing prize for the
     * viewer, or the diamond amount won, depending on step and lottery type.
     */
    private void initDiamondLotteryResult(int role, int progress) {
        mViewStateList.add(new AbsStateView<TextView>(mDiamondLotteryReslutText, role, progress) {
            @Override
            public void apply() {
                // Unqualified progress and role inside these anonymous states resolve to the
                // inherited AbsStateView fields, not the init method's parameters, so they follow
                // every later setProgress and setRole.
                switch (progress) {
                    case 1:
                    case 2:
                        // Only the type-0 layout shows this message in steps 1 and 2, and only
                        // when the result list, refilled just before by the result list state, is
                        // empty.
                        if (lotteryType == 0 && mResAdapter.getCount() == 0) {
                            view.setText("当前没有获取到抽奖奖品");
                            show(true);
                        } else {
                            show(false);
                        }
                        break;
                    case 3:
                        show(false);
                        break;
                    case 4:
                    case 5:
                        // In steps 4 and 5 the name adapter count comes from fillBingoNames, so
                        // zero means the core returned no winner names.
                        if (lotteryType == 0 && mNameAdapter.getCount() == 0) {
                            view.setText(R.string.lottery_result_user_empty);
                            show(true);
                            break;
                        } else {
                            show(false);
                        }
                        break;
                    case 6:
                        // Fetched before the type check, but only the non-zero-type branch reads
                        // it.
                        List<LotteryGift> bingoList = CoreManager.getCore(ILotteryCore.class).getBingoList();
                        if (lotteryType == 0) {
                            if (mResAdapter.getCount() == 0) {
                                // A signed-up user without a prize gets a different message from
                                // one who never signed up.
                                if (CoreManager.getCore(ILotteryCore.class).hasSignedUp()) {
                                    view.setText(2131755311);
                                } else {
                                    view.setText(R.string.lottery_not_sign_res_empty);
                                }
                                show(true);
                            } else {
                                show(false);
                            }
                        } else {
                            // For non-zero types the prompt is always visible in step 6, either as
                            // a no-prize message or as the diamond amount.
                            show(true);
                            if (FP.empty(bingoList)) {
                                if (CoreManager.getCore(ILotteryCore.class).hasSignedUp()) {
                                    view.setText(2131755311);
                                } else {
                                    view.setText(R.string.lottery_not_sign_res_empty);
                                }
                            } else {
                                // Looks up the current user's id, as a string, in the first bingo
                                // gift's diamond result map and formats the value into the
                                // message; for example a value of 3 makes the first line read
                                // 恭喜您抽中 蓝钻x3个.
                                String prompt = String.format("恭喜您抽中 蓝钻x%d个\n奖品已经自动存入你的帐户，记得查看哦", bingoList.get(0).getDiamondGiftResult().get(String.valueOf(CoreManager.getAuthCore().getUserId())));
                                SpannableString spannableString = new SpannableString(prompt);
                                // The two spans split the text at the first 个 but use the same
                                // color, so the whole message ends up in #1d1d1d.
                                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1d1d1d")), 0, prompt.indexOf("个"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1d1d1d")), prompt.indexOf("个"), prompt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                view.setText(spannableString);
                            }
                        }
                        break;
                }
            }
        });
    }

    private void initEmptyText(int role, int progress) {
        mViewStateList.add(new AbsStateView<TextView>(mResultEmptyTv, role, progress) {
            @Override
            public void apply() {
                switch (progress) {
                    case 1:
                    case 2:
                        if (mResAdapter.getCount() == 0) {
                            view.setText("当前没有获取到抽奖奖品");
                            show(true);
                        } else {
                            show(false);
                        }
                        break;
                    case 3:
                        show(false);
                        break;
                    case 4:
                    case 5:
                        if (mNameAdapter.getCount() == 0) {
                            view.setText(R.string.lottery_result_user_empty);
                            show(true);
                        } else {
                            show(false);
                        }
                        break;
                    case 6:
                        if (mResAdapter.getCount() == 0) {
                            if (CoreManager.getCore(ILotteryCore.class).hasSignedUp()) {
                                view.setText(2131755311);
                            } else {
                                view.setText(R.string.lottery_not_sign_res_empty);
                            }
                            show(true);
                        } else {
                            show(false);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Sets the join count once from the core; onLotteryUserChanged keeps it current afterwards,
     * and the state only hides it in step 6.
     */
    private void initUserNum(int role, int progress) {
        ILotteryCore lotteryCore = CoreManager.getCore(ILotteryCore.class);
        mUserNumTv.setText(String.valueOf(lotteryCore.getJoinNumber()));
        mViewStateList.add(new AbsStateView<View>(mUserNumTv, role, progress) {
            @Override
            public void apply() {
                show(progress != 6);
            }
        });
    }

    private void initCancelBtn(int role, int progress) {
        mViewStateList.add(new AbsStateView<View>(mCancelBtn, role, progress) {
            @Override
            public void apply() {
                boolean isStart = this.progress == 5 || this.progress == 6;
                // Shown only for type-0 lotteries, outside steps 3, 5 and 6, and for roles 1 and
                // 0; for example role 0 in step 2 sees it, while role 2 never does.
                int show = lotteryType == 0 && progress != 3 && role != 2 && !isStart ? View.VISIBLE : View.GONE;
                show(show == View.VISIBLE);
            }
        });
    }

    private void initLimitTip(int role, int progress) {
        mViewStateList.add(new AbsStateView<TextView>(mLimitTipTv, role, progress) {
            @Override
            public void apply() {
                // Step 6 has no case, so the tip keeps whatever visibility and text the previous
                // step left.
                switch (progress) {
                    case 1:
                    case 2:
                        show(false);
                        break;
                    case 3:
                    case 4:
                        show(true);
                        // Text is recomputed from the core's single-limit flag each time step 3 or
                        // 4 is applied.
                        view.setText(LotteryDialogFragment.this.getLimitTip());
                        break;
                    case 5:
                        show(false);
                        break;

                }
            }
        });
    }

    private void initLotteryLight(int role, int progress) {
        mViewStateList.add(new AbsStateView<View>(mLotteryLight, role, progress) {

            @Override
            public void apply() {
                if (progress == 3) {
                    view.setVisibility(View.VISIBLE);
                    // Any running animator is cancelled first, so applying step 3 again replaces
                    // the rotation instead of stacking a second one on the same view.
                    cancelLightAnimator();
                    // One full turn every 3400 ms, repeated without end at constant speed until
                    // cancelLightAnimator stops it.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0, 360).setDuration(3400);
                    mLightAnimator = animator;
                    animator.setRepeatCount(ObjectAnimator.INFINITE);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.start();
                } else {
                    // Any other step stops the animator and hides the ring.
                    cancelLightAnimator();
                    view.clearAnimation();
                    view.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initMaskView(int role, int progress) {
        mViewStateList.add(new AbsStateView<View>(mMaskView, role, progress) {
            @Override
            public void apply() {
                // The mask covers the dialog only while the step is 3.
                show(progress == 3);
            }
        });
    }

    private void initResultTitle(int role, int progress) {
        mViewStateList.add(new AbsStateView<TextView>(mResultTitleTv, role, progress) {
            @Override
            public void apply() {
                switch (progress) {
                    case 1:
                    case 2:
                    case 3:
                        show(false);
                        break;
                    case 4:
                    case 5:
                        view.setText("获奖名单");
                        // Visible only when fillBingoNames, run earlier in the same pass by the
                        // name list state, found winner names.
                        show(mNameAdapter.getCount() > 0);
                        break;
                    case 6:
                        view.setText("恭喜您中了以下奖品");
                        // Step 6 shows the heading only for type-0 lotteries whose result list,
                        // just refilled with won gifts, is not empty.
                        show(lotteryType == 0 && mResAdapter.getCount() > 0);
                        break;
                }
            }
        });
    }

    //获取倒计时间
    private int getCountDownSecond() {
        ILotteryCore lotteryCore = CoreManager.getCore(ILotteryCore.class);
        return lotteryCore.getCountDownSecond();
    }

    private void initNameListView(int role, int progress) {
        mViewStateList.add(new AbsStateView<ScrollableListView>(mNameLv, role, progress) {
            @Override
            public void apply() {
                switch (progress) {
                    case 1:
                    case 2:
                    case 6:
                        show(false);
                        break;
                    case 5:
                        show(true);
                        // mScrollAbility is turned on while winner names are listed in steps 4 and
                        // 5, and off during the step-3 scroll.
                        view.mScrollAbility = true;
                        fillBingoNames();
                        break;
                    case 4:
                        show(true);
                        view.mScrollAbility = true;
                        fillBingoNames();
                        break;
                    case 3:
                        show(true);
                        view.mScrollAbility = false;
                        // Step 3 loads the join members, then forces the adapter count to 2000;
                        // because NameListAdapter.getItem wraps positions by the real size, the
                        // names repeat, and the smooth scroll to position 2000 over 20000 ms
                        // cycles through them.
                        fillJoinMembers();
                        mNameAdapter.updateCount(2000);
                        view.smoothScrollToPositionFromTop(2000, 0, 20000);
                        break;

                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: initParams sets role and step before the views and states are built from
        // them, and the fragment registers with CoreManager only after its views exist, since the
        // callbacks update those views.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps do not dismiss the dialog; only the close button or a
        // successful lottery end does.
        this.setCancelable(false);
        View view = inflater.inflate(R.layout.lottery_dialog, container, false);
        initParams();
        findViews(view);
        initViews();
        CoreManager.addClient(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The notice view is started and stopped together with the fragment.
        mNameListTv.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mNameListTv.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters first so no core callback reaches views being torn down, then stops the ring
        // animator and the user-info subscription.
        CoreManager.removeClient(this);
        cancelLightAnimator();
        if (getStartUserDisposible != null) {
            if (!getStartUserDisposible.isDisposed()) {
                getStartUserDisposible.dispose();
            }
            getStartUserDisposible = null;
        }
    }

    /**
     * Does nothing when no animator exists, and clears the field after cancelling so repeated
     * calls are harmless.
     */
    private void cancelLightAnimator() {
        if (mLightAnimator != null) {
            mLightAnimator.cancel();
            mLightAnimator = null;
        }
    }

    /**
     * 开始抽奖
     */
    private void startLotteryItem() {
        // Reports the top channel id, lottery id and join count, asks the core for the next item's
        // result, then shows a progress dialog that onGetLotteryResult dismisses.
        CoreManager.getCore(IWellatoStatisticCore.class).reportStartLotteryGame(CoreManager.getSydeDexCore().getCurrentTopSid(), mLotteryId, CoreManager.getCore(ILotteryCore.class).getJoinNumber());
        CoreManager.getCore(ILotteryCore.class).goLotteryResultItem();
        getDialogManager().showProgressDialog(getContext(), "请稍候..");
    }

    /**
     * 结束报名
     */
    private void stopSignUp() {
        // The progress dialog shown here is dismissed in onEndSignLottery.
        ILotteryCore lotteryCore = CoreManager.getCore(ILotteryCore.class);
        lotteryCore.stopSignUp();
        getDialogManager().showProgressDialog(getContext(), "结束报名中..");
    }

    /**
     * The role argument is not read; the channel role core is queried again. Role 1 never changes,
     * and a switch happens only when crossing 230, e.g. role 2 with channel role 230 becomes 0,
     * while role 0 dropping to 229 becomes 2.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateCurLoginUserRole(MobileChannelRole role) {
        //主播权限不动
        if (this.role == 1) return;
        IChannelRoleCore channelRoleCore = CoreManager.getCore(IChannelRoleCore.class);
        //用户变成房管
        int currentRole = channelRoleCore.getRole();
        if (this.role == 2 && currentRole >= 230) {
            updateRole(0);
        } else if ((this.role == 0 && currentRole < 230)) {
            updateRole(2);
        }
    }

    /**
     * Updates the field that handleClick reads, then redraws every widget state with the new role.
     */
    private void updateRole(int role) {
        this.role = role;
        for (ViewState viewState : mViewStateList) {
            viewState.setRole(role);
        }
    }

    /**
     * 中奖结果事件回调
     *
     * @param result 中奖结果
     */
    @CoreClient(coreClientClass = IChanActivityClient.class)
    public void onGetLotteryResult(LotteryItemResult result) {
        getDialogManager().dismissDialog();
        // The toast appears when the result is null, or when it is neither a success nor a no-user
        // result; a no-user result is accepted silently.
        if ((result == null || !result.isSuccess()) && (result == null || !result.hasNoUser())) {
            toast("抽奖失败，请重试");
        }
    }

    @CoreClient(coreClientClass = IChanActivityClient.class)
    public void onEndSignLottery(BaseLotteryResp resp) {
        // A null response dismisses the progress dialog with a failure toast; a response for
        // another lottery id is only logged and leaves the dialog showing.
        if (resp == null) {
            toast("结束报名名失败");
            getDialogManager().dismissDialog();
            return;
        }
        if (resp.idMain != mLotteryId) {
            MLog.info(TAG, "onEndSignLottery not same");
            return;
        }
        getDialogManager().dismissDialog();
        if (!resp.isSuccess()) {
            toast(resp.getReason());
        }
    }

    @CoreClient(coreClientClass = IChanActivityClient.class)
    public void onLotteryUpdate(int progress, LotteryInfo lotteryInfo) {
        // Null info is ignored, keeping the old id and step.
        if (lotteryInfo != null) {
            mLotteryId = lotteryInfo.idMain;
            this.progress = progress;
            applyByProgress(progress);
        }
    }

    /**
     * Each state stores the new step and redraws immediately.
     */
    private void applyByProgress(int progress) {
        for (ViewState viewState : mViewStateList) {
            viewState.setProgress(progress);
        }
    }

    @CoreClient(coreClientClass = IChanActivityClient.class)
    public void onSignLottery(LotteryJoinInfo resp) {
        // Only failures produce a toast, using the server's reason when a response exists.
        if (resp == null || !resp.isSuccess()) {
            if (resp != null) {
                toast(resp.getReason());
            } else {
                toast("参加抽奖失败");
            }
        }
    }

    @CoreClient(coreClientClass = IChanActivityClient.class)
    public void onLotteryUserChanged(List<String> names, long totalNumber) {
        // New names are appended to the notice view; the count shows totalNumber even when names
        // is null.
        if (names != null) {
            List<NameNoticeView.Notice> noticeList = new ArrayList<NameNoticeView.Notice>(names.size());
            for (String name : names) {
                noticeList.add(new NameNoticeView.Notice(name));
            }
            mNameListTv.addNotices(noticeList);
        }
        mUserNumTv.setText(String.valueOf(totalNumber));
    }

    @CoreClient(coreClientClass = IChanActivityClient.class)
    public void onLotteryEnd(LotteryInfo info) {
        MLog.info("Gm", "onLotteryEnd");
        // Dismisses any progress dialog first, then closes this dialog on success or toasts a
        // failure otherwise.
        getDialogManager().dismissDialog();
        if (info != null && info.isSuccess()) {
            dismiss();
        } else {
            toast("结束抽奖失败");
        }
    }

    @CoreClient(coreClientClass = IChanActivityClient.class)
    public void onLotteryStart(LotteryInfo lotteryInfo) {
        if (lotteryInfo != null) {
            // Re-reads parameters for the new lottery and refills the data, then forces every
            // state to step 1 with the role just derived; the progress field keeps the value
            // initParams read.
            initParams();
            fillData();
            apply(1, role);
        }
    }


    /**
     * A null or empty member list leaves the notice view's previous data. Also refills winner
     * names, scrolls the name list to the top and requests the starter's user info, delivered on
     * the main thread.
     */
    private void fillData() {
        //填充报名用户列表
        ILotteryCore lotteryCore = CoreManager.getCore(ILotteryCore.class);
        List<String> memberList = lotteryCore.getJoinMembers();
        if (memberList != null && !memberList.isEmpty()) {
            List<NameNoticeView.Notice> noticeList = new ArrayList<NameNoticeView.Notice>(memberList.size());
            for (String member : memberList) {
                noticeList.add(new NameNoticeView.Notice(member));
            }
            mNameListTv.setData(noticeList);
        }
        fillBingoNames();
        mNameLv.setSelection(0);
        getStartUserDisposible = CoreManager.getUserCore().getUser(startUid).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        if (userInfo != null) {
                            // Loads the 144x144 icon into the portrait and shows the nickname,
                            // limited by StringUtils.getLimitLen with 10, in the starter line.
                            ImageManager.instance().loadImage(getContext(), userInfo.iconUrl_144_144, mStartPortrait);
                            mStartUserText.setText(String.format("本次抽奖由%s发起", StringUtils.getLimitLen(userInfo.nickName, 10)));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged; the portrait and starter line keep their
                        // previous content.
                        MLog.error(TAG, "get start user info error...%s", throwable.getCause());
                    }
                });

    }

    /**
     * The toast is dropped when the fragment has no activity or its activity is not a
     * BaseActivity.
     */
    private void toast(String text) {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).toast(text);
        }
    }

    private void toast(int resId) {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).toast(resId);
        }
    }

    /**
     * Turns change notification off before clearing and adding, then calls notifyDataSetChanged
     * once at the end; null gifts are skipped.
     */
    private void fillLeftGifts() {
        mResAdapter.setNotifyOnChange(false);
        ILotteryCore lotteryCore = CoreManager.getCore(ILotteryCore.class);
        List<LotteryGift> giftList = lotteryCore.getLeftGifts();
        mResAdapter.clear();
        if (!FP.empty(giftList)) {
            for (LotteryGift gift : giftList) {
                if (gift != null) {
                    mResAdapter.addItem(new LotteryResItem(getContext(), gift,lotteryType));
                }
            }
        }
        mResAdapter.notifyDataSetChanged();
    }

    /**
     * Same refill pattern as fillLeftGifts, but from the core's bingo list and through the
     * LotteryResItem constructor that takes an extra false argument.
     */
    private void fillBingoGifts() {
        mResAdapter.setNotifyOnChange(false);
        ILotteryCore lotteryCore = CoreManager.getCore(ILotteryCore.class);
        List<LotteryGift> giftList = lotteryCore.getBingoList();
        mResAdapter.clear();
        if (!FP.empty(giftList)) {
            for (LotteryGift gift : giftList) {
                if (gift != null) {
                    mResAdapter.addItem(new LotteryResItem(getContext(), gift,false,lotteryType));
                }
            }
        }
        mResAdapter.notifyDataSetChanged();
    }

    /**
     * The adapter count is set explicitly from FP.size of the list because NameListAdapter reports
     * that count, not its item count. The scroll to the top is posted so it runs after the list
     * has taken the new count.
     */
    private void fillBingoNames() {
        mNameAdapter.setNotifyOnChange(false);
        List<String> bingoNames = getBingoNames();
        mNameAdapter.clear();
        if (bingoNames != null) {
            for (String name : bingoNames) {
                mNameAdapter.addItem(new BlurTextItem(getContext(), name));
            }
        }
        mNameAdapter.updateCount(FP.size(bingoNames));
        mNameLv.post(new Runnable() {
            @Override
            public void run() {
                mNameLv.setSelection(0);
            }
        });
    }

    /**
     * Replaces the adapter items with join members but leaves the count as it was; the caller must
     * set it, as step 3 does with 2000.
     */
    private void fillJoinMembers() {
        mNameAdapter.setNotifyOnChange(false);
        ILotteryCore lotteryCore = CoreManager.getCore(ILotteryCore.class);
        List<String> memberList = lotteryCore.getJoinMembers();
        mNameAdapter.clear();
        if (memberList != null) {
            for (String name : memberList) {
                mNameAdapter.addItem(new BlurTextItem(getContext(), name));
            }
        }
    }

    private SpannableString getGiftName() {
        ILotteryCore lotteryCore = CoreManager.getCore(ILotteryCore.class);
        LotteryGift currentGift = lotteryCore.getCurrentGift();
        if (currentGift != null) {
            // For a gift named Rose with number 2 this builds 当前：Rose X 2, and the span colors
            // from index 3, just after the three-character 当前： prefix, to the end.
            SpannableString spannableString = new SpannableString(String.format("当前：%s X %d", currentGift.getGiftName(), currentGift.getGiftNumber()));
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffdd00")), 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
        // No current gift yields an empty text.
        return new SpannableString("");
    }

    private String getGiftResult() {
        ILotteryCore lotteryCore = CoreManager.getCore(ILotteryCore.class);
        // Empty when the core reports no users or there is no current gift; otherwise the win or
        // no-win line.
        if (lotteryCore.hasNoUser()) {
            return "";
        }
        LotteryGift currentGift = lotteryCore.getCurrentGift();
        if (currentGift != null) {
            return currentGift.isBingo() ? "恭喜你中奖了" : "啊哦，没中奖";
        }
        return "";
    }

    private String getLimitTip() {
        ILotteryCore lotteryCore = CoreManager.getCore(ILotteryCore.class);
        return lotteryCore.isSingleLimit() ? "同一用户最多可领取一项奖品" : "同一用户可领取多项奖品";
    }

    private List<String> getBingoNames() {
        ILotteryCore lotteryCore = CoreManager.getCore(ILotteryCore.class);
        return lotteryCore.getBingoNames();
    }

    private void initResultTip(int role, int progress) {
        mViewStateList.add(new AbsStateView<TextView>(mResultTipTv, role, progress) {
            @Override
            public void apply() {
                // Non-zero lottery types hide the tip. A user who didn't sign up sees the
                // not-participated text in every step; a signed-up user sees the gift result only
                // in steps 4 and 5.
                if (lotteryType != 0) {
                    show(false);
                    return;
                }
                if (hasSignedUp()) {
                    switch (progress) {
                        case 1:
                        case 2:
                        case 3:
                        case 6:
                            show(false);
                            break;
                        case 4:
                        case 5:
                            show(true);
                            view.setText(getGiftResult());
                            break;
                    }
                } else {
                    view.setText("您没有参与本次抽奖");
                    show(true);
                }

            }
        });
    }

    private boolean hasMoreLotteryItems() {
        ILotteryCore lotteryCore = CoreManager.getCore(ILotteryCore.class);
        return lotteryCore.hasMoreItems();
    }

    private boolean hasSignedUp() {
        ILotteryCore lotteryCore = CoreManager.getCore(ILotteryCore.class);
        return lotteryCore.hasSignedUp();
    }

    private void initResListView(int role, int progress) {
        mViewStateList.add(new AbsStateView<ListView>(mResLv, role, progress) {
            @Override
            public void apply() {
                // Steps 1 and 2 list the remaining gifts and step 6 lists won gifts for type 0;
                // each refill is followed by resetting the selection to the top.
                switch (progress) {
                    case 1:
                    case 2:
                        fillLeftGifts();
                        view.setSelection(0);
                        show(true);
                        break;
                    case 3:
                    case 4:
                    case 5:
                        show(false);
                        view.setSelection(0);
                        break;
                    case 6:
                        if (lotteryType == 0) {
                            fillBingoGifts();
                            view.setSelection(0);
                            show(true);
                        } else {
                            show(false);
                        }
                        break;
                }
            }
        });
    }

    private void initCurrentRes(int role, int progress) {
        mViewStateList.add(new AbsStateView<TextView>(mCurrentTv, role, progress) {
            @Override
            public void apply() {
                // Non-zero types never show the current-gift line; type 0 shows it in steps 3 to
                // 5.
                if (lotteryType != 0) {
                    show(false);
                    return;
                }
                switch (progress) {
                    case 1:
                    case 2:
                    case 6:
                        show(false);
                        break;

                    case 4:
                    case 5:
                    case 3:
                        view.setText(getGiftName());
                        show(true);
                        break;
                }
            }
        });
    }

    private void initNameListTv(int role, int progress) {
        mViewStateList.add(new AbsStateView<NameNoticeView>(mNameListTv, role, progress) {
            @Override
            public void apply() {
                // Step 6 has no case, so visibility stays as the previous step left it.
                switch (progress) {
                    case 1:
                    case 2:
                        show(true);
                        break;
                    case 3:
                    case 4:
                    case 5:
                        show(false);
                        break;
                }
            }
        });
    }

    private void initTitle(int role, int progress) {
        mViewStateList.add(new AbsStateView<TextView>(mTitleTv, role, progress) {
            @Override
            public void apply() {
                // Non-zero types keep the plain 抽奖 title in every step.
                if (lotteryType != 0) {
                    view.setText("抽奖");
                    return;
                }
                switch (progress) {
                    case 1:
                    case 2:
                        view.setText("抽奖");
                        break;
                    case 3:
                        view.setText("抽奖中");
                        break;
                    case 4:
                        view.setText("抽奖完成");
                        break;
                    case 5:
                    case 6:
                        view.setText("抽奖结束");
                        break;
                }
            }
        });
    }

    private void initStartBtn(int role, int progress) {
        mViewStateList.add(new AbsStateView<CountDownText>(mStartBtn, role, progress) {
            @Override
            public void apply() {

                // The starter (role 1) and everyone else get different label, color and enabled
                // state per step; handleClick acts on the same role and step.
                if (role == 1) {
                    switch (progress) {
                        case 1:
                            view.setText("结束报名");
                            view.setTextColor(Color.BLACK);
                            enable(true);
                            break;
                        case 2:
                            // Replaces only the 结束报名 label, so any other label already on the
                            // button stays when step 2 is applied again.
                            if ("结束报名".contentEquals(view.getText())) {
                                view.setText("开始抽奖");
                            }
                            view.setTextColor(Color.BLACK);
                            enable(true);
                            break;
                        case 3:
                            // In step 3 the button is shown disabled with the label for what comes
                            // next, and updateTitleFormat receives the same label with a %d slot.
                            if (hasMoreLotteryItems()) {
                                view.setText("开始下一项抽奖");
                                view.updateTitleFormat("开始下一项抽奖(%d)");
                            } else {
                                view.setText("查看中奖名单");
                                view.updateTitleFormat("查看中奖名单(%d)");
                            }
                            show(true);
                            view.setTextColor(Color.WHITE);
                            enable(false);
                            break;
                        case 4:
                            view.setText("开始下一项抽奖");
                            view.updateTitleFormat("开始下一项抽奖(%d)");
                            // setup receives the core's countdown seconds here, whereas
                            // non-starters in step 5 get a fixed 5.
                            view.setup(getCountDownSecond());
                            show(true);
                            view.setTextColor(Color.BLACK);
                            enable(true);
                            break;
                        case 5:
                            view.setText("查看中奖名单");
                            view.updateTitleFormat("查看中奖名单(%d)");
                            view.setup(getCountDownSecond());
                            show(true);
                            view.setTextColor(Color.WHITE);
                            enable(true);
                            break;
                        case 6:
                            view.setText("查看中奖名单");
                            view.setTextColor(Color.BLACK);
                            enable(true);
                            break;
                    }
                } else {
                    switch (progress) {
                        case 1:
                            show(true);
                            // Before signing up, non-starters can press 参加抽奖; once signed up the
                            // button becomes a disabled 等待抽奖.
                            if (hasSignedUp()) {
                                view.setTextColor(Color.WHITE);
                                enable(false);
                                view.setText("等待抽奖");
                            } else {
                                enable(true);
                                view.setTextColor(Color.BLACK);
                                view.setText("参加抽奖");
                            }
                            break;
                        case 2:
                            view.setText("等待抽奖");
                            show(true);
                            view.setTextColor(Color.WHITE);
                            enable(false);
                            break;
                        case 3:
                        // Non-starters have no button during steps 3 and 4.
                        case 4:
                            show(false);
                            break;
                        case 5:
                            view.setText("查看中奖名单");
                            view.updateTitleFormat("查看中奖名单(%d)");
                            view.setup(5L);
                            show(true);
                            view.setTextColor(Color.WHITE);
                            enable(true);
                            break;
                        case 6:
                            view.setText("查看中奖名单");
                            show(true);
                            view.setTextColor(Color.BLACK);
                            enable(true);
                            break;
                    }
                }
            }
        });
    }


    private void confirmClose() {

        DialogManager dialogManager = getDialogManager();
        // The listener's onOk goes on to cancelLottery, while onCancel only logs.
        dialogManager.showHighLightOkWithTitle("是否取消抽奖？", "当前抽奖进行中，结束将导致所有参与人不能抽奖", "是", "否", false, new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {
                MLog.debug(TAG, "cancel lottery");
            }

            @Override
            public void onOk() {
                cancelLottery();
            }
        });

    }

    /**
     * 取消抽奖
     */
    private void cancelLottery() {
        // Without a strictly available network, checkNetToast shows a toast and nothing is sent to
        // the core.
        if (!checkNetToast()) {
            return;
        }
        DialogManager dialogManager = getDialogManager();
        dialogManager.showProgressDialog(getContext(), "正在结束抽奖");
        ILotteryCore lotteryCore = CoreManager.getCore(ILotteryCore.class);
        // The progress dialog shown above is dismissed in onLotteryEnd.
        lotteryCore.stopLottery();
    }

    private boolean checkNetToast() {
        boolean available = NetworkUtils.isNetworkStrictlyAvailable(getContext());
        if (!available) {
            toast(R.string.please_check_network);
        }
        return available;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier add of this fragment before showing it again; any exception from
            // either step is logged rather than thrown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            MLog.error(TAG, "show lottery", e);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before super.onCreateDialog builds the dialog, since the theme is read
        // when the dialog is created.
        this.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialogStyleBottom);
        return super.onCreateDialog(savedInstanceState);
    }

    private DialogManager getDialogManager() {
        // Requires the host activity to be a BaseActivity; any other host fails here with a
        // ClassCastException.
        return ((BaseActivity) getActivity()).getDialogManager();
    }

    // 点击先经 ClickEventHook 过滤，再由闭包调用 handleClick
    @Override
    public void onClick(View view) {
        // Builds a join point for this onClick execution and hands the closure to the click
        // filter, which runs handleClick through LotteryDialogFragment$AjcClosure1.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        ClickEventHook.aspectOf().clickFilterHook(view, new LotteryDialogFragment$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static description of onClick's execution, built once by initJoinPoints in the static
     * initializer and reused for every click.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("LotteryDialogFragment.java", LotteryDialogFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.lottery.LotteryDialogFragment", "android.view.View", "view", "", "void"), 732);
    }

    /**
     * The start button needs a network first. The starter ends sign-up in step 1, starts the next
     * item in steps 2 and 4, and opens the record screen in 5 and 6; others sign up in step 1 only
     * with sign-up privilege, and open the record screen in 5 and 6; all other steps do nothing.
     */
    public static final void handleClick(LotteryDialogFragment lotteryDialogFragment, View view, JoinPoint joinPoint) {
        if (view == lotteryDialogFragment.mStartBtn) {
            if (!lotteryDialogFragment.checkNetToast()) {
                return;
            }
            if (lotteryDialogFragment.role == 1) {
                switch (lotteryDialogFragment.progress) {
                    case 1:
                        lotteryDialogFragment.stopSignUp();
                        break;
                    case 2:
                        lotteryDialogFragment.startLotteryItem();
                        break;
                    case 4:
                        lotteryDialogFragment.startLotteryItem();
                        break;
                    case 5:
                    case 6:
                        CoreManager.getCore(IWellatoStatisticCore.class).reportLookLotteryDetails();
                        NavigationUtils.toLotteryRecordActivity(lotteryDialogFragment.getActivity(), lotteryDialogFragment.mLotteryId);
                        break;
                }
            } else {
                switch (lotteryDialogFragment.progress) {
                    case 1:
                        ILotteryCore lotteryCore = CoreManager.getCore(ILotteryCore.class);
                        if (lotteryCore.hasSignedPrivilege()) {
                            lotteryCore.signUp();
                            CoreManager.getCore(IWellatoStatisticCore.class).reportJoinLottery(CoreManager.getSydeDexCore().getCurrentTopSid(), lotteryDialogFragment.mLotteryId);
                        } else {
                            lotteryDialogFragment.toast(R.string.sign_up_tip);
                        }
                        break;
                    case 5:
                    case 6:

                        CoreManager.getCore(IWellatoStatisticCore.class).reportLookLotteryDetails();
                        NavigationUtils.toLotteryRecordActivity(lotteryDialogFragment.getActivity(), lotteryDialogFragment.mLotteryId);

                        break;
                }
            }
        } else if (view == lotteryDialogFragment.mCancelBtn) {
            lotteryDialogFragment.confirmClose();
        } else if (view == lotteryDialogFragment.mCloseBtn) {
            //关闭抽奖结果
            CoreManager.getCore(IWellatoStatisticCore.class).reportHideLotteryDialog();
            lotteryDialogFragment.dismiss();
            GamePlay.with().close();
        }
    }

    /**
     * Reports the count set by updateCount instead of its item count, and getItem wraps positions
     * by the real size. For example, with 3 names and a count of 2000, position 7 shows name 7 % 3
     * = 1.
     */
    private static final class NameListAdapter extends ArrayListAdapter {

        public int count = 0;
        /**
         * Blank item returned when there are no names, so a forced count never indexes into an
         * empty list.
         */
        public final BlurTextItem empty;

        private void updateCount(int count) {
            this.count = count;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return count;
        }

        private NameListAdapter(Context context) {
            empty = new BlurTextItem(context, "");
        }

        @Override
        public ListItem getItem(int position) {
            int size = getItems().size();
            return size == 0 ? empty : super.getItem(position % size);
        }
    }

    /**
     * Contract for one widget's appearance; each setter stores a value and redraws.
     */
    private interface ViewState {
        void setProgress(int progress);

        void setRole(int role);

        void update(int role, int progress);

        void apply();
    }

    /**
     * Holds a widget with the role and step it is drawn for. The constructor only stores them and
     * calls init, so nothing is drawn until a setter or apply runs.
     */
    private abstract static class AbsStateView<V extends View> implements ViewState{

        public final V view;
        public int role;
        public int progress;

        public AbsStateView(V view, int role, int progress) {
            this.view = view;
            this.role = role;
            this.progress = progress;
            init();
        }

        public void init(){

        }

        public void show(boolean show) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        public void enable(boolean enable) {
            view.setEnabled(enable);
        }

        public void setProgress(int progress) {
            this.progress = progress;
            apply();
        }

        public void setRole(int role) {
            this.role = role;
            apply();
        }
        /**
         * Sets both values before a single apply, so the widget is never drawn with a mix of old
         * role and new step.
         */
        public void update(int role, int progress){
            this.role = role;
            this.progress = progress;
            apply();
        }

    }


    /**
     * Parameter order here is progress then role, the reverse of update's.
     */
    private void apply(int progress, int role) {
        for (ViewState viewState : mViewStateList) {
            viewState.update(role, progress);
        }
    }

    /**
     * Each state is drawn twice per pass: setProgress already calls apply, then apply runs again.
     */
    private void apply() {
        for (ViewState viewState : mViewStateList) {
            viewState.setProgress(progress);
            viewState.apply();
        }
    }

}

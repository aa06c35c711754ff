package com.yy.mobile.ui.sydedex;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import app.core.CoreManager;
import app.media.event.ErrorEvent;
import app.auth.HydraHelper;
import com.irpcservice.IRPCService;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.mobile.R;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.aop.TimeLog;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.image.BaseRequestOption;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.aop.TimeLogHook;
import com.yy.mobile.ui.follow.ChannelFollowGuideFragment;
import com.yy.mobile.ui.sydedex.channel.activeplaceholder.ActivePlaceHolderFragment;
import com.yy.mobile.ui.sydedex.channel.gamecenter.TitleModel;
import com.yy.mobile.ui.sydedex.channel.pk.PkInviteListFragment;
import com.yy.mobile.ui.sydedex.channelmsg.ChannelMsgViewModel;
import com.yy.mobile.ui.sydedex.channelmsg.JoinShowViewModel;
import com.yy.mobile.ui.sydedex.template.TemplateLoader;
import com.yy.mobile.ui.sydedex.template.amuse.model.SeatPoint;
import com.yy.mobile.ui.sydedex.template.amuse.presenter.ChannelAmuseOnlineUserActivity;
import com.yy.mobile.ui.sydedex.template.amuse.viewmodel.ChannelGameViewModel;
import com.yy.mobile.ui.sydedex.widget.ChannelRecommendTipView;
import com.yy.mobile.ui.sydedex.widget.ChannelToolBar;
import com.yy.mobile.ui.sydedex.widget.TouchableFrameLayout;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.util.BcConstant;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.bossseat.IBossCore;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.channel.recommend.IChannelRecommendCore;
import com.garvato.business.sydedex.IOnlineUserCore;
import com.garvato.business.dalvemex.IDalveMex;
import com.garvato.business.dalvemex.view.BoardViewContainer;
import com.garvato.business.template.ITemplateCore;
import com.yy.lorranex.common.proto.MobservActivityCommon;
import com.yy.lorranex.common.proto.MobservActivityThunder;
import com.yy.lorranex.common.proto.YypRecommend;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.yy.lorranex.common.proto.YypTemplateMic;
import com.yy.lorranex.common.proto.YypTemplateUser;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.ConstructorSignature;
import org.aspectj.lang.reflect.MethodSignature;

public class VoiceChannelFragment extends VoiceChannelFragmentKt implements View.OnClickListener {

    public static final int HALF_SEAT_POINT_HEIGHT_LIMIT;

    public ChannelMsgViewModel channelBC;
    public JoinShowViewModel joinShowBC;

    public FrameLayout flThunderContainer;
    public TextView tvBossTips;
    public ViewGroup channelBCContainerView;

    public ViewGroup joinShowContainerView;

    public ViewGroup bigjoinShowContainerView;

    public ViewGroup joinShowMyContainerView;

    public TouchableFrameLayout mChannelActivityContainer;

    public View networkError;

    public List<MobservActivityCommon.ChannelGame> mGamesConfigList;
    public View mImMsgBubbleView;
    public PkInviteListFragment pkInviteFragment;
    public Disposable mdimissImMsgBubbleDisposable;
    public BoardViewContainer mHeartBoardContainer;
    public TouchableFrameLayout mBannerContainer;
    public CompositeDisposable mDisposables = new CompositeDisposable();
    public TemplateLoader templateLoader;
    public ChannelRecommendTipView mRecommendTipView;
    public int mRecommendMaxOnlineUser = 5;

    public ChannelFollowGuideFragment mChannelFollowGuideFragment;
    public ActivePlaceHolderFragment mActivePlaceHolderFragment;

    public ChannelToolBar mToolBar;

    public MobservActivityThunder.ThunderGameInfo mThunderGameInfo;

    private void dealWithMediaFailureState(ErrorEvent event) {
        MLog.info("VoiceChannelFragment", "joinChannel_e_5 joinRoom fail %s", event);
        // Only failures from "join_thunder_result" show a toast and leave the channel. Other
        // sources are just logged.
        if (!event.getSource().equals("join_thunder_result")) {
            MLog.info("VoiceChannelFragment", "暂时没有处理此状态机失败回调");
            return;
        }
        Toast.makeText(BasicConfig.getInstance().getAppContext(), "加入房间失败，请重试", 0).show();
        leaveChannel();
    }

    final void dismissImMsgBubble(final Boolean delayed) {
        // A pending delayed dismissal is cancelled first, so only the latest call takes effect. A
        // new delayed call restarts the wait.
        if (mdimissImMsgBubbleDisposable != null && !mdimissImMsgBubbleDisposable.isDisposed())
            mdimissImMsgBubbleDisposable.dispose();

        // delayed is unboxed here, so it must not be null.
        if (delayed) {
            mdimissImMsgBubbleDisposable = e.b.c_2.a(Integer.valueOf(3)).a(3L, TimeUnit.SECONDS)
                    .a(bindUntilEvent(FragmentEvent.DESTROY))
                    .a(AndroidSchedulers.mainThread())
                    .e(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            // The view may be gone by the time this runs, so it is checked again.
                            if (mImMsgBubbleView != null)
                                mImMsgBubbleView.setVisibility(View.GONE);
                            MLog.info("VoiceChannelFragment", "dismissImMsgBubble delay");
                        }
                    });
        } else {
            if (mImMsgBubbleView != null)
                mImMsgBubbleView.setVisibility(View.GONE);
            MLog.info("VoiceChannelFragment", "dismissImMsgBubble now");
        }
    }

    private void dismissPkInviteFragment() {
        // The child fragment manager needs the fragment to be attached. commitAllowingStateLoss
        // lets the removal run even after state has been saved. When detached, the reference is
        // kept and the call only logs.
        if (pkInviteFragment != null && isAdded()) {
            FragmentTransaction trasaction = getChildFragmentManager().beginTransaction();
            trasaction.remove(pkInviteFragment);
            trasaction.commitAllowingStateLoss();
            // Cleared so a later call does not try to remove the same fragment again.
            pkInviteFragment = null;
        } else {
            MLog.error("VoiceChannelFragment", "isAdded:" + isAdded());
        }
    }

    private void disposeGameConfigTInfo(MobservActivityCommon.ChannelGameResp resp) {
        MobservActivityCommon.ChannelGameListInfo data = resp.getData();
        ChannelGameViewModel viewModel = getChannelViewModel();
        if (viewModel != null) {
            viewModel.disposeChannelGameConfig(data);
        }
        // The copy is what gets sorted below, so the list inside data keeps its order. The view
        // model above also received data before this sort.
        mGamesConfigList = new ArrayList<>(data.getGamesList());

        if (FP.empty(mGamesConfigList)) {
            return;
        }

        // 只处理第一个雷霆游戏配置
        try {
            // Only the first THUNDER entry is looked at, because every path inside it breaks.
            // mThunderGameInfo is assigned before the null and status checks, so it can hold info
            // even when no game is added. A game that is UN_START is never added.
            for (MobservActivityCommon.ChannelGame game : mGamesConfigList) {
                if (game.getName() == MobservActivityCommon.ChannelGameName.THUNDER) {
                    String startedGameInfo = game.getStartedGameInfo();
                    if (startedGameInfo == null) break;
                    mThunderGameInfo = toThunderGameInfo(startedGameInfo);
                    if (mThunderGameInfo == null) break;
                    MobservActivityThunder.ThunderStatus status = mThunderGameInfo.getStatus();
                    if (status == null) break;
                    if (status != MobservActivityThunder.ThunderStatus.UN_START) {
                        addThunderGame();
                    }
                    break;
                }
            }
        } catch (Exception e) {
            MLog.error("VoiceChannelFragment", "disposeGameConfigTInfo parse " + e);
        }

        // Sorts by getGameBoardPriority, highest first, e.g. 1, 5, 3 becomes 5, 3, 1. Comparing
        // with < and > rather than subtracting cannot overflow. Equal priorities return 0, so
        // Collections.sort, which is stable, keeps their server order.
        Collections.sort(mGamesConfigList, (o1, o2) -> {
            return o1.getGameBoardPriority() > o2.getGameBoardPriority() ?
                    -1 : (o1.getGameBoardPriority() < o2.getGameBoardPriority() ? 1 : 0);
        });
    }

    /**
     * 先将当前boss位用户下麦，成功后再把指定用户抱上boss位
     */
    private void downCurrentBossSeatByOw(final ChannelUserInfo mChannelUserInfo) {
        // The current holder is read once here, and that uid is the one taken down.
        final long uid = CoreManager.getCore(IBossCore.class).getBossSeatUserId();
        Disposable disposable = CoreManager.getCore(IBossCore.class).upOrDownBossSeat(uid, YypSyRoomplay.ChannelVIPSeatOptype.downByAdmin)
                .a(bindUntilEvent(FragmentEvent.DESTROY)).a(
                        (Consumer<YypSyRoomplay.PbYypChannelVIPSeat>) pbYypChannelVIPSeat -> {
                            // A returned uid of 0 means the seat is now empty, and only then is
                            // the chosen user put on it. Any other uid means the seat is still
                            // held, so a failure toast is shown. Going down must come before going
                            // up.
                            if (pbYypChannelVIPSeat.getUid() == 0) {
                                upToBossSeatByOw(mChannelUserInfo);
                            } else {
                                Toast.makeText(getContext(), "抱麦失败", 0).show();
                            }

                        }, RxUtils.errorConsumer("downCurrentBossSeatByOw"));

        // Kept in mDisposables in addition to the DESTROY binding.
        mDisposables.add(disposable);
    }

    /**
     * 拉取推荐频道列表，在线人数达到上限时不拉取
     */
    private void fetchRecommend() {
        IOnlineUserCore onlineUserCore = CoreManager.getCore(IOnlineUserCore.class);
        long onlineNum = onlineUserCore.getOnlineNum();
        // Recommendations are fetched only while the online count is below
        // mRecommendMaxOnlineUser. With the default of 5, four users fetch and five do not.
        if (onlineNum >= mRecommendMaxOnlineUser) {
            MLog.info("VoiceChannelFragment", "Try fetch recommend channel, current online user num :%s is larger than the max num:%s", onlineNum, mRecommendMaxOnlineUser);
            return;
        }

        Disposable d = CoreManager.getCore(IChannelRecommendCore.class)
                .getRecommendAmuseList(YypRecommend.RecommendScene.inChannel)
                .a(bindToLifecycle())
                .a((Consumer<List>) list -> {
                    // shouldShowTip is checked when the result arrives, not before the request.
                    if (CoreManager.getCore(IChannelRecommendCore.class).shouldShowTip()) {
                        mRecommendTipView.setRecommend(list);
                    }
                }, RxUtils.errorConsumer("fetchRecommend"));

        mDisposables.add(d);
    }

    private Flowable<Bitmap> getBitMapFromUrl(final String imageUrl) {
        MLog.info("VoiceChannelFragment", "Receive gift combo, gift url is : %s", imageUrl);
        // This emitter calls onNext on success or onError on failure, but never onComplete. A
        // successful load therefore leaves the stream open.
        return Flowable.create(emitter -> {
            ImageManager.instance().loadImage(GarvaToApp.gContext, imageUrl, new BaseRequestOption<Bitmap>() {
                @Override
                public void onFailureImpl(int state) {
                    MLog.error("VoiceChannelFragment", "Failed to query gift bitmap, the state code is : %d ", state);
                    emitter.onError(new Throwable("Failed to query bitmap..."));
                }
                @Override
                public void onSuccessImpl(Bitmap bitmap) {
                    emitter.onNext(bitmap);
                }
            });
        }, BackpressureStrategy.BUFFER).a(AndroidSchedulers.mainThread());
    }

    private void getChannelUserPrivileges() {
        ITemplateCore iTemplateCore = CoreManager.getCore(ITemplateCore.class);
        // Errors are ignored, so the more button keeps its previous state.
        iTemplateCore.getChannelUserPrivileges(CoreManager.getAuthCore().getUserId())
                .a(bindUntilEvent(FragmentEvent.DESTROY))
                .a(AndroidSchedulers.mainThread())
                .a((Consumer<YypTemplateUser.ChannelUserPrivileges>) privileges -> {
                    updateMoreBtnUi(privileges);
                }, (Consumer<Throwable>) e -> {
                });
    }

    private void goOnlineUserList() {
        ChannelAmuseOnlineUserActivity.launch(getContext(), CoreManager.getSydeDexCore().getCurrentTopSid(), CoreManager.getSydeDexCore().getCurrentSubSid());
    }

    private View getGameContentDetailView(TitleModel model) {
        // Maps each game type to the view that shows its details. Any other type returns null, and
        // SELL needs mToolBar to be set.
        switch (model.getGameType()) {
            case PK:
                return mChannelActivityContainer;
            case HEART:
                return mHeartBoardContainer;
            case THUNDER:
                return flThunderContainer;
            case SELL:
                return mToolBar.getAuctionBar();
            case BOSS:
                return tvBossTips;
            default:
                return null;
        }
    }

    final IDalveMex dalveMexCore() {
        return CoreManager.getSydeDexCore().getHeartCore();
    }

    private void hideKeyboard(View view) {
        ImeUtil.hideIME(getActivity(), view);
    }

    private void hideNetErrorView() {
        if (networkError != null) {
            networkError.setVisibility(View.GONE);
            MLog.info("VoiceChannelFragment", "hideNetErrorView");
        }
    }

    private void initActivePlaceHolder(){
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        mActivePlaceHolderFragment = ActivePlaceHolderFragment.getInstance();
        // replace swaps out any fragment already in the container, so repeated calls do not stack
        // instances.
        transaction.replace(R.id.fl_act_place_holder, mActivePlaceHolderFragment).commitAllowingStateLoss();
    }

    private void initChannelBC() {
        channelBC = new ChannelMsgViewModel(getActivity());
        channelBC.setClickCallBack(channelBCClickCallBack);
        channelBC.setContainerView(channelBCContainerView, mBannerContainer, mChannelActivityContainer, (ViewGroup) rootView);

        joinShowBC = new JoinShowViewModel();
        joinShowBC.setContainerView(joinShowMyContainerView, joinShowContainerView, bigjoinShowContainerView);
        // onShow is called only after the containers have been set.
        joinShowBC.onShow();

        HydraHelper.getStateLive()
                .observe(this, new Observer<IRPCService.State>() {
                    @Override
                    public void onChanged(IRPCService.State state) {
                        if (HydraHelper.isLoggedInState(state)) {
                            // 已连接时订阅广播群组，否则取消订阅
                            HydraHelper.subscribeDigitGroup(BcConstant.getGROUP_TYPE_7(), BcConstant.getGROUP_ID_600002());
                        } else {
                            HydraHelper.unsubscribeDigitGroup(BcConstant.getGROUP_TYPE_7(), BcConstant.getGROUP_ID_600002());
                        }
                    }
                });
    }


    @SuppressLint("CheckResult")
    private void initChannelConfigObserver() {
        CoreManager.getCore(IChannelConfigCore.class)
                .onChannelConfigUpdate()
                .a(AndroidSchedulers.mainThread())
                .a(bindUntilEvent(FragmentEvent.DESTROY))
                .d(this::onOnCurrentChannelConfigChanged);
    }

    private void initChannelFollowGuide() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        mChannelFollowGuideFragment = new ChannelFollowGuideFragment();
        // replace swaps out any earlier guide fragment in this container instead of adding a
        // second one.
        transaction.replace(R.id.fragment_container, mChannelFollowGuideFragment);
        transaction.commitAllowingStateLoss();
    }

    private void initChannelInfo() {
        updateChannelInfo(CoreManager.getSydeDexCore().getCurrentMobileChannelInfo());
    }


    private void initGiftRainConfig() {
        Disposable disposable1 = CoreManager.getCore(IChannelConfigCore.class)
                .queryGiftRainConfig()
                .a(bindUntilEvent(FragmentEvent.DESTROY))
                .c();

        Disposable disposable2 = CoreManager.getCore(IChannelConfigCore.class)
                .registerGiftRainConfigNotice()
                .a(bindUntilEvent(FragmentEvent.DESTROY))
                .j();

        Disposable disposable3 = CoreManager.getCore(IChannelConfigCore.class).registerGiftRainNotice()
                .a(bindUntilEvent(FragmentEvent.DESTROY))
                .b(imageUrl -> getBitMapFromUrl(imageUrl))
                .d(this::startEmojRain);
        // These are bound to DESTROY and also kept in mDisposables, so they can be cleared
        // together with the other subscriptions.
        mDisposables.add(disposable1);
        mDisposables.add(disposable2);
        mDisposables.add(disposable3);
    }

    public static final List getUserSeatPointsBody(VoiceChannelFragment outer, final List<Long> userIds, JoinPoint joinPoint) {
        if (FP.empty(userIds))
            return null;

        List<SeatPoint> points = new ArrayList<>();
        if (outer.templateLoader != null) {
            for (Long id : userIds) {
                SeatPoint point = outer.templateLoader.getUserSeatPoint(id);
                // Ids with no seat point, no rect, or a rect no taller than
                // HALF_SEAT_POINT_HEIGHT_LIMIT are skipped. A null or empty userIds returns null,
                // but a null templateLoader returns an empty list, so callers must handle both.
                if (point != null && point.getRect() != null && point.getRect().height() > HALF_SEAT_POINT_HEIGHT_LIMIT)
                    points.add(point);
            }
        }

        return points;
    }

    /**
     * Runs the body in every build, but logs only when debuggable, as "tag + Type.method[args]
     * -->[Ams,Bms]" under the TimeLog tag. A counts from before the body and B from after it, so A
     * minus B is roughly the body's time.
     */
    public static final Object getUserSeatPointsAdvice(VoiceChannelFragment outer, final List<Long> userIds, JoinPoint joinPoint, TimeLogHook timeLogHook, ProceedingJoinPoint joinPoint1) {
        Signature proceedingJoinPointSignature = joinPoint1.getSignature();
        long start = System.nanoTime();
        List user = getUserSeatPointsBody(outer, userIds, joinPoint1);
        if (BasicConfig.getInstance().isDebuggable()) {
            long methodStart = System.nanoTime();
            String logString = "";
            String methodName = "";
            if (proceedingJoinPointSignature instanceof MethodSignature) {
                MethodSignature methodSignature = (MethodSignature) proceedingJoinPointSignature;
                methodName = methodSignature.getName();
                Method method = methodSignature.getMethod();
                if (method != null) {
                    TimeLog timeLog = method.getAnnotation(TimeLog.class);
                    if (timeLog != null) {
                        logString = timeLog.tagName();
                    }
                }
            } else if (proceedingJoinPointSignature instanceof ConstructorSignature) {
                ConstructorSignature constructorSignature = (ConstructorSignature) proceedingJoinPointSignature;
                methodName = constructorSignature.getName();
            }

            StringBuilder builder = new StringBuilder();
            if (!FP.empty(logString)) {
                builder.append(logString);
            }
            builder.append(proceedingJoinPointSignature.getDeclaringTypeName());
            builder.append(".");
            builder.append(methodName);
            builder.append("[");
            Object[] args = joinPoint1.getArgs();
            int length = args.length;
            int i = 0;
            while (i < length) {
                Object o = args[i];
                // Strings, numbers and booleans are printed as values, other args as their simple
                // class name, and null as nothing. For example ("a", null, a list) gives
                // "[a,,ArrayList]".
                if (o instanceof String || o instanceof Number || o instanceof Boolean) {
                    builder.append(o);
                } else {
                    if (o != null)
                        builder.append(o.getClass().getSimpleName());
                }

                // A comma follows every argument except the last.
                if (i != args.length - 1)
                    builder.append(",");
                i++;
            }
            builder.append("]");
            builder.append(" -->[").append(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)).append("ms");
            builder.append(",").append(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - methodStart)).append("ms]");
            MLog.debug("TimeLog", builder.toString());
        }
        return user;
    }

    private void handlerMicBtnTipShow(boolean isMicOpen) {
        if (isMicOpen) {
            YypTemplateMic.Mic currentMicInfo = CoreManager.getCore(ITemplateCore.class).getCurrentMicInfo();
            AtomicBoolean isAble = new AtomicBoolean(currentMicInfo != null && !currentMicInfo.getIsBanned());
            // getCurrentChannelUserPrivileges() is used without a null check here and below, so it
            // must be non-null when the mic is opened.
            AtomicBoolean isAbleCloseMic = new AtomicBoolean(CoreManager.getCore(ITemplateCore.class).getCurrentChannelUserPrivileges().getAbleOpenAndCloseBanned());
            // 非麦禁、管理员，首次点击连麦，显示开麦操作引导框
            boolean b = CommonPref.instance().getBoolean("key_first_open_mic_ask", true);
            boolean ableOnMic = CoreManager.getCore(ITemplateCore.class).getCurrentChannelUserPrivileges().getAbleOnMic();
            // The tip is shown at most once, because the flag defaults to true and is set false
            // only when the tip is actually shown. A user who does not qualify now can still see
            // it later.
            if (b && ableOnMic) {
                // The user qualifies if their mic is not banned or if they can toggle bans.
                if (isAble.get() || isAbleCloseMic.get()) {
                    CommonPref.instance().putBoolean("key_first_open_mic_ask", false);
                    showMicBtnTips(true);
                    CoreManager.getWellatoStatisticCore().reportEvent1013_0104(CoreManager.getSydeDexCore().getCurrentTopSid() + "", CoreManager.getSydeDexCore().getCurrentSubSid() + "");
                }
            }
        } else {
            showMicBtnTips(false);
        }
    }
}

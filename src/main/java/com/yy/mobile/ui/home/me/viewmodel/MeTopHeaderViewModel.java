/*
 * Holds the observable state that a data-bound profile header reads (nick, portrait, age, follow
 * and fan counts, diamond balance, medals, channel presence, a heart-ranked user and a value tag)
 * and fills it from core services with RxJava, delivering results on the main thread. The
 * constructor registers the instance with CoreManager so the @CoreClient methods receive follow,
 * auth, user and report events, and clean() undoes that and cancels work. reqData() is the main
 * refresh: it swaps in a fresh CompositeDisposable and then starts every request. All requests
 * read the target id in mYyid, so setUid (or a positive constructor id) must come first; image
 * loading is delegated to the view through mListener.
 */
package com.yy.mobile.ui.home.me.viewmodel;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableLong;
import androidx.lifecycle.MutableLiveData;

import app.auth.LoginUtilsKt;
import app.auth.LoginManager;
import app.mapping.PbResponse;
import app.core.CoreClient;
import app.core.CoreLocator;
import app.core.CoreManager;
import dalvemex.board.CountFormatter;

import com.duowan.appupdatelib.exception.RequestError;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.mobile.router.Router;
import com.yy.mobile.router.url.UrlMapping;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.home.me.widgets.IMeTopHeadViewListener;
import com.yy.mobile.ui.home.me.widgets.MeTopHeaderView;
import com.yy.mobile.ui.profile.user.UserInfoFragListener;
import com.yy.mobile.ui.utils.MathUtils;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.utils.ext.LifecycleExtKt;
import com.yy.mobile.ui.widget.dialog.userinfo.UserMedalViewModel;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.TimeUtils;
import com.yy.mobile.util.ext.RxExtKt;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.retry.RetryHandler;
import com.yy.lorranex.common.proto.YypNoble;
import com.yy.lorranex.common.proto.YypRecommend;
import com.yy.lorranex.common.proto.YypXdsh;
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain;
import com.garvato.business.auth.AccountInfo;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.auth.LastLoginAccountInfo;
import com.garvato.business.blackList.IImBlackListCore;
import com.garvato.business.config.ISystemConfigCore;
import com.garvato.business.config.model.H5UrlConfig;
import com.garvato.business.follow.IFansAndAttentionClient;
import com.garvato.business.follow.IFansAndAttentionCore;
import com.garvato.business.follow.IFollowCore;
import com.garvato.business.follow.UserInChannelInfo;
import com.garvato.business.sydedex.ISydeDexCore;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.report.IReportClient;
import com.garvato.business.revenue.IChargeCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.user.IMedalCore;
import com.garvato.business.user.IUserClient;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;
import com.garvato.business.user.ornament.AvatarOrnament;
import com.garvato.business.user.ornament.IAvatarOrnamentCore;
import com.garvato.business.user.valueuser.ITelriTorCore;
import com.garvato.common.utils.IHandlerCore;
import com.duowan.sydedex.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.coroutines.Job;

public class MeTopHeaderViewModel {
    public BaseActivity activity;
    /**
     * Read by reqUserValueTag and the fans/attention click handlers: when true the value tag stays
     * hidden and those clicks navigate.
     */
    public final ObservableBoolean isMySelf = new ObservableBoolean();
    public final ObservableBoolean isFriend = new ObservableBoolean();
    public final ObservableBoolean isFollow = new ObservableBoolean();

    /**
     * Target user id read by every request here; 0 means unset, and putOrRemoveBlacklist returns
     * early on it.
     */
    public final ObservableLong mYyid = new ObservableLong();
    /**
     * 1 when the loaded user is male, otherwise 0; written only by reqUserInfo.
     */
    public final ObservableInt mCurrentGender = new ObservableInt();
    public final ObservableField<String> userAge = new ObservableField<>();
    public final ObservableBoolean isShowValueTag = new ObservableBoolean(false);
    public final ObservableField<UserInfo> mCurUser = new ObservableField<UserInfo>();
    public final ObservableField<String> userPortrait = new ObservableField<String>();
    public final ObservableField<String> userNick = new ObservableField<String>();
    public final ObservableField<String> userSign = new ObservableField<String>();
    public final ObservableField<String> userOriginalNick = new ObservableField<String>();
    /**
     * True when userNick shows a friend remark, in which case userOriginalNick holds the real nick
     * name; false resets userOriginalNick to empty.
     */
    public final ObservableBoolean hadRemarkNick = new ObservableBoolean();
    public final ObservableField<String> userYYId = new ObservableField<String>();
    public final ObservableField<UserInChannelInfo> userInChannelInfo = new ObservableField<UserInChannelInfo>();
    public final ObservableField<YypRecommend.ValuableTag> mCurrentUserValueTag = new ObservableField<>();

    /**
     * Fields filled by getHeartUser: the user found by the heart core's lookup, that user's
     * portrait, shortened nick, formatted score and whether a non-zero id came back.
     */
    public final ObservableField<UserInfo> mHeartUser = new ObservableField<UserInfo>();
    public final ObservableField<String> heartUserPortrait = new ObservableField<String>();
    public final ObservableField<String> heartUserNick = new ObservableField<String>();
    public final ObservableField<String> heartValue = new ObservableField<String>();
    public final ObservableBoolean hasHeartUser = new ObservableBoolean();
    /**
     * View callback for portrait, background and tag clicks; every use is null-checked, so the
     * view model works without a listener.
     */
    public final ObservableField<IMeTopHeadViewListener> mListener = new ObservableField<>();

    /**
     * Collects most subscriptions; disposed by clean() and onLogout(). RxJava disposes anything
     * added to an already disposed composite at once, which is why reqData builds a new one before
     * subscribing.
     */
    public CompositeDisposable mDisposable = new CompositeDisposable();

    public MeTopHeaderView.QueryDiamondListener mQueryDiamondListener;
    /**
     * Request states for reqUserInfo; isReqUserInfo counts only the positive ones (LOADING, SUC)
     * as requested, so DEFAULT and FAIL both allow a new request.
     */
    public static final int REQUEST_USER_INFO_STATE_DEFAULT = -1;
    public static final int REQUEST_USER_INFO_STATE_FAIL = -2;
    public static final int REQUEST_USER_INFO_STATE_LOADING = 1;
    public static final int REQUEST_USER_INFO_STATE_SUC = 2;
    public int reqUserInfoState = REQUEST_USER_INFO_STATE_DEFAULT;

    /**
     * Diamond balance as a plain decimal string, only filled when the target is the logged-in
     * user.
     */
    public final ObservableField<String> userAmount = new ObservableField<>();
    /**
     * Start at "0"; setFansNum writes counts above 10000 in thousands with one decimal and a k
     * suffix.
     */
    public final ObservableField<String> userFansCount = new ObservableField<>("0");
    public final ObservableField<String> userFollowCount = new ObservableField<>("0");//我关注的数量
    /**
     * Medal items shown by the list; a family medal, when present, sits at index 0.
     */
    public final ObservableList<UserMedalViewModel> userMedalViewModels = new ObservableArrayList<>();

    public static final String TAG = "MeTopHeaderViewModel";
    /**
     * Binds each medal item to the medal layout; setMedalItemClickListener adds the click listener
     * to this same binding as an extra.
     */
    public final ItemBinding<UserMedalViewModel> medalItemView = ItemBinding.of(12, R.layout.list_item_user_medal_new);
    public final ObservableBoolean hasMedal = new ObservableBoolean();
    /**
     * Non-null while a family medal request is running; both callbacks reset it to null so the
     * next requestUserMedal can start another.
     */
    public Disposable familyMedalDisposable;
    /**
     * Last family medal fetched, re-inserted first whenever the full medal list is refreshed; null
     * when none.
     */
    private UserMedalViewModel familyMedalViewModel;
    /**
     * The two value-tag subscriptions are kept outside mDisposable; reqUserValueTag and clean()
     * dispose them directly.
     */
    public Disposable valueTagInWhiteListDisposable;
    public Disposable userValueTagDisposable;
    /**
     * Receives each loaded UserInfo through setValue, which needs the main thread; the
     * subscription observes on it.
     */
    public MutableLiveData<UserInfo> mUserInfoLiveData = new MutableLiveData<>();

    /**
     * Registers with CoreManager at once; an id of zero or less leaves mYyid unset so setUid can
     * be called later.
     */
    public MeTopHeaderViewModel(@NonNull BaseActivity activity, UserInfoFragListener listener, long uId) {
        // Must be paired with clean(), which removes the client; until then the annotated
        // callbacks keep reaching this object.
        CoreManager.addClient(this);
        this.activity = activity;
        if (uId > 0) {
            setUid(uId);
        }
    }

    /**
     * Non-positive ids are ignored. Sets the target id, reads the friend flag synchronously and
     * the follow flag asynchronously; it does not load profile data, which needs reqData.
     */
    public void setUid(long uId) {
        if (uId > 0) {
            mYyid.set(uId);
            isFriend.set(CoreLocator.get(IImFriendCore.class).isMyFriend(mYyid.get()));
            // The follow check runs on the io scheduler and its result is applied on the main
            // thread; errors go to a logging consumer.
            mDisposable.add(CoreManager.getCore(IFansAndAttentionCore.class).isInAttentionList(mYyid.get()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean isFollows) throws Exception {
                    // The follow flag is written here in doOnSuccess, which is why the subscribe
                    // success consumer is empty.
                    isFollow.set(isFollows);
                }
            }).subscribe(isFollows -> { }, RxUtils.errorConsumer("isInAttentionList")));
        }
    }

    /**
     * 监听取消关注后的结果
     */
    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void deleteAttentionUserSuccess(long uid, boolean isFollowDouble) {
        // Reloads counts so the follow count drops after an unfollow.
        queryFansAndAttentionNum();
    }

    /**
     * 监听取消关注后的结果
     */
    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void deleteAttentionUserFailed(final String errorExt) {
        // Shows the text supplied with the failure, or a built-in message when that text is empty.
        SingleToastUtil.showToast(FP.empty(errorExt) ? "取消关注失败" : errorExt);
    }

    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void addAttentionUserSuccess(long uid) {
        // Reloads counts so the follow count rises after a follow.
        queryFansAndAttentionNum();
    }


    /**
     * Cached path (isFromServer false), used after portrait upload and profile edit events.
     */
    private void reqUserInfo() {
        reqUserInfo(false);
    }

    /**
     * Loads the target user (from server when asked), fills the profile fields, resolves a friend
     * remark, refreshes the saved last-login portrait for the own account and asks the listener
     * for the background image. State goes LOADING, then SUC on a non-null result or FAIL on null
     * or error; nothing runs once the activity is gone or finishing. Up to three retries, and the
     * stream ends with the activity's DESTROY.
     */
    private void reqUserInfo(boolean isFromServer) {
        if (activity != null && !activity.isFinishing()) {
            reqUserInfoState = REQUEST_USER_INFO_STATE_LOADING;
            MLog.info(TAG, "reqUserInfo uid:" + mYyid.get() + ":" + isFromServer);
            Disposable disposable = CoreManager.getCore(IUserCore.class).getUser(mYyid.get(), isFromServer)
                    .retryWhen(new RetryHandler(3, "MeTopHeaderViewModel.getUser"))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UserInfo>() {
                        @Override
                        public void accept(UserInfo info) throws Exception {
                            if (info != null) {
                                MLog.info(TAG, "reqUserInfo info:%s", info);
                                // Observers get a new UserInfo built from the emitted one instead
                                // of the emitted instance itself.
                                UserInfo userInfo = new UserInfo(info);
                                mCurUser.set(userInfo);
                                mUserInfoLiveData.setValue(userInfo);
                                mCurrentGender.set(userInfo.isMale() ? 1 : 0);
                                // A zero or negative birthday falls back to the fixed default
                                // before parsing; this writes into the emitted info, not the copy.
                                // If parsing gives null, age stays 0.
                                if (info.birthday <= 0) {
                                    info.birthday = 20000101;
                                }
                                int age = 0;
                                Date birthDate = MathUtils.strToDate(String.valueOf(info.birthday));
                                if (null != birthDate) {
                                    age = TimeUtils.getAgeByBirth(birthDate);
                                }
                                userAge.set(String.valueOf(age));
                                // A yyId of 0 shows as an empty string rather than "0".
                                userYYId.set(info.yyId == 0 ? "" : String.valueOf(info.yyId));
                                userPortrait.set(info.iconUrl_640_640);
                                userSign.set(info.signature);

                                // The raw nick is shown first and replaced once the friend lookup
                                // below calls back.
                                userNick.set(info.nickName);
                                // Shows the friend remark (reserve1), cut by getLimitString to 12,
                                // with the real nick as original nick, when a remark exists and
                                // the user is not the logged-in one; otherwise the formatted nick
                                // cut to 20 and no original nick. E.g. a friend with remark "Bob"
                                // gets userNick "Bob" and hadRemarkNick true.
                                CoreManager.getCore(IImFriendCore.class).reqUserInfo(mYyid.get(), (friendInfo, resCode, msg) -> {
                                    if (friendInfo == null || TextUtils.isEmpty(friendInfo.getReserve1()) || userInfo.userId == CoreManager.getAuthCore().getUserId()) {
                                        hadRemarkNick.set(false);
                                        userNick.set(StringUtils.getLimitString(LoginUtilsKt.formatNickName(info.nickName), 20));
                                        userOriginalNick.set("");
                                    } else {
                                        hadRemarkNick.set(true);
                                        userNick.set(StringUtils.getLimitString(friendInfo.getReserve1(), 12));
                                        userOriginalNick.set(friendInfo.getNickName());
                                    }
                                });
                                // Only when the loaded user matches the saved last-login account:
                                // its icon becomes the first non-empty of the 100, base, 144 and
                                // 640 URLs (empty if all are empty) and the account is saved
                                // again.
                                AccountInfo accountInfo = CoreManager.getAuthCore().getLastLoginAccount();
                                if (accountInfo != null && userInfo.userId == accountInfo.userId) {
                                    String portrait = "";
                                    if (!FP.empty(userInfo.iconUrl_100_100)) {
                                        portrait =userInfo.iconUrl_100_100;
                                    } else if (!FP.empty(userInfo.iconUrl)) {
                                        portrait = userInfo.iconUrl;
                                    } else if (!FP.empty(userInfo.iconUrl_144_144)) {
                                        portrait = userInfo.iconUrl_144_144;
                                    } else if (!FP.empty(userInfo.iconUrl_640_640)) {
                                        portrait = userInfo.iconUrl_640_640;
                                    }
                                    accountInfo.iconUrl = portrait;
                                    CoreManager.getAuthCore().saveLastLoginAccount(new LastLoginAccountInfo(accountInfo));
                                }
                                IMeTopHeadViewListener listener = mListener.get();
                                if (listener != null) {
                                    // For the logged-in user the medium URL is passed through
                                    // formatOwnPortraitUrl first; others use it as is.
                                    String bgUrl = LoginManager.getInstance().isCurrentUser(info.userId) ? LoginUtilsKt.formatOwnPortraitUrl(info.getMediumUrl()) : info.getMediumUrl();
                                    listener.onLoadMyPortraitBg(bgUrl, info.iconIndex);
                                }
                                reqUserInfoState = REQUEST_USER_INFO_STATE_SUC;
                            } else {
                                MLog.info(TAG, "reqUserInfo info is null");
                                reqUserInfoState = REQUEST_USER_INFO_STATE_FAIL;
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Only the cause is logged; the state moves to FAIL so isReqUserInfo
                            // allows a retry.
                            MLog.error(TAG, "reqUserInfo error...%s", throwable.getCause());
                            reqUserInfoState = REQUEST_USER_INFO_STATE_FAIL;
                        }
                    });
            mDisposable.add(disposable);
        } else {
            MLog.error(TAG, "reqUserInfo activity is not valid");
        }
    }

    /**
     * Hides the tag and cancels earlier tag requests, then checks the white list on the io
     * scheduler. Only for a white-listed viewer and a set uid is the tag fetched and stored; it is
     * shown when its type value is below 99 and the target is not oneself. E.g. type 5 on another
     * user shows it, type 99 hides it, and type 5 on oneself stays hidden from the initial reset.
     */
    private void reqUserValueTag() {
        isShowValueTag.set(false);
        RxExtKt.safeDispose(valueTagInWhiteListDisposable, userValueTagDisposable);
        valueTagInWhiteListDisposable = CoreManager.getCore(ITelriTorCore.class).isInWhiteList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(isInWhiteList -> {
                    long uid = mYyid.get();
                    if (uid > 0 && isInWhiteList) {
                        // This inner subscription sets no schedulers, so its callbacks run on
                        // whatever thread getUserValueTag emits on.
                        userValueTagDisposable = CoreManager.getCore(ITelriTorCore.class).getUserValueTag(uid)
                                .subscribe(valuableTag -> {
                                    this.mCurrentUserValueTag.set(valuableTag);
                                    if (valuableTag.getValuableTypeValue() < 99) {
                                        if(!isMySelf.get()){
                                            isShowValueTag.set(true);
                                        }
                                    }else {
                                        isShowValueTag.set(false);
                                    }

                                }, throwable -> {
                                    // A failed tag fetch keeps the tag hidden;
                                    // mCurrentUserValueTag keeps its previous value.
                                    isShowValueTag.set(false);
                                });
                    }
                }, RxUtils.errorConsumer("isInWhiteList"));
    }




    /**
     * Fetches the target's active avatar ornament and passes its logo and svga URLs to the
     * listener; up to three retries, ended by activity DESTROY. The caller owns the returned
     * Disposable.
     */
    private Disposable getAvatar() {
        return CoreManager.getCore(IAvatarOrnamentCore.class).getActiveOrnament(mYyid.get())
                .retryWhen(new RetryHandler(3, "MeTopHeaderViewModel.getActiveOrnament"))
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AvatarOrnament>() {
                    @Override
                    public void accept(AvatarOrnament avatarOrnament) throws Exception {
                        MLog.debug(TAG, "avatarOrnament %s", avatarOrnament);
                        IMeTopHeadViewListener listener = mListener.get();
                        if (listener != null) {
                            listener.onLoadMyPortrait(avatarOrnament.logoUrl, avatarOrnament.svgaUrl);
                        }
                    }
                });
    }

    /**
     * Only for the logged-in user's own profile. Fetches the balance with three retries, writes it
     * to userAmount and forwards it to the diamond listener; errors are only logged.
     */
    public void queryMyDiamonds() {
        if (mYyid.get() != CoreManager.getAuthCore().getUserId()) {
            return;
        }
        MLog.info(TAG, "queryMyDiamonds mYyid:" + mYyid.get());
        mDisposable.add(CoreManager.getCore(IChargeCore.class).getBalance()
                .retryWhen(new RetryHandler(3, "MeTopHeaderViewModel.getBalance"))
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long balance) {
                        MLog.info(TAG, "getBalance response: %s", balance);
                        userAmount.set(String.valueOf(balance));
                        if (mQueryDiamondListener != null) {
                            mQueryDiamondListener.showDiamond(balance);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object throwable) {
                        MLog.info(TAG, "queryMyDiamonds throwable: %s", throwable);
                    }
                }));
    }

    /**
     * Unregisters from CoreManager, cancels all subscriptions and coroutine jobs and drops the
     * activity and listener. Afterwards reqData returns early because activity is null.
     */
    public void clean() {
        CoreManager.removeClient(this);
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        RxExtKt.safeDispose(valueTagInWhiteListDisposable, userValueTagDisposable);
        mQueryDiamondListener = null;
        activity = null;
        userMedalViewModels.clear();
        // Cancels the block/unblock jobs started by putOrRemoveBlacklist.
        LifecycleExtKt.cancelJobs(jobs);
    }

    /**
     * Resets the shown profile on the main thread. The composite is disposed but not replaced, so
     * the next reqData creates a new one; fan and follow counts become empty strings, not "0".
     */
    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLogout() {
        CoreManager.getCore(IHandlerCore.class).performInMainThread(new Runnable() {
            @Override
            public void run() {
                mDisposable.dispose();
                reqUserInfoState = REQUEST_USER_INFO_STATE_DEFAULT;
                hadRemarkNick.set(false);

                hasHeartUser.set(false);

                userAmount.set("");
                heartValue.set("");

                heartUserNick.set("");

                userNick.set("");

                userSign.set("");

                userOriginalNick.set("");

                userPortrait.set("");

                userFansCount.set("");

                userFollowCount.set("");

                userMedalViewModels.clear();
                MLog.info(TAG, "onLogout reset userInfo");
            }
        });
    }

    /**
     * Logs a statistics event, then routes to the account page with tab 0 and from 3.
     */
    public void navToMyAccount() {
        CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0506_0029();
        Router.go(String.format("/GVJump/Jump/user/real_account?tab=%s&from=%s", "0", "3"));
    }

    /**
     * Logs the channel entrance event with source "2" before routing to the channel list.
     */
    public void myChannelClick() {
        CoreManager.getCore(IWellatoStatisticCore.class).reportMyChannelEntrance("2");//点击我频道
        Router.go("/GVJump/Jump/user/my_channels");
    }

    /**
     * Enters the channel the user is in now (userInChannelInfo); nothing happens when they are in none.
     */
    public void jumpToChannel() {
        UserInChannelInfo channelInfo = userInChannelInfo.get();
        // Needs both a known channel (set by reqData's channel query) and a live activity for
        // navigation.
        if (channelInfo == null || activity == null) {
            return;
        }
        CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelByUser("detail");
        CoreManager.getCore(IWellatoStatisticCore.class)
                .reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_9, channelInfo.topSid);
        // Enters using both the top and sub channel ids from the stored info.
        NavigationUtils.toSydeDexChannel(activity, channelInfo.topSid, channelInfo.subSid);
    }

    /**
     * Own profile only; tab 1 of the relation page.
     */
    public void fansClick() {
        if (isMySelf.get()) {
            Router.go(String.format("/GVJump/Jump/user/fans_attentions?user_id=%s&tab=%s", mYyid.get(), "1"));
        }
    }

    /**
     * Own profile only; tab 0 of the same relation page that fansClick opens.
     */
    public void attentionClick() {
        if (isMySelf.get()) {
            Router.go(String.format("/GVJump/Jump/user/fans_attentions?user_id=%s&tab=%s", mYyid.get(), "0"));
        }
    }

    /**
     * Own profile only; opens the configured web page when the H5 config exists and carries a
     * non-empty URL for this entry.
     */
    public void cleanDalveMex() {
        if (mYyid.get() != CoreManager.getAuthCore().getUserId()) {
            return;
        }
        H5UrlConfig h5UrlConfig = CoreManager.getCore(ISystemConfigCore.class).getH5UrlConfig();
        if (h5UrlConfig != null && !StringUtils.isEmpty(h5UrlConfig.cleanDalveMex)) {
            String url = h5UrlConfig.cleanDalveMex;
            Router.go(UrlMapping.getFormatJsWeb(url));
        }
    }

    /**
     * Own profile only; opens the profile edit page with showEditDialog set to "1".
     */
    public void editSign() {
        if (mYyid.get() == CoreManager.getAuthCore().getUserId()) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/GVJump/Jump/user/personal_info_edit")
                    .withString("showEditDialog", "1")
                    .navigation();
        }
    }

    /**
     * Any upload result, success or error, triggers a cached user info reload.
     */
    @CoreClient(coreClientClass = IUserClient.class)
    public void onUploadPortrait(String avatarUrl, Map<String, String> avatarInfoMap, RequestError error, boolean isSmallPortraitSame) {
        reqUserInfo();
    }

    /**
     * Reloads cached user info whatever the success flag.
     */
    @CoreClient(coreClientClass = IUserClient.class)
    public void onRequestEditUser(boolean success, String content) {
        reqUserInfo();
    }

    /**
     * Shows a fixed failure toast.
     */
    @CoreClient(coreClientClass = IReportClient.class)
    public void reportFailed() {
        MLog.info(TAG, "reportFailed");
        SingleToastUtil.showToast("\u4e3e\u62a5\u9519\u8bef! \u8bf7\u518d\u6b21\u70b9\u51fb\u4e3e\u62a5");
    }

    /**
     * Shows a fixed success toast.
     */
    @CoreClient(coreClientClass = IReportClient.class)
    public void reportSuccess() {
        MLog.info(TAG, "reportSuccess");
        SingleToastUtil.showToast("\u4e3e\u62a5\u6210\u529f! \u6211\u4eec\u4f1a\u5c3d\u5feb\u5bf9\u60a8\u4e3e\u62a5\u7684\u7528\u6237\u8fdb\u884c\u5904\u7406");
    }

    /**
     * Full refresh of every header part for mYyid; skipped when the activity is null or finishing.
     * User info is forced from the server here, unlike the event-driven reloads.
     */
    @SuppressLint("CheckResult")
    public void reqData() {
        if (activity == null || activity.isFinishing()) {
            MLog.error(TAG, "activity is not valid");
            return;
        }
        // Cancels all earlier requests and swaps in a new composite, since adding to the disposed
        // one would cancel the new requests at once.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = new CompositeDisposable();
        }
        MLog.info(TAG, "reqData %s", mYyid.get());
        reqUserInfo(true);

        refreshAvatar();
        refreshHeartUser();
        // Cleared first so a channel from an earlier target does not stay shown when the new query
        // finds nothing.
        userInChannelInfo.set(null);
        List<Long> req = new ArrayList<>(1);
        req.add(mYyid.get());
        Disposable disposable = CoreManager.getCore(IFansAndAttentionCore.class).queryUserInChannelInfo(req)
                .retryWhen(new RetryHandler(3, "MeTopHeaderViewModel.queryUserInChannelInfo"))
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<UserInChannelInfo>>() {
                    @Override
                    public void accept(List<UserInChannelInfo> infos) {
                        // Takes the first entry for mYyid that has a channel name or no channel
                        // id; entries with an id but no name are skipped. E.g. [{id "5", name ""},
                        // {id "5", name "A"}] picks the second; if none fits, the field stays
                        // null.
                        if (FP.empty(infos)) {
                            return;
                        }
                        int i = 0;
                        for (; i < infos.size(); i++) {
                            UserInChannelInfo info = infos.get(i);
                            if (info != null && info.uid == mYyid.get()) {
                                if (FP.empty(info.channelName) && !FP.empty(info.channelId)) {
                                    continue;
                                }
                                userInChannelInfo.set(info);
                                return;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        MLog.info(TAG, "queryUserInChannelInfo error: %s", throwable);
                    }
                });
        mDisposable.add(disposable);

        // Runs after the composite swap so its subscription joins the new composite.
        queryMyDiamonds();

        // This request is not added to any composite.
        queryFansAndAttentionNum();

        requestUserMedal();

        // Uses its own disposables, reset inside reqUserValueTag.
        reqUserValueTag();
    }

    /**
     * Asks the heart core about the target, sets heartValue from the score via CountFormatter and
     * hasHeartUser from whether the returned id is non-zero, then loads that id's user info. The
     * nick is cut when longer than 8 characters to its first 6 plus "...", so a 10-character nick
     * becomes 9 characters.
     */
    private Disposable getHeartUser() {
        return CoreManager.getCore(ISydeDexCore.class).getHeartCore().getTopHeartTuhaoInfo(mYyid.get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY)).retryWhen(new RetryHandler(3, "MeTopHeaderViewModel.getHeartCore"))
                .flatMap((Function) new Function<PbResponse, io.reactivex.Maybe>() {
                    @Override
                    public io.reactivex.Maybe apply(PbResponse response) throws Exception {
                        // Only a body of the anchor guard response type leads to the user lookup.
                        if (response.getBody() instanceof YypXdsh.PbYypAnchorGuardResp) {
                            YypXdsh.PbYypAnchorGuardResp resp = ((YypXdsh.PbYypAnchorGuardResp) response.getBody());
                            heartValue.set(CountFormatter.formatCountLabel(resp.getScore()));
                            if (resp.getTuhaoId() != 0) {
                                hasHeartUser.set(true);
                            } else {
                                MLog.warn(TAG, "tuhaoId is invalid...");
                                hasHeartUser.set(false);
                            }
                            return CoreManager.getUserCore().getUser(resp.getTuhaoId());
                        }
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo info) throws Exception {
                        if (info != null) {
                            mHeartUser.set(info);
                            heartUserPortrait.set(info.iconUrl_640_640);
                            String nickName = info.nickName;
                            if (!TextUtils.isEmpty(nickName) && nickName.length() > 8) {
                                nickName = nickName.substring(0, 6) + "...";
                            }
                            heartUserNick.set(nickName);

                            IMeTopHeadViewListener listener = mListener.get();
                            if (listener != null) {
                                // The listener gets the 144 URL while heartUserPortrait holds the
                                // 640 one.
                                listener.onLoadHeardPortrait(info.iconUrl_144_144);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        MLog.error(TAG, "getAnchorGuard error...%s", throwable.getCause());
                    }
                });
    }

    /**
     * Adds to the current composite, so it can refresh only the ornament between full reqData
     * calls.
     */
    public void refreshAvatar() {
        Disposable disposable = getAvatar();
        mDisposable.add(disposable);
    }

    /**
     * Like refreshAvatar, adds the new subscription to the current composite.
     */
    public void refreshHeartUser() {
        Disposable disposable = getHeartUser();
        mDisposable.add(disposable);
    }

    /**
     * True while loading or after success; false for DEFAULT and FAIL.
     */
    public boolean isReqUserInfo() {
        MLog.info(TAG, "isReqUserInfo reqUserInfoState %s", reqUserInfoState);
        if (reqUserInfoState > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Flags set by callers; inBlackList picks block or unblock in putOrRemoveBlacklist.
     */
    public boolean isCancelFollow = false;
    public boolean inBlackList = false;

    public void setCancelFollow(boolean cancelFollow) {
        isCancelFollow = cancelFollow;
    }

    public boolean isCancelFollow() {
        return isCancelFollow;
    }

    /**
     * Coroutine jobs from block/unblock calls, cancelled in clean().
     */
    public List<Job> jobs = new ArrayList<>();

    /**
     * 黑名单操作
     */
    @SuppressLint("CheckResult")
    public void putOrRemoveBlacklist(BlackListCallBack blackListCallBack) {
        long uid = mYyid.get();
        // No target loaded yet, so nothing is done and the callback is never called.
        if (uid == 0) {
            return;
        }
        if (inBlackList) {
            ArrayList<Long> users = new ArrayList<>();
            users.add(uid);
            // Unblocks the target and passes the success flag to removeBlackListResult;
            // inBlackList is not changed here, so the caller must update it.
            Job job = CoreLocator.get(IImBlackListCore.class).unblock(uid, (isSuccess, extra, errorMsg) -> {
                if (isSuccess) {
                    blackListCallBack.removeBlackListResult(true);
                } else {
                    blackListCallBack.removeBlackListResult(false);
                }
            });
            jobs.add(job);
        } else {
            // Blocks the target; on success a friend is deleted first, the callback gets true, and
            // then follows in both directions are removed. A failure only reports false.
            Job job = CoreLocator.get(IImBlackListCore.class).block(uid, (isSuccess, extra, errorMsg) -> {
                if (isSuccess) {
                    if (isFriend.get()) {
                        CoreLocator.get(IImFriendCore.class).deleteFriend(uid, null);
                    }
                    blackListCallBack.addBlackListResult(true);
                    CoreManager.getCore(IFansAndAttentionCore.class).deleteAttentionUserDuplex(uid);
                } else {
                    blackListCallBack.addBlackListResult(false);
                }
            });
            jobs.add(job);
        }
    }

    public void setInBlackList(boolean inBlackList) {
        this.inBlackList = inBlackList;
    }

    public boolean isInBlackList() {
        return inBlackList;
    }

    /**
     * Forwards the current tag, which may be null before reqUserValueTag finishes, to the
     * listener.
     */
    public void onClickUserTag() {
        if (mListener != null && mListener.get() != null) {
            mListener.get().onClickUserValueTag(mCurrentUserValueTag.get());
        }
    }

    /**
     * Result of putOrRemoveBlacklist; one method per direction, each given the success flag.
     */
    public interface BlackListCallBack {
        public void addBlackListResult(boolean addSuccess);

        public void removeBlackListResult(boolean removeSuccess);
    }

    /**
     * Reads follow relationship statistics for mYyid on the io scheduler and applies them with
     * setFansNum on the main thread; errors are only logged.
     */
    public void queryFansAndAttentionNum() {
        CoreManager.getCore(IFollowCore.class).queryRelationshipStatisticsInfoUnion(mYyid.get(), SpfRelationshipchain.RelationshipType.FOLLOW_RELATIONSHIP)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SpfRelationshipchain.RelationshipStatisticsInfo>() {
                    @Override
                    public void accept(SpfRelationshipchain.RelationshipStatisticsInfo data) {
                        MLog.info(TAG, "queryRelationshipStatisticsInfoUnion data:" + data);
                        setFansNum(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        MLog.error(TAG, "queryRelationshipStatisticsInfoUnion err", throwable);
                    }
                });
    }

    /**
     * Null data changes nothing. Fans come from the passive count, follows from the active count;
     * above 10000 a count becomes thousands with one decimal, e.g. 12345 becomes "12.3k", while
     * 10000 exactly stays "10000". Locale.CHINA keeps the decimal point a dot.
     */
    public void setFansNum(SpfRelationshipchain.RelationshipStatisticsInfo data) {
        if (data != null) {
            long activeNum = data.getSingleActiceNum();
            long fansnum = data.getSinglePassiveNum();

            // 粉丝数量
            String fanscount = "";
            if (fansnum > 10000) {
                fanscount = String.format(Locale.CHINA, "%.1fk", fansnum / 1000.0);
            } else {
                fanscount += fansnum;
            }

            String attentioncount = "";
            // 关注数量
            if (activeNum > 10000) {
                attentioncount = String.format(Locale.CHINA, "%.1fk", activeNum / 1000.0);
            } else {
                attentioncount += activeNum;
            }

            userFansCount.set(fanscount);
            userFollowCount.set(attentioncount);
        }
    }

    /**
     * Attaches the listener to every medal item through the shared item binding.
     */
    public void setMedalItemClickListener(UserMedalViewModel.OnMedalItemClickListener listener) {
        medalItemView.bindExtra(10, listener);

    }

    /**
     * Starts two loads: the family medal, unless one is already running, and the full medal list
     * through a callback. A family medal with a non-empty logo is remembered and inserted at index
     * 0 when no equal item is present; hasMedal changes only when an item is added.
     */
    public void requestUserMedal() {
        if (familyMedalDisposable == null || familyMedalDisposable.isDisposed()) {
            // Reset so a failed or empty family response leaves no stale medal for the list
            // callback to put back.
            familyMedalViewModel = null;
            familyMedalDisposable = CoreManager.getCore(IMedalCore.class).getUserFamilyMedal(mYyid.get())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(medal -> {
                        if (medal == null || StringUtils.isEmpty(medal.medalLogo)) {
                            MLog.info(TAG, "family medal is null...");
                        } else {
                            boolean customHasMedal = false;
                            String medalLogo = medal.medalLogo;
                            String medalName = medal.medalName;
                            String medalUrl = medal.url;
                            UserMedalViewModel vm = new UserMedalViewModel(medalLogo, medalName, medalUrl);
                            familyMedalViewModel = vm;
                            if (!userMedalViewModels.contains(vm)) {
                                userMedalViewModels.add(0, new UserMedalViewModel(medalLogo, medalName, medalUrl));
                                customHasMedal = true;
                            }
                            MLog.info(TAG, "accept family update:%s medal:%s", customHasMedal, medalUrl);
                            if (customHasMedal) {
                                hasMedal.set(userMedalViewModels.size() > 0);
                            }
                        }
                        familyMedalDisposable = null;
                    }, throwable -> {
                        MLog.error(TAG, "get family medals error");
                        familyMedalDisposable = null;
                    });
            // Joins the current composite, so reqData, onLogout and clean cancel it.
            mDisposable.add(familyMedalDisposable);
        }
        // This callback clears the whole medal list before refilling it, putting back first a
        // family medal that the request above may already have added at index 0.
        CoreManager.getCore(IMedalCore.class).getUserMedals(mYyid.get(), new IMedalCore.MedalDataCallBack() {
            @Override
            public void onRefreshUserMedal(List<YypNoble.UserMedal> userMedals) {
                userMedalViewModels.clear();
                if (familyMedalViewModel != null) {
                    userMedalViewModels.add(familyMedalViewModel);
                }
                if (!FP.empty(userMedals)) {
                    boolean update = false;
                    for (YypNoble.UserMedal medal : userMedals) {
                        MLog.info(TAG, "onRefreshUserMedal medal:" + medal);
                        if (medal != null) {
                            UserMedalViewModel vm = new UserMedalViewModel(medal.getLogo(), "", medal.getJumpUrl(), medal.getMedalId());
                            if (!userMedalViewModels.contains(vm)) {
                                userMedalViewModels.add(vm);
                                update = true;
                            }
                        }
                    }
                    MLog.info(TAG, "onRefreshUserMedal update:%s, size:%s", update, userMedalViewModels.size());
                    if (update) {
                        hasMedal.set(userMedalViewModels.size() > 0);
                    }
                }
            }
        });
    }

    /**
     * Receives each balance that queryMyDiamonds loads; clean() sets it back to null.
     */
    public void setQueryDiamondListener(MeTopHeaderView.QueryDiamondListener listener) {
        this.mQueryDiamondListener = listener;
    }
}

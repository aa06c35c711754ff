/*
 * Builds the data for a user profile screen: the basic profile fields, the personality tags, and a
 * list of bound sections for roles and skills, game nicknames, interest categories and an optional
 * web module. reqData starts several independent requests. reqUserInfo and getUserLabel fill
 * observable fields and LiveData directly, while getUserInterestSum, requestCalriTia and
 * reqUserCustomModule store their results in fields and then push a refresh signal on the shared
 * RxUtils bus. The subscription made in initRxRegister debounces those signals, rebuilds items
 * from whatever fields are current, and hands the list to the listener. The instance also
 * registers as a core client for report, profile-edit and friend notifications, and clean must be
 * called to unregister it and end the subscriptions.
 */
package com.yy.mobile.ui.profile.user;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.lifecycle.MutableLiveData;

import app.config.ApiUrls;
import app.core.CoreClient;
import app.core.CoreLocator;
import app.core.CoreManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.duowan.appupdatelib.exception.RequestError;
import com.yy.mobile.aop.TimeLog;
import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.http2.ResponseAndRequest;
import com.yy.mobile.router.Router;
import com.yy.mobile.ui.personaltag.bean.PersonalityTag;
import com.yy.mobile.ui.personaltag.bean.PersonalityTagBean;
import com.yy.mobile.ui.profile.user.item.ACGInfoBindingItem;
import com.yy.mobile.ui.profile.user.item.ACGMusicInfoBindingItem;
import com.yy.mobile.ui.profile.user.item.CharacterBindingItem;
import com.yy.mobile.ui.profile.user.item.CharacterItemViewModel;
import com.yy.mobile.ui.profile.user.item.GameNickInfoBindingItem;
import com.yy.mobile.ui.profile.user.item.UserInfoWebItem;
import com.yy.mobile.ui.utils.MathUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.TimeUtils;
import com.yy.mobile.util.ext.RxExtKt;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IImFriendClient;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.report.IReportClient;
import com.garvato.business.revenue.IChargeCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.service.resp.GetUserCustomizeModuleResp;
import com.garvato.business.strategy.service.resp.QueryCalriTiaResp;
import com.garvato.business.user.IUserClient;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;
import com.garvato.business.user.calritia.ICalriTiaCore;
import com.garvato.common.core.CoreError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class UserInfoFragViewModel {

    /**
     * Bus key on which updateListView pushes maps and initRxRegister listens; each map carries a
     * REFRESH_TYPE entry and a REFRESH_FILTER entry.
     */
    public static final String REFRESH_SIGNAL = "refresh_signal";
    public static final String REFRESH_SIGNAL_ALL = "refresh_signal_skill";
    public static final String REFRESH_TYPE = "refresh_type";
    /**
     * Map key whose value is "0" when the pushing instance shows the logged-in user and "1"
     * otherwise; a receiver only rebuilds when this value matches its own isMySelf state.
     */
    public static final String REFRESH_FILTER = "refresh_filter";
    public static final String REFRESH_SIGNAL_SKILL = "refresh_signal_skill";
    /**
     * Refresh type pushed after interest sums arrive; only a rebuild carrying this type sends the
     * interest statistics events.
     */
    public static final String REFRESH_SIGNAL_ACG = "refresh_signal_acg";

    public static final String TAG = "UserInfoFragViewModel";
    /**
     * True when mYyid equals the logged-in user id; set in setUid and used to choose self or
     * other-user statistics events and the bus filter value.
     */
    public final ObservableBoolean isMySelf = new ObservableBoolean();
    public final ObservableBoolean isFriend = new ObservableBoolean();
    /**
     * Uid of the profile shown; it stays 0 until setUid receives a positive value, and every
     * request reads it at call time.
     */
    public final ObservableLong mYyid = new ObservableLong();

    /**
     * Holds a drawable resource id for the gender icon, not a gender code.
     */
    public final ObservableInt mCurrentGender = new ObservableInt();
    public final ObservableField<UserInfo> mCurUser = new ObservableField<>();

    public final ObservableField<String> userNick = new ObservableField<>();
    public final ObservableField<String> userOriginalNick = new ObservableField<>();
    public final ObservableBoolean hadRemarkNick = new ObservableBoolean();

    public final ObservableField<String> userYYId = new ObservableField<>();

    public final ObservableField<String> userSign = new ObservableField<>();

    public final ObservableField<String> userAstro = new ObservableField<>();

    /**
     * Reused list that each rebuild clears and refills; the listener receives this same instance
     * every time.
     */
    public final List<UserInfoBindingListItem> items = new ArrayList<>();
    /**
     * clean sets this reference itself to null, so every later read checks it for null before
     * calling get.
     */
    public ObservableField<UserInfoFragListener> mListener = new ObservableField<>();

    /**
     * 后台的游戏信息数据
     */
    public List<QueryCalriTiaResp.Info> gameNickInfos = new ArrayList<>();

    /**
     * Holds the update-notice, user-info, custom-module, role and balance subscriptions; reqData
     * swaps in a new container and clean disposes the current one.
     */
    public CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Replaced wholesale by each successful interest-sum response and read on the next rebuild.
     */
    public List<SocialUserInterestSumDTO> mSocialUserInterestSumDTOList = new ArrayList<>();
    public List<PersonalityTag> mPersonalityTagList = new ArrayList<>();
    /**
     * Receives the tag list through postValue, or null when the tag response reports failure.
     */
    public MutableLiveData<List<PersonalityTag>> mPersonalityTagLiveData = new MutableLiveData<>();

    @TimeLog
    public UserInfoFragViewModel(UserInfoFragListener listener, final long uid) {
        // Registering makes the CoreClient-annotated callbacks below reachable; clean removes the
        // registration.
        CoreManager.addClient(this);
        mListener.set(listener);
        // A non-positive uid leaves mYyid at 0 until setUid is called later.
        if (uid > 0) {
            setUid(uid);
        }

        // Both subscriptions are made even without a uid, so clean is needed in every case.
        initDispose();
        initRxRegister();
    }

    private void initDispose() {
        // When roles or skills change, both the roles and the interest sums are fetched again; a
        // false notice does nothing.
        mDisposable.add(
                CoreManager.getCore(ICalriTiaCore.class).gameAndSkillUpdateNotice()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(hasNotice -> {
                            if (hasNotice) {
                                requestCalriTia();
                                getUserInterestSum();
                            }
                        })
        );
    }


    /**
     * These are held outside mDisposable so clean can end them by name; the interest and label
     * requests also use their fields to cancel a previous call.
     */
    public Disposable updateUIDisposable;
    public Disposable userInterestSumDisposable;
    public Disposable userLabelDisposable;
    public Disposable getUserCustomModuleDis;
    /**
     * Last custom-module response that had web content; responses without it leave this value in
     * place, and when set it adds a web item at the end of every rebuild.
     */
    public GetUserCustomizeModuleResp.Data mWebConfig;

    @SuppressLint("CheckResult")
    private void initRxRegister() {
        // The one-second debounce merges the pushes from responses arriving close together into
        // one rebuild, and only the last map survives: if interest sums push the ACG type and the
        // role list pushes the skill type 300 ms later, one rebuild runs with the skill type and
        // no interest statistics are sent.
        updateUIDisposable = RxUtils.instance().addObserver(REFRESH_SIGNAL).ofType(Map.class).debounce(1000L, TimeUnit.MILLISECONDS)
                .filter((Predicate<Map>) o -> (isMySelf.get() ? "0" : "1").equals(o.get(REFRESH_FILTER)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Map>) o -> {
                    if (items != null) {
                        // Items are rebuilt in a fixed order: role entry, game nickname item, an
                        // entry plus a detail item per interest category, then the web item.
                        items.clear();

                        // The role entry appears when there are roles, or on the user's own
                        // profile even without roles.
                        if (!FP.empty(gameNickInfos) || mYyid.get() == CoreManager.getAuthCore().getUserId()) {
                            items.add(new CharacterBindingItem(new CharacterItemViewModel("角色与技能", () -> {
                                if (isMySelf.get()) {
                                    CoreManager.getCore(IWellatoStatisticCore.class).reportRoleEntranceClicked("2");
                                } else {
                                    CoreManager.getCore(IWellatoStatisticCore.class).reportRoleEntranceClickedByOthers(mYyid.get() + "");
                                }
                                // The uid is passed as a decimal string in the route query.
                                Router.go(String.format("/GVJump/Jump/user/role_and_skill?uid=%s", mYyid.get() + ""));
                            })));
                        }
                        MLog.info(TAG, "gameNickInfos size:%s", gameNickInfos.size());
                        if (!FP.empty(gameNickInfos)) {
                            items.add(new GameNickInfoBindingItem(gameNickInfos, mListener == null ? null : mListener.get()));
                        } else if (mYyid.get() == CoreManager.getAuthCore().getUserId()) {
                            items.add(new GameNickInfoBindingItem(null, mListener == null ? null : mListener.get()));
                        }

                        if (!FP.empty(mSocialUserInterestSumDTOList)) {
                            for (SocialUserInterestSumDTO dto : mSocialUserInterestSumDTOList) {
                                // A category entry is shown when it has items, or on the user's
                                // own profile even when it is empty.
                                if (!FP.empty(dto.getList()) || mYyid.get() == CoreManager.getAuthCore().getUserId()) {
                                    int count = dto.getCount();
                                    items.add(new CharacterBindingItem(new CharacterItemViewModel(dto.getTypeName(), count, () -> {
                                        // Reads the map captured when the rebuild ran, so a click
                                        // records the event only if that rebuild carried the ACG
                                        // type.
                                        if (o.get(REFRESH_TYPE).equals(REFRESH_SIGNAL_ACG)) {
                                            if (isMySelf.get()) {
                                                // The category type is reported one higher, so type
                                                // 0 is sent as "1".
                                                CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0506_0045("1", "", String.valueOf(dto.getType() + 1));
                                            } else {
                                                CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0506_0045("2", mYyid.get() + "", String.valueOf(dto.getType() + 1));
                                            }
                                        }
                                        // The list is copied into a new ArrayList, or an empty one
                                        // when null, so the target screen always receives a list.
                                        ARouter.getInstance().build("/GVJump/Jump/user/acgShow")
                                                .withString("acgTitle", dto.getTypeName())
                                                .withParcelableArrayList("acgData", dto.getList() == null ? new ArrayList<>() : new ArrayList<>(dto.getList()))
                                                .withBoolean("isMe", isMySelf.get())
                                                .withInt("acgType", dto.getType())
                                                .withLong("uid", mYyid.get())
                                                .navigation();
                                    })));
                                }
                                if (dto == null) {
                                    continue;
                                }
                                // A negative type is skipped
                                if (dto.getType() < 0) {
                                    continue;
                                }
                                List<SocialUserInterestDTO> socialUserInterestDTOList = dto.getList();
                                // Type 2 gets the music item; other non-negative types get the
                                // general interest item.
                                if (dto.getType() == 2) {
                                    MLog.info(TAG, "socialUserInterestDTOList %s", FP.size(socialUserInterestDTOList));
                                    if (!FP.empty(socialUserInterestDTOList)) {
                                        items.add(new ACGMusicInfoBindingItem(dto, socialUserInterestDTOList, mListener == null ? null : mListener.get(), mYyid.get()));
                                        if (o.get(REFRESH_TYPE).equals(REFRESH_SIGNAL_ACG)) {
                                            if (isMySelf.get()) {
                                                // Interest ids are joined with underscores, for
                                                // example ids 12 and 34 give "12_34".
                                                CoreManager.getWellatoStatisticCore().reportEvent0506_0055(TextUtils.join("_", changeACG(socialUserInterestDTOList)));
                                            } else {
                                                CoreManager.getWellatoStatisticCore().reportEvent0506_0049(String.valueOf(mYyid.get()), TextUtils.join("_", changeACG(socialUserInterestDTOList)));
                                            }
                                        }
                                    } else if (mYyid.get() == CoreManager.getAuthCore().getUserId()) {
                                        items.add(new ACGMusicInfoBindingItem(dto, null, mListener == null ? null : mListener.get(), mYyid.get()));
                                    }
                                } else {
                                    MLog.info(TAG, "socialUserInterestDTOList %s", FP.size(socialUserInterestDTOList));
                                    if (!FP.empty(socialUserInterestDTOList)) {
                                        items.add(new ACGInfoBindingItem(dto, socialUserInterestDTOList, mListener == null ? null : mListener.get(), mYyid.get()));
                                        if (o.get(REFRESH_TYPE).equals(REFRESH_SIGNAL_ACG)) {
                                            MLog.info(TAG, "REFRESH_SIGNAL_ACG %s", isMySelf.get());
                                            if (isMySelf.get()) {
                                                // Only types 0 and 1 have their own events here;
                                                // other types add an item without reporting.
                                                if (dto.getType() == 0) {
                                                    CoreManager.getWellatoStatisticCore().reportEvent0506_0053(TextUtils.join("_", changeACG(socialUserInterestDTOList)));
                                                } else if (dto.getType() == 1) {
                                                    CoreManager.getWellatoStatisticCore().reportEvent0506_0054(TextUtils.join("_", changeACG(socialUserInterestDTOList)));
                                                }
                                            } else {
                                                if (dto.getType() == 0) {
                                                    CoreManager.getWellatoStatisticCore().reportEvent0506_0047(String.valueOf(mYyid.get()), TextUtils.join("_", changeACG(socialUserInterestDTOList)));
                                                } else if (dto.getType() == 1) {
                                                    CoreManager.getWellatoStatisticCore().reportEvent0506_0048(String.valueOf(mYyid.get()), TextUtils.join("_", changeACG(socialUserInterestDTOList)));
                                                }
                                            }
                                        }
                                    } else if (mYyid.get() == CoreManager.getAuthCore().getUserId()) {
                                        items.add(new ACGInfoBindingItem(dto, null, mListener == null ? null : mListener.get(), mYyid.get()));
                                    }
                                }
                            }
                        }

                        if (mWebConfig != null) {
                            // Added last, so the web module always follows the interest sections.
                            items.add(new UserInfoWebItem(mWebConfig));
                        }

                        // Read once into a local because clean can null mListener between checks.
                        UserInfoFragListener listener = mListener == null ? null : mListener.get();
                        if (listener != null) {
                            listener.onChannelDataUpdate(items);
                        }
                    }
                }, throwable -> {
                    // An error ends this subscription under RxJava rules, so later signals no
                    // longer rebuild the list.
                    MLog.error(TAG, "update error", throwable);
                });
    }

    @CoreClient(coreClientClass = IReportClient.class)
    public void reportSuccess() {
        MLog.info(TAG, "reportSuccess");
        // Shown when the report core reports success; reportFailed below asks the user to retry.
        SingleToastUtil.showToast("举报成功! 我们会尽快对您举报的用户进行处理");
    }

    @CoreClient(coreClientClass = IReportClient.class)
    public void reportFailed() {
        MLog.info(TAG, "reportFailed");
        SingleToastUtil.showToast("举报错误! 请再次点击举报");
    }

    public void clean() {
        // Unregisters first so no core callback runs on a cleaned instance.
        CoreManager.removeClient(this);
        if (mDisposable != null) {
            mDisposable.dispose();
        }

        // Ends the refresh-bus, interest and label subscriptions, which live outside mDisposable.
        RxExtKt.safeDispose(updateUIDisposable, userInterestSumDisposable, userLabelDisposable);
        mListener = null;
    }

    @SuppressLint("CheckResult")
    public void reqData() {
        // Disposing and replacing the container also ends the update-notice subscription that
        // initDispose added to it, so that subscription is made again on the new container.
        // Any in-flight custom-module request is disposed too, so reqUserCustomModule's
        // isDisposed check lets a new one start.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = new CompositeDisposable();
            initDispose();
        }

        // The requests run in parallel and may finish in any order; the list rebuild is driven by
        // the bus, not by this sequence.
        getUserLabel();
        reqUserInfo(true);
        reqUserCustomModule();
        List<Long> list = new ArrayList<>(1);
        list.add(mYyid.get());
        getUserInterestSum();
        requestCalriTia();
        // The balance is queried only on the user's own profile, and the result is only logged.
        if (mYyid.get() == CoreManager.getAuthCore().getUserId()) {
            queryMyDiamonds();
        }
    }

    @CoreClient(coreClientClass = IUserClient.class)
    public void onUploadPortrait(String userIcon, Map<String, String> reserve, RequestError requestError, boolean isOk) {
        // The profile is fetched again after a portrait upload whatever isOk holds, without the
        // loading view.
        reqUserInfo();
    }

    @CoreClient(coreClientClass = IUserClient.class)
    public void onRequestEditUser(boolean success, String message) {
        // Any edit result, success or not, triggers a quiet reload of the profile.
        reqUserInfo();
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onAddFriendNotify(long uid) {
        MLog.info(TAG, " onAddFriendNotify uid = " + uid);
        // Friendship state is pushed here by the friend core after the initial value from setUid.
        isFriend.set(true);
    }

    @CoreClient(coreClientClass = IImFriendClient.class)
    public void onDeleteFriendNotify(boolean success, long uid, CoreError requestError) {
        isFriend.set(false);
    }

    public void setUid(final long uid) {
        // Non-positive values are ignored, so earlier state remains.
        if (uid > 0) {
            mYyid.set(uid);
            isMySelf.set(mYyid.get() == CoreManager.getAuthCore().getUserId());
            // Reads the friend state once; later changes arrive through the friend callbacks
            // above.
            isFriend.set(CoreLocator.getCore(IImFriendCore.class).isMyFriend(mYyid.get()));
            MLog.info(this, "get yyuid:%s isMyself:%s  isFriend:%s", mYyid.get(), isMySelf.get(), isFriend.get());
        }
    }

    private void reqUserInfo() {
        reqUserInfo(false);
    }

    private void reqUserInfo(boolean showLoadingView) {
        // reqData passes true for the loading view; the edit and portrait callbacks pass false.
        Disposable userInfoDisposable = CoreManager.getCore(IUserCore.class).getUser(mYyid.get(), showLoadingView)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfo -> {
                    if (userInfo != null) {
                        // ObservableField.set notifies only when the reference changes, so a new
                        // instance makes bound views update even if the core returns the same
                        // object.
                        UserInfo newUserInfo = new UserInfo(userInfo);
                        mCurUser.set(newUserInfo);

                        mCurrentGender.set(newUserInfo.isMale() ? R.drawable.icon_male : R.drawable.icon_female);
                        // A yyId of 0 is shown as an empty string.
                        userYYId.set(userInfo.yyId == 0 ? "" : String.valueOf(userInfo.yyId));
                        userSign.set(userInfo.signature);

                        // A missing birthday is set to 20000101 on the received object, so the
                        // formatting below gets an eight-digit value and yields "2000-01-01".
                        if (userInfo.birthday <= 0) {
                            userInfo.birthday = 20000101;
                        }

                        String serverBirthday = MathUtils.formatDate(String.valueOf(userInfo.birthday), "yyyyMMdd", "yyyy-MM-dd");

                        // A stored astro value wins; otherwise it is computed from the formatted
                        // birthday.
                        String userAstroTemp = userInfo.reserve4;
                        if (TextUtils.isEmpty(userAstroTemp) && !TextUtils.isEmpty(serverBirthday)) {
                            userAstroTemp = TimeUtils.getAstro(serverBirthday);
                        }
                        userAstro.set(userAstroTemp);
                    }
                }, (Consumer<Throwable>) throwable -> {
                    MLog.error(TAG, "getUser error...%s", throwable.getCause());
                });
        // Added to mDisposable so reqData and clean cancel it.
        mDisposable.add(userInfoDisposable);
    }

    @SuppressLint("CheckResult")
    private void getUserLabel() {
        MLog.info(TAG, " getUserLabel");
        // Cancels the previous tag request so an older response cannot overwrite a newer one.
        dispose(userLabelDisposable);
        String url = ApiUrls.userTagUrl;
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(mYyid.get()));
        userLabelDisposable = HttpManager.getInstance().get().url(url).param(params).build().executeMaybe()
                .map((Function<ResponseAndRequest, String>) request -> request.getResponse().body().string())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<String>) s -> {
                    PersonalityTagBean bean = JsonParser.parseJsonObject(s, PersonalityTagBean.class);
                    // On failure null is posted so observers can clear the tag display.
                    if (bean.isSuccess()) {
                        mPersonalityTagList = (List<PersonalityTag>) bean.getData();
                        MLog.info(TAG, "getUserLabel :%s", FP.size(mPersonalityTagList));
                        mPersonalityTagLiveData.postValue(mPersonalityTagList);
                        if (!FP.empty(mPersonalityTagList)) {
                            // Tag names are joined with underscores in list order for the
                            // statistics event.
                            String label = TextUtils.join("_", changeLabel(mPersonalityTagList));
                            if (isMySelf.get()) {
                                CoreManager.getWellatoStatisticCore().reportEvent0506_0052(label);
                            } else {
                                CoreManager.getWellatoStatisticCore().reportEvent0506_0046(String.valueOf(mYyid.get()), label);
                            }
                        }
                    } else {
                        mPersonalityTagLiveData.postValue(null);
                        MLog.error(TAG, "getUserLabel response:%s", bean.getMessage());
                    }
                }, (Consumer<Throwable>) e -> {
                    MLog.error(TAG, "getUserLabel error:%s", e.getMessage());
                });
    }

    /**
     * Maps each tag to its name, keeping order.
     */
    private List<String> changeLabel(List<PersonalityTag> list) {
        List<String> tags = new ArrayList<>();
        for (PersonalityTag tag : list) {
            tags.add(tag.getTagName());
        }
        return tags;
    }

    /**
     * Maps each interest to its id as a string, keeping order.
     */
    private List<String> changeACG(List<SocialUserInterestDTO> list) {
        List<String> tags = new ArrayList<>();
        for (SocialUserInterestDTO dto : list) {
            tags.add(String.valueOf(dto.getInterestId()));
        }
        return tags;
    }

    @SuppressLint("CheckResult")
    private void getUserInterestSum() {
        // Cancels a running call, so the condition below holds and a fresh request always starts.
        dispose(userInterestSumDisposable);
        String url = ApiUrls.userInterestSumUrl;
        Map<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(mYyid.get()));
        if (userInterestSumDisposable == null || userInterestSumDisposable.isDisposed()) {
            userInterestSumDisposable = HttpManager.getInstance().get().url(url).param(params).build().executeMaybe()
                    .map((Function<ResponseAndRequest, String>) request -> request.getResponse().body().string())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<String>) s -> {
                        UserInterestSumApiResult result = JsonParser.parseJsonObject(s, UserInterestSumApiResult.class);
                        if (result.isSuccess()) {
                            mSocialUserInterestSumDTOList = (List<SocialUserInterestSumDTO>) result.getData();
                            MLog.info(TAG, "getUserInterestSum mSocialUserInterestSumDTOList:%s", FP.size(mSocialUserInterestSumDTOList));
                            // Only a successful response updates the list and signals; a failed
                            // one keeps the previous categories.
                            updateListView(REFRESH_SIGNAL_ACG);
                        }
                        // Cleared in both callbacks so the field shows no request is running.
                        userInterestSumDisposable = null;
                    }, (Consumer<Throwable>) e -> {
                        MLog.error(TAG, "getUserInterestSum error:%s", e.getMessage());
                        userInterestSumDisposable = null;
                    });
        }
    }

    /**
     * 客户端请求个人中心定制模块信息 个人中心容器 服务器下发
     */
    @SuppressLint("CheckResult")
    private void reqUserCustomModule() {
        // Skips when the uid is unknown or a request is still running; reqData replaces
        // mDisposable, disposing the running one, so it can start again.
        boolean needReq = mYyid.get() > 0 && (null == getUserCustomModuleDis || getUserCustomModuleDis.isDisposed());
        if (needReq) {
            getUserCustomModuleDis = CoreManager.getCore(IUserCore.class).getUserCustomModule(mYyid.get())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<GetUserCustomizeModuleResp.Data>) data -> {
                                // Responses without web content leave mWebConfig and the list
                                // unchanged.
                                if (GetUserCustomizeModuleResp.Data.hadWeb(data)) {
                                    mWebConfig = data;
                                    updateListView(REFRESH_SIGNAL_SKILL);
                                }
                                getUserCustomModuleDis = null;
                            },
                            (Consumer<Throwable>) throwable -> {
                                RxUtils.errorConsumer("getUserCustomModule").accept(throwable);
                                // Cleared on error too, so a later call can retry.
                                getUserCustomModuleDis = null;
                            });
            mDisposable.add(getUserCustomModuleDis);
        }
    }

    /**
     * The map is delivered through the global bus, so any subscribed instance with the same
     * isMySelf state rebuilds, this one included.
     */
    private void updateListView(String type) {
        MLog.info(TAG, "updateListView REFRESH_SIGNAL " + isMySelf.get());
        Map<String, String> map = new HashMap<>();
        map.put(REFRESH_TYPE, type);
        // Uses the current isMySelf, matching the check in the receiving filter.
        map.put(REFRESH_FILTER, isMySelf.get() ? "0" : "1");
        RxUtils.instance().push(REFRESH_SIGNAL, map);
    }

    private void dispose(Disposable disposable) {
        // Ignores null and already-disposed handles.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


    /**
     * 请求角色与角色系列数据
     */
    @SuppressLint("CheckResult")
    private void requestCalriTia() {
        // Each call adds a new subscription; each response pushes the skill type even when empty,
        // so the owner still gets placeholder items.
        mDisposable.add(
                CoreManager.getCore(ICalriTiaCore.class).getAll(mYyid.get())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Consumer<List<QueryCalriTiaResp.Info>>) list -> {
                            // The stored list is whatever FP.getSnapshot returns for the response
                            // and 3, replacing the previous one.
                            gameNickInfos = FP.getSnapshot(list, 3);
                            updateListView(REFRESH_SIGNAL_SKILL);

                        }, RxUtils.errorConsumer("ICalriTiaCore#getAll"))
        );
    }

    private void queryMyDiamonds() {
        // Added to mDisposable so reqData and clean cancel a pending balance query.
        mDisposable.add(
                CoreManager.getCore(IChargeCore.class)
                        .getBalance()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Consumer<Long>) balance -> {
                            MLog.info(TAG, "getBalance response: %s", balance);
                        }, throwable -> {
                            MLog.info(TAG, "queryMyDiamonds throwable: %s", throwable);
                        }));
    }
}

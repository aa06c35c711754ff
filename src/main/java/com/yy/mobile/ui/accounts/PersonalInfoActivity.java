/*
 * Shows and edits the signed-in user's profile: avatar, nickname, birthday, gender, signature,
 * voice card, interest summaries and a personality tag wall. Edits go out through CoreManager's
 * user core. Each lifecycle method and onClick builds an AspectJ join point and passes a closure
 * to ActivityLifeHook or ClickEventHook, while the real work sits in the static *_aroundBody
 * methods the closures call back. onCreate binds views, starts the voice, interest and label
 * loads, and subscribes to three RxUtils keys that rerun them. Results come back through
 * @CoreClient callbacks and a LiveData observer, and all of them update the shared myInfo and the
 * views.
 */
package com.yy.mobile.ui.accounts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.config.ApiUrls;
import app.im.chat2.ImUserInfoRecord;
import app.core.CoreClient;
import app.core.CoreManager;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.mobile.http.RequestError;
import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.http2.ResponseAndRequest;
import com.yy.mobile.router.Router;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.accounts.adapter.ACGItemAdapter;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.personaltag.bean.PersonalityTag;
import com.yy.mobile.ui.personaltag.bean.PersonalityTagBean;
import com.yy.mobile.ui.profile.user.SocialUserInterestSumDTO;
import com.yy.mobile.ui.profile.user.UserInfoVoiceView;
import com.yy.mobile.ui.profile.user.UserInterestSumApiResult;
import com.yy.mobile.ui.search.view.SearchFlowTagLayout;
import com.yy.mobile.ui.utils.MathUtils;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.PhotoUtils;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.YYFileUtils;
import com.yy.mobile.util.ext.RxExtKt;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypCard;
import com.garvato.business.auth.AccountInfo;
import com.garvato.business.auth.LastLoginAccountInfo;
import com.garvato.business.findfriend.IFindFriendCore;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.user.IUserClient;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;
import com.garvato.common.utils.IConnectivityCore;
import com.garvato.common.view.facehelper.FaceHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.service.ServiceLocator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import tv.athena.util.common.SizeUtils;

/**
 * 资料编辑界面
 *
 */
@Route(path = "/GVJump/Jump/user/personal_info_edit")
public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "PersonalInfoActivity";

    /**
     * Event keys subscribed in initObserver. An event on the ACG key reloads interests, on the
     * voice key reloads the voice card, and on the label key reloads the tag wall.
     */
    public static final String K_SEND_ACG_INFO = "k_send_acg_info";
    public static final String K_SEND_VOICE_INFO = "k_send_voice_info";
    public static final String K_SEND_LABEL_INFO = "k_send_label_info";
    /**
     * Value of the showEditDialog extra that makes initView open the signature editor once layout
     * is done. Any other value, including null, leaves it closed.
     */
    public static final String SHOW_EDIT_DIALOG = "1";

    /**
     * Join-point descriptions for onCreate, onResume, onClick, onDestroy and onPause, in that
     * order. ajc$preClinit fills them once at class load.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static JoinPoint.StaticPart ajc$tjp_1 = null;
    public static JoinPoint.StaticPart ajc$tjp_2 = null;
    public static JoinPoint.StaticPart ajc$tjp_3 = null;
    public static JoinPoint.StaticPart ajc$tjp_4 = null;


    /**
     * Handles of the in-flight label and interest requests. Each reload disposes the previous
     * handle before starting a new request, and onDestroy disposes both.
     */
    public Disposable userLabelDisposable;
    public Disposable userInterestSumDisposable;

    /**
     * Codes passed to setCurrentSex and mirrored in mCurrentSex. The gender popup offers a change
     * only when the tapped code differs from mCurrentSex.
     */
    public static final int SEX_MALE = 1;
    public static final int SEX_FEMALE = 0;

    /**
     * Set from the launch Intent's extra of the same name when ARouter injection runs. It stays
     * null when the extra is absent.
     */
    @Autowired
    public String showEditDialog;


    /**
     * Shown in onActivityResult just before a portrait upload starts. onUploadPortrait hides it on
     * both success and error.
     */
    public TimeOutProgressDialog timeOutProgressDialog;

    public View mAvatarItem;
    public View mNickItem;
    public View mNumberItem;
    public View mGenderItem;
    public View mAvatarAdd;

    public TextView tvUserSign;
    public TextView mNickText;
    public TextView mNumberText;
    public TextView mUserGenderText;
    public LinearLayout mSignItem;
    public RelativeLayout mLabelItem;
    public ImageView mUserImage;
    public LinearLayout editInfoRootLl;
    /**
     * Latest profile of the signed-in user. initData fills it from the cache and
     * requestDetailUserInfo replaces it. The avatar-view, birthday and upload paths return early
     * or toast while it is null.
     */
    public UserInfo myInfo;
    /**
     * Starts as female until setGender reads a profile. Because of this, the female option is
     * ignored in the gender popup until a profile has loaded.
     */
    public int mCurrentSex = SEX_FEMALE;
    /**
     * Inflated from a ViewStub only the first time the network is reported unavailable, then
     * reused afterwards.
     */
    public View mNoNetView;
    public List<ButtonItem> portraitSettingBtnItems;
    public List<ButtonItem> genderSettingBtnItems;
    public List<SocialUserInterestSumDTO> mSocialUserInterestSumDTOList = new ArrayList<>();
    public List<PersonalityTag> mPersonalityTagList = new ArrayList<>();
    public ACGItemAdapter mACGItemAdapter;
    /**
     * True when the profile had no avatar URL at load. The next successful upload reports it as a
     * first avatar and clears the flag.
     */
    public boolean firstModifyAvatar = false;

    public UserInfoVoiceView userVoiceView;
    public TextView btnRerecord;

    public RecyclerView acgItemRecycler;
    public TextView acgItemTip;

    /**
     * Pool the tag backgrounds draw from at random. Adding entries widens the choice, because
     * getRandomColor scales by the array length.
     */
    public String[] colors = {"#FFF7E7", "#FFF3F6", "#EBFFFB", "#EBF2FF"};//颜色值池，颜色不够再添加

    public SearchFlowTagLayout labelWallLayout;
    public TextView addLabel, editLabels;

    /**
     * Birthday picker. showBirthdayDialog rebuilds it on every birthday tap, and the finish and
     * cancel listeners reach it through this field.
     */
    public TimePickerView pvTime;

    static {
        // Runs when the class loads, so every ajc$tjp_* field is set before any lifecycle method
        // or click builds a join point.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("PersonalInfoActivity.java", PersonalInfoActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.accounts.PersonalInfoActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 161);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.yy.mobile.ui.accounts.PersonalInfoActivity", "", "", "", "void"), 420);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.PersonalInfoActivity", "android.view.View", "v", "",
                        "void"), 426);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.accounts.PersonalInfoActivity", "", "", "", "void"), 816);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onPause", "com.yy.mobile.ui.accounts.PersonalInfoActivity", "", "", "", "void"), 823);
    }

    /**
     * Hands the onCreate body to ActivityLifeHook as a closure. The advice decides when
     * onCreate_aroundBody0, the actual setup, runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook.aspectOf().onCreateAspect(this, new PersonalInfoActivity$AjcClosure1(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            // Any Throwable from the advice, checked ones included, is rethrown unchanged through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Order matters here. initView must bind the views and set up the tag wall, list and voice
     * view before the loaders write into them. initData also needs them, and btnRerecord is only
     * non-null after initView. The three loads started here can run again when the profile
     * observer fires. The label and interest loaders cancel their earlier request, but the voice
     * loader does not.
     */
    public static final void onCreate_aroundBody0(PersonalInfoActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // The superclass onCreate must run before setContentView and the findViewById calls.
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_edit_personal_info2);
        SimpleTitleBar titleBar = activity.findViewById(R.id.simple_title_bar);
        titleBar.setTitlte(activity.getString(R.string.title_edit_personal_info));
        titleBar.setLeftBtn(R.drawable.login_back_btn_nor, v -> activity.finish());

        activity.initView();
        activity.requestVoice();
        activity.getUserInterestSum();
        activity.getUserLabel();
        activity.initData();
        activity.initPortraitSettingBtn();
        activity.initGenderSettingBtn();
        // Opens the voice card page with from=3, an empty likeUid and enterType=2. This is the
        // same route as mVoiceViewCallBack.
        activity.btnRerecord.setOnClickListener(v -> Router.go(String.format("/GVJump/Jump/link/my_voice_card?from=%s&likeUid=%s&enterType=%s", "3", "", "2")));
        activity.initObserver();
    }

    /**
     * Subscribes to three RxUtils keys on the main thread until the DESTROY event. The emitted
     * value is unused; each event simply reruns one loader. Errors are only logged, and the three
     * subscriptions log the same text.
     */
    private void initObserver() {
        RxUtils.instance().addObserver(K_SEND_LABEL_INFO)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(disposable -> getUserLabel(), throwable -> {
                    MLog.error(TAG, "K_SEND_ACG_MESSAGE err:", throwable);
                });

        RxUtils.instance().addObserver(K_SEND_VOICE_INFO)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(disposable -> requestVoice(), throwable -> {
                    MLog.error(TAG, "K_SEND_ACG_MESSAGE err:", throwable);
                });

        RxUtils.instance().addObserver(K_SEND_ACG_INFO)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(disposable -> getUserInterestSum(), throwable -> {
                    MLog.error(TAG, "K_SEND_ACG_MESSAGE err:", throwable);
                });
    }

    /**
     * Builds the two gender popup items. Tapping the option that equals mCurrentSex does nothing.
     * Tapping the other one opens the confirmation in toastGender, passing 1 for male or 0 for
     * female, which match SEX_MALE and SEX_FEMALE.
     */
    private void initGenderSettingBtn() {
        genderSettingBtnItems = new ArrayList<>(2);
        genderSettingBtnItems.add(new ButtonItem(getString(R.string.male), new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                MLog.info(this, "select male ");
                if (mCurrentSex != SEX_MALE) {
                    toastGender(1);
                }
            }
        }));
        genderSettingBtnItems.add(new ButtonItem(getString(R.string.female), new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                MLog.info(this, "select female ");
                if (mCurrentSex != SEX_FEMALE) {
                    toastGender(0);
                }
            }
        }));
    }

    @SuppressLint("CheckResult")
    private void setSex(int sex) {
        // Only forwards the code to the user core. The gender text and mCurrentSex are not changed
        // here.
        CoreManager.getUserCore().setCurrentSex(sex);
    }

    /**
     * Confirmation dialog warning that gender cannot be changed after choosing. Only onOk acts.
     * For gender 0 it reports '2' and sets female; for 1 it reports '1' and sets male. Any other
     * value skips both but still reports event 0506_0043, labelled female. Cancel only closes the
     * dialog.
     */
    private void toastGender(final int gender) {
        this.getDialogManager().showOkCancelDialog("选择后性别无法修改，是否确认？", "确定", "取消", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {
                getDialogManager().dismissDialog();
            }

            @Override
            public void onOk() {
                if (gender == 0) {
                    CoreManager.getCore(IWellatoStatisticCore.class).reportGender('2', '3');
                    setSex(SEX_FEMALE);

                } else if (gender == 1) {
                    CoreManager.getCore(IWellatoStatisticCore.class).reportGender('1', '3');
                    setSex(SEX_MALE);
                }
                CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0506_0043("2", gender == 1 ? "男" : "女");
                getDialogManager().dismissDialog();
            }
        });
    }

    /**
     * Builds the album and camera popup items. The album item asks PhotoUtils with request code
     * 2010 and the camera item with 2011, each passing its extra arguments unchanged.
     * onActivityResult treats both codes alike and reads the clipped image path from the result.
     */
    private void initPortraitSettingBtn() {
        portraitSettingBtnItems = new ArrayList<>(2);
        portraitSettingBtnItems.add(new ButtonItem(getString(R.string.choose_from_album), new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                MLog.info(this, "takePhoto ");
                PhotoUtils.takePhoto(PersonalInfoActivity.this, 2010, 2, 4);
            }
        }));
        portraitSettingBtnItems.add(new ButtonItem(getString(R.string.take_photo), new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                PhotoUtils.takePhoto(PersonalInfoActivity.this, 2011, 1, 4);
            }
        }));
    }

    /**
     * Binds all views and routes every editable row, the avatar and the label buttons to onClick.
     * It then sets up the interest list and starts observing the user core's profile LiveData.
     * Each emission goes to requestDetailUserInfo with the emitted user id.
     */
    private void initView() {
        timeOutProgressDialog = new TimeOutProgressDialog(this, getString(R.string.uploading_portrait), 10000);
        mUserImage = (ImageView) findViewById(R.id.user_image);
        mNickText = (TextView) findViewById(R.id.nick_tv);
        mNumberText = (TextView) findViewById(R.id.number_tv);
        mUserGenderText = (TextView) findViewById(R.id.gender_tv);

        mAvatarItem = findViewById(R.id.avatar_setting_item);
        mAvatarAdd = findViewById(R.id.user_edit_add);
        mNickItem = findViewById(R.id.nick_setting_item);
        mNumberItem = findViewById(R.id.number_setting_item);
        mGenderItem = findViewById(R.id.gender_setting_item);
        tvUserSign = findViewById(R.id.user_sign_tv);
        mSignItem = findViewById(R.id.sign_setting_item);
        mLabelItem = findViewById(R.id.rl_label_select);
        editInfoRootLl = findViewById(R.id.edit_inro_root_ll);
        userVoiceView = findViewById(R.id.user_voice_view);
        btnRerecord = findViewById(R.id.btn_rerecord);

        labelWallLayout = findViewById(R.id.labelWallLayout);
        addLabel = findViewById(R.id.addLabel);
        editLabels = findViewById(R.id.editLabels);

        acgItemRecycler = findViewById(R.id.acg_item_recycler);
        acgItemTip = findViewById(R.id.acg_item_tip);


        mAvatarItem.setOnClickListener(this);
        mNickItem.setOnClickListener(this);
        mNumberItem.setOnClickListener(this);
        mGenderItem.setOnClickListener(this);
        mUserImage.setOnClickListener(this);
        mSignItem.setOnClickListener(this);
        mLabelItem.setOnClickListener(this);
        mAvatarAdd.setOnClickListener(this);
        addLabel.setOnClickListener(this);
        editLabels.setOnClickListener(this);
        tvUserSign.setOnClickListener(this);

        // Posted to the sign row so the signature editor opens after layout rather than during
        // onCreate. It only opens when the extra equals SHOW_EDIT_DIALOG.
        mSignItem.post(() -> {
            if (SHOW_EDIT_DIALOG.equals(showEditDialog)) {
                UserSignEditDialog.Companion.newInstance(true, userSignEditCallBack).show(PersonalInfoActivity.this);
            }

        });

        initACGListView();
        // The observer is bound to this activity's lifecycle. The lambda reads info.userId before
        // requestDetailUserInfo's null check, so an emitted value must not be null.
        ServiceLocator.INSTANCE.getService(IUserCore.class).observeUserInfo().observe(PersonalInfoActivity.this, info -> requestDetailUserInfo(info.userId, info));
    }

    /**
     * Shared by both the auto-opened and the tap-opened signature editors. Null or empty content
     * clears the signature text.
     */
    public final UserSignEditDialog.CallBack userSignEditCallBack = new UserSignEditDialog.CallBack() {
        @Override
        public void updateUserSign(String content) {
            tvUserSign.setText(TextUtils.isEmpty(content) ? "" : content);

        }
    };

    /**
     * Sets up the interest list with a vertical layout. Nested scrolling is turned off so the list
     * scrolls with the page instead of on its own.
     */
    private void initACGListView() {
        acgItemRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        acgItemRecycler.setLayoutManager(linearLayoutManager);
        mACGItemAdapter = new ACGItemAdapter(this);
        acgItemRecycler.setAdapter(mACGItemAdapter);
        mACGItemAdapter.setOnACGItemListener(new ACGItemAdapter.ACGItemClickListener() {
            @Override
            public void onACGItemClick(SocialUserInterestSumDTO socialUserInterestSumDTO) {
                // Types 0, 1 and 2 each report their own statistic event. Any other type reports
                // nothing. Every type then opens like_games with acgType set to that type and
                // enterType 3.
                switch (socialUserInterestSumDTO.getType()) {
                    case 0:
                        CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0506_0037("2");
                        break;
                    case 1:
                        CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0506_0039("2");
                        break;
                    case 2:
                        CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0506_0041("2");
                        break;
                }
                ARouter.getInstance().build("/GVJump/Jump/user/like_games")
                        .withInt("acgType", socialUserInterestSumDTO.getType())
                        .withString("enterType", "3")
                        .navigation();
            }
        });
    }

    /**
     * Fills the views from the cached login profile. With no cache it asks the user core to fetch
     * details for the current user id instead, and nothing is shown from this method in that case.
     */
    private void initData() {
        userVoiceView.setCallBack(mVoiceViewCallBack);
        this.myInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        if (myInfo != null) {
            // Chooses the first avatar URL for which FP.empty is false, checking in the order
            // iconUrl_100_100, iconUrl, iconUrl_144_144, iconUrl_640_640. It stays "" when none
            // qualifies.
            String shotUrl = "";
            if (FP.empty(myInfo.iconUrl_100_100)) {
                if (FP.empty(myInfo.iconUrl)) {
                    if (FP.empty(myInfo.iconUrl_144_144)) {
                        if (FP.empty(myInfo.iconUrl_640_640)) {
                            shotUrl = "";
                        } else {
                            shotUrl = myInfo.iconUrl_640_640;
                        }
                    } else {
                        shotUrl = myInfo.iconUrl_144_144;
                    }
                } else {
                    shotUrl = myInfo.iconUrl;
                }
            } else {
                shotUrl = myInfo.iconUrl_100_100;
            }
            MLog.info("personalInfo", "url :%s", shotUrl);
            // No usable avatar URL means the next successful upload counts as the first one.
            if (FP.empty(shotUrl))
                firstModifyAvatar = true;
            FaceHelper.loadFace(shotUrl, myInfo.iconIndex, FaceHelper.FaceType.FriendFace, mUserImage);
            mNickText.setText(myInfo.nickName);
            // A birthday of 0 or below is written into myInfo as 20000101, which is displayed as
            // 2000-01-01.
            if (myInfo.birthday <= 0) {
                myInfo.birthday = 20000101;
            }
            // Converts the int birthday from yyyyMMdd text to yyyy-MM-dd text, for example
            // 19951231 to 1995-12-31.
            mNumberText.setText(MathUtils.formatDate(String.valueOf(myInfo.birthday), "yyyyMMdd", "yyyy-MM-dd"));
            setGender(myInfo);
            tvUserSign.setText(myInfo.signature);

        } else {
            CoreManager.getUserCore().requestDetailUserInfo(CoreManager.getAuthCore().getUserId(), false);

        }
    }

    /**
     * Voice view callback. It opens the same voice card route and parameters as btnRerecord.
     */
    public final UserInfoVoiceView.VoiceViewCallBack mVoiceViewCallBack = () -> Router.go(String.format("/GVJump/Jump/link/my_voice_card?from=%s&likeUid=%s&enterType=%s", "3", "", "2"));


    /**
     * User core callback after an edit request. On success it redraws the nickname and gender from
     * myInfo, the profile this screen holds, not from the UserInfo that was submitted. On failure
     * it shows error1 as a toast.
     */
    @CoreClient(coreClientClass = IUserClient.class)
    public void onRequestEditUser(boolean error, String error1) {
        if (!error) {
            if (myInfo != null) {
                mNickText.setText(myInfo.nickName);
                setGender(myInfo);
            }
        } else {
            toast(error1);
        }
    }

    /**
     * Hides the progress dialog first and deletes the local clipped file at the end, whatever the
     * outcome. On error the failure toast appears only when hasDename is true. On success it
     * updates myInfo, the IM record and the last-login account from the size-keyed URL map, then
     * shows the success toast.
     */
    @CoreClient(coreClientClass = IUserClient.class)
    public void onUploadPortrait(String filePath, Map<String ,String> map, RequestError error ,boolean hasDename) {
        timeOutProgressDialog.hideProcessProgress();
        if (error != null) {
            MLog.info(TAG, "on onUploadPortrait error =" + error);
            if (hasDename)
                toast(R.string.upload_protrait_faild);
        } else {
            // Reports "1" for the first avatar ever set and "2" otherwise. The flag is then
            // cleared, so later uploads report "2".
            CoreManager.getStatisticCore().reportEvent0506_0031(firstModifyAvatar ? "1" : "2");
            if (firstModifyAvatar) {
                firstModifyAvatar = false;
            }
            if (myInfo != null) {
                // URLs arrive keyed by size strings such as "100*100". Only the 100*100 URL goes
                // into myInfo, and iconIndex is reset to 0.
                myInfo.iconUrl_100_100 = map.get("100*100");
                myInfo.iconIndex  = 0;
                // If the IM friend core holds a record for the current user, that record gets the
                // new index and every size from the map.
                ImUserInfoRecord userInfoRecord = CoreManager.getCore(IImFriendCore.class).getUserInfo(CoreManager.getAuthCore().getUserId());
                if (userInfoRecord != null) {
                    userInfoRecord.headPhotoIndex = myInfo.iconIndex;
                    userInfoRecord.headPhotoUrl = map.get("100*100");
                    userInfoRecord.headPhotoUrlBasic = map.get("60*60");
                    userInfoRecord.headPhotoUrl100 = map.get("100*100");
                    userInfoRecord.headPhotoUrl144 = map.get("144*144");
                    userInfoRecord.headPhotoUrl640 = map.get("640*640");
                }

                // Applies the same avatar choice as initData to the saved last-login account.
                // iconUrl_100_100 was just set, so it is chosen whenever FP.empty is false for it.
                AccountInfo lastLoginAccountInfo = CoreManager.getAuthCore().getLastLoginAccount();
                if (lastLoginAccountInfo != null) {

                    String url = "";
                    if (FP.empty(myInfo.iconUrl_100_100)) {
                        if (FP.empty(myInfo.iconUrl)) {
                            if (FP.empty(myInfo.iconUrl_144_144)) {
                                if (FP.empty(myInfo.iconUrl_640_640)) {
                                    url = "";
                                } else {
                                    url = myInfo.iconUrl_640_640;
                                }
                            } else {
                                url = myInfo.iconUrl_144_144;
                            }
                        } else {
                            url = myInfo.iconUrl;
                        }
                    } else {
                        url = myInfo.iconUrl_100_100;
                    }
                    lastLoginAccountInfo.iconUrl = url;
                    CoreManager.getAuthCore().saveLastLoginAccount(new LastLoginAccountInfo(lastLoginAccountInfo));
                    // The avatar view is reloaded only here. Without a last-login account it keeps
                    // showing the old picture even though the upload succeeded.
                    FaceHelper.loadFace(url, myInfo.iconIndex, FaceHelper.FaceType.FriendFace, mUserImage);
                }
            }
            toast(R.string.upload_protrait_success);
        }
        // The clipped file is deleted on both paths, so callers must not reuse filePath after this
        // callback.
        YYFileUtils.removeFile(filePath);
    }

    /**
     * Shows the offline tip when the new state is NetworkUnavailable and hides it for every other
     * state. The old state is ignored.
     */
    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState o, IConnectivityCore.ConnectivityState n) {
        super.onConnectivityChange(o, n);
        showNetworkTip(n != IConnectivityCore.ConnectivityState.NetworkUnavailable);
    }

    @Override
    public void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            ActivityLifeHook.aspectOf().onResumeAspect(this, new PersonalInfoActivity$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The superclass onResume runs first. After that the offline tip is brought in line with the
     * current network state on every resume.
     */
    public static final void onResume_aroundBody2(PersonalInfoActivity activity, JoinPoint joinPoint) {
        activity.super$onResume();
        activity.showNetworkTip(NetworkUtils.isNetworkAvailable(activity.getContext()));
    }

    /**
     * Hiding never inflates the stub. The view is created at most once, on the first offline
     * report, and only its visibility changes afterwards.
     */
    private void showNetworkTip(boolean isNetWorkAvailable) {
        if (isNetWorkAvailable) {
            if (mNoNetView != null) {
                mNoNetView.setVisibility(View.GONE);
            }
        } else {
            if (mNoNetView == null) {
                ViewStub stub = (ViewStub) findViewById(R.id.no_network_tip);
                mNoNetView = stub.inflate();
            }
            mNoNetView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Converts without storing anything: it formats the date as yyyyMMdd in the default time zone
     * and parses that as an int. For example, 15 March 1998 becomes 19980315.
     */
    private int setBirthday(Date date) {
        MLog.info("setBirthday()", "choice date millis: " + date.getTime());
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd");
        return MathUtils.parseInt(inputFormat.format(date));
    }

    /**
     * Ignores emissions for other users and null results. For the current user it replaces myInfo
     * and redraws the nickname, the birthday (defaulting to 20000101), the gender and the avatar.
     * The avatar uses the same URL order as initData. It then reloads the voice card, interests
     * and labels.
     */
    private void requestDetailUserInfo(long userId, UserInfo result) {
        if (CoreManager.getAuthCore().getUserId() == userId && result != null) {
            myInfo = result;
            mNickText.setText(this.myInfo.nickName);
            if (myInfo.birthday <= 0) {
                myInfo.birthday = 20000101;
            }
            mNumberText.setText(MathUtils.formatDate(String.valueOf(myInfo.birthday), "yyyyMMdd", "yyyy-MM-dd"));
            setGender(myInfo);
            MLog.info(this, "modify sex:%s， nickName:%s", myInfo.gender, myInfo.nickName);
            String shotUrl = "";
            if (FP.empty(myInfo.iconUrl_100_100)) {
                if (FP.empty(myInfo.iconUrl)) {
                    if (FP.empty(myInfo.iconUrl_144_144)) {
                        if (FP.empty(myInfo.iconUrl_640_640)) {
                            shotUrl = "";
                        } else {
                            shotUrl = myInfo.iconUrl_640_640;
                        }
                    } else {
                        shotUrl = myInfo.iconUrl_144_144;
                    }
                } else {
                    shotUrl = myInfo.iconUrl;
                }
            } else {
                shotUrl = myInfo.iconUrl_100_100;
            }
            FaceHelper.loadFace(shotUrl, myInfo.iconIndex, FaceHelper.FaceType.FriendFace, mUserImage);
            // An empty new signature does not clear the text already shown.
            if (tvUserSign != null && !TextUtils.isEmpty(myInfo.signature)) {
                tvUserSign.setText(myInfo.signature);
            }
            // These loaders also run from onCreate. getUserInterestSum and getUserLabel cancel
            // their previous request, so only the latest response updates the views.
            requestVoice();
            getUserInterestSum();
            getUserLabel();
        }

    }


    /**
     * A card whose URL is empty counts as no card. The voice view is always made visible, and the
     * rerecord button shows only when a usable card remains.
     */
    private void refreshVoiceCard(YypCard.CardInfo cardInfo) {
        MLog.info(TAG, "refreshVoiceCard = " + cardInfo);
        if (cardInfo != null) {
            String voiceUrl = cardInfo.getCardUrl();
            if (StringUtils.isEmpty(voiceUrl)) {
                cardInfo = null;
            }
        }
        userVoiceView.setCardInfo(cardInfo, CoreManager.getUserCore().getCacheLoginUserInfo());
        userVoiceView.setVisibility(View.VISIBLE);
        btnRerecord.setVisibility(cardInfo == null ? View.GONE : View.VISIBLE);

    }

    /**
     * 拉取保存语音
     */
    @SuppressLint("CheckResult")
    public void requestVoice() {
        // Skipped while the auth core reports user id 0. Results and errors arrive on the main
        // thread until DESTROY. An error renders the same state as having no card.
        MLog.info(TAG, "refreshVoiceCard uid = " + CoreManager.getAuthCore().getUserId());
        if (CoreManager.getAuthCore().getUserId() != 0) {
            CoreManager.getCore(IFindFriendCore.class).getUserCard(CoreManager.getAuthCore().getUserId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe((cardInfo) -> {
                        refreshVoiceCard(cardInfo);

                    }, throwable -> {
                        refreshVoiceCard(null);
                    });
        }
    }


    /**
     * Continues only for RESULT_OK with data and request codes 2010 or 2011. When offline, the
     * clipped file is deleted and a network toast is shown. A null path is ignored and an empty
     * one is logged. Otherwise the progress dialog shows, and the upload starts only when myInfo
     * exists. If it does not, a toast says fetching the profile is not finished yet.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            MLog.info(this, "return is not ok,resultCode=%d", resultCode);
            return;
        }
        if (null == data) {
            return;
        }
        if (requestCode == 2010 || requestCode == 2011) {
            String clipUrl = data.getStringExtra("portrait_clip_key");
            if (!isNetworkAvailable()) {
                YYFileUtils.removeFile(clipUrl);
                checkNetToast();
                return;
            }
            if (null != clipUrl) {
                if (StringUtils.isEmpty(clipUrl)) {
                    MLog.error(this, "lcy no portrait picture info.");
                    return;
                }
                timeOutProgressDialog.showProcessProgress();
                if (myInfo != null) {
                    CoreManager.getUserCore().reqUploadPortrait(clipUrl, myInfo);
                    MLog.info(this, "clipPath=%s", clipUrl);
                } else {
                    toast("拉取个人信息尚未完成");
                }
            }
        }
    }

    /**
     * Reports event 0506_0043 with kind "1" and shows the new nickname at once. It then submits a
     * new UserInfo, built from the cached profile, with this nickname and the auth user id. With
     * no cached profile only the label changes and nothing is sent.
     */
    private void handlerNickNameEdit(String inputText) {
        CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0506_0043("1", inputText);
        mNickText.setText(inputText);

        UserInfo cacheInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        if (cacheInfo == null) {
            MLog.info(TAG, "handlerActivityResult: cacheInfo is null");
        } else {
            UserInfo userInfo = new UserInfo(cacheInfo);
            userInfo.userId = CoreManager.getAuthCore().getUserId();
            userInfo.nickName = inputText;
            CoreManager.getUserCore().requestEditUser(userInfo);
            MLog.info(this, "requestEditUser : inputText:%s,nickName:%s", inputText, myInfo == null ? "" : myInfo.nickName);
        }
    }

    /**
     * Produces the display form of a picked date, for example 1998-03-15. The same text is also
     * sent as the statistic value.
     */
    private String getTime(Date date) {
        MLog.info("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Anything other than UserInfo.Gender.Male, including null, shows female and sets mCurrentSex
     * to SEX_FEMALE.
     */
    private void setGender(@NonNull UserInfo myInfo) {
        if (myInfo.gender == UserInfo.Gender.Male) {
            mUserGenderText.setText("男");
            mCurrentSex = SEX_MALE;
        } else {
            mUserGenderText.setText("女");
            mCurrentSex = SEX_FEMALE;
        }
    }

    /**
     * Sends nothing without a cached profile or when the value is 0 or below. The picker has
     * already updated the label, so when the request is skipped the label still shows the picked
     * date.
     */
    private void updateUserBirthday(int inputBirthday) {
        UserInfo cacheInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        if (cacheInfo == null) {
            MLog.info(TAG, "cacheInfo is null");
            return;
        }
        if (inputBirthday <= 0) {
            return;
        }
        UserInfo userInfo = new UserInfo(cacheInfo);
        userInfo.birthday = inputBirthday;
        CoreManager.getUserCore().requestEditUser(userInfo);
    }

    /**
     * Also receives clicks from every tag view made by addTagView. Those match none of the
     * branches, so they only go through the login check.
     */
    @Override
    public void onClick(View v) {
        // The click is routed through the click filter aspect before the body runs
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, v);
        ClickEventHook.aspectOf().clickFilterHook(v, new PersonalInfoActivity$AjcClosure5(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody4(PersonalInfoActivity activity, View v, JoinPoint joinPoint) {

        // Every action below requires a logged-in auth core. Otherwise a toast says the connection
        // is in progress and nothing else happens.
        if (!CoreManager.getAuthCore().isLogined()) {
            activity.toast("登录连接中..");
            return;
        }

        if (v == activity.mAvatarItem || v == activity.mAvatarAdd) {
            // The avatar and gender popups open only when isDisconnectButHaveLogined is true. In
            // any other case the tap does nothing.
            if (CoreManager.getAuthCore().isDisconnectButHaveLogined()) {
                activity.getDialogManager().showCommonPopupDialog(null, activity.portraitSettingBtnItems, activity.getString(R.string.btn_ok_txt));
            }
        } else if (v == activity.mNickItem) {
            // Sets up the nickname editor: one line, at most 20 characters, prefilled with the
            // current label text, which is "" when empty. The entered text goes to
            // handlerNickNameEdit.
            final Bundle bundle = new Bundle();
            bundle.putBoolean("SHOW_EDIT_INPUT", true);
            bundle.putInt("max_lines", 1);
            bundle.putInt("maxTextNum", 20);
            bundle.putString("title", "请输入昵称");
            bundle.putString("input", TextUtils.isEmpty(activity.mNickText.getText()) ? "" : activity.mNickText.getText().toString());

            UserNickEditDialog.Companion.newInstance(bundle, s -> {
                activity.handlerNickNameEdit(s);
            }).show(activity);


        } else if (v == activity.mGenderItem) {

            if (CoreManager.getAuthCore().isDisconnectButHaveLogined()) {
                activity.getDialogManager().showCommonPopupDialog("选择性别", activity.genderSettingBtnItems, activity.getString(R.string.btn_ok_txt));
            }

        } else if (v == activity.mUserImage) {
            //点击头像
            if (activity.myInfo == null || activity.myInfo.isSystemAvatar()) {
                return;
            }
            // Shows the 640x640 avatar, or a fixed fallback image URL when that field is empty. A
            // missing profile or a system avatar opens nothing.
            String shotUrl = "";
            if (TextUtils.isEmpty(activity.myInfo.iconUrl_640_640)) {
                shotUrl = "https://image.example/20210702/1d945207dccf4bedb7f83ce1d9292c23.png";
            } else {
                shotUrl = activity.myInfo.iconUrl_640_640;
            }
            NavigationUtils.toPhotoDisplay(activity.getContext(), shotUrl, activity.myInfo.iconIndex);
        } else if (v == activity.addLabel || v == activity.editLabels) {
            // Same action as the trailing label tile in PersonalInfoActivity$2.
            CoreManager.getStatisticCore().reportEvent0506_0033("2");
            ARouter.getInstance().build("/GVJump/Jump/user/label_wall")
                    .withInt("from", 1)
                    .navigation();
        } else if (v == activity.mNumberItem) {
            if (activity.myInfo == null) {
                return;
            }
            // A new picker is built before every show, so the preselected date always follows the
            // current myInfo.birthday.
            activity.showBirthdayDialog();
            activity.pvTime.show(v);
        } else if (v == activity.tvUserSign) {
            // The manual open uses the one-argument factory, while the auto-open posted in
            // initView passes true as well.
            UserSignEditDialog.Companion.newInstance(activity.userSignEditCallBack).show(activity);
        }
    }


    /**
     * The range runs from 1 February 1900 to exactly 18 years before today; Calendar months are
     * zero-based, so month 1 is February. The default selection is also today minus 18 years and
     * is replaced by the stored birthday when positive. For example, 19980315 selects year 1998,
     * month index 2 (March) and day 15. Callers must ensure myInfo is not null.
     */
    private void showBirthdayDialog() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.add(Calendar.YEAR, -18);
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);

        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, -18);
        if (myInfo.birthday > 0) {
            selectedDate.set(MathUtils.formatDateInt(String.valueOf(myInfo.birthday), "yyyyMMdd", "yyyy"), MathUtils.formatDateInt(String.valueOf(myInfo.birthday), "yyyyMMdd", "MM") - 1, MathUtils.formatDateInt(String.valueOf(myInfo.birthday), "yyyyMMdd", "dd"));
        }
        // On confirm it writes the yyyy-MM-dd label, reports event 0506_0043 with kind "3", and
        // sends the date as a yyyyMMdd int.
        TimePickerBuilder pvTimeBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mNumberText.setText(getTime(date));
                CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0506_0043("3", getTime(date));
                MLog.info(TAG, "cacheInfo date =" + date);
                updateUserBirthday(setBirthday(date));
            }
        });
        pvTimeBuilder.setRangDate(startDate, endDate);
        pvTimeBuilder.setDate(selectedDate);
        // Uses the custom layout, whose finish and cancel buttons PersonalInfoActivity$3 wires to
        // return-and-close and close-only.
        pvTimeBuilder.setLayoutRes(R.layout.pickerview_custom_time, new PersonalInfoActivity$3(this));
        pvTimeBuilder.setContentTextSize(18);
        pvTimeBuilder.setItemVisibleCount(5);
        // Shows only the year, month and day wheels. setLabel still takes all six labels, and the
        // hour, minute and second ones stay hidden.
        pvTimeBuilder.setType(new boolean[]{true, true, true, false, false, false});
        pvTimeBuilder.setLabel("年", "月", "日", "时", "分", "秒");
        pvTimeBuilder.setLineSpacingMultiplier(3f);
        pvTimeBuilder.setTextXOffset(0, 0, 0, 40, 0, -40);

        // Taps outside the picker do not dismiss it, so the finish or cancel button must close it.
        pvTimeBuilder.setOutSideCancelable(false);


        // Stored in the field so the finish and cancel listeners can reach this instance.
        pvTime = pvTimeBuilder.build();
    }

    /**
     * Cancels any earlier label request, then sends a GET to ApiUrls.userTagUrl with the uid. The
     * body is read as text before switching to the main thread, where it is parsed. On success it
     * replaces mPersonalityTagList and rebuilds the wall. Failures and non-success results are
     * only logged and leave the old wall in place. Unlike getUserInterestSum, it also sends uid 0.
     */
    @SuppressLint("CheckResult")
    private void getUserLabel() {
        dispose(userLabelDisposable);
        String getLabelUrl = ApiUrls.userTagUrl;

        Map<String, String> param = new HashMap<>();
        param.put("uid", String.valueOf(CoreManager.getAuthCore().getUserId()));

        userLabelDisposable = HttpManager.getInstance().get()
                .url(getLabelUrl)
                .param(param)
                .build()
                .executeMaybe()
                .map((Function<ResponseAndRequest, String>) responseAndRequest -> responseAndRequest.getResponse().body().string())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    PersonalityTagBean apiResult = JsonParser.parseJsonObject(s, PersonalityTagBean.class);
                    if (apiResult.isSuccess()) {
                        mPersonalityTagList = (List<PersonalityTag>) apiResult.getData();
                        initLabelListData();
                    } else {
                        MLog.error(TAG, "getUserLabel response:%s", apiResult.getMessage());
                    }
                }, throwable -> {
                    MLog.error(TAG, "getUserLabel error:%s", throwable.getMessage());
                });
    }


    /**
     * Clears and rebuilds the wall. When FP.empty is false for the list, it adds one tag per name
     * for which FP.empty is false. It then adds the add tile and hides editLabels below 20
     * entries, or shows editLabels at 20 or more; addLabel is hidden in both cases. For example, 3
     * tags give 3 tags plus the tile. The count uses the list size, so it includes entries skipped
     * for empty names.
     */
    private void initLabelListData() {
        labelWallLayout.removeAllViews();

        if (!FP.empty(mPersonalityTagList)) {
            for (int i = 0; i < mPersonalityTagList.size(); i++) {
                String title = mPersonalityTagList.get(i).getTagName();
                if (!FP.empty(title)) {
                    addTagView(title, labelWallLayout);
                }
            }

            if (mPersonalityTagList.size() < 20) {
                editLabels.setVisibility(View.GONE);
                addLastTagView(labelWallLayout);
            } else {
                editLabels.setVisibility(View.VISIBLE);
            }
            addLabel.setVisibility(View.GONE);
        } else {
            addLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one tag chip: 14 dp text, at most 165 dp wide, single line with an ellipsis at the
     * end.
     */
    private void addTagView(String tag, SearchFlowTagLayout tagLayout) {
        TextView tv = new TextView(getContext());
        tv.setText(tag);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tv.setBackgroundResource(R.drawable.bg_personality_tags);

        // mutate() gives this chip its own copy of the background, so setting its colour does not
        // recolour other chips that share the drawable.
        GradientDrawable gdTv = (GradientDrawable) tv.getBackground().mutate();
        gdTv.setColor(Color.parseColor(getRandomColor()));

        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setOnClickListener(this);
        tv.setMaxWidth(ResolutionUtils.dip2px(getContext(), 165));
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tagLayout.addView(tv);
    }

    /**
     * 标签最后一个View
     */
    private void addLastTagView(SearchFlowTagLayout searchFlowTagLayout) {
        // Trailing 40x30 dp tile. Its click goes through ClickEventHook and opens the label wall.
        TextView tagView = new TextView(this.getContext());
        tagView.setBackgroundResource(R.drawable.edit_label);

        tagView.setOnClickListener(new PersonalInfoActivity$2(this));
        tagView.setLayoutParams(new ViewGroup.LayoutParams(SizeUtils.dp2px(40), SizeUtils.dp2px(30)));
        searchFlowTagLayout.addView(tagView);
    }

    /**
     * 随机获取不同颜色
     */
    private String getRandomColor() {
        // Math.random() lies in [0, 1), so the index runs from 0 to length-1. For example, 0.8
        // times 4 gives 3.2, which becomes index 3.
        return colors[(int) (Math.random() * (colors.length))];
    }

    @Override
    public void initTheme() {
        // The superclass theme is applied first, then the window background is overridden with a
        // fixed grey.
        super.initTheme();
        getWindow().getDecorView().setBackgroundColor(Color.parseColor("#efeff4"));
    }

    /**
     * Follows the same request pattern as getUserLabel, against ApiUrls.userInterestSumUrl, but is
     * skipped when the uid is 0. A success replaces mSocialUserInterestSumDTOList and refreshes
     * the list. Errors and non-success results are only logged.
     */
    @SuppressLint("CheckResult")
    public void getUserInterestSum() {
        dispose(userInterestSumDisposable);
        long currentUid = CoreManager.getAuthCore().getUserId();
        MLog.info(TAG, "getUserInterestSum uid = " + currentUid);
        if (currentUid != 0) {
            String getUserInterestSumUrl = ApiUrls.userInterestSumUrl;
            Map<String, String> param = new HashMap<>();
            param.put("uid", String.valueOf(currentUid));
            userInterestSumDisposable = HttpManager.getInstance().get()
                    .url(getUserInterestSumUrl)
                    .param(param)
                    .build()
                    .executeMaybe()
                    .map((Function<ResponseAndRequest, String>) responseAndRequest -> responseAndRequest.getResponse().body().string())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        UserInterestSumApiResult apiResult = JsonParser.parseJsonObject(s, UserInterestSumApiResult.class);
                        if (apiResult.isSuccess()) {
                            mSocialUserInterestSumDTOList = (List<SocialUserInterestSumDTO>) apiResult.getData();
                            updateACGListData();
                        } else {
                            MLog.error(TAG, "getUserInterestSum response:%s", apiResult.getMessage());
                        }
                    }, throwable -> {
                        MLog.error(TAG, "getUserInterestSum error:%s", throwable.getMessage());
                    });
        }
    }

    /**
     * The tip and the list are hidden together when FP.empty is true for the data and shown
     * together otherwise. The adapter receives the list in both cases, so stale rows are replaced.
     */
    private void updateACGListData() {
        if (FP.empty(mSocialUserInterestSumDTOList)) {
            acgItemTip.setVisibility(View.GONE);
            acgItemRecycler.setVisibility(View.GONE);
        } else {
            acgItemTip.setVisibility(View.VISIBLE);
            acgItemRecycler.setVisibility(View.VISIBLE);
        }
        mACGItemAdapter.setData(mSocialUserInterestSumDTOList);
    }

    /**
     * Does nothing for a null handle or one that is already disposed, so repeated calls are
     * harmless.
     */
    private void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            ActivityLifeHook.aspectOf().onDestroyAspect(this, new PersonalInfoActivity$AjcClosure7(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Hides the keyboard and disposes both request handles before the superclass teardown. Results
     * that arrive later therefore cannot touch destroyed views.
     */
    public static final void onDestroy_aroundBody6(PersonalInfoActivity activity, JoinPoint joinPoint) {
        ImeUtil.hideIME(activity);
        RxExtKt.safeDispose(activity.userInterestSumDisposable, activity.userLabelDisposable);
        activity.super$onDestroy();
    }

    @Override
    public void onPause() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
            ActivityLifeHook.aspectOf().onPauseAspect(this, new PersonalInfoActivity$AjcClosure9(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Stops voice playback after the superclass onPause. The null check covers a pause before
     * initView has run.
     */
    public static final void onPause_aroundBody8(PersonalInfoActivity activity, JoinPoint joinPoint) {
        activity.super$onPause();
        if (activity.userVoiceView != null) {
            activity.userVoiceView.stop();
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Bridge that lets the static aroundBody methods call the superclass lifecycle methods, which
     * they cannot reach with super.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void super$onDestroy() {
        super.onDestroy();
    }

    private void super$onPause() {
        super.onPause();
    }

    private void super$onResume() {
        super.onResume();
    }
}

/*
 * Runs a profile-completion form where the user must give a nickname and a gender before moving
 * on, and may also upload a portrait. Setup fills the form from the cached login user. If there is
 * none, it requests the detail info and fills the form in the callback. For third-party logins it
 * also fills empty fields from the third-party nickname and avatar. A picked photo comes back
 * through onActivityResult, which starts an upload whose result onUploadPortrait applies; submit
 * sends nickname and gender, and onRequestEditUser then opens the main screen. onCreate and each
 * onClick are routed through AspectJ hooks that run the real bodies via closure objects.
 */
package com.yy.mobile.ui.accounts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.http.RequestError;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.PhotoUtils;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.YYFileUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.mivero.ui.widget.UdbEditText;
import com.garvato.business.auth.ThirdInfoModel;
import com.garvato.business.im.IImFriendCore;
import app.auth.LoginManager;
import app.im.chat2.ImUserInfoRecord;
import com.garvato.business.user.IUserClient;
import com.garvato.business.user.UserInfo;
import com.garvato.common.core.CoreError;
import app.core.CoreClient;
import app.core.CoreManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 第三方登陆之后，第一次完善信息进行的编辑
 *
 */
public class PersonalFirstEditInfoActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "personalInfo";
    /**
     * Preference keys under which initData stores the starting nickname, avatar and sex, later
     * compared by checkEditInfoChanged to report what the user changed.
     */
    public static final String K_EDIT_USER_NAME = "K_EDIT_USER_NAME";
    public static final String K_EDIT_USER_AVATAR = "K_EDIT_USER_AVATAR";
    public static final String K_EDIT_USER_SEX = "K_EDIT_USER_SEX";

    /**
     * Gender codes held in mSex; SEX_UN_SELECTED (-1) means nothing is picked yet, and any value
     * below zero keeps the submit button disabled and makes submit() stop with a toast.
     */
    public static final int SEX_UN_SELECTED = -1;
    public static final int SEX_MALE = 1;
    public static final int SEX_FEMALE = 0;

    /**
     * Static AspectJ join-point descriptions for onCreate and onClick, built once by the static
     * initializer and passed to Factory.makeJP on each call.
     */
    private static JoinPoint.StaticPart onCreateJoinPoint;
    private static JoinPoint.StaticPart onClickJoinPoint;

    private ImageView ivEditIcon;
    private CircleImageView ivPortrait;
    private UdbEditText editNick;
    private TextView btnSubmit;

    private TextView mTvSexMale;
    private TextView mTvSexFeMale;
    private SimpleTitleBar mTitleBar;

    /**
     * Currently shown portrait URL; starts empty and is set from the user's icon URLs, the
     * third-party avatar, or an upload result.
     */
    private String portraitPath = "";

    private List<ButtonItem> portraitSettingBtnItems;
    private List<ButtonItem> genderSettingBtnItems;

    private UserInfo myInfo;

    /**
     * Created in initView with a 10000 ms timeout; shown while an upload runs and hidden in
     * onUploadPortrait.
     */
    private TimeOutProgressDialog timeOutProgressDialog;
    /**
     * 性别 0--女，1--男
     */
    private int mSex = SEX_UN_SELECTED;

    /**
     * 标志登齐备信息的动作实在本页面触发
     */
    private boolean isEditFromThis = false;
    /**
     * Cached 5 dp drawable padding in pixels; -1 marks it as not yet computed, so
     * checkedTextViewStyle converts only once.
     */
    private int mDrawablePaddingLeft = -1;

    /**
     * Lets the text watcher skip statistics for the first nickname change, normally the text set
     * in code by initData or onRequestDetailUserInfo.
     */
    private boolean isFirstEnter = true;

    static {
        initJoinPoints();
    }

    /**
     * The static parts must exist before any instance's onCreate or onClick builds a join point,
     * hence the call from the static block.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("PersonalFirstEditInfoActivity.java", PersonalFirstEditInfoActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.accounts.PersonalFirstEditInfoActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 86);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.PersonalFirstEditInfoActivity", "android.view.View", "v", "", "void"), 227);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // Packs this activity, the bundle and the join point into a CreateClosure and hands it
            // to ActivityLifeHook's onCreateAspect; the real setup in onCreateBody runs only when
            // that closure's run is called.
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            ActivityLifeHook.aspectOf().onCreateAspect(this, (new CreateClosure(new Object[]{this, savedInstanceState, joinPoint})).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            // rethrow passes any Throwable, checked ones included, out unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Order matters: the layout must be set before views are looked up, listeners need those
     * views, and initData comes last because it writes into editNick and the portrait view.
     */
    final void onCreateBody(Bundle savedInstanceState, JoinPoint joinPoint) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_edit_personal_info);
        initTitleBar();
        initView();
        initListener();

        // The text watcher is already registered here, so the nickname set by initData goes
        // through afterTextChanged and is the first change that the watcher skips.
        initData();

    }

    private void initTitleBar() {
        mTitleBar = (SimpleTitleBar) findViewById(R.id.title_bar);
        // The title stays empty; the left button logs out and closes the screen through
        // LogoutBackClickListener instead of simply going back.
        mTitleBar.setTitlte("");
        mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new LogoutBackClickListener(this));
    }

    private void initView() {
        mTvSexMale = (TextView) findViewById(R.id.tv_sex_male);
        mTvSexFeMale = (TextView) findViewById(R.id.tv_sex_female);
        mTvSexMale.setOnClickListener(this);
        mTvSexFeMale.setOnClickListener(this);

        ivPortrait = (CircleImageView) findViewById(com.ixnofen.R.id.portrait);
        ivEditIcon = (ImageView) findViewById(R.id.img_edit_icon);
        editNick = (UdbEditText) findViewById(R.id.edit_nick_name);
        editNick.setClearButton(findViewById(R.id.btn_clear_nick_name));
        btnSubmit = (TextView) findViewById(R.id.btn_submit);

        // Every edit re-evaluates the submit button; after the first change, emptying the field
        // reports event "3" and any other change reports "2".
        editNick.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isFirstEnter) {
                    if (s.toString().equals("")) {
                        CoreManager.getStatisticCore().reportFirstEditInfoEvent("3");
                    } else {
                        CoreManager.getStatisticCore().reportFirstEditInfoEvent("2");
                    }
                }
                isFirstEnter = false;
                updateSubmitBtnState();
            }
        });

        // myInfo is still null at this point, so this hides the edit icon and shows the default
        // portrait.
        setEditIconVisibility();

        timeOutProgressDialog = new TimeOutProgressDialog(this,
                getString(R.string.str_profile_upload_icon), 10000L);

        initPortraitSettingBtn();
        // choiceSex with the initial -1 renders both gender buttons unchecked and leaves submit
        // disabled.
        choiceSex(mSex);
        updateSubmitBtnState();

        CoreManager.getStatisticCore().reportFirstEditInfoShow();
    }

    /**
     * Takes the cached login user; if there is none, it requests the detail info and leaves the
     * form to onRequestDetailUserInfo.
     */
    private void initData() {
        myInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        if (myInfo != null) {
            // Portrait URL priority is 100x100, then iconUrl, then 144x144, then 640x640, else
            // empty; e.g. with the first two empty and a 144x144 URL set, the 144x144 URL is used.
            String url = "";
            if (FP.empty(myInfo.iconUrl_100_100)) {
                if (FP.empty(myInfo.iconUrl)) {
                    if (FP.empty(myInfo.iconUrl_144_144)) {
                        if (!FP.empty(myInfo.iconUrl_640_640)) {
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
            MLog.info(TAG, "myInfo is not null , name:%s ,url :%s", myInfo.nickName, url);
            portraitPath = url;
            setEditIconVisibility();
            loadPortrait();

            editNick.setText(myInfo.nickName);

            // Runs after the nickname is set, so it sees the text actually in editNick and fills
            // only the gaps from third-party info.
            checkIfUserInfoIsEmpty();

            // Stores the starting state as the baseline for checkEditInfoChanged; it runs after
            // checkIfUserInfoIsEmpty, so any third-party nickname or avatar is already included,
            // and mSex is still -1 here.
            saveEditInfo(myInfo.nickName, portraitPath, mSex);
        } else {
            MLog.info(TAG, "myInfo is null request detail userinfo ");
            CoreManager.getUserCore().requestDetailUserInfo(CoreManager.getAuthCore().getUserId(), false);
        }

    }

    /**
     * Two popup entries: local pictures starts the photo flow with request code 2010 and the
     * camera with 2011; both results come back to onActivityResult.
     */
    private void initPortraitSettingBtn() {
        portraitSettingBtnItems = new ArrayList<ButtonItem>(2);
        portraitSettingBtnItems.add(new ButtonItem(
                getString(R.string.str_local_pictures), new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                MLog.info(this, "takePhoto ");
                PhotoUtils.takePhoto(PersonalFirstEditInfoActivity.this, 2010, 2, 4);
            }
        }));
        portraitSettingBtnItems.add(new ButtonItem(getString(R.string.str_open_camera),
                new ButtonItem.OnClickListener() {
                    @Override
                    public void onClick() {
                        PhotoUtils.takePhoto(PersonalFirstEditInfoActivity.this, 2011, 1, 4);
                    }
                }));
    }

    private void initListener() {
        ivPortrait.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    /**
     * The edit icon shows only once user info is known; without it, the portrait falls back to the
     * default image.
     */
    private void setEditIconVisibility() {
        if (myInfo != null) {
            ivEditIcon.setVisibility(View.VISIBLE);
        } else {
            ivEditIcon.setVisibility(View.GONE);
            ivPortrait.setImageResource(R.drawable.default_portrait_140_140);
        }
    }

    /**
     * Dispatches a click by comparing the view with the activity's own fields, so a view matching
     * none of them does nothing; gender taps report an event before updating the selection.
     */
    static final void onClickBody(PersonalFirstEditInfoActivity activity, View v, JoinPoint joinPoint) {
        if (v == activity.ivPortrait) {
            activity.uploadPortrait();
        } else if (v == activity.btnSubmit) {
            activity.submit();
        } else if (v == activity.mTvSexMale) {
            CoreManager.getStatisticCore().reportFirstEditInfoEvent("4");
            activity.choiceSex(SEX_MALE);
        } else if (v == activity.mTvSexFeMale) {
            CoreManager.getStatisticCore().reportFirstEditInfoEvent("5");
            activity.choiceSex(SEX_FEMALE);
        }
    }

    @Override
    public void onClick(View v) {
        // Builds the join point and passes a ClickClosure to ClickEventHook's clickFilterHook;
        // onClickBody runs only when that closure is run.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        ClickEventHook.aspectOf().clickFilterHook(v, (new ClickClosure(new Object[]{this, v, joinPoint})).linkClosureAndJoinPoint(69648));
    }

    /**
     * Restyles both buttons before storing the choice, then refreshes submit, which needs both a
     * nickname and a sex of 0 or more.
     */
    private void choiceSex(int sex) {
        checkedTextViewStyle(mTvSexMale, sex == SEX_MALE, sex);
        checkedTextViewStyle(mTvSexFeMale, sex == SEX_FEMALE, sex);
        this.mSex = sex;
        updateSubmitBtnState();
    }

    /**
     * For sex=1 the male button gets the male checked background, the icon and 5 dp padding, while
     * the female button gets the unchecked background, no icon and no padding; for -1 both are
     * unchecked. The icon follows sex and is drawn only on the checked button, whose side equals
     * sex.
     */
    private void checkedTextViewStyle(TextView textView, boolean checked, int sex) {
        if (mDrawablePaddingLeft < 0) {
            mDrawablePaddingLeft = ResolutionUtils.dip2px(this, 5.0f);
        }
        int drawableIcon = sex == SEX_MALE ? R.mipmap.icon_edit_info_sex_male_checked : R.mipmap.icon_edit_info_sex_female_checked;
        int bgId = !checked ? R.drawable.shape_sex_unchecked_bg : sex == SEX_MALE ? R.drawable.shape_sex_male_checked_bg : R.drawable.shape_sex_female_checked_bg;
        textView.setBackgroundResource(bgId);
        textView.setCompoundDrawablesWithIntrinsicBounds(checked ? drawableIcon : 0, 0, 0, 0);
        textView.setCompoundDrawablePadding(checked ? mDrawablePaddingLeft : 0);
    }

    private void uploadPortrait() {
        // Continues only when the auth core's isDisconnectButHaveLogined returns true; otherwise
        // the tap does nothing and shows no message.
        if (!CoreManager.getAuthCore().isDisconnectButHaveLogined()) {
            return;
        }
        CoreManager.getStatisticCore().reportFirstEditInfoEvent("1");
        // Shows the two items built by initPortraitSettingBtn plus a cancel entry.
        getDialogManager().showCommonPopupDialog(null, portraitSettingBtnItems,
                getString(R.string.str_cancel));
    }

    /**
     * Checks the same two conditions as updateSubmitBtnState, with a toast for each. Only nickname
     * and gender are sent, since the portrait goes through its own upload, and isEditFromThis lets
     * onRequestEditUser tell this request from others.
     */
    private void submit() {
        if (TextUtils.isEmpty(editNick.getText().toString())) {
            toast("请先填写昵称");
            return;
        }
        if (mSex < 0) {
            toast("请先选择性别");
            return;
        } else {
            isEditFromThis = true;
            UserInfo user = new UserInfo();
            user.userId = CoreManager.getAuthCore().getUserId();
            user.nickName = editNick.getText().toString();
            // mSex is 0 or 1 here, so 1 maps to Male and 0 to Female.
            user.gender = mSex == SEX_MALE ? UserInfo.Gender.Male : UserInfo.Gender.Female;
            CoreManager.getUserCore().requestEditUser(user);
        }

    }

    private void updateSubmitBtnState() {
        if (TextUtils.isEmpty(editNick.getText().toString())
                || mSex < 0) {
            btnSubmit.setEnabled(false);
        } else {
            btnSubmit.setEnabled(true);
        }
    }

    /**
     * Passes the default portrait as the fallback drawable for an empty or unloadable URL.
     */
    private void loadPortrait() {
        ImageManager.instance().loadImage(getContext(), portraitPath, ivPortrait,
                R.drawable.default_portrait_140_140);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are only logged.
        if (resultCode != Activity.RESULT_OK) {
            MLog.info(TAG, "return is not ok,resultCode=%d", resultCode);
            return;
        }

        if (data != null) {
            switch (requestCode) {
                case 2010:
                case 2011:
                    // Clipped image path returned by the photo flow under "portrait_clip_key".
                    String clipPath = data.getStringExtra("portrait_clip_key");
                    // Outcomes: offline deletes the clip and shows a network toast; a null path
                    // does nothing; an empty path logs an error; a missing myInfo deletes the clip
                    // and toasts; otherwise the dialog shows and the upload starts, keeping the
                    // file until onUploadPortrait deletes it.
                    if (!isNetworkAvailable()) {
                        YYFileUtils.removeFile(clipPath);
                        checkNetToast();
                    } else if (clipPath != null) {
                        if (!StringUtils.isEmpty(clipPath)) {
                            if (myInfo != null) {
                                timeOutProgressDialog.showProcessProgress();
                                MLog.info(TAG, "reqUploadPortrait clipPath=%s", clipPath);
                                // Set before the request so onUploadPortrait can tell this
                                // screen's upload from others.
                                isReqUploadPortraitBySelf = true;
                                CoreManager.getUserCore().reqUploadPortrait(clipPath, myInfo);
                            }else {
                                YYFileUtils.removeFile(clipPath);
                                toast("拉取个人信息尚未完成");
                            }
                        } else {
                            MLog.error(TAG, "dev no portrait picture info.");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 标志头像上传请求由本页面发起
     */
    private boolean isReqUploadPortraitBySelf = false;

    /**
     * Acts only when isReqUploadPortraitBySelf is set, clearing it so a later callback is ignored.
     * On error it toasts failure; on success it copies the size-keyed URLs into myInfo and the
     * friend core's record, then refreshes the portrait. In both cases the clip file is deleted.
     */
    @CoreClient(coreClientClass = IUserClient.class)
    public void onUploadPortrait(String clipPath, Map<String, String> iconUrls, RequestError err, boolean showTip) {
        MLog.info(TAG, "onUploadPortrait isReqUploadPortrait =%s", isReqUploadPortraitBySelf);

        if (isReqUploadPortraitBySelf) {
            isReqUploadPortraitBySelf = false;
            timeOutProgressDialog.hideProcessProgress();

            if (err != null) {
                MLog.info(TAG, "on onUploadPortrait error =" + err);
                toast(R.string.str_upload_portrait_failed);
            } else {
                MLog.info(TAG, "on onUploadPortrait response icons =" + iconUrls);

                if (myInfo != null) {
                    myInfo.iconUrl_100_100 = iconUrls.get("100*100");
                    myInfo.iconIndex = -1;

                    // Also writes the new portrait URLs into the friend core's user record of the
                    // current user.
                    final ImUserInfoRecord info = CoreManager.getCore(IImFriendCore.class).getUserInfo(CoreManager.getAuthCore().getUserId());
                    if (info != null) {
                        info.headPhotoUrl = iconUrls.get("100*100");
                        info.headPhotoUrlBasic = iconUrls.get("60*60");
                        info.headPhotoUrl100 = iconUrls.get("100*100");
                        info.headPhotoUrl144 = iconUrls.get("144*144");
                        info.headPhotoUrl640 = iconUrls.get("640*640");
                    }

                    // Same priority as initData; iconUrl_100_100 was just set from the "100*100"
                    // entry, so that URL wins unless it is empty.
                    portraitPath = FP.empty(myInfo.iconUrl_100_100) ? FP.empty(myInfo.iconUrl) ? FP.empty(myInfo.iconUrl_144_144) ? FP.empty(myInfo.iconUrl_640_640) ? "" : myInfo.iconUrl_640_640 : myInfo.iconUrl_144_144 : myInfo.iconUrl : myInfo.iconUrl_100_100;

                    setEditIconVisibility();
                    updateSubmitBtnState();
                    loadPortrait();

                }
                // The success toast shows even when myInfo is null.
                toast(R.string.str_upload_portrait_success);
            }
            YYFileUtils.removeFile(clipPath);
        }
    }


    /**
     * Only results for the logged-in uid with a non-null userInfo are used; succeed and err are
     * not read, and this path does not call saveEditInfo.
     */
    @CoreClient(coreClientClass = IUserClient.class)
    public void onRequestDetailUserInfo(long uid, UserInfo userInfo, boolean succeed, CoreError err) {
        if (CoreManager.getAuthCore().getUserId() == uid && userInfo != null) {
            myInfo = userInfo;

            String url = "";
            if (FP.empty(myInfo.iconUrl_100_100)) {
                if (FP.empty(myInfo.iconUrl)) {
                    if (FP.empty(myInfo.iconUrl_144_144)) {
                        if (!FP.empty(myInfo.iconUrl_640_640)) {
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
            MLog.info(TAG, "onRequestDetailUserInfo name:%s url :%s", userInfo.nickName, url);

            portraitPath = url;

            editNick.setText(myInfo.nickName);

            // Called after setText so the third-party fill sees the nickname now in the field.
            checkIfUserInfoIsEmpty();
            setEditIconVisibility();
            loadPortrait();
        }
    }

    /**
     * Only for third-party logins, and only when the portrait URL or nickname is empty, it fills
     * each empty field from the third-party info if that info has a value. myInfo must be non-null
     * here because the nickname is written into it.
     */
    private void checkIfUserInfoIsEmpty() {
        MLog.info(TAG, "checkIfUserInfoIsEmpty");
        String nickName = editNick.getText().toString();
        if (TextUtils.isEmpty(portraitPath) || TextUtils.isEmpty(nickName)) {
            if (CoreManager.getAuthCore().isThirdLoginType()) {
                ThirdInfoModel thirdInfo = LoginManager.getInstance().getThirdInfoModel();
                // A null third-party info leaves both values null, so nothing is filled.
                String thridNickName = thirdInfo != null ? thirdInfo.getNickname() : null;
                String thridIcon = thirdInfo != null ? thirdInfo.getAvatar() : null;

                if (!TextUtils.isEmpty(thridNickName) && TextUtils.isEmpty(nickName)) {
                    myInfo.nickName = thridNickName;
                    editNick.setText(thridNickName);
                    MLog.info(TAG, "load by thirdInfo thirdNickName:%s", thridNickName);
                }
                if (!TextUtils.isEmpty(thridIcon) && TextUtils.isEmpty(portraitPath)) {
                    // Sets only portraitPath and loads nothing itself.
                    portraitPath = thridIcon;
                    MLog.info(TAG, "load by thirdInfo url :%s", thridIcon);
                }
            }
        }
    }

    @CoreClient(coreClientClass = IUserClient.class)
    public void onRequestEditUser(boolean success, String message) {
        // On success it opens the main screen and closes only when the edit came from submit(); a
        // failure is reported with result "2" and its message toasted whatever started it.
        if (success) {
            if (isEditFromThis) {
                checkEditInfoChanged(editNick.getText().toString(), portraitPath, mSex, "1");
                NavigationUtils.toMain(getContext());
                finish();
            }
        } else {
            checkEditInfoChanged(editNick.getText().toString(), portraitPath, mSex, "2");
            toast(message);
        }
    }

    /**
     * Does not call super.onBackPressed; pressing back logs out, reports event "6" and finishes,
     * like the title's back button.
     */
    @Override
    public void onBackPressed() {
        //logout
        CoreManager.getAuthCore().logout(true);
        CoreManager.getStatisticCore().reportFirstEditInfoEvent("6");
        finish();
    }

    /**
     * Stores the baseline that checkEditInfoChanged compares against.
     */
    private void saveEditInfo(String nickName, String avatar, int sex) {
        CommonPref.instance().putString(K_EDIT_USER_NAME, nickName);
        CommonPref.instance().putString(K_EDIT_USER_AVATAR, avatar);
        CommonPref.instance().putInt(K_EDIT_USER_SEX, sex);
    }

    /**
     * Reports whether avatar and nickname differ from the stored baseline, with the current sex as
     * text and result "1" for success or "2" for failure; missing keys read as empty strings.
     */
    private void checkEditInfoChanged(String nickName, String avatar, int sex, String result) {
        String localName = CommonPref.instance().getString(K_EDIT_USER_NAME, "");
        String localAvatar = CommonPref.instance().getString(K_EDIT_USER_AVATAR, "");
        int localSex = CommonPref.instance().getInt(K_EDIT_USER_SEX, -1);

        CoreManager.getStatisticCore().reportFirstEditInfoResult(!localAvatar.equals(avatar), !localName.equals(nickName), String.valueOf(sex), result);
    }

    // rethrows a checked throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is thrown as is;
        // the RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * Title-bar back handler that holds the activity so a click can log out and finish it, routed
     * through the same click hook as the activity's own clicks.
     */
    static class LogoutBackClickListener implements View.OnClickListener {
       private static JoinPoint.StaticPart onClickJoinPoint;
       final PersonalFirstEditInfoActivity activity;

       static {
          initJoinPoints();
       }

       LogoutBackClickListener(PersonalFirstEditInfoActivity activity) {
          this.activity = activity;
       }

       private static void initJoinPoints() {
          Factory factory = new Factory("PersonalFirstEditInfoActivity.java", LogoutBackClickListener.class);
          onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.PersonalFirstEditInfoActivity$LogoutBackClickListener", "android.view.View", "v", "", "void"), 101);
       }

       /**
        * Logs out before finishing the screen.
        */
       static final void onClickBody(LogoutBackClickListener listener, View view, JoinPoint joinPoint) {
          //logout
          CoreManager.getAuthCore().logout(true);
          CoreManager.getStatisticCore().reportFirstEditInfoEvent("5");
          listener.activity.finish();
       }

       @Override
       public void onClick(View view) {
          JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
          ClickEventHook.aspectOf().clickFilterHook(view, (new LogoutBackClickListener.TitleClickClosure(new Object[]{this, view, joinPoint})).linkClosureAndJoinPoint(69648));
       }

        /**
         * Carries [listener, view, join point]; run ignores args and calls onClickBody with the
         * stored state.
         */
        public static class TitleClickClosure extends AroundClosure {
           public TitleClickClosure(Object[] state) {
              super(state);
           }

           @Override
           public Object run(Object[] args) {
              Object[] state = this.state;
              LogoutBackClickListener.onClickBody((LogoutBackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
              return null;
           }
        }
    }

    /**
     * Same pattern for the activity: state is [activity, view, join point] and run calls
     * onClickBody.
     */
    public static class ClickClosure extends AroundClosure {
       public ClickClosure(Object[] state) {
          super(state);
       }

       @Override
       public Object run(Object[] args) {
          Object[] state = this.state;
          PersonalFirstEditInfoActivity.onClickBody((PersonalFirstEditInfoActivity) state[0], (View) state[1], (JoinPoint) state[2]);
          return null;
       }
    }

    /**
     * State is [activity, bundle, join point]; run calls onCreateBody, where the real onCreate
     * work happens.
     */
    public static class CreateClosure extends AroundClosure {
       public CreateClosure(Object[] state) {
          super(state);
       }

       @Override
       public Object run(Object[] args) {
          Object[] state = this.state;
          ((PersonalFirstEditInfoActivity) state[0]).onCreateBody((Bundle) state[1], (JoinPoint) state[2]);
          return null;
       }
    }
}

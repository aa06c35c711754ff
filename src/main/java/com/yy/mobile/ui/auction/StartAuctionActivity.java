/*
 * A form for starting an auction in the current channel: it collects an item name, a starting
 * price, a price unit, a duration, a role limit and an optional picture, then calls
 * IAuctionCore.startAuction. onCreate and every click pass through AspectJ hooks, ActivityLifeHook
 * and ClickEventHook, whose closures call back into the static doOnCreate and doOnClick.
 * doOnCreate reads the current channel ids, binds the views, sets input filters and fills the form
 * from a draft kept in CommonPref. A picture goes from camera or gallery through onActivityResult
 * to an upload, and onUploadFinish stores its URL in picUrl. Core callbacks close the form after
 * the user's own auction starts or when the channel changes, and back navigation saves a draft
 * whenever any field has content.
 */
package com.yy.mobile.ui.auction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.channel.mic.AvatarBitmaps;
import app.channel.permission.ChannelRoleMapper;
import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.richtext.InputFilterNumberRange;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.sydedex.widget.AuctionRoleChooser;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.PhotoUtils;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.YYFileUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.sydedex.IAuctionCore;
import com.garvato.business.sydedex.IChanActivityClient;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.service.response.AuctionData;
import com.garvato.common.bs2.IUploadBS2Client;
import com.garvato.common.bs2.IUploadBS2Core;
import com.garvato.common.core.CoreError;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class StartAuctionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Upload area name given to IUploadBS2Core.upload through DEFAULT_UPLOAD_AREA; onUploadFinish
     * ignores results whose context differs from it.
     */
    public static final String UPLOAD_CONTEXT = "auction_pic";
    public static final String TAG = "StartAuctionActivity";

    /**
     * CommonPref keys for the draft form: readAuctionDraft reads them, saveAuctionDraft writes
     * them and clearAuctionDraft removes them after a successful start.
     */
    public static final String KEY_RES = "auction_res";
    public static final String KEY_PRICE = "auction_price";
    public static final String KEY_UNIT = "auction_unit";
    public static final String KEY_LIMIT = "auction_limit";
    public static final String KEY_TIME = "auction_time";
    public static final String KEY_PIC = "auction_pic";

    /**
     * Channel ids captured once in initParams; onJoinChannel compares incoming ids against them to
     * decide whether the form should close.
     */
    public long mTopSid;
    public long mSubSid;

    public ImageView mImg;
    public EditText mNameEt;
    public EditText mPriceEt;
    public EditText mUnitEt;
    public TextView mTimeEt;
    public ImageView mRoleImg;
    public View mStartBtn;

    public SimpleRightTextTitleBar mTitleBar;
    public TextView mRoleTv;

    public AuctionRoleChooser mMenu;
    /**
     * Role threshold sent to startAuction and saved in the draft; it starts at 100 when no draft
     * exists and is stored as 0 when the chooser returns 20.
     */
    public int limitRole;

    /**
     * URL of the uploaded picture, set only by a successful upload or by the draft; an empty value
     * means no picture, and it is passed to startAuction as is.
     */
    public String picUrl;

    /**
     * Shown in the duration field when the draft holds no time, so a first visit starts at 60.
     */
    public static final String DEFAULT_TIME = "60";

    public static JoinPoint.StaticPart onCreatePoint;
    public static JoinPoint.StaticPart onClickPoint;

    static {
        initJoinPoints();
    }

    /**
     * Builds the static join-point descriptors once, from the static initializer; onCreate and
     * onClick pass them to Factory.makeJP on each call.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("StartAuctionActivity.java", StartAuctionActivity.class);
        onCreatePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.auction.StartAuctionActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 81);
        onClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.auction.StartAuctionActivity", "android.view.View", "view", "",
                "void"), 156);
    }

    // onCreate is routed through ActivityLifeHook, which runs doOnCreate
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // doOnCreate runs only if ActivityLifeHook.onCreateAspect invokes the closure's run.
            JoinPoint joinPoint = Factory.makeJP(onCreatePoint, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            // The closure's state array must stay in the order {activity, bundle, joinPoint},
            // because CreateClosure reads it by index.
            hook.onCreateAspect(this, new CreateClosure(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable thrown) {
            // rethrow hands checked throwables back unchanged instead of wrapping them.
            throw rethrow(thrown);
        }
    }

    public static final void doOnCreate(StartAuctionActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // doOnCreate is static, so it reaches BaseActivity.onCreate through callSuperOnCreate;
        // this must happen before setContentView.
        activity.callSuperOnCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_start_auction);

        // The order matters: initViews uses the views that findViews binds, and readAuctionDraft
        // inside it writes into them.
        activity.initParams();

        activity.findViews();

        activity.initViews();
    }

    private void initParams() {
        mTopSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        mSubSid = CoreManager.getSydeDexCore().getCurrentSubSid();
    }

    private void findViews() {
        mTitleBar = (SimpleRightTextTitleBar)findViewById(R.id.title_bar);
        mNameEt = (EditText)findViewById(R.id.auction_start_name);
        mPriceEt = (EditText)findViewById(R.id.auction_start_price);
        mTimeEt = (TextView)findViewById(R.id.auction_start_time);
        mUnitEt = (EditText)findViewById(R.id.auction_start_unit);
        mImg = (ImageView)findViewById(R.id.auction_img);
        mRoleImg = (ImageView)findViewById(R.id.role_img);
        mStartBtn = findViewById(R.id.auction_start_btn);
        mRoleTv = (TextView)findViewById(R.id.role_name);
    }

    private void initViews() {
        mStartBtn.setOnClickListener(this);
        mImg.setOnClickListener(this);
        mTimeEt.setOnClickListener(this);
        mRoleTv.setOnClickListener(this);

        mTitleBar.setTitlte(getString(R.string.start_auction));
        mTitleBar.setLeftBtn(R.drawable.ic_title_btn_back, new BackClickListener(this));

        // Name is capped at 10 characters and unit at 4; time and price are bounded by
        // InputFilterNumberRange, and every time preset up to 120 fits within 0 to 200.
        mNameEt.setFilters(new InputFilter[] {new InputFilter.LengthFilter(10)});
        mTimeEt.setFilters(new InputFilter[] {new InputFilterNumberRange(0, 200)});
        mPriceEt.setFilters(new InputFilter[] {new InputFilterNumberRange(0, 9999999)});
        mUnitEt.setFilters(new InputFilter[] {new InputFilter.LengthFilter(4)});
        // Runs last so the saved values land in views whose filters and listeners are already set;
        // applyRole inside it needs mRoleImg and mRoleTv.
        readAuctionDraft();
    }

    @Override
    public void onBackPressed() {
        // The role limit is not checked, so if only it changed nothing is saved. If just the price
        // holds text, the draft is saved with an empty name; the form closes in both branches.
        if (TextUtils.isEmpty(mNameEt.getText()) && TextUtils.isEmpty(mPriceEt.getText()) && TextUtils.isEmpty(mTimeEt.getText()) &&
                TextUtils.isEmpty(mUnitEt.getText()) && TextUtils.isEmpty(picUrl)){
            finish();
        }else {
            saveAuctionDraft();
            finish();
        }
    }

    /**
     * Request codes matched in onActivityResult; camera and gallery results take the same upload
     * path.
     */
    private static final int PIC_CAMERA_RESULT_CODE = 2010;

    private static final int PIC_GALLERY_RESULT_CODE = 2011;

    private void showPicChooser() {
        // The view-picture entry appears only when picUrl is set, so the popup holds two or three
        // items.
        List<ButtonItem> list = new ArrayList<ButtonItem>(3);

        if(!TextUtils.isEmpty(picUrl)){
            list.add(new ButtonItem("查看图片", new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    NavigationUtils.toPhotoDisplay(getContext(), picUrl, 0);
                }
            }));
        }

        list.add(new ButtonItem(getString(R.string.take_photo), new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                PhotoUtils.takePhoto(StartAuctionActivity.this, PIC_CAMERA_RESULT_CODE, 2, 4);
            }
        }));
        list.add(new ButtonItem(getString(R.string.choose_from_gallery), new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                PhotoUtils.takePhoto(StartAuctionActivity.this, PIC_GALLERY_RESULT_CODE, 1, 4);
            }
        }));

        // Shared popup with a cancel button; each item's listener does its own work when picked.
        getDialogManager().showCommonPopupDialog(list, "取消");
    }

    // Clicks pass through ClickEventHook, which runs doOnClick
    @Override
    public void onClick(View v) {
        // doOnClick runs only if the hook invokes the closure. The state array order must match
        // StartAuctionActivity.ClickClosure.
        JoinPoint joinPoint = Factory.makeJP(onClickPoint, this, this, v);
        // clickFilterHook decides whether the closure runs and so whether doOnClick runs at all.
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = {this, v, joinPoint};
        hook.clickFilterHook(v, new StartAuctionActivity.ClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    public static final void doOnClick(StartAuctionActivity activity, View v, JoinPoint joinPoint) {

        // Views are told apart by identity. For the start button the checks run in order: fields,
        // network, then login, and each returns early after giving its own feedback.
        if (v == activity.mStartBtn) {
            if (!activity.canSubmit()) {
                return;
            }

            if (!activity.checkNetToast()) {
                return;
            }
            if (!activity.checkLogin()) {
                return;
            }

            // The progress dialog stays up until onStartAction dismisses it.
            activity.getDialogManager().showProgressDialog(activity.getContext(), "发起拍中..", false);
            // Price and time go through safeParseInt while name and unit are sent as raw text;
            // picUrl may be empty when no picture was uploaded.
            CoreManager.getCore(IAuctionCore.class).startAuction(activity.mNameEt.getText().toString(),
                    StringUtils.safeParseInt(activity.mPriceEt.getText().toString()), activity.mUnitEt.getText().toString(), activity.limitRole,
                    StringUtils.safeParseInt(activity.mTimeEt.getText().toString()), activity.picUrl);

        } else if (v == activity.mRoleTv || v == activity.mRoleImg) {
            // Hides the keyboard first so the popup is not covered by it.
            ImeUtil.hideIME(activity);
            activity.getMenu().show();

        } else if (v == activity.mImg) {
            ImeUtil.hideIME(activity);
            activity.showPicChooser();

        } else if (v == activity.mTimeEt) {
            activity.showTimeChooser();
        }
    }

    /**
     * Built lazily and reused, anchored at mRoleTv. For role 20, limitRole becomes 0 but applyRole
     * gets 20, so the label shows role 20 while 0 is sent and saved.
     */
    private AuctionRoleChooser getMenu() {
        if (mMenu == null) {
            mMenu = new AuctionRoleChooser(mRoleTv, new AuctionRoleChooser.OnClickItemListener() {
                @Override
                public void onClickItem(int role) {
                    limitRole = role;
                    if(limitRole == 20){
                        limitRole = 0;
                    }
                    applyRole(role);
                }
            });
        }
        return mMenu;
    }

    private void showTimeChooser() {
        List<ButtonItem> list = new ArrayList<ButtonItem>(10);

        // Ten preset durations in minutes; each listener captures its own time, so picking "90分钟"
        // writes "90" into mTimeEt for later parsing by safeParseInt.
        int[] times = new int[] {3, 5, 10, 20, 30, 40, 50, 60, 90, 120};
        for (final int time : times) {
            list.add(new ButtonItem(String.format("%d分钟", time), new ButtonItem.OnClickListener() {
                @Override
                public void onClick() {
                    mTimeEt.setText(String.valueOf(time));
                }
            }));
        }

        getDialogManager().showCommonPopupDialog(list, "取消");
    }

    /**
     * Fields are checked in the order name, price, unit, time; the first empty one shows its toast
     * and stops the check. Picture and role limit are not required.
     */
    private boolean canSubmit() {
        if (TextUtils.isEmpty(mNameEt.getText())) {
            toast("请填写拍物品名称");
            return false;
        }

        if (TextUtils.isEmpty(mPriceEt.getText())) {
            toast("请填写拍起价");
            return false;
        }
        if (TextUtils.isEmpty(mUnitEt.getText())) {
            toast("请填写拍价格单位");
            return false;
        }

        if (TextUtils.isEmpty(mTimeEt.getText())) {
            toast("请选择拍最长时间");
            return false;
        }

        return true;
    }

    /**
     * Called for auction starts in the channel, and the dialog is always dismissed. Only the
     * user's own success clears the draft and closes the form; another user's start is just
     * logged, and a failure shows its reason and leaves the form open. Statistics are reported on
     * every call.
     */
    @CoreClient(coreClientClass = IChanActivityClient.class)
    public void onStartAction(AuctionData data) {
        getDialogManager().dismissDialog();
        if (data != null && data.isSuccess()) {
            if (CoreManager.getAuthCore().isMe(data.startUid)) {
                toast("发布成功");
                clearAuctionDraft();
                finish();
            } else {
                MLog.info(TAG, "%d发起的拍", data.startUid);
            }
        } else if (data != null) {
            toast(data.getReason());
        }
        CoreManager.getCore(IWellatoStatisticCore.class).reportStartAuction();
        CoreManager.getCore(IWellatoStatisticCore.class).reportAuctionRoleLimit(limitRole);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only camera or gallery results with RESULT_OK and a non-null intent lead to an upload.
        if (data != null && (requestCode == PIC_CAMERA_RESULT_CODE || requestCode == PIC_GALLERY_RESULT_CODE)) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                sendImageMessage(data);
            }
        }
    }

    @Override
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onJoinChannel(long topSid, long subSid) {
        // The form closes if either the top or the sub channel id differs from the captured ones;
        // the log line is written in both cases.
        if (topSid != mTopSid || mSubSid != subSid) {
            finish();
        }
        MLog.info(TAG, "onJoinChannel(long %d, long %d) and:%d,%d", topSid, subSid, mTopSid, mSubSid);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onLeaveChannel() {
        finish();
    }

    private static final String DEFAULT_UPLOAD_AREA = UPLOAD_CONTEXT;

    private void sendImageMessage(Intent data) {
        // The clipped image path comes from the "portrait_clip_key" extra. If the network or login
        // check fails, the file is deleted and nothing is uploaded.
        String imgFilePath = data.getStringExtra("portrait_clip_key");
        if (!checkNetToast() || !checkLogin()) {
            YYFileUtils.removeFile(imgFilePath);
            return;
        }
        if (!TextUtils.isEmpty(imgFilePath)) {
            uploadPic(imgFilePath);
        } else {
            MLog.error(TAG, "no picture info.");
        }
    }

    private void uploadPic(String filePath) {
        // The key joins user id, current millis and a random string with no separators; for
        // example, user 123 at 1000 ms with "ab" gives "1231000ab".
        String key = String.format("%d%d%s", CoreManager.getAuthCore().getUserId(), System.currentTimeMillis(), CoreManager.getCore(IUploadBS2Core.class).getRandomStr());
        CoreManager.getCore(IUploadBS2Core.class).upload(DEFAULT_UPLOAD_AREA, filePath, key);
        // This dialog is dismissed in onUploadFinish once the matching result arrives.
        getDialogManager().showProgressDialog(getContext(), "图片上传中..", false);
    }

    @CoreClient(coreClientClass = IUploadBS2Client.class)
    public void onUploadFinish(String keyContext, String fileUrl, String fileMd5, CoreError error) {
        // Results for other upload contexts return before dismissDialog, so they never close this
        // form's progress dialog.
        if (!DEFAULT_UPLOAD_AREA.equals(keyContext)) {
            return;
        }
        getDialogManager().dismissDialog();
        // On failure picUrl keeps its previous value, so an earlier picture stays chosen.
        if (error != null || StringUtils.isEmpty(fileUrl)) {
            toast("上传失败，请稍候重试..");
            MLog.warn(TAG, "upload error:%s", fileUrl);
            return;
        }
        picUrl = fileUrl;
        ImageManager.instance().loadImage(getContext(), fileUrl, mImg, R.drawable.bg_default_cover_head);
    }

    private void applyRole(int roleId) {
        // Role 150 shows the avatar for 175 and a fixed label; any other role shows its own avatar
        // and its ChannelRoleMapper name followed by "及以上".
        if (150 == roleId) {
            mRoleImg.setImageBitmap(AvatarBitmaps.loadAvatar(175, true));
            mRoleTv.setText("红(粉)马及以上");
        } else {
            mRoleImg.setImageBitmap(AvatarBitmaps.loadAvatar(roleId, true));
            mRoleTv.setText(String.format("%s及以上", ChannelRoleMapper.getHorseName(roleId)));
        }
    }

    private void readAuctionDraft() {
        String res_str = CommonPref.instance().getString(KEY_RES);
        String price_str = CommonPref.instance().getString(KEY_PRICE);
        String unit_str = CommonPref.instance().getString(KEY_UNIT);
        // Falls back to 100 when no limit was saved; it is applied at once so the role label
        // matches what will be sent.
        limitRole = CommonPref.instance().getInt(KEY_LIMIT, 100);
        applyRole(limitRole);
        String time_str = CommonPref.instance().getString(KEY_TIME, DEFAULT_TIME);
        picUrl = CommonPref.instance().getString(KEY_PIC);

        if (!TextUtils.isEmpty(res_str)) {
            mNameEt.setText(res_str);
            // Moves the cursor to the end of the restored name.
            mNameEt.setSelection(res_str.length());
        }
        if (!TextUtils.isEmpty(price_str)) {
            mPriceEt.setText(price_str);
        }
        if (!TextUtils.isEmpty(unit_str)) {
            mUnitEt.setText(unit_str);
        }
        if (!TextUtils.isEmpty(time_str)) {
            mTimeEt.setText(time_str);
        }
        if (!TextUtils.isEmpty(picUrl)) {
            ImageManager.instance().loadImage(getContext(), picUrl, mImg, R.drawable.bg_default_cover_head);
        }
    }

    private void saveAuctionDraft() {
        CommonPref.instance().putString(KEY_RES, mNameEt.getText().toString());
        CommonPref.instance().putString(KEY_PRICE, mPriceEt.getText().toString());
        CommonPref.instance().putString(KEY_UNIT, mUnitEt.getText().toString());
        CommonPref.instance().putInt(KEY_LIMIT, limitRole);
        CommonPref.instance().putString(KEY_TIME, mTimeEt.getText().toString());
        // picUrl may be null here when no picture was chosen.
        CommonPref.instance().putString(KEY_PIC, picUrl);
    }

    private void clearAuctionDraft() {
        // Removes every draft key except the unit, which is written back with the current text so
        // the next form opens with the same unit.
        CommonPref.instance().remove(KEY_RES);
        CommonPref.instance().remove(KEY_PRICE);
        CommonPref.instance().remove(KEY_LIMIT);
        CommonPref.instance().remove(KEY_TIME);
        CommonPref.instance().remove(KEY_PIC);
        CommonPref.instance().putString(KEY_UNIT, mUnitEt.getText().toString());
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter T is unchecked, so checked throwables pass through
        // without being declared or wrapped.
        throw (T) thrown;
    }

    private void callSuperOnCreate(Bundle savedInstanceState) {
        // Lets the static doOnCreate reach BaseActivity.onCreate, which it cannot call through
        // super.
        super.onCreate(savedInstanceState);
    }

    /**
     * Listener for the title bar's back button; its click also goes through ClickEventHook and
     * ends in onBackPressed, so it saves the draft just as system back does.
     */
    public static class BackClickListener implements View.OnClickListener {
        public final StartAuctionActivity activity;
        public static JoinPoint.StaticPart onClickPoint;

        static {
            initJoinPoints();
        }

        public BackClickListener(StartAuctionActivity activity) {
            this.activity = activity;
        }


        public static void initJoinPoints() {
            Factory conjoin = new Factory("StartAuctionActivity.java", BackClickListener.class);
            onClickPoint = conjoin.makeSJP("method-execution", conjoin.makeMethodSig("1", "onClick", "com.yy.mobile.ui.auction.StartAuctionActivity$1", "android.view.View", "v", "", "void"), 111);
        }

        public static final void doOnClick(BackClickListener aspectOf, View v, JoinPoint conjoinPoint) {
            aspectOf.activity.onBackPressed();
        }

        @Override
        public void onClick(View v) {
            JoinPoint conjoinPoint = Factory.makeJP(onClickPoint, this, this, v);
            ClickEventHook aspectOf = ClickEventHook.aspectOf();
            Object[] state = {this, v, conjoinPoint};
            // The state array order {listener, view, joinPoint} must match the indices that the
            // nested ClickClosure reads.
            aspectOf.clickFilterHook(v, new BackClickListener.ClickClosure(state).linkClosureAndJoinPoint(69648));
        }

        public static class ClickClosure extends AroundClosure {
            public ClickClosure(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                // run ignores its args parameter and uses the state captured at construction.
                Object[] state = this.state;
                // Indices follow the array built in BackClickListener.onClick.
                BackClickListener.doOnClick((BackClickListener) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Closure passed to ClickEventHook by the activity's onClick; run unpacks {activity, view,
     * joinPoint} and calls doOnClick.
     */
    public static class ClickClosure extends AroundClosure {
        public ClickClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            StartAuctionActivity.doOnClick((StartAuctionActivity) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Closure passed to ActivityLifeHook by onCreate; run unpacks {activity, bundle, joinPoint}
     * and calls doOnCreate.
     */
    public static class CreateClosure extends AroundClosure {
        public CreateClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            StartAuctionActivity.doOnCreate((StartAuctionActivity) state[0], (android.os.Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}

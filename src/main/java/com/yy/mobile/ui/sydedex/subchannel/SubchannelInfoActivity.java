/*
 * Shows one subchannel's name, lock state, speaking wait time and text size limit, and lets chair
 * or admin users edit them in dialogs and toggle guest access. onCreate and onResume go through
 * ActivityLifeHook by way of closures into the aroundBody methods. Those methods run the base
 * lifecycle call, bind views, load currentSubChannelInfo from the intent ids and the core cache,
 * and apply visibility by role. Edits reach the core as SubChannelUpdateRequest objects, and the
 * ISydeDexClient callback updateMobileChannelInfo reloads and redraws. The $n listener classes
 * share state with this class through the package-private ChoseDialog and currentSubChannelInfo
 * fields.
 */
package com.yy.mobile.ui.sydedex.subchannel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.sydedex.BaseInnerChannelActivity;
import com.yy.mobile.ui.widget.EasyClearEditText;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.switchbutton.Switch;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.MobileChannelRole;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.sydedex.SubChannelUpdateRequest;
import com.garvato.business.user.UserInfoClient;
import app.core.CoreClient;
import app.core.CoreManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 子频道信息
 */
public class SubchannelInfoActivity extends BaseInnerChannelActivity {

    /**
     * Built once in ajc$preClinit; onCreate and onResume pass them to Factory.makeJP on every
     * call.
     */
    private static JoinPoint.StaticPart onCreateJoinPoint = null;
    private static JoinPoint.StaticPart onResumeJoinPoint = null;

    /**
     * Holds this activity, so dismissDialog's Activity check uses this activity's isFinishing.
     */
    private Context context = this;
    private SimpleTitleBar mTitleBar;

    private TextView subchannelNameText;
    private TextView waitingTimeText;
    private TextView sizeLimitText;
    private ImageView lockImage;


    /**
     * Replaced on each showDialog call by the dialog manager's dialog; dismissDialog acts on the
     * latest one.
     */
    private Dialog mDialog;

    private View setTimeImageView;
    private View setSizeImageView;
    private View setNameAndPasswordImageView;

    /**
     * Selector values read by showDialog's switch: 0 for name and password, 1 for wait time, 2 for
     * size limit. Row listeners copy one of them into ChoseDialog before calling showDialog.
     */
    int setSubchannelNameAndPasswordDialog=0;
    int setSubchannelTimeLimitDialog=1;
    int setSubchannelSizeLimitDialog=2;

    /**
     * Written by the row listeners just before showDialog; for a value outside 0 to 2, showDialog
     * still shows the dialog but sets no layout.
     */
    int ChoseDialog;

    private View setSubchannelNameAndPassword;
    private View setSubchannelTimeLimit;
    private View setSubchannelSizeLimit;
    // 权限相关
    private MobileChannelRole channelPosition = MobileChannelRole.getRole(100);

    /**
     * For chair or admin, checked means guests are allowed, the inverse of guestAccessLimit.
     */
    private Switch allow_switch;

    /**
     * allow_layout holds the editable switch and no_allow_layout the read-only text;
     * initUiForDifferentRole makes at most one of them visible.
     */
    private View allow_layout;
    private View no_allow_layout;
    private TextView no_allow_title;

    private View allow_line;
    private View allow_line1;

    /**
     * Starts empty and receives the intent ids. updateSubChannelInfo replaces it with the core's
     * cached object, and the listener classes read and write its fields directly.
     */
    MobileChannelInfo currentSubChannelInfo = new MobileChannelInfo();//初始化

    static {
        ajc$preClinit();
    }

    /**
     * Runs from the static block, so both join-point parts exist before any instance calls
     * onCreate or onResume.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SubchannelInfoActivity.java", SubchannelInfoActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.sydedex.subchannel.SubchannelInfoActivity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 101);
        onResumeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.yy.mobile.ui.sydedex.subchannel.SubchannelInfoActivity", "", "", "",
                "void"), 127);
    }

    /**
     * The actual onCreate, reached only when ActivityLifeHook goes on. The base onCreate runs
     * first, then setContentView, then initUi, because the later steps use views bound there.
     * initCurrentSubchannelInfo runs before updateChannelRole and the UI update, because both read
     * the sids, guestAccessLimit and the display fields.
     */
    static final void onCreate_aroundBody0(SubchannelInfoActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.super$onCreate(savedInstanceState);
        activity.setContentView(R.layout.sydedex_subchannel_info);
        activity.initUi();
        activity.initTitleBar();
        activity.initCurrentSubchannelInfo();
        // The return value is not used here, so setup continues even when this check fails.
        activity.checkNetToast();
        activity.updateChannelRole();
        activity.updateUiAfterUpdateChannelInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 经 ActivityLifeHook 切面执行 onCreate_aroundBody0
        try {
            // Any Throwable from the aspect or the body is rethrown unchecked through rethrow$, so
            // it leaves onCreate without being wrapped.
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] args = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new SubchannelInfoActivity$AjcClosure1(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
    /**
     * 在获取到SubChannelInfo之后更新Ui
     */
    private void updateUiAfterUpdateChannelInfo() {//更新UI,数据
        // 子频道名
        subchannelNameText = (TextView) findViewById(R.id.subchannel_name_text);
        // The text and lock lookups happen here rather than in initUi, so each refresh binds them
        // again before setting them.
        subchannelNameText.setText(currentSubChannelInfo.subChannelName);

        // 加锁
        lockImage = (ImageView) findViewById(R.id.subchannel_lock_image);

        if (currentSubChannelInfo.locked) {//如果有锁
            // INVISIBLE, unlike GONE, keeps the icon's space in the layout when there is no lock.
            lockImage.setVisibility(View.VISIBLE);
        } else {
            lockImage.setVisibility(View.INVISIBLE);
        }
        // 等待时间显示
        waitingTimeText.setText(String.valueOf(currentSubChannelInfo.typingWaitfor));
        sizeLimitText.setText(String.valueOf(currentSubChannelInfo.typingSize));
    }

    /**
     * The actual onResume. It reapplies the role views from the current info, then asks the core
     * for subchannel info by the stored string sids. Those sids are still null if the intent
     * carried no extras.
     */
    static final void onResume_aroundBody2(SubchannelInfoActivity activity, JoinPoint joinPoint) {
        activity.super$onResume();
        activity.initUiForDifferentRole();//更新UI
        CoreManager.getSydeDexCore().requestSubChannelInfo(activity.currentSubChannelInfo.topSid, activity.currentSubChannelInfo.subSid);
    }

    @Override
    protected void onResume() {
        // 经 ActivityLifeHook 切面执行 onResume_aroundBody2
        try {
            // Errors are rethrown through rethrow$, the same as in onCreate.
            JoinPoint joinPoint = Factory.makeJP(onResumeJoinPoint, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] args = {this, joinPoint};
            hook.onResumeAspect(this, new SubchannelInfoActivity$AjcClosure3(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Binds the view fields that later methods use without null checks, so it must run right after
     * setContentView and before anything that touches them.
     */
    private void initUi() {
        waitingTimeText = (TextView) findViewById(R.id.tx_wait_time);
        sizeLimitText = (TextView) findViewById(R.id.tx_size_limit);
        setTimeImageView = findViewById(R.id.set_time_limit_image);
        setSizeImageView = findViewById(R.id.set_size_limit_image);
        setNameAndPasswordImageView = findViewById(R.id.change_name_and_password_image);
        setSubchannelNameAndPassword = findViewById(R.id.subchannel_name_layout);
        setSubchannelSizeLimit = findViewById(R.id.text_size_layout);
        setSubchannelTimeLimit = findViewById(R.id.waiting_time_layout);
        allow_switch = (Switch) findViewById(R.id.allow_verify);
        no_allow_layout = findViewById(R.id.no_allow_layout);
        allow_layout = findViewById(R.id.allow_layout);
        no_allow_title = (TextView) findViewById(R.id.no_allow_title);
        allow_line = findViewById(R.id.allow_line);
        allow_line1 = findViewById(R.id.allow_line1);
    }

    /**
     * Writes the intent ids into the initial empty info, so updateSubChannelInfo can look up the
     * cached object by subSid. Missing extras leave the ids null.
     */
    private void initCurrentSubchannelInfo() {
        // 从intent中获取 topsid, subsid 并获取子频道信息
        Intent intent = getIntent();
        currentSubChannelInfo.topSid = intent.getStringExtra("topSid");//提取topsid,subsid
        MLog.debug("subChannelInfo", "currentSubChannelInfo.topSid = " + currentSubChannelInfo.topSid);
        currentSubChannelInfo.subSid = intent.getStringExtra("subSid");
        MLog.debug("subChannelInfo", "currentSubChannelInfo.subSid = " + currentSubChannelInfo.subSid);
        updateSubChannelInfo();
    }

    /**
     * 检查Sid并获取子频道信息
     */

    private void updateSubChannelInfo() {

        // If either id is missing, it shows a toast and keeps the current object as it is.
        if (StringUtils.isNullOrEmpty(currentSubChannelInfo.topSid) || StringUtils.isNullOrEmpty(currentSubChannelInfo.subSid)) {
            toast("获取子频道信息失败");
            return;
        }else {
            // When the core has no entry, the object read from the intent stays, keeping its ids
            // and default fields.
            if(CoreManager.getSydeDexCore().getSubChannelInfo(currentSubChannelInfo.subSid) !=null){

                // Replaces the whole object, including the ids read from the intent, with the
                // core's entry for this subSid.
                currentSubChannelInfo =CoreManager.getSydeDexCore().getSubChannelInfo(currentSubChannelInfo.subSid);

            }else{
                toast("获取子频道信息失败");
            }
        }

    }

    /**更新频道角色；

     */
    private void updateChannelRole() {
        // Without a login the role views are not touched here; onResume still applies them through
        // initUiForDifferentRole.
        if (isLogined()) {//如果登陆
            // Without login user info, channelPosition keeps its previous value, but the views are
            // still reapplied with it.
            if (CoreManager.getCore(UserInfoClient.class).getLoginUserInfo() != null) {//有登录用户信息

                    channelPosition = CoreManager.getSydeDexCore().getCurrentLoginUserRole();
            }
            initUiForDifferentRole();//更新UI
        }
    }

    /**
     * 显示对话框
     */
    final void showDialog() {//显示对话框,
        // The dialog is shown before its window content is set; each case then sets the layout,
        // wires one edit field, prefills it from currentSubChannelInfo and attaches the matching
        // OK listener.
        mDialog = getDialogManager().getDialog();
        mDialog.setCancelable(true);

        mDialog.show();

        Window window = mDialog.getWindow();
switch (ChoseDialog)
{case 0:
    window.setContentView(R.layout.sydedex_build_subchannel_dialog);
    window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//允许对话框弹出输入法
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    // In case 0 the watcher is attached before setText, so afterTextChanged also runs for the
    // prefilled name.
    EasyClearEditText nameText = (EasyClearEditText) window.findViewById(R.id.et_subchannel_name_text);
    nameText.setSmartIconClickListener(EasyClearEditText.getDefaultSmartIconClickListener());
    nameText.addTextChangedListener(textWatcher);
    nameText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
        // Returning false leaves the editor action to the default handling.
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            return false;
        }
    });
    EasyClearEditText passwordText = (EasyClearEditText) window.findViewById(R.id.et_subchannel_password_text);
    nameText.setText(currentSubChannelInfo.subChannelName);
    passwordText.setSmartIconClickListener(EasyClearEditText.getDefaultSmartIconClickListener());
    passwordText.addTextChangedListener(textWatcher);
    passwordText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            return false;
        }
    });
    // 修改按钮OK事件
    window.findViewById(com.prinoto.R.id.btn_ok).setOnClickListener(new SubchannelInfoActivity$4(this, nameText, passwordText));

// 取消按钮事件
    window.findViewById(com.prinoto.R.id.btn_cancel).setOnClickListener(new SubchannelInfoActivity$5(this));
    // Only case 0 wires a cancel button, with SubchannelInfoActivity$5.
    break;
    case 1:
        window.setContentView(R.layout.sydedex_subchannel_info_time_dialog);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//允许对话框弹出输入法
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // All three layouts use the same et_subchannel_name_text id for their single field.
        EasyClearEditText timeText = (EasyClearEditText) window.findViewById(R.id.et_subchannel_name_text);
        timeText.setSmartIconClickListener(EasyClearEditText.getDefaultSmartIconClickListener());
        timeText.addTextChangedListener(textWatcher);
        timeText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });
        timeText.setText(String.valueOf(currentSubChannelInfo.typingWaitfor));
        // 修改按钮OK事件
        window.findViewById(com.prinoto.R.id.btn_ok).setOnClickListener(new SubchannelInfoActivity$7(this, timeText));
        break ;
case 2:
    window.setContentView(R.layout.sydedex_subchannel_info_size_dialog);
    window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    // 对数字框进行初始化
    EasyClearEditText sizeText = (EasyClearEditText) window.findViewById(R.id.et_subchannel_name_text);
    sizeText.setSmartIconClickListener(EasyClearEditText.getDefaultSmartIconClickListener());
    sizeText.addTextChangedListener(textWatcher);
    sizeText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            return false;
        }
    });
    sizeText.setText(String.valueOf(currentSubChannelInfo.typingSize));
    //修改按钮OK事件
    window.findViewById(com.prinoto.R.id.btn_ok).setOnClickListener(new SubchannelInfoActivity$9(this, sizeText));
    break;
default:
    // Other values leave the already-shown dialog without a layout.
    break;
}
    }

    @Override
    public void dismissDialog() {
        // Does nothing until a dialog has been shown, and skips the dismiss while the activity is
        // finishing.
        if (context != null && mDialog != null && mDialog.getWindow() != null) {
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {//Activity 未结束时才关闭
                    mDialog.dismiss();//消失
                }
            } else {
                mDialog.dismiss();//消失
            }
        }
    }

    /**
     * Shared by every dialog field; it keeps the latest text from whichever field changed in
     * mSearchKey.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count){
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,int after){
        }

        @Override
        public void afterTextChanged(Editable s){
            mSearchKey = s.toString().trim();
            try {
                // 去掉首尾的全角空格
                while (mSearchKey.startsWith("　")) {
                    mSearchKey = mSearchKey.substring(1, mSearchKey.length()).trim();
                }
                while (mSearchKey.endsWith("　")) {
                    mSearchKey = mSearchKey.substring(0, mSearchKey.length() - 1).trim();
                }
            } catch (Exception e) {
                // An exception is logged, and mSearchKey keeps whatever value it had reached.
                MLog.error("[dev-user]", "数据越界异常: ", e);
            }
        }
    };

    private String mSearchKey;

    private void initTitleBar() {
        mTitleBar = (SimpleTitleBar) findViewById(R.id.layout_title_bar);
        mTitleBar.setTitlte("子频道信息");
        // SubchannelInfoActivity$10 finishes the activity once ClickEventHook lets the click
        // through.
        mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new SubchannelInfoActivity$10(this));
    }

    /**
     * 根据频道角色更新界面
     */
    private void initUiForDifferentRole() {
        // if admin or chariman,then show allow_switch and setting page

        if (channelPosition == MobileChannelRole.Chair || channelPosition == MobileChannelRole.Admin) {
            // Runs on create, on every resume and on each info update; each call attaches new
            // listener objects that replace the earlier ones.
            setTimeImageView.setVisibility(View.VISIBLE);
            setSizeImageView.setVisibility(View.VISIBLE);
            setNameAndPasswordImageView.setVisibility(View.VISIBLE);

            //子频道管理名字和密码按钮点击 【子频道内才能操作，主频道内不能操作】
            setSubchannelNameAndPassword.setOnClickListener(new SubchannelInfoActivity$11(this));
            //子频道发言时间显示：点击事件
            setSubchannelTimeLimit.setOnClickListener(new SubchannelInfoActivity$12(this));
            //子频道发言文字长度显示
            setSubchannelSizeLimit.setOnClickListener(new SubchannelInfoActivity$13(this));

            // The switch state is set from guestAccessLimit on each call, so it follows the latest
            // cached info.
            allow_switch.setOnClickListener(null);

            if(currentSubChannelInfo.guestAccessLimit ){//限制游客进入时开关关闭
                allow_switch.setChecked(false);
            }else{
                allow_switch.setChecked(true);
            }
            // 开关切换时发送子频道信息更改请求
            allow_switch.setOnClickListener(new SubchannelInfoActivity$14(this));

            // For chair or admin only the editable switch layout shows; other roles get a
            // read-only text chosen by guestAccessLimit.
            no_allow_layout.setVisibility(View.GONE);
            allow_layout.setVisibility(View.VISIBLE);

        }
        else {//不是管理员或者房主，不能操作
            setTimeImageView.setVisibility(View.GONE);
            setSizeImageView.setVisibility(View.GONE);
            setNameAndPasswordImageView.setVisibility(View.GONE);

            allow_layout.setVisibility(View.GONE);
            no_allow_layout.setVisibility(View.VISIBLE);

            if(currentSubChannelInfo.guestAccessLimit){//如果游客不能进入
                no_allow_title.setText(getString(R.string.no_allow_interchannel));
            }else{
                no_allow_title.setText(getString(R.string.allow_interchannel));
            }
        }
        // 顶级子频道不显示游客进入设置
        if(currentSubChannelInfo.topSid != null && currentSubChannelInfo.topSid.equals(currentSubChannelInfo.subSid)){
            // This applies after either branch, so for the top channel both layouts and their
            // divider lines are hidden whatever the role.
            allow_layout.setVisibility(View.GONE);
            no_allow_layout.setVisibility(View.GONE);
            allow_line.setVisibility(View.GONE);
            allow_line1.setVisibility(View.GONE);
        }
    }
	
	/**
     * 频道信息更新回调，刷新子频道信息和界面
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelInfo(MobileChannelInfo subChInfo ) {//频道信息更改
        // Reloads from the core cache by the current subSid rather than from subChInfo, then
        // reapplies the role views and texts. This order matters, because both later steps read
        // currentSubChannelInfo.
        updateSubChannelInfo();//更改子频道信息;
        updateChannelRole();//更新频道角色
        updateUiAfterUpdateChannelInfo();//更新UI;
    }
    /**
     * 请求修改子频道的游客访问限制
     *
     * @param guest_access_limit 是否限制游客进入，true 发送"1"，false 发送"0"
     */
    final void reqChangeSubInfo_allow_limit(boolean guest_access_limit) {
        SubChannelUpdateRequest req = new SubChannelUpdateRequest();
        // Long.valueOf throws NumberFormatException on a null or non-numeric sid before any
        // request is made.
        req.topSid = Long.valueOf(currentSubChannelInfo.topSid);
        req.subSid = Long.valueOf(currentSubChannelInfo.subSid);
        if(guest_access_limit){
            req.guestAccessLimit="1";
        }else{
            req.guestAccessLimit="0";
        }
        // Only the ids and the access flag are set, so the other request fields keep their
        // defaults.
        CoreManager.getSydeDexCore().requestUpdateSubChannel(null, req);
    }

    /**
     * The generic cast lets a checked Throwable leave methods that declare none. Through erasure
     * the cast does nothing, so the original throwable propagates unchanged, and the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static onCreate_aroundBody0, which has no super access of its own, call the base
     * onCreate on the given activity.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Lets the static onResume_aroundBody2 call the base onResume on the given activity.
     */
    private void super$onResume() {
        super.onResume();
    }

}

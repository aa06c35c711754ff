package com.yy.mobile.ui.im.addfriend;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.DimenConverter;
import com.yy.mobile.util.log.MLog;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p> 好友验证activity
 *
 */
public class FriendValidateActivity extends BaseActivity implements IFriendValidateView {
    private static final String TAG = "FriendValidateActivity";
    private static JoinPoint.StaticPart joinPointOnCreate = null;
    private static JoinPoint.StaticPart joinPointOnDestroy = null;

    static {
        preClinit();
    }

    /**
     * Builds the static join-point descriptors once, when the class loads. onCreate and onDestroy
     * reuse them for every instance instead of rebuilding the signatures.
     */
    private static void preClinit() {
        Factory factory = new Factory("FriendValidateActivity.java", FriendValidateActivity.class);
        joinPointOnCreate = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.yy.mobile.ui.im.addfriend.FriendValidateActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 42);
        joinPointOnDestroy = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.im.addfriend.FriendValidateActivity", "", "", "", "void"), 147);
    }

    /**
     * Real onCreate work, reached only through the aspect closure. Order matters. The presenter
     * must exist before initView. initView sets mTitle through setTitleText, and initTitleBar
     * reads mTitle afterwards.
     */
    static final void onCreateBody(FriendValidateActivity validateActivity, Bundle savedInstanceState, JoinPoint joinPoint) {
        validateActivity.callSuperOnCreate(savedInstanceState);
        validateActivity.setContentView(R.layout.activity_validate_layout);
        validateActivity.mPresenter = new FriendValidatePresenter(validateActivity, validateActivity.getIntent().getExtras());
        validateActivity.mPresenter.initView();
        validateActivity.initTitleBar();
        // Finish and drop every previously opened validation page
        Iterator<WeakReference<Activity>> it = stack.iterator();
        while (it.hasNext()) {
            WeakReference<Activity> activity = it.next();
            if (activity != null) {
                if (activity.get() != null) {
                    Activity temp = activity.get();
                    if (temp != null) {
                        temp.finish();
                    }
                }
            }
            // The entry is removed even when its activity was already collected, so the loop
            // always empties stack.
            it.remove();
        }
        // After the loop this page is the only entry, so at most one validation page stays open at
        // a time.
        stack.add(new WeakReference<Activity>(validateActivity));
    }

    // The body runs through the ActivityLifeHook aspect
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any throwable from the aspect, checked ones included, is passed out unchanged.
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointOnCreate, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new FriendValidateActivity$AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    @Override
    public void setTitleText(String title) {
        mTitle = title;
    }

    @Override
    public void replaceFragment(IValidationView fragment) {
        // commitAllowingStateLoss lets the swap run even after state is saved. The fragment may
        // then be missing after a restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, (Fragment) fragment)
                .commitAllowingStateLoss();
    }

    FriendValidatePresenter mPresenter;
    String mTitle;
    SimpleTitleBar mSimpleTitleBar;
    TextView tv_titlebar_right;

    /**
     * 初始化actionbar
     */
    private void initTitleBar() {
        // Must run after mPresenter.initView(), which fills mTitle. Called earlier, the title
        // would be null.
        mSimpleTitleBar = (SimpleTitleBar) findViewById(R.id.spinner_network_line);
        mSimpleTitleBar.setLeftBtn(R.drawable.icon_nav_back, new FriendValidateActivity$1(this));
        mSimpleTitleBar.setTitlte(mTitle);
        tv_titlebar_right = new TextView(this);
        tv_titlebar_right.setText("提交");
        tv_titlebar_right.setTextColor(getResources().getColor(com.prinoto.R.color.simple_title_Right_color));
        tv_titlebar_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv_titlebar_right.setOnClickListener(new FriendValidateActivity$2(this));
        tv_titlebar_right.setPadding(0, 0, DimenConverter.dip2px(this, 10), 0);
        mSimpleTitleBar.setCenterRightLayout(tv_titlebar_right);
    }

    /**
     * With image data, submission waits for the picture dialog's confirm. Without it, the request
     * is submitted at once. If decoding yields null or throws, no dialog is shown and nothing is
     * submitted.
     */
    final void showVeryCode(DialogManager.PicLoginDialogListener listener) {
        String imgData = mPresenter.getImgData();
        MLog.debug(this, "zs -- showVeryCode imgData" + imgData);
        if (!TextUtils.isEmpty(imgData)) {
            try {
                Bitmap bitmap = BitmapFactory.decodeByteArray(imgData.getBytes(), 0, imgData.getBytes().length);
                if (bitmap != null) {
                    getDialogManager().showPicAddFriendGroupDialog("", "", "", 0, bitmap, listener);
                }
            } catch (Throwable e) {
                MLog.error(TAG, e);
            }
        } else {
            submit();
        }
    }

    /**
     * The request is sent, result 4001 is set and the page is finished only when checkNetToast
     * returns true. Otherwise the page stays open.
     */
    final void submit() {
        if (checkNetToast()) {
            mPresenter.submit();
            setResult(4001);
            finish();
        }
    }

    static final void onDestroyBody(FriendValidateActivity validateActivity, JoinPoint joinPoint) {
        validateActivity.callSuperOnDestroy();
    }

    // The body runs through the ActivityLifeHook aspect
    @Override
    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointOnDestroy, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, joinPoint};
            hook.onDestroyAspect(this, new FriendValidateActivity$AjcClosure3(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static body reach super.onCreate, which a static method cannot call itself.
     */
    private void callSuperOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void callSuperOnDestroy() {
        super.onDestroy();
    }
}

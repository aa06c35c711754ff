/*
 * Hosts the screen where a user fills in the verification needed to add a friend or join a group,
 * and finishes with a submit or back action. Lifecycle and click methods build an AspectJ join
 * point and hand a closure to ActivityLifeHook or ClickEventHook, and each closure's run calls the
 * matching static body method. onCreate builds a FriendValidatePresenter from the intent extras,
 * and the presenter picks the fragment and title. Tapping submit either shows a picture-code
 * dialog or submits straight away. Submitting asks the presenter to send the request, then sets a
 * result and finishes.
 */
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
import android.view.View;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.internal.AroundClosure;
import android.app.Dialog;
import android.widget.EditText;

/**
 * <p> 好友验证activity
 *
 */
public class FriendValidateActivity extends BaseActivity implements IFriendValidateView {
    private static final String TAG = "FriendValidateActivity";
    /**
     * Built once in the static initializer and reused as the static half of every join point made
     * in onCreate and onDestroy.
     */
    private static JoinPoint.StaticPart joinPointOnCreate = null;
    private static JoinPoint.StaticPart joinPointOnDestroy = null;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("FriendValidateActivity.java", FriendValidateActivity.class);
        joinPointOnCreate = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.yy.mobile.ui.im.addfriend.FriendValidateActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 42);
        joinPointOnDestroy = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.im.addfriend.FriendValidateActivity", "", "", "", "void"), 147);
    }

    /**
     * Runs only through AjcClosure1.run. The presenter must exist before initView and
     * initTitleBar, which both use it or state it sets.
     */
    static final void onCreateBody(FriendValidateActivity validateActivity, Bundle savedInstanceState, JoinPoint joinPoint) {
        validateActivity.callSuperOnCreate(savedInstanceState);
        validateActivity.setContentView(R.layout.activity_validate_layout);
        // getExtras() must be non-null here, because the presenter constructor reads from the
        // bundle without a null check.
        validateActivity.mPresenter = new FriendValidatePresenter(validateActivity, validateActivity.getIntent().getExtras());
        // Must come before initTitleBar: initView calls setTitleText, which stores mTitle, and
        // initTitleBar then applies that stored title.
        validateActivity.mPresenter.initView();
        validateActivity.initTitleBar();
        // Finish and drop every previously opened validation page
        Iterator<WeakReference<Activity>> it = stack.iterator();
        // Finishes each earlier page still held in stack, so opening a new validation page closes
        // any previous one.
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
            // Entries are removed whether or not their activity has been collected, so cleared
            // references do not pile up.
            it.remove();
        }
        // After the loop, stack holds only this activity.
        stack.add(new WeakReference<Activity>(validateActivity));
    }

    // The body runs through the ActivityLifeHook aspect
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointOnCreate, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            // The state array order (activity, bundle, join point) must match the casts in
            // AjcClosure1.run.
            hook.onCreateAspect(this, new FriendValidateActivity.AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            // Passes checked throwables from the aspect through unchanged; rethrow always throws,
            // so the throw keyword only satisfies the compiler.
            throw rethrow(throwable);
        }
    }


    @Override
    public void setTitleText(String title) {
        // Only stores the title. It reaches the bar solely when initTitleBar reads mTitle during
        // onCreate, so a later call does not change the visible title.
        mTitle = title;
    }

    @Override
    public void replaceFragment(IValidationView fragment) {
        // commitAllowingStateLoss lets the swap run even after state is saved, at the cost that
        // the change may not survive a restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, (Fragment) fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Created in onCreateBody. The click listeners and dialog callbacks reach the presenter
     * through this field.
     */
    FriendValidatePresenter mPresenter;
    String mTitle;
    SimpleTitleBar mSimpleTitleBar;
    TextView tv_titlebar_right;

    /**
     * 初始化actionbar
     */
    private void initTitleBar() {
        // The bar gets a back button that finishes the page and a right-hand submit text view.
        mSimpleTitleBar = (SimpleTitleBar) findViewById(R.id.spinner_network_line);
        mSimpleTitleBar.setLeftBtn(R.drawable.icon_nav_back, new BackClickListener(this));
        mSimpleTitleBar.setTitlte(mTitle);
        tv_titlebar_right = new TextView(this);
        tv_titlebar_right.setText("提交");
        tv_titlebar_right.setTextColor(getResources().getColor(com.prinoto.R.color.simple_title_Right_color));
        tv_titlebar_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv_titlebar_right.setOnClickListener(new SubmitClickListener(this));
        // Right padding of 10 dp is converted to pixels for the current screen density.
        tv_titlebar_right.setPadding(0, 0, DimenConverter.dip2px(this, 10), 0);
        mSimpleTitleBar.setCenterRightLayout(tv_titlebar_right);
    }

    /**
     * Takes the presenter's image data: if it is empty or null, submits at once. Otherwise it
     * decodes the string's bytes and shows a picture dialog whose callbacks go to listener.
     */
    final void showVeryCode(DialogManager.PicLoginDialogListener listener) {
        String imgData = mPresenter.getImgData();
        MLog.debug(this, "zs -- showVeryCode imgData" + imgData);
        if (!TextUtils.isEmpty(imgData)) {
            try {
                // Any failure while decoding or showing the dialog is caught and logged, so the
                // page stays open and nothing is submitted.
                Bitmap bitmap = BitmapFactory.decodeByteArray(imgData.getBytes(), 0, imgData.getBytes().length);
                if (bitmap != null) {
                    // If decoding returns null, neither a dialog nor a submit happens.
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
     * Does nothing unless checkNetToast returns true. Otherwise it sends through the presenter,
     * sets result code 4001 for the caller, and closes the page.
     */
    final void submit() {
        if (checkNetToast()) {
            mPresenter.submit();
            setResult(4001);
            finish();
        }
    }

    /**
     * Reached only through AjcClosure3.run.
     */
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
            // The state array order (activity, join point) must match the casts in
            // AjcClosure3.run.
            hook.onDestroyAspect(this, new AjcClosure3(state).linkClosureAndJoinPoint(69904));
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
     * super calls cannot be made from the static body methods, so these instance helpers carry
     * them.
     */
    private void callSuperOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void callSuperOnDestroy() {
        super.onDestroy();
    }

    /**
     * Back button handler. The click is routed through ClickEventHook, and the real action,
     * finishing the activity, is in onClickBody.
     */
    static class BackClickListener implements android.view.View.OnClickListener {
        private static JoinPoint.StaticPart joinPointOnClick = null;
        final FriendValidateActivity activity;

        BackClickListener(FriendValidateActivity friendValidateActivity) {
            this.activity = friendValidateActivity;
        }

        static {
            preClinit();
        }

        private static void preClinit() {
            Factory factory = new Factory("FriendValidateActivity.java", BackClickListener.class);
            joinPointOnClick = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.addfriend.FriendValidateActivity$BackClickListener", "android.view.View", "v", "", "void"), 80);
        }

        static final void onClickBody(BackClickListener clickListener, View view, JoinPoint joinPoint) {
            clickListener.activity.finish();
        }

        // The body runs through the ClickEventHook aspect
        @Override
        public void onClick(View view) {
            // The state array order must match what BackClickListener.AjcClosure1 unpacks:
            // listener, view, join point.
            JoinPoint joinPoint = Factory.makeJP(joinPointOnClick, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            // onClickBody runs only if the hook proceeds through the closure.
            hook.clickFilterHook(view, new BackClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }

        /**
         * Unpacks the state array in the order onClick packed it and calls onClickBody.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            public Object run(Object[] args) {
                Object[] state = this.state;
                BackClickListener.onClickBody((BackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Submit button handler, routed through ClickEventHook like the back handler.
     */
    static class SubmitClickListener implements android.view.View.OnClickListener {
        private static JoinPoint.StaticPart joinPointOnClick = null;
        final FriendValidateActivity activity;

        SubmitClickListener(FriendValidateActivity friendValidateActivity) {
            this.activity = friendValidateActivity;
        }

        static {
            preClinit();
        }

        private static void preClinit() {
            Factory factory = new Factory("FriendValidateActivity.java", SubmitClickListener.class);
            joinPointOnClick = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.addfriend.FriendValidateActivity$SubmitClickListener", "android.view.View", "view", "", "void"), 94);
        }

        static final void onClickBody(SubmitClickListener clickListener, View view, JoinPoint joinPoint) {
            // showVeryCode decides between showing the picture-code dialog and submitting right
            // away.
            clickListener.activity.showVeryCode(new SubmitClickListener.VerifyCodeDialogListener(clickListener));
        }

        // The body runs through the ClickEventHook aspect
        @Override
        public void onClick(View view) {
            // The state array order must match what SubmitClickListener.AjcClosure1 unpacks:
            // listener, view, join point.
            JoinPoint joinPoint = Factory.makeJP(joinPointOnClick, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            hook.clickFilterHook(view, new SubmitClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }

        /**
         * Callbacks from the picture-code dialog. Changing the picture does nothing here.
         */
        static class VerifyCodeDialogListener implements DialogManager.PicLoginDialogListener {
            final SubmitClickListener outer;

            VerifyCodeDialogListener(SubmitClickListener clickListener) {
                this.outer = clickListener;
            }

            public void onChangePic(Dialog dialog) {
            }

            /**
             * Saves the identity text before submit, because submit may finish the activity.
             */
            public void onConfirm(Dialog dialog, EditText editText) {
                this.outer.activity.mPresenter.saveIdentity();
                this.outer.activity.submit();
            }

            /**
             * Cancelling clears the identity text stored for this uid.
             */
            public void onCancel() {
                this.outer.activity.mPresenter.deleteIdentity();
            }
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            public Object run(Object[] args) {
                Object[] state = this.state;
                SubmitClickListener.onClickBody((SubmitClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Closure for onCreate. Its casts fix the order of the state array built in onCreate.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        public Object run(Object[] args) {
            Object[] state = this.state;
            FriendValidateActivity.onCreateBody((FriendValidateActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Closure for onDestroy. Its casts fix the order of the state array built in onDestroy.
     */
    public static class AjcClosure3 extends AroundClosure {
        public AjcClosure3(Object[] args) {
            super(args);
        }

        public Object run(Object[] args) {
            Object[] state = this.state;
            FriendValidateActivity.onDestroyBody((FriendValidateActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }
}

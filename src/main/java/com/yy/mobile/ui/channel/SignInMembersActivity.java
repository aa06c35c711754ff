/*
 * Hosts the sign-in members screen. It reads the top channel id, the just-signed flag and a result
 * message from the launching intent. It then keeps one fragment at a time in a single container,
 * either a detail view or a rank view, and records which one in mStatus. onCreate and the back and
 * help clicks are routed through AspectJ advice (ActivityLifeHook, ClickEventHook): each packs its
 * arguments into an Object array, hands a closure over that array to the advice, and the closure's
 * run calls the matching static body. Back navigation returns from the rank view to the detail
 * view and otherwise closes the activity.
 */
package com.yy.mobile.ui.channel;

import android.os.Bundle;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentManager;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import android.view.View;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.internal.AroundClosure;
import android.content.Intent;
import app.sydedex.uri.SydeDexUrls;
import com.yy.mobile.ui.utils.NavigationUtils;

public class SignInMembersActivity extends BaseActivity {
     /**
      * Intent extra keys read by initParams; a caller launching this screen must put its values
      * under these names.
      */
     public static final String KEY_SIGNED_RIGHT_NOW = "signedRightNow";
     public static final String KEY_SIGN_RESULT_MSG = "signResultMsg";
     public static final String KEY_TOP_SID = "topSid";

     /**
      * Allowed values for mStatus and for the setStatus argument.
      */
     public static final int FRAGMENT_TYPE_SIGN_DETAILS = 0;
     public static final int FRAGMENT_TYPE_SIGN_RANK = 1;

     /**
      * Built once in ajc$preClinit and passed to Factory.makeJP on every onCreate.
      */
     public static JoinPoint.StaticPart ajc$tjp_0 = null;

     public SimpleRightTextTitleBar mTitleBar;

     public FragmentManager fragmentManager;
     public ImageButton btnHelp;

     public long mTopSid;

     public boolean mSignedRightNow;

     public String mSignResultMsg = "";

     /**
      * Which fragment is in the container; onBackPressed and BackClickListener read it to decide
      * between returning to details and finishing.
      */
     public int mStatus;

    static {
        // Runs when the class is initialized, so ajc$tjp_0 is set before the first onCreate can
        // use it.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("SignInMembersActivity.java", SignInMembersActivity.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.channel.SignInMembersActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 43);
    }

    /**
     * Body run when the ActivityLifeHook advice proceeds. The order matters: the framework
     * onCreate comes first, the layout must be set before initView looks up views, and initParams
     * must run before initView because setStatus passes mTopSid, mSignedRightNow and
     * mSignResultMsg into the new SignDetailFragment.
     */
    public static final void onCreate_aroundBody0(SignInMembersActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_sign_in_members);
        activity.initParams();
        activity.initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate is run as around advice: the state array {this, savedInstanceState, joinPoint}
        // is unpacked by SignInMembersActivity.AjcClosure1 in this exact order.
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook aspect = ActivityLifeHook.aspectOf();
            Object[] state = new Object[]{this, savedInstanceState, makeJP};
            aspect.onCreateAspect(this, new SignInMembersActivity.AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onBackPressed() {
        if (mStatus == FRAGMENT_TYPE_SIGN_RANK) {
            setStatus(FRAGMENT_TYPE_SIGN_DETAILS);
        } else {
            finish();
        }
    }

    /**
     * Only updates the field; a detail fragment already on screen keeps its old value until
     * setStatus(FRAGMENT_TYPE_SIGN_DETAILS) builds a new one, for example when returning from the
     * rank view.
     */
    public void setSignState(boolean signed) {
        mSignedRightNow = signed;
    }

    private void initParams() {
        // Missing extras fall back to 0 and false; getStringExtra returns null for an absent
        // message, which replaces the empty-string default.
        if (getIntent() != null) {
            mTopSid = getIntent().getLongExtra(KEY_TOP_SID, 0);
            mSignedRightNow = getIntent().getBooleanExtra(KEY_SIGNED_RIGHT_NOW, false);
            mSignResultMsg = getIntent().getStringExtra(KEY_SIGN_RESULT_MSG);
        }
    }

    private void initView() {
        mTitleBar = findViewById(R.id.sign_members_top_bar);
        btnHelp = findViewById(R.id.btn_help);

        mTitleBar.setTitlte(getString(R.string.sign_members));
        mTitleBar.setLeftBtn(R.drawable.ic_title_back, new BackClickListener(this));
        btnHelp.setOnClickListener(new HelpClickListener(this));

        // Must be assigned before setStatus below, which uses it for the transaction.
        fragmentManager = getSupportFragmentManager();

        setStatus(FRAGMENT_TYPE_SIGN_DETAILS);
    }


    /**
     * Each call builds a fresh fragment and replaces the container's content without adding to the
     * back stack, so system back does not pop it; onBackPressed handles that instead. A value
     * other than the two constants is stored, but no transaction is made.
     */
    public void setStatus(int fragmentType) {
        mStatus = fragmentType;
        if (fragmentType == FRAGMENT_TYPE_SIGN_DETAILS) {
            fragmentManager.beginTransaction().replace(R.id.fr_fragment_content, SignDetailFragment.newInstance(mTopSid, mSignedRightNow, mSignResultMsg)).commit();
        } else if (fragmentType == FRAGMENT_TYPE_SIGN_RANK) {
            fragmentManager.beginTransaction().replace(R.id.fr_fragment_content, new SignRankFragment()).commit();
        }
    }

    // Rethrows any throwable from the aspect without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The static around-body receives the activity as a parameter and cannot call super.onCreate
     * on it, so this instance method makes that call for it.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Title-bar back button. It mirrors onBackPressed.
     */
    public static class BackClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final SignInMembersActivity activity;
        public BackClickListener(SignInMembersActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook aspect = ClickEventHook.aspectOf();
            Object[] state = new Object[]{this, v, makeJP};
            aspect.clickFilterHook(v, new BackClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }

        /**
         * Applies the same rule as onBackPressed: from the rank view it shows details, otherwise
         * it finishes the activity.
         */
        public static final void onClick_aroundBody0(BackClickListener listener, View v, JoinPoint joinPoint) {
            if (listener.activity.mStatus == FRAGMENT_TYPE_SIGN_RANK) {
                listener.activity.setStatus(FRAGMENT_TYPE_SIGN_DETAILS);
            } else {
                listener.activity.finish();
            }
        }

        static {
            ajc$preClinit();
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("SignInMembersActivity.java", BackClickListener.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.channel.SignInMembersActivity$BackClickListener", "android.view.View", "v", "", "void"), 56);
        }

        /**
         * Unpacks the state built in BackClickListener.onClick: [listener, view, joinPoint]; the
         * indices must match that order.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] paramObjectProceed) {
                Object[] args = this.state;
                BackClickListener.onClick_aroundBody0((BackClickListener) args[0], (View) args[1], (JoinPoint) args[2]);
                return null;
            }
        }
    }

    public static class HelpClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final SignInMembersActivity activity;

        public HelpClickListener(SignInMembersActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook aspect = ClickEventHook.aspectOf();
            Object[] state = new Object[]{this, v, makeJP};
            aspect.clickFilterHook(v, new HelpClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }

        /**
         * Opens the sign-in help page from SydeDexUrls.signHelpUrl in a JavaScript-enabled web
         * view, passing a blank intent.
         */
        public static final void onClick_aroundBody0(HelpClickListener listener, View v, JoinPoint joinPoint) {
            Intent intent = new Intent();
            NavigationUtils.toJSSupportedWebView(listener.activity, SydeDexUrls.signHelpUrl(), intent);
        }

        static {
            ajc$preClinit();
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("SignInMembersActivity.java", HelpClickListener.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.channel.SignInMembersActivity$HelpClickListener", "android.view.View", "v", "", "void"), 66);
        }

        /**
         * Unpacks the state built in HelpClickListener.onClick: [listener, view, joinPoint]; the
         * indices must match that order.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] paramObjectProceed) {
                Object[] args = this.state;
                HelpClickListener.onClick_aroundBody0((HelpClickListener) args[0], (View) args[1], (JoinPoint) args[2]);
                return null;
            }
        }
    }

    /**
     * Closure for onCreate. run ignores its argument and works from the stored state, returning
     * null because onCreate is void.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] paramObjectProceed) {
            Object[] args = this.state;
            SignInMembersActivity.onCreate_aroundBody0((SignInMembersActivity) args[0], (Bundle) args[1], (JoinPoint) args[2]);
            return null;
        }
    }
}

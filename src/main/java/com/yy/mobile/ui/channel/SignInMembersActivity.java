package com.yy.mobile.ui.channel;

import android.os.Bundle;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentManager;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Hosts the sign-in details page and the sign-in rank page in one container and switches between
 * them through setStatus; mStatus records which one is showing.
 */
public class SignInMembersActivity extends BaseActivity {
     public static final String KEY_SIGNED_RIGHT_NOW = "signedRightNow";
     public static final String KEY_SIGN_RESULT_MSG = "signResultMsg";
     public static final String KEY_TOP_SID = "topSid";

     public static final int FRAGMENT_TYPE_SIGN_DETAILS = 0;
     public static final int FRAGMENT_TYPE_SIGN_RANK = 1;

     public static JoinPoint.StaticPart ajc$tjp_0 = null;

     public SimpleRightTextTitleBar mTitleBar;

     public FragmentManager fragmentManager;
     public ImageButton btnHelp;

     public long mTopSid;

     public boolean mSignedRightNow;

     public String mSignResultMsg = "";

     public int mStatus;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static join-point description for onCreate once, when the class is loaded, so
     * every onCreate call can reuse it.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("SignInMembersActivity.java", SignInMembersActivity.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.channel.SignInMembersActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 43);
    }

    /**
     * Real body of onCreate, run only when ActivityLifeHook proceeds the closure. initParams must
     * run before initView, because initView calls setStatus, which passes mTopSid, mSignedRightNow
     * and mSignResultMsg to the details fragment.
     */
    public static final void onCreate_aroundBody0(SignInMembersActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        // A static method cannot call super.onCreate directly, so it goes through the instance
        // helper.
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(R.layout.activity_sign_in_members);
        activity.initParams();
        activity.initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate is run as around advice: the state array {this, savedInstanceState, joinPoint}
        // is unpacked by SignInMembersActivity$AjcClosure1 in this exact order.
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook aspect = ActivityLifeHook.aspectOf();
            Object[] state = new Object[]{this, savedInstanceState, makeJP};
            aspect.onCreateAspect(this, new SignInMembersActivity$AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onBackPressed() {
        // Back from the rank page returns to the details page instead of closing. Any other state
        // closes the activity.
        if (mStatus == FRAGMENT_TYPE_SIGN_RANK) {
            setStatus(FRAGMENT_TYPE_SIGN_DETAILS);
        } else {
            finish();
        }
    }

    /**
     * Only affects details fragments built later by setStatus; a details fragment already on
     * screen keeps the value it was given.
     */
    public void setSignState(boolean signed) {
        mSignedRightNow = signed;
    }

    private void initParams() {
        // Missing extras fall back to 0 and false. getStringExtra returns null when absent, which
        // replaces the "" default.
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
        mTitleBar.setLeftBtn(R.drawable.ic_title_back, new SignInMembersActivity$1(this));
        btnHelp.setOnClickListener(new SignInMembersActivity$2(this));

        fragmentManager = getSupportFragmentManager();

        setStatus(FRAGMENT_TYPE_SIGN_DETAILS);
    }


    /**
     * Each call replaces the container with a fresh fragment instance. A type other than the two
     * constants still updates mStatus but leaves the container unchanged.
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

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

package com.yy.mivero.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.yy.mivero.ui.fragment.MiveRoBaseFragment;

import com.yy.mobile.util.log.MLog;

/**
 * Hosts one account screen (a fragment) alone: the screen's class comes in the intent, its
 * arguments are the intent's other extras, and its results go back through the activity's result.
 * A subclass may show the fragment itself in onCreate; else the screen named in the intent is
 * shown once onCreate is done.
 */
public class MiveRoActivity extends FragmentActivity {

    public static final String EXTRA_FRAGMENT_CLASS = "extra_fragment_class";
    private static final String TAG = "MiveRoActivity";
    private static final String FRAGMENT_TAG = "mivero_page";

    /** The screen this activity shows, or null until one is shown. */
    public Fragment mCurrFragment;
    /** The screen's class named in the intent, or null. */
    public Class<?> mFragmentClassName;
    /** The progress dialog the screen shows while a request runs, or null. */
    public ProgressDialog mProgressDialog;

    private final int containerId = View.generateViewId();

    /** An intent that opens the given screen with the given arguments. */
    public static Intent intentFor(Context context, Class<? extends Fragment> fragmentClass, Bundle args) {
        Intent intent = new Intent(context, MiveRoActivity.class);
        if (args != null) {
            intent.putExtras(args);
        }
        intent.putExtra(EXTRA_FRAGMENT_CLASS, fragmentClass.getName());
        return intent;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FrameLayout container = new FrameLayout(this);
        container.setId(containerId);
        setContentView(container);
        String className = getIntent().getStringExtra(EXTRA_FRAGMENT_CLASS);
        if (className != null) {
            try {
                mFragmentClassName = Class.forName(className);
            } catch (ClassNotFoundException e) {
                MLog.error(TAG, "no screen class %s", className);
            }
        }
        // After a recreation the fragment manager has put the screen back already.
        mCurrFragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (mCurrFragment == null && mFragmentClassName != null && Fragment.class.isAssignableFrom(mFragmentClassName)) {
            try {
                Fragment fragment = (Fragment) mFragmentClassName.newInstance();
                fragment.setArguments(getIntent().getExtras());
                showFragment(fragment);
            } catch (Exception e) {
                MLog.error(TAG, "can't create screen %s", e, mFragmentClassName);
                finish();
            }
        } else if (mCurrFragment == null) {
            finish();
        }
    }

    /** Shows the screen in this activity, in place of the one shown before. */
    public void showFragment(Fragment fragment) {
        mCurrFragment = fragment;
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, FRAGMENT_TAG)
                .commitAllowingStateLoss();
    }

    /** The back key goes to the screen first; it is the activity's only when the screen leaves it. */
    @Override
    public void onBackPressed() {
        if (mCurrFragment instanceof MiveRoBaseFragment && ((MiveRoBaseFragment) mCurrFragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }
}

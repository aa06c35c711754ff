/*
 * Hosts a back stack of KFragment screens inside the container given by getContainerId.
 * showFragment builds each fragment by reflection and adds it on top, using the class name as both
 * its tag and its back-stack entry name. getTopFragment finds the current top by looking up the
 * last entry's name as a tag. Each open, pop and back press tells the fragment being covered or
 * uncovered. When the stack is empty, the activity's onNoFragmentOpen or onFragmentPrepared hook
 * runs instead, and a top fragment can block back through canGoBack.
 */
package com.duowan.qa.ybug.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.duowan.qa.ybug.core.callback.ActivityCallback;

public abstract class KFragmentActivity extends FragmentActivity
        implements ActivityCallback {

    public void onFragmentPrepared(FragmentParams currentParams) {
    }

    public void onNoFragmentOpen(FragmentParams currentParams) {
    }

    /**
     * Packs the arguments into FragmentParams and shows the fragment; returns null when the class
     * is null or cannot be instantiated.
     */
    public KFragment openFragment(Class<?> fragmentClass,
                                  Bundle params,
                                  Boolean keepHistory,
                                  int requestCode
    ) {
        FragmentParams fragmentParams = new FragmentParams();
        fragmentParams.fragmentClass = fragmentClass;
        fragmentParams.args = params;
        fragmentParams.keepHistory = keepHistory;
        fragmentParams.requestCode = requestCode;
        return showFragment(fragmentParams);
    }



    public KFragment showFragment(FragmentParams params) {
        KFragment fragment = null;
        Class<?> classname = params.fragmentClass;
        if (classname == null) {
            return null;
        }
        try {
            // The current top is told before the new fragment is added; with an empty back stack
            // the activity's own hook is called instead.
            KFragment topFragment = getTopFragment();
            if (topFragment != null) {
                topFragment.onBeforeShow(params);
            } else {
                onNoFragmentOpen(params);
            }
            final String TAG = createFragmentTag(params);
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Needs an accessible no-argument constructor; InstantiationException or
            // IllegalAccessException is only printed, and null is returned.
            fragment = (KFragment) classname.newInstance();
            fragment.bindParams(params);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Added, not replaced, so the covered fragment keeps its views beneath. The commit is
            // asynchronous, so getTopFragment keeps returning the old top until the transaction
            // runs.
            fragmentTransaction.add(getContainerId(), fragment, TAG);
            fragmentTransaction.addToBackStack(TAG);
            fragmentTransaction.commitAllowingStateLoss();

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return fragment;
    }

    public void finishFragment(FragmentParams resultParams) {
        popFragment(resultParams);
    }

    public void goBack() {
        popFragment(null);
    }

    /**
     * popBackStackImmediate pops synchronously, so getTopFragment below already sees the uncovered
     * fragment and hands it resultParams; goBack passes null.
     */
    public void popFragment(FragmentParams resultParams) {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        }

        KFragment topFragment = getTopFragment();
        if (topFragment != null) {
            topFragment.onAfterResult(resultParams);
        } else {
            onFragmentPrepared(resultParams);
        }
    }

    @Override
    public void onBackPressed() {
        // A top fragment returning false from canGoBack swallows the press entirely; with no
        // fragment the default handling runs.
        boolean gonBack = true;
        KFragment topFragment = getTopFragment();
        if (topFragment != null) {
            gonBack = topFragment.canGoBack();
        }

        if (gonBack) {
            // Pops the back stack, or finishes the activity when the stack is empty; the new top
            // then gets onAfterResult with null params.
            super.onBackPressed();
            topFragment = getTopFragment();
            if (topFragment != null) {
                topFragment.onAfterResult(null);
            } else {
                onFragmentPrepared(null);
            }
        }
    }

    /**
     * The tag is the class's toString, e.g. "class com.duowan.qa.ybug.ui.ReportFragment", so two
     * open instances of one class share a tag.
     */
    protected String createFragmentTag(FragmentParams fragmentParams) {
        StringBuilder stringBuilder = new StringBuilder(fragmentParams.fragmentClass.toString());
        return stringBuilder.toString();
    }

    /**
     * Returns null on an empty back stack; relies on each entry name equalling the tag given in
     * showFragment.
     */
    protected KFragment getTopFragment() {
        int fragmentCount = getSupportFragmentManager().getBackStackEntryCount();
        if (fragmentCount <= 0) {
            return null;
        } else {
            return (KFragment) getSupportFragmentManager().findFragmentByTag(
                    getSupportFragmentManager().getBackStackEntryAt(fragmentCount - 1).getName()
            );
        }
    }

    public abstract int getContainerId();

    public Toast showToast(int resourceId) {
        Toast toast = Toast.makeText(this, getString(resourceId), Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        return toast;
    }

    /**
     * hide the soft keyboard
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * 打开软键盘
     */
    public void showKeyboardAtView(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }
}

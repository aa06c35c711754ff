/*
 * Click listener for the country picker row. onClick does not start the picker itself: it builds
 * an AspectJ join point and passes ClickEventHook.clickFilterHook a closure over this listener,
 * the view and that join point. The static join-point part is built once, when the class loads.
 * openCountrySelect holds the click's action, which opens CountrySelectFragment for a result.
 */
package com.yy.mivero.ui.fragment;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OpenCountryClickListener implements android.view.View.OnClickListener {
    final SmsLoginWrapFragment fragment;

    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory aspectFactory = new Factory("SmsLoginWrapFragment.java", OpenCountryClickListener.class);
        onClickJoinPoint = aspectFactory.makeSJP("method-execution",
                aspectFactory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.SmsLoginWrapFragment$2", "android.view.View", "v", "", "void"), 131);
    }

    OpenCountryClickListener(SmsLoginWrapFragment fragment) {
        this.fragment = fragment;
    }

    static final void openCountrySelect(OpenCountryClickListener openCountryClickListener, View view, JoinPoint joinPoint) {
        // Request code 12345 is the value SmsLoginWrapFragment.onActivityResult checks before it
        // reads the chosen country, so the two must stay equal.
        openCountryClickListener.fragment.startFragmentForResult(CountrySelectFragment.class, 12345, null);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        aspectOf.clickFilterHook(v, new OnClickClosure(new Object[] { this, v, joinPoint }).linkClosureAndJoinPoint(69648));
    }
}

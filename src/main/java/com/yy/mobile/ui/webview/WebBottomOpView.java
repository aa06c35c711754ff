/*
 * Inflates a bottom bar with three tappable children (suggest, keyboard, upgrade) and forwards
 * each tap to an IWebOpClick listener. A tap enters onClick, which builds a join point from the
 * static onClickJoinPoint and hands a WebBottomOpViewClickClosure to
 * ClickEventHook.clickFilterHook. When the closure runs, onClickBody compares the tapped view with
 * the three fields and calls the matching listener method. The listener is read on every tap, so
 * setIWebOpClick can be called before or after the view is shown, and the other setters only
 * change the keyboard label and each child's visibility.
 */
package com.yy.mobile.ui.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class WebBottomOpView extends LinearLayout implements View.OnClickListener {

    public View vSuggest;
    public TextView vKeyboard;
    public View vUpgrade;
    public IWebOpClick mIWebOpClick;

    public WebBottomOpView(Context context) {
        this(context, null);
    }

    public WebBottomOpView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebBottomOpView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the parent makes the children direct descendants, so this must
        // come before the findViewById lookups below or they would return null.
        LayoutInflater.from(context).inflate(R.layout.yyweb_title_bottom_layout, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        vSuggest = findViewById(R.id.v_suggest);
        vKeyboard = (TextView) findViewById(R.id.v_keyboard);
        vUpgrade = findViewById(R.id.v_upgrade);

        // All three children share this one listener, so onClickBody tells them apart by reference
        // rather than by separate listeners.
        vKeyboard.setOnClickListener(this);
        vSuggest.setOnClickListener(this);
        vUpgrade.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A join point is built per click with this view as both this and target and the tapped
        // view as the argument, using the static part set up in the static block.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        ClickEventHook.aspectOf().clickFilterHook(v,
                new WebBottomOpViewClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    public static final void onClickBody(WebBottomOpView opView, View v, JoinPoint joinPoint) {
        // With no listener set, every tap is silently dropped.
        if (opView.mIWebOpClick == null) {
            return;
        }

        // Reference comparison: a view that is none of the three fields falls through and nothing
        // is called.
        if (v == opView.vSuggest) { //意见频道
            opView.mIWebOpClick.onClickSuggest();
        } else if (v == opView.vKeyboard) { //键盘
            opView.mIWebOpClick.onClickKeyboard();
        } else if (v == opView.vUpgrade) {//我要升级
            opView.mIWebOpClick.onClickUpgrade();
        }

    }

    public void setIWebOpClick(IWebOpClick listener) {
        this.mIWebOpClick = listener;
    }

    public interface IWebOpClick {
        void onClickSuggest();

        void onClickKeyboard();

        void onClickUpgrade();
    }

    public void setKeyboardText(String text) {
        vKeyboard.setText(text);
    }

    /**
     * The int goes straight to setVisibility, so it should be View.VISIBLE, View.INVISIBLE or
     * View.GONE, as for the other two state setters.
     */
    public void setUpgradeViewState(int state) {
        vUpgrade.setVisibility(state);
    }

    public void setSuggestViewState(int state) {
        vSuggest.setVisibility(state);
    }

    public void setKeyboardViewState(int state) {
        vKeyboard.setVisibility(state);
    }

    //======================== Inject ==========================

    public static JoinPoint.StaticPart onClickJoinPoint;

    static {
        // Runs once at class load, so onClickJoinPoint exists before any instance can receive a
        // click; it describes the public onClick(View) of this class.
        Factory factory = new Factory("WebBottomOpView.java", WebBottomOpView.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.webview.WebBottomOpView", "android.view.View", "v", "", "void"), 70);
    }
}

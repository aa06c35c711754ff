/*
 * Inflates a header bar with left and right icons, a title, a calling indicator and a dismiss
 * area, and routes their clicks to a single OnClickHeader listener. A click goes from onClick
 * through ClickEventHook and MiniHeaderClickClosure to onClickImpl, which maps the clicked view to
 * LEFT, CENTER or RIGHT, or returns to the call room for the calling view. The static initializer
 * must fill clickStaticPart before any click arrives. The setters change icons, title and calling
 * visibility after construction.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvaza.R;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 自定义mini页面的Actionbar
 */
public class MiniHeader extends RelativeLayout implements View.OnClickListener {

    /**
     * Shared by every instance and built once when the class loads; onClick wraps it into a join
     * point for each click.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;
    public View callingPlayView;
    public View callingView;
    public ImageView playingAnimateView;
    public View dismissPart;
    public ImageView mLeftIcon, mRightIcon;
    public TextView mTitleText;
    public OnClickHeader mListener;

    static {
        initJoinPoints();
    }

    public MiniHeader(Context context) {
        super(context);
        init(context);
    }

    public MiniHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MiniHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public static void initJoinPoints() {
        Factory factory;
        clickStaticPart = (factory = new Factory("MiniHeader.java", MiniHeader.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.MiniHeader", "android.view.View", "v", "",
                "void"), 117);
    }

    /**
     * Each constructor calls this. The layout is inflated with attachToRoot set to true, so the
     * lookups below find children of this view. If an id is missing, findViewById returns null and
     * the following setOnClickListener throws.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.mini_header, this, true);
        mLeftIcon = (ImageView) findViewById(R.id.left_icon);
        mRightIcon = (ImageView) findViewById(R.id.right_icon);
        callingPlayView = findViewById(R.id.call_play_icon);
        callingView = findViewById(R.id.calling);
        playingAnimateView = (ImageView) findViewById(R.id.play_animate);
        mTitleText = (TextView) findViewById(R.id.title_text);

        // Only these four views get this listener, so onClickImpl only ever sees one of them;
        // callingPlayView is only shown or hidden.
        mLeftIcon.setOnClickListener(this);
        mRightIcon.setOnClickListener(this);
        callingView.setOnClickListener(this);

        dismissPart = findViewById(R.id.dismiss_part);
        dismissPart.setOnClickListener(this);
        setGravity(CENTER_VERTICAL);
    }

    /**
     * This also forces the icon visible, so a later call undoes an earlier hide.
     */
    public void setLeftImage(int drawable) {
        mLeftIcon.setImageResource(drawable);
        mLeftIcon.setVisibility(VISIBLE);
    }

    public void setTitle(int resId) {
        mTitleText.setText(resId);
    }

    public void setTitle(CharSequence title) {
        mTitleText.setText(title);
    }

    /**
     * This makes the icon visible again after hideRightImage.
     */
    public void setRightImage(int drawable) {
        mRightIcon.setImageResource(drawable);
        mRightIcon.setVisibility(VISIBLE);
    }

    public void setOnClickHeader(OnClickHeader l) {
        mListener = l;
    }

    // The click is passed through ClickEventHook, which decides whether onClickImpl runs.
    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, v, point};
        hook.clickFilterHook(v, new MiniHeaderClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * This is static and receives the header explicitly because the closure calls it. With no
     * listener nothing happens, not even the return to the call room.
     */
    public static final void onClickImpl(MiniHeader header, View v, JoinPoint point) {
        OnClickHeader listener = header.mListener;
        if (listener != null) {
            if (v == header.mLeftIcon) {
                listener.onClick(OnClickHeader.LEFT);
            } else if (v == header.dismissPart) {
                listener.onClick(OnClickHeader.CENTER);
            } else if (v == header.callingView) {
                MiniYYViewController.getInstance().back2CallRoomActivity();
            } else {
                listener.onClick(OnClickHeader.RIGHT);
            }
        }
    }

    public interface OnClickHeader {
        int LEFT = 0;
        int RIGHT = 1;
        int CENTER = 2;
        void onClick(int type);
    }

    public void setTitleGravity(int gravity) {
        mTitleText.setGravity(gravity);
    }

    public void hideRightImage() {
        mRightIcon.setVisibility(GONE);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * The calling views are hidden again only through hideCalling.
     */
    public void showCalling() {
        callingPlayView.setVisibility(VISIBLE);
        callingView.setVisibility(VISIBLE);
    }

    public void hideCalling() {
        callingPlayView.setVisibility(GONE);
        callingView.setVisibility(GONE);
    }
}

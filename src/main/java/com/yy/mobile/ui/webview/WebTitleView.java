/*
 * Builds a fixed-height white title bar with a back icon, title text, right text button and close
 * icon, and decides what each tap does. The back and right buttons each keep a default Action and
 * an override Action: a tap goes to the override when it has a click listener, otherwise back
 * falls to mBackListener and right to the default Action. Passing null as an override reapplies
 * the stored default's enabled state, visibility and, for the right button, title. Close taps go
 * through WebTitleViewCloseListener, which reads mOnCloseListener at tap time.
 */
package com.yy.mobile.ui.webview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.RightBtnInfo;
import com.yy.mobile.ui.webview.view.IWebTitleView;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class WebTitleView extends RelativeLayout {

    public TextView mTextTitle;
    public ImageView mBack;
    public TextView tvRightTitle;
    public ImageView mCloseIv;

    public OnClickListener mOnCloseListener;
    public OnClickListener mBackListener;

    /**
     * Starts empty, so the constructor's setTitleText call shows no title until one is set.
     */
    public String mTitleText = "";

    /**
     * The default Action is the fallback; the override, when set, wins for clicks and appearance
     * until cleared with null.
     */
    public IWebTitleView.Action backDefaultAction;
    public IWebTitleView.Action backAction;

    public IWebTitleView.Action rightDefaultAction;
    public IWebTitleView.Action rightAction;

    /**
     * 覆盖 默认右按钮响应
     */
    public void overrideRightAction(IWebTitleView.Action action) {
        // The override is stored before the views change; null hands appearance back to
        // rightDefaultAction.
        this.rightAction = action;

        if (action == null) {
            rightDefaultAction(rightDefaultAction);
        } else {
            tvRightTitle.setText(action.getTitle());
            tvRightTitle.setEnabled(action.isEnable());
            // Hidden maps to INVISIBLE rather than GONE, so the button keeps its space and the
            // title layout does not shift.
            tvRightTitle.setVisibility(action.isHidden() ? INVISIBLE : VISIBLE);
        }
    }

    /**
     * 覆盖 默认返回键响应
     */
    public void overrideBackAction(IWebTitleView.Action action) {
        this.backAction = action;

        if (action == null) {
            // If the default is also null, backDefaultAction leaves the views as the previous
            // override left them.
            backDefaultAction(backDefaultAction);
        } else {
            mBack.setEnabled(action.isEnable());
            mBack.setVisibility(action.isHidden() ? INVISIBLE : VISIBLE);
        }
    }

    /**
     * 设置右按钮默认响应事件
     */
    public void rightDefaultAction(IWebTitleView.Action action) {
        // The views are repainted here even while an override is set, although taps still go to
        // the override first.
        this.rightDefaultAction = action;

        if (action != null) {
            tvRightTitle.setEnabled(action.isEnable());
            tvRightTitle.setText(action.getTitle());
            tvRightTitle.setVisibility(action.isHidden() ? INVISIBLE : VISIBLE);
        }
    }

    /**
     * 设置返回键默认事件
     */
    public void backDefaultAction(IWebTitleView.Action action) {
        this.backDefaultAction = action;

        if (action != null) {
            mBack.setEnabled(action.isEnable());
            mBack.setVisibility(action.isHidden() ? INVISIBLE : VISIBLE);
        }
    }

    public WebTitleView(Context context) {
        this(context, null);
    }

    public WebTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.yyweb_title_layout, this);
        // Height comes from the dp_44 dimension; getDimension returns a float, which the cast
        // truncates to whole pixels.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dp_44)));
        setBackgroundColor(0xffffffff);
        mTextTitle = (TextView) findViewById(R.id.tv_title);
        mBack = (ImageView) findViewById(R.id.iv_web_return);
        tvRightTitle = (TextView) findViewById(R.id.tv_right_title);

        // Back tap: the override's listener is used first and the method returns; only when there
        // is no override or it has no listener does mBackListener get the tap.
        mBack.setOnClickListener(v -> {
            if (backAction != null && backAction.getClickListener() != null) {
                OnClickListener clickListener = backAction.getClickListener();
                if (this instanceof OnClickListener) {
                    ClickEventHook.aspectOf().clickOutInClickListenerHook(v, Factory.makeJP(joinPoint2, this, clickListener, v));
                }
                clickListener.onClick(v);
                return;
            }

            // If neither the override nor mBackListener is set, a back tap does nothing.
            if (mBackListener != null) {
                if (this instanceof OnClickListener) {
                    ClickEventHook.aspectOf().clickOutInClickListenerHook(v, Factory.makeJP(joinPoint3, this, mBackListener, v));
                }
                mBackListener.onClick(v);
            }
        });

        // Right tap: override listener first, then the default Action's listener; with neither,
        // the tap does nothing.
        tvRightTitle.setOnClickListener(v -> {
            if (rightAction != null && rightAction.getClickListener() != null) {
                OnClickListener clickListener = rightAction.getClickListener();
                if (this instanceof OnClickListener) {
                    ClickEventHook.aspectOf().clickOutInClickListenerHook(v, Factory.makeJP(joinPoint0, this, clickListener, v));
                }
                clickListener.onClick(v);
                return;
            }

            if (rightDefaultAction != null && rightDefaultAction.getClickListener() != null) {
                OnClickListener clickListener = rightDefaultAction.getClickListener();
                if (this instanceof OnClickListener) {
                    ClickEventHook.aspectOf().clickOutInClickListenerHook(v, Factory.makeJP(joinPoint1, this, clickListener, v));
                }
                clickListener.onClick(v);
                return;
            }

        });

        // The close listener keeps a reference to this view so it can read mOnCloseListener when
        // tapped.
        mCloseIv = (ImageView) findViewById(R.id.iv_back);
        mCloseIv.setOnClickListener(new WebTitleViewCloseListener(this));

        // Pushes the initial empty mTitleText into the text view.
        setTitleText(mTitleText);
    }

    public void setBackListener(OnClickListener mBackListener) {
        this.mBackListener = mBackListener;
    }

    /**
     * The filter is cleared first so that re-enabling removes the grey tint left by an earlier
     * disable.
     */
    public void setBackBtnEnableState(boolean enable) {
        mBack.clearColorFilter();
        if (enable) {
            mBack.setEnabled(true);
        } else {
            mBack.setEnabled(false);
            // SRC_IN paints the icon's opaque pixels solid grey while keeping its shape.
            mBack.setColorFilter(Color.parseColor("#cccccc"), PorterDuff.Mode.SRC_IN);
        }
    }

    public void setBackBtnState(int state) {
        mBack.setVisibility(state);
    }

    public void setCloseBtnState(int state) {
        mCloseIv.setVisibility(state);
    }

    public void setOnCloseListener(OnClickListener mOnCloseListener) {
        this.mOnCloseListener = mOnCloseListener;
    }

    public void setTitleText(String webTitle) {
        mTitleText = webTitle;

        // The title is stored even if the text view is missing, so mTitleText always holds the
        // last value set.
        if (mTextTitle == null) {
            return;
        }
        mTextTitle.setText(mTitleText);
    }

    /**
     * Replaces the click listener installed in the constructor, so after this call override and
     * default Actions no longer receive right-button taps; a null info changes nothing.
     */
    public void addNewRightBtn(RightBtnInfo rightBtnInfo, OnClickListener rightClick) {
        if (rightBtnInfo == null)
            return;

        tvRightTitle.setText(rightBtnInfo.title);
        tvRightTitle.setOnClickListener(rightClick);
        tvRightTitle.setVisibility(VISIBLE);
    }

    //======================== Inject ==========================

    public static JoinPoint.StaticPart joinPoint0;
    public static JoinPoint.StaticPart joinPoint1;
    public static JoinPoint.StaticPart joinPoint2;
    public static JoinPoint.StaticPart joinPoint3;

    static {
        // Created once at class load; the four static parts belong to the four listener calls in
        // the constructor's back and right click handlers.
        Factory factory = new Factory("WebTitleView.java", WebTitleView.class);
        joinPoint0 = factory.makeSJP("method-call", factory.makeMethodSig("401", "onClick", "android.view.View$OnClickListener", "android.view.View", "arg0", "", "void"), 64);
        joinPoint1 = factory.makeSJP("method-call", factory.makeMethodSig("401", "onClick", "android.view.View$OnClickListener", "android.view.View", "arg0", "", "void"), 68);
        joinPoint2 = factory.makeSJP("method-call", factory.makeMethodSig("401", "onClick", "android.view.View$OnClickListener", "android.view.View", "arg0", "", "void"), 55);
        joinPoint3 = factory.makeSJP("method-call", factory.makeMethodSig("401", "onClick", "android.view.View$OnClickListener", "android.view.View", "arg0", "", "void"), 59);
    }

}

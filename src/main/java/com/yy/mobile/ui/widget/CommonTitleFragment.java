/*
 * Title bar fragment with a back button, a close button, a title and an optional right text
 * button. Setters store the title and click listeners in fields, and onCreateView applies the
 * stored title. Each button click passes through ClickEventHook.clickFilterHook before doOnClick
 * forwards it to the host's listener, read at click time. Setters that touch views directly need
 * onCreateView to have run first.
 */
package com.yy.mobile.ui.widget;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.RightBtnInfo;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 通用的标题栏
 */
public class CommonTitleFragment extends BaseFragment {
    /**
     * Kept so a title set before the view exists can be applied in onCreateView.
     */
    private String mTitleText = "";
    private ImageView mCloseIv;
    private TextView mTextTitle;
    private TextView tvRightTitle;
    private ImageView mBack;
    /**
     * Read by BackClickListener.doOnClick at click time, so it can be set or swapped at any point;
     * when null, back clicks do nothing.
     */
    View.OnClickListener mBackListener;
    /**
     * Same role for the close button, read by CloseClickListener.doOnClick.
     */
    View.OnClickListener mOnCloseListener;


    public static CommonTitleFragment getInstance() {
        CommonTitleFragment fragment = new CommonTitleFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater savedInstanceState, ViewGroup container, Bundle savedInstanceStat) {
        // The first parameter, despite its name, is the LayoutInflater; the view is not attached
        // to container here.
        View view = savedInstanceState.inflate(R.layout.layout_common_title, container, false);
        mTextTitle = view.findViewById(R.id.text_title);
        mBack = view.findViewById(R.id.back);
        tvRightTitle = view.findViewById(R.id.right_text);
        mBack.setOnClickListener(new BackClickListener(this));

        mCloseIv = view.findViewById(R.id.close);
        mCloseIv.setOnClickListener(new CloseClickListener(this));
        // Applies any title stored by setTitleText before the view existed.
        setTitleText(mTitleText); 
        return view;
    }

    /**
     * Works before onCreateView: mTextTitle is null until then, so only the field changes and
     * onCreateView shows it later.
     */
    public void setTitleText(String title) {
        this.mTitleText = title;
        if (mTextTitle != null) {
            mTextTitle.setText(mTitleText);
        }
    }

    /**
     * Dereferences mBack, so it needs onCreateView to have run; the same holds for
     * setCloseBtnState, setBackBtnEnableState and addNewRightBtn.
     */
    public void SetBackBtnState(int visible){
        mBack.setVisibility(visible);
    }
    
    public void setCloseBtnState(int visible){
    	mCloseIv.setVisibility(visible);
    }

    public void setBackBtnEnableState(boolean isEnable) {
    	 // Clearing first means re-enabling removes the grey tint left by an earlier disable.
    	 mBack.clearColorFilter();
        if(isEnable){
            mBack.setEnabled(true);
        }else {
            mBack.setEnabled(false);
            mBack.setColorFilter(Color.parseColor("#cccccc"), PorterDuff.Mode.SRC_IN);
        }
    }
    
    public void setBackListener(View.OnClickListener listener) {
        mBackListener = listener;
    }

    public void setOnCloseListener(View.OnClickListener listener){
        mOnCloseListener = listener;
    }

    /**
     * A null info leaves the right button as it was; each call replaces the text and listener, so
     * there is at most one right button.
     */
    public void addNewRightBtn(RightBtnInfo info, View.OnClickListener listener){
        if(info != null){
            tvRightTitle.setText(info.title);
            tvRightTitle.setOnClickListener(listener);
            tvRightTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Forwards back-button clicks through the click hook to the fragment's mBackListener.
     */
    static class BackClickListener
      implements View.OnClickListener
    {

        BackClickListener(CommonTitleFragment fragment)
        {
            this.fragment = fragment;
        }

        /**
         * Both static parts are built once per class in the static block: listenerCallJoinPoint
         * describes the call to the host's listener, and onClickJoinPoint describes this class's
         * onClick execution.
         */
        private static JoinPoint.StaticPart listenerCallJoinPoint = null;
        private static JoinPoint.StaticPart onClickJoinPoint = null;

        static 
        {
            initJoinPoints();
        }

        private static void initJoinPoints()
        {
            Factory aspectFactory = new Factory("CommonTitleFragment.java", BackClickListener.class);
            listenerCallJoinPoint = aspectFactory.makeSJP("method-call", aspectFactory.makeMethodSig("401", "onClick", "android.view.View$OnClickListener", "android.view.View", "arg0", "", "void"), 43);
            onClickJoinPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.CommonTitleFragment$BackClickListener", "android.view.View", "v", "", "void"), 42);
        }

        final CommonTitleFragment fragment;

    	@Override
    	public void onClick(View v) {

    		// Join point for this onClick execution, with the listener as both this and target and
    		// v as the argument.
    		JoinPoint jp = Factory.makeJP(onClickJoinPoint, this, this, v);

    		ClickEventHook aspectOf = ClickEventHook.aspectOf();

    		// The order this, v, jp must match the casts in BackClickListener.ClickClosure.run.
    		Object[] state = new Object[] { this, v, jp };
    		View view = v;
    		aspectOf.clickFilterHook(view,
    				new BackClickListener.ClickClosure(state)
    						.linkClosureAndJoinPoint(69648));

    	}


    	/**
    	 * Called by ClickClosure.run. Before calling the host listener, it passes
    	 * clickOutInClickListenerHook a second join point that has that listener as target.
    	 */
    	final static void doOnClick(BackClickListener instance, View v, JoinPoint jp) {
            if (instance.fragment.mBackListener != null) {
                View.OnClickListener listener = instance.fragment.mBackListener;
                JoinPoint jp2 = Factory.makeJP(listenerCallJoinPoint, instance, listener, v);
                ClickEventHook.aspectOf().clickOutInClickListenerHook(v, jp2);
                listener.onClick(v);
            }
        }

        /**
         * Calls BackClickListener.doOnClick. The state array must hold the listener, the view and the
         * join point, in that order.
         */
        public static class ClickClosure extends AroundClosure {
          public ClickClosure(Object[] state) {
            super(state);
          }

          @Override
          public Object run(Object[] args) {
            Object[] state = this.state;
            BackClickListener.doOnClick((BackClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
            return null;
          }
        }
    }

    /**
     * Same pattern as BackClickListener, for the close button and mOnCloseListener.
     */
    static class CloseClickListener
      implements View.OnClickListener
    {

        CloseClickListener(CommonTitleFragment fragment)
        {
            this.fragment = fragment;
        }

        private static JoinPoint.StaticPart listenerCallJoinPoint = null;
        private static JoinPoint.StaticPart onClickJoinPoint = null;

        static 
        {
            initJoinPoints();
        }

        private static void initJoinPoints()
        {
            Factory aspectFactory = new Factory("CommonTitleFragment.java", CloseClickListener.class);
            listenerCallJoinPoint = aspectFactory.makeSJP("method-call", aspectFactory.makeMethodSig("401", "onClick", "android.view.View$OnClickListener", "android.view.View", "arg0", "", "void"), 54);
            onClickJoinPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.CommonTitleFragment$CloseClickListener", "android.view.View", "v", "", "void"), 53);
        }

        final CommonTitleFragment fragment;

    	@Override
    	public void onClick(View v) {

    		JoinPoint jp = Factory.makeJP(onClickJoinPoint, this, this, v);

    		ClickEventHook aspectOf = ClickEventHook.aspectOf();

    		// The order this, v, jp must match the casts in CloseClickListener.ClickClosure.run.
    		Object[] state = new Object[] { this, v, jp };
    		View view = v;
    		aspectOf.clickFilterHook(view,
    				new CloseClickListener.ClickClosure(state)
    						.linkClosureAndJoinPoint(69648));

    	}


    	/**
    	 * A null mOnCloseListener makes a close click do nothing.
    	 */
    	final static void doOnClick(CloseClickListener instance, View v, JoinPoint jp) {
            if (instance.fragment.mOnCloseListener != null) {
                View.OnClickListener listener = instance.fragment.mOnCloseListener;
                JoinPoint jp2 = Factory.makeJP(listenerCallJoinPoint, instance, listener, v);
                ClickEventHook.aspectOf().clickOutInClickListenerHook(v, jp2);
                listener.onClick(v);
            }
        }

        /**
         * Calls CloseClickListener.doOnClick. The state array must hold the listener, the view and the
         * join point, in that order.
         */
        public static class ClickClosure extends AroundClosure {
          public ClickClosure(Object[] state) {
            super(state);
          }

          @Override
          public Object run(Object[] args) {
            Object[] state = this.state;
            CloseClickListener.doOnClick((CloseClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
            return null;
          }
        }
    }
}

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

/**
 * 通用的标题栏
 */
public class CommonTitleFragment extends BaseFragment {
    /**
     * Holds the title so that a value set before the view exists is applied in onCreateView.
     */
    private String mTitleText = "";
    private ImageView mCloseIv;
    private TextView mTextTitle;
    private TextView tvRightTitle;
    private ImageView mBack;
    View.OnClickListener mBackListener;
    View.OnClickListener mOnCloseListener;


    public static CommonTitleFragment getInstance() {
        CommonTitleFragment fragment = new CommonTitleFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater savedInstanceState, ViewGroup container, Bundle savedInstanceStat) {
        View view = savedInstanceState.inflate(R.layout.layout_common_title, container, false);
        mTextTitle = view.findViewById(R.id.text_title);
        mBack = view.findViewById(R.id.back);
        tvRightTitle = view.findViewById(R.id.right_text);
        mBack.setOnClickListener(new CommonTitleFragment$1(this));

        mCloseIv = view.findViewById(R.id.close);
        mCloseIv.setOnClickListener(new CommonTitleFragment$2(this));
        // Applies any title set before the view was created.
        setTitleText(mTitleText); 
        return view;
    }

    /**
     * May be called before onCreateView. The text is stored and then shown once the view exists.
     */
    public void setTitleText(String title) {
        this.mTitleText = title;
        if (mTextTitle != null) {
            mTextTitle.setText(mTitleText);
        }
    }

    /**
     * This and the next two setters require onCreateView to have run first. Before that, mBack and
     * mCloseIv are null.
     */
    public void SetBackBtnState(int visible){
        mBack.setVisibility(visible);
    }
    
    public void setCloseBtnState(int visible){
    	mCloseIv.setVisibility(visible);
    }

    public void setBackBtnEnableState(boolean isEnable) {
    	 // Clearing first removes the grey tint left by an earlier disable when the button is
    	 // enabled again.
    	 mBack.clearColorFilter();
        if(isEnable){
            mBack.setEnabled(true);
        }else {
            mBack.setEnabled(false);
            mBack.setColorFilter(Color.parseColor("#cccccc"), PorterDuff.Mode.SRC_IN);
        }
    }
    
    /**
     * Read at click time, so the listener can be set or replaced after the view is created. While
     * it is null, back clicks do nothing.
     */
    public void setBackListener(View.OnClickListener listener) {
        mBackListener = listener;
    }

    public void setOnCloseListener(View.OnClickListener listener){
        mOnCloseListener = listener;
    }

    /**
     * A null info leaves the right text as it was. Requires the view to exist.
     */
    public void addNewRightBtn(RightBtnInfo info, View.OnClickListener listener){
        if(info != null){
            tvRightTitle.setText(info.title);
            tvRightTitle.setOnClickListener(listener);
            tvRightTitle.setVisibility(View.VISIBLE);
        }
    }
}

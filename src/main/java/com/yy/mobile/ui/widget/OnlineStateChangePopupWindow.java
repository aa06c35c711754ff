/*
 * A popup with two choices, online and hidden. It highlights the one that matches the state passed
 * in, and a tap forwards to the listener and then closes the popup. The constructor hands
 * everything to init. Init inflates the layout, colours the two labels, wires their clicks and
 * sets a wrap-content size, focus and outside-touch dismissal.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.duowan.sydedex.R;

public class OnlineStateChangePopupWindow extends PopupWindow {

    public static interface OnlineStateChangeListener {
        public void clickOnline();
        public void clickHide();
    }

    /**
     * State codes compared against the constructor's state argument; any other value leaves both
     * labels with their layout colours.
     */
    public static int STATE_ONLINE = 0;
    public static int STATE_HIDE = 1;

    private View mContentView;

    private TextView mOnline;
    private TextView mHide;
    OnlineStateChangeListener mListener;
    private Context mContext;

    public OnlineStateChangePopupWindow(Context context,int state,
            OnlineStateChangeListener listener) {
        super(context);
        init(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,state,listener);
    }

    private void init(Context context, int width, int height,int state,OnlineStateChangeListener listener) {
        mListener = listener;
        mContext = context;
        mContentView = LayoutInflater.from(mContext).inflate(
                R.layout.mychat_onlinestate_change_popupwindow, null);
        mOnline = (TextView) mContentView.findViewById(R.id.mychat_state_online);
        mHide = (TextView) mContentView.findViewById(R.id.mychat_state_hide);
        // For example, state 1 gives the hide label common_color_1 and the online label
        // common_color_11, and state 0 does the reverse.
        if (state == STATE_HIDE) {
            mHide.setTextColor(mContext.getResources()
                    .getColor(R.color.common_color_1));
            mOnline.setTextColor(mContext.getResources()
                    .getColor(R.color.common_color_11));
        } else if (state == STATE_ONLINE) {
            mOnline.setTextColor(mContext.getResources()
                    .getColor(R.color.common_color_1));
            mHide.setTextColor(mContext.getResources()
                    .getColor(R.color.common_color_11));
        }

        mOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener is allowed; the popup still dismisses.
                if (mListener != null) {
                    mListener.clickOnline();
                }
                dismiss();
            }
	    });
        mHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.clickHide();
                }
                dismiss();
            }

        });

        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background lets PopupWindow dismiss on outside touches on older platforms;
        // the default ColorDrawable is transparent, so nothing visible is drawn.
        setBackgroundDrawable(new ColorDrawable());
        setTouchable(true);

        setContentView(mContentView);
    }
}

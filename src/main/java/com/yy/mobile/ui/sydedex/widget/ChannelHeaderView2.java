/*
 * Channel header bar, inflated from a layout, with a back button and a "more" menu button. Each
 * constructor runs initView, which finds the child views and makes this object the click listener
 * for both buttons. onClick works out which button was pressed and forwards it to the single
 * OnHeaderClickListener set through setListener; with no listener set, clicks are dropped.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.sydedex.R;

public class ChannelHeaderView2 extends RelativeLayout implements View.OnClickListener {
    private TextView subChannelNameText;
    private TextView idText;
    private TextView onlineText;
    private ChannelHeaderView2.OnHeaderClickListener listener;


    private View backButtonView;
    private View moreMenuView;

    public ChannelHeaderView2(Context context) {
        super(context);
        initView(context);
    }

    public ChannelHeaderView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChannelHeaderView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_black_channel_header, this, true);
        moreMenuView = findViewById(R.id.more_menu);
        backButtonView = findViewById(R.id.iv_back);
        subChannelNameText = (TextView) findViewById(R.id.sub_channel_name_tv);
        idText = (TextView) findViewById(R.id.id_tv);
        onlineText = (TextView) findViewById(R.id.online_tv);
        backButtonView.setOnClickListener(this);
        moreMenuView.setOnClickListener(this);
    }

    /**
     * Compares the clicked view by identity with the two stored buttons; the more-menu callback
     * receives that view, for example to anchor a popup, while back takes no argument.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            if (v == moreMenuView) {
                listener.onMoreClick(moreMenuView);
            } else if (v == backButtonView) {
                listener.onBackClick();
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null makes onClick ignore every click.
     */
    public void setListener(ChannelHeaderView2.OnHeaderClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the header's two buttons, called on whatever thread delivers the view's
     * clicks.
     */
    public interface OnHeaderClickListener {

        void onMoreClick(View v);

        void onBackClick();

    }
}

/*
 * Compact mic button made of a closed-mic icon between two text labels, all inflated from one
 * layout. Its enabled state is pushed down to every child, and resetState brings back the default
 * texts, the closed-mic icon and the enabled state. Both constructors run initView, which ends
 * with resetState.
 */
package com.yy.mobile.ui.sydedex.miniyy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.sydedex.R;

public class ChannelMiniMicButton extends LinearLayout {

    private TextView leftText;

    private TextView rightText;

    private ImageView micIcon;

    public ChannelMiniMicButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChannelMiniMicButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Re-enables the button and restores its default texts and closed-mic icon; it can be called
     * at any time to undo earlier state changes.
     */
    public void resetState() {
        setEnabled(true);
        leftText.setText("\u70b9\u51fb");//点击
        rightText.setText("\u5f00\u9ea6");    //开麦
        micIcon.setImageResource(R.drawable.ic_mini_close_mic);
    }

    /**
     * Copies the enabled flag to the icon and both labels so that their state-dependent drawables
     * and colours follow the button. It dereferences the child fields, so it can only work once
     * initView has found them.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        micIcon.setEnabled(enabled);
        leftText.setEnabled(enabled);
        rightText.setEnabled(enabled);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);

        setGravity(Gravity.CENTER);
        LayoutInflater.from(context).inflate(R.layout.layout_channel_mini_mic_btn, this, true);
        leftText = (TextView) findViewById(R.id.mic_left_tv);
        rightText = (TextView) findViewById(R.id.mic_right_tv);
        micIcon = (ImageView) findViewById(R.id.mic_ic);

        // Has to run after the three findViewById calls, because resetState and setEnabled use
        // those fields.
        resetState();
    }
}

/*
 * Mic button that shows one of three looks on a single ImageView: an animated opening icon, a
 * closed icon, or a disabled icon. Each state method swaps the image resource. showClosed and
 * showDisabled first stop a running AnimationDrawable, and the two of them also set the scale
 * type. initView inflates the layout and starts in the closed state.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.duowan.sydedex.R;

public class ChannelMicButton2 extends LinearLayout {
    private ImageView micIcon;

    public ChannelMicButton2(Context context) {
        super(context);
        initView(context);
    }

    public ChannelMicButton2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChannelMicButton2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Starts the frame animation only when the new drawable really is an AnimationDrawable. The
     * scale type is not changed here, so it stays as the previous showClosed or showDisabled call
     * left it.
     */
    public void showOpening() {
        micIcon.setImageResource(R.drawable.animate_ic_mic_opening_w);
        if (micIcon.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) micIcon.getDrawable()).start();
        }
    }

    /**
     * Stops the current animation before the image is replaced, so the opening animation does not
     * keep running on a drawable that is no longer shown.
     */
    public void showClosed() {
        if (micIcon.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) micIcon.getDrawable()).stop();
        }
        micIcon.setImageResource(R.drawable.ico_voiceclose_mask_w);
        micIcon.setScaleType(ImageView.ScaleType.CENTER);
    }

    public void showDisabled() {
        if (micIcon.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) micIcon.getDrawable()).stop();
        }
        micIcon.setImageResource(R.drawable.ico_voicedis_mask_w);
        // Disabled uses CENTER_INSIDE, so an icon larger than the view is scaled down, while the
        // closed icon uses CENTER and is never scaled.
        micIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(context).inflate(R.layout.layout_channel_mic_btn, this, true);
        micIcon = (ImageView) findViewById(R.id.mic_ic);
        // Sets the initial look, which means the view never starts out showing the layout's own
        // icon.
        showClosed();
    }
}

/*
 * Frame layout that inflates a button with an icon and a shade view and shows the shade only while
 * the button is selected. It reads the icon drawable and the starting selected flag from XML
 * attributes. The shorter constructors chain into the three-argument one, which must read the
 * attributes before inflating because initView uses those values. setSelect changes the flag and
 * the shade visibility together.
 */
package com.yy.mobile.ui.sydedex.channelview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.yy.pushsvc.R;

public class SoundMixButton extends FrameLayout {

    public Context mContext;
    public Drawable iconRes;
    public boolean isSelected; //背景是否要显示底色
    public View selectedShade;

    public SoundMixButton(Context context) {
        this(context, null);
    }

    public SoundMixButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoundMixButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initAttrs(attrs);
        initView(context);
    }

    private void initAttrs(AttributeSet attrs) {
        // Reads index 0 as the icon and index 1 as the selected flag, which defaults to false; the
        // array is recycled once both values are read.
        final TypedArray array = mContext.obtainStyledAttributes(attrs, com.duowan.sydedex.R.styleable.SoundMixButton);
        iconRes = array.getDrawable(0);
        isSelected = array.getBoolean(1, false);
        array.recycle();
    }


    private void initView(Context context) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_channel_sound_mix_button, this);
        selectedShade = view.findViewById(R.id.selected_shade);
        ImageView iconImageView = view.findViewById(R.id.iv_icon);
        iconImageView.setImageDrawable(iconRes);
        selectedShade.setVisibility(isSelected ? VISIBLE : GONE);
    }


    /**
     * Changes only the shade visibility; the icon stays as it was set at construction.
     */
    public void setSelect(boolean setSelect) {
        isSelected = setSelect;
        selectedShade.setVisibility(isSelected ? VISIBLE : GONE);
    }
}

/*
 * Renders one permission hint row by inflating its layout into this ConstraintLayout and filling
 * the title, description and icon from the PermissionHintInfo given to the constructor. Each
 * constructor stores the info before calling initView, because initView reads it at once. The info
 * must therefore be non-null.
 */
package com.yy.mobile.ui.widget.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.mobile.framework.R;

public class PermissionHintItemView extends ConstraintLayout {


    public PermissionHintInfo mHintInfo;


    public PermissionHintItemView(Context context, PermissionHintInfo info) {
        super(context);
        this.mHintInfo = info;
        initView(context);
    }

    public PermissionHintItemView(Context context, AttributeSet attrs, PermissionHintInfo info) {
        super(context, attrs);
        this.mHintInfo = info;
        initView(context);
    }

    public PermissionHintItemView(Context context, AttributeSet attrs, int defStyleAttr, PermissionHintInfo info) {
        super(context, attrs, defStyleAttr);
        this.mHintInfo = info;
        initView(context);
    }


    private void initView(Context context) {
        // Inflating with this view as root attaches the layout's children directly to it, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.layout_item_permission_desc, this);
        TextView titleIv = findViewById(com.yy.pushsvc.R.id.tv_title);
        TextView descIv = findViewById(R.id.tv_description);
        ImageView iconIv = findViewById(com.yy.pushsvc.R.id.iv_icon);

        titleIv.setText(mHintInfo.getPermissionTitle());
        descIv.setText(mHintInfo.getPermissionDesc());
        iconIv.setImageResource(mHintInfo.getIconResId());
    }
}

package com.yy.mobile.ui.sydedex.template.amuse.recycle.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.duowan.sydedex.R;

/**
 * The view a gift flies in over the room (ChannelAnimatorCreator): a full-size layer whose centred
 * icon (id rcv_icon) gets the gift's picture and is moved by the animator. Pooled by
 * NormalGiftViewRecycle.
 */
public class NormalGiftView extends FrameLayout {

    private static final int ICON_SIZE_DP = 60;

    public NormalGiftView(Context context) {
        super(context);
        int size = (int) (ICON_SIZE_DP * context.getResources().getDisplayMetrics().density);
        ImageView icon = new ImageView(context);
        icon.setId(R.id.rcv_icon);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(icon, new LayoutParams(size, size, Gravity.CENTER));
        setClipChildren(false);
    }
}

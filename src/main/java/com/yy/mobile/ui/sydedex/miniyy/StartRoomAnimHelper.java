/*
 * Builds a temporary shared-element view for the room-opening animation. prepareTransitionView
 * takes the currently visible activity and adds a square ImageView, with a fixed id and transition
 * name, into its content root at the given screen position. removeTransitionView later finds that
 * id and takes the view out. Below Lollipop nothing is added and null is returned, because
 * setTransitionName needs that API level.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.duowan.sydedex.R;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.util.log.MLog;

/**
 * 开启房间动画，类实现原理:
 *
 * 在当前可见的activity上临时插入一个imageview，该imageview设置了transitionName，可用作shareElement。
 */
public class StartRoomAnimHelper {
    private static final String TAG = "StartRoomAnimHelper";

    /**
     * Scratch buffer that getLocationOnScreen fills; being static, every call writes into the same
     * array.
     */
    private static int[] rootViewPos = new int[2];

    private static View injectTransitionView(Activity act, Drawable srcDrawable, int x, int y) {
        MLog.debug(TAG, "injectTransitionView act:%s pos:%d,%d", act, x, y);
        // Returns before touching the view tree, so callers must handle a null view on older
        // devices.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return null;
        ViewGroup root = (ViewGroup) act.findViewById(android.R.id.content);
        ImageView mViewToTransition = new ImageView(act);
        mViewToTransition.setId(R.id.mini_transition_mic);
        mViewToTransition.setTransitionName(act.getString(R.string.transition_name_micview));
        if (srcDrawable != null) {
            mViewToTransition.setImageDrawable(srcDrawable);
        }

        Resources resources = act.getResources();
        int width = resources.getDimensionPixelSize(R.dimen.mini_voice_ball_width);
        root.getLocationOnScreen(rootViewPos);
        MLog.debug(TAG, "rootView getLocationOnScreen %d,%d", rootViewPos[0], rootViewPos[1]);
        //root的位置不一定是全屏的，这段代码是为了抵消root在屏幕上的偏移，放在动画的正确位置。
        y = y - rootViewPos[1];

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, width);
        // With TOP gravity and margins, the view's top-left corner sits at (x, adjusted y) inside
        // the root; the width dimension is used for both sides.
        lp.gravity = Gravity.TOP;
        lp.leftMargin = x;
        lp.topMargin = y;
        root.addView(mViewToTransition, lp);

        return mViewToTransition;
    }

    public static View prepareTransitionView(Drawable srcDrawable, int x, int y) {
        Activity act = GarvaToApp.getCurrentVisibleActivity();
        if (act == null) return null;
        return injectTransitionView(act, srcDrawable, x, y);
    }

    public static void removeTransitionView(Activity act) {
        MLog.debug(TAG, "removeTransitionView act:%s", act);
        ViewGroup root = (ViewGroup) act.findViewById(android.R.id.content);
        // Looks the view up by the id set at injection, so nothing happens if this activity never
        // received one.
        View view = root.findViewById(R.id.mini_transition_mic);
        if (view != null) {
            root.removeView(view);
        }
    }
}

/*
 * Shows one member slot in a team-up list as a circular avatar. A second view is only ever hidden
 * by these methods. loadIcon fetches a face through FaceHelper, setDefaultIcon shows a fixed
 * drawable, and hideContent blanks the slot.
 */
package com.yy.mobile.ui.widget.square;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.duowan.sydedex.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageOptions;
import com.yy.mobile.ui.home.FaceHelper;

/**
 * 组队广场人数列表中的用户项
 */
public class SquareListUserItem extends RelativeLayout {
    private CircleImageView iconView;
    private View lackView;

    public SquareListUserItem(Context context) {
        this(context, null);
    }

    public SquareListUserItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.item_square_list_user, this);
        iconView = (CircleImageView) findViewById(R.id.img_icon);
        lackView = findViewById(R.id.img_lack);
    }

    /**
     * 加载用户头像
     */
    public void loadIcon(String icon, int faceIndex) {
        iconView.setVisibility(VISIBLE);
        lackView.setVisibility(GONE);
        // ico_square_default is passed for both drawable arguments of the face load.
        FaceHelper.loadFaceWithSize(icon, faceIndex, FaceHelper.FaceType.FriendFace, iconView,
                ImageOptions.defaultOptions(), R.drawable.ico_square_default, R.drawable.ico_square_default);
    }

    public void setDefaultIcon(int resId) {
        lackView.setVisibility(GONE);
        iconView.setVisibility(VISIBLE);
        iconView.setImageResource(resId);
    }

    /**
     * Hides both views while the item keeps its place in the layout.
     */
    public void hideContent() {
        iconView.setVisibility(GONE);
        lackView.setVisibility(GONE);
    }
}

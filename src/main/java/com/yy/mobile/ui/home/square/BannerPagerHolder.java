/*
 * Supplies one banner page to a view pager. createView inflates the page layout and keeps its
 * image view, then applyView loads the banner image into that view and attaches a
 * BannerClickListener. applyView depends on createView having run first on the same instance,
 * because imageView is set only there. fromType and mNavToManager are package-visible so that the
 * listener can read them.
 */
package com.yy.mobile.ui.home.square;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.home.NavToManager;
import com.yy.mobile.ui.widget.viewpager.IPagerHolder;
import com.garvato.business.amuse.bean.TopTagInfo;

public class BannerPagerHolder implements IPagerHolder<TopTagInfo> {

    public static final int PIAZZA_BANNER = 1;
    public static final int AMUSE_BANNER = 2;
    private ImageView imageView;
    private boolean isRound = false;
    /**
     * -1 means no override, and only a value above zero replaces the layout chosen in createView.
     */
    private int mLayoutId = -1;
    int fromType;
    NavToManager mNavToManager;

    public BannerPagerHolder(boolean isRound, int fromType, NavToManager mNavToManager) {
        this.isRound = isRound;
        this.fromType = fromType;
        this.mNavToManager = mNavToManager;
    }

    public BannerPagerHolder(boolean isRound, int fromType, NavToManager mNavToManager, int layoutId) {
        this.isRound = isRound;
        this.fromType = fromType;
        this.mNavToManager = mNavToManager;
        this.mLayoutId = layoutId;
    }

    @Override
    public View createView(Context context) {
        // A custom layout beats isRound: with mLayoutId -1 or 0 the round or plain banner layout
        // chosen here stays, and with any positive id that id is inflated.
        int layoutID = isRound ? R.layout.layout_game_voice_round_banner : R.layout.layout_game_voice_banner;
        if (mLayoutId > 0) {
            layoutID = mLayoutId;
        }
        View parent = LayoutInflater.from(context).inflate(layoutID, null);
        imageView = parent.findViewById(R.id.banner_img);
        return parent;
    }

    @Override
    public void applyView(Context context, int positon, final TopTagInfo banner) {
        ImageManager.instance().loadImage(context, banner.tagUrl, imageView, R.drawable.banner_placeholder);
        // Each bind replaces the previous listener, so a tap on a reused view reports the banner
        // bound to it last.
        imageView.setOnClickListener(new BannerClickListener(this,banner));
    }
}

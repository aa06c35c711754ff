/*
 * Supplies the pages of a pager that shows gift ad banners, one TopTagInfo per page. createView
 * inflates a page and keeps its image view, and applyView then loads the tag's image into that
 * view and attaches a listener that leads back to handleBannerClick. A click opens the tag's url,
 * reports the click with the current channel's top and sub ids, and then calls the optional
 * AdPagerInterface callback.
 */
package com.yy.mobile.ui.gift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.viewpager.IPagerHolder;
import com.garvato.business.amuse.bean.TopTagInfo;
import com.garvato.business.channel.ChannelInfo;
import app.core.CoreManager;

public class GiftAdPagerHolder implements IPagerHolder<TopTagInfo> {

    private Context mContext;
    private AdPagerInterface mAdPagerInterface;
    /**
     * Set by createView and read by applyView, so createView must run first. Each createView call
     * replaces it with the newest page's image view.
     */
    private ImageView imageView;

    public GiftAdPagerHolder(Context mContext, AdPagerInterface mAdPagerInterface) {
        this.mContext = mContext;
        this.mAdPagerInterface = mAdPagerInterface;
    }

    @Override
    public View createView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_gift_ad_pager, null);
        imageView = (ImageView) v.findViewById(R.id.banner_img);
        return v;
    }

    @Override
    public void applyView(Context context, int i, final TopTagInfo topTagInfo) {
        ImageManager.instance().loadImage(context, topTagInfo.tagUrl, imageView, R.drawable.banner_placeholder);
        imageView.setOnClickListener(new GiftAdPagerHolderClickListener(this, topTagInfo));
    }

    // Opens the banner target, reports the click for the current channel and notifies the listener.
    final void handleBannerClick(TopTagInfo topTagInfo, View v) {
        NavigationUtils.navTo(mContext, topTagInfo.url);
        ChannelInfo info = CoreManager.getChannelCore().getCurrentChannelInfo();
        // Both ids are turned into strings by concatenating them with an empty string.
        CoreManager.getStatisticCore().reportGiftAdClick(info.topSid + "", info.subSid + "");
        // The callback is optional. Without one, the navigation and the report still happen.
        if (mAdPagerInterface != null) {
            mAdPagerInterface.onAfterClick();
        }
    }

    public interface AdPagerInterface {
        void onAfterClick();
    }
}

package com.yy.mobile.ui.home.me.widgets;

import com.yy.lorranex.common.proto.YypRecommend;

/**
 * Callbacks for loading portraits and a portrait background by URL, and for reporting a tapped
 * valuable tag.
 */
public interface IMeTopHeadViewListener {

    void onLoadMyPortrait(String url, String type);

    void onLoadHeardPortrait(String url);

    void onClickUserValueTag(YypRecommend.ValuableTag valuableTag);

    void onLoadMyPortraitBg(String url, int type);
}

package com.yy.mobile.ui.sydedex.channel.gamecenter.animation.listener;

import android.view.View;

import com.yy.mobile.ui.sydedex.channel.gamecenter.TitleModel;

/**
 * Click callback carrying the tapped item's TitleModel and its view.
 */
public interface IGameCenterItemClickListener {

    /**
     * Item点击事件
     * @param entity 数据实体类
     * @param view view对象
     */
    void onItemClick(TitleModel entity, View view);


}

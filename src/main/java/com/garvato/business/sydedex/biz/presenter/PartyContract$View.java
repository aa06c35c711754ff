package com.garvato.business.sydedex.biz.presenter;

import androidx.annotation.NonNull;

import app.lifecycle.DefaultRequestAdapterFactory;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.garvato.business.amuse.bean.TopTagInfo;
import com.garvato.business.piazza.bean.FilterInfoApiResult;
import com.garvato.business.piazza.bean.FilterOnlineResult;

import java.util.List;

/**
 * Receives party page results. The bind methods let a request end at a given FragmentEvent or
 * follow the fragment lifecycle.
 */
public interface PartyContract$View {

    void showLoadingView();


    void showNetworkError();

    <T> DefaultRequestAdapterFactory<T> bindUntilEvent(@NonNull FragmentEvent event);

    <T> DefaultRequestAdapterFactory<T> bindToLifecycle();
    //筛选数据
    void updateFilterData( FilterInfoApiResult result);
    //可筛选在线
    void updateFilterOnlineData( FilterOnlineResult result);
    //功能列表
    void updateFunButton( List<TopTagInfo> result);
    //轮播图
    void updateBannerList( List<TopTagInfo> result);

    //隐藏轮播图
    void hideBinner();

}

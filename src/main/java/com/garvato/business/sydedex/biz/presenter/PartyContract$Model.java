package com.garvato.business.sydedex.biz.presenter;

import com.garvato.business.amuse.bean.TopTagInfo;
import com.garvato.business.piazza.bean.FilterInfoApiResult;
import com.garvato.business.piazza.bean.FilterOnlineResult;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Each call works on behalf of the view, passes results to c and failures to cerr, and returns a
 * Disposable that cancels it.
 */
public interface PartyContract$Model {
//筛选数据
Disposable getFilterData(PartyContract$View view, Consumer<FilterInfoApiResult> c, Consumer<Throwable> cerr);
//在线筛选
Disposable getFilterOnlineData(PartyContract$View view, Consumer<FilterOnlineResult> c, Consumer<Throwable> cerr);
//功能列表
Disposable getFunButton(PartyContract$View view, Consumer<List<TopTagInfo>> c, Consumer<Throwable> cerr);
//轮播图
Disposable getBannerList(PartyContract$View view, Consumer<List<TopTagInfo>> c, Consumer<Throwable> cerr);
}

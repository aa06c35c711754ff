package com.garvato.business.sydedex.biz.presenter;

/**
 * Results of these requests arrive through the PartyContract$View update methods.
 */
public interface PartyContract$Presenter {
    void requestFilterData();

    void requestFilterOnlineData();
//功能List
    void getFunButton();
//轮播图
    void getBannerList();

    void getData();

}

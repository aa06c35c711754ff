package com.yy.mobile.ui.accounts.items;

public interface IUserCenterClickCallBack {

    /**
     * Receives the url of the tapped entry.
     */
    public void onClickRemoteEntrance(String url);

}

package com.yy.mobile.ui.accounts.items;

public interface IUserCenterClickCallBack {

    /**
     * Receives the url of the tapped entry.
     */
    public void onClickRemoteEntrance(String url);

    /** The head's game-role button. */
    public void onClickGameRole();

    /** The head's my-channel button. */
    public void onClickMyChannel();

}

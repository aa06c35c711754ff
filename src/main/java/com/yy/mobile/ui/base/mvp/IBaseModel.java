package com.yy.mobile.ui.base.mvp;

/**
 * The model of an MVP screen; its presenter passes the screen's lifecycle on to it.
 */
public interface IBaseModel {

    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}

package com.yy.mobile.ui.base.mvp;

import androidx.lifecycle.LifecycleObserver;

/**
 * The presenter of an MVP screen. The screen adds it to its lifecycle (BaseDetailActivity does), so it
 * follows the screen's lifecycle through these calls.
 */
public interface IBasePresenter extends LifecycleObserver {

    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}

package com.garvato.business.sydedex.biz.presenter;

import androidx.annotation.NonNull;

import app.lifecycle.DefaultRequestAdapterFactory;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.garvato.business.piazza.bean.PiazzaFilterListApiResult;

public interface SquareListContract$View {
    void showLoadingView();



    <T> DefaultRequestAdapterFactory<T> bindUntilEvent(@NonNull FragmentEvent event);

    <T> DefaultRequestAdapterFactory<T> bindToLifecycle();

    /**
     * Both success and error carry type, so the view can tell requests apart.
     */
    void requestPiazzaListSuccess( int type,  PiazzaFilterListApiResult result);

    void requestPiazzaListError( int type,  String error);


}

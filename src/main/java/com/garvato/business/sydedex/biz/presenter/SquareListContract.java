package com.garvato.business.sydedex.biz.presenter;

import androidx.annotation.NonNull;
import com.garvato.business.piazza.bean.PiazzaFilterListApiResult;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The SquareList page's contract: its view, model and presenter.
 */
public interface SquareListContract {

    interface View {
        void showLoadingView();



        <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event);

        <T> LifecycleTransformer<T> bindToLifecycle();

        /**
         * Both success and error carry type, so the view can tell requests apart.
         */
        void requestPiazzaListSuccess( int type,  PiazzaFilterListApiResult result);

        void requestPiazzaListError( int type,  String error);


    }

    interface Model {
        //列表
        Disposable getPiazzaList(int loadMore, int labelId, String gameId, String isOnTop, String cGameId, View view, Consumer<PiazzaFilterListApiResult> result, Consumer<Throwable> error);

        /**
         * Same query parameters as getPiazzaList, but with no view or consumers attached.
         */
        Disposable preLoadPiazzaList(int loadMore, int labelId, String gameId, String isOnTop, String cGameId);
    }

    interface Presenter {
        /**
         * Same parameters as the model's getPiazzaList, without the view and callbacks.
         */
        void getPiazzaList(int loadMore, int labelId, String gameId, String isOnTop, String cGameId);
    }
}

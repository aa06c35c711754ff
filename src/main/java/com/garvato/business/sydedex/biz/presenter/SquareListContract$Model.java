package com.garvato.business.sydedex.biz.presenter;

import com.garvato.business.piazza.bean.PiazzaFilterListApiResult;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public interface SquareListContract$Model {
    //列表
    Disposable getPiazzaList(int loadMore, int labelId, String gameId, String isOnTop, String cGameId, SquareListContract$View view, Consumer<PiazzaFilterListApiResult> result, Consumer<Throwable> error);

    /**
     * Same query parameters as getPiazzaList, but with no view or consumers attached.
     */
    Disposable preLoadPiazzaList(int loadMore, int labelId, String gameId, String isOnTop, String cGameId);
}

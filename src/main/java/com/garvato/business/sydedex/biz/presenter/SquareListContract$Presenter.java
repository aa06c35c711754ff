package com.garvato.business.sydedex.biz.presenter;

public interface SquareListContract$Presenter {
    /**
     * Same parameters as the model's getPiazzaList, without the view and callbacks.
     */
    void getPiazzaList(int loadMore, int labelId, String gameId, String isOnTop, String cGameId);
}

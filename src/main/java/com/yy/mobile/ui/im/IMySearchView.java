package com.yy.mobile.ui.im;

import android.content.Context;

import app.im.chat2.ImUserInfoRecord;

import java.util.List;

/**
 * The friend search page as MySearchPresenter sees it: its activity context and the list of friends
 * that match the typed text.
 */
public interface IMySearchView {
    Context getContext();

    void setAdapterData(List<ImUserInfoRecord> items);
}

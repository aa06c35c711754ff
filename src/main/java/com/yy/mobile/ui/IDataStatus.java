package com.yy.mobile.ui;

import android.content.Context;
import android.view.View;

/**
 * A screen (BaseActivity, BaseFragment) that shows its data's status in its status container: loading, no
 * data, reload, network error, not logged in, or nothing (hideStatus). drawableId and the text are the
 * status page's picture and words; the listeners are what a tap on the page does.
 */
public interface IDataStatus {

    Context getContext();

    View.OnClickListener getLoadListener();

    View.OnClickListener getLoadMoreListener();

    void showLoading();

    void showLoading(View v);

    void showLoading(int drawableId, int stringId);

    void showLoading(View v, int drawableId, int stringId);

    void showNoData();

    void showNoData(int drawableId, int stringId);

    void showNoData(View v, int drawableId, int stringId);

    void showNoData(int drawableId, CharSequence text);

    void showNoData(View v, int drawableId, CharSequence text);

    void showReload();

    void showReload(int drawableId, int stringId);

    void showReload(View v, int drawableId, int stringId);

    void showNetworkErr();

    void showNoLogin();

    void showPageError(View v, int errCode);

    void hideStatus();
}

/*
 * Minimal view contract that can show a loading state and expose a Context.
 */
package com.yy.mobile.ui;

import android.content.Context;

public interface IView {

    void showLoading();

    Context getContext();
}

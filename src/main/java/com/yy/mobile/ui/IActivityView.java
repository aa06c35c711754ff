/*
 * View contract for screens backed by an activity, adding finish, result, intent, validity, focus
 * and toast calls to the basic view.
 */
package com.yy.mobile.ui;

import android.content.Intent;
import android.view.View;

public interface IActivityView extends IView {

    void finish();

    void setResult(int resultCode, Intent data);

    Intent getIntent();

    boolean checkActivityValid();

    void toast(String msg);

    void toast(int msgId);

    View getCurrentFocus();

}

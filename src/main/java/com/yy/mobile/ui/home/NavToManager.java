/*
 * Opens the URL of a top tag from a held activity and owns one disposable, which release()
 * disposes.
 */
package com.yy.mobile.ui.home;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.yy.mobile.ui.utils.NavigationUtils;
import com.garvato.business.amuse.bean.TopTagInfo;

import io.reactivex.disposables.Disposable;

public class NavToManager {
    public Activity mContext;
    public Disposable mDisposable;

    public NavToManager(@NonNull Activity context) {
        mContext = context;
    }

    public void navTo(TopTagInfo tag) {
        // A null tag is ignored.
        if (tag == null) {
            return;
        }
        NavigationUtils.navTo(mContext, tag.url);
    }

    /**
     * Drops the activity reference and disposes any live disposable.
     */
    public void release() {
        mContext = null;
        setDisposable();
    }

    /**
     * Disposes mDisposable only while it is still active and then clears the field; an already
     * disposed one stays referenced.
     */
    public void setDisposable() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

}

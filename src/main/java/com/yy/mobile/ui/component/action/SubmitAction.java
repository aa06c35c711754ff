/*
 * Base for an action that submits chosen entry items and reports back through a weakly held
 * callback. Subclasses implement submit and call onSubmitResult when done. Nothing is parceled, so
 * a callback must be registered again after the action is recreated from a Parcel.
 */
package com.yy.mobile.ui.component.action;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.CoreManager;

import com.yy.mobile.ui.component.IEntryItem;
import com.yy.mobile.ui.component.client.IFinishClient;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;

public abstract class SubmitAction implements Parcelable {

    public final void finishAll() {
        // Notifies every client registered for IFinishClient by calling its finishMe method.
        CoreManager.notifyClients(IFinishClient.class, "finishMe");
    }

    public final void onSubmitResult(boolean result) {
        // Drops the result silently when no callback was registered or it has been collected.
        if (mCallbackRef != null) {
            Callback callback = mCallbackRef.get();
            if (callback != null) {
                callback.onSubmitResult(result);
            }
        }
    }

    public void register(Callback callback) {
        // A null callback is ignored and leaves any earlier one in place.
        if (callback != null) {
            mCallbackRef = new WeakReference<>(callback);
        }
    }

    public abstract void submit(Context ctx, List<IEntryItem> data);

    public void unregister() {}

    public WeakReference<Callback> mCallbackRef;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public interface Callback extends Serializable {
        void onSubmitResult(boolean success);
    }

}

/*
 * Base for sources that load results and push them to a weakly held receiver. Callers register a
 * receiver and call requestData; subclasses report through onGetResult, which hands the receiver
 * non-null lists and a non-null title table. No state is parceled, so each subclass's CREATOR
 * yields an unregistered instance.
 */
package com.yy.mobile.ui.component.action.fetcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.mobile.ui.component.Category;
import com.yy.mobile.ui.component.ParcelableSparseArray;
import com.yy.mobile.ui.component.Result;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class ResultFetcher implements Parcelable {

    public void register(ResultReceiver receiver) {
        // A null receiver is ignored and any earlier one is kept; the weak reference keeps the
        // fetcher from holding the receiver alive.
        if (receiver != null) {
            mReceiverRef = new WeakReference<>(receiver);
        }
    }

    public final void onGetResult(boolean result, List<Result<?>> dataList, List<Category<?>> headerList, ParcelableSparseArray titleTable) {
        // Shorthand that marks the page as not last.
        onGetResult(result, dataList, headerList, titleTable, false);
    }

    public WeakReference<ResultReceiver> mReceiverRef;

    public abstract void requestData();

    public abstract void unregister();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public final void onGetResult(boolean result, List<Result<?>> dataList, List<Category<?>> headerList, ParcelableSparseArray titleTable, boolean lastPage) {
        // Results are dropped if nothing is registered or the receiver has been collected.
        if (mReceiverRef != null) {
            ResultReceiver receiver = mReceiverRef.get();
            if (receiver != null) {
                // Nulls become empty containers so receivers never have to check for null.
                if (dataList == null) {
                    dataList = new ArrayList<>(0);
                }
                if (headerList == null) {
                    headerList = new ArrayList<>(0);
                }
                if (titleTable == null) {
                    titleTable = new ParcelableSparseArray();
                }
                receiver.onGetResult(result, dataList, headerList, titleTable, lastPage);
            }
        }
    }

    public interface ResultReceiver {
        void onGetResult(boolean result, List<Result<?>> dataList, List<Category<?>> headerList, ParcelableSparseArray titleTable, boolean lastPage);
    }

}

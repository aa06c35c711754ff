/*
 * Completes an entry picker: with a non-empty selection it posts an AtSubmitActionEvent carrying
 * the items and fromInput on RxBus, then closes the flow with finishAll. It is Parcelable, writing
 * fromInput as one byte after the parent's data.
 */
package com.yy.mobile.ui.home.moment.post;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.yy.mobile.RxBus;
import com.yy.mobile.ui.component.IEntryItem;
import com.yy.mobile.ui.component.action.SubmitAction;

import java.util.List;

public class AtSubmitAction extends SubmitAction {

    public static final Parcelable.Creator<AtSubmitAction> CREATOR = new Parcelable.Creator<AtSubmitAction>() {
        public AtSubmitAction createFromParcel(Parcel source) {
            return new AtSubmitAction(source);
        }

        public AtSubmitAction[] newArray(int size) {
            return new AtSubmitAction[size];
        }
    };

    public boolean fromInput;

    public AtSubmitAction() {

    }

    /**
     * The Boolean is unboxed here, so it must not be null.
     */
    public AtSubmitAction(Boolean fromInput) {
        this.fromInput = fromInput;
    }

    public AtSubmitAction(Parcel in) {
        // Any nonzero byte reads back as true; writeToParcel writes 1 or 0.
        fromInput = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public void submit(Context context, List<IEntryItem> items) {
        // A null or empty selection posts no event, yet finishAll still runs in both branches.
        if (items != null && !items.isEmpty()) {
            RxBus.getDefault().post(new AtSubmitActionEvent(items, fromInput));
            finishAll();
        } else {
            finishAll();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (fromInput ? 1 : 0));
    }
}

// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served): ObservableBoolean.
package androidx.databinding;

import java.io.Serializable;

/** A boolean value that tells its callbacks when set() changes it. */
public class ObservableBoolean extends BaseObservable implements Serializable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean(Observable... dependencies) {
        if (dependencies == null) {
            return;
        }
        OnPropertyChangedCallback callback = new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                notifyChange();
            }
        };
        for (Observable dependency : dependencies) {
            dependency.addOnPropertyChangedCallback(callback);
        }
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

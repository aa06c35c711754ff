// Stand-in for binding-collection-adapter 3.x (me.tatarka.bindingcollectionadapter2; 3.x not served, 2.x and 4.x have another API): only the members this app calls.
package me.tatarka.bindingcollectionadapter2;

import android.util.SparseArray;

import androidx.databinding.ViewDataBinding;

/** Which layout an item shows in and under which binding variable, plus extra variables. */
public final class ItemBinding<T> {
    private final int variableId;
    private final int layoutRes;
    private SparseArray<Object> extraBindings;

    private ItemBinding(int variableId, int layoutRes) {
        this.variableId = variableId;
        this.layoutRes = layoutRes;
    }

    public static <T> ItemBinding<T> of(int variableId, int layoutRes) {
        return new ItemBinding<>(variableId, layoutRes);
    }

    /** Also sets this variable to this value on every item's binding. */
    public ItemBinding<T> bindExtra(int variableId, Object value) {
        if (extraBindings == null) {
            extraBindings = new SparseArray<>(1);
        }
        extraBindings.put(variableId, value);
        return this;
    }

    public int variableId() {
        return variableId;
    }

    public int layoutRes() {
        return layoutRes;
    }

    public Object extraBinding(int variableId) {
        return extraBindings == null ? null : extraBindings.get(variableId);
    }

    /** Sets the item and the extras on the binding; false when the layout has no such variable. */
    public boolean bind(ViewDataBinding binding, T item) {
        boolean result = binding.setVariable(variableId, item);
        if (extraBindings != null) {
            for (int i = 0; i < extraBindings.size(); i++) {
                binding.setVariable(extraBindings.keyAt(i), extraBindings.valueAt(i));
            }
        }
        return result;
    }
}

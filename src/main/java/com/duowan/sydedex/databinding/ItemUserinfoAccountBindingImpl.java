/*
 * Binds the account row to its view model. The diamonds observable is watched through slot 0 and
 * its text is written to diamondsText. A click anywhere on the root layout calls the model's
 * onClick. Changes set bits in mDirtyFlags under synchronized(this), and executeBindings consumes
 * them.
 */
package com.duowan.sydedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.duowan.sydedex.R;
import com.duowan.sydedex.BR;

public class ItemUserinfoAccountBindingImpl extends ItemUserinfoAccountBinding implements com.duowan.sydedex.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 2);
        // The title and icon have ids but no binding expression, so they are found by id at
        // indices 2 and 3. The root and diamondsText are tagged at indices 0 and 1.
        sViewsWithIds.put(R.id.icon_image, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mClickCallback;

    public ItemUserinfoAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemUserinfoAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One registration slot is reserved, for the diamonds field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.diamondsText.setTag(null);
        setRootTag(root);
        mClickCallback = new com.duowan.sydedex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks in executeBindings (0x7 and 0x4), so a full pass
                // reads diamonds and installs the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.yy.mobile.ui.profile.user.item.UserAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.yy.mobile.ui.profile.user.item.UserAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new model. Since 0x2 & 0x7 is nonzero, the next pass re-reads diamonds
            // from the new model and moves the slot 0 listener to its field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDiamondsChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reached through slot 0 when the diamonds field changes. fieldId 0 sets 0x1; other property
     * ids are ignored.
     */
    public final boolean onDiamondsChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDiamonds, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        com.yy.mobile.ui.profile.user.item.UserAccountViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiamonds = null;
        java.lang.String viewModelDiamondsGet = null;

        // Example: a diamonds change sets 0x1. Since 0x1 & 0x7 is nonzero the text is refreshed,
        // but 0x1 & 0x4 is zero, so the listener is not set again.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.diamonds
                        viewModelDiamonds = viewModel.diamonds;
                    }
                    // Called even with a null model, so that a listener left on an earlier model's
                    // field is removed.
                    updateRegistration(0, viewModelDiamonds);


                    if (viewModelDiamonds != null) {
                        // read viewModel.diamonds.get()
                        viewModelDiamondsGet = viewModelDiamonds.get();
                    }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or a null field, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diamondsText, viewModelDiamondsGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.yy.mobile.ui.profile.user.item.UserAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is copied to a local first, so a concurrent setViewModel cannot make it null
        // between the check and the call. A null model drops the click.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.diamonds
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

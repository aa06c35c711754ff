/*
 * Binds one medal list row: the text view shows the view model's medalStr, the image view loads
 * its medalIcon, and a click on the root layout passes the medal's jumpUrl and medalId to the item
 * click listener. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose bits are
 * set. Local observable ids 0, 1 and 2 tie the view model, medalStr and medalIcon to
 * onFieldChange, and bit 0x10 marks a full refresh.
 */
package com.duowan.sydedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.duowan.sydedex.BR;

public class ListItemUserMedalChannelBindingImpl extends ListItemUserMedalChannelBinding implements com.duowan.sydedex.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener rootClickListener;

    public ListItemUserMedalChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the row's three views into an array indexed 0 to 2, which the next
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemUserMedalChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 given to super is the number of local observable slots (0 view model, 1 medalStr,
        // 2 medalIcon); array index 2 is the text view and index 1 the image view.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (com.yy.mobile.image.RatioImageView) bindings[1]
            );
        this.channelNameText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.channelImage.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new com.duowan.sydedex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing is enough, because every mask in
                // executeBindings (0x17, 0x13, 0x15, 0x10) contains 0x10, so text, icon and click
                // listener are all refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even bit 0x8, which no view update reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.yy.mobile.ui.widget.dialog.userinfo.UserMedalViewModel) variable);
        }
        else if (10 == variableId) {
            setItemClickListener((com.yy.mobile.ui.widget.dialog.userinfo.UserMedalViewModel.OnMedalItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.yy.mobile.ui.widget.dialog.userinfo.UserMedalViewModel ViewModel) {
        // Re-registering slot 0 moves change tracking from the old view model to this one, or
        // drops it on null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in masks 0x13 and 0x15, so both medalStr and medalIcon are re-read, but
            // the click listener is not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.yy.mobile.ui.widget.dialog.userinfo.UserMedalViewModel.OnMedalItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // No mask in executeBindings tests 0x8; the click handler reads mItemClickListener at
            // click time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.yy.mobile.ui.widget.dialog.userinfo.UserMedalViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelMedalStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMedalIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(com.yy.mobile.ui.widget.dialog.userinfo.UserMedalViewModel ViewModel, int fieldId) {
        // Only a BR._all notification marks the row dirty; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMedalStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMedalStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0x13, so a medalStr change updates the text
                    // without reloading the icon.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMedalIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelMedalIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 lies only in mask 0x15, so a medalIcon change reloads the image
                    // without touching the text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMedalStr = null;
        com.yy.mobile.ui.widget.dialog.userinfo.UserMedalViewModel viewModel = mViewModel;
        java.lang.String viewModelMedalIcon = null;
        com.yy.mobile.ui.widget.dialog.userinfo.UserMedalViewModel.OnMedalItemClickListener itemClickListener = mItemClickListener;

        // Example: after setViewModel alone the flags are 0x1; 0x1 & 0x13 and 0x1 & 0x15 are
        // nonzero, so both fields are read, while 0x1 & 0x10 is zero, so the listener is left as
        // is.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelMedalStrField = null;

                        if (viewModel != null) {
                            // read ViewModel.medalStr
                            viewModelMedalStrField = viewModel.medalStr;
                        }
                        // Slot 1 now tracks the current medalStr field, replacing one from an
                        // earlier view model; with a null view model the slot is cleared and the
                        // text becomes null.
                        updateRegistration(1, viewModelMedalStrField);
                        if (viewModelMedalStrField != null) {
                            viewModelMedalStr = viewModelMedalStrField.get();
                        }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelMedalIconField = null;

                        if (viewModel != null) {
                            // read ViewModel.medalIcon
                            viewModelMedalIconField = viewModel.medalIcon;
                        }
                        updateRegistration(2, viewModelMedalIconField);
                        if (viewModelMedalIconField != null) {
                            viewModelMedalIcon = viewModelMedalIconField.get();
                        }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelNameText, viewModelMedalStr);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.yy.mobile.ui.profile.user.UserInfoFragment.loadImage(this.channelImage, viewModelMedalIcon, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemClickListener
        com.yy.mobile.ui.widget.dialog.userinfo.UserMedalViewModel.OnMedalItemClickListener itemClickListener = mItemClickListener;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.yy.mobile.ui.widget.dialog.userinfo.UserMedalViewModel viewModel = mViewModel;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // viewModel.jumpUrl
        androidx.databinding.ObservableField<java.lang.String> viewModelJumpUrl = null;
        // viewModel.medalId != null
        boolean viewModelMedalIdJavaLangObjectNull = false;
        // viewModel.medalId
        androidx.databinding.ObservableField<java.lang.Long> viewModelMedalId = null;
        // viewModel.jumpUrl.get()
        java.lang.String viewModelJumpUrlGet = null;
        // viewModel.medalId.get()
        java.lang.Long viewModelMedalIdGet = null;


        // onItemClick fires only when the listener, view model, jumpUrl field and medalId field
        // are all non-null; a null jumpUrl value is still passed on.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelJumpUrl = viewModel.jumpUrl;

                if (viewModelJumpUrl != null) {
                    viewModelJumpUrlGet = viewModelJumpUrl.get();

                    viewModelMedalId = viewModel.medalId;
                    viewModelMedalIdJavaLangObjectNull = (viewModelMedalId) != (null);


                    if (viewModelMedalIdJavaLangObjectNull) {
                        viewModelMedalIdGet = viewModelMedalId.get();

                        // safeUnbox turns a null medalId value into 0; sourceId is never checked
                        // since 1 is the only callback id.
                        itemClickListener.onItemClick(viewModelJumpUrlGet, androidx.databinding.ViewDataBinding.safeUnbox(viewModelMedalIdGet));
                    }
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.medalStr
        flag 2 (0x4L): viewModel.medalIcon
        flag 3 (0x8L): itemClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}

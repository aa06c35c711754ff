/*
 * Binds a medal row: medalTextView shows the view model's medalStr, medalIconView loads its
 * medalIcon, and tapping the root layout sends the medal's jumpUrl and medalId to
 * itemClickListener. Setters and observable callbacks OR bits into mDirtyFlags and request a
 * rebind; executeBindings clears the bits and updates only the views they select. Slots 0, 1 and 2
 * tie the view model, medalStr and medalIcon to onFieldChange; bit 0x10 stands for a full refresh.
 */
package com.duowan.sydedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.duowan.sydedex.BR;

public class ListItemUserMedalNewBindingImpl extends ListItemUserMedalNewBinding implements com.duowan.sydedex.generated.callback.OnClickListener.Listener {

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

    public ListItemUserMedalNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three views of the row into an array that the next constructor
        // splits up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemUserMedalNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the observable slot count; bindings[2] becomes medalTextView and bindings[1]
        // medalIconView.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (com.yy.mobile.image.RatioImageView) bindings[1]
            );
        this.medalTextView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.medalIconView.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new com.duowan.sydedex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of masks 0x17, 0x13, 0x15 and 0x10, so this single bit drives a
                // refresh of text, icon and click listener alike.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including 0x8, which leads to no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12 and 10 pick the view model and the listener; unknown ids return false, and a
        // value of the wrong type throws at the cast.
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
        // Slot 0 is switched to the new view model, so notifications from the old one no longer
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 matches masks 0x13 and 0x15, re-reading medalStr and medalIcon without
            // reattaching the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.yy.mobile.ui.widget.dialog.userinfo.UserMedalViewModel.OnMedalItemClickListener ItemClickListener) {
        this.itemClickListener = ItemClickListener;
        synchronized(this) {
            // 0x8 matches no mask; _internalCallbackOnClick reads this.itemClickListener when a
            // click happens, so nothing needs rebinding.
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
        // Notifications carrying any field id other than BR._all are ignored and return false.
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
                    // Matches only mask 0x13: the text refreshes, the icon does not reload.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMedalIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelMedalIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Matches only mask 0x15: the icon reloads, the text stays as is.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear happens under the lock, so a change that arrives during this pass
        // sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMedalStr = null;
        com.yy.mobile.ui.widget.dialog.userinfo.UserMedalViewModel viewModel = this.viewModel;
        java.lang.String viewModelMedalIcon = null;
        com.yy.mobile.ui.widget.dialog.userinfo.UserMedalViewModel.OnMedalItemClickListener itemClickListener = this.itemClickListener;

        // Example: a medalIcon change alone leaves 0x4; 0x4 & 0x17 and 0x4 & 0x15 are nonzero
        // while 0x4 & 0x13 is zero, so only the icon field is read and loaded.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelMedalStrField = null;

                        if (viewModel != null) {
                            // read viewModel.medalStr
                            viewModelMedalStrField = viewModel.medalStr;
                        }
                        updateRegistration(1, viewModelMedalStrField);
                        if (viewModelMedalStrField != null) {
                            viewModelMedalStr = viewModelMedalStrField.get();
                        }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelMedalIconField = null;

                        if (viewModel != null) {
                            // read viewModel.medalIcon
                            viewModelMedalIconField = viewModel.medalIcon;
                        }
                        // Slot 2 follows the current medalIcon field; a null view model clears it
                        // and a null URL is handed to loadImage.
                        updateRegistration(2, viewModelMedalIconField);
                        if (viewModelMedalIconField != null) {
                            viewModelMedalIcon = viewModelMedalIconField.get();
                        }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medalTextView, viewModelMedalStr);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.yy.mobile.ui.profile.user.UserInfoFragment.loadImage(this.medalIconView, viewModelMedalIcon, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemClickListener
        com.yy.mobile.ui.widget.dialog.userinfo.UserMedalViewModel.OnMedalItemClickListener itemClickListener = this.itemClickListener;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.yy.mobile.ui.widget.dialog.userinfo.UserMedalViewModel viewModel = this.viewModel;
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


        // The listener is called only if it, the view model, and both the jumpUrl and medalId
        // fields exist; otherwise the click does nothing.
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

                        // A null medalId value reaches onItemClick as 0 through safeUnbox, while a
                        // null jumpUrl value is passed through as null.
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

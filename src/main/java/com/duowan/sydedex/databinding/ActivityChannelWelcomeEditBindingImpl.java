/*
 * Binds one edit field on the channel welcome screen to the welcome string of a
 * ChannelNoticeViewModel. The view model's observable text is written into the edit field on each
 * pass, and a text watcher carrying welcomeInverseListener is installed on a full invalidate.
 * Setters and change handlers set dirty bits under the lock, and executeBindings takes and clears
 * them.
 */
package com.duowan.sydedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import shared.binding.inverse.listener.ChannelWelcomeInverseListener;

import com.yy.mobile.ui.sydedex.channel.notie.ChannelNoticeViewModel;
import com.duowan.sydedex.BR;

public class ActivityChannelWelcomeEditBindingImpl extends ActivityChannelWelcomeEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the two slots of the bindings array are the root layout at 0
        // and the edit field at 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener welcomeInverseListener = new ChannelWelcomeInverseListener(this);
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChannelWelcomeEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityChannelWelcomeEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked: localFieldId 0, the view model's welcome.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            );
        this.welcomeEdit.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks tested in executeBindings (0x7 and 0x4), so a full
                // invalidate both rewrites the text and reinstalls the watcher.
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
        // Only variable id 17 is accepted; setViewModel announces the change under the same id.
        if (17 == variableId) {
            setViewModel((ChannelNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChannelNoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside the 0x7 mask but not 0x4, so a new view model refreshes the text and
            // its registration but keeps the installed watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWelcome((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeWelcome(ObservableField<java.lang.String> WelcomeObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        java.lang.String welcomeEditWelcomeGet = null;
        ChannelNoticeViewModel viewModel = mViewModel;

        // The inner test repeats the outer 0x7 mask, so any of the three bits leads to a fresh
        // read of welcome.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    ObservableField<java.lang.String> viewModelWelcome = null;
                    if (viewModel != null) {
                        // read viewModel.welcome
                        viewModelWelcome = viewModel.welcome;
                    }
                    // Registering on a null field drops the listener left on a previous view
                    // model's welcome, so only the current view model can mark this binding dirty.
                    updateRegistration(0, viewModelWelcome);
                    if (viewModelWelcome != null) {
                        // read viewModel.welcome.get()
                        welcomeEditWelcomeGet = viewModelWelcome.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no welcome field the value passed is null; setText skips
            // writes whose content equals the text already shown.
            TextViewBindingAdapter.setText(this.welcomeEdit, welcomeEditWelcomeGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full invalidate; the three null arguments mean no before, on or
            // after watcher, leaving welcomeInverseListener as the only one notified of text
            // changes.
            TextViewBindingAdapter.setTextWatcher(this.welcomeEdit, null, null, null, welcomeInverseListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.welcome
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

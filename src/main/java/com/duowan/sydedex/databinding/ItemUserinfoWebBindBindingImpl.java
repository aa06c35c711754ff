/*
 * Binds a row layout whose root is a FrameLayout holding a card view, and takes a
 * UserInfoWebViewModel as its only variable. Its dirty state uses one bit, 0x2, which
 * invalidateAll raises to schedule a pass. executeBindings clears that bit and writes nothing to
 * the views, and no observable field is registered, so onFieldChange has nothing to route.
 */
package com.duowan.sydedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.duowan.sydedex.BR;

public class ItemUserinfoWebBindBindingImpl extends ItemUserinfoWebBindBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings stores the card view found by this id at slot 1 of the two-slot bindings
        // array, and the root at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yy.sydedex.R.id.content_layout_cardview, 1);
    }
    @NonNull
    public final android.widget.FrameLayout contentLayout;

    public ItemUserinfoWebBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the two-slot bindings array from the root and hands it to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemUserinfoWebBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.contentLayout = (android.widget.FrameLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting dirty value with the single invalidate bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Any id other than BR.viewModel returns false, which tells the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.yy.mobile.ui.profile.user.item.UserInfoWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.yy.mobile.ui.profile.user.item.UserInfoWebViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

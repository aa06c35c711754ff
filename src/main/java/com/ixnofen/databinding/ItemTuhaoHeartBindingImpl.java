/*
 * Binds a TuhaoItem to the item_tuhao_heart views, writing only its score, as decimal text, into
 * the score TextView. rank, portrait, heartIco and tuhaoNick are located but left untouched.
 * setTuhaoItem and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock before updating the view.
 */
package com.ixnofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.duowan.sydedex.BR;

import com.ixnofen.R;

public class ItemTuhaoHeartBindingImpl extends ItemTuhaoHeartBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views are found by id and placed in slots 2 to 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank, 2);
        sViewsWithIds.put(R.id.portrait, 3);
        sViewsWithIds.put(R.id.heart_ico, 4);
        sViewsWithIds.put(R.id.tuhao_nick, 5);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemTuhaoHeartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 root RelativeLayout, 1 score, 2 rank, 3 portrait, 4 heartIco, 5 tuhaoNick.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemTuhaoHeartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.yy.mobile.image.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.score.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks a full invalidate. The first executeBindings pass sees it and
                // writes the score even if no item has been set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave the binding unchanged and return false. A value that is not a
        // TuhaoItem throws on the cast.
        if (BR.tuhaoItem == variableId) {
            setTuhaoItem((com.yy.lorranex.common.proto.YypXdsh.TuhaoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTuhaoItem(@Nullable com.yy.lorranex.common.proto.YypXdsh.TuhaoItem TuhaoItem) {
        this.mTuhaoItem = TuhaoItem;
        synchronized(this) {
            // ORing keeps a pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tuhaoItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setTuhaoItem or invalidateAll schedule a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a concurrent setter's bit survives for the next
            // pass.
            mDirtyFlags = 0;
        }
        long tuhaoItemScore = 0;
        java.lang.String stringValueOfTuhaoItemScore = null;
        com.yy.lorranex.common.proto.YypXdsh.TuhaoItem tuhaoItem = mTuhaoItem;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item the score stays 0 and the text becomes "0". An item with score
                // 1500 gives "1500" through string concatenation.
                if (tuhaoItem != null) {
                    // read tuhaoItem.score
                    tuhaoItemScore = tuhaoItem.getScore();
                }


                // read ("")
                stringValueOfTuhaoItemScore = ("") + (tuhaoItemScore);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, stringValueOfTuhaoItemScore);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tuhaoItem
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a ChannelUserInfo to the item_heart_anchor views: the name goes to the nick text and the
 * logo to the avatar through DalveMexBoard.loadImage. Setting the variable or calling
 * invalidateAll marks a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and rewrites both views whenever either bit is set.
 * selectCircle is located but never written.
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

public class ItemHeartAnchorBindingImpl extends ItemHeartAnchorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // select_circle is located by id and stored in slot 3 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_circle, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemHeartAnchorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 root RelativeLayout, 1 avatar, 2 nick, 3 selectCircle,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemHeartAnchorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.yy.mobile.image.CircleImageView) bindings[1]
            , (com.yy.mobile.image.CircleImageView) bindings[3]
            );
        // Tags are cleared once the views are captured, and setRootTag then stores this binding on
        // the root view.
        this.nick.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending flag 0 is replaced by flag 1. Both trigger
                // the same full rebind.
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
        // Other ids return false with nothing changed. A value of the wrong type throws
        // ClassCastException on the cast.
        if (BR.channelUserInfo == variableId) {
            setChannelUserInfo((com.garvato.business.channel.ChannelUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChannelUserInfo(@Nullable com.garvato.business.channel.ChannelUserInfo ChannelUserInfo) {
        this.mChannelUserInfo = ChannelUserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.channelUserInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so only the setter and
        // invalidateAll mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during binding sets a fresh bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvato.business.channel.ChannelUserInfo channelUserInfo = mChannelUserInfo;
        java.lang.String channelUserInfoName = null;
        java.lang.String channelUserInfoLogo = null;

        // Mask 0x3 covers both flags. After setChannelUserInfo the flags hold 0x1, and 0x1 & 0x3 =
        // 1, so the views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null ChannelUserInfo leaves name and logo null, so the nick shows no text.
            if (channelUserInfo != null) {
                // read channelUserInfo.name
                channelUserInfoName = channelUserInfo.name;
                // read channelUserInfo.logo
                channelUserInfoLogo = channelUserInfo.logo;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nick, channelUserInfoName);
            com.garvato.business.dalvemex.view.DalveMexBoard.loadImage(this.avatar, channelUserInfoLogo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channelUserInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

package com.ixnofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.duowan.sydedex.BR;

import com.ixnofen.R;

/**
 * Binds view_dalvemex_board: the anchor list shows AnchorListModel's adapter and the single-anchor
 * list SingleAnchorModel's chart adapter, through DalveMexBoard's anchorAdapter and tuhaoAdapter
 * binding adapters; the two untagged texts show the model's anchorNick and heartWord, the avatar's
 * click goes to its onAnchorViewClick and the hide text's to its onHideClick. The other views are
 * only looked up.
 */
public class ViewDalvemexBoardBindingImpl extends ViewDalvemexBoardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.board_root, 1);
        sViewsWithIds.put(R.id.user_avatar, 2);
        sViewsWithIds.put(R.id.rank_icon, 3);
        sViewsWithIds.put(R.id.anchor_panel, 4);
        sViewsWithIds.put(R.id.single_anchor_panel, 5);
        sViewsWithIds.put(R.id.empty_text, 6);
        sViewsWithIds.put(R.id.list_panel, 7);
        sViewsWithIds.put(R.id.anchor_list, 8);
        sViewsWithIds.put(R.id.title_text, 9);
        sViewsWithIds.put(R.id.close_icon, 10);
        sViewsWithIds.put(R.id.single_anchor_list, 11);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @Nullable
    public OnClickListenerImpl mAnchorViewClick;
    @Nullable
    public OnClickListenerImpl1 mHideClick;

    public ViewDalvemexBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ViewDalvemexBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (com.yy.mobile.image.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.anchorListModel == variableId) {
            setAnchorListModel((com.garvato.business.dalvemex.model.AnchorListModel) variable);
        }
        else if (BR.singleAnchorModel == variableId) {
            setSingleAnchorModel((com.garvato.business.dalvemex.model.SingleAnchorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnchorListModel(@Nullable com.garvato.business.dalvemex.model.AnchorListModel AnchorListModel) {
        this.mAnchorListModel = AnchorListModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.anchorListModel);
        super.requestRebind();
    }

    public void setSingleAnchorModel(@Nullable com.garvato.business.dalvemex.model.SingleAnchorModel SingleAnchorModel) {
        updateRegistration(0, SingleAnchorModel);
        this.mSingleAnchorModel = SingleAnchorModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.singleAnchorModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // slot 0 is the single-anchor model: its nick and heart word are rebound when they change
        synchronized(this) {
            if (fieldId == BR._all) {
                mDirtyFlags |= 0x2L;
            } else if (fieldId == BR.anchorNick) {
                mDirtyFlags |= 0x4L;
            } else if (fieldId == BR.heartWord) {
                mDirtyFlags |= 0x8L;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvato.business.dalvemex.model.AnchorListModel anchorListModel = mAnchorListModel;
        com.garvato.business.dalvemex.model.SingleAnchorModel singleAnchorModel = mSingleAnchorModel;

        if ((dirtyFlags & 0x11L) != 0) {
            com.garvato.business.dalvemex.view.DalveMexBoard.loadAnchorList(this.anchorList, anchorListModel != null ? anchorListModel.getAdapter() : null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.garvato.business.dalvemex.view.DalveMexBoard.loadTuhaoList(this.singleAnchorList, singleAnchorModel != null ? singleAnchorModel.getTuhaoAdapter() : null);
            this.userAvatar.setOnClickListener(singleAnchorModel == null ? null
                    : (mAnchorViewClick == null ? (mAnchorViewClick = new OnClickListenerImpl()) : mAnchorViewClick).setValue(singleAnchorModel));
            this.mboundView14.setOnClickListener(singleAnchorModel == null ? null
                    : (mHideClick == null ? (mHideClick = new OnClickListenerImpl1()) : mHideClick).setValue(singleAnchorModel));
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, singleAnchorModel != null ? singleAnchorModel.getAnchorNick() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, singleAnchorModel != null ? singleAnchorModel.getHeartWord() : null);
        }
    }

    /** singleAnchorModel::onAnchorViewClick */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.garvato.business.dalvemex.model.SingleAnchorModel value;

        public OnClickListenerImpl setValue(com.garvato.business.dalvemex.model.SingleAnchorModel value) {
            this.value = value;
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAnchorViewClick(arg0);
        }
    }

    /** singleAnchorModel::onHideClick */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.garvato.business.dalvemex.model.SingleAnchorModel value;

        public OnClickListenerImpl1 setValue(com.garvato.business.dalvemex.model.SingleAnchorModel value) {
            this.value = value;
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHideClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): anchorListModel
        flag 1 (0x2L): singleAnchorModel
        flag 2 (0x4L): singleAnchorModel.anchorNick
        flag 3 (0x8L): singleAnchorModel.heartWord
        flag 4 (0x10L): null
    flag mapping end*/
}

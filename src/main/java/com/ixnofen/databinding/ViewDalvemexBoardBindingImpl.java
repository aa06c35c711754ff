package com.ixnofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.duowan.sydedex.BR;
import com.garvato.business.dalvemex.model.AnchorListModel;
import com.garvato.business.dalvemex.model.SingleAnchorModel;
import com.garvato.business.dalvemex.view.DalveMexBoard;
import com.garvato.business.dalvemex.view.adapter.HeartAnchorAdapter;
import com.garvato.business.dalvemex.view.adapter.TuhaoChartAdapter;

import com.ixnofen.R;

/**
 * Binds view_dalvemex_board: the anchor list's adapter into anchorList and the single anchor's
 * chart adapter into singleAnchorList (through DalveMexBoard's anchorAdapter and tuhaoAdapter
 * binding adapters), the single anchor's nick and heart word into their texts, which follow the
 * model's changes, and the model's click handlers onto the single-anchor panel and the hide text.
 */
public class ViewDalvemexBoardBindingImpl extends ViewDalvemexBoardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 to 6 are the tagged (bound) views; the views looked up by id follow at 7 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.board_root, 7);
        sViewsWithIds.put(R.id.user_avatar, 8);
        sViewsWithIds.put(R.id.rank_icon, 9);
        sViewsWithIds.put(R.id.anchor_panel, 10);
        sViewsWithIds.put(R.id.empty_text, 11);
        sViewsWithIds.put(R.id.list_panel, 12);
        sViewsWithIds.put(R.id.title_text, 13);
        sViewsWithIds.put(R.id.close_icon, 14);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @Nullable
    public OnAnchorViewClickImpl mSingleAnchorModelOnAnchorViewClick;
    @Nullable
    public OnHideClickImpl mSingleAnchorModelOnHideClick;

    public ViewDalvemexBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ViewDalvemexBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the single-anchor model, whose nick and heart word changes rebind.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (com.yy.mobile.image.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.anchorList.setTag(null);
        this.singleAnchorList.setTag(null);
        this.singleAnchorPanel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            setAnchorListModel((AnchorListModel) variable);
        }
        else if (BR.singleAnchorModel == variableId) {
            setSingleAnchorModel((SingleAnchorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnchorListModel(@Nullable AnchorListModel AnchorListModel) {
        this.mAnchorListModel = AnchorListModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.anchorListModel);
        super.requestRebind();
    }

    @Override
    public void setSingleAnchorModel(@Nullable SingleAnchorModel SingleAnchorModel) {
        updateRegistration(0, SingleAnchorModel);
        this.mSingleAnchorModel = SingleAnchorModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.singleAnchorModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSingleAnchorModel((SingleAnchorModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSingleAnchorModel(SingleAnchorModel SingleAnchorModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.anchorNick) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.heartWord) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        AnchorListModel anchorListModel = mAnchorListModel;
        SingleAnchorModel singleAnchorModel = mSingleAnchorModel;
        HeartAnchorAdapter anchorListModelAdapter = null;
        TuhaoChartAdapter singleAnchorModelTuhaoAdapter = null;
        String singleAnchorModelAnchorNick = null;
        String singleAnchorModelHeartWord = null;
        OnAnchorViewClickImpl onAnchorViewClick = null;
        OnHideClickImpl onHideClick = null;

        if ((dirtyFlags & 0x22L) != 0) {
                if (anchorListModel != null) {
                    anchorListModelAdapter = anchorListModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x2dL) != 0) {
                if ((dirtyFlags & 0x21L) != 0 && singleAnchorModel != null) {
                    singleAnchorModelTuhaoAdapter = singleAnchorModel.getTuhaoAdapter();
                    onAnchorViewClick = (((mSingleAnchorModelOnAnchorViewClick == null) ? (mSingleAnchorModelOnAnchorViewClick = new OnAnchorViewClickImpl()) : mSingleAnchorModelOnAnchorViewClick).setValue(singleAnchorModel));
                    onHideClick = (((mSingleAnchorModelOnHideClick == null) ? (mSingleAnchorModelOnHideClick = new OnHideClickImpl()) : mSingleAnchorModelOnHideClick).setValue(singleAnchorModel));
                }
                if ((dirtyFlags & 0x25L) != 0 && singleAnchorModel != null) {
                    singleAnchorModelAnchorNick = singleAnchorModel.getAnchorNick();
                }
                if ((dirtyFlags & 0x29L) != 0 && singleAnchorModel != null) {
                    singleAnchorModelHeartWord = singleAnchorModel.getHeartWord();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            DalveMexBoard.loadAnchorList(this.anchorList, anchorListModelAdapter);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            DalveMexBoard.loadTuhaoList(this.singleAnchorList, singleAnchorModelTuhaoAdapter);
            this.singleAnchorPanel.setOnClickListener(onAnchorViewClick);
            this.mboundView6.setOnClickListener(onHideClick);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, singleAnchorModelAnchorNick);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, singleAnchorModelHeartWord);
        }
    }
    // Listener Stub Implementations
    public static class OnAnchorViewClickImpl implements android.view.View.OnClickListener{
        public SingleAnchorModel value;
        public OnAnchorViewClickImpl setValue(SingleAnchorModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAnchorViewClick(arg0);
        }
    }
    public static class OnHideClickImpl implements android.view.View.OnClickListener{
        public SingleAnchorModel value;
        public OnHideClickImpl setValue(SingleAnchorModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHideClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleAnchorModel
        flag 1 (0x2L): anchorListModel
        flag 2 (0x4L): singleAnchorModel.anchorNick
        flag 3 (0x8L): singleAnchorModel.heartWord
        flag 4 (0x10L): unused
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Binds one channel row to its view model. The constructor maps the inflated views into fields,
 * and a bit mask of dirty flags records what has changed. Setting the model, or a change in one of
 * its observed fields, sets a bit and schedules a rebind. executeBindings then reads only the
 * parts whose bits are set, re-registers listeners on the observables it read, and writes texts,
 * images and visibility. The flag word is guarded by synchronized(this). A click on clickLayout
 * goes through mClickCallback into _internalCallbackOnClick, which forwards the channel ids to the
 * model's listener.
 */
package com.duowan.sydedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.duowan.sydedex.R;

public class ItemMyChannelBindBindingImpl extends ItemMyChannelBindBinding implements com.duowan.sydedex.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag are found by id and stored at the given index.
        // Indices 8, 9 and 10 follow the tagged views 0 to 7, so mapBindings fills an array of 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_layout, 8);
        sViewsWithIds.put(R.id.role_layout, 9);
        sViewsWithIds.put(R.id.extra_layout, 10);
    }
    // variables
    @Nullable
    public final android.view.View.OnClickListener mClickCallback;

    public ItemMyChannelBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by binding index; the
        // second constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemMyChannelBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of observable registration slots, one for each model field
        // that is watched. These match the eight cases handled in onFieldChange.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.yy.mobile.image.RoundCornerImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views. setRootTag
        // then lets the root view be mapped back to this binding.
        this.separatorView.setTag(null);
        this.channelIdText.setTag(null);
        this.roleImage.setTag(null);
        this.channelLogoImage.setTag(null);
        this.channelNameText.setTag(null);
        this.clickLayout.setTag(null);
        this.onlineNumText.setTag(null);
        this.contributionText.setTag(null);
        setRootTag(root);
        // The callback carries source id 1. It is installed on clickLayout only during a full
        // rebind.
        mClickCallback = new com.duowan.sydedex.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and installs the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x200 alone forces a full pass, because every mask in executeBindings
                // includes it; for example, 0x200 & 0x301 is nonzero. It is also the only flag
                // that sets the click listener. The assignment replaces any pending bits rather
                // than adding to them.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set by a field change that has not been
        // bound yet.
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
        // Only variable id 14, the view model, is accepted; any other id returns false. An object
        // of the wrong type for id 14 fails with ClassCastException.
        if (14 == variableId) {
            setViewModel((com.yy.mobile.ui.profile.user.item.MyChannelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.yy.mobile.ui.profile.user.item.MyChannelItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every field mask (0x301 to 0x380). A new model therefore makes the
            // next pass re-read all eight observables and move the listener registrations from the
            // old model's fields to the new one.
            mDirtyFlags |= 0x100L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so these
        // cases must match that registration order. An unknown slot returns false and asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChannelIdChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChannelContributionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChannelLogoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onGenderChanged((androidx.databinding.ObservableField<com.garvato.business.user.UserInfo.Gender>) object, fieldId);
            case 4 :
                return onRoleChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onAmuseRoomChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChannelOnlineNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChannelNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit 1 << slot (here slot 0, bit 0x1), and only for fieldId 0, which
     * the observable types report when their value is set. Any other property id returns false.
     * The seven handlers below follow the same pattern for slots 1 to 7.
     */
    public final boolean onChannelIdChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelId, int fieldId) {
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
    public final boolean onChannelContributionChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelContribution, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChannelLogoChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelLogo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onGenderChanged(androidx.databinding.ObservableField<com.garvato.business.user.UserInfo.Gender> ViewModelGender, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onRoleChanged(androidx.databinding.ObservableInt ViewModelRole, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onAmuseRoomChanged(androidx.databinding.ObservableBoolean ViewModelIsAmuseRoom, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChannelOnlineNumChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelOnlineNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChannelNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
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
            // Copying and clearing the flags under the lock lets the rest of the pass run
            // unlocked. A change that arrives meanwhile sets a fresh bit and schedules another
            // pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method values
        com.yy.mobile.ui.profile.user.item.MyChannelItemViewModel viewModel = mViewModel;
        // Every read starts from null, 0 or false. With a null model, the texts are set to null
        // and loadRole gets role 0 with a null gender.
        androidx.databinding.ObservableField<java.lang.String> viewModelChannelId = null;
        java.lang.String viewModelChannelIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChannelContribution = null;
        java.lang.String viewModelChannelContributionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChannelLogo = null;
        java.lang.String viewModelChannelLogoGet = null;
        androidx.databinding.ObservableField<com.garvato.business.user.UserInfo.Gender> viewModelGender = null;
        com.garvato.business.user.UserInfo.Gender viewModelGenderGet = null;
        androidx.databinding.ObservableInt viewModelRole = null;
        boolean viewModelIsAmuseRoomGet = false;
        androidx.databinding.ObservableBoolean viewModelIsAmuseRoom = null;
        int viewModelRoleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelChannelOnlineNum = null;
        java.lang.String viewModelChannelOnlineNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChannelName = null;
        java.lang.String viewModelChannelNameGet = null;
        int viewModelIsAmuseRoomViewVISIBLEViewGONE = 0;
        int viewModelIsAmuseRoomViewGONEViewVISIBLE = 0;

        // 0x3ff covers flags 0 to 9, so any change that involves the model enters the read phase.
        // Each block below tests its own bit together with 0x100 and 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: a channelId change sets only 0x1. Since 0x1 & 0x301 is nonzero this block
            // runs, but 0x1 & 0x302 is zero, so the contribution is not re-read and its text is
            // left untouched.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channelId
                        viewModelChannelId = viewModel.channelId;
                    }
                    // This runs even when the model is null, so the listener on the previous
                    // observable in slot 0 is dropped. With a non-null field it attaches the
                    // listener that later reaches onChannelIdChanged.
                    updateRegistration(0, viewModelChannelId);


                    if (viewModelChannelId != null) {
                        // read viewModel.channelId.get()
                        viewModelChannelIdGet = viewModelChannelId.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channelContribution
                        viewModelChannelContribution = viewModel.channelContribution;
                    }
                    updateRegistration(1, viewModelChannelContribution);


                    if (viewModelChannelContribution != null) {
                        // read viewModel.channelContribution.get()
                        viewModelChannelContributionGet = viewModelChannelContribution.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channelLogo
                        viewModelChannelLogo = viewModel.channelLogo;
                    }
                    updateRegistration(2, viewModelChannelLogo);


                    if (viewModelChannelLogo != null) {
                        // read viewModel.channelLogo.get()
                        viewModelChannelLogoGet = viewModelChannelLogo.get();
                    }
            }
            // Gender and role share one block (mask 0x318) because loadRole needs both values. A
            // change to either one re-reads both and reloads the role image.
            if ((dirtyFlags & 0x318L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mGender
                        viewModelGender = viewModel.mGender;
                        // read viewModel.mRole
                        viewModelRole = viewModel.mRole;
                    }
                    updateRegistration(3, viewModelGender);
                    updateRegistration(4, viewModelRole);


                    if (viewModelGender != null) {
                        // read viewModel.mGender.get()
                        viewModelGenderGet = viewModelGender.get();
                    }
                    if (viewModelRole != null) {
                        // read viewModel.mRole.get()
                        viewModelRoleGet = viewModelRole.get();
                    }
            }
            // isAmuseRoom drives two views in opposite directions. When it is true the separator
            // is VISIBLE and the role image GONE; when it is false, the reverse.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAmuseRoom
                        viewModelIsAmuseRoom = viewModel.isAmuseRoom;
                    }
                    updateRegistration(5, viewModelIsAmuseRoom);


                    if (viewModelIsAmuseRoom != null) {
                        // read viewModel.isAmuseRoom.get()
                        viewModelIsAmuseRoomGet = viewModelIsAmuseRoom.get();
                    }

                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelIsAmuseRoomGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isAmuseRoom.get() ? View.VISIBLE : View.GONE
                    viewModelIsAmuseRoomViewVISIBLEViewGONE = ((viewModelIsAmuseRoomGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isAmuseRoom.get() ? View.GONE : View.VISIBLE
                    viewModelIsAmuseRoomViewGONEViewVISIBLE = ((viewModelIsAmuseRoomGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channelOnlineNum
                        viewModelChannelOnlineNum = viewModel.channelOnlineNum;
                    }
                    updateRegistration(6, viewModelChannelOnlineNum);


                    if (viewModelChannelOnlineNum != null) {
                        // read viewModel.channelOnlineNum.get()
                        viewModelChannelOnlineNumGet = viewModelChannelOnlineNum.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channelName
                        viewModelChannelName = viewModel.channelName;
                    }
                    updateRegistration(7, viewModelChannelName);


                    if (viewModelChannelName != null) {
                        // read viewModel.channelName.get()
                        viewModelChannelNameGet = viewModelChannelName.get();
                    }
            }
        }
        // The writes happen after all reads, each guarded by the same mask as its read. A view is
        // touched only when its source or the model changed, or on a full rebind.
        if ((dirtyFlags & 0x320L) != 0) {

            this.separatorView.setVisibility(viewModelIsAmuseRoomViewVISIBLEViewGONE);
            // The role image's visibility depends only on isAmuseRoom; its content is set
            // separately by loadRole under mask 0x318.
            this.roleImage.setVisibility(viewModelIsAmuseRoomViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelIdText, viewModelChannelIdGet);
        }
        if ((dirtyFlags & 0x318L) != 0) {

            com.yy.mobile.ui.profile.user.UserInfoFragment.loadRole(this.roleImage, viewModelRoleGet, viewModelGenderGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The URL passed here is null when the model or its channelLogo field is null.
            com.yy.mobile.ui.profile.user.UserInfoFragment.loadImage(this.channelLogoImage, viewModelChannelLogoGet, R.drawable.icon_mobile_channel_logo_default);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelNameText, viewModelChannelNameGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The listener does not depend on the model, so it is set only when 0x200 is present:
            // on the first pass and after invalidateAll.
            this.clickLayout.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineNumText, viewModelChannelOnlineNumGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contributionText, viewModelChannelContributionGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.yy.mobile.ui.profile.user.item.MyChannelItemViewModel viewModel = mViewModel;
        // The model is read once into a local, so a concurrent setViewModel cannot swap it during
        // the call. Each link (the listener field, its value, topSid, subSid) is checked, and any
        // null drops the click silently. sourceId is not consulted because this binding creates
        // only one callback.
        if (viewModel != null) {
            // viewModel.mListener
            androidx.databinding.ObservableField<com.yy.mobile.ui.profile.user.UserInfoFragListener> viewModelMListener = viewModel.mListener;
            if (viewModelMListener != null) {
                // viewModel.mListener.get()
                com.yy.mobile.ui.profile.user.UserInfoFragListener viewModelMListenerGet = viewModelMListener.get();
                if (viewModelMListenerGet != null) {
                    // viewModel.topSid
                    androidx.databinding.ObservableLong viewModelTopSid = viewModel.topSid;
                    if (viewModelTopSid != null) {
                        // viewModel.topSid.get()
                        long longViewModelTopSidGet = viewModelTopSid.get();
                        // viewModel.subSid
                        androidx.databinding.ObservableLong viewModelSubSid = viewModel.subSid;
                        if (viewModelSubSid != null) {
                            // Both ids are read at click time, so the listener receives the values
                            // current when the row is tapped.
                            viewModelMListenerGet.onClickChannel(longViewModelTopSidGet, viewModelSubSid.get());
                        }
                    }
                }
            }
        }
    }


    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.channelId
        flag 1 (0x2L): viewModel.channelContribution
        flag 2 (0x4L): viewModel.channelLogo
        flag 3 (0x8L): viewModel.mGender
        flag 4 (0x10L): viewModel.mRole
        flag 5 (0x20L): viewModel.isAmuseRoom
        flag 6 (0x40L): viewModel.channelOnlineNum
        flag 7 (0x80L): viewModel.channelName
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.isAmuseRoom.get() false
        flag 11 (0x800L): viewModel.isAmuseRoom.get() true
        flag 12 (0x1000L): viewModel.isAmuseRoom.get() false
        flag 13 (0x2000L): viewModel.isAmuseRoom.get() true
    flag mapping end*/
}

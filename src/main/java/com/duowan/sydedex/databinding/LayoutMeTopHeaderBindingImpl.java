/*
 * Binds the profile header layout to a MeTopHeaderViewModel. Thirteen observable fields of the
 * view model feed counts, names, visibilities and the medal list into the header views, and eight
 * click listeners forward taps to view-model methods. Each observable owns one dirty bit (local
 * field id n uses bit 1 << n), setViewModel raises 0x2000 and invalidateAll raises 0x4000.
 * onFieldChange and the setters only record bits and request a rebind. executeBindings later takes
 * and clears the bits under the object lock, re-reads only the affected fields, re-registers their
 * observers and updates only the matching views.
 */
package com.duowan.sydedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.duowan.sydedex.generated.callback.OnClickListener;
import com.duowan.sydedex.BR;
import com.opensource.svgaplayer.SVGAImageView;
import com.yy.sydedex.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.ui.home.me.viewmodel.MeTopHeaderViewModel;
import com.yy.mobile.ui.home.me.widgets.HagoNumberTextView;
import com.yy.mobile.ui.profile.user.UserHeadView;
import com.yy.mobile.ui.profile.user.UserInfoFragment;
import com.yy.mobile.ui.profile.user.UserInfoVoiceView;
import com.yy.mobile.ui.widget.HorizontalRecyclerView;
import com.yy.mobile.ui.widget.dialog.userinfo.UserMedalViewModel;
import com.yy.mobile.ui.widget.userinfo.PhotoBackgroundView;
import com.yy.lorranex.common.proto.YypRecommend;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class LayoutMeTopHeaderBindingImpl extends LayoutMeTopHeaderBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 21 through 30 of the 31-slot bindings array, and
        // mapBindings fills slots 0 through 20 from the layout's binding tags. The constructor
        // below reads both ranges by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guard_layout, 21);
        sViewsWithIds.put(R.id.guard_right_arrow_icon, 22);
        sViewsWithIds.put(R.id.more_account_image, 23);
        sViewsWithIds.put(R.id.me_page_top_background, 24);
        sViewsWithIds.put(R.id.me_page_top_avatar, 25);
        sViewsWithIds.put(R.id.top_layer_layout, 26);
        sViewsWithIds.put(R.id.effect_view, 27);
        sViewsWithIds.put(R.id.mask_view, 28);
        sViewsWithIds.put(R.id.in_channel_layout, 29);
        sViewsWithIds.put(R.id.tv_sex, 30);
    }
    /**
     * These tagged views are held by this class itself rather than passed to the base constructor.
     */
    @NonNull
    public final TextView followCountText;
    @NonNull
    public final LinearLayout fansLayout;
    @NonNull
    public final TextView fansCountText;
    @NonNull
    public final ImageView editImage;
    @NonNull
    public final HagoNumberTextView amountText;
    @NonNull
    public final LinearLayout attentionLayout;
    /**
     * Each listener wraps this binding with a fixed source id, and a tap calls
     * _internalCallbackOnClick with that id.
     */
    @Nullable
    public final View.OnClickListener editImageClickListener;
    @Nullable
    public final View.OnClickListener userTagClickListener;
    @Nullable
    public final View.OnClickListener myChannelClickListener;
    @Nullable
    public final View.OnClickListener attentionClickListener;
    @Nullable
    public final View.OnClickListener cleanHeartClickListener;
    @Nullable
    public final View.OnClickListener fansClickListener;
    @Nullable
    public final View.OnClickListener userSignClickListener;
    @Nullable
    public final View.OnClickListener accountClickListener;

    public LayoutMeTopHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array size of 31 covers tagged slots 0 to 20 and id slots 21 to 30.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 31, sIncludes, sViewsWithIds));
    }
    public LayoutMeTopHeaderBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 13 is the number of observable local fields, ids 0 through 12, used by
        // updateRegistration and onFieldChange. roots[0] (slot 0) becomes the root, while
        // setRootTag below marks every root.
        super(bindingComponent, roots[0], 13
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[15]
            , (ImageView) bindings[16]
            , (CircleImageView) bindings[17]
            , (HorizontalRecyclerView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[19]
            , (SVGAImageView) bindings[22]
            , (PhotoBackgroundView) bindings[0]
            , (UserInfoVoiceView) bindings[27]
            , (LinearLayout) bindings[3]
            , (HagoNumberTextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[5]
            , (TextView) bindings[21]
            , (TextView) bindings[13]
            , (TextView) bindings[23]
            , (UserHeadView) bindings[28]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[30]
            );
        // Each bound view has the tag that mapBindings read cleared.
        this.contentLayout.setTag(null);
        this.heartUserLayout.setTag(null);
        this.heartUserFrameImage.setTag(null);
        this.heartUserAvatar.setTag(null);
        this.medalRecyclerView.setTag(null);
        this.cleanHeartImage.setTag(null);
        this.userTagImage.setTag(null);
        this.tagMedalLayout.setTag(null);
        this.followCountText = (TextView) bindings[10];
        this.followCountText.setTag(null);
        this.fansLayout = (LinearLayout) bindings[11];
        this.fansLayout.setTag(null);
        this.fansCountText = (TextView) bindings[12];
        this.fansCountText.setTag(null);
        this.editImage = (ImageView) bindings[14];
        this.editImage.setTag(null);
        this.amountText = (HagoNumberTextView) bindings[4];
        this.amountText.setTag(null);
        this.attentionLayout = (LinearLayout) bindings[9];
        this.attentionLayout.setTag(null);
        this.heartUserNickText.setTag(null);
        this.photoBackgroundView.setTag(null);
        this.accountLayout.setTag(null);
        this.heartValueText.setTag(null);
        this.myChannelText.setTag(null);
        this.userNameText.setTag(null);
        this.userSignText.setTag(null);
        setRootTag(roots);
        // Source ids 1 to 8 must match the cases in _internalCallbackOnClick. The listeners reach
        // the views only in an executeBindings pass that carries the invalidate bit 0x4000.
        editImageClickListener = new OnClickListener(this, 7);
        userTagClickListener = new OnClickListener(this, 3);
        myChannelClickListener = new OnClickListener(this, 8);
        attentionClickListener = new OnClickListener(this, 4);
        cleanHeartClickListener = new OnClickListener(this, 1);
        fansClickListener = new OnClickListener(this, 5);
        userSignClickListener = new OnClickListener(this, 6);
        accountClickListener = new OnClickListener(this, 2);
        // The field initializer has set the dirty bits to all ones by now, and this call narrows
        // them to the invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4000 is part of every field and view-model mask in executeBindings (such as
            // 0x6001), so one pass refreshes every bound view and also attaches the click
            // listeners.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x2000 from setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((MeTopHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeTopHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 is in every field mask, so a new view model, or null, makes the next pass
            // re-read and re-register all thirteen observables. With null, texts are cleared and
            // the boolean-driven visibilities fall back to their false cases.
            mDirtyFlags |= 0x2000L;
        }
        // Listeners observing this binding's viewModel property are told before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the ones passed to updateRegistration in executeBindings, and each
        // handler sets bit 1 << id. For example, id 11 for the medal list sets 0x800.
        switch (localFieldId) {
            case 0 :
                return onUserFansCountChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onIsShowValueTagChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onUserFollowCountChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onUserSignChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onCurrentUserValueTagChanged((ObservableField<YypRecommend.ValuableTag>) object, fieldId);
            case 5 :
                return onHeartValueChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onHasHeartUserChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onHasMedalChanged((ObservableBoolean) object, fieldId);
            case 8 :
                return onUserNickChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onIsMySelfChanged((ObservableBoolean) object, fieldId);
            case 10 :
                return onUserAmountChanged((ObservableField<String>) object, fieldId);
            case 11 :
                return onUserMedalListChanged((ObservableList<UserMedalViewModel>) object, fieldId);
            case 12 :
                return onHeartUserNickChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * A bit is marked only for a change reported with field id 0; any other field id returns false
     * so no rebind follows. Returning true lets the base class request the rebind. Bit 0x1 drives
     * fansCountText.
     */
    public final boolean onUserFansCountChanged(ObservableField<String> ViewModelUserFansCount, int fieldId) {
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
    /**
     * Bit 0x2 drives userTagImage visibility and, with the medal bit, the tag/medal row
     * visibility.
     */
    public final boolean onIsShowValueTagChanged(ObservableBoolean ViewModelIsShowValueTag, int fieldId) {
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
    /**
     * Bit 0x4 drives followCountText.
     */
    public final boolean onUserFollowCountChanged(ObservableField<String> ViewModelUserFollowCount, int fieldId) {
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
    /**
     * Bit 0x8 drives userSignText.
     */
    public final boolean onUserSignChanged(ObservableField<String> ViewModelUserSign, int fieldId) {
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
    /**
     * Bit 0x10 makes the next pass hand the current tag to UserInfoFragment.bindUserTag.
     */
    public final boolean onCurrentUserValueTagChanged(ObservableField<YypRecommend.ValuableTag> ViewModelMCurrentUserValueTag, int fieldId) {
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
    /**
     * Bit 0x20 drives heartValueText.
     */
    public final boolean onHeartValueChanged(ObservableField<String> ViewModelHeartValue, int fieldId) {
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
    /**
     * Bit 0x40 drives the shared visibility of the five heart-user views.
     */
    public final boolean onHasHeartUserChanged(ObservableBoolean ViewModelHasHeartUser, int fieldId) {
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
    /**
     * Bit 0x80 drives medalRecyclerView visibility. It is also in mask 0x6082, so a medal change
     * recomputes the tag/medal row visibility.
     */
    public final boolean onHasMedalChanged(ObservableBoolean ViewModelHasMedal, int fieldId) {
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
    /**
     * Bit 0x100 drives userNameText.
     */
    public final boolean onUserNickChanged(ObservableField<String> ViewModelUserNick, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 drives myChannelText visibility.
     */
    public final boolean onIsMySelfChanged(ObservableBoolean ViewModelIsMySelf, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400 drives amountText.
     */
    public final boolean onUserAmountChanged(ObservableField<String> ViewModelUserAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800 makes the next pass hand the medal list to the recycler view again.
     */
    public final boolean onUserMedalListChanged(ObservableList<UserMedalViewModel> ViewModelUserMedalList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000 drives heartUserNickText. Its mask 0x7000 joins it with the view-model and
     * invalidate bits.
     */
    public final boolean onHeartUserNickChanged(ObservableField<String> ViewModelHeartUserNick, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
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
            // The bits are copied and cleared together under the lock, so changes arriving while
            // views are updated set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, and every branch uses this local, so a view model set during
        // the pass takes effect on the next one.
        MeTopHeaderViewModel ViewModel = mViewModel;
        String heartUserNick = null;
        // Locals start at defaults. A value whose branch is skipped keeps its default, but its
        // view update is skipped too, because each update uses the branch's mask or a subset of
        // it.
        boolean valueTagHidden = false;
        String followCount = null;
        YypRecommend.ValuableTag tag = null;
        ObservableBoolean ViewModelHasMedal = null;
        boolean hasMedal = false;
        String userSign = null;
        ItemBinding medalItemView = null;
        int medalVisibility = 0;
        int heartUserVisibility = 0;
        String name = null;
        String amount = null;
        int userTagVisibility = 0;
        ObservableList userMedalViewModels = null;
        String fansCount = null;
        int myChannelVisibility = 0;
        String heartValue = null;

        // 0x7fff covers the thirteen field bits, 0x2000 and 0x4000. Bits from 0x8000 upward are
        // set only on this local copy to record how a boolean came out.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Each mask is the field's own bit plus 0x2000 and 0x4000; for example 0x6001 = 0x1 |
            // 0x2000 | 0x4000 for the fans count.
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<String> ViewModelUserFansCount = null;
                if (ViewModel != null) {
                    ViewModelUserFansCount = ViewModel.userFansCount;
                }
                // The current observable is registered under id 0 in place of any earlier one.
                // Passing null drops the earlier registration, and fansCount then stays null,
                // which clears the text.
                updateRegistration(0, ViewModelUserFansCount);
                if (ViewModelUserFansCount != null) {
                    fansCount = ViewModelUserFansCount.get();
                }
            }
            // The value-tag branch also runs on the medal bit 0x80, because tagMedalLayout depends
            // on both values.
            if ((dirtyFlags & 0x6082L) != 0) {
                ObservableBoolean ViewModelIsShowValueTag = null;
                if (ViewModel != null) {
                    ViewModelIsShowValueTag = ViewModel.isShowValueTag;
                }
                updateRegistration(1, ViewModelIsShowValueTag);
                boolean isShowValueTag = false;
                if (ViewModelIsShowValueTag != null) {
                    isShowValueTag = ViewModelIsShowValueTag.get();
                }
                if ((dirtyFlags & 0x6002L) != 0) {
                    dirtyFlags |= isShowValueTag ? 0x400000L : 0x200000L;
                }
                valueTagHidden = !isShowValueTag;
                if ((dirtyFlags & 0x6082L) != 0) {
                    // When the value tag is hidden, bit 0x1000000 sends the pass into the medal
                    // lookup below. When the tag is shown, the medal state is not needed because
                    // the row stays visible.
                    dirtyFlags |= valueTagHidden ? 0x1000000L : 0x800000L;
                }
                // Example: isShowValueTag false with bit 0x2 or 0x2000 dirty gives GONE. If only
                // the medal bit 0x80 is dirty the result is VISIBLE, but it is not applied, since
                // the userTagImage update checks 0x6002.
                userTagVisibility = ((dirtyFlags & 0x6002L) != 0 && !isShowValueTag) ? View.GONE : View.VISIBLE;
            }
            // The item layout binding and the list are read together, and only the list is
            // observed, under id 11.
            if ((dirtyFlags & 0x6800L) != 0) {
                if (ViewModel != null) {
                    medalItemView = ViewModel.medalItemView;
                    userMedalViewModels = ViewModel.userMedalViewModels;
                }
                updateRegistration(11, userMedalViewModels);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<String> ViewModelUserFollowCount = null;
                if (ViewModel != null) {
                    ViewModelUserFollowCount = ViewModel.userFollowCount;
                }
                updateRegistration(2, ViewModelUserFollowCount);
                if (ViewModelUserFollowCount != null) {
                    followCount = ViewModelUserFollowCount.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<String> ViewModelUserSign = null;
                if (ViewModel != null) {
                    ViewModelUserSign = ViewModel.userSign;
                }
                updateRegistration(3, ViewModelUserSign);
                if (ViewModelUserSign != null) {
                    userSign = ViewModelUserSign.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<YypRecommend.ValuableTag> ViewModelMCurrentUserValueTag = null;
                if (ViewModel != null) {
                    ViewModelMCurrentUserValueTag = ViewModel.mCurrentUserValueTag;
                }
                updateRegistration(4, ViewModelMCurrentUserValueTag);
                if (ViewModelMCurrentUserValueTag != null) {
                    tag = ViewModelMCurrentUserValueTag.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<String> ViewModelHeartValue = null;
                if (ViewModel != null) {
                    ViewModelHeartValue = ViewModel.heartValue;
                }
                updateRegistration(5, ViewModelHeartValue);
                if (ViewModelHeartValue != null) {
                    heartValue = ViewModelHeartValue.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableBoolean ViewModelHasHeartUser = null;
                if (ViewModel != null) {
                    ViewModelHasHeartUser = ViewModel.hasHeartUser;
                }
                updateRegistration(6, ViewModelHasHeartUser);
                boolean hasHeartUser = false;
                if (ViewModelHasHeartUser != null) {
                    hasHeartUser = ViewModelHasHeartUser.get();
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                    dirtyFlags |= hasHeartUser ? 0x40000L : 0x20000L;
                }
                heartUserVisibility = hasHeartUser ? View.VISIBLE : View.GONE;
            }
            // hasMedal is kept in outer locals so that the tag/medal branch below can reuse the
            // observable.
            if ((dirtyFlags & 0x6080L) != 0) {
                if (ViewModel != null) {
                    ViewModelHasMedal = ViewModel.hasMedal;
                }
                updateRegistration(7, ViewModelHasMedal);
                if (ViewModelHasMedal != null) {
                    hasMedal = ViewModelHasMedal.get();
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                    dirtyFlags |= hasMedal ? 0x100000L : 0x80000L;
                }
                medalVisibility = hasMedal ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField<String> ViewModelUserNick = null;
                if (ViewModel != null) {
                    ViewModelUserNick = ViewModel.userNick;
                }
                updateRegistration(8, ViewModelUserNick);
                if (ViewModelUserNick != null) {
                    name = ViewModelUserNick.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableBoolean ViewModelIsMySelf = null;
                if (ViewModel != null) {
                    ViewModelIsMySelf = ViewModel.isMySelf;
                }
                updateRegistration(9, ViewModelIsMySelf);
                // A null observable reads as false, which hides the my-channel entry.
                boolean isMySelf = ViewDataBinding.safeUnbox(Boolean.valueOf(ViewModelIsMySelf != null ? ViewModelIsMySelf.get() : false));
                if ((dirtyFlags & 0x6200L) != 0) {
                    dirtyFlags |= isMySelf ? 0x10000L : 0x8000L;
                }
                myChannelVisibility = isMySelf ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<String> ViewModelUserAmount = null;
                if (ViewModel != null) {
                    ViewModelUserAmount = ViewModel.userAmount;
                }
                updateRegistration(10, ViewModelUserAmount);
                if (ViewModelUserAmount != null) {
                    amount = ViewModelUserAmount.get();
                }
            }
            // Mask 0x7000 is bit 0x1000 plus the view-model and invalidate bits.
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField<String> ViewModelHeartUserNick = null;
                if (ViewModel != null) {
                    ViewModelHeartUserNick = ViewModel.heartUserNick;
                }
                updateRegistration(12, ViewModelHeartUserNick);
                if (ViewModelHeartUserNick != null) {
                    heartUserNick = ViewModelHeartUserNick.get();
                }
            }
        }
        boolean medalHidden = false;
        // This runs only when the value tag is hidden. It re-reads hasMedal, which the 0x6080
        // branch may already have read, and registers id 7 again against that observable.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (ViewModel != null) {
                ViewModelHasMedal = ViewModel.hasMedal;
            }
            updateRegistration(7, ViewModelHasMedal);
            if (ViewModelHasMedal != null) {
                hasMedal = ViewModelHasMedal.get();
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                dirtyFlags |= hasMedal ? 0x100000L : 0x80000L;
            }
            medalHidden = !hasMedal;
        }
        int tagMedalVisibility = 0;
        // Example: with the value tag hidden and hasMedal false, medalHidden is true and the row
        // is GONE. With the value tag shown, medalHidden is never computed and the row stays
        // VISIBLE whatever the medal state.
        if ((dirtyFlags & 0x6082L) != 0) {
            // hidden only when neither the value tag nor a medal is shown
            boolean tagMedalHidden = valueTagHidden ? medalHidden : false;
            dirtyFlags |= tagMedalHidden ? 0x4000000L : 0x2000000L;
            tagMedalVisibility = tagMedalHidden ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // All five heart-user views share one visibility computed from hasHeartUser.
            this.heartUserLayout.setVisibility(heartUserVisibility);
            this.heartUserFrameImage.setVisibility(heartUserVisibility);
            this.heartUserAvatar.setVisibility(heartUserVisibility);
            this.cleanHeartImage.setVisibility(heartUserVisibility);
            this.heartValueText.setVisibility(heartUserVisibility);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.medalRecyclerView.setVisibility(medalVisibility);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // Runs again on a medal-list change or a new view model, passing the current item
            // binding and list; the other three arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.medalRecyclerView, medalItemView, userMedalViewModels, null, null, null);
        }
        // Listeners are attached only on the invalidate pass. They read the view model at tap
        // time, so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.cleanHeartImage.setOnClickListener(cleanHeartClickListener);
            this.userTagImage.setOnClickListener(userTagClickListener);
            this.fansLayout.setOnClickListener(fansClickListener);
            this.editImage.setOnClickListener(editImageClickListener);
            this.attentionLayout.setOnClickListener(attentionClickListener);
            this.accountLayout.setOnClickListener(accountClickListener);
            this.myChannelText.setOnClickListener(myChannelClickListener);
            this.userSignText.setOnClickListener(userSignClickListener);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.userTagImage.setVisibility(userTagVisibility);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // The tag is null when the view model or its tag field is null.
            UserInfoFragment.bindUserTag(this.userTagImage, tag);
        }
        if ((dirtyFlags & 0x6082L) != 0) {
            this.tagMedalLayout.setVisibility(tagMedalVisibility);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.followCountText, followCount);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.fansCountText, fansCount);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, amount);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // The heart user's nickname is refreshed under mask 0x7000.
            TextViewBindingAdapter.setText(this.heartUserNickText, heartUserNick);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.heartValueText, heartValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.myChannelText.setVisibility(myChannelVisibility);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.userNameText, name);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.userSignText, userSign);
        }
    }
    /**
     * Dispatches a tap by the source id given to its listener in the constructor. mViewModel is
     * read at tap time, and when it is null every case does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // ViewModel != null
        boolean viewModelNotNull = false;
        // ViewModel
        MeTopHeaderViewModel ViewModel = mViewModel;

        // Source ids map to views as 1 cleanHeartImage, 2 accountLayout, 3 userTagImage, 4
        // attentionLayout, 5 fansLayout, 6 userSignText, 7 editImage and 8 myChannelText.
        switch(sourceId) {
            case 1: {
                // ViewModel.cleanDalveMex()
                viewModelNotNull = (ViewModel) != (null);
                if (viewModelNotNull) {
                    ViewModel.cleanDalveMex();
                }
                break;
            }
            case 2: {
                // ViewModel.navToMyAccount()
                viewModelNotNull = (ViewModel) != (null);
                if (viewModelNotNull) {
                    ViewModel.navToMyAccount();
                }
                break;
            }
            case 3: {
                // ViewModel.onClickUserTag()
                viewModelNotNull = (ViewModel) != (null);
                if (viewModelNotNull) {
                    ViewModel.onClickUserTag();
                }
                break;
            }
            case 4: {
                // ViewModel.attentionClick()
                viewModelNotNull = (ViewModel) != (null);
                if (viewModelNotNull) {
                    ViewModel.attentionClick();
                }
                break;
            }
            case 5: {
                // ViewModel.fansClick()
                viewModelNotNull = (ViewModel) != (null);
                if (viewModelNotNull) {
                    ViewModel.fansClick();
                }
                break;
            }
            case 6: {
                // ViewModel.editSign()
                viewModelNotNull = (ViewModel) != (null);
                if (viewModelNotNull) {
                    ViewModel.editSign();
                }
                break;
            }
            case 7: {
                // ViewModel.editSign()
                viewModelNotNull = (ViewModel) != (null);
                if (viewModelNotNull) {
                    ViewModel.editSign();
                }
                break;
            }
            case 8: {
                // ViewModel.myChannelClick()
                viewModelNotNull = (ViewModel) != (null);
                if (viewModelNotNull) {
                    ViewModel.myChannelClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

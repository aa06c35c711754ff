/*
 * Keeps the views of a user info dialog layout in step with a UserInfoViewModel, and sends their
 * clicks to a UserInfoDialog or to the view model. The view model and 30 of its observable members
 * are registered under local ids 0 to 30. A change notification arrives in onFieldChange, which
 * sets the bit for that id in mDirtyFlags and lets the base class schedule a rebind.
 * executeBindings then snapshots and clears both flag words, reads only the values whose bits are
 * set (or that the view-model bit 30 or full-refresh bit 32 force), and writes them to the
 * matching views. Sixteen numbered click listeners are attached once, in a full pass, and all end
 * in _internalCallbackOnClick, which reads the current dialog and view model at click time.
 */
package com.duowan.sydedex.databinding;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.duowan.sydedex.BR;
import com.duowan.sydedex.R;
import com.yy.mobile.ui.profile.user.UserInfoFragment;
import com.yy.mobile.ui.widget.dialog.userinfo.UserInfoDialog;
import com.yy.mobile.ui.widget.dialog.userinfo.UserInfoViewModel;
import com.yy.mobile.ui.widget.dialog.userinfo.UserMedalViewModel;
import com.yy.lorranex.common.proto.YypNoble;
import com.yy.lorranex.common.proto.YypRecommend;
import com.garvato.business.user.UserInfo;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Holds the views that only this class binds, the two dirty-flag words and the click listeners. It
 * implements the callback Listener so that every numbered OnClickListener created in the
 * constructor calls back into this object with its own id.
 */
public class DialogUserInfoBindingImpl extends DialogUserInfoBinding implements com.duowan.sydedex.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of five views that carry an id but no binding expression to slots 43 to 47 of
     * the bindings array, so mapBindings can place them; all five slots are then passed to the
     * base-class constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lvBorder, 43);
        sViewsWithIds.put(R.id.llTop, 44);
        sViewsWithIds.put(R.id.llBottom1, 45);
        sViewsWithIds.put(R.id.llLow1, 46);
        sViewsWithIds.put(R.id.llLow2, 47);
    }
    // dirty flags: each bit marks an observable that changed or a derived value that must be recomputed
    public long mDirtyFlags = -1L;
    /**
     * Second flag word. No change handler sets it; executeBindings works on a local copy and sets
     * bits in that copy to order derived branches, such as whether isOnMic or the wealth score
     * must be read. invalidateAll clears it, so after the constructor it starts at zero.
     */
    public long mDirtyFlags_2 = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    /**
     * Background comes from the view model's wealth background drawable (local id 4); a null
     * drawable is passed to setBackground as is.
     */
    @NonNull
    public final android.view.View wealthBgView;
    @NonNull
    public final android.widget.TextView wealthLevelText;
    /**
     * Shows the wealth score string (id 6), with its text color from the wealth color field (id
     * 17).
     */
    @NonNull
    public final com.yy.mobile.ui.home.me.widgets.HagoNumberTextView wealthScoreText;
    /**
     * Background comes from the star shine background drawable (id 0).
     */
    @NonNull
    public final android.view.View starShineBgView;
    @NonNull
    public final android.widget.TextView starShineLevelText;
    @NonNull
    public final com.yy.mobile.ui.home.me.widgets.HagoNumberTextView starShineScoreText;
    /**
     * Shown only when the dialog is for someone other than the viewer, together with
     * strangerChatText and strangerChatDivider.
     */
    @NonNull
    public final android.view.View intimacyDivider;
    @NonNull
    public final android.widget.TextView strangerChatText;
    @NonNull
    public final android.view.View strangerChatDivider;
    @NonNull
    public final android.widget.TextView atUserText;
    @NonNull
    public final android.view.View interactDivider;
    @NonNull
    public final android.widget.TextView interactiveGiftText;
    @NonNull
    public final android.view.View sendGiftDivider;
    /**
     * Shown or set to GONE together with sendGiftDivider, from the show-send-gift flag (id 9).
     */
    @NonNull
    public final android.widget.LinearLayout sendGiftLayout;
    @NonNull
    public final android.widget.Button sendGiftButton;
    @NonNull
    public final android.widget.TextView downFromMicText;
    @NonNull
    public final android.view.View signAnchorDivider;
    /**
     * Click goes to the dialog's toMyInfo (listener id 11); no visibility or text is bound to it.
     */
    @NonNull
    public final android.widget.TextView myInfoText;
    @NonNull
    public final android.view.View downFromMicDivider;
    /**
     * Shown or set to GONE together with signAnchorDivider, from the sign-anchor flag held in the
     * view style (id 5).
     */
    @NonNull
    public final android.widget.LinearLayout signAnchorLayout;
    @NonNull
    public final android.widget.Button recordGiftButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    /**
     * Each listener below carries a fixed id. A click calls _internalCallbackOnClick with that id;
     * for example, id 12 ends in the dialog's onClickRecordGift.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;

    /**
     * Used when the layout is inflated. mapBindings walks the root and fills a 48-slot array:
     * tagged views go to their binding index, and the id-only views go to the slots given by
     * sViewsWithIds. The array is then passed to the second constructor.
     */
    public DialogUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    public DialogUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 31 is the number of local observable ids, 0 to 30, that the base class tracks for
        // registrations. Each cast fixes which bindings slot backs which base-class view field, so
        // slot numbers here and in the layout must agree.
        super(bindingComponent, root, 31
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[44]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[43]
            , (com.yy.mobile.ui.widget.HorizontalRecyclerView) bindings[8]
            , (com.yy.mobile.image.CircleImageView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (com.yy.mobile.ui.home.me.widgets.HagoNumberTextView) bindings[42]
            , (android.widget.TextView) bindings[6]
            , (com.yy.mobile.ui.profile.user.UserHeadView) bindings[38]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // Clears the layout tags that mapBindings used to find each bound view. Once the views are
        // held in fields, those tags are no longer needed.
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        this.badgeLayout.setTag(null);
        this.avatarFrame.setTag(null);
        this.closeButton.setTag(null);
        this.settingsButton.setTag(null);
        this.idText.setTag(null);
        this.vipIcon.setTag(null);
        this.badgeIcon.setTag(null);
        this.starIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.tagFlexbox.setTag(null);
        // rootLayout (slot 0) and the views in slots 13 to 35 are fields of this class rather than
        // of the base class. Each is cast from its slot and has its tag cleared in the same way.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wealthBgView = (android.view.View) bindings[13];
        this.wealthBgView.setTag(null);
        this.wealthLevelText = (android.widget.TextView) bindings[14];
        this.wealthLevelText.setTag(null);
        this.wealthScoreText = (com.yy.mobile.ui.home.me.widgets.HagoNumberTextView) bindings[15];
        this.wealthScoreText.setTag(null);
        this.starShineBgView = (android.view.View) bindings[17];
        this.starShineBgView.setTag(null);
        this.starShineLevelText = (android.widget.TextView) bindings[18];
        this.starShineLevelText.setTag(null);
        this.starShineScoreText = (com.yy.mobile.ui.home.me.widgets.HagoNumberTextView) bindings[19];
        this.starShineScoreText.setTag(null);
        this.intimacyDivider = (android.view.View) bindings[21];
        this.intimacyDivider.setTag(null);
        this.strangerChatText = (android.widget.TextView) bindings[22];
        this.strangerChatText.setTag(null);
        this.strangerChatDivider = (android.view.View) bindings[23];
        this.strangerChatDivider.setTag(null);
        this.atUserText = (android.widget.TextView) bindings[24];
        this.atUserText.setTag(null);
        this.interactDivider = (android.view.View) bindings[25];
        this.interactDivider.setTag(null);
        this.interactiveGiftText = (android.widget.TextView) bindings[26];
        this.interactiveGiftText.setTag(null);
        this.sendGiftDivider = (android.view.View) bindings[27];
        this.sendGiftDivider.setTag(null);
        this.sendGiftLayout = (android.widget.LinearLayout) bindings[28];
        this.sendGiftLayout.setTag(null);
        this.sendGiftButton = (android.widget.Button) bindings[29];
        this.sendGiftButton.setTag(null);
        this.downFromMicText = (android.widget.TextView) bindings[30];
        this.downFromMicText.setTag(null);
        this.signAnchorDivider = (android.view.View) bindings[31];
        this.signAnchorDivider.setTag(null);
        this.myInfoText = (android.widget.TextView) bindings[32];
        this.myInfoText.setTag(null);
        this.downFromMicDivider = (android.view.View) bindings[33];
        this.downFromMicDivider.setTag(null);
        this.signAnchorLayout = (android.widget.LinearLayout) bindings[34];
        this.signAnchorLayout.setTag(null);
        this.recordGiftButton = (android.widget.Button) bindings[35];
        this.recordGiftButton.setTag(null);
        this.photoList.setTag(null);
        this.headImage.setTag(null);
        this.actionLayout.setTag(null);
        this.followText.setTag(null);
        this.fansCountText.setTag(null);
        this.followCountText.setTag(null);
        this.headView.setTag(null);
        this.signText.setTag(null);
        this.bottomLayout.setTag(null);
        // Tags the root with this binding object, so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.duowan.sydedex.generated.callback.OnClickListener(this, 8);
        // Listener ids match the case labels in _internalCallbackOnClick. The listeners are
        // created before invalidateAll so that the first pass, which runs with bit 32 set, can
        // attach them.
        mCallback12 = new com.duowan.sydedex.generated.callback.OnClickListener(this, 12);
        mCallback11 = new com.duowan.sydedex.generated.callback.OnClickListener(this, 11);
        mCallback1 = new com.duowan.sydedex.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.duowan.sydedex.generated.callback.OnClickListener(this, 13);
        mCallback6 = new com.duowan.sydedex.generated.callback.OnClickListener(this, 6);
        mCallback9 = new com.duowan.sydedex.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.duowan.sydedex.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.duowan.sydedex.generated.callback.OnClickListener(this, 10);
        mCallback16 = new com.duowan.sydedex.generated.callback.OnClickListener(this, 16);
        mCallback4 = new com.duowan.sydedex.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.duowan.sydedex.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.duowan.sydedex.generated.callback.OnClickListener(this, 14);
        mCallback2 = new com.duowan.sydedex.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.duowan.sydedex.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.duowan.sydedex.generated.callback.OnClickListener(this, 15);
        // Marks everything dirty and requests the first binding pass. Until that pass runs, the
        // views show only their layout defaults.
        invalidateAll();
    }

    /**
     * Sets only bit 32, the full-refresh bit, which every mask in executeBindings includes. That
     * one bit forces every value to be read and every view to be written, including the click
     * listeners that only bit 32 attaches. The second word is cleared because its bits are
     * produced only inside executeBindings. Both writes happen under the same lock that
     * executeBindings takes for its snapshot.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000000L;
                mDirtyFlags_2 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while either flag word is nonzero. Both words are read under the lock,
     * so a snapshot-and-clear running in executeBindings is never seen half done.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id. The literal 16 is the dialog, the same id that setDialog notifies,
     * and BR.viewModel is the view model. Any other id leaves the state unchanged and returns
     * false. A value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setDialog((UserInfoDialog) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the dialog and sets bit 31. No mask in executeBindings includes bit 31, so no view is
     * rewritten; the dialog is only read when a click arrives. The dialog is not observed, so
     * there is no updateRegistration call, and a later property change on it triggers nothing.
     */
    @Override
    public void setDialog(@Nullable UserInfoDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Registers the view model itself under local id 30 before storing it, so later property
     * changes on the object also mark bit 30; updateRegistration removes the listener from any
     * previous view model. Bit 30 is in every recompute mask, so a new or null view model rereads
     * every field. With null, texts become null, colors and gender 0, and booleans false.
     */
    @Override
    public void setViewModel(@Nullable UserInfoViewModel ViewModel) {
        updateRegistration(30, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a change by the local id its observable was registered under to the handler that
     * owns that bit. The return value tells the base class whether a rebind is needed. Each cast
     * relies on the id having been registered with the same observable type that executeBindings
     * registers; ids outside 0 to 30 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStarShineBgChanged((androidx.databinding.ObservableField<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 1 :
                return onHeartUserChanged((androidx.databinding.ObservableField<com.garvato.business.user.UserInfo>) object, fieldId);
            case 2 :
                return onUserValueTagChanged((androidx.databinding.ObservableField<com.yy.lorranex.common.proto.YypRecommend.ValuableTag>) object, fieldId);
            case 3 :
                return onShowInteractChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onWealthBgChanged((androidx.databinding.ObservableField<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 5 :
                return onSignAnchorChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onWealthScoreChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onAtUserChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onUserScoreChanged((androidx.databinding.ObservableField<com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreResp>) object, fieldId);
            case 9 :
                return onShowSendGiftChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onOnMicChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onUserNickChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onIntimacyVisitChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onStarShineColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onHasHeartUserChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onCurrentIdChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onIntimacyCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onWealthColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onGenderChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onBtnNormalColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 20 :
                return onStarShineScoreChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onFollowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onCurrentAgeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onMedalsChanged((androidx.databinding.ObservableList<UserMedalViewModel>) object, fieldId);
            case 24 :
                return onHasMedalChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onHeartUserValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onShowValueTagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 27 :
                return onShowBottomViewChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 28 :
                return onShowAtUserChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onMySelfChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 30 :
                return onViewModelChanged((UserInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0, bit 0x1, the star shine background drawable. Like every handler below, it marks
     * its bit only on a BR._all notification, the whole-value change that observable fields send
     * when set. Any other field id returns false and schedules nothing.
     */
    public final boolean onStarShineBgChanged(androidx.databinding.ObservableField<android.graphics.drawable.GradientDrawable> ViewModelStarShineBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, bit 0x2: the heart user, whose portrait UserInfoFragment.loadUserPortrait places
     * on headImage.
     */
    public final boolean onHeartUserChanged(androidx.databinding.ObservableField<com.garvato.business.user.UserInfo> ViewModelHeartUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, bit 0x4: the valuable tag, which UserInfoFragment.bindUserTag renders into
     * moreIcon.
     */
    public final boolean onUserValueTagChanged(androidx.databinding.ObservableField<com.yy.lorranex.common.proto.YypRecommend.ValuableTag> ViewModelUserValueTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, bit 0x8: the interact flag in the view style, which controls interactDivider and
     * interactiveGiftText.
     */
    public final boolean onShowInteractChanged(androidx.databinding.ObservableBoolean ViewModelShowInteract, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, bit 0x10: the wealth background drawable for wealthBgView.
     */
    public final boolean onWealthBgChanged(androidx.databinding.ObservableField<android.graphics.drawable.GradientDrawable> ViewModelWealthBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, bit 0x20: the sign-anchor flag in the view style, which controls
     * signAnchorDivider and signAnchorLayout.
     */
    public final boolean onSignAnchorChanged(androidx.databinding.ObservableBoolean ViewModelSignAnchor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, bit 0x40: the wealth score text.
     */
    public final boolean onWealthScoreChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelWealthScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, bit 0x80: the text shown in atUserText.
     */
    public final boolean onAtUserChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAtUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, bit 0x100: the score response. It feeds the two level texts and, combined with
     * the self flag, the visibility of tagFlexbox, actionLayout and bottomLayout.
     */
    public final boolean onUserScoreChanged(androidx.databinding.ObservableField<com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreResp> ViewModelUserScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, bit 0x200: the send-gift flag, which controls sendGiftDivider and
     * sendGiftLayout.
     */
    public final boolean onShowSendGiftChanged(androidx.databinding.ObservableBoolean ViewModelShowSendGift, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, bit 0x400: the on-mic flag in the view style. It only has an effect on the
     * viewer's own dialog.
     */
    public final boolean onOnMicChanged(androidx.databinding.ObservableBoolean ViewModelOnMic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11, bit 0x800: the nickname, which sets both the text and the width of signText.
     */
    public final boolean onUserNickChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelUserNick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12, bit 0x1000: an Integer that is used directly as the visibility of
     * contentLayout.
     */
    public final boolean onIntimacyVisitChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIntimacyVisit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13, bit 0x2000: the text color of starShineScoreText.
     */
    public final boolean onStarShineColorChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStarShineColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14, bit 0x4000: the heart-user flag in the view style. It controls five views and
     * the right margin of headView.
     */
    public final boolean onHasHeartUserChanged(androidx.databinding.ObservableBoolean ViewModelHasHeartUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15, bit 0x8000: the string shown in followCountText.
     */
    public final boolean onCurrentIdChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16, bit 0x10000: the string shown in nameText.
     */
    public final boolean onIntimacyCountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelIntimacyCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17, bit 0x20000: the text color of wealthScoreText.
     */
    public final boolean onWealthColorChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWealthColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18, bit 0x40000: the gender value that UserInfoFragment.setImageDrawable maps onto
     * starIcon.
     */
    public final boolean onGenderChanged(androidx.databinding.ObservableInt ViewModelGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 19, bit 0x80000: one color shared by the stranger-chat, at-user and
     * interactive-gift texts.
     */
    public final boolean onBtnNormalColorChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBtnNormalColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 20, bit 0x100000: the star shine score text.
     */
    public final boolean onStarShineScoreChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStarShineScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 21, bit 0x200000: the follow flag in the view style. It is read only for someone
     * else's dialog.
     */
    public final boolean onFollowChanged(androidx.databinding.ObservableBoolean ViewModelFollow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 22, bit 0x400000: the string shown in followText.
     */
    public final boolean onCurrentAgeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentAge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 23, bit 0x800000: the medal list. The list is registered as a whole, so its item
     * changes rebind the photoList adapter.
     */
    public final boolean onMedalsChanged(androidx.databinding.ObservableList<UserMedalViewModel> ViewModelMedals, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 24, bit 0x1000000: the has-medal flag, which controls photoList visibility.
     */
    public final boolean onHasMedalChanged(androidx.databinding.ObservableBoolean ViewModelHasMedal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 25, bit 0x2000000: the string shown in fansCountText.
     */
    public final boolean onHeartUserValueChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelHeartUserValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 26, bit 0x4000000: the show-value-tag flag, which controls moreIcon visibility.
     */
    public final boolean onShowValueTagChanged(androidx.databinding.ObservableBoolean ViewModelShowValueTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 27, bit 0x8000000: the show-bottom-view flag, which controls badgeLayout
     * visibility.
     */
    public final boolean onShowBottomViewChanged(androidx.databinding.ObservableBoolean ViewModelShowBottomView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 28, bit 0x10000000: a nullable Boolean in the view style. It is read only when the
     * dialog is not the viewer's own.
     */
    public final boolean onShowAtUserChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowAtUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 29, bit 0x20000000: the self flag. Many visibility rules combine it with other
     * values, so it appears in most derived masks.
     */
    public final boolean onMySelfChanged(androidx.databinding.ObservableBoolean ViewModelMySelf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 30, bit 0x40000000: the view model object itself. Every recompute mask includes
     * this bit, so any notified change on the object rereads all values.
     */
    public final boolean onViewModelChanged(UserInfoViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. It takes and clears the flags, computes each value
     * whose bit is set, then writes only the views whose masks match. Every mask includes bit 32
     * (full refresh) and bit 30 (view model set or changed). Derived rules use bits 33 to 63 of
     * the local word and bits of the local second word: one block sets them and a later block
     * tests them, so the block order must be kept.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_2;
        // Snapshot and reset under the lock. A change that arrives during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_2 = mDirtyFlags_2;
            mDirtyFlags_2 = 0;
        }
        // The dialog is copied but never used for a view value; clicks read mDialog again when
        // they happen.
        UserInfoDialog dialog = mDialog;
        UserInfoViewModel viewModel = mViewModel;
        // Stays null unless bit 34 is set below; safeUnbox later turns null into false.
        Boolean showAtUserValue = null;
        UserInfoViewModel.ViewStyle viewStyle;
        int hasHeartUserVisibility;
        boolean isMySelf;
        boolean notMySelf;
        YypRecommend.ValuableTag valueTag;
        GradientDrawable wealthBg;
        String wealthScore;
        YypNoble.PbGetUserScoreResp userScore;
        UserInfo heartUser;
        GradientDrawable starShineBg;
        String atUser;
        String wealthLevelString;
        int intimacyVisit;
        int starShineColor;
        String currentId;
        String intimacyCount;
        int wealthColor;
        String starShineScore;
        String currentAge;
        String starShineLevelString;
        int hasMedalVisibility;
        String heartUserValue;
        int valueTagVisibility;
        int mySelfHiddenVisibility;
        ObservableList userMedalViewModels;
        int headMarginRight;
        int bottomViewVisibility;
        ItemBinding medalItemView;
        int gender;
        ObservableField<YypNoble.PbGetUserScoreResp> userScoreField;
        int notMySelfVisibility;
        int btnNormalColor;
        int showInteractVisibility;
        int showSendGiftVisibility;
        int signAnchorVisibility;
        String userNick;

        // 0x17fffffffL is bit 32 plus bits 0 to 30, so any observable change or a full refresh
        // enters this block. A change to the dialog alone (bit 31) skips it. The empty defaults in
        // the else branch are never written to a view, because each write uses the same mask as
        // its read.
        if ((dirtyFlags & 0x17fffffffL) != 0) {
            // Medal list, bit 23. The list is registered so that its changes mark bit 23;
            // medalItemView is read with it but is not observed.
            if ((dirtyFlags & 0x140800000L) != 0) {
                if (viewModel != null) {
                    medalItemView = viewModel.medalItemView;
                    userMedalViewModels = viewModel.mUserMedalViewModels;
                } else {
                    medalItemView = null;
                    userMedalViewModels = null;
                }
                updateRegistration(23, userMedalViewModels);
            } else {
                medalItemView = null;
                userMedalViewModels = null;
            }
            // Each block from here follows one pattern. It fetches the observable from the view
            // model, or null when there is no view model, and registers it again under its local
            // id so that a replaced observable moves the listener. It then reads the value, with a
            // null or zero fallback.
            if ((dirtyFlags & 0x140000001L) != 0) {
                ObservableField<GradientDrawable> starShineBgField = viewModel != null ? viewModel.mStarShineBg : null;
                updateRegistration(0, starShineBgField);
                starShineBg = starShineBgField != null ? starShineBgField.get() : null;
            } else {
                starShineBg = null;
            }
            if ((dirtyFlags & 0x140000002L) != 0) {
                ObservableField<UserInfo> heartUserField = viewModel != null ? viewModel.heartUser : null;
                updateRegistration(1, heartUserField);
                heartUser = heartUserField != null ? heartUserField.get() : null;
            } else {
                heartUser = null;
            }
            if ((dirtyFlags & 0x140000004L) != 0) {
                ObservableField<YypRecommend.ValuableTag> userValueTagField = viewModel != null ? viewModel.mUserValueTag : null;
                updateRegistration(2, userValueTagField);
                valueTag = userValueTagField != null ? userValueTagField.get() : null;
            } else {
                valueTag = null;
            }
            if ((dirtyFlags & 0x140000010L) != 0) {
                ObservableField<GradientDrawable> wealthBgField = viewModel != null ? viewModel.mWealthBg : null;
                updateRegistration(4, wealthBgField);
                wealthBg = wealthBgField != null ? wealthBgField.get() : null;
            } else {
                wealthBg = null;
            }
            if ((dirtyFlags & 0x140000040L) != 0) {
                ObservableField<String> wealthScoreField = viewModel != null ? viewModel.mWealthScore : null;
                updateRegistration(6, wealthScoreField);
                wealthScore = wealthScoreField != null ? wealthScoreField.get() : null;
            } else {
                wealthScore = null;
            }
            if ((dirtyFlags & 0x140000080L) != 0) {
                ObservableField<String> atUserField = viewModel != null ? viewModel.atUser : null;
                updateRegistration(7, atUserField);
                atUser = atUserField != null ? atUserField.get() : null;
            } else {
                atUser = null;
            }
            // Levels, bit 8. Each text is "LV" followed by the level, so wealth level 5 gives
            // "LV5"; a null response gives "LV0" for both. userScoreField is kept because the
            // score branches further down reuse it.
            if ((dirtyFlags & 0x140000100L) != 0) {
                userScoreField = viewModel != null ? viewModel.mUserScore : null;
                updateRegistration(8, userScoreField);
                userScore = userScoreField != null ? userScoreField.get() : null;
                int wealthLevel;
                int starShineLevel;
                if (userScore != null) {
                    wealthLevel = userScore.getWealthLevel();
                    starShineLevel = userScore.getStarShineLevel();
                } else {
                    wealthLevel = 0;
                    starShineLevel = 0;
                }
                wealthLevelString = "LV" + wealthLevel;
                starShineLevelString = "LV" + starShineLevel;
            } else {
                wealthLevelString = null;
                starShineLevelString = null;
                userScore = null;
                userScoreField = null;
            }
            // Send-gift flag, bit 9. A null field reads as false, which gives GONE for the divider
            // and layout; the outcome also sets bit 256 or 128 in the second word.
            long showSendGiftDirty = dirtyFlags & 0x140000200L;
            if (showSendGiftDirty != 0) {
                ObservableBoolean showSendGiftField = viewModel != null ? viewModel.mShowSendGift : null;
                updateRegistration(9, showSendGiftField);
                boolean showSendGift = showSendGiftField != null ? showSendGiftField.get() : false;
                if (showSendGiftDirty != 0) {
                    dirtyFlags_2 |= showSendGift ? 256L : 128L;
                }
                showSendGiftVisibility = showSendGift ? View.VISIBLE : View.GONE;
            } else {
                showSendGiftVisibility = 0;
            }
            if ((dirtyFlags & 0x140000800L) != 0) {
                ObservableField<String> userNickField = viewModel != null ? viewModel.userNick : null;
                updateRegistration(11, userNickField);
                userNick = userNickField != null ? userNickField.get() : null;
            } else {
                userNick = null;
            }
            if ((dirtyFlags & 0x140001000L) != 0) {
                ObservableField<Integer> intimacyVisitField = viewModel != null ? viewModel.intimacyVisit : null;
                updateRegistration(12, intimacyVisitField);
                // safeUnbox turns a null Integer into 0. The value goes straight to
                // contentLayout.setVisibility, so it must hold a View visibility constant; with
                // null it becomes 0, which is View.VISIBLE.
                intimacyVisit = ViewDataBinding.safeUnbox(intimacyVisitField != null ? intimacyVisitField.get() : null);
            } else {
                intimacyVisit = 0;
            }
            if ((dirtyFlags & 0x140002000L) != 0) {
                ObservableField<Integer> starShineColorField = viewModel != null ? viewModel.mStarShineColor : null;
                updateRegistration(13, starShineColorField);
                starShineColor = ViewDataBinding.safeUnbox(starShineColorField != null ? starShineColorField.get() : null);
            } else {
                starShineColor = 0;
            }
            if ((dirtyFlags & 0x140008000L) != 0) {
                ObservableField<String> currentIdField = viewModel != null ? viewModel.mCurrentId : null;
                updateRegistration(15, currentIdField);
                currentId = currentIdField != null ? currentIdField.get() : null;
            } else {
                currentId = null;
            }
            if ((dirtyFlags & 0x140010000L) != 0) {
                ObservableField<String> intimacyCountField = viewModel != null ? viewModel.intimacyCount : null;
                updateRegistration(16, intimacyCountField);
                intimacyCount = intimacyCountField != null ? intimacyCountField.get() : null;
            } else {
                intimacyCount = null;
            }
            if ((dirtyFlags & 0x140020000L) != 0) {
                ObservableField<Integer> wealthColorField = viewModel != null ? viewModel.mWealthColor : null;
                updateRegistration(17, wealthColorField);
                wealthColor = ViewDataBinding.safeUnbox(wealthColorField != null ? wealthColorField.get() : null);
            } else {
                wealthColor = 0;
            }
            // Gender, bit 18, falls back to 0 when the field or the view model is null.
            if ((dirtyFlags & 0x140040000L) != 0) {
                ObservableInt genderField = viewModel != null ? viewModel.mCurrentGender : null;
                updateRegistration(18, genderField);
                gender = genderField != null ? genderField.get() : 0;
            } else {
                gender = 0;
            }
            if ((dirtyFlags & 0x140080000L) != 0) {
                ObservableField<Integer> btnNormalColorField = viewModel != null ? viewModel.mBtnNormalColor : null;
                updateRegistration(19, btnNormalColorField);
                btnNormalColor = ViewDataBinding.safeUnbox(btnNormalColorField != null ? btnNormalColorField.get() : null);
            } else {
                btnNormalColor = 0;
            }
            if ((dirtyFlags & 0x140100000L) != 0) {
                ObservableField<String> starShineScoreField = viewModel != null ? viewModel.mStarShineScore : null;
                updateRegistration(20, starShineScoreField);
                starShineScore = starShineScoreField != null ? starShineScoreField.get() : null;
            } else {
                starShineScore = null;
            }
            if ((dirtyFlags & 0x140400000L) != 0) {
                ObservableField<String> currentAgeField = viewModel != null ? viewModel.mCurrentAge : null;
                updateRegistration(22, currentAgeField);
                currentAge = currentAgeField != null ? currentAgeField.get() : null;
            } else {
                currentAge = null;
            }
            // Has-medal flag, bit 24. A null field reads as false, so photoList becomes GONE.
            long hasMedalDirty = dirtyFlags & 0x141000000L;
            if (hasMedalDirty != 0) {
                ObservableBoolean hasMedalField = viewModel != null ? viewModel.hasMedal : null;
                updateRegistration(24, hasMedalField);
                boolean hasMedal = ViewDataBinding.safeUnbox(Boolean.valueOf(hasMedalField != null ? hasMedalField.get() : false));
                if (hasMedalDirty != 0) {
                    dirtyFlags |= hasMedal ? 70368744177664L : 35184372088832L;
                }
                hasMedalVisibility = hasMedal ? View.VISIBLE : View.GONE;
            } else {
                hasMedalVisibility = 0;
            }
            if ((dirtyFlags & 0x142000000L) != 0) {
                ObservableField<String> heartUserValueField = viewModel != null ? viewModel.heartUserValue : null;
                updateRegistration(25, heartUserValueField);
                heartUserValue = heartUserValueField != null ? heartUserValueField.get() : null;
            } else {
                heartUserValue = null;
            }
            // Show-value-tag flag, bit 26. It decides only whether moreIcon is visible; its
            // content comes from bit 2.
            long showValueTagDirty = dirtyFlags & 0x144000000L;
            if (showValueTagDirty != 0) {
                ObservableBoolean showValueTagField = viewModel != null ? viewModel.mShowValueTag : null;
                updateRegistration(26, showValueTagField);
                boolean showValueTag = showValueTagField != null ? showValueTagField.get() : false;
                if (showValueTagDirty != 0) {
                    dirtyFlags |= showValueTag ? 17592186044416L : 8796093022208L;
                }
                valueTagVisibility = showValueTag ? View.VISIBLE : View.GONE;
            } else {
                valueTagVisibility = 0;
            }
            // Show-bottom-view flag, bit 27. It maps true to VISIBLE and false to GONE for
            // badgeLayout.
            long showBottomViewDirty = dirtyFlags & 0x148000000L;
            if (showBottomViewDirty != 0) {
                ObservableBoolean showBottomViewField = viewModel != null ? viewModel.mShowBottomView : null;
                updateRegistration(27, showBottomViewField);
                boolean showBottomView = showBottomViewField != null ? showBottomViewField.get() : false;
                if (showBottomViewDirty != 0) {
                    dirtyFlags |= showBottomView ? 288230376151711744L : 144115188075855872L;
                }
                bottomViewVisibility = showBottomView ? View.VISIBLE : View.GONE;
            } else {
                bottomViewVisibility = 0;
            }
            // 0x170204528L gathers bits 3, 5, 8, 10, 14, 21, 28 and 29 together with 30 and 32.
            // That covers every value held in the view style, plus the score, whose layouts depend
            // on the self flag. The view style is a plain field of the view model and is not
            // observed; only its observable members are registered.
            if ((dirtyFlags & 0x170204528L) != 0) {
                viewStyle = viewModel != null ? viewModel.mViewStyle : null;
                // Interact flag, bit 3. true shows interactDivider and interactiveGiftText, false
                // sets both to GONE.
                long showInteractDirty = dirtyFlags & 0x140000008L;
                if (showInteractDirty != 0) {
                    ObservableBoolean showInteractField = viewStyle != null ? viewStyle.isShowInteract : null;
                    updateRegistration(3, showInteractField);
                    boolean showInteract = showInteractField != null ? showInteractField.get() : false;
                    if (showInteractDirty != 0) {
                        dirtyFlags_2 |= showInteract ? 65536L : 32768L;
                    }
                    showInteractVisibility = showInteract ? View.VISIBLE : View.GONE;
                } else {
                    showInteractVisibility = 0;
                }
                // Sign-anchor flag, bit 5. A missing view style reads as false, so both
                // sign-anchor views become GONE.
                long signAnchorDirty = dirtyFlags & 0x140000020L;
                if (signAnchorDirty != 0) {
                    ObservableBoolean signAnchorField = viewStyle != null ? viewStyle.isSignAnchor : null;
                    updateRegistration(5, signAnchorField);
                    boolean signAnchor = signAnchorField != null ? signAnchorField.get() : false;
                    if (signAnchorDirty != 0) {
                        dirtyFlags |= signAnchor ? 4611686018427387904L : 2305843009213693952L;
                    }
                    signAnchorVisibility = signAnchor ? View.VISIBLE : View.GONE;
                } else {
                    signAnchorVisibility = 0;
                }
                // Heart-user flag, bit 14. true shows the five heart-user views and gives headView
                // a right margin of -16; false hides them and sets the margin back to 0.
                long hasHeartUserDirty = dirtyFlags & 0x140004000L;
                if (hasHeartUserDirty != 0) {
                    ObservableBoolean hasHeartUserField = viewStyle != null ? viewStyle.hasHeartUser : null;
                    updateRegistration(14, hasHeartUserField);
                    boolean hasHeartUser = hasHeartUserField != null ? hasHeartUserField.get() : false;
                    if (hasHeartUserDirty != 0) {
                        long heartUserFlag;
                        if (hasHeartUser) {
                            dirtyFlags_2 |= 1L;
                            heartUserFlag = 4L;
                        } else {
                            dirtyFlags |= 0x8000000000000000L;
                            heartUserFlag = 2L;
                        }
                        dirtyFlags_2 |= heartUserFlag;
                    }
                    hasHeartUserVisibility = hasHeartUser ? View.VISIBLE : View.GONE;
                    headMarginRight = hasHeartUser ? -16 : 0;
                } else {
                    headMarginRight = 0;
                    hasHeartUserVisibility = 0;
                }
                // The self flag is read whenever anything combined with it changed: the self flag
                // itself (29), show-at-user (28), follow (21), on-mic (10) or the score (8). Its
                // outcome sets request bits that decide which further observables are read below.
                if ((dirtyFlags & 0x170200500L) != 0) {
                    ObservableBoolean mySelfField = viewStyle != null ? viewStyle.isMySelf : null;
                    updateRegistration(29, mySelfField);
                    isMySelf = mySelfField != null ? mySelfField.get() : false;
                    // For the score layouts, self sets bits 36 and 40 and second-word bit 0x40000,
                    // while someone else sets bits 35 and 39 and second-word bit 0x20000. Bit 40
                    // later allows hasUserScore; bit 35 and bit 0x20000 allow the star shine and
                    // wealth scores to be read.
                    if ((dirtyFlags & 0x160000100L) != 0) {
                        if (isMySelf) {
                            dirtyFlags = dirtyFlags | 0x1000000000L | 0x10000000000L;
                            dirtyFlags_2 |= 0x40000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x800000000L | 0x8000000000L;
                            dirtyFlags_2 |= 0x20000L;
                        }
                    }
                    // For the follow views, someone else sets bit 51, which makes isFollow get
                    // read later. Self sets bit 52 and skips that read, because self is always
                    // treated as following.
                    if ((dirtyFlags & 0x160200000L) != 0) {
                        dirtyFlags |= isMySelf ? 4503599627370496L : 2251799813685248L;
                    }
                    long mySelfDirty = dirtyFlags & 0x160000000L;
                    if (mySelfDirty != 0) {
                        dirtyFlags_2 |= isMySelf ? 64L : 32L;
                    }
                    // Second-word bit 0x4000 is set only for self, and it is what later makes
                    // isOnMic get read.
                    if ((dirtyFlags & 0x160000400L) != 0) {
                        if (isMySelf) {
                            dirtyFlags_2 |= 0x4000L;
                        } else {
                            dirtyFlags_2 |= 0x2000L;
                        }
                    }
                    // idText is hidden on the viewer's own dialog and shown otherwise. When the
                    // self flag is not dirty this stays VISIBLE, but it is not applied, because
                    // the write at idText uses the same mask.
                    mySelfHiddenVisibility = mySelfDirty != 0 && isMySelf ? View.GONE : View.VISIBLE;
                    // notMySelf drives the at-user rule, where bit 34 requests the showAtUser
                    // read, and the visibility of the intimacy divider and the stranger-chat
                    // views.
                    long notMySelfDirty = dirtyFlags & 0x170000000L;
                    if (notMySelfDirty != 0) {
                        notMySelf = !isMySelf;
                        if (notMySelfDirty != 0) {
                            dirtyFlags |= notMySelf ? 17179869184L : 8589934592L;
                        }
                        if ((dirtyFlags & 0x160000000L) != 0) {
                            dirtyFlags |= notMySelf ? 4398046511104L : 2199023255552L;
                        }
                        if ((dirtyFlags & 0x160000000L) != 0) {
                            notMySelfVisibility = notMySelf ? View.VISIBLE : View.GONE;
                        } else {
                            notMySelfVisibility = 0;
                        }
                    } else {
                        notMySelfVisibility = 0;
                        notMySelf = false;
                    }
                } else {
                    isMySelf = false;
                    mySelfHiddenVisibility = 0;
                    notMySelfVisibility = 0;
                    notMySelf = false;
                }
            } else {
                viewStyle = null;
                isMySelf = false;
                hasHeartUserVisibility = 0;
                headMarginRight = 0;
                mySelfHiddenVisibility = 0;
                notMySelfVisibility = 0;
                notMySelf = false;
                showInteractVisibility = 0;
                signAnchorVisibility = 0;
            }
        } else {
            viewStyle = null;
            intimacyCount = null;
            userScore = null;
            userScoreField = null;
            medalItemView = null;
            userMedalViewModels = null;
            valueTag = null;
            wealthBg = null;
            wealthLevelString = null;
            starShineLevelString = null;
            wealthScore = null;
            starShineBg = null;
            starShineScore = null;
            atUser = null;
            heartUser = null;
            currentAge = null;
            heartUserValue = null;
            currentId = null;
            userNick = null;
            isMySelf = false;
            hasHeartUserVisibility = 0;
            headMarginRight = 0;
            mySelfHiddenVisibility = 0;
            bottomViewVisibility = 0;
            gender = 0;
            intimacyVisit = 0;
            notMySelfVisibility = 0;
            notMySelf = false;
            valueTagVisibility = 0;
            wealthColor = 0;
            starShineColor = 0;
            btnNormalColor = 0;
            showInteractVisibility = 0;
            showSendGiftVisibility = 0;
            signAnchorVisibility = 0;
            hasMedalVisibility = 0;
        }
        boolean onMic;
        // isOnMic is read only when bit 0x4000 of the second word was set, which happens only for
        // self; otherwise onMic stays false.
        if ((dirtyFlags_2 & 0x4000L) != 0) {
            ObservableBoolean onMicField = viewStyle != null ? viewStyle.isOnMic : null;
            updateRegistration(10, onMicField);
            onMic = onMicField != null ? onMicField.get() : false;
        } else {
            onMic = false;
        }
        boolean following;
        // isFollow is read only for someone else's dialog, gated by bit 51 set above; otherwise
        // following starts as false.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            ObservableBoolean followField = viewStyle != null ? viewStyle.isFollow : null;
            updateRegistration(21, followField);
            following = followField != null ? followField.get() : false;
        } else {
            following = false;
        }
        // showAtUser is read only when bit 34 was set, which happens only when the dialog is not
        // the viewer's own.
        if ((dirtyFlags & 0x400000000L) != 0) {
            ObservableField<Boolean> showAtUserField = viewStyle != null ? viewStyle.showAtUser : null;
            updateRegistration(28, showAtUserField);
            if (showAtUserField != null) {
                showAtUserValue = showAtUserField.get();
            }
        }
        long wealthScoreValue;
        boolean hasUserScore;
        long starShineScoreValue;
        boolean hasWealthScore;
        boolean hasStarShineScore;
        // Scores are read only if bit 40 (self), bit 35 (someone else) or second-word bit 0x20000
        // (someone else) is set; otherwise every score flag is false and every value 0. The score
        // field is fetched and registered again under id 8 because the earlier read may have been
        // skipped.
        if ((dirtyFlags & 0x10800000000L) == 0 && (dirtyFlags_2 & 0x20000L) == 0) {
            hasWealthScore = false;
            wealthScoreValue = 0L;
            hasUserScore = false;
            starShineScoreValue = 0L;
            hasStarShineScore = false;
        } else {
            if (viewModel != null) {
                userScoreField = viewModel.mUserScore;
            }
            updateRegistration(8, userScoreField);
            if (userScoreField != null) {
                userScore = userScoreField.get();
            }
            // Wealth score, for someone else only. A positive value sets hasWealthScore, so 0 or a
            // null response gives false.
            if ((dirtyFlags_2 & 0x20000L) != 0) {
                wealthScoreValue = userScore != null ? userScore.getWealthScore() : 0L;
                hasWealthScore = wealthScoreValue > 0L;
                if ((dirtyFlags_2 & 0x800L) != 0) {
                    if (hasWealthScore) {
                        dirtyFlags_2 |= 0x10L;
                    } else {
                        dirtyFlags_2 |= 8L;
                    }
                }
            } else {
                hasWealthScore = false;
                wealthScoreValue = 0L;
            }
            // hasUserScore can be true only for self with a non-null response, because bit 40 is
            // set only in the self branch.
            hasUserScore = (dirtyFlags & 0x10000000000L) != 0 && userScore != null;
            // Star shine score, for someone else only (bit 35). A positive value sets
            // hasStarShineScore.
            if ((dirtyFlags & 0x800000000L) != 0) {
                starShineScoreValue = userScore != null ? userScore.getStarShineScore() : 0L;
                hasStarShineScore = starShineScoreValue > 0L;
            } else {
                starShineScoreValue = 0L;
                hasStarShineScore = false;
            }
        }
        // At-user text is shown only on someone else's dialog, and only when showAtUser holds
        // true; a null Boolean unboxes to false.
        long atUserDirty = dirtyFlags & 0x170000000L;
        int atUserVisibility;
        if (atUserDirty != 0) {
            boolean showAtUser = notMySelf ? ViewDataBinding.safeUnbox(showAtUserValue) : false;
            if (atUserDirty != 0) {
                dirtyFlags |= showAtUser ? 274877906944L : 137438953472L;
            }
            atUserVisibility = showAtUser ? View.VISIBLE : View.GONE;
        } else {
            atUserVisibility = 0;
        }
        // Score layouts. For self, actionLayout and bottomLayout both show whatever the values
        // are; for someone else, each shows only when its own score is above 0. Example: star
        // shine 120 and wealth 0 give actionLayout VISIBLE and bottomLayout GONE. hasUserScore is
        // cleared for others, so it can only count for self.
        long scoreDirty = dirtyFlags & 0x160000100L;
        int starShineLayoutVisibility;
        int wealthLayoutVisibility;
        if (scoreDirty != 0) {
            boolean showStarShine = isMySelf ? true : hasStarShineScore;
            if (!isMySelf) {
                hasUserScore = false;
            }
            boolean showWealth = isMySelf ? true : hasWealthScore;
            if (scoreDirty != 0) {
                dirtyFlags |= showStarShine ? 72057594037927936L : 36028797018963968L;
            }
            long scoreFlags = dirtyFlags & 0x160000100L;
            if (scoreFlags != 0) {
                // Second-word bit 0x1000 (self with a response) or 0x800 (every other case)
                // chooses how tagFlexbox visibility is worked out below.
                if (hasUserScore) {
                    dirtyFlags_2 |= 0x1000L;
                } else {
                    dirtyFlags_2 |= 0x800L;
                }
            }
            if (scoreFlags != 0) {
                dirtyFlags |= showWealth ? 281474976710656L : 140737488355328L;
            }
            starShineLayoutVisibility = showStarShine ? View.VISIBLE : View.GONE;
            wealthLayoutVisibility = showWealth ? View.VISIBLE : View.GONE;
        } else {
            starShineLayoutVisibility = 0;
            wealthLayoutVisibility = 0;
            hasUserScore = false;
        }
        // Follow icons. Self counts as following. Following sets both vipIcon and badgeIcon to
        // GONE; not following shows vipIcon and leaves badgeIcon INVISIBLE, so it still takes its
        // space.
        long followDirty = dirtyFlags & 0x160200000L;
        int followButtonVisibility;
        int followedIconVisibility;
        if (followDirty != 0) {
            if (isMySelf) {
                following = true;
            }
            if (followDirty != 0) {
                long followFlag;
                if (following) {
                    dirtyFlags |= 0x4000000000000L;
                    followFlag = 1024L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                    followFlag = 512L;
                }
                dirtyFlags_2 |= followFlag;
            }
            followButtonVisibility = following ? View.GONE : View.VISIBLE;
            followedIconVisibility = following ? View.GONE : View.INVISIBLE;
        } else {
            followButtonVisibility = 0;
            followedIconVisibility = 0;
        }
        // The down-from-mic views show only on the viewer's own dialog while on mic; for anyone
        // else, onMic is forced to false.
        long onMicDirty = dirtyFlags & 0x160000400L;
        int onMicVisibility;
        if (onMicDirty != 0) {
            if (!isMySelf) {
                onMic = false;
            }
            if (onMicDirty != 0) {
                dirtyFlags |= onMic ? 1152921504606846976L : 576460752303423488L;
            }
            onMicVisibility = onMic ? View.VISIBLE : View.GONE;
        } else {
            onMicVisibility = 0;
        }
        // With 0x800 set, the wealth score is checked again from the response, falling back to the
        // value read above when the response is null. The result sets bit 0x10 (positive) or bit 8
        // (not positive), and bit 8 makes the star shine score get checked next.
        long wealthScoreDirty = dirtyFlags_2 & 0x800L;
        if (wealthScoreDirty != 0) {
            if (viewModel != null) {
                userScoreField = viewModel.mUserScore;
            }
            updateRegistration(8, userScoreField);
            if (userScoreField != null) {
                userScore = userScoreField.get();
            }
            hasWealthScore = (userScore != null ? userScore.getWealthScore() : wealthScoreValue) > 0L;
            if (wealthScoreDirty != 0) {
                if (hasWealthScore) {
                    dirtyFlags_2 |= 0x10L;
                } else {
                    dirtyFlags_2 |= 8L;
                }
            }
        }
        // Reached only when there is no positive wealth score. It looks at the star shine score,
        // taken from the response or from the value read earlier.
        if ((dirtyFlags_2 & 8L) != 0) {
            hasStarShineScore = (userScore != null ? userScore.getStarShineScore() : starShineScoreValue) > 0L;
        }
        // from here on hasStarShineScore means "any score to show"
        if ((dirtyFlags_2 & 0x800L) != 0) {
            // With 0x800 set, a positive wealth score also counts, so either positive score makes
            // the tag row show.
            if (hasWealthScore) {
                hasStarShineScore = true;
            }
        } else {
            // The 0x1000 case, self with a response: the flag is reset here and set again from
            // hasUserScore just below.
            hasStarShineScore = false;
        }
        // tagFlexbox visibility. It is VISIBLE for self with a response, or for anyone with a
        // positive wealth or star shine score. Example: someone else with wealth 0 and star shine
        // 120 gives VISIBLE; self with a null response gives GONE.
        long userScoreDirty = dirtyFlags & 0x160000100L;
        int userScoreVisibility;
        if (userScoreDirty != 0) {
            if (hasUserScore) {
                hasStarShineScore = true;
            }
            if (userScoreDirty != 0) {
                dirtyFlags |= hasStarShineScore ? 18014398509481984L : 9007199254740992L;
            }
            userScoreVisibility = hasStarShineScore ? View.VISIBLE : View.GONE;
        } else {
            userScoreVisibility = 0;
        }
        // intimacyVisit is used directly as the visibility value.
        if ((dirtyFlags & 0x140001000L) != 0) {
            this.contentLayout.setVisibility(intimacyVisit);
        }
        // Listeners are attached only in a full pass (bit 32), which after construction means the
        // pass triggered by invalidateAll. The listener fields are final, so later partial passes
        // have nothing to reattach.
        if ((dirtyFlags & 0x100000000L) != 0) {
            this.contentLayout.setOnClickListener(this.mCallback3);
            this.settingsButton.setOnClickListener(this.mCallback14);
            this.idText.setOnClickListener(this.mCallback13);
            this.vipIcon.setOnClickListener(this.mCallback1);
            this.moreIcon.setOnClickListener(this.mCallback2);
            this.strangerChatText.setOnClickListener(this.mCallback6);
            this.atUserText.setOnClickListener(this.mCallback7);
            this.interactiveGiftText.setOnClickListener(this.mCallback8);
            this.sendGiftButton.setOnClickListener(this.mCallback9);
            this.downFromMicText.setOnClickListener(this.mCallback10);
            this.myInfoText.setOnClickListener(this.mCallback11);
            this.recordGiftButton.setOnClickListener(this.mCallback12);
            this.headImage.setOnClickListener(this.mCallback16);
            this.actionLayout.setOnClickListener(this.mCallback5);
            this.headView.setOnClickListener(this.mCallback15);
            this.bottomLayout.setOnClickListener(this.mCallback4);
        }
        // nameText shows the intimacyCount string; a null string clears the text.
        if ((dirtyFlags & 0x140010000L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, intimacyCount);
        }
        if ((dirtyFlags & 0x148000000L) != 0) {
            this.badgeLayout.setVisibility(bottomViewVisibility);
        }
        // Five views share the heart-user visibility. The margin is applied through a static
        // helper on UserInfoDialog.
        if ((dirtyFlags & 0x140004000L) != 0) {
            this.avatarFrame.setVisibility(hasHeartUserVisibility);
            this.closeButton.setVisibility(hasHeartUserVisibility);
            this.settingsButton.setVisibility(hasHeartUserVisibility);
            this.headImage.setVisibility(hasHeartUserVisibility);
            this.fansCountText.setVisibility(hasHeartUserVisibility);
            UserInfoDialog.setLayoutMarginRight(this.headView, headMarginRight);
        }
        // Rules for the viewer's own dialog: idText is hidden for self, while the intimacy divider
        // and the stranger-chat views show only for others.
        if ((dirtyFlags & 0x160000000L) != 0) {
            this.idText.setVisibility(mySelfHiddenVisibility);
            this.intimacyDivider.setVisibility(notMySelfVisibility);
            this.strangerChatText.setVisibility(notMySelfVisibility);
            this.strangerChatDivider.setVisibility(notMySelfVisibility);
        }
        // vipIcon and badgeIcon take the two follow visibilities worked out above.
        if ((dirtyFlags & 0x160200000L) != 0) {
            this.vipIcon.setVisibility(followButtonVisibility);
            this.badgeIcon.setVisibility(followedIconVisibility);
        }
        if ((dirtyFlags & 0x140040000L) != 0) {
            UserInfoFragment.setImageDrawable(this.starIcon, gender);
        }
        if ((dirtyFlags & 0x144000000L) != 0) {
            this.moreIcon.setVisibility(valueTagVisibility);
        }
        // moreIcon takes its visibility from bit 26 and its tag content from bit 2, two separate
        // observables written in separate steps.
        if ((dirtyFlags & 0x140000004L) != 0) {
            UserInfoFragment.bindUserTag(this.moreIcon, valueTag);
        }
        // The three score-driven views share the mask made of self, view model, full refresh and
        // score.
        if ((dirtyFlags & 0x160000100L) != 0) {
            this.tagFlexbox.setVisibility(userScoreVisibility);
            this.actionLayout.setVisibility(starShineLayoutVisibility);
            this.bottomLayout.setVisibility(wealthLayoutVisibility);
        }
        if ((dirtyFlags & 0x140000010L) != 0) {
            ViewBindingAdapter.setBackground(this.wealthBgView, wealthBg);
        }
        // Both level texts come from the same score response, so they always change together.
        if ((dirtyFlags & 0x140000100L) != 0) {
            TextViewBindingAdapter.setText(this.wealthLevelText, wealthLevelString);
            TextViewBindingAdapter.setText(this.starShineLevelText, starShineLevelString);
        }
        if ((dirtyFlags & 0x140000040L) != 0) {
            TextViewBindingAdapter.setText(this.wealthScoreText, wealthScore);
        }
        if ((dirtyFlags & 0x140020000L) != 0) {
            this.wealthScoreText.setTextColor(wealthColor);
        }
        if ((dirtyFlags & 0x140000001L) != 0) {
            ViewBindingAdapter.setBackground(this.starShineBgView, starShineBg);
        }
        if ((dirtyFlags & 0x140100000L) != 0) {
            TextViewBindingAdapter.setText(this.starShineScoreText, starShineScore);
        }
        if ((dirtyFlags & 0x140002000L) != 0) {
            this.starShineScoreText.setTextColor(starShineColor);
        }
        // The three action texts share btnNormalColor; a null field gives color 0.
        if ((dirtyFlags & 0x140080000L) != 0) {
            this.strangerChatText.setTextColor(btnNormalColor);
            this.atUserText.setTextColor(btnNormalColor);
            this.interactiveGiftText.setTextColor(btnNormalColor);
        }
        if ((dirtyFlags & 0x140000080L) != 0) {
            TextViewBindingAdapter.setText(this.atUserText, atUser);
        }
        // The at-user visibility mask also includes bit 28, so a change to showAtUser alone
        // updates it.
        if ((dirtyFlags & 0x170000000L) != 0) {
            this.atUserText.setVisibility(atUserVisibility);
        }
        if ((dirtyFlags & 0x140000008L) != 0) {
            this.interactDivider.setVisibility(showInteractVisibility);
            this.interactiveGiftText.setVisibility(showInteractVisibility);
        }
        if ((dirtyFlags & 0x140000200L) != 0) {
            this.sendGiftDivider.setVisibility(showSendGiftVisibility);
            this.sendGiftLayout.setVisibility(showSendGiftVisibility);
        }
        if ((dirtyFlags & 0x160000400L) != 0) {
            this.downFromMicText.setVisibility(onMicVisibility);
            this.downFromMicDivider.setVisibility(onMicVisibility);
        }
        if ((dirtyFlags & 0x140000020L) != 0) {
            this.signAnchorDivider.setVisibility(signAnchorVisibility);
            this.signAnchorLayout.setVisibility(signAnchorVisibility);
        }
        if ((dirtyFlags & 0x141000000L) != 0) {
            this.photoList.setVisibility(hasMedalVisibility);
        }
        // Rebinds photoList whenever the list or the view model changes; the item binding comes
        // from the view model together with the list.
        if ((dirtyFlags & 0x140800000L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.photoList, medalItemView, userMedalViewModels, null, null, null);
        }
        if ((dirtyFlags & 0x140000002L) != 0) {
            // The heart user's portrait is loaded into headImage; the same view's visibility
            // follows the heart-user flag.
            UserInfoFragment.loadUserPortrait(this.headImage, heartUser);
        }
        if ((dirtyFlags & 0x140400000L) != 0) {
            TextViewBindingAdapter.setText(this.followText, currentAge);
        }
        if ((dirtyFlags & 0x142000000L) != 0) {
            TextViewBindingAdapter.setText(this.fansCountText, heartUserValue);
        }
        if ((dirtyFlags & 0x140008000L) != 0) {
            TextViewBindingAdapter.setText(this.followCountText, currentId);
        }
        // signText shows userNick, and UserInfoDialog.setTextViewWidth sets its width from the
        // same string.
        if ((dirtyFlags & 0x140000800L) != 0) {
            TextViewBindingAdapter.setText(this.signText, userNick);
            UserInfoDialog.setTextViewWidth(this.signText, userNick);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by listener id. Each case copies mDialog or mViewModel to a local first and
        // does nothing when it is null, so a click that arrives before setDialog or setViewModel
        // is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                UserInfoDialog dialog = mDialog;
                UserInfoViewModel viewModel = mViewModel;
                // Needs both the dialog and the view model. It passes the current isFollow value
                // to onAttentionClick, and ignores the click if the view style or isFollow is
                // null.
                if (dialog != null && viewModel != null) {
                    UserInfoViewModel.ViewStyle viewModelViewStyle = viewModel.mViewStyle;
                    if (viewModelViewStyle != null) {
                        ObservableBoolean viewModelViewStyleIsFollow = viewModelViewStyle.isFollow;
                        if (viewModelViewStyleIsFollow != null) {
                            dialog.onAttentionClick(viewModelViewStyleIsFollow.get());
                        }
                    }
                }
                break;
            }
            // moreIcon opens the user value tag handler on the dialog.
            case 2: {
                UserInfoDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.onClickUserValueTag();
                }
                break;
            }
            // contentLayout opens the intimacy handler on the dialog.
            case 3: {
                UserInfoDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.intimacyClick();
                }
                break;
            }
            // bottomLayout (id 4) and actionLayout (id 5) both lead to medalJump, with the
            // argument 1 and 2 respectively.
            case 4: {
                UserInfoDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.medalJump(1L);
                }
                break;
            }
            case 5: {
                UserInfoDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.medalJump(2L);
                }
                break;
            }
            case 6: {
                UserInfoDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.navToStrangerChat();
                }
                break;
            }
            case 7: {
                UserInfoDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.navToAtUser();
                }
                break;
            }
            case 8: {
                UserInfoDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.navToInteractiveGift();
                }
                break;
            }
            // sendGiftButton goes to the view model's sendGift rather than to the dialog.
            case 9: {
                UserInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.sendGift();
                }
                break;
            }
            // downFromMicText, visible only on the viewer's own dialog while on mic, calls the
            // dialog's downFromMic.
            case 10: {
                UserInfoDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.downFromMic();
                }
                break;
            }
            case 11: {
                UserInfoDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.toMyInfo();
                }
                break;
            }
            case 12: {
                UserInfoDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.onClickRecordGift();
                }
                break;
            }
            // idText, hidden on the viewer's own dialog, leads to onReportClick.
            case 13: {
                UserInfoDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.onReportClick();
                }
                break;
            }
            // settingsButton (id 14) goes to the view model's onHeartClick.
            case 14: {
                UserInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onHeartClick();
                }
                break;
            }
            // headView leads to onUserPortraitClick, while headImage (id 16) leads to
            // navToGuardUser.
            case 15: {
                UserInfoDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.onUserPortraitClick();
                }
                break;
            }
            case 16: {
                UserInfoDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.navToGuardUser();
                }
                break;
            }
            // Ids with no case are ignored.
            default:
                break;
        }
    }
}

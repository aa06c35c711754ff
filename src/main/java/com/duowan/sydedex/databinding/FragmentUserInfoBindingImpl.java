/*
 * Fills the user-info header from a UserInfoFragViewModel: the YY id, signature and astro texts,
 * each hidden when empty. Two more views get a visibility that depends on both an empty signature
 * and isMySelf. setViewModel and the four observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes a snapshot of the bits, reads the matching observables
 * again, re-registers them and writes the views. Bits 0x1, 0x2, 0x4 and 0x8 stand for userYYId,
 * isMySelf, userSign and userAstro, 0x10 for the view model and 0x20 for invalidateAll. Higher
 * bits are set only inside executeBindings, to record which branch of a condition was taken.
 */
package com.duowan.sydedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.duowan.sydedex.R;
import com.duowan.sydedex.BR;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve views without binding expressions are found by id and placed at slots 7 to 18.
        // They come after the root (0) and the six tagged views (1 to 6).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298151, 7);
        sViewsWithIds.put(2131297755, 8);
        sViewsWithIds.put(2131297613, 9);
        sViewsWithIds.put(2131297612, 10);
        sViewsWithIds.put(2131297605, 11);
        sViewsWithIds.put(2131297609, 12);
        sViewsWithIds.put(R.id.sign_tip_ll, 13);
        sViewsWithIds.put(R.id.sign_tip, 14);
        sViewsWithIds.put(2131296807, 15);
        sViewsWithIds.put(R.id.account_tip_ll, 16);
        sViewsWithIds.put(R.id.account_tip, 17);
        sViewsWithIds.put(2131296698, 18);
    }

    // outstanding 状态的标识
    public long mDirtyFlags = -1L;

    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root, six bound views and the twelve id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument comes from the slot its view was mapped to. The argument order follows the
        // base constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.yy.mobile.ui.search.view.SearchFlowTagLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags of the seven views that have expressions, including the root.
        this.astroTextView.setTag(null);
        this.astroLayout.setTag(null);
        this.editView.setTag(null);
        this.signTextView.setTag(null);
        this.mySelfTextView.setTag(null);
        this.refreshLayout.setTag(null);
        this.yyIdTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of each mask tested against the incoming flags, so this bit alone
                // rewrites every view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.yy.mobile.ui.profile.user.UserInfoFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.yy.mobile.ui.profile.user.UserInfoFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 makes executeBindings read every field of the new model again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration in executeBindings: 0 userYYId, 1 isMySelf, 2 userSign, 3
        // userAstro.
        switch (localFieldId) {
            case 0 :
                return onUserYYIdChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onIsMySelfChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onUserSignChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onUserAstroChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onUserYYIdChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIsMySelfChanged(androidx.databinding.ObservableBoolean field, int fieldId) {
        // Same rule, for bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUserSignChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        // Same rule, for bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUserAstroChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        // Same rule, for bit 0x8.
        if (fieldId == BR._all) {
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
            // Takes and clears the flags under the lock, so changes made during this pass cause
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserYYIdGet = null;
        com.yy.mobile.ui.profile.user.UserInfoFragViewModel viewModel = mViewModel;
        java.lang.String viewModelUserSignGet = null;
        java.lang.String viewModelUserAstroGet = null;
        androidx.databinding.ObservableBoolean viewModelIsMySelf = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserAstro = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserSign = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserYYId = null;
        boolean textUtilsIsEmptyViewModelUserYYIdGet = false;
        boolean textUtilsIsEmptyViewModelUserSignGet = false;
        boolean textUtilsIsEmptyViewModelUserAstroGet = false;
        boolean viewModelIsMySelfGet = false;
        boolean notViewModelIsMySelfGet = false;
        boolean userSignEmptyIsMySelfGet = false;
        boolean userSignEmptyNotIsMySelfGet = false;
        int viewModelUserYYIdGetViewGONEViewVISIBLE = 0;
        int viewModelUserSignGetViewGONEViewVISIBLE = 0;
        int viewModelUserAstroGetViewGONE = 0;
        int userSignEmptyIsMySelfGetViewVISIBLEViewGONE = 0;
        int userSignEmptyNotIsMySelfGetViewVISIBLEViewGONE = 0;

        // 0x3f covers all six input bits. If none is set, nothing in this block runs, no branch
        // bit gets set, and no view is written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // userYYId is read again when it changed (0x1), when the model changed (0x10) or on
            // full invalidation (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userYYId
                        viewModelUserYYId = viewModel.userYYId;
                    }
                    // Re-registers slot 0, even with null, so only the current model's field is
                    // observed.
                    updateRegistration(0, viewModelUserYYId);


                    if (viewModelUserYYId != null) {
                        // read viewModel.userYYId.get()
                        viewModelUserYYIdGet = viewModelUserYYId.get();
                    }


                    // read TextUtils.isEmpty(viewModel.userYYId.get())
                    textUtilsIsEmptyViewModelUserYYIdGet = android.text.TextUtils.isEmpty(viewModelUserYYIdGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(textUtilsIsEmptyViewModelUserYYIdGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.userYYId.get()) ? View.GONE : View.VISIBLE
                    viewModelUserYYIdGetViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelUserYYIdGet) ? (View.GONE) : (View.VISIBLE));
            }
            // The mask adds isMySelf (0x2) because the empty-signature result also drives editView
            // and mySelfTextView. Example: if only isMySelf changed, dirtyFlags is 0x2, so
            // userSign is still read again here. The 0x34 parts are skipped, so signTextView is
            // not rewritten.
            if ((dirtyFlags & 0x36L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userSign
                        viewModelUserSign = viewModel.userSign;
                    }
                    updateRegistration(2, viewModelUserSign);


                    if (viewModelUserSign != null) {
                        // read viewModel.userSign.get()
                        viewModelUserSignGet = viewModelUserSign.get();
                    }


                    // read TextUtils.isEmpty(viewModel.userSign.get())
                    textUtilsIsEmptyViewModelUserSignGet = android.text.TextUtils.isEmpty(viewModelUserSignGet);
                if((dirtyFlags & 0x36L) != 0) {
                    // An empty signature sets 0x80 and 0x20000, the bits the isMySelf block below
                    // tests. A non-empty one sets neither, so isMySelf is not read in that pass.
                    if(textUtilsIsEmptyViewModelUserSignGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(textUtilsIsEmptyViewModelUserSignGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // signTextView's visibility depends only on the signature, so it uses the narrower
                // 0x34 mask.
                if((dirtyFlags & 0x34L) != 0) {
                    // read TextUtils.isEmpty(viewModel.userSign.get()) ? View.GONE : View.VISIBLE
                    viewModelUserSignGetViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelUserSignGet) ? (View.GONE) : (View.VISIBLE));
                }
            }
            // userAstro is read again on 0x8, 0x10 or 0x20; the result sets both the text and
            // astroLayout's visibility.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userAstro
                        viewModelUserAstro = viewModel.userAstro;
                    }
                    updateRegistration(3, viewModelUserAstro);


                    if (viewModelUserAstro != null) {
                        // read viewModel.userAstro.get()
                        viewModelUserAstroGet = viewModelUserAstro.get();
                    }


                    // read TextUtils.isEmpty(viewModel.userAstro.get())
                    textUtilsIsEmptyViewModelUserAstroGet = android.text.TextUtils.isEmpty(viewModelUserAstroGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(textUtilsIsEmptyViewModelUserAstroGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.userAstro.get()) ? View.GONE : View.VISIBLE
                    viewModelUserAstroGetViewGONE = ((textUtilsIsEmptyViewModelUserAstroGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // isMySelf is only read when the signature is empty
        if ((dirtyFlags & 0x20080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMySelf
                    viewModelIsMySelf = viewModel.isMySelf;
                }
                // Slot 1 is updated only on this path. While the signature is non-empty, any
                // registration from an earlier pass is left as it was.
                updateRegistration(1, viewModelIsMySelf);


                if (viewModelIsMySelf != null) {
                    // read viewModel.isMySelf.get()
                    viewModelIsMySelfGet = viewModelIsMySelf.get();
                }
            // The negation is computed only on the empty-signature branch; otherwise
            // notViewModelIsMySelfGet stays false.
            if ((dirtyFlags & 0x20000L) != 0) {
                    // read !viewModel.isMySelf.get()
                    notViewModelIsMySelfGet = !viewModelIsMySelfGet;
            }
        }
        // Example: an empty signature with isMySelf true gives userSignEmptyIsMySelfGet true and
        // userSignEmptyNotIsMySelfGet false, so mySelfTextView becomes VISIBLE and editView GONE.
        // A non-empty signature makes both false and hides both views.
        if ((dirtyFlags & 0x36L) != 0) {

                // read TextUtils.isEmpty(viewModel.userSign.get()) ? viewModel.isMySelf.get() : false
                userSignEmptyIsMySelfGet = ((textUtilsIsEmptyViewModelUserSignGet) ? (viewModelIsMySelfGet) : (false));
                // read TextUtils.isEmpty(viewModel.userSign.get()) ? !viewModel.isMySelf.get() : false
                userSignEmptyNotIsMySelfGet = ((textUtilsIsEmptyViewModelUserSignGet) ? (notViewModelIsMySelfGet) : (false));
            if((dirtyFlags & 0x36L) != 0) {
                if(userSignEmptyIsMySelfGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x36L) != 0) {
                if(userSignEmptyNotIsMySelfGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                userSignEmptyIsMySelfGetViewVISIBLEViewGONE = ((userSignEmptyIsMySelfGet) ? (View.VISIBLE) : (View.GONE));
                userSignEmptyNotIsMySelfGetViewVISIBLEViewGONE = ((userSignEmptyNotIsMySelfGet) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // A null astro text is passed to setText as it is, while astroLayout is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.astroTextView, viewModelUserAstroGet);
            this.astroLayout.setVisibility(viewModelUserAstroGetViewGONE);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // Both visibilities are rewritten whenever the signature, isMySelf, the model or full
            // invalidation is dirty.
            this.editView.setVisibility(userSignEmptyNotIsMySelfGetViewVISIBLEViewGONE);
            this.mySelfTextView.setVisibility(userSignEmptyIsMySelfGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Visibility and text are written together, so an empty signature is both cleared and
            // hidden.
            this.signTextView.setVisibility(viewModelUserSignGetViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signTextView, viewModelUserSignGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The YY id text is hidden when empty and shown with its text otherwise.
            this.yyIdTextView.setVisibility(viewModelUserYYIdGetViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yyIdTextView, viewModelUserYYIdGet);
        }
    }
}

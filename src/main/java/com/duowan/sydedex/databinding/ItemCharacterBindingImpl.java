/*
 * Binds a character list row to a view model. Five observable fields on the model drive the texts
 * of three TextViews and the visibility of an icon and a divider, and a click on the row root is
 * forwarded to the model's callback. Changes reach the views in two steps. setViewModel,
 * invalidateAll and the field-change handlers only OR a bit into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the same lock and updates only the views
 * whose bits are set. Bits 0x1 to 0x10 follow local field ids 0 to 4, 0x20 marks a new view model
 * and 0x40 a full refresh.
 */
package com.duowan.sydedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duowan.sydedex.generated.callback.OnClickListener;
import com.duowan.sydedex.BR;

/**
 * Implements the Listener side of the click callback so the row root's single click listener can
 * report back into _internalCallbackOnClick.
 */
public class ItemCharacterBindingImpl extends ItemCharacterBinding implements OnClickListener.Listener {

    /**
     * Both tables are null: the layout has no included layouts and no extra id lookup is given to
     * mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root ConstraintLayout taken from bindings[0]; it carries the row click listener.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached to the root only on a full refresh (bit 0x40).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback36;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x40; every
     * read and write is done under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ItemCharacterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's six bound views into the array read by the next
        // constructor, at indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCharacterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching ids 0 to 4 in onFieldChange. The
        // array slots map to views as: 3 title, 2 subtitle, 5 icon, 4 value, 1 divider.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Once the views are mapped, their layout tags are cleared.
        this.titleTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.iconImageView.setTag(null);
        this.valueTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.divider.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 1);
        // Schedules the first pass, which fills every view and attaches mCallback36. The source id
        // 1 given to that listener is not read by _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough for a full refresh because every mask in executeBindings
                // includes 0x40. The value is assigned rather than ORed because a full pass covers
                // every other bit anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits added by a change that arrived after the
            // last pass started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted. Any other id returns false so the caller can tell this binding
        // has no such variable.
        if (11 == variableId) {
            setViewModel((com.yy.mobile.ui.profile.user.item.CharacterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.yy.mobile.ui.profile.user.item.CharacterItemViewModel ViewModel) {
        // The model is stored before the flag is set, so a pass that sees 0x20 also reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every field mask (0x61 to 0x70), so all five fields are re-read and
            // re-registered. It is not part of 0x40, so the click listener is not reattached; the
            // listener reads mViewModel at click time anyway.
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id 11 that setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 number, 1
        // hadTopMargin, 2 secondText, 3 text, 4 showEnter. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onHadTopMarginChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSecondTextChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onShowEnterChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onNumberChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNumber, int fieldId) {
        // Only a whole-field change (BR._all) marks the binding dirty. Returning true lets the
        // base class schedule a rebind; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches only the 0x61 mask and the outer 0x7f test, so a number
                    // change rewrites valueTextView alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHadTopMarginChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHadTopMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects only the 0x62 blocks, so only the divider's visibility is
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondTextChanged(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelSecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects the 0x64 blocks; secondText is written into titleTextView.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 selects the 0x68 blocks; text is written into subtitleTextView.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowEnterChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowEnter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 selects the 0x70 blocks, which set iconImageView's visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step. A change that lands during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNumber = null;
        // The model is read once so the whole pass works on one consistent model, even if
        // setViewModel runs meanwhile.
        com.yy.mobile.ui.profile.user.item.CharacterItemViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelSecondText = null;
        java.lang.String viewModelText = null;
        int viewModelHadTopMarginViewVisibleViewGone = 0;
        int viewModelShowEnterIntVisibileViewVisi = 0;

        // 0x7f covers every input bit, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {

            // read viewModel.number
            androidx.databinding.ObservableField<java.lang.String> viewModelNumber_androidDatabindingObservableFieldJavaLangString = null;
            // read viewModel.hadTopMargin
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelHadTopMargin_androidDatabindingObservableFieldJavaLangBoolean = null;
            // read viewModel.hadTopMargin.get()
            boolean viewModelHadTopMarginGet = false;
            // read viewModel.secondText
            androidx.databinding.ObservableField<java.lang.CharSequence> viewModelSecondText_androidDatabindingObservableFieldJavaLangCharSequence = null;
            // read viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText_androidDatabindingObservableFieldJavaLangString = null;
            // read viewModel.showEnter
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowEnter_androidDatabindingObservableFieldJavaLangBoolean = null;
            // read viewModel.showEnter.get()
            boolean viewModelShowEnterGet = false;

            // 0x61 is the number bit, the new-model bit and the full-refresh bit. Example:
            // invalidateAll leaves 0x40, and 0x40 & 0x61 is nonzero, so the number is read.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel != null ? viewModel.number : null
                    viewModelNumber_androidDatabindingObservableFieldJavaLangString = ((viewModel != null) ? viewModel.number : null);

                    // Ties local id 0 to whichever field is current, so later changes to it arrive
                    // as case 0 of onFieldChange.
                    updateRegistration(0, viewModelNumber_androidDatabindingObservableFieldJavaLangString);

                    // A null model or field leaves viewModelNumber null, so valueTextView is
                    // cleared rather than keeping old text.
                    if (viewModelNumber_androidDatabindingObservableFieldJavaLangString != null) {
                        // read viewModel.number.get()
                        viewModelNumber = viewModelNumber_androidDatabindingObservableFieldJavaLangString.get();
                    }
            }
            // 0x62 selects hadTopMargin, which decides the divider's visibility.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel != null ? viewModel.hadTopMargin : null
                    viewModelHadTopMargin_androidDatabindingObservableFieldJavaLangBoolean = ((viewModel != null) ? viewModel.hadTopMargin : null);

                    updateRegistration(1, viewModelHadTopMargin_androidDatabindingObservableFieldJavaLangBoolean);

                    // read viewModel.hadTopMargin.get()
                    viewModelHadTopMarginGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHadTopMargin_androidDatabindingObservableFieldJavaLangBoolean != null ? viewModelHadTopMargin_androidDatabindingObservableFieldJavaLangBoolean.get() : null);
                // The 0x400 and 0x200 bits record which branch was taken on the local copy only;
                // mDirtyFlags is not touched.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelHadTopMarginGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.hadTopMargin.get() ? View.VISIBLE : View.GONE
                    viewModelHadTopMarginViewVisibleViewGone = ((viewModelHadTopMarginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x64 selects secondText, which feeds titleTextView.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel != null ? viewModel.secondText : null
                    viewModelSecondText_androidDatabindingObservableFieldJavaLangCharSequence = ((viewModel != null) ? viewModel.secondText : null);

                    updateRegistration(2, viewModelSecondText_androidDatabindingObservableFieldJavaLangCharSequence);

                    if (viewModelSecondText_androidDatabindingObservableFieldJavaLangCharSequence != null) {
                        // read viewModel.secondText.get()
                        viewModelSecondText = viewModelSecondText_androidDatabindingObservableFieldJavaLangCharSequence.get();
                    }
            }
            // 0x68 selects text, which feeds subtitleTextView.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel != null ? viewModel.text : null
                    viewModelText_androidDatabindingObservableFieldJavaLangString = ((viewModel != null) ? viewModel.text : null);

                    updateRegistration(3, viewModelText_androidDatabindingObservableFieldJavaLangString);

                    if (viewModelText_androidDatabindingObservableFieldJavaLangString != null) {
                        // read viewModel.text.get()
                        viewModelText = viewModelText_androidDatabindingObservableFieldJavaLangString.get();
                    }
            }
            // 0x70 selects showEnter, which decides the icon's visibility.
            if ((dirtyFlags & 0x70L) != 0) {

                        // read viewModel != null ? viewModel.showEnter : null
                        viewModelShowEnter_androidDatabindingObservableFieldJavaLangBoolean = ((viewModel != null) ? viewModel.showEnter : null);
                    // safeUnbox turns a null Boolean into false. Example: setViewModel(null) makes
                    // both this value and hadTopMargin false, so the icon and divider become GONE.
                    updateRegistration(4, viewModelShowEnter_androidDatabindingObservableFieldJavaLangBoolean);

                    // read viewModel.showEnter.get()
                    viewModelShowEnterGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEnter_androidDatabindingObservableFieldJavaLangBoolean != null ? viewModelShowEnter_androidDatabindingObservableFieldJavaLangBoolean.get() : null);
                // As above, the 0x100 and 0x80 bits are set only on the local copy.
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelShowEnterGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.showEnter.get() ? View.VISIBLE : View.GONE
                    viewModelShowEnterIntVisibileViewVisi = ((viewModelShowEnterGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The apply phase reuses the read-phase masks, so a view is written only when its value
        // was computed in this pass. The untouched locals keep their defaults but are never
        // written.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelSecondText);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, viewModelText);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.iconImageView.setVisibility(viewModelShowEnterIntVisibileViewVisi);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTextView, viewModelNumber);
        }
        // The click listener is attached only on a full refresh, which in practice means the
        // constructor's first pass.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback36);
        }
        // Same 0x62 mask as the hadTopMargin read, so the divider always gets a freshly computed
        // visibility.
        if ((dirtyFlags & 0x62L) != 0) {

            this.divider.setVisibility(viewModelHadTopMarginViewVisibleViewGone);
        }
    }

    /**
     * Reads mViewModel at click time, not bind time, so it follows setViewModel even before the
     * next pass. The click is dropped when the model, its callBack field or that field's value is
     * null. sourceId is not read.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.yy.mobile.ui.profile.user.item.CharacterItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // viewModel.callBack != null
            boolean viewModelCallBackJavaLangObjectNull = false;
            // viewModel.callBack
            androidx.databinding.ObservableField<com.yy.mobile.ui.profile.user.item.CharacterItemViewModel.CharaterItemCallBack> viewModelCallBack = null;
            // viewModel.callBack.get()
            com.yy.mobile.ui.profile.user.item.CharacterItemViewModel.CharaterItemCallBack viewModelCallBackGet = null;

            viewModelCallBack = viewModel.callBack;

            viewModelCallBackJavaLangObjectNull = (viewModelCallBack) != (null);
            if (viewModelCallBackJavaLangObjectNull) {

                viewModelCallBackGet = viewModelCallBack.get();

                if (viewModelCallBackGet != null) {
                    viewModelCallBackGet.onClick();
                }
            }
        }
    }
}

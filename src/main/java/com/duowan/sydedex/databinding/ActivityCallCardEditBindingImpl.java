/*
 * Binds the call-card recording screen to a CallCardEditViewModel. It reads four observables from
 * the view model (a description string, a duration string and two int states) and turns them into
 * text and visibility on the record, play, stop, re-record and upload controls. It also routes six
 * click listeners back to view-model actions. Setters, invalidateAll and the onChange handlers
 * each set bits in mDirtyFlags under the object lock, and executeBindings later takes and clears
 * those bits and updates only the views whose bits are set. The constructor must end with
 * invalidateAll so the first pass binds everything, including the click listeners.
 */
package com.duowan.sydedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.duowan.sydedex.generated.callback.OnClickListener;
import com.duowan.sydedex.BR;
import com.yy.mobile.ui.call.cardedit.CallCardEditViewModel;
import com.yy.pushsvc.R;

/**
 * Implements the click-callback listener, so each OnClickListener created in the constructor calls
 * back into _internalCallbackOnClick with its own source id instead of needing a handler class per
 * button.
 */
public class ActivityCallCardEditBindingImpl extends ActivityCallCardEditBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps five view ids to slots 12 to 16 of the bindings array; those views go to the
        // superclass but get no bindings of their own in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reRecord, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.ll_record_info, 14);
        sViewsWithIds.put(R.id.rl_tool_layout, 15);
        sViewsWithIds.put(R.id.ll_record_tip, 16);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView recordDurationText;
    @NonNull
    public final android.widget.TextView recordTipText;
    @NonNull
    public final android.widget.TextView playTipText;
    @NonNull
    public final android.widget.TextView reRecordText;
    @NonNull
    public final android.widget.TextView describeText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ActivityCallCardEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots: index 0 is the root layout, 1 to 11 are views this binding
        // updates, and 12 to 16 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityCallCardEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding registers, matching localFieldId 0
        // to 3 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[5]
            , (com.yy.mobile.ui.widget.common.NavigationBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.recordButton.setTag(null);
        this.playButton.setTag(null);
        this.stopButton.setTag(null);
        this.reRecordButton.setTag(null);
        this.uploadButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recordDurationText = (android.widget.TextView) bindings[1];
        this.recordDurationText.setTag(null);
        this.recordTipText = (android.widget.TextView) bindings[10];
        this.recordTipText.setTag(null);
        this.playTipText = (android.widget.TextView) bindings[11];
        this.playTipText.setTag(null);
        this.reRecordText = (android.widget.TextView) bindings[8];
        this.reRecordText.setTag(null);
        this.describeText = (android.widget.TextView) bindings[9];
        this.describeText.setTag(null);
        this.recordProgress.setTag(null);
        // Attaches this binding to the root view after every child view has been assigned.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        // Must stay last: it replaces the field initializer's all-ones value with 0x20 and
        // requests the first pass, the one in which the click listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x20 is part of every mask executeBindings
                // tests (0x3f, 0x31, 0x32, 0x34, 0x38 and 0x20), so it already covers any pending
                // bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again whenever a setter
            // or change handler has set a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id but BR.viewModel is refused with false, telling the caller this layout has no
        // such variable.
        if (BR.viewModel == variableId) {
            setViewModel((CallCardEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CallCardEditViewModel ViewModel) {
        // Bit 0x10 falls inside masks 0x31, 0x32, 0x34 and 0x38, so the next pass rereads and
        // re-registers all four observables from the new view model. The listener block (0x20
        // only) is not rerun, since the listeners read mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 describe, 1 recordDutaion, 2
        // mCurrentState, 3 mVoiceState; each maps to dirty bit 1 << localFieldId.
        switch (localFieldId) {
            case 0 :
                return onChangeDescribe((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRecordDuration((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCurrentState((ObservableInt) object, fieldId);
            case 3 :
                return onChangeVoiceState((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDescribe(ObservableField<java.lang.String> DescribeObj, int fieldId) {
        // Only BR._all counts as a change; any other fieldId returns false and leaves the flags
        // untouched, while true tells the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecordDuration(ObservableField<java.lang.String> RecordDutaionObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the 0x34 branch, which sets visibility on the record, play and stop buttons
     * and the progress view.
     */
    public final boolean onChangeCurrentState(ObservableInt CurrentStateObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVoiceState(ObservableInt VoiceStateObj, int fieldId) {
        // Bit 0x8 selects the 0x38 branch, which drives the tip texts, the re-record and upload
        // buttons and the re-record text.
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
            // Taking and clearing the flags in one locked step means a change arriving while this
            // pass runs sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String describeGet = null;
        java.lang.String recordDutaionGet = null;
        // These defaults apply when the view model or an observable is null: state 0 shows only
        // the record button, and voice state 0 hides the tips, the re-record and upload buttons
        // and the re-record text.
        int currentStateGet = 0;
        int voiceStateGet = 0;
        boolean currentStateIs1 = false;
        boolean currentStateIs3 = false;
        boolean voiceStateIsNot1 = false;
        boolean voiceStateIs2 = false;
        int recordButtonVisibility = 0;
        int playButtonVisibility = 0;
        int stopButtonVisibility = 0;
        int tipTextVisibility = 0;
        int voiceButtonsVisibility = 0;
        int reRecordTextVisibility = 0;
        com.yy.mobile.ui.call.cardedit.CallCardEditViewModel viewModel = mViewModel;

        // 0x3f covers the six mapped bits; every higher bit is set later in this method, on the
        // local copy only.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    ObservableField<java.lang.String> viewModelDescribe = null;
                    if (viewModel != null) {
                        // read viewModel.describe
                        viewModelDescribe = viewModel.describe;
                    }
                    // Registering even a null observable drops the listener left on a previous
                    // view model's field; otherwise changes to an old view model would keep
                    // marking this binding dirty.
                    updateRegistration(0, viewModelDescribe);
                    if (viewModelDescribe != null) {
                        // read viewModel.describe.get()
                        describeGet = viewModelDescribe.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<java.lang.String> viewModelRecordDutaion = null;
                    if (viewModel != null) {
                        // read viewModel.recordDutaion
                        viewModelRecordDutaion = viewModel.recordDutaion;
                    }
                    updateRegistration(1, viewModelRecordDutaion);
                    if (viewModelRecordDutaion != null) {
                        // read viewModel.recordDutaion.get()
                        recordDutaionGet = viewModelRecordDutaion.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    ObservableInt viewModelCurrentState = null;
                    if (viewModel != null) {
                        // read viewModel.mCurrentState
                        viewModelCurrentState = viewModel.mCurrentState;
                    }
                    updateRegistration(2, viewModelCurrentState);
                    if (viewModelCurrentState != null) {
                        // read viewModel.mCurrentState.get()
                        currentStateGet = viewModelCurrentState.get();
                    }


                    // Example: state 2 makes only the play button visible; states 1 and 3 make
                    // only the stop button and progress visible, with state 3 reaching that result
                    // through the 0x4000 bit below.
                    boolean currentStateIs0 = currentStateGet == 0;
                    boolean currentStateIs2 = currentStateGet == 2;
                    currentStateIs1 = currentStateGet == 1;
                // These branch bits go into the local dirtyFlags only; mDirtyFlags was already
                // cleared, so they never carry over to a later pass.
                if((dirtyFlags & 0x34L) != 0) {
                    if(currentStateIs0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(currentStateIs2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(currentStateIs1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read (currentStateIs0) ? (View.VISIBLE) : (View.INVISIBLE)
                    recordButtonVisibility = (currentStateIs0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                    // read (currentStateIs2) ? (View.VISIBLE) : (View.INVISIBLE)
                    playButtonVisibility = (currentStateIs2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    ObservableInt viewModelVoiceState = null;
                    if (viewModel != null) {
                        // read viewModel.mVoiceState
                        viewModelVoiceState = viewModel.mVoiceState;
                    }
                    updateRegistration(3, viewModelVoiceState);
                    if (viewModelVoiceState != null) {
                        // read viewModel.mVoiceState.get()
                        voiceStateGet = viewModelVoiceState.get();
                    }


                    // Example: voice state 1 shows both tip texts and the re-record and upload
                    // buttons. Any other value hides the tips with INVISIBLE, keeping their space,
                    // and removes the two buttons with GONE.
                    boolean voiceStateIs1 = voiceStateGet == 1;
                    voiceStateIsNot1 = voiceStateGet != 1;
                if((dirtyFlags & 0x38L) != 0) {
                    if(voiceStateIs1) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    // Bit 0x800 marks a voice state other than 1, the only case in which the value
                    // 2 is tested below.
                    if(voiceStateIsNot1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read (voiceStateIs1) ? (View.VISIBLE) : (View.INVISIBLE)
                    tipTextVisibility = (voiceStateIs1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                    // read (voiceStateIs1) ? (View.VISIBLE) : (View.GONE)
                    voiceButtonsVisibility = (voiceStateIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }

        // Reached only through bit 0x800, so voiceStateGet was read in this same pass. Example:
        // voice state 2 makes voiceStateIs2 true and the re-record text visible below, while state
        // 0 leaves it GONE.
        if ((dirtyFlags & 0x800L) != 0) {

                    // read viewModel.mVoiceState.get() == 2
                    voiceStateIs2 = voiceStateGet == 2;
        }

        // Tested only when the state is not 1 (bit 0x4000), since state 1 shows the stop button
        // without this check. Example: state 3 sets currentStateIs3, so the stop button and
        // progress become visible.
        if ((dirtyFlags & 0x4000L) != 0) {

                    // read viewModel.mCurrentState.get() == 3
                    currentStateIs3 = currentStateGet == 3;
        }

        if ((dirtyFlags & 0x38L) != 0) {
                // the re-record text shows only when the voice state is 2
                boolean showReRecordText = (voiceStateIsNot1) ? voiceStateIs2 : false;
                if((dirtyFlags & 0x38L) != 0) {
                    if(showReRecordText) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                reRecordTextVisibility = (showReRecordText) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x34L) != 0) {
                // the stop button and the progress show while the current state is 1 or 3
                boolean showStopButton = (currentStateIs1) ? true : currentStateIs3;
                if((dirtyFlags & 0x34L) != 0) {
                    if(showStopButton) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // INVISIBLE rather than GONE keeps the stop button's space in the layout.
                stopButtonVisibility = (showStopButton) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.recordTipText.setVisibility(tipTextVisibility);
            this.playTipText.setVisibility(tipTextVisibility);
            this.reRecordButton.setVisibility(voiceButtonsVisibility);
            this.uploadButton.setVisibility(voiceButtonsVisibility);
            this.reRecordText.setVisibility(reRecordTextVisibility);
        }
        // Runs only when 0x20 is set, i.e. after invalidateAll; setViewModel alone does not
        // reattach listeners, and needn't, because each listener reads mViewModel when clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            this.recordButton.setOnClickListener(mCallback1);
            this.playButton.setOnClickListener(mCallback2);
            this.stopButton.setOnClickListener(mCallback3);
            this.reRecordButton.setOnClickListener(mCallback4);
            this.uploadButton.setOnClickListener(mCallback5);
            this.reRecordText.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordDurationText, recordDutaionGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.recordButton.setVisibility(recordButtonVisibility);
            this.playButton.setVisibility(playButtonVisibility);
            this.stopButton.setVisibility(stopButtonVisibility);
            // The progress view shares the stop button's visibility, so it shows exactly in states
            // 1 and 3.
            this.recordProgress.setVisibility(stopButtonVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeText, describeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; an id with no case
        // falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.yy.mobile.ui.call.cardedit.CallCardEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // A click while no view model is set is ignored rather than failing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.startRecord()
                    viewModel.startRecord();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.yy.mobile.ui.call.cardedit.CallCardEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.startPlayVoice()
                    viewModel.startPlayVoice();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.yy.mobile.ui.call.cardedit.CallCardEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.stopAction()
                    viewModel.stopAction();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.yy.mobile.ui.call.cardedit.CallCardEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.reRecordClick()
                    viewModel.reRecordClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.yy.mobile.ui.call.cardedit.CallCardEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.uploadAudio()
                    viewModel.uploadAudio();
                }
                break;
            }
            // Same action as case 4: the re-record text, shown for voice state 2, calls
            // reRecordClick just like the re-record button shown for voice state 1.
            case 6: {
                // localize variables for thread safety
                com.yy.mobile.ui.call.cardedit.CallCardEditViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.reRecordClick()
                    viewModel.reRecordClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.describe
        flag 1 (0x2L): viewModel.recordDutaion
        flag 2 (0x4L): viewModel.mCurrentState
        flag 3 (0x8L): viewModel.mVoiceState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}

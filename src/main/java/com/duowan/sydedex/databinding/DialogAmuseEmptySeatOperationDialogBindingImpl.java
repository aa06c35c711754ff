/*
 * Drives the visibility and click actions of an empty-seat operation dialog from an
 * AmuseEmptySeatOPEModel. Six ObservableBoolean fields of the model use observer slots 0 to 5:
 * ban-mic, lock, hug-mic, open-mic, on-mic and close-mic. A change in any of them only sets its
 * bit in mDirtyFlags; setViewModel sets 0x40 and invalidateAll sets 0x80. executeBindings
 * snapshots the bits, reads just the fields whose masks are hit, combines them into visibility
 * values and writes the affected views. Five click callbacks are attached on a full rebind, and
 * each calls one model action only when a model is set.
 */
package com.duowan.sydedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.duowan.sydedex.R;
import com.duowan.sydedex.generated.callback.OnClickListener;
import com.duowan.sydedex.BR;
import com.yy.mobile.ui.sydedex.template.amuse.model.AmuseEmptySeatOPEModel;

public class DialogAmuseEmptySeatOperationDialogBindingImpl extends DialogAmuseEmptySeatOperationDialogBinding implements com.duowan.sydedex.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 9 and 10 of the bindings array are found through these ids and passed to the
        // parent as messageText and btnClose. Indices 0 to 8 become the mboundView fields below.
        sViewsWithIds.put(R.id.message_text, 9);
        sViewsWithIds.put(R.id.btn_close, 10);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Shown only when the user is not on the mic and ableHugMic is true. Clicking it calls upMic.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * Visible unless the user is on the mic; it has no click listener.
     */
    @NonNull
    public final android.view.View mboundView2;
    /**
     * Shares its visibility with mboundView4, both following ableHugMic. Clicking it calls
     * handSomeBodyUpMic.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.view.View mboundView4;
    /**
     * Visible only while the seat is unlocked and ableCloseMic is true. Clicking it calls
     * lockMicSeat.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    /**
     * Visible only while the seat is locked and ableOpenMic is true. Clicking it calls
     * unLockMicSeat.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.view.View mboundView7;
    /**
     * Shares its visibility with mboundView7 (ableBanMic). It shows getBandText() and calls
     * bandOrUnBandMic when clicked.
     */
    @NonNull
    public final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public DialogAmuseEmptySeatOperationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10; the highest, 10, is btn_close.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DialogAmuseEmptySeatOperationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed booleans, matching updateRegistration indices 0 to 5 and the
        // cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[10], (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.duowan.sydedex.generated.callback.OnClickListener(this, 2);
        // The second argument is the sourceId that _internalCallbackOnClick switches on. Callback
        // numbers do not follow view numbers: executeBindings pairs mboundView1 with 1, 3 with 2,
        // 5 with 3, 6 with 4 and 8 with 5.
        mCallback1 = new com.duowan.sydedex.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.duowan.sydedex.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.duowan.sydedex.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.duowan.sydedex.generated.callback.OnClickListener(this, 3);
        // The full-rebind bit set here makes the first pass attach the click listeners and compute
        // every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is kept, but every view mask in executeBindings includes 0x80, so all
                // views are recomputed.
                mDirtyFlags = 0x80L;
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
        // 17 is the only accepted variable id. Other ids change nothing and return false.
        if (17 == variableId) {
            setViewModel((com.yy.mobile.ui.sydedex.template.amuse.model.AmuseEmptySeatOPEModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.yy.mobile.ui.sydedex.template.amuse.model.AmuseEmptySeatOPEModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so a new model re-reads and
            // re-registers each field that the current state needs.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 ban-mic, 1 lock, 2 hug-mic, 3 open-mic, 4
        // on-mic, 5 close-mic. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAbleBanMic((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLock((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAbleHugMic((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAbleOpenMic((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsOnMic((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelAbleCloseMic((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAbleBanMic(androidx.databinding.ObservableBoolean ViewModelAbleBanMic, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; other fieldIds return false.
        // The handlers below follow the same rule with bits 0x2 to 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLock(androidx.databinding.ObservableBoolean ViewModelIsLock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAbleHugMic(androidx.databinding.ObservableBoolean ViewModelAbleHugMic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAbleOpenMic(androidx.databinding.ObservableBoolean ViewModelAbleOpenMic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsOnMic(androidx.databinding.ObservableBoolean ViewModelIsOnMic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAbleCloseMic(androidx.databinding.ObservableBoolean ViewModelAbleCloseMic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes made during this
            // pass set bits for the next one. From here on, bits above 0x80 in the local copy
            // record branch outcomes that later steps test.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AmuseEmptySeatOPEModel viewModel = mViewModel;
        int viewModelAbleBanMicVisibility;
        String viewModelBandText;
        boolean viewModelIsLockGet;
        boolean viewModelIsUnlocked;
        ObservableBoolean viewModelAbleHugMic;
        boolean viewModelAbleHugMicGet;
        int viewModelAbleHugMicVisibility;
        boolean viewModelIsOnMicGet;
        int viewModelIsOnMicVisibility;

        if ((dirtyFlags & 0xffL) != 0) {
            // Mask 0xc1 is ban-mic, model or full rebind. It feeds the visibility of mboundView7
            // and mboundView8, which is VISIBLE when ableBanMic is true and GONE when it is false
            // or there is no model.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableBoolean viewModelAbleBanMic;
                if (viewModel != null) {
                    viewModelAbleBanMic = viewModel.getAbleBanMic();
                } else {
                    viewModelAbleBanMic = null;
                }
                updateRegistration(0, viewModelAbleBanMic);
                boolean viewModelAbleBanMicGet;
                if (viewModelAbleBanMic != null) {
                    viewModelAbleBanMicGet = viewModelAbleBanMic.get();
                } else {
                    viewModelAbleBanMicGet = false;
                }
                if (viewModelAbleBanMicGet) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
                viewModelAbleBanMicVisibility = viewModelAbleBanMicGet ? View.VISIBLE : View.GONE;
            } else {
                viewModelAbleBanMicVisibility = 0;
            }
            // The band text is read only when the model changes or on a full rebind. It is not
            // registered as observed, so a later change to it appears only after one of those.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                viewModelBandText = viewModel.getBandText();
            } else {
                viewModelBandText = null;
            }
            // Mask 0xea is lock, open-mic, close-mic, model or full rebind. The open and close
            // buttons both depend on the lock state, so a change in either button's flag re-reads
            // it.
            if ((dirtyFlags & 0xeaL) != 0) {
                ObservableBoolean viewModelIsLock;
                if (viewModel != null) {
                    viewModelIsLock = viewModel.isLock();
                } else {
                    viewModelIsLock = null;
                }
                updateRegistration(1, viewModelIsLock);
                if (viewModelIsLock != null) {
                    viewModelIsLockGet = viewModelIsLock.get();
                } else {
                    viewModelIsLockGet = false;
                }
                // Under the open-button mask 0xca, bit 0x800000 records that the seat is locked.
                // That bit later allows the open-mic field to be read.
                if ((dirtyFlags & 0xcaL) != 0) {
                    if (viewModelIsLockGet) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // Under the close-button mask 0xe2, bit 0x8000 records that the seat is unlocked.
                // That bit later allows the close-mic field to be read.
                if ((dirtyFlags & 0xe2L) != 0) {
                    viewModelIsUnlocked = !viewModelIsLockGet;
                    if (viewModelIsUnlocked) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                } else {
                    viewModelIsUnlocked = false;
                }
            } else {
                viewModelIsLockGet = false;
                viewModelIsUnlocked = false;
            }
            // Mask 0xc4 is hug-mic, model or full rebind. Visibility is VISIBLE when ableHugMic is
            // true and GONE when it is false or there is no model.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelAbleHugMic = viewModel.getAbleHugMic();
                } else {
                    viewModelAbleHugMic = null;
                }
                updateRegistration(2, viewModelAbleHugMic);
                if (viewModelAbleHugMic != null) {
                    viewModelAbleHugMicGet = viewModelAbleHugMic.get();
                } else {
                    viewModelAbleHugMicGet = false;
                }
                if (viewModelAbleHugMicGet) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
                viewModelAbleHugMicVisibility = viewModelAbleHugMicGet ? View.VISIBLE : View.GONE;
            } else {
                viewModelAbleHugMic = null;
                viewModelAbleHugMicGet = false;
                viewModelAbleHugMicVisibility = 0;
            }
            // Mask 0xd4 includes hug-mic as well as on-mic, because the up-mic button depends on
            // both. Bit 0x1000 records that the user is off the mic, which drives the hug-mic
            // re-read below.
            if ((dirtyFlags & 0xd4L) != 0) {
                ObservableBoolean viewModelIsOnMic;
                if (viewModel != null) {
                    viewModelIsOnMic = viewModel.isOnMic();
                } else {
                    viewModelIsOnMic = null;
                }
                updateRegistration(4, viewModelIsOnMic);
                if (viewModelIsOnMic != null) {
                    viewModelIsOnMicGet = viewModelIsOnMic.get();
                } else {
                    viewModelIsOnMicGet = false;
                }
                if (viewModelIsOnMicGet) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModelIsOnMicGet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // mboundView2 is GONE on the mic and VISIBLE otherwise. In a hug-mic-only pass
                // (0x4) this value is computed but not written, because the write also needs 0xd0.
                if ((dirtyFlags & 0xd0L) != 0 && viewModelIsOnMicGet) {
                    viewModelIsOnMicVisibility = View.GONE;
                } else {
                    viewModelIsOnMicVisibility = View.VISIBLE;
                }
            } else {
                viewModelIsOnMicGet = false;
                viewModelIsOnMicVisibility = 0;
            }
        } else {
            viewModelBandText = null;
            viewModelAbleHugMic = null;
            viewModelAbleBanMicVisibility = 0;
            viewModelIsLockGet = false;
            viewModelAbleHugMicGet = false;
            viewModelAbleHugMicVisibility = 0;
            viewModelIsOnMicGet = false;
            viewModelIsOnMicVisibility = 0;
            viewModelIsUnlocked = false;
        }
        // hug-mic state is read again when the user is not on the mic
        boolean viewModelNotAbleHugMic;
        // Runs only when the user was found off the mic. Hug-mic is read again here because the
        // 0xc4 block may have been skipped, as with an on-mic-only change (flags 0x10). The result
        // is then negated.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                viewModelAbleHugMic = viewModel.getAbleHugMic();
            }
            updateRegistration(2, viewModelAbleHugMic);
            if (viewModelAbleHugMic != null) {
                viewModelAbleHugMicGet = viewModelAbleHugMic.get();
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModelAbleHugMicGet) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            viewModelNotAbleHugMic = !viewModelAbleHugMicGet;
        } else {
            viewModelNotAbleHugMic = false;
        }
        boolean viewModelAbleOpenMicGet;
        // The open-mic field is read and registered in slot 3 only on passes that found the seat
        // locked; otherwise it counts as false.
        if ((dirtyFlags & 0x800000L) != 0) {
            ObservableBoolean viewModelAbleOpenMic;
            if (viewModel != null) {
                viewModelAbleOpenMic = viewModel.getAbleOpenMic();
            } else {
                viewModelAbleOpenMic = null;
            }
            updateRegistration(3, viewModelAbleOpenMic);
            if (viewModelAbleOpenMic != null) {
                viewModelAbleOpenMicGet = viewModelAbleOpenMic.get();
            } else {
                viewModelAbleOpenMicGet = false;
            }
        } else {
            viewModelAbleOpenMicGet = false;
        }
        boolean viewModelAbleCloseMicGet;
        // Likewise, the close-mic field is read and registered in slot 5 only on passes that found
        // the seat unlocked.
        if ((dirtyFlags & 0x8000L) != 0) {
            ObservableBoolean viewModelAbleCloseMic = viewModel != null ? viewModel.getAbleCloseMic() : null;
            updateRegistration(5, viewModelAbleCloseMic);
            if (viewModelAbleCloseMic != null) {
                viewModelAbleCloseMicGet = viewModelAbleCloseMic.get();
            } else {
                viewModelAbleCloseMicGet = false;
            }
        } else {
            viewModelAbleCloseMicGet = false;
        }
        int upMicVisibility;
        // Up-mic is GONE when the user is on the mic, or off the mic without hug-mic. Example:
        // isOnMic false and ableHugMic true give notAble false, so the button is VISIBLE.
        if ((dirtyFlags & 0xd4L) != 0) {
            if (viewModelIsOnMicGet) {
                viewModelNotAbleHugMic = true;
            }
            if (viewModelNotAbleHugMic) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            upMicVisibility = viewModelNotAbleHugMic ? View.GONE : View.VISIBLE;
        } else {
            upMicVisibility = 0;
        }
        int closeMicVisibility;
        // The close button is visible only when the seat is unlocked and ableCloseMic is true.
        // Worked case: lock turns false with flags 0x2. Mask 0xea re-reads lock as false and
        // 0x8000 is set, so close-mic is read; if it is true, mboundView5 becomes VISIBLE. Bit
        // 0x800000 stays clear, so open-mic counts as false and mboundView6 becomes GONE.
        if ((dirtyFlags & 0xe2L) != 0) {
            if (!viewModelIsUnlocked) {
                viewModelAbleCloseMicGet = false;
            }
            if (viewModelAbleCloseMicGet) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
            closeMicVisibility = viewModelAbleCloseMicGet ? View.VISIBLE : View.GONE;
        } else {
            closeMicVisibility = 0;
        }
        int openMicVisibility;
        // The open button is visible only when the seat is locked and ableOpenMic is true.
        if ((dirtyFlags & 0xcaL) != 0) {
            if (!viewModelIsLockGet) {
                viewModelAbleOpenMicGet = false;
            }
            if (viewModelAbleOpenMicGet) {
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x40000L;
            }
            openMicVisibility = viewModelAbleOpenMicGet ? View.VISIBLE : View.GONE;
        } else {
            openMicVisibility = 0;
        }
        // Each view is written only under the mask that computed its value. A default of 0 left
        // for an untouched value is therefore never applied.
        if ((dirtyFlags & 0xd4L) != 0) {
            this.mboundView1.setVisibility(upMicVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView2.setVisibility(viewModelIsOnMicVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView3.setVisibility(viewModelAbleHugMicVisibility);
            this.mboundView4.setVisibility(viewModelAbleHugMicVisibility);
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            this.mboundView5.setVisibility(closeMicVisibility);
        }
        if ((dirtyFlags & 0xcaL) != 0) {
            this.mboundView6.setVisibility(openMicVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView7.setVisibility(viewModelAbleBanMicVisibility);
            this.mboundView8.setVisibility(viewModelAbleBanMicVisibility);
        }
        // Listeners are attached only on a full rebind. They read mViewModel at click time, so a
        // new model needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelBandText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with. Every case reads mViewModel at click
        // time and does nothing when it is null. Ids 1 to 5 call upMic, handSomeBodyUpMic,
        // lockMicSeat, unLockMicSeat and bandOrUnBandMic.
        switch(sourceId) {
            case 2: {
                com.yy.mobile.ui.sydedex.template.amuse.model.AmuseEmptySeatOPEModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.handSomeBodyUpMic();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.yy.mobile.ui.sydedex.template.amuse.model.AmuseEmptySeatOPEModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.upMic();
                }
                break;
            }
            case 5: {
                com.yy.mobile.ui.sydedex.template.amuse.model.AmuseEmptySeatOPEModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.bandOrUnBandMic();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.yy.mobile.ui.sydedex.template.amuse.model.AmuseEmptySeatOPEModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.unLockMicSeat();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.yy.mobile.ui.sydedex.template.amuse.model.AmuseEmptySeatOPEModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.lockMicSeat();
                }
                break;
            }
        }
    }
    // dirty flag: bits 0x1-0x20 observable fields in registration order, 0x40 view model, 0x80 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

}

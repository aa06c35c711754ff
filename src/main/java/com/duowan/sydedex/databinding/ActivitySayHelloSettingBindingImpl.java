/*
 * Keeps the two message-free radio buttons checked to match SayHelloViewModel.msgFree:
 * allMessageButton is checked when the field holds MessageFree.ALL, and payMessageButton when it
 * holds PAY. setViewModel and changes to the observed field set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock, re-registers the field and
 * sets both buttons. Bit 0x4 comes from invalidateAll, 0x2 from setViewModel and 0x1 from the
 * field.
 */
package com.duowan.sydedex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.duowan.sydedex.R;
import com.duowan.sydedex.BR;
import com.yy.mobile.ui.setting.viewmodel.SayHelloViewModel;

public class ActivitySayHelloSettingBindingImpl extends ActivitySayHelloSettingBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the radio group is mapped by id, into slot 3; slots 0 to 2 hold the root layout and the
    // two buttons.
    sViewsWithIds.put(R.id.message_free_group, 3);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ActivitySayHelloSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the size of the bindings array, slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivitySayHelloSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single observed field, which executeBindings registers in slot 0.
    super(bindingComponent, root, 1
        , (android.widget.RadioGroup) bindings[3]
        , (android.widget.RadioButton) bindings[1]
        , (android.widget.RadioButton) bindings[2]
        );
    this.allMessageButton.setTag(null);
    this.payMessageButton.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 lies within the 0x7 mask, so the next pass sets both buttons.
        mDirtyFlags = 0x4L;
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
    // Accepts only variable id 17; any other id returns false, and a value of the wrong type fails
    // in the cast.
    if (17 == variableId) {
      setViewModel((SayHelloViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable SayHelloViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMsgFree((androidx.databinding.ObservableField<com.yy.lorranex.common.proto.YypCard.MessageFree>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelMsgFree(
      androidx.databinding.ObservableField<com.yy.lorranex.common.proto.YypCard.MessageFree> ViewModelMsgFree,
      int fieldId) {
    // Only a whole-value change (BR._all) marks bit 0x1; other field ids return false and cause no
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
    boolean viewModelMsgFreeEqualsAll = false;
    androidx.databinding.ObservableField<com.yy.lorranex.common.proto.YypCard.MessageFree> viewModelMsgFree = null;
    boolean viewModelMsgFreeEqualsPAY = false;
    com.yy.lorranex.common.proto.YypCard.MessageFree viewModelMsgFreeGet = null;
    com.yy.mobile.ui.setting.viewmodel.SayHelloViewModel viewModel = mViewModel;

    // Every bit (0x1, 0x2, 0x4) lies within 0x7, so any pending change recomputes both checked
    // states. Example: msgFree holding PAY gives false for ALL and true for PAY, so only
    // payMessageButton ends up checked, while a null model, field or value leaves both flags false
    // and both buttons unchecked.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.msgFree
                    viewModelMsgFree = viewModel.getMsgFree();
                }
        // Passing null here drops the listener on a previous model's field, so that field no
        // longer triggers rebinds.
        updateRegistration(0, viewModelMsgFree);


                if (viewModelMsgFree != null) {
                    // read viewModel.msgFree.get()
                    viewModelMsgFreeGet = viewModelMsgFree.get();
                }


                if (viewModelMsgFreeGet != null) {
                    // read viewModel.msgFree.get().equals(MessageFree.ALL)
                    viewModelMsgFreeEqualsAll = viewModelMsgFreeGet.equals(com.yy.lorranex.common.proto.YypCard.MessageFree.ALL);
                    // read viewModel.msgFree.get().equals(MessageFree.PAY)
                    viewModelMsgFreeEqualsPAY = viewModelMsgFreeGet.equals(com.yy.lorranex.common.proto.YypCard.MessageFree.PAY);
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.allMessageButton, viewModelMsgFreeEqualsAll);
      CompoundButtonBindingAdapter.setChecked(this.payMessageButton, viewModelMsgFreeEqualsPAY);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.msgFree
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}

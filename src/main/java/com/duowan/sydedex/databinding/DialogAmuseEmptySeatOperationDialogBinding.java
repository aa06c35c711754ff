/*
 * Base for the empty-seat operation dialog binding. It holds the close button and message text
 * views passed in by a subclass constructor, plus the AmuseEmptySeatOPEModel that the subclass
 * binds.
 */
package com.duowan.sydedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.mobile.ui.sydedex.template.amuse.model.AmuseEmptySeatOPEModel;

public abstract class DialogAmuseEmptySeatOperationDialogBinding extends ViewDataBinding {

  @NonNull
  public final View btnClose;

  @NonNull
  public final TextView messageText;
  @Bindable public AmuseEmptySeatOPEModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl subclass passes 6, one slot per
   * observed boolean.
   */
  public DialogAmuseEmptySeatOperationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View btnClose, TextView messageText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.messageText = messageText;
  }
}

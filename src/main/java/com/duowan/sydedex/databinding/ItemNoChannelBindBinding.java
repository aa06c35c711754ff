/*
 * Declares the single text view of the empty-channel row and a bindable NoChannelViewModel slot; a
 * concrete subclass supplies the view through the constructor.
 */
package com.duowan.sydedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.mobile.ui.profile.user.item.NoChannelViewModel;

public abstract class ItemNoChannelBindBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @Bindable
  public NoChannelViewModel mViewModel;

  public ItemNoChannelBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
  }
}

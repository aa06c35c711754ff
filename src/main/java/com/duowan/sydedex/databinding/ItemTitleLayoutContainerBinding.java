/*
 * Holds the single TitledView that makes up this container layout; no bindable variable is
 * declared, so the binding only exposes the view.
 */
package com.duowan.sydedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.mobile.ui.profile.user.TitledView;

public abstract class ItemTitleLayoutContainerBinding extends ViewDataBinding {
  @NonNull
  public final TitledView titledView;

  public ItemTitleLayoutContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitledView titledView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titledView = titledView;
  }
}

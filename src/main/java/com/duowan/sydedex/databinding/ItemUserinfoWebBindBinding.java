/*
 * Holds the FrameLayout container of the web item and its bindable UserInfoWebViewModel. A
 * concrete subclass passes the view into the constructor.
 */
package com.duowan.sydedex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.mobile.ui.profile.user.item.UserInfoWebViewModel;

public abstract class ItemUserinfoWebBindBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  public UserInfoWebViewModel mViewModel;

  public ItemUserinfoWebBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}

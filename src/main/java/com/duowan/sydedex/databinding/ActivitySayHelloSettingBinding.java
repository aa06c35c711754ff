/*
 * Holds the say-hello settings screen's radio group, its two radio buttons and the bound
 * SayHelloViewModel. ActivitySayHelloSettingBindingImpl passes the mapped views into the
 * constructor, and its setViewModel assigns mViewModel.
 */
package com.duowan.sydedex.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.mobile.ui.setting.viewmodel.SayHelloViewModel;

public abstract class ActivitySayHelloSettingBinding extends ViewDataBinding {

  @NonNull
  public final RadioGroup messageFreeGroup;

  @NonNull
  public final RadioButton allMessageButton;

  @NonNull
  public final RadioButton payMessageButton;

  @Bindable
  public SayHelloViewModel mViewModel;

  public ActivitySayHelloSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup messageFreeGroup, RadioButton allMessageButton, RadioButton payMessageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageFreeGroup = messageFreeGroup;
    this.allMessageButton = allMessageButton;
    this.payMessageButton = payMessageButton;
  }
}

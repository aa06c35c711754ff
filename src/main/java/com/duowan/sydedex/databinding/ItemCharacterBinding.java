/*
 * Holds typed handles to the five views of a character list item, plus a bindable
 * CharacterItemViewModel. The constructor only stores the views a subclass passes in, and forwards
 * the root and local field count to ViewDataBinding.
 */
package com.duowan.sydedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.mobile.ui.profile.user.item.CharacterItemViewModel;

public abstract class ItemCharacterBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView titleTextView;

  @NonNull
  public final android.widget.TextView subtitleTextView;

  @NonNull
  public final android.widget.ImageView iconImageView;

  @NonNull
  public final android.widget.TextView valueTextView;

  @NonNull
  public final android.view.View divider;

  /**
   * This class declares no setter for the model; it is written through this public field or by a
   * subclass.
   */
  @Bindable
  public CharacterItemViewModel mViewModel;

  public ItemCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView titleTextView
      , android.widget.TextView subtitleTextView
      , android.widget.ImageView iconImageView
      , android.widget.TextView valueTextView
      , android.view.View divider
  ) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.iconImageView = iconImageView;
    this.valueTextView = valueTextView;
    this.divider = divider;
  }

}

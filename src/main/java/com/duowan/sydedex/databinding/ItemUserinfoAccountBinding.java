/*
 * Holds the icon, title and diamond-count views of the account row plus its bindable
 * UserAccountViewModel. A concrete subclass passes the views in and writes the diamond text from
 * the model.
 */
package com.duowan.sydedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.mobile.ui.profile.user.item.UserAccountViewModel;

public abstract class ItemUserinfoAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView diamondsText;

  /**
   * May be null; clicks are then ignored and the diamond text is set to null.
   */
  @Bindable
  public UserAccountViewModel mViewModel;

  public ItemUserinfoAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, TextView diamondsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.diamondsText = diamondsText;
  }
}

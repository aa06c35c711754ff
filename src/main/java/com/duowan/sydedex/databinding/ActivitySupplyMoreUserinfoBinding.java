/*
 * Holds the views of the supply-more-user-info screen together with the bound
 * SupplyMoreUserInfoViewModel. Those views are three texts, nickname and signature inputs, two
 * circular avatar images, an SVGA image view, and gender, birthday and region texts. Because the
 * class is abstract, a subclass passes the views in through the constructor and sets mViewModel.
 * The view fields are final, so they stay fixed after construction.
 */
package com.duowan.sydedex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.ui.accounts.viewmodel.SupplyMoreUserInfoViewModel;

public abstract class ActivitySupplyMoreUserinfoBinding extends ViewDataBinding {

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView subLabelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText nicknameInput;

  @NonNull
  public final EditText signatureInput;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final SVGAImageView svgaBadgeView;

  @NonNull
  public final CircleImageView secondAvatarImage;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView regionText;

  @Bindable
  public SupplyMoreUserInfoViewModel mViewModel;

  public ActivitySupplyMoreUserinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelText, TextView subLabelText, TextView hintText,
      EditText nicknameInput, EditText signatureInput, CircleImageView avatarImage,
      SVGAImageView svgaBadgeView, CircleImageView secondAvatarImage, TextView genderText,
      TextView birthdayText, TextView regionText) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.subLabelText = subLabelText;
    this.hintText = hintText;
    this.nicknameInput = nicknameInput;
    this.signatureInput = signatureInput;
    this.avatarImage = avatarImage;
    this.svgaBadgeView = svgaBadgeView;
    this.secondAvatarImage = secondAvatarImage;
    this.genderText = genderText;
    this.birthdayText = birthdayText;
    this.regionText = regionText;
  }
}

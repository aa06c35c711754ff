/*
 * Base binding for a fragment layout with an SVGA animation view, an avatar, a close icon and
 * three text views, all supplied by a subclass constructor.
 */
package com.duowan.sydedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.ui.im.chat.calvitia.CalviTiaViewModel;

/**
 * Holds six views and a bindable CalviTiaViewModel, which is set only through the abstract
 * setViewModel.
 */
public abstract class FragmentCalviTiaBinding extends ViewDataBinding {

  // views
  @NonNull
  public final SVGAImageView giftAnimation;
  @NonNull
  public final CircleImageView avatarImage;
  @NonNull
  public final AppCompatImageView closeIcon;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final AppCompatTextView payText;
  @NonNull
  public final TextView priceText;
  // variables
  @Bindable public CalviTiaViewModel mViewModel;

  /**
   * Views are stored in parameter order without checks. _localFieldCount goes straight to
   * ViewDataBinding as the subclass's observed-slot count.
   */
  public FragmentCalviTiaBinding(Object _bindingComponent, View _root, int _localFieldCount
      , SVGAImageView giftAnimation
      , CircleImageView avatarImage
      , AppCompatImageView closeIcon
      , TextView nameText
      , AppCompatTextView payText
      , TextView priceText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftAnimation = giftAnimation;
    this.avatarImage = avatarImage;
    this.closeIcon = closeIcon;
    this.nameText = nameText;
    this.payText = payText;
    this.priceText = priceText;
  }

  /**
   * Nothing in this class writes mViewModel, so its value depends on the subclass's implementation
   * of this method.
   */
  public abstract void setViewModel(@Nullable CalviTiaViewModel viewModel);
}

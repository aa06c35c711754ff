/*
 * Holds the view references for one channel row and the bindable view model that feeds them. The
 * views are located and passed in by a concrete subclass, which also writes the model's values
 * into these views whenever the model changes.
 */
package com.duowan.sydedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.mobile.image.RoundCornerImageView;
import com.yy.mobile.ui.profile.user.item.MyChannelItemViewModel;

public abstract class ItemMyChannelBindBinding extends ViewDataBinding {
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView channelIdText;

  @NonNull
  public final ImageView roleImage;

  @NonNull
  public final RelativeLayout roleLayout;

  @NonNull
  public final RoundCornerImageView channelLogoImage;

  @NonNull
  public final TextView channelNameText;

  @NonNull
  public final RelativeLayout clickLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout extraLayout;

  @NonNull
  public final TextView onlineNumText;

  @NonNull
  public final TextView contributionText;

  /**
   * The bindable view model whose observable fields drive the row. It may be null, in which case
   * the subclass sets the texts to null, hides the separator and shows the role image.
   */
  @Bindable
  public MyChannelItemViewModel mViewModel;

  /**
   * The caller passes the eleven views already cast, in this fixed order. _localFieldCount tells
   * the base class how many observable slots to reserve for change listeners.
   */
  public ItemMyChannelBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separatorView, TextView channelIdText, ImageView roleImage, RelativeLayout roleLayout,
      RoundCornerImageView channelLogoImage, TextView channelNameText, RelativeLayout clickLayout,
      LinearLayout infoLayout, RelativeLayout extraLayout, TextView onlineNumText,
      TextView contributionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorView = separatorView;
    this.channelIdText = channelIdText;
    this.roleImage = roleImage;
    this.roleLayout = roleLayout;
    this.channelLogoImage = channelLogoImage;
    this.channelNameText = channelNameText;
    this.clickLayout = clickLayout;
    this.infoLayout = infoLayout;
    this.extraLayout = extraLayout;
    this.onlineNumText = onlineNumText;
    this.contributionText = contributionText;
  }
}

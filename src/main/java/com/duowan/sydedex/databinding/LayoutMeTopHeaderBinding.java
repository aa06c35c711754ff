package com.duowan.sydedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of its layout as the data-binding compiler declares it: the views the layout names and the
 * viewModel variable; LayoutMeTopHeaderBindingImpl fills them in.
 */
public abstract class LayoutMeTopHeaderBinding extends ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final android.widget.FrameLayout heartUserLayout;

  @NonNull
  public final android.widget.ImageView heartUserFrameImage;

  @NonNull
  public final com.yy.mobile.image.CircleImageView heartUserAvatar;

  @NonNull
  public final com.yy.mobile.ui.widget.HorizontalRecyclerView medalRecyclerView;

  @NonNull
  public final android.widget.ImageView cleanHeartImage;

  @NonNull
  public final android.widget.ImageView mePageTopBackground;

  @NonNull
  public final android.widget.ImageView mePageTopAvatar;

  @NonNull
  public final android.widget.ImageView userTagImage;

  @NonNull
  public final android.widget.LinearLayout tagMedalLayout;

  @NonNull
  public final android.widget.LinearLayout topLayerLayout;

  @NonNull
  public final android.widget.TextView heartUserNickText;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView guardRightArrowIcon;

  @NonNull
  public final com.yy.mobile.ui.widget.userinfo.PhotoBackgroundView photoBackgroundView;

  @NonNull
  public final com.yy.mobile.ui.profile.user.UserInfoVoiceView effectView;

  @NonNull
  public final android.widget.LinearLayout accountLayout;

  @NonNull
  public final com.yy.mobile.ui.home.me.widgets.HagoNumberTextView heartValueText;

  @NonNull
  public final android.widget.TextView myChannelText;

  @NonNull
  public final android.widget.TextView userNameText;

  @NonNull
  public final android.widget.TextView guardLayout;

  @NonNull
  public final android.widget.TextView userSignText;

  @NonNull
  public final android.widget.TextView moreAccountImage;

  @NonNull
  public final com.yy.mobile.ui.profile.user.UserHeadView maskView;

  @NonNull
  public final android.widget.LinearLayout inChannelLayout;

  @NonNull
  public final android.widget.TextView tvSex;

  @Bindable
  protected com.yy.mobile.ui.home.me.viewmodel.MeTopHeaderViewModel mViewModel;

  protected LayoutMeTopHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout contentLayout
      , android.widget.FrameLayout heartUserLayout
      , android.widget.ImageView heartUserFrameImage
      , com.yy.mobile.image.CircleImageView heartUserAvatar
      , com.yy.mobile.ui.widget.HorizontalRecyclerView medalRecyclerView
      , android.widget.ImageView cleanHeartImage
      , android.widget.ImageView mePageTopBackground
      , android.widget.ImageView mePageTopAvatar
      , android.widget.ImageView userTagImage
      , android.widget.LinearLayout tagMedalLayout
      , android.widget.LinearLayout topLayerLayout
      , android.widget.TextView heartUserNickText
      , com.opensource.svgaplayer.SVGAImageView guardRightArrowIcon
      , com.yy.mobile.ui.widget.userinfo.PhotoBackgroundView photoBackgroundView
      , com.yy.mobile.ui.profile.user.UserInfoVoiceView effectView
      , android.widget.LinearLayout accountLayout
      , com.yy.mobile.ui.home.me.widgets.HagoNumberTextView heartValueText
      , android.widget.TextView myChannelText
      , android.widget.TextView userNameText
      , android.widget.TextView guardLayout
      , android.widget.TextView userSignText
      , android.widget.TextView moreAccountImage
      , com.yy.mobile.ui.profile.user.UserHeadView maskView
      , android.widget.LinearLayout inChannelLayout
      , android.widget.TextView tvSex
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.heartUserLayout = heartUserLayout;
    this.heartUserFrameImage = heartUserFrameImage;
    this.heartUserAvatar = heartUserAvatar;
    this.medalRecyclerView = medalRecyclerView;
    this.cleanHeartImage = cleanHeartImage;
    this.mePageTopBackground = mePageTopBackground;
    this.mePageTopAvatar = mePageTopAvatar;
    this.userTagImage = userTagImage;
    this.tagMedalLayout = tagMedalLayout;
    this.topLayerLayout = topLayerLayout;
    this.heartUserNickText = heartUserNickText;
    this.guardRightArrowIcon = guardRightArrowIcon;
    this.photoBackgroundView = photoBackgroundView;
    this.effectView = effectView;
    this.accountLayout = accountLayout;
    this.heartValueText = heartValueText;
    this.myChannelText = myChannelText;
    this.userNameText = userNameText;
    this.guardLayout = guardLayout;
    this.userSignText = userSignText;
    this.moreAccountImage = moreAccountImage;
    this.maskView = maskView;
    this.inChannelLayout = inChannelLayout;
    this.tvSex = tvSex;
  }

  public abstract void setViewModel(@Nullable com.yy.mobile.ui.home.me.viewmodel.MeTopHeaderViewModel viewModel);

  @Nullable
  public com.yy.mobile.ui.home.me.viewmodel.MeTopHeaderViewModel getViewModel() {
    return mViewModel;
  }
}

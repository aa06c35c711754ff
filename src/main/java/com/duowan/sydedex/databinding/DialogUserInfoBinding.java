/*
 * Base binding for a user-info dialog layout. It holds 26 typed view references and two bindable
 * variables, a UserInfoViewModel and a UserInfoDialog. A subclass constructor supplies every view,
 * and each field is assigned once from the parameter of the same name. The subclass must also
 * implement setViewModel and setDialog, the only declared ways to supply the variables.
 */
package com.duowan.sydedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.ui.home.me.widgets.HagoNumberTextView;
import com.yy.mobile.ui.profile.user.UserHeadView;
import com.yy.mobile.ui.widget.HorizontalRecyclerView;
import com.yy.mobile.ui.widget.dialog.userinfo.UserInfoDialog;
import com.yy.mobile.ui.widget.dialog.userinfo.UserInfoViewModel;

public abstract class DialogUserInfoBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView badgeIcon;
  @NonNull
  public final LinearLayout badgeLayout;
  @NonNull
  public final RelativeLayout bottomLayout;
  @NonNull
  public final ImageView closeButton;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final ImageView reportIcon;
  @NonNull
  public final FrameLayout avatarFrame;
  @NonNull
  public final CircleImageView headImage;
  @NonNull
  public final UserHeadView headView;
  @NonNull
  public final HorizontalRecyclerView photoList;
  @NonNull
  public final LinearLayout tagLayout;
  @NonNull
  public final FlexboxLayout tagFlexbox;
  @NonNull
  public final LinearLayout photoLayout;
  @NonNull
  public final ImageView moreIcon;
  @NonNull
  public final TextView followText;
  @NonNull
  public final HagoNumberTextView fansCountText;
  @NonNull
  public final TextView idText;
  @NonNull
  public final ImageView starIcon;
  @NonNull
  public final ConstraintLayout infoLayout;
  @NonNull
  public final TextView followCountText;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final RelativeLayout actionLayout;
  @NonNull
  public final ImageView moreMenuIcon;
  @NonNull
  public final TextView signText;
  @NonNull
  public final ImageView vipIcon;
  @NonNull
  public final ImageView settingsButton;
  // variables
  @Bindable public UserInfoViewModel mViewModel;
  /**
   * This class only declares mViewModel and mDialog and never writes them, so their values come
   * from the subclass's setters.
   */
  @Bindable public UserInfoDialog mDialog;

  /**
   * The parameter order differs from the field order: badgeLayout comes first here, while
   * badgeIcon comes first among the fields. A subclass must pass views in this parameter order.
   * Views of the same type, such as the many ImageView parameters, can be swapped without a
   * compile error and would then land in the wrong fields.
   */
  public DialogUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout badgeLayout
      , TextView followText
      , LinearLayout contentLayout
      , FrameLayout avatarFrame
      , ImageView badgeIcon
      , ImageView closeButton
      , TextView idText
      , ImageView reportIcon
      , ImageView moreIcon
      , ImageView starIcon
      , ImageView moreMenuIcon
      , LinearLayout tagLayout
      , FlexboxLayout tagFlexbox
      , LinearLayout photoLayout
      , HorizontalRecyclerView photoList
      , CircleImageView headImage
      , ConstraintLayout infoLayout
      , RelativeLayout bottomLayout
      , TextView followCountText
      , HagoNumberTextView fansCountText
      , TextView nameText
      , UserHeadView headView
      , TextView signText
      , ImageView vipIcon
      , ImageView settingsButton
      , RelativeLayout actionLayout
      ) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observed-field slots the
    // subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeLayout = badgeLayout;
    this.followText = followText;
    this.contentLayout = contentLayout;
    this.avatarFrame = avatarFrame;
    this.badgeIcon = badgeIcon;
    this.closeButton = closeButton;
    this.idText = idText;
    this.reportIcon = reportIcon;
    this.moreIcon = moreIcon;
    this.starIcon = starIcon;
    this.moreMenuIcon = moreMenuIcon;
    this.tagLayout = tagLayout;
    this.tagFlexbox = tagFlexbox;
    this.photoLayout = photoLayout;
    this.photoList = photoList;
    this.headImage = headImage;
    this.infoLayout = infoLayout;
    this.bottomLayout = bottomLayout;
    this.followCountText = followCountText;
    this.fansCountText = fansCountText;
    this.nameText = nameText;
    this.headView = headView;
    this.signText = signText;
    this.vipIcon = vipIcon;
    this.settingsButton = settingsButton;
    this.actionLayout = actionLayout;
  }

  public abstract void setDialog(@Nullable UserInfoDialog dialog);

  /**
   * Left to the subclass to store the view model; a null argument is allowed.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);
}

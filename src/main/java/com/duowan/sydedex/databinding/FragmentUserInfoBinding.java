/*
 * Declares the typed view handles and the bindable view-model slot for the user-info fragment
 * layout. A subclass such as FragmentUserInfoBindingImpl looks the views up and passes them to the
 * constructor, which only stores them. The subclass also implements setViewModel to record the
 * model and schedule a rebind. Every view field is final and marked non-null, so callers can use
 * the views right after inflation.
 */
package com.duowan.sydedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.mobile.ui.profile.user.UserInfoFragViewModel;

public abstract class FragmentUserInfoBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView astroImageView;

  @NonNull
  public final android.widget.LinearLayout genderLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tagRecyclerView;

  @NonNull
  public final android.widget.TextView astroTextView;

  @NonNull
  public final android.widget.ImageView avatarImageView;

  /**
   * The subclass hides this whole layout when userAstro is empty.
   */
  @NonNull
  public final android.widget.LinearLayout astroLayout;

  @NonNull
  public final android.widget.TextView nicknameTextView;

  @NonNull
  public final com.yy.mobile.ui.search.view.SearchFlowTagLayout searchFlowTagLayout;

  @NonNull
  public final android.widget.ImageView backImageView;

  @NonNull
  public final android.widget.RelativeLayout headerLayout;

  @NonNull
  public final android.widget.RelativeLayout contentLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * The subclass shows this view only when the signature is empty and isMySelf is false.
   */
  @NonNull
  public final android.widget.TextView editView;

  @NonNull
  public final android.widget.TextView signTextView;

  /**
   * The subclass shows this view only when the signature is empty and isMySelf is true.
   */
  @NonNull
  public final android.widget.TextView mySelfTextView;

  @NonNull
  public final android.widget.ImageView moreImageView;

  @NonNull
  public final android.widget.RelativeLayout footerLayout;

  /**
   * The root view of the layout, slot 0 in the subclass's bindings array.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The subclass hides this view when userYYId is empty.
   */
  @NonNull
  public final android.widget.TextView yyIdTextView;

  /**
   * Read by the subclass's executeBindings and set by its setViewModel.
   */
  @Bindable
  public UserInfoFragViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * FragmentUserInfoBindingImpl passes 4.
   */
  public FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView astroImageView
      , android.widget.LinearLayout genderLayout
      , androidx.recyclerview.widget.RecyclerView tagRecyclerView
      , android.widget.TextView astroTextView
      , android.widget.ImageView avatarImageView
      , android.widget.LinearLayout astroLayout
      , android.widget.TextView nicknameTextView
      , com.yy.mobile.ui.search.view.SearchFlowTagLayout searchFlowTagLayout
      , android.widget.ImageView backImageView
      , android.widget.RelativeLayout headerLayout
      , android.widget.RelativeLayout contentLayout
      , androidx.core.widget.NestedScrollView scrollView
      , android.widget.TextView editView
      , android.widget.TextView signTextView
      , android.widget.TextView mySelfTextView
      , android.widget.ImageView moreImageView
      , android.widget.RelativeLayout footerLayout
      , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
      , android.widget.TextView yyIdTextView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.astroImageView = astroImageView;
    this.genderLayout = genderLayout;
    this.tagRecyclerView = tagRecyclerView;
    this.astroTextView = astroTextView;
    this.avatarImageView = avatarImageView;
    this.astroLayout = astroLayout;
    this.nicknameTextView = nicknameTextView;
    this.searchFlowTagLayout = searchFlowTagLayout;
    this.backImageView = backImageView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.editView = editView;
    this.signTextView = signTextView;
    this.mySelfTextView = mySelfTextView;
    this.moreImageView = moreImageView;
    this.footerLayout = footerLayout;
    this.refreshLayout = refreshLayout;
    this.yyIdTextView = yyIdTextView;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable UserInfoFragViewModel viewModel);

}

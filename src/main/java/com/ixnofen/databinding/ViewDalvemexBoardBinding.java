/*
 * Holds the eleven view references of the view_dalvemex_board layout plus two bindable models,
 * each with an abstract setter. DataBinderMapperImpl builds ViewDalvemexBoardBindingImpl for this
 * layout once the root tag matches. The base constructor only stores the references it is handed,
 * so which view lands in which field depends on the order the subclass passes them.
 */
package com.ixnofen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.image.CircleImageView;
import com.garvato.business.dalvemex.model.AnchorListModel;
import com.garvato.business.dalvemex.model.SingleAnchorModel;

/**
 * Views of view_dalvemex_board with two bindable models, AnchorListModel and SingleAnchorModel.
 * Both start null.
 */
public abstract class ViewDalvemexBoardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout boardRoot;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final RelativeLayout anchorPanel;

  @NonNull
  public final RelativeLayout singleAnchorPanel;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout listPanel;

  /**
   * Two RecyclerViews, anchorList and singleAnchorList, are exposed, and this class attaches no
   * adapter to either.
   */
  @NonNull
  public final RecyclerView anchorList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView singleAnchorList;

  /**
   * Public fields. Assigning one directly bypasses its setter and so requests no rebind by itself.
   */
  @Bindable
  public AnchorListModel mAnchorListModel;

  @Bindable
  public SingleAnchorModel mSingleAnchorModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the eleven views follow in
   * declaration order.
   */
  public ViewDalvemexBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout boardRoot, CircleImageView userAvatar, ImageView rankIcon,
      RelativeLayout anchorPanel, RelativeLayout singleAnchorPanel, TextView emptyText,
      RelativeLayout listPanel, RecyclerView anchorList, TextView titleText, ImageView closeIcon,
      RecyclerView singleAnchorList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardRoot = boardRoot;
    this.userAvatar = userAvatar;
    this.rankIcon = rankIcon;
    this.anchorPanel = anchorPanel;
    this.singleAnchorPanel = singleAnchorPanel;
    this.emptyText = emptyText;
    this.listPanel = listPanel;
    this.anchorList = anchorList;
    this.titleText = titleText;
    this.closeIcon = closeIcon;
    this.singleAnchorList = singleAnchorList;
  }

  /**
   * The setters are abstract here. Updating the field and scheduling a rebind is left to the
   * implementation.
   */
  public abstract void setAnchorListModel(@Nullable AnchorListModel anchorListModel);

  public abstract void setSingleAnchorModel(@Nullable SingleAnchorModel singleAnchorModel);
}

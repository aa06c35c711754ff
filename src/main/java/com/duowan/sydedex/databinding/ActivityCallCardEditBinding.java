package com.duowan.sydedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of its layout as the data-binding compiler declares it: the views the layout names and the
 * viewModel variable; ActivityCallCardEditBindingImpl fills them in.
 */
public abstract class ActivityCallCardEditBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView recordButton;

  @NonNull
  public final android.widget.ImageView playButton;

  @NonNull
  public final android.widget.ImageView stopButton;

  @NonNull
  public final android.widget.ImageView reRecordButton;

  @NonNull
  public final android.widget.ImageView uploadButton;

  @NonNull
  public final android.widget.LinearLayout llRecordInfo;

  @NonNull
  public final android.widget.FrameLayout rlToolLayout;

  @NonNull
  public final android.widget.LinearLayout llRecordTip;

  @NonNull
  public final com.github.lzyzsd.circleprogress.DonutProgress recordProgress;

  @NonNull
  public final com.yy.mobile.ui.widget.common.NavigationBar reRecord;

  @NonNull
  public final android.widget.TextView tvTitle;

  /** The first-recording tip and the frame the tip cards stack in: found by id, as the Impl passes no slot for them. */
  public final View firstTip;

  public final android.widget.FrameLayout cardContainer;

  @Bindable
  protected com.yy.mobile.ui.call.cardedit.CallCardEditViewModel mViewModel;

  protected ActivityCallCardEditBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView recordButton
      , android.widget.ImageView playButton
      , android.widget.ImageView stopButton
      , android.widget.ImageView reRecordButton
      , android.widget.ImageView uploadButton
      , android.widget.LinearLayout llRecordInfo
      , android.widget.FrameLayout rlToolLayout
      , android.widget.LinearLayout llRecordTip
      , com.github.lzyzsd.circleprogress.DonutProgress recordProgress
      , com.yy.mobile.ui.widget.common.NavigationBar reRecord
      , android.widget.TextView tvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordButton = recordButton;
    this.playButton = playButton;
    this.stopButton = stopButton;
    this.reRecordButton = reRecordButton;
    this.uploadButton = uploadButton;
    this.llRecordInfo = llRecordInfo;
    this.rlToolLayout = rlToolLayout;
    this.llRecordTip = llRecordTip;
    this.recordProgress = recordProgress;
    this.reRecord = reRecord;
    this.tvTitle = tvTitle;
    this.firstTip = _root.findViewById(com.duowan.sydedex.R.id.first_tip);
    this.cardContainer = _root.findViewById(com.duowan.sydedex.R.id.card_container);
  }

  public abstract void setViewModel(@Nullable com.yy.mobile.ui.call.cardedit.CallCardEditViewModel viewModel);

  @Nullable
  public com.yy.mobile.ui.call.cardedit.CallCardEditViewModel getViewModel() {
    return mViewModel;
  }
}

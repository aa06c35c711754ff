package com.duowan.sydedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of its layout as the data-binding compiler declares it: the views the layout names and the
 * viewModel variable; ActivityPostDynamicBindingImpl fills them in.
 */
public abstract class ActivityPostDynamicBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView ivChangeCover;

  @NonNull
  public final android.widget.ImageView layoutImgContainer;

  @NonNull
  public final android.widget.ImageView layoutAtYouFrom;

  @NonNull
  public final android.widget.ImageView tvDynamicMention;

  @NonNull
  public final android.widget.ImageView tvWxTitle;

  @NonNull
  public final android.widget.ImageView vLine;

  @NonNull
  public final android.widget.ImageView layoutWx;

  @NonNull
  public final android.widget.ImageView tvDynamicTip;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.TextView tvDynamicTopic;

  @NonNull
  public final android.widget.TextView tvDynamicEmotion;

  @NonNull
  public final android.widget.LinearLayout tvNumber;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView btnDelete;

  @NonNull
  public final android.widget.RelativeLayout tvAtCardTopic;

  @NonNull
  public final android.widget.LinearLayout imgRecyclerView;

  @NonNull
  public final com.yy.mobile.ui.widget.MentionEditText editScrollView;

  @NonNull
  public final android.widget.ScrollView btnPublish;

  @NonNull
  public final android.view.View layoutBottomOperations;

  @NonNull
  public final android.widget.TextView rlLink;

  @NonNull
  public final android.widget.TextView ivLinkPic;

  @NonNull
  public final com.yy.mobile.ui.home.moment.widgets.MomentAudioView videoLayout;

  @NonNull
  public final android.widget.ImageView layoutTips;

  @NonNull
  public final android.widget.FrameLayout btnRestart;

  @NonNull
  public final android.widget.ImageView reRecordButton;

  @NonNull
  public final android.widget.TextView layoutAudioPlayer;

  @NonNull
  public final android.widget.RelativeLayout tvAtYouFrom;

  @NonNull
  public final android.widget.ImageView startRecordButton;

  @NonNull
  public final android.widget.TextView tvAudioDuration;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView ivPlayStatus;

  @NonNull
  public final android.widget.TextView svAnim;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final android.widget.LinearLayout layoutTool;

  @NonNull
  public final android.widget.TextView tvOnTop;

  @NonNull
  public final android.widget.RelativeLayout vTopics;

  @NonNull
  public final android.widget.RelativeLayout tvLinkTitle;

  @NonNull
  public final com.yy.mobile.ui.home.moment.widgets.TopicView topicView;

  @NonNull
  public final android.view.View triangle;

  @NonNull
  public final android.widget.TextView editView;

  @NonNull
  public final android.widget.LinearLayout layoutEmotion;

  @NonNull
  public final android.widget.TextView tvDynamicImg;

  @Bindable
  protected com.yy.mobile.ui.home.moment.post.PostDynamicViewModel mModel;

  protected ActivityPostDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView ivChangeCover
      , android.widget.ImageView layoutImgContainer
      , android.widget.ImageView layoutAtYouFrom
      , android.widget.ImageView tvDynamicMention
      , android.widget.ImageView tvWxTitle
      , android.widget.ImageView vLine
      , android.widget.ImageView layoutWx
      , android.widget.ImageView tvDynamicTip
      , android.widget.TextView tvTip
      , android.widget.TextView tvDynamicTopic
      , android.widget.TextView tvDynamicEmotion
      , android.widget.LinearLayout tvNumber
      , androidx.recyclerview.widget.RecyclerView btnDelete
      , android.widget.RelativeLayout tvAtCardTopic
      , android.widget.LinearLayout imgRecyclerView
      , com.yy.mobile.ui.widget.MentionEditText editScrollView
      , android.widget.ScrollView btnPublish
      , android.view.View layoutBottomOperations
      , android.widget.TextView rlLink
      , android.widget.TextView ivLinkPic
      , com.yy.mobile.ui.home.moment.widgets.MomentAudioView videoLayout
      , android.widget.ImageView layoutTips
      , android.widget.FrameLayout btnRestart
      , android.widget.ImageView reRecordButton
      , android.widget.TextView layoutAudioPlayer
      , android.widget.RelativeLayout tvAtYouFrom
      , android.widget.ImageView startRecordButton
      , android.widget.TextView tvAudioDuration
      , com.opensource.svgaplayer.SVGAImageView ivPlayStatus
      , android.widget.TextView svAnim
      , android.widget.RelativeLayout rootLayout
      , android.widget.LinearLayout layoutTool
      , android.widget.TextView tvOnTop
      , android.widget.RelativeLayout vTopics
      , android.widget.RelativeLayout tvLinkTitle
      , com.yy.mobile.ui.home.moment.widgets.TopicView topicView
      , android.view.View triangle
      , android.widget.TextView editView
      , android.widget.LinearLayout layoutEmotion
      , android.widget.TextView tvDynamicImg
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChangeCover = ivChangeCover;
    this.layoutImgContainer = layoutImgContainer;
    this.layoutAtYouFrom = layoutAtYouFrom;
    this.tvDynamicMention = tvDynamicMention;
    this.tvWxTitle = tvWxTitle;
    this.vLine = vLine;
    this.layoutWx = layoutWx;
    this.tvDynamicTip = tvDynamicTip;
    this.tvTip = tvTip;
    this.tvDynamicTopic = tvDynamicTopic;
    this.tvDynamicEmotion = tvDynamicEmotion;
    this.tvNumber = tvNumber;
    this.btnDelete = btnDelete;
    this.tvAtCardTopic = tvAtCardTopic;
    this.imgRecyclerView = imgRecyclerView;
    this.editScrollView = editScrollView;
    this.btnPublish = btnPublish;
    this.layoutBottomOperations = layoutBottomOperations;
    this.rlLink = rlLink;
    this.ivLinkPic = ivLinkPic;
    this.videoLayout = videoLayout;
    this.layoutTips = layoutTips;
    this.btnRestart = btnRestart;
    this.reRecordButton = reRecordButton;
    this.layoutAudioPlayer = layoutAudioPlayer;
    this.tvAtYouFrom = tvAtYouFrom;
    this.startRecordButton = startRecordButton;
    this.tvAudioDuration = tvAudioDuration;
    this.ivPlayStatus = ivPlayStatus;
    this.svAnim = svAnim;
    this.rootLayout = rootLayout;
    this.layoutTool = layoutTool;
    this.tvOnTop = tvOnTop;
    this.vTopics = vTopics;
    this.tvLinkTitle = tvLinkTitle;
    this.topicView = topicView;
    this.triangle = triangle;
    this.editView = editView;
    this.layoutEmotion = layoutEmotion;
    this.tvDynamicImg = tvDynamicImg;
  }

  public abstract void setModel(@Nullable com.yy.mobile.ui.home.moment.post.PostDynamicViewModel model);

  /** The layout's variable is BR.viewModel (id 15), which setModel binds; callers set it under this name. */
  public void setViewModel(@Nullable com.yy.mobile.ui.home.moment.post.PostDynamicViewModel viewModel) {
    setModel(viewModel);
  }

  @Nullable
  public com.yy.mobile.ui.home.moment.post.PostDynamicViewModel getViewModel() {
    return mModel;
  }
}

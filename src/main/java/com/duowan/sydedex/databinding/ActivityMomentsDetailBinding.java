/*
 * Declares the abstract binding for the moment detail screen. It keeps final references to fifteen
 * views of the layout, from the navigation bar and refresh container down to the reply, praise and
 * comment widgets, plus a bindable MomentsDetailViewModel. A subclass maps the views, passes them
 * to the constructor here and implements setViewModel.
 */
package com.duowan.sydedex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yy.mobile.ui.home.moment.detail.MomentsDetailViewModel;
import com.yy.mobile.ui.home.moment.widgets.MomentAudioView;
import com.yy.mobile.ui.home.moment.widgets.MomentPraiseView;
import com.yy.mobile.ui.home.moment.widgets.MomentUserHeaderView;
import com.yy.mobile.ui.home.moment.widgets.SimpleReplyView;
import com.yy.mobile.ui.home.moment.widgets.TopicView;
import com.yy.mobile.ui.home.moment.widgets.comments.CommentsListView;
import com.yy.mobile.ui.widget.StatusLayout2;
import com.yy.mobile.ui.widget.TextViewWithClickSpan;
import com.yy.mobile.ui.widget.common.NavigationBar;

public abstract class ActivityMomentsDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final MomentAudioView audioView;
    @NonNull
    public final CommentsListView commentsListView;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final SimpleReplyView replyView;
    @NonNull
    public final TextViewWithClickSpan momentsContentText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MomentPraiseView praiseView;
    @NonNull
    public final StatusLayout2 statusLayout;
    @NonNull
    public final NavigationBar navigationBar;
    @NonNull
    public final MomentUserHeaderView userHeaderView;
    @NonNull
    public final TopicView topicView;

    /**
     * Stays null until a view model is supplied; being public and not final, the subclass reads
     * and replaces it when binding.
     */
    @Bindable
    public MomentsDetailViewModel mViewModel;

    public ActivityMomentsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , MomentAudioView audioView
        , CommentsListView commentsListView
        , TextView contentText
        , TextView labelText
        , LinearLayout bottomLayout
        , SimpleReplyView replyView
        , TextViewWithClickSpan momentsContentText
        , SmartRefreshLayout refreshLayout
        , NestedScrollView scrollView
        , MomentPraiseView praiseView
        , StatusLayout2 statusLayout
        , NavigationBar navigationBar
        , MomentUserHeaderView userHeaderView
        , TopicView topicView
        ) {
        // The local field count goes straight to ViewDataBinding as the number of observable slots
        // updateRegistration may fill; each view reference is then assigned once and never
        // changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.audioView = audioView;
        this.commentsListView = commentsListView;
        this.contentText = contentText;
        this.labelText = labelText;
        this.bottomLayout = bottomLayout;
        this.replyView = replyView;
        this.momentsContentText = momentsContentText;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.praiseView = praiseView;
        this.statusLayout = statusLayout;
        this.navigationBar = navigationBar;
        this.userHeaderView = userHeaderView;
        this.topicView = topicView;
    }
    public abstract void setViewModel(@Nullable MomentsDetailViewModel viewModel);
}

/*
 * Holds the views and bindable variables for a channel medal list item: a channel name text and a
 * ratio image view, plus a medal view model and an item click listener.
 */
package com.duowan.sydedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.mobile.image.RatioImageView;
import com.yy.mobile.ui.widget.dialog.userinfo.UserMedalViewModel;

public abstract class ListItemUserMedalChannelBinding extends ViewDataBinding {
    @NonNull
    public final TextView channelNameText;
    @NonNull
    public final RatioImageView channelImage;
    @Bindable
    public UserMedalViewModel.OnMedalItemClickListener mItemClickListener;
    @Bindable
    public UserMedalViewModel mViewModel;

    /**
     * Passes the binding component, root and observable field count to ViewDataBinding, and keeps
     * the two views as given.
     */
    public ListItemUserMedalChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
     TextView channelNameText, RatioImageView channelImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelNameText = channelNameText;
        this.channelImage = channelImage;
    }

}

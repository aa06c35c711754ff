/*
 * Holds the two views and the two bindable variables of a medal row. The constructor stores the
 * passed text and image views, and viewModel and itemClickListener stay null until a subclass
 * setter assigns them.
 */
package com.duowan.sydedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemUserMedalNewBinding extends ViewDataBinding {

    @NonNull
    public final com.yy.mobile.image.RatioImageView medalIconView;
    @NonNull
    public final android.widget.TextView medalTextView;

    @Bindable
    public com.yy.mobile.ui.widget.dialog.userinfo.UserMedalViewModel.OnMedalItemClickListener itemClickListener;

    @Bindable
    public com.yy.mobile.ui.widget.dialog.userinfo.UserMedalViewModel viewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots.
     */
    public ListItemUserMedalNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView medalTextView, com.yy.mobile.image.RatioImageView medalIconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.medalTextView = medalTextView;
        this.medalIconView = medalIconView;
    }
}

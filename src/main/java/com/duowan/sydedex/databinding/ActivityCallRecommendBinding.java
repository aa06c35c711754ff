package com.duowan.sydedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of the call-card recommendation screen (activity_call_recommend): the views that
 * CallRecommendActivity reads; the layout binds no variable.
 */
public abstract class ActivityCallRecommendBinding extends ViewDataBinding {

    @NonNull
    public final com.yy.mobile.ui.widget.SimpleTitleBar titleBar;

    @NonNull
    public final android.widget.TextView tvRecommendTip;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCallCards;

    @NonNull
    public final android.widget.TextView btnEnterChannel;

    protected ActivityCallRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.yy.mobile.ui.widget.SimpleTitleBar titleBar
            , android.widget.TextView tvRecommendTip
            , androidx.recyclerview.widget.RecyclerView rvCallCards
            , android.widget.TextView btnEnterChannel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvRecommendTip = tvRecommendTip;
        this.rvCallCards = rvCallCards;
        this.btnEnterChannel = btnEnterChannel;
    }
}

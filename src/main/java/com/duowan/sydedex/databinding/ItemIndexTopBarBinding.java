/*
 * Abstract binding for the index top bar. It exposes five views fixed at construction and a
 * bindable view model that subclasses store and bind through setViewModel.
 */
package com.duowan.sydedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIndexTopBarBinding extends ViewDataBinding {

    @NonNull
    public final com.yy.mobile.image.CircleImageView bannerImage;
    @NonNull
    public final android.widget.RelativeLayout containerLayout;
    @NonNull
    public final android.view.View redDot;
    @NonNull
    public final com.yy.mobile.ui.widget.MarqueeTextView titleText;
    @NonNull
    public final com.yy.mobile.image.CircleImageView teenagerEntranceImage;
    /**
     * Written by the subclass's setViewModel; executeBindings reads it once per pass.
     */
    @Bindable
    public com.yy.mobile.ui.home.square.PartyAmuseTabTopViewModel mViewModel;

    /**
     * Views arrive already cast from the subclass's bindings array, and _localFieldCount sizes the
     * base class's observable registrations.
     */
    public ItemIndexTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.yy.mobile.image.CircleImageView bannerImage
        , android.widget.RelativeLayout containerLayout
        , android.view.View redDot
        , com.yy.mobile.ui.widget.MarqueeTextView titleText
        , com.yy.mobile.image.CircleImageView teenagerEntranceImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.containerLayout = containerLayout;
        this.redDot = redDot;
        this.titleText = titleText;
        this.teenagerEntranceImage = teenagerEntranceImage;
    }
    /**
     * A subclass must store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.yy.mobile.ui.home.square.PartyAmuseTabTopViewModel ViewModel);
}

package com.duowan.sydedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.mobile.ui.call.callrecommend.CallRecommendItemViewModel;

/**
 * The binding of one recommended call card (item_recommend_call_card): the views that
 * CallRecommendAdapter reads and the card's view model; ItemRecommendCallCardBindingImpl fills
 * the user, tags, introduction and voice length in.
 */
public abstract class ItemRecommendCallCardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivPortrait;

    @NonNull
    public final android.widget.TextView tvGameTag1;

    @NonNull
    public final android.widget.TextView tvGameTag2;

    @NonNull
    public final com.yy.mobile.ui.widget.CountDownText tvVoiceDuration;

    @NonNull
    public final android.widget.TextView tvDurationUnit;

    @NonNull
    public final android.widget.ImageView ivGender;

    @NonNull
    public final android.widget.ImageView ivGenderBg;

    @NonNull
    public final android.widget.ImageView ivPlayStatus;

    @NonNull
    public final android.view.View layoutPlay;

    @NonNull
    public final android.view.View btnCall;

    @Bindable
    protected CallRecommendItemViewModel mViewModel;

    protected ItemRecommendCallCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivPortrait
            , android.widget.TextView tvGameTag1
            , android.widget.TextView tvGameTag2
            , com.yy.mobile.ui.widget.CountDownText tvVoiceDuration
            , android.widget.TextView tvDurationUnit
            , android.widget.ImageView ivGender
            , android.widget.ImageView ivGenderBg
            , android.widget.ImageView ivPlayStatus
            , android.view.View layoutPlay
            , android.view.View btnCall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPortrait = ivPortrait;
        this.tvGameTag1 = tvGameTag1;
        this.tvGameTag2 = tvGameTag2;
        this.tvVoiceDuration = tvVoiceDuration;
        this.tvDurationUnit = tvDurationUnit;
        this.ivGender = ivGender;
        this.ivGenderBg = ivGenderBg;
        this.ivPlayStatus = ivPlayStatus;
        this.layoutPlay = layoutPlay;
        this.btnCall = btnCall;
    }

    public abstract void setViewModel(@Nullable CallRecommendItemViewModel viewModel);

    @Nullable
    public CallRecommendItemViewModel getViewModel() {
        return mViewModel;
    }
}

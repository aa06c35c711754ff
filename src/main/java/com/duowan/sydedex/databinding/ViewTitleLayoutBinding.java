package com.duowan.sydedex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.mobile.ui.profile.user.TitledView;
import com.yy.mobile.ui.profile.user.TitledViewModel;

/**
 * Binding of the titled-user header (view_title_layout): the TitledView that hosts it and its
 * TitledViewModel. The layout binds no views of its own.
 */
public abstract class ViewTitleLayoutBinding extends ViewDataBinding {

    @Bindable
    public TitledView mView;

    @Bindable
    public TitledViewModel mViewModel;

    public ViewTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setView(@Nullable TitledView view);

    public abstract void setViewModel(@Nullable TitledViewModel viewModel);

    @Nullable
    public TitledView getView() {
        return mView;
    }

    @Nullable
    public TitledViewModel getViewModel() {
        return mViewModel;
    }
}

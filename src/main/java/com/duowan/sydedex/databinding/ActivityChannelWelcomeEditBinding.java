/*
 * Declares the abstract binding for the channel welcome editor: it holds the layout's single
 * EditText and a bindable ChannelNoticeViewModel, leaving the binding work to a subclass that
 * passes the edit field in.
 */
package com.duowan.sydedex.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.mobile.ui.sydedex.channel.notie.ChannelNoticeViewModel;

public abstract class ActivityChannelWelcomeEditBinding extends ViewDataBinding {

    @NonNull
    public final EditText welcomeEdit;

    @Bindable
    public ChannelNoticeViewModel mViewModel;

    public ActivityChannelWelcomeEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText welcomeEdit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.welcomeEdit = welcomeEdit;
    }
}

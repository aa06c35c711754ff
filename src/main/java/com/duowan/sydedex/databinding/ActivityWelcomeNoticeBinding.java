package com.duowan.sydedex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.mobile.ui.sydedex.channel.notie.ChannelNoticeViewModel;

/**
 * Holds references to the welcome-notice layout's views and its ChannelNoticeViewModel; a subclass
 * does the actual binding.
 */
public abstract class ActivityWelcomeNoticeBinding extends ViewDataBinding {
    
    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText titleEdit;
    @NonNull
    public final TextView countText;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final TextView submitText;
    @Bindable
    public ChannelNoticeViewModel mViewModel;

    public ActivityWelcomeNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layoutRoot
        , TextView titleText
        , EditText titleEdit
        , TextView countText
        , EditText contentEdit
        , TextView submitText
        ) {
        // _localFieldCount is the number of observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.titleText = titleText;
        this.titleEdit = titleEdit;
        this.countText = countText;
        this.contentEdit = contentEdit;
        this.submitText = submitText;
    }
}

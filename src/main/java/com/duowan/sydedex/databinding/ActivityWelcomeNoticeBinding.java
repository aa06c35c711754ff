/*
 * Base binding for the welcome notice screen: it holds the root layout, two edit boxes, three text
 * views and the bound ChannelNoticeViewModel, all filled by a subclass through the constructor.
 */
package com.duowan.sydedex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.mobile.ui.sydedex.channel.notie.ChannelNoticeViewModel;

public abstract class ActivityWelcomeNoticeBinding extends ViewDataBinding {
    
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final EditText titleEdit;
    @NonNull
    public final TextView welcomeText;
    @NonNull
    public final EditText welcomeEdit;
    @NonNull
    public final TextView titleText;
    /**
     * Holds the bound view model; it stays null until something sets it.
     */
    @Bindable
    public ChannelNoticeViewModel mViewModel;

    public ActivityWelcomeNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , TextView submitText
        , EditText titleEdit
        , TextView welcomeText
        , EditText welcomeEdit
        , TextView titleText
        ) {
        // _localFieldCount is the number of observable slots the subclass registers. The views
        // come in the order the subclass passes them: bindings 0, 5 (submit_text), 2, 3, 1, 4.
        super(_bindingComponent, _root, _localFieldCount);
        // The views are assigned once here and are final, so they never change for the lifetime of
        // the binding.
        this.rootLayout = rootLayout;
        this.submitText = submitText;
        this.titleEdit = titleEdit;
        this.welcomeText = welcomeText;
        this.welcomeEdit = welcomeEdit;
        this.titleText = titleText;
    }
}

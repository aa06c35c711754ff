package com.yy.mobile.ui.sydedex.channel.notie;

import androidx.databinding.ObservableField;

/**
 * The texts the channel notice and welcome editors bind two ways to their input fields.
 */
public class ChannelNoticeViewModel {

    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> content = new ObservableField<>("");
    public final ObservableField<String> welcome = new ObservableField<>("");
}

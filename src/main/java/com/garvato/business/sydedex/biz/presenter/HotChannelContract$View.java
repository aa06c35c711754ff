package com.garvato.business.sydedex.biz.presenter;

import androidx.annotation.NonNull;

import app.lifecycle.DefaultRequestAdapterFactory;

import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * Views hand out lifecycle binders so requests can be tied to fragment events.
 */
public interface HotChannelContract$View {
    <T> DefaultRequestAdapterFactory<T> bindUntilEvent(@NonNull FragmentEvent event);
    <T> DefaultRequestAdapterFactory<T> bindToLifecycle();
}

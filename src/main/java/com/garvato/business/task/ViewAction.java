/*
 * Ties a target view to a user id; onGetUser receives that user's info on the UI thread.
 */
package com.garvato.business.task;

import android.view.View;

import androidx.annotation.UiThread;

import com.garvato.business.channel.ChannelUserInfo;

public interface ViewAction {

    View getTarget();

    long getUserId();

    @UiThread
    void onGetUser(ChannelUserInfo info);
}

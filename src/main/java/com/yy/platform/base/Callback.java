/*
 * Receives the outcome of a channel send. onFail gets service and HTTP errors, onSuccess gets the
 * response, and both get the channel type and a login status list.
 */
package com.yy.platform.base;

import app.service.error.ServiceError;
import app.login.channel.LoginStatus;
import app.login.channel.Response;

import com.yy.platform.base.error.HttpError;

import java.util.List;

public interface Callback {
    void onFail(ChannelType channelType, ServiceError serviceError, HttpError httpError, List<LoginStatus> list);

    void onSuccess(ChannelType channelType, Response response, List<LoginStatus> list);
}

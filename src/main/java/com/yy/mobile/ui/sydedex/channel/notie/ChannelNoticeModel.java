/*
 * Talks to the server about the channel notice. Each method builds a protobuf request and sends it
 * through IPbServiceCore, tied to the ON_DESTROY event by bindUntilEvent and observed on the main
 * thread. It then casts the response payload and reports through the given ICallBack. A null
 * response or payload calls neither callback, so the caller hears nothing, and a null callback
 * suppresses both the report and the error log.
 */
package com.yy.mobile.ui.sydedex.channel.notie;

import android.annotation.SuppressLint;

import androidx.lifecycle.Lifecycle;

import app.ixroto.NetThrowableKtKt;
import app.mapping.PbRequest;
import app.mapping.PbResponse;
import app.core.CoreManager;

import com.yy.mobile.ui.base.mvp.BaseModel;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.garvato.business.base.ICallBack;
import com.garvato.business.ent.pb.IPbServiceCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class ChannelNoticeModel extends BaseModel implements ChannelNoticeContract.IModel {
    @Override
    @SuppressLint("CheckResult")
    public void getChannelNotice(ICallBack<YypSyRoomplay.ChannelNotice> callBack) {
        YypSyRoomplay.PbYypGetChannelNoticeReq req =
                YypSyRoomplay.PbYypGetChannelNoticeReq.newBuilder()
                        .build();
        // The returned subscription is not kept; bindUntilEvent is what ends it, which is why
        // CheckResult is suppressed.
        CoreManager.getCore(IPbServiceCore.class)
                .request(new PbRequest<>(req))
                .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PbResponse>() {
                    @Override
                    public void accept(PbResponse response) throws Exception {
                        if (response != null) {
                            // Unchecked cast: the payload must be the get-notice response type,
                            // otherwise the ClassCastException thrown here is routed to the error
                            // consumer below.
                            YypSyRoomplay.PbYypGetChannelNoticeResp resp = (YypSyRoomplay.PbYypGetChannelNoticeResp) response.getData();
                            if (resp != null && callBack != null) {
                                callBack.onSuccessed(resp.getChannelNotice());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callBack != null) {
                            throwable.printStackTrace();
                            MLog.error(BaseModel.TAG, "getChannelNotice failed:", throwable.getMessage());
                            // Passes the raw throwable message, which can be null, unlike
                            // saveChannelNotice, which supplies fallback text.
                            callBack.onFailed(throwable.getMessage());
                        }
                    }
                });
    }

    @Override
    public void saveChannelNotice(String title, String content, ICallBack callback) {
        // Title and content go straight to protobuf setters, so a null value throws
        // NullPointerException here, before any request is sent.
        YypSyRoomplay.PbYypSetChannelNoticeReq request =
                YypSyRoomplay.PbYypSetChannelNoticeReq.newBuilder()
                        .setTitle(title)
                        .setContent(content)
                        .build()
                ;
        CoreManager.getCore(IPbServiceCore.class)
                .request(new PbRequest<YypSyRoomplay.PbYypSetChannelNoticeReq>(request))
                .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PbResponse>() {
                    @Override
                    public void accept(PbResponse data) throws Exception {
                        if (data != null) {
                            // Only a non-null payload is checked; nothing from the save response
                            // is read, so success passes null to the callback.
                            YypSyRoomplay.PbYypSetChannelNoticeResp response = (YypSyRoomplay.PbYypSetChannelNoticeResp) data.getData();
                            if (response != null && callback != null) {
                                MLog.info(TAG, "onSuccessed");
                                callback.onSuccessed(null);
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callback != null) {
                            throwable.printStackTrace();
                            MLog.error(BaseModel.TAG, "saveChannelNotice onFailed:", throwable);
                            // getMsgOrDefault picks the text the view will toast, with the given
                            // string as the fallback.
                            String msg = NetThrowableKtKt.getMsgOrDefault(throwable,"操作失败");
                            callback.onFailed(msg);
                        }
                    }
                });
    }
}

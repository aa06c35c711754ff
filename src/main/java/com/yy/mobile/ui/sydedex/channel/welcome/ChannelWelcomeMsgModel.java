/*
 * Sends the two welcome-message requests, a fetch of the channel notice and a save of new welcome
 * text, through IPbServiceCore. Each call wraps a protobuf request in PbRequest, composes
 * bindUntilEvent(ON_DESTROY), and handles results on the Android main thread. Results go back
 * through the caller's ICallBack. A non-null response with non-null data calls onSuccessed, an
 * error calls onFailed with its message, and a null response or null data calls neither.
 */
package com.yy.mobile.ui.sydedex.channel.welcome;

import android.annotation.SuppressLint;

import androidx.lifecycle.Lifecycle;

import app.core.CoreManager;
import app.mapping.PbRequest;
import app.mapping.PbResponse;

import com.yy.mobile.ui.base.mvp.BaseModel;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.garvato.business.base.ICallBack;
import com.garvato.business.ent.pb.IPbServiceCore;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

public class ChannelWelcomeMsgModel extends BaseModel implements ChannelWelcomeMsgContract.IModel {
    @Override
    @SuppressLint("CheckResult")
    public void getChannelWelcomeMsg(final ICallBack<YypSyRoomplay.ChannelNotice> callBack) {
        // The fetch request carries no fields.
        YypSyRoomplay.PbYypGetChannelNoticeReq req = YypSyRoomplay.PbYypGetChannelNoticeReq.newBuilder().build();
        CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req))
                .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PbResponse>() {
                    @Override
                    public void accept(PbResponse resp) throws Exception {
                        // When the response or its data is null, neither callback fires, so the
                        // caller never hears back for this request.
                        if (resp != null) {
                            // The cast relies on the service returning the response type paired
                            // with this request.
                            YypSyRoomplay.PbYypGetChannelNoticeResp rspDate = (YypSyRoomplay.PbYypGetChannelNoticeResp) resp.getData();
                            if (rspDate != null) {
                                if (callBack != null) {
                                    MLog.info(TAG, "getChannelWelcomeMsg suc:" + rspDate.getChannelNotice().toString());
                                    callBack.onSuccessed(rspDate.getChannelNotice());
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (callBack != null) {
                            MLog.info(TAG, "getChannelWelcomeMsg failed:" + e.getMessage());
                            // getMessage() can be null, and it is passed on unchanged.
                            callBack.onFailed(e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void saveChannelWelcomeMsg(String welcome, final ICallBack callBack) {
        // Protobuf string setters reject null, so welcome must be non-null; the activity's empty
        // check already filters out null.
        YypSyRoomplay.PbYypSetChannelWelcomeReq req = YypSyRoomplay.PbYypSetChannelWelcomeReq.newBuilder()
                .setWelcome(welcome)
                .build();
        CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(req))
                .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PbResponse>() {
                    @Override
                    public void accept(PbResponse resp) throws Exception {
                        if (resp != null) {
                            // The data is checked only for null; none of its fields are read.
                            YypSyRoomplay.PbYypSetChannelWelcomeResp rspDate = (YypSyRoomplay.PbYypSetChannelWelcomeResp) resp.getData();
                            if (rspDate != null) {
                                if (callBack != null) {
                                    MLog.info(TAG, "saveChannelWelcomeMsg suc:");
                                    // Success carries no payload, because the save response has no
                                    // content that is used.
                                    callBack.onSuccessed(null);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (callBack != null) {
                            MLog.info(TAG, "saveChannelWelcomeMsg suc onFailed:" + e.getMessage());
                            callBack.onFailed(e.getMessage());
                        }
                    }
                });
    }
}

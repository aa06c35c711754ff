/*
 * Connects the welcome-message view to ChannelWelcomeMsgModel. Each presenter method calls the
 * matching model method with an ICallBack that forwards success or failure to the view, and drops
 * the result when getView() returns null.
 */
package com.yy.mobile.ui.sydedex.channel.welcome;

import com.yy.mobile.ui.base.mvp.BasePresenter;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.garvato.business.base.ICallBack;

public class ChannelWelcomeMsgPresenter extends BasePresenter<ChannelWelcomeMsgContract.IView, ChannelWelcomeMsgContract.IModel> implements ChannelWelcomeMsgContract.IPresenter {

    public ChannelWelcomeMsgPresenter(ChannelWelcomeMsgContract.IView view) {
        // Registers the view that getView() returns to the callbacks below.
        bindView(view);
    }

    @Override
    public ChannelWelcomeMsgContract.IModel createModel() {
        return new ChannelWelcomeMsgModel();
    }

    @Override
    public void getChannelWelcomeMsg() {
        // Passes the notice straight through, and on failure passes a message that may be null.
        mModel.getChannelWelcomeMsg(new ICallBack<YypSyRoomplay.ChannelNotice>() {
            @Override
            public void onSuccessed(YypSyRoomplay.ChannelNotice channelNotice) {
                if (getView() != null) {
                    getView().getChannelWelcomeMsgSuc(channelNotice);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (getView() != null) {
                    getView().getChannelWelcomeMsgFailed(msg);
                }
            }
        });
    }

    @Override
    public void saveChannelWelcomeMsg(String welcome) {
        // ICallBack<Object> matches the model's raw callback; the null success value is ignored.
        mModel.saveChannelWelcomeMsg(welcome, new ICallBack<Object>() {
            @Override
            public void onSuccessed(Object o) {
                if (getView() != null) {
                    getView().saveChannelWelcomeMsgSuc();
                }
            }

            @Override
            public void onFailed(String msg) {
                if (getView() != null) {
                    getView().saveChannelWelcomeMsgFailed(msg);
                }
            }
        });
    }
}

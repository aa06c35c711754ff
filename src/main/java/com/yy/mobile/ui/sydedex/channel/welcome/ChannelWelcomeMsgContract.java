/*
 * Declares the contract for the welcome-message screen: the presenter calls the model with a
 * callback and relays each result to the matching view success or failure method.
 */
package com.yy.mobile.ui.sydedex.channel.welcome;

import com.yy.mobile.ui.base.mvp.IBaseModel;
import com.yy.mobile.ui.base.mvp.IBasePresenter;
import com.yy.mobile.ui.base.mvp.IBaseView;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.garvato.business.base.ICallBack;

public class ChannelWelcomeMsgContract {

    public interface IView extends IBaseView {
        void getChannelWelcomeMsgSuc(YypSyRoomplay.ChannelNotice data);

        void getChannelWelcomeMsgFailed(String msg);

        void saveChannelWelcomeMsgSuc();

        void saveChannelWelcomeMsgFailed(String msg);
    }

    public interface IModel extends IBaseModel {
        void getChannelWelcomeMsg(ICallBack<YypSyRoomplay.ChannelNotice> callBack);

        /**
         * The raw callback's success value is not used here; the model passes null.
         */
        void saveChannelWelcomeMsg(String welcome, ICallBack callBack);
    }

    public interface IPresenter extends IBasePresenter {
        void getChannelWelcomeMsg();

        void saveChannelWelcomeMsg(String welcome);
    }
}

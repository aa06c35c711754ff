/*
 * Connects a notice view to ChannelNoticeModel. The constructor binds the view, createModel
 * supplies the model, and each request forwards the model's callback to the matching view method.
 * The edit screen and the popup both use it, each passing itself as the view.
 */
package com.yy.mobile.ui.sydedex.channel.notie;

import com.yy.mobile.ui.base.mvp.BasePresenter;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.garvato.business.base.ICallBack;

/**
 * 显示公告:Presenter
 */
public class ChannelNoticePresenter extends BasePresenter<ChannelNoticeContract.IView, ChannelNoticeContract.IModel> implements ChannelNoticeContract.IPresenter {

    public ChannelNoticePresenter(ChannelNoticeContract.IView view) {
        bindView(view);
    }

    @Override
    public ChannelNoticeContract.IModel createModel() {
        return new ChannelNoticeModel();
    }

    @Override
    public void getChannelNotice() {
        mModel.getChannelNotice(new ICallBack<YypSyRoomplay.ChannelNotice>() {
            @Override
            public void onSuccessed(YypSyRoomplay.ChannelNotice data) {
                // Checked in every callback because the reply arrives later; if no view is bound
                // by then, the result is dropped.
                if (getView() != null) {
                    getView().getChannelNoticeSuc(data);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (getView() != null) {
                    getView().getChannelNoticeFailed(msg);
                }
            }
        });
    }

    @Override
    public void saveChannelNotice(String title, String content) {
        mModel.saveChannelNotice(title, content, new ICallBack() {
            @Override
            public void onSuccessed(Object data) {
                if (getView() != null) {
                    getView().saveChannelNoticeSuc();
                }
            }

            @Override
            public void onFailed(String msg) {
                if (getView() != null) {
                    getView().saveChannelNoticeFailed(msg);
                }
            }
        });
    }

}

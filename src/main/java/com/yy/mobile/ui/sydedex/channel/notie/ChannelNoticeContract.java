package com.yy.mobile.ui.sydedex.channel.notie;

import com.yy.mobile.ui.base.mvp.IBaseModel;
import com.yy.mobile.ui.base.mvp.IBasePresenter;
import com.yy.mobile.ui.base.mvp.IBaseView;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.garvato.business.base.ICallBack;

/**
 * 频道公告:Contract
 */
public class ChannelNoticeContract {

    /**
     * Implemented by both ChannelNoticeEditActivity and ChannelNoticePopwindow.
     * ChannelNoticePresenter calls these methods only while getView() is non-null.
     */
    public interface IView extends IBaseView {
        /**
         * 获取公告成功
         *
         * @param data 公告Bean
         */
        void getChannelNoticeSuc(YypSyRoomplay.ChannelNotice data);

        /**
         * 获取公告失败
         *
         * @param msg msg
         */
        void getChannelNoticeFailed(String msg);

        /**
         * 编辑公告成功
         */
        void saveChannelNoticeSuc();

        /**
         * 编辑公告失败
         *
         * @param msg msg
         */
        void saveChannelNoticeFailed(String msg);
    }

    public interface IPresenter extends IBasePresenter {
        /**
         * 获取公告
         */
        void getChannelNotice();

        /**
         * 编辑公告
         *
         * @param title   title
         * @param content content
         */
        void saveChannelNotice(String title, String content);
    }

    /**
     * ChannelNoticeModel skips all reporting when the callback is null. On a successful save it
     * passes null as the data, so callers must not read it.
     */
    public interface IModel extends IBaseModel {
        /**
         * 获取公告
         *
         * @param callBack callback
         */
        void getChannelNotice(ICallBack<YypSyRoomplay.ChannelNotice> callBack);

        /**
         * 保存频道公告
         *
         * @param title    title
         * @param content  content
         * @param callback 回调
         */
        void saveChannelNotice(String title, String content, ICallBack callback);
    }
}

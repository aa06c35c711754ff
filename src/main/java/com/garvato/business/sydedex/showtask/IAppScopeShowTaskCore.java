package com.garvato.business.sydedex.showtask;

import com.yy.lorranex.common.proto.YypView;
import com.garvato.common.core.IBaseCore;

/**
 * App-wide core for alert and resource-slot configs. The getters return what the save methods
 * cached. Alert tasks are queued separately.
 */
public interface IAppScopeShowTaskCore extends IBaseCore {

    /**
     * 确保开始了弹窗的监听
     */
    void startBcObserver();

    /**
     * 缓存引导
     *
     * @param alert 引导信息
     */
    void saveAlert(YypView.Alert alert);

    /**
     * 获得已缓存的引导信息
     *
     * @return 配置信息
     */
    YypView.Alert getCachedAlert();

    /**
     * 添加alert任务
     *
     * @param alert 引导信息
     */
    void addAlertTask(YypView.Alert alert);

    /**
     * 缓存资源位
     *
     * @param web 配置信息
     */
    void saveGlobalWeb(YypView.Web web);

    /**
     * 获取缓存的全局配置
     * @return 全局资源位信息
     */
    YypView.Web getCachedGlobalWeb();


}

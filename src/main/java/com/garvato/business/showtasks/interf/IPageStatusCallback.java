package com.garvato.business.showtasks.interf;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * TaskWebView控制回调
 */
public interface IPageStatusCallback extends IPageClose {
    /**
     * 前端页面跳转指令回调，jump的内容作为key填⼊内容来表示不同的跳转目标
     * @param url 跳转的参数
     */
    void clientJump(String url);

    /**
     * 请求上传图片/视频
     * @param jsCallback 上传完之后的是 message 一个 url
     */
    void h5UploadImage(IApiModule.IJSCallback jsCallback);

    /**
     * 获取地理位置
     */
    void h5GetLocation(IApiModule.IJSCallback jsCallback);

    /**
     * 页面动画HTML文件准备好了，可以放动画了
     */
    void h5AnimReady();

    /**
     * The animation runs between h5AnimReady, which signals it can play, and h5FinishAnim, which
     * marks its end.
     */
    void h5StartAnim();

    /**
     * 动画结束
     */
    void h5FinishAnim();

    void h5Dismiss();

    /**
     * 页面资源准备好了
     */
    void resourceReady();

    /**
     * canGoBack tells the host whether the back action can be taken inside the page.
     */
    void h5SetBackActionStatus(boolean canGoBack);
}

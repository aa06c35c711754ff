package com.garvato.business.showtasks.interf;

/**
 * 页面打开以后，点击关闭按钮，或者返回按钮的时候的处理
 * 如果有的页面不想进行关闭，则可以返回true
 */
public interface IPageClose {
    /**
     * 是否拦截关闭window
     * 如果拦截了，这里要进行本页面的关闭和消失
     */
    boolean closePopWindow();

    /**
     * 是否拦截关闭HalfWindow
     */
    boolean closeHalfWindow();
}

/*
 * Contract for a displayable page task: it can be shown, dismissed and enqueued, and it reports
 * whether it is showing.
 */
package com.garvato.business.showtasks.interf;

/**
 * 页面，所有页面需要实现的方法
 * 其中，需要注意的是关于dismiss()方法
 * dismiss()其实有2种回调：
 * 1.点击关闭按钮，关闭本页面
 * 2.某些页面不需要主动关闭，只需要根据后台的指令进行关闭，他回调了后台的指令
 */
public interface IShowTask {
    /**
     * task的状态状态
     */
    boolean getShowStatus();

    void show();

    void dismiss();

    void enqueue();

    @Override
    String toString();
}

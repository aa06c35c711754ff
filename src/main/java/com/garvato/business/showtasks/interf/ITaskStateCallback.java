/*
 * Receives a task's lifecycle notices (ready, start, fail and finish), each of which passes the
 * task.
 */
package com.garvato.business.showtasks.interf;

/**
 * task显示的几个状态
 */
public interface ITaskStateCallback {
    void ready(IShowTask task);

    void start(IShowTask task);

    void fail(IShowTask task);

    void finish(IShowTask task);
}

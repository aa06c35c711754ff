package com.garvato.business.sydedex.showtask;

/**
 * 描述：任务接口
 */

public interface IAppShowTask {
    /**
     * 弹窗前尝试加锁
     *
     * @throws Exception
     */
    void lock() throws Exception;

    /**
     * 解锁（必须）
     */
    void unlock();

    /**
     * 获取识别任务的key
     *
     * @return key
     */
    String getKey();

    /**
     * 展示任务。
     * 注意：必须调用lock()先加锁，完成后记得unlock()。
     *
     * @throws Exception
     */
    void show() throws Exception;
}

/*
 * Singleton entry point that posts caller tasks to the shared CALLBACK thread and passes the RPC
 * statistics switch to the native library.
 */
package com.renvaza._internal;

public class HydraRuntime {

    public static final HydraRuntime ourInstance = new HydraRuntime();

    public static HydraRuntime getInstance() {
        return ourInstance;
    }

    /**
     * 回调线程分发
     *
     * @param runnable 业务回调
     */
    public void dispatchCallback(Runnable runnable) {
        // A null runnable is dropped here and never posted to the queue.
        if (runnable == null) {
            return;
        }
        DispatchQueue.CALLBACK.async(runnable);
    }

    /**
     * 启用 RPC 统计
     * @param enable 是否启用
     */
    public void enableStatRPC(boolean enable) {
        HydraJNIProxy.enableStatRPC(enable);
    }

}

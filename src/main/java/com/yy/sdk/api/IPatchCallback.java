package com.yy.sdk.api;

/**
 * Each method returns true on success and false otherwise.
 */
public interface IPatchCallback {
    /**
     * 更新补丁
     *
     * @param patchName    补丁项名称
     * @param newVersion   新的版本号
     * @param patchFileDir 补丁文件路径
     * @return 是否更新成功
     */
    boolean onPatchUpgrade(final String patchName,
                           final String newVersion, final String patchFileDir);

    /**
     * 回滚
     */
    boolean onPatchRollback();
}

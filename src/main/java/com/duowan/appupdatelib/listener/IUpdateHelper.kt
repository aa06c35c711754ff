package com.duowan.appupdatelib.listener

import android.content.Context
import com.duowan.appupdatelib.bean.UpdateEntity
import java.io.UnsupportedEncodingException

interface IUpdateHelper {
    /**
     * 检查版本
     */
    @Throws(UnsupportedEncodingException::class)
    fun checkForUpdate(updateType: Int)

    /**
     * Nullable, so callers must handle a helper that has no network service.
     */
    val networkService: INetWorkService?

    /**
     * 解析json
     *
     * @param json json字符串
     */
    @Throws(Exception::class)
    fun parseJson(json: String): UpdateEntity

    /**
     * 发现新版本
     *
     * @param updateEntity  新版本数据
     * @param updateHelper  辅助工具类
     */
    fun findNewVersion(updateEntity: UpdateEntity, updateHelper: IUpdateHelper)

    /**
     * 没有新版本
     *
     * @param updateHelper  辅助工具类
     */
    fun noNewVersion(updateHelper: IUpdateHelper)

    /**
     * 检查之前的操作
     */
    fun onBeforeCheck()

    /**
     * 检查之后的操作
     */
    fun onAfterCheck()

    /**
     * 获取上下文
     */
    fun getContext(): Context

    /**
     * 开始下载
     *
     * @param isWifiOnly    是否只允许在wifi环境下更新
     */
    fun startDownload(updateEntity: UpdateEntity, isWifiOnly: Boolean = false, installCallback: InstallCallback? = null)

    /**
     * Optional hook for startDownload. It defaults to null, and isWifiOnly defaults to false.
     */
    interface InstallCallback {
        fun beforeInstall()
    }
}

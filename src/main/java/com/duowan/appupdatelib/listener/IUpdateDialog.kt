/*
 * Presents each update outcome to the user: manual, automatic or forced update offers, no update,
 * a download already in progress, and an existing file together with whether it is valid.
 */
package com.duowan.appupdatelib.listener

import com.duowan.appupdatelib.bean.UpdateEntity
import java.io.File

interface IUpdateDialog {
    fun showManualUpdateDialog(updateInfo: UpdateEntity, updateHelper: IUpdateHelper)
    fun showAutoUpdateDialog(updateInfo: UpdateEntity, updateHelper: IUpdateHelper)
    fun showForceDialog(updateInfo: UpdateEntity, updateHelper: IUpdateHelper)
    fun showNoUpdateDialog(updateHelper: IUpdateHelper)
    fun fileExsitsPrompt(updateInfo: UpdateEntity, file: File, isValid: Boolean)
    fun showIsDownloading(updateHelper: IUpdateHelper)
}

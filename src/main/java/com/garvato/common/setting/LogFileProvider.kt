package com.garvato.common.setting

import com.garvato.common.core.IBaseCore

/**
 * Gives the path of a log archive ready to upload (the remote log fetch posts it as the feedback
 * form's file), or null when there are no logs to pack.
 */
interface LogFileProvider : IBaseCore {
    fun getLogFilePath(): String?
}

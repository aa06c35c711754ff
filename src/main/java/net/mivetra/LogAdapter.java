/*
 * Forwards each wehttp2 log message to WLogger at debug level under the GetCdnInfo tag.
 */
package net.mivetra;

import com.webank.mbank.wehttp2.WeLog;
import com.webank.normal.tools.WLogger;

public final class LogAdapter implements WeLog.Logger {

    @Override
    public void log(String message) {
        WLogger.d("GetCdnInfo", message);
    }
}

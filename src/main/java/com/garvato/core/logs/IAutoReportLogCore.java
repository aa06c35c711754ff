package com.garvato.core.logs;

import com.garvato.common.core.IBaseCore;

/**
 * The core that uploads the logs by itself when the audio keeps losing packets or the media link
 * stays down (AutoReportLogCoreImpl); it is driven by client events only and offers no calls.
 */
public interface IAutoReportLogCore extends IBaseCore {
}

/*
 * Handles the IM upload-log request event on the handler's Looper. It logs every request field,
 * then queues an UploadLogEvent on the shared background runner. Only reqFrom, maxEntries and the
 * core's upload parameters reach that task. The time range, entry offset, file name, tag and
 * module are logged but not used.
 */
package com.garvato.core.logs;

import android.os.Looper;

import com.yy.mobile.BaseEventHandler;
import com.yy.mobile.ImEventListener;
import com.yy.mobile.util.async.BackgroundTaskRunner;
import com.yy.mobile.util.log.Logger;

class LogPullerCoreImpl$1 extends BaseEventHandler
{
  final LogPullerCore logPullerCore;

  LogPullerCoreImpl$1(LogPullerCore logPullerCore, Looper looper)
  {
    super(looper);
    this.logPullerCore = logPullerCore;
  }

  @ImEventListener(eventId=30007)
  public void onUploadLogReq2(String reqFrom, String timeBegin, String timeEnd, int fromEntry, int maxEntries, String fileName, String tag, int module)
  {
	Logger.info("LogPuller", "IM EVENT onUploadLogReq: reqFrom:%s timeBegin:%s timeEnd:%s fromEntry:%d maxEntries:%d fileName:%s tag:%s module:%d", reqFrom, timeBegin,timeEnd,fromEntry,maxEntries,fileName,tag,module);
    // getUploadParam is read here, on the looper thread, before the task is queued, so the task
    // works on the values current at request time.
    BackgroundTaskRunner.getInstance().execute(new UploadLogEvent(reqFrom, maxEntries, this.logPullerCore.getUploadParam()));
  }
}

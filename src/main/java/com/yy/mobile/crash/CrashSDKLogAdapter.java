/*
 * Forwards the crash-report SDK's ILog calls to MLog, mapping each level one-to-one. Only the
 * error-with-throwable overload hands the Throwable itself to MLog. The other throwable overloads
 * append its toString() text to the message, so only that text is passed along, not the object.
 */
package com.yy.mobile.crash;

import com.yy.mobile.util.log.MLog;
import com.yy.sdk.crashreport.ILog;

public class CrashSDKLogAdapter implements ILog {

  @Override
  public void d(String tag, String msg) {
    MLog.debug(tag, msg);
  }

  @Override
  public void e(String tag, String msg) {
    MLog.error(tag, msg);
  }

  @Override
  public void i(String tag, String msg) {
    MLog.info(tag, msg);

  }

  @Override
  public void v(String tag, String msg) {
    MLog.verbose(tag, msg);

  }

  @Override
  public void w(String tag, String msg) {
    MLog.warn(tag, msg);
  }

  @Override
  public void d(String tag, String msg, Throwable throwable) {
    // A null throwable shows up as the text "null" through string concatenation, and the same
    // holds in the other appending overloads.
    MLog.debug(tag, msg + " throwable:" + throwable);
  }

  @Override
  public void e(String tag, String msg, Throwable throwable) {
    MLog.error(tag, msg, throwable);

  }

  @Override
  public void i(String tag, String msg, Throwable throwable) {
    MLog.info(tag, msg + " throwable:" + throwable);

  }

  @Override
  public void v(String tag, String msg, Throwable throwable) {
    MLog.verbose(tag, msg + " throwable:" + throwable);

  }

  @Override
  public void w(String tag, String msg, Throwable throwable) {
    MLog.warn(tag, msg + " throwable:" + throwable);

  }

  @Override
  public void w(String tag, Throwable throwable) {
    MLog.warn(tag, "throwable:" + throwable);

  }
}

/*
 * Adapts the risk-control SDK's IRLogDelegate to AuthCore.sLog, sending every level to sLog.i with
 * the tag's toString(). Overloads that take format arguments run String.format first, except
 * verbose, which logs msg as-is. Overloads that take a Throwable log only msg.
 */
package app.login;

import com.platform.riskcontrol.sdk.core.common.IRLogDelegate;
import com.yy.platform.loginlite.AuthCore;
import com.yy.platform.loginlite.RiskManager;

public class RiskLogDelegate implements IRLogDelegate {

    public final RiskManager outer;

    public RiskLogDelegate(RiskManager outer) {
        this.outer = outer;
    }

    @Override
    public void debug(Object tag, String msg, Object... format) {
        // msg must be a valid format string for the arguments given; e.g. "%d" paired with a
        // String argument makes String.format throw IllegalFormatConversionException.
        AuthCore.sLog.i(tag.toString(), String.format(msg, format));
    }

    @Override
    public void error(Object tag, String msg, Object... format) {
        AuthCore.sLog.i(tag.toString(), String.format(msg, format));
    }

    @Override
    public void info(Object tag, String msg, Object... format) {
        AuthCore.sLog.i(tag.toString(), String.format(msg, format));
    }

    @Override
    public void verbose(Object tag, String msg, Object... format) {
        // Format arguments are ignored here, so a msg such as "x=%d" is logged with the literal
        // %d.
        AuthCore.sLog.i(tag.toString(), msg);
    }

    @Override
    public void warn(Object tag, String msg, Object... format) {
        AuthCore.sLog.i(tag.toString(), String.format(msg, format));
    }

    @Override
    public void debug(Object tag, String msg) {
        AuthCore.sLog.i(tag.toString(), msg);
    }

    @Override
    public void error(Object tag, String msg, Throwable tr) {
        // tr is dropped; only msg reaches sLog.
        AuthCore.sLog.i(tag.toString(), msg);
    }

    @Override
    public void info(Object tag, String msg) {
        AuthCore.sLog.i(tag.toString(), msg);
    }

    @Override
    public void verbose(Object tag, String msg) {
        AuthCore.sLog.i(tag.toString(), msg);
    }

    @Override
    public void warn(Object tag, String msg) {
        AuthCore.sLog.i(tag.toString(), msg);
    }

    @Override
    public void debug(Object tag, String msg, Throwable tr) {
        AuthCore.sLog.i(tag.toString(), msg);
    }
}

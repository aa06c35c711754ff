/*
 * Delivers a finished DbTask's outcome on the looper it was built with. Message code 2 carries the
 * task, and its result code chooses onSuccess with the data or onFailed with the error. Any other
 * message or result code is ignored.
 */
package app.cache;

import android.os.Looper;
import android.os.Message;

import com.yy.mobile.util.SafeDispatchHandler;
import com.garvato.common.db.DbResult;

public class DbResultHandler extends SafeDispatchHandler {
	public final DbThread thread;

	public DbResultHandler(DbThread thread, Looper looper) {
		super(looper);
		this.thread = thread;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			DbTask cmd = (DbTask) msg.obj;
			if (cmd != null) {
				DbResult result = cmd.getResult();
				switch (result.resultCode) {
				case Successful:
					cmd.onSuccess(result.data);
					break;
				case Failed:
					cmd.onFailed(result.error);
					break;
				default:
					break;
				}
			}
			break;
		default:
			break;
		}
	}
}

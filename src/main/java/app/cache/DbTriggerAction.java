/*
 * Adapter that lets a DbQueryCommand schedule its trigger on one DbThread by passing the command
 * and delay in milliseconds to DbThread.executeTrigger.
 */
package app.cache;

import com.garvato.common.db.DbQueryCommand;

public class DbTriggerAction implements DbQueryCommand.TriggerAction {
	public final DbThread thread;

	public DbTriggerAction(DbThread thread) {
		this.thread = thread;
	}

	@Override
	public void perform(DbQueryCommand command, long delayTimeMills) {
		DbThread.executeTrigger(thread, command, delayTimeMills);
	}
}

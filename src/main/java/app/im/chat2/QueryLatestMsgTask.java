/*
 * Runs the owner's query for the uid's latest undeleted message and notifies listeners of it.
 */
package app.im.chat2;

public class QueryLatestMsgTask implements Runnable {
    public final DelayedQueryConsumer task;

    public QueryLatestMsgTask(DelayedQueryConsumer task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.owner.queryBuddyLatestNotDeleteMsgAndNotify(this.task.uid);
    }
}

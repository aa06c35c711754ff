/*
 * Finish hook that FullAnimatorQueue.addTask gives to each task: it marks the queue busy and posts
 * NEXT_MSG, so the next task starts on the main thread.
 */
package app.prop;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.prop.FullAnimatorTask;

public class TaskFinishCallback implements FullAnimatorTask.TaskCallBack {

    public final FullAnimatorQueue owner;
    public final FullAnimatorTask task;

    public TaskFinishCallback(FullAnimatorQueue owner, FullAnimatorTask task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void doFinish() {
        MLog.debug(FullAnimatorQueue.TAG, "doFinish[],task :" + task.getClass().getSimpleName());
        // busy is set before posting, so addTask calls made in between only enqueue.
        FullAnimatorQueue.getBusyFlag(owner).set(true);
        FullAnimatorQueue.getHandler(owner).sendEmptyMessage(FullAnimatorQueue.NEXT_MSG);
    }
}

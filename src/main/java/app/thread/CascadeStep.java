/*
 * A Runnable wrapping one CascadeOperate step: it runs that step's task on the current thread and
 * then passes the stored list back to the same operate.
 */
package app.thread;

import com.webank.normal.thread.CascadeOperate;

import java.util.LinkedList;

public class CascadeStep implements Runnable {

    public final CascadeOperate operate;
    public final CascadeOperate.Step step;
    public final LinkedList list;

    public CascadeStep(CascadeOperate operate, CascadeOperate.Step step, LinkedList list) {
        this.operate = operate;
        this.step = step;
        this.list = list;
    }

    /** Runs this step's task, then starts the remaining steps. */
    @Override
    public void run() {
        step.task.run();
        // This line runs only after a normal return from the task; a thrown exception leaves the
        // rest of the list unstarted.
        operate.start(list);
    }
}

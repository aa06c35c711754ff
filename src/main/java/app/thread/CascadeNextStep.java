/*
 * One link in a CascadeOperate chain: a Runnable for a single step that hands the rest of the list
 * back to the operate once its own task is done.
 */
package app.thread;

import com.webank.normal.thread.CascadeOperate;

import java.util.LinkedList;

public class CascadeNextStep implements Runnable {

    public final CascadeOperate operate;
    public final CascadeOperate.Step step;
    public final LinkedList list;

    public CascadeNextStep(CascadeOperate operate, CascadeOperate.Step step, LinkedList list) {
        this.operate = operate;
        this.step = step;
        this.list = list;
    }

    /** Runs this step's task, then starts the remaining steps. */
    @Override
    public void run() {
        step.task.run();
        // start is reached only if the task returns normally. An exception from the task ends the
        // chain here, and the remaining steps never start.
        operate.start(list);
    }
}

/*
 * Sets the owner's progress to 5, then schedules a result check with the owner's
 * getCountDownSecond() value.
 */
package app.lottery;

public class SetStateFiveTask implements Runnable {

    public final LotteryCoreImpl owner;

    public SetStateFiveTask(LotteryCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LotteryCoreImpl.updateProgressOf(owner, 5);
        LotteryCoreImpl.scheduleResultCheckOf(owner, owner.getCountDownSecond());
    }
}

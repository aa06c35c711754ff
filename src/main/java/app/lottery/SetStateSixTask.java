/*
 * Runnable that sets the owner's progress to 6 through LotteryCoreImpl.updateProgressOf when run.
 */
package app.lottery;

public class SetStateSixTask implements Runnable {

    public final LotteryCoreImpl owner;

    public SetStateSixTask(LotteryCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LotteryCoreImpl.updateProgressOf(owner, 6);
    }
}

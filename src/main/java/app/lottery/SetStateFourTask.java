/*
 * Runnable that sets the owner's progress to 4 through LotteryCoreImpl.updateProgressOf when run.
 */
package app.lottery;

public class SetStateFourTask implements Runnable {

    public final LotteryCoreImpl owner;

    public SetStateFourTask(LotteryCoreImpl owner) {
        this.owner = owner;
    }


    @Override
    public void run() {
        LotteryCoreImpl.updateProgressOf(owner, 4);
    }
}

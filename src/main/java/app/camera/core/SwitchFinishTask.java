/*
 * Runnable that calls the SwitchListener's callback onFinish when run; SwitchListener posts it
 * after the new preview has started.
 */
package app.camera.core;

/**
 * calls the switch callback's onFinish()
 */
public class SwitchFinishTask implements Runnable {

    public final SwitchListener switchListener;

    public SwitchFinishTask(SwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    @Override
    public void run() {
        switchListener.callback.onFinish();
    }
}

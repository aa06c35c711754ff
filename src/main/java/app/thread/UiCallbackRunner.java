/*
 * Delivers a CallableUiTask's result to that task's callback when one is set. Any Exception the
 * callback throws is printed, so it does not escape run on the handler's thread.
 */
package app.thread;

public class UiCallbackRunner implements Runnable {

    public final CallableUiTask owner;
    public final Object result;

    public UiCallbackRunner(CallableUiTask owner, Object object) {
        this.owner = owner;
        this.result = object;
    }

    @Override
    public void run() {
        if (owner.callback != null) {
            try {
                owner.callback.callback(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

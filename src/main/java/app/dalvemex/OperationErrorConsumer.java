/*
 * Shows the throwable's message as a toast on the owning instance when an operation request fails.
 */
package app.dalvemex;

import io.reactivex.functions.Consumer;

public class OperationErrorConsumer implements Consumer<Throwable> {
    public final DalveMexImpl dalveMex;

    public OperationErrorConsumer(DalveMexImpl dalveMex1) {
        this.dalveMex = dalveMex1;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        DalveMexImpl.showToast(dalveMex, throwable.getMessage());
    }
}

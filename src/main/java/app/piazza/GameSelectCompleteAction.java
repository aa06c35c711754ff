/*
 * Clears the owner's stored selection emitter when the selection observable completes, so later
 * selections are dropped.
 */
package app.piazza;

import io.reactivex.functions.Action;

public class GameSelectCompleteAction implements Action {
    public final AddPiazzaCoreImpl owner;

    public GameSelectCompleteAction(AddPiazzaCoreImpl _owner){
        this.owner = _owner;
    }

    @Override
    public void run() throws Exception {
        owner.emitter = null;
    }
}

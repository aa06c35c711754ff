/*
 * An RxJava Action that calls the owner's cleanEmitters when it runs.
 */
package app.recent;

import io.reactivex.functions.Action;

public class RecentVisitRefreshAction implements Action {

    public final RecentVisitCoreImpl owner;

    public RecentVisitRefreshAction(RecentVisitCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public void run() throws Exception {
        RecentVisitCoreImpl.cleanEmitters(owner);
    }
}

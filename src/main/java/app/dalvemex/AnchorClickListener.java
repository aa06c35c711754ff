/*
 * Reacts to clicks and hide requests on the single-anchor view by forwarding them to the listener
 * held by the owning instance.
 */
package app.dalvemex;

import app.core.CoreManager;

import com.garvato.business.dalvemex.model.SingleAnchorModel;
import com.garvato.business.statistic.IWellatoStatisticCore;

public class AnchorClickListener implements SingleAnchorModel.OnChildViewClickListener {
    public final DalveMexImpl dalveMex;

    public AnchorClickListener(DalveMexImpl dalveMex1) {
        this.dalveMex = dalveMex1;
    }

    @Override
    public void onAnchorClick() {
        // The statistic is reported on every click, before the permission check, so clicks without
        // manage permission are counted too.
        CoreManager.getCore(IWellatoStatisticCore.class).reportXdshBoardAction(1);
        // The menu opens only when both conditions hold. A missing listener or lacking permission
        // makes the click do nothing beyond the report.
        if (dalveMex.hasCurrentMannagePermission() && DalveMexImpl.getDalveMexListener(dalveMex) != null) {
            DalveMexImpl.getDalveMexListener(dalveMex).onShowHeartBoardMenu();
        }
    }

    @Override
    public void onHide() {
        // If no listener is set, hiding is silently skipped.
        if (DalveMexImpl.getDalveMexListener(dalveMex) != null) {
            DalveMexImpl.getDalveMexListener(dalveMex).onHideDalveMexBoard();
        }
    }
}

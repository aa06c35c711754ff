/*
 * Applies data-pool updates to the heart board view and the listener of the owning instance. Each
 * callback fetches the view or listener fresh through static accessors. When they are null, the
 * update is dropped rather than queued, so data arriving before the view exists is not replayed.
 * Guard, full and show-anchor updates all end by calling showAnchor, which selects the anchor to
 * display.
 */
package app.dalvemex;

import com.yy.lorranex.common.proto.YypXdsh;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.dalvemex.model.DalveMexDataPool;

import java.util.List;

public class DalveMexDataCallback implements DalveMexDataPool.DataUpdateCallBack {
    public final DalveMexImpl dalveMex;

    public DalveMexDataCallback(DalveMexImpl dalveMex1) {
        this.dalveMex = dalveMex1;
    }

    @Override
    public void onUpdateTitle(String title) {
        // With the view not yet attached, the new title is discarded.
        if (DalveMexImpl.getHeartBoardView(dalveMex) != null) {
            DalveMexImpl.getHeartBoardView(dalveMex).setHeartWord(title);
        }
    }

    @Override
    public void onUpdateGuardInfo() {
        if (DalveMexImpl.getDalveMexListener(dalveMex) != null) {
            DalveMexImpl.getDalveMexListener(dalveMex).onUpdateMicSeatHeartValue();
        }
        // The anchor shown is re-read from the pool as its default anchor, and this runs even when
        // no listener is set.
        dalveMex.showAnchor(DalveMexImpl.getDataPool(dalveMex).getDefaultAnchorId());
    }

    @Override
    public void onUpdateTuhaoData(List<YypXdsh.TuhaoItem> tuhaoDatas) {
        // A null list, a missing view or a missing single-anchor model all leave the tuhao adapter
        // unchanged.
        if (DalveMexImpl.getHeartBoardView(dalveMex) != null && DalveMexImpl.getHeartBoardView(dalveMex).getSingleAnchorModel() != null && tuhaoDatas != null) {
            DalveMexImpl.getHeartBoardView(dalveMex).getSingleAnchorModel().getTuhaoAdapter().setData(tuhaoDatas);
        }
    }

    @Override
    public void onUpdateMicInfo(List<ChannelUserInfo> infos) {
        if (DalveMexImpl.getHeartBoardView(dalveMex) != null) {
            // Only the view is checked here. The anchor list model and its adapter are used
            // directly.
            DalveMexImpl.getHeartBoardView(dalveMex).getAnchorListModel().getAdapter().setData(infos);
        }
    }

    @Override
    public void onUpdateMyScore(long score) {
        if (DalveMexImpl.getHeartBoardView(dalveMex) != null) {
            DalveMexImpl.getHeartBoardView(dalveMex).setMyScore(score);
        }
    }

    @Override
    public void onUpdateAllData() {
        // The same two steps as a guard update: refresh the mic seat heart values, then show the
        // pool's default anchor.
        if (DalveMexImpl.getDalveMexListener(dalveMex) != null) {
            DalveMexImpl.getDalveMexListener(dalveMex).onUpdateMicSeatHeartValue();
        }
        dalveMex.showAnchor(DalveMexImpl.getDataPool(dalveMex).getDefaultAnchorId());
    }

    @Override
    public void onUpdateShowAnchor(long anchorId) {
        // The anchor id from the pool is passed through unchanged.
        dalveMex.showAnchor(anchorId);
    }
}

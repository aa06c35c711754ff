/*
 * Click handler for a tuhao chart row: it reads the id from the binding's current item and, if
 * non-zero, notifies ISydeDexClient listeners through onClickTuhaoItem.
 */
package dalvemex.board.adapter;

import android.view.View;

import app.core.CoreManager;

import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.dalvemex.view.adapter.TuhaoChartAdapter;
import com.ixnofen.databinding.ItemTuhaoHeartBinding;

public class TuhaoItemClickListener implements View.OnClickListener {

    public final TuhaoChartAdapter adapter;
    public final ItemTuhaoHeartBinding binding;

    public TuhaoItemClickListener(TuhaoChartAdapter tuhaoChartAdapter, ItemTuhaoHeartBinding binding) {
        this.adapter = tuhaoChartAdapter;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        // Read at click time rather than at construction, so a rebound row reports its current
        // item.
        long tuhaoId = binding.getTuhaoItem().getTuhaoId();
        // An id of 0 sends nothing.
        if (tuhaoId != 0) {
            CoreManager.notifyClients(ISydeDexClient.class, "onClickTuhaoItem", tuhaoId);
        }
    }
}

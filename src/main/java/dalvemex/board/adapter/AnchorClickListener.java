/*
 * Click handler for one anchor row: it stores the row's user id as the adapter's current user,
 * then asks the IDalveMex core to show that anchor.
 */
package dalvemex.board.adapter;

import android.view.View;

import app.core.CoreManager;
import com.garvato.business.dalvemex.IDalveMex;

import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.dalvemex.view.adapter.HeartAnchorAdapter;

public class AnchorClickListener implements View.OnClickListener {

    public final HeartAnchorAdapter adapter;
    public final ChannelUserInfo info;

    public AnchorClickListener(HeartAnchorAdapter adapter, ChannelUserInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        adapter.setCurrentUserId(info.userId);
        // Reads adapter.currentUserId rather than info.userId, so the value setCurrentUserId
        // stored is the one shown.
        CoreManager.getCore(IDalveMex.class).onShowAnchor(adapter.currentUserId);
    }
}

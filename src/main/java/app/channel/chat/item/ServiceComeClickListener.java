/*
 * Forwards a click on a call-out row to the adapter's chat callback as onClickSystemItemUser,
 * using the sender uid captured when the row was bound. When the adapter has no callback, the
 * click does nothing.
 */
package app.channel.chat.item;

import android.view.View;

import com.garvato.business.channel.chat.IChannelChatCallBack;

public class ServiceComeClickListener implements View.OnClickListener {
    public final ServiceComeAdapter adapter;
    public final long uid;

    public ServiceComeClickListener(ServiceComeAdapter adapter, long uid) {
        this.adapter = adapter;
        this.uid = uid;
    }

    @Override
    public void onClick(View v) {
        IChannelChatCallBack callBack = adapter.callBack;
        if (callBack != null) {
            callBack.onClickSystemItemUser(uid);
        }
    }
}

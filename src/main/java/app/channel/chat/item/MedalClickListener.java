/*
 * Passes the name of a tapped user medal to the chat callback of the ChannelMessageItem that built
 * the medal adapter; nothing happens without a callback.
 */
package app.channel.chat.item;

import com.garvato.business.medals.UserMedalAdapter;

public class MedalClickListener implements UserMedalAdapter.OnClickItemListener {
    public final ChannelMessageItem adapter;

    public MedalClickListener(ChannelMessageItem adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(String medalName) {
        if(adapter.callBack!=null)adapter.callBack.onClickMedal(medalName);
    }
}

/*
 * Consumer that, for each UserInfo it receives, sets the keep-alive titles on the
 * ChannelForegroundManager and then starts KeepAliveService with them through
 * SdkAdaptUtils.startServiceCompat.
 */
package app.channel.permission;

import android.content.Intent;

import app.channel.keepalive.SdkAdaptUtils;
import app.core.CoreManager;

import com.garvato.business.sydedex.keepalive.KeepAliveService;
import com.garvato.business.user.UserInfo;

import io.reactivex.functions.Consumer;

public class ConnectKeepAliveConsumer implements Consumer<UserInfo> {
    public final ChannelForegroundManager connectPresenter;

    public ConnectKeepAliveConsumer(ChannelForegroundManager connectPresenter) {
        this.connectPresenter = connectPresenter;
    }

    @Override
    public void accept(UserInfo info) throws Exception {
        connectPresenter.topName = "连麦";
        // An empty user gets a generic subtitle; otherwise the user's nickname is put into the
        // subtitle.
        if (info.isEmpty()) {
            connectPresenter.subName = "正在连麦中";
        } else {
            connectPresenter.subName = String.format("正在与%s连麦中", info.nickName);
        }
        Intent intent = new Intent(CoreManager.getAppContext(), KeepAliveService.class);
        // The service receives the action "active" and the same titles that were just stored on
        // the manager.
        intent.putExtra("opAction", "active");
        intent.putExtra("top_name", connectPresenter.topName);
        intent.putExtra("sub_name", connectPresenter.subName);
        SdkAdaptUtils.startServiceCompat(CoreManager.getAppContext(), intent);
    }
}

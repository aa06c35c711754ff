/*
 * Keeps a keep-alive foreground service running while the user is in a channel, and stops it on
 * leave, kick, multi-kick or logout. The join and channel-info callbacks call startForeground,
 * which compares the names with the last ones stored in topName and subName. When they changed or
 * a start is forced, it starts KeepAliveService with the "active" action. In a mic room it instead
 * clears the stored names and subscribes on the main thread to the opposite-user stream, keeping
 * the Disposable so the next start can dispose it. stopBackground clears the names and stops the
 * service.
 */
package app.channel.permission;

import android.content.Context;
import android.content.Intent;

import app.channel.keepalive.SdkAdaptUtils;
import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.lpfm2.clientproto.UserKickedUnicast;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.auth.IAuthCore;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.channel.ChannelState;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.sydedex.keepalive.KeepAliveService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class ChannelForegroundManager {


    public static ChannelForegroundManager instance;

    /**
     * Last names the service was started with; null means none, so the next pair of non-null names
     * counts as changed.
     */
    public String topName = null;
    public String subName = null;

    public Disposable disposable;

    public static ChannelForegroundManager getInstance() {
        if (instance == null) {
            instance = new ChannelForegroundManager();
        }
        return instance;
    }

    public boolean isInChannel() {
        return this.getChannelState() == ChannelState.In_Channel;
    }

    /**
     * Both arguments must be non-null; stored ("A","B") against new ("A","C") is a change, while
     * any null argument is never a change, whatever is stored.
     */
    public final boolean isChannelChanged(String tempTopName, String tempSubName) {
        if (tempTopName != null && tempSubName != null && (!tempTopName.equals(topName) || !tempSubName.equals(subName))) {
            return true;
        }
        return false;
    }

    public final ChannelState getChannelState() {
        return CoreManager.getSydeDexCore().getCurrentChannelState();
    }

    public final String getSubChannelName(MobileChannelInfo info) {
        if (info != null) {
            return info.subChannelName;
        }
        return null;
    }

    public final String getTopChannelName(MobileChannelInfo info) {
        if (info != null) {
            return info.getTrimChannelName();
        }
        return null;
    }

    public final void disposeSubscription() {
        // Disposes the previous opposite-user subscription so that only the latest start's
        // subscriber stays live.
        if (disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }

    public final void startForeground(String tempTopName, String tempSubName, boolean forceStart, boolean isMicRoom) {
        // Runs before the change check, so even a call that starts nothing cancels an earlier
        // mic-room subscription.
        disposeSubscription();
        boolean changed = isChannelChanged(tempTopName, tempSubName);
        if (forceStart || changed) {
            if (isMicRoom) {
                // Clearing the names makes the next non-mic-room call with names count as changed.
                topName = null;
                subName = null;
                disposable = CoreManager.getCore(ITalreLorCore.class).getOppositeUser()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ConnectKeepAliveConsumer(this), new OppositeUserErrorHandler(this));
            } else {
                // A null name keeps the stored value rather than clearing it.
                if (tempTopName != null) {
                    topName = tempTopName;
                }
                if (tempSubName != null) {
                    subName = tempSubName;
                }
                MLog.info(this, "startForeground top:%s sub:%s", tempTopName, tempSubName);
                // The names are stored before this check, so an empty sub name records them but
                // starts no service.
                if (StringUtils.isEmpty(tempSubName)) {
                    return;
                }
                Intent intent = new Intent(CoreManager.getAppContext(), KeepAliveService.class);
                intent.putExtra("opAction", "active");

                intent.putExtra("top_name", tempTopName);
                // Notification text telling the user which sub channel they have joined.
                intent.putExtra("sub_name", String.format("您已加入%s频道", tempSubName));
                SdkAdaptUtils.startServiceCompat(CoreManager.getAppContext(), intent);
            }
        }
    }

    public final void stopBackground() {
        topName = subName = null;
        MLog.info(this, "stopBackground");
        Intent intent = new Intent(CoreManager.getAppContext(), KeepAliveService.class);
        intent.putExtra("opAction", "no_active");

        // Falls back to the BasicConfig context when the core manager returns none.
        Context ctx = CoreManager.getAppContext() != null ? CoreManager.getAppContext() : BasicConfig.getInstance().getAppContext();
        ctx.stopService(intent);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onChannelKickoff(UserKickedUnicast user) {
        stopBackground();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onJoinChannel(long topSid, long subSid) {
        MobileChannelInfo info = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
        if (info != null) {
            // A join forces a start with the current names; with no info it passes nulls unforced,
            // so no change is seen and the call only disposes an earlier subscription.
            startForeground(this.getTopChannelName(info), this.getSubChannelName(info), true, CoreManager.getCore(ITalreLorCore.class).isInMicRoom());
        } else {
            startForeground(null, null, false, CoreManager.getCore(ITalreLorCore.class).isInMicRoom());
        }
    }


    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onLeaveChannel() {
        stopBackground();
    }

    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLoginStateChange(IAuthCore.LoginState state) {
        if (state == IAuthCore.LoginState.NotLogin) {
            stopBackground();
        }
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onMultiKickNotify(String msg) {
        stopBackground();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelInfo(MobileChannelInfo mobileChannelInfo) {
        MLog.info(this, "updateMobileChannelInfo %s", mobileChannelInfo);
        if (mobileChannelInfo != null) {
            String top = this.getTopChannelName(mobileChannelInfo);
            String sub = this.getSubChannelName(mobileChannelInfo);
            // Updates restart the service only while in a channel, and only when the names
            // changed, since the start is not forced.
            if (this.isInChannel()) {
                startForeground(top, sub, false, CoreManager.getCore(ITalreLorCore.class).isInMicRoom());
            }
        }
    }
}
